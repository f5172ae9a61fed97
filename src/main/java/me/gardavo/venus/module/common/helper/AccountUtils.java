/*
 * Keeps the signed-in user's profile and the app's special conversation entries in static fields,
 * and moves them between memory, a Bundle, shared preferences and the chat database. saveToBundle
 * and restoreFromBundle carry the uid, app state and last login time through the Bundle, while the
 * profile and the special entries are written to preferences as JSON and parsed back only when
 * their field is still null. loadSpecialUsers rebuilds the special entries under fixed uids, saves
 * them to the database and preferences, then has the application context build conversations,
 * groups and contacts. Profile setters update currentUser, write its per-uid cache and set
 * userDirty, which saveToBundle clears after it persists the profile. The remaining helpers read
 * config and the lover and black lists to classify uids, and bind gender and age badges onto
 * views.
 */
package me.gardavo.venus.module.common.helper;

import me.gardavo.venus.base.http_v2.ApiRequest;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.venus.WeApplicationContext;
import me.venus.base.ResourceIds;
import me.gardavo.venus.base.image.ImageUtils;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.user.UserInfoDetailInRoomResponse;
import me.gardavo.venus.base.model.user.UserRelationListBean;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.venus.base.util.DateTimeUtil;
import me.gardavo.venus.base.util.JsonUtil;
import me.gardavo.venus.base.util.FileUtil;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.db.ChatDbManager;
import me.gardavo.venus.db.UserDbHelper;
import me.gardavo.venus.db.model.GroupBaseInfo;
import me.gardavo.venus.db.model.MsgAction;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.chat.DispatchMsgCollection;
import me.gardavo.venus.module.common.helper.chat.FirstMeetCollection;
import me.gardavo.venus.module.common.helper.chat.GroupMsgHelper;
import me.gardavo.venus.module.common.helper.chat.MsgListHelper;
import me.gardavo.venus.module.user.helper.MineMasterConfigCache;
import cynoZa.LocalCacheKeys;
import profile.Sex;

/**
 * Another version of UserSessionHelper: it keeps the signed-in user's state there (currentUser,
 * currentUid, lastLoginTime are UserSessionHelper's) and adds its own helpers.
 */
public class AccountUtils extends UserSessionHelper {

    /** The third-party login this device signed in with, as the login page kept it. */
    public static final ThirdLoginInfo thirdLoginInfo = new ThirdLoginInfo();

    /**
     * Reads the login type from the "login_third_userinfo" file, which is not the
     * "login_third_info" file that saveThirdLogin and clearLoginInfo write, so those methods do
     * not change what getType returns; a missing value reads as "".
     */
    public static final class ThirdLoginInfo {
        public String getType() {
            return SpUtil.getFileString("login_third_userinfo", "LOGIN_TYPE", "");
        }
    }

    /**
     * Delegates to hasPhoneBound from UserSessionHelper, whereas hasMobilePhone below reads the
     * number kept on currentUser.
     */
    public static boolean isPhoneBound() {
        return hasPhoneBound();
    }

    /**
     * Goes through getMobilePhone, so it returns null rather than "" when nobody is signed in.
     */
    public static String getPhone() {
        return getMobilePhone();
    }

    /**
     * Goes through savePhone rather than setMobilePhone below, and setMobilePhone is the path that
     * writes the per-uid cache and sets userDirty.
     */
    public static void setPhone(String phone) {
        savePhone(phone);
    }

    //================control======================

    /** What keeps the emoji collect list of each user apart in the cache: the current uid. */
    public static int getCollectBonus() {
        return currentUid;
    }

    /**
     * Both return a constant true, so any branch guarded by them takes its enabled path.
     */
    public static boolean isAlwaysEnabled() {
        return true;
    }

    public static boolean isAlwaysAllowed() {
        return true;
    }

    //================user======================
    public static final String NOTIFY_NAME = "通知消息";
    /**
     * Numeric codes that isTypeOne, isTypeTwo and isTypeThree compare as text; TYPE_1 and TYPE_2
     * are also the uids of the CP assistant and notification entries that initCpAndNotify builds.
     */
    public static final Integer TYPE_100 = 100;
    public static final Integer TYPE_1 = 1;

    public static final Integer TYPE_2 = 2;
    public static final Integer TYPE_3 = 3;
    public static final Integer TYPE_5 = 5;
    /**
     * Strings held only in memory; of these, this class reads only cachedAccount, in
     * isCachedAccount.
     */
    public static String cachedHost = "";
    public static String cachedAccount = "";
    public static String cachedToken = "";
    public static String cachedSign = "";
    public static String cachedExtra = "";

    /**
     * Needs both a profile and a non-empty session id: a null currentUser returns false before the
     * session is looked at, and a null session counts as an empty id.
     */
    public static boolean hasLoginSession() {
        ApiRequest.UserSession session = AppCommonUtils.getSession();
        if (currentUser == null) {
            return false;
        }

        String sessionId = session != null ? session.getSessionId() : "";
        return !TextUtils.isEmpty(sessionId);
    }

    /**
     * TextUtils.equals treats two nulls as equal and null against "" as different; cachedAccount
     * starts as "", so an empty id matches until cachedAccount is changed.
     */
    public static boolean isCachedAccount(String accoutnId) {
        return TextUtils.equals(cachedAccount, accoutnId);
    }

    public static final String CP_ASSISTANT_NAME = "CP小助手";

    /**
     * KEY_STATE, KEY_UID and KEY_LAST_TIME go into the Bundle in saveToBundle; KEY_USER,
     * KEY_ASSISTANT, KEY_PAST_LOVER, KEY_REQUEST, KEY_DISPATCH_MSG, KEY_ORDER_HALL, KEY_FIRST_MEET
     * and KEY_ASSISTANT_COMMUNITY are preference keys holding JSON that restoreFromBundle parses
     * back.
     */
    public static final String ACTIVE_CENTER_KEY = "activeCenter";
    public static final String KEY_STATE = "appState";
    public static final String KEY_USER = "appUser";
    public static final String KEY_ASSISTANT = "appAssistant";
    public static final String KEY_PAST_LOVER = "appPastLover";
    public static final String KEY_REQUEST = "appRequest";
    public static final String KEY_DISPATCH_MSG = "appDispatchMsg";

    public static final String KEY_ORDER_HALL = "appOrderHall";

    public static final String KEY_FIRST_MEET = "appFirstMeet";
    public static final String KEY_ASSISTANT_COMMUNITY = "appAssistantCommunity";
    public static final String KEY_UID = "appUid";
    public static final String KEY_LAST_TIME = "appllt";
    public static final String KEY_VIP_CHAT = "appVipChat";
    public static final String KEY_GROUP_MSG = "appGroupMsg";

    public static final String JUDGE_NAME = "法官";

    /**
     * Goes into the Bundle and comes back from it unchanged; -1 is its value before any restore.
     */
    public static int appState = -1;

    /** The uid of no user (an empty seat's). */
    public static final int NO_UID = 0;

    /**
     * Values of currentUser.hasUserSpace; hasUserSpace counts any value above SPACE_NONE as having
     * a space, so a code of 2 counts as well.
     */
    public static int SPACE_NONE = 0;
    public static int SPACE_HAS = 1;

    /**
     * Truncates the account age to whole hours and compares it with NEW_USER_HOURS: 90,000,000 ms
     * gives 25 hours and false, 82,800,000 ms gives 23 hours and true. Integer.MAX_VALUE, which
     * getAccountAgeMillis returns when there is no user, is checked first, so a signed-out state
     * yields false.
     */
    public static boolean isRegisteredWithinDay() {
        long diff = getAccountAgeMillis();
        if (diff != Integer.MAX_VALUE) {
            int hour = (int) (diff / (3600.0f * 1000));
            return hour < NEW_USER_HOURS;
        }
        return false;
    }

    /**
     * The three Bundle values are read first, so currentUid is already set when the objects are
     * restored. Each object field is filled from preferences only while it is still null, so an
     * object already in memory is kept and the saved JSON is ignored.
     */
    public static void restoreFromBundle(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        try {
            if (bundle.containsKey(KEY_STATE)) {
                appState = bundle.getInt(KEY_STATE);
            }

            // uid is kept equal to currentUid whenever the Bundle holds a saved uid; without
            // KEY_UID both keep their current values.
            if (bundle.containsKey(KEY_UID)) {
                currentUid = bundle.getInt(KEY_UID);
                uid = currentUid;
            }

            if (bundle.containsKey(KEY_LAST_TIME)) {
                lastLoginTime = bundle.getLong(KEY_LAST_TIME);
            }
            //恢复user
            if (currentUser == null && SpUtil.contains(KEY_USER)) {
                // SpUtil.contains only guards that the key exists; any exception from parsing here
                // or below goes to the catch, and every restore after the failing one is skipped.
                String userJSon = SpUtil.getString(KEY_USER, "");
                currentUser = JSON.parseObject(userJSon, WEUserInfo.class);
            }

            if (assistantUser == null && SpUtil.contains(KEY_ASSISTANT)) {
                String assistantJSon = SpUtil.getString(KEY_ASSISTANT, "");
                assistantUser = JSON.parseObject(assistantJSon, WELoversUserInfo.class);
            }

            if (pastLoverUser == null && SpUtil.contains(KEY_PAST_LOVER)) {
                String pastLoverJSon = SpUtil.getString(KEY_PAST_LOVER, "");
                pastLoverUser = JSON.parseObject(pastLoverJSon, WELoversUserInfo.class);
            }

            if (requestUser == null && SpUtil.contains(KEY_REQUEST)) {
                String requestJSON = SpUtil.getString(KEY_REQUEST, "");
                requestUser = JSON.parseObject(requestJSON, WELoversUserInfo.class);
            }

            //初始化派发消息
            if (dispatchUser == null && SpUtil.contains(KEY_DISPATCH_MSG)) {
                String dispatchJSon = SpUtil.getString(KEY_DISPATCH_MSG, "");
                dispatchUser = JSON.parseObject(dispatchJSon, WELoversUserInfo.class);
                // The parsed entry may come without a collection, so an empty
                // DispatchMsgCollection keeps dispatchMsgCollection non-null, as initLoverUsers
                // also does.
                if (dispatchUser.dispatchMsgCollection == null) {
                    dispatchUser.dispatchMsgCollection = new DispatchMsgCollection();
                }
            }

            //订单大厅
            if (orderHallUser == null && SpUtil.contains(KEY_ORDER_HALL)) {
                String orderHallJSon = SpUtil.getString(KEY_ORDER_HALL, "");
                orderHallUser = JSON.parseObject(orderHallJSon, WELoversUserInfo.class);
            }

            //初始化第一次遇见
            if (firstMeetUser == null && SpUtil.contains(KEY_FIRST_MEET)) {
                String firstMeetJSon = SpUtil.getString(KEY_FIRST_MEET, "");
                firstMeetUser = JSON.parseObject(firstMeetJSon, WELoversUserInfo.class);
                // Same non-null guarantee for the first-meet collection after parsing.
                if (firstMeetUser.firstMeetCollection == null) {
                    firstMeetUser.firstMeetCollection = new FirstMeetCollection();
                }
            }

            //初始化辅助社区
            if (assistantCommunityUser == null && SpUtil.contains(KEY_ASSISTANT_COMMUNITY)) {
                String asCommunityJSon = SpUtil.getString(KEY_ASSISTANT_COMMUNITY, "");
                assistantCommunityUser = JSON.parseObject(asCommunityJSon, WELoversUserInfo.class);
            }

        } catch (Exception e) {
            // Failures are only printed: fields restored before the failure keep their new values
            // and the rest stay as they were.
            e.printStackTrace();
        }
    }

    /**
     * Writes each non-null special entry to its preference key as JSON, the counterpart of the
     * parses in restoreFromBundle. notifyUser and loverAssistantUser have no key and are not
     * written, and a null field leaves its earlier JSON in place.
     */
    private static void saveAllLoverUsers() {
        if (assistantUser != null) {
            SpUtil.putString(KEY_ASSISTANT, JSON.toJSONString(assistantUser));
        }

        if (pastLoverUser != null) {
            SpUtil.putString(KEY_PAST_LOVER, JSON.toJSONString(pastLoverUser));
        }

        if (requestUser != null) {
            SpUtil.putString(KEY_REQUEST, JSON.toJSONString(requestUser));
        }

        if (dispatchUser != null) {
            SpUtil.putString(KEY_DISPATCH_MSG, JSON.toJSONString(dispatchUser));
        }

        if (orderHallUser != null) {
            SpUtil.putString(KEY_ORDER_HALL, JSON.toJSONString(orderHallUser));
        }

        if (firstMeetUser != null) {
            SpUtil.putString(KEY_FIRST_MEET, JSON.toJSONString(firstMeetUser));
        }

        if (assistantCommunityUser != null) {
            SpUtil.putString(KEY_ASSISTANT_COMMUNITY, JSON.toJSONString(assistantCommunityUser));
        }
    }

    public static String getMyZoneFriendId() {
        // The key comes from LocalCacheKeys.deviceScopedKey, so reads and writes must both build
        // it the same way; "" comes back when nothing is saved.
        return SpUtil.getString(LocalCacheKeys.deviceScopedKey("myZoneFriend"), "");
    }
    public static void saveMyZoneFriend(String id) {
        SpUtil.putString(LocalCacheKeys.deviceScopedKey("myZoneFriend"), id);
    }

    /**
     * Writes the three scalar values on every call but the profile JSON only when userDirty is
     * set, then clears the flag so an unchanged profile is not serialised again. The special
     * entries are not written here; saveAllLoverUsers writes them.
     */
    public static void saveToBundle(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        //保存数据到bundle
        bundle.putInt(KEY_STATE, appState);
        bundle.putInt(KEY_UID, currentUid);
        bundle.putLong(KEY_LAST_TIME, lastLoginTime);

        if (currentUser != null && userDirty) {
            SpUtil.putString(KEY_USER, JSON.toJSONString(currentUser));
            userDirty = false;
        }
    }

    public static String getLoginImSign() {
        // Reads and writes share the key built by
        // AppConfig.PrefKeys.appendMainSuffix("login_im_sign"); an unset sign reads as "".
        return SpUtil.getString(AppConfig.PrefKeys.appendMainSuffix("login_im_sign"), "");
    }

    public static void saveImSign(String sign) {
        SpUtil.putString(AppConfig.PrefKeys.appendMainSuffix("login_im_sign"), sign);
    }

    /**
     * Sets the last login time ten seconds behind the server clock: a server time of 1,000,000 ms
     * gives 990,000.
     */
    public static void resetLastLoginTime() {
        lastLoginTime = ConfigTable.config.getCurrentServerTimeStamp() - 10 * 1000;
    }

    /**
     * Set to true in this class by setCurrentUser, clearState, setHasUserSpace,
     * setUserSpaceEnabled, setMobilePhone and setNobleLevel; only saveToBundle sets it back to
     * false, after it writes KEY_USER.
     */
    public static boolean userDirty = false;

    /** The uids of the system's messages and of the service account. */
    public static final int systemUid = 1;
    public static final int serviceUid = 2;

    public static String getUidString() {
        return String.valueOf(currentUid);
    }

    /** The signed-in user's uid (0 when signed out). */
    public static int getMyUid() {
        return getCurrentUid();
    }

    /** The signed-in user's uid, as a web game names its player. */
    public static String getSelfId() {
        return getUidString();
    }

    /** Whether the signed-in user has a CP, whose CP space a tool may be shown in. */
    public static boolean hasCpSpace() {
        WEUserInfo me = UserSessionHelper.currentUser;
        return me != null && me.cpInfo != null && me.cpInfo.cpUid > 0;
    }

    public static int getCurrentUid() {
        return currentUid;
    }

    public static boolean isCurrentUid(int uid) {
        return currentUid == uid;
    }

    /**
     * Special conversation entries shared across the app; initCpAndNotify, initLoverUsers and
     * initAssistantCommunityUser fill them, and saveAllLoverUsers persists the ones that have a
     * preference key.
     */
    public static ApiRequest.UserSession userSession = null;
    public static WELoversUserInfo assistantUser = null;
    public static WELoversUserInfo notifyUser = null;
    public static WELoversUserInfo pastLoverUser = null;
    public static WELoversUserInfo loverAssistantUser = null;
    public static WELoversUserInfo requestUser = null;
    public static WELoversUserInfo dispatchUser = null;
    public static WELoversUserInfo orderHallUser = null;
    public static WELoversUserInfo firstMeetUser = null;
    public static WELoversUserInfo assistantCommunityUser = null;

    /**
     * Looks the entry up with userId exactly as passed, while the is* readers below wrap it with
     * WELoversUserInfo.createMapKey first. An unknown id is ignored without error; a found entry
     * is stored back through loversManager.updateLovers.
     */
    public static void updateSpecialCare(String userId, int specialCare) {
        WELoversUserInfo userInfo = (WELoversUserInfo) WeApplicationContext.getInstance().loversManager.getLovers(userId);
        if (userInfo != null) {
            userInfo.specialCare = specialCare;
            WeApplicationContext.getInstance().loversManager.updateLovers(userInfo);
        }
    }

    /**
     * Only a stored value of 1 counts as special care; a missing entry or any other value returns
     * false.
     */
    public static boolean isSpecialCare(String userId) {
        WELoversUserInfo userInfo = (WELoversUserInfo) WeApplicationContext.getInstance()
                .loversManager
                .getLovers(WELoversUserInfo.createMapKey(userId));
        if (userInfo != null) {
            return userInfo.specialCare == 1;
        }

        return false;
    }

    /**
     * Same lookup and store path as updateSpecialCare, but writing exclusiveSpaceState; a missing
     * entry changes nothing.
     */
    public static void updateExclusiveSpaceState(String userId, int exclusive) {
        WELoversUserInfo userInfo = (WELoversUserInfo) WeApplicationContext.getInstance().loversManager.getLovers(userId);
        if (userInfo != null) {
            userInfo.exclusiveSpaceState = exclusive;
            WeApplicationContext.getInstance().loversManager.updateLovers(userInfo);
        }
    }

    /**
     * True only when the stored state is exactly 1, so any other code reads as no space.
     */
    public static boolean isExclusiveSpace(String userId) {
        WELoversUserInfo userInfo = (WELoversUserInfo) WeApplicationContext.getInstance()
                .loversManager
                .getLovers(WELoversUserInfo.createMapKey(userId));
        if (userInfo != null) {
            return userInfo.exclusiveSpaceState == 1;
        }

        return false;
    }

    /** Whether an exclusive space may be opened with the user: someone else, with some intimacy and no space yet. */
    public static boolean isExclusiveEligible(String userId, String intimacy) {
        return !isCurrentUser(userId) && NumberFormatUtil.getInstance().parseLong(intimacy) > 0 && !isExclusiveSpace(userId);
    }

    /**
     * Sets both care flags before the single updateLovers call, so they are stored together.
     */
    public static void updateCareFlags(String userId, int specialCare, int friendSpecialCare) {
        WELoversUserInfo userInfo = (WELoversUserInfo) WeApplicationContext.getInstance().loversManager.getLovers(userId);
        if (userInfo != null) {
            userInfo.specialCare = specialCare;
            userInfo.friendSpecialCare = friendSpecialCare;
            WeApplicationContext.getInstance().loversManager.updateLovers(userInfo);
        }
    }

    /**
     * Reads friendSpecialCare through the createMapKey lookup; only 1 counts.
     */
    public static boolean isFriendSpecialCare(String userId) {
        WELoversUserInfo userInfo = (WELoversUserInfo) WeApplicationContext.getInstance()
                .loversManager
                .getLovers(WELoversUserInfo.createMapKey(userId));
        if (userInfo != null) {
            return userInfo.friendSpecialCare == 1;
        }

        return false;
    }

    /**
     * Shared in-memory maps keyed by string; this class only declares them and does nothing else
     * with them.
     */
    public static Map<String, UserInfoDetailInRoomResponse> roomUserCache = new HashMap<>();

    public static Map<String, UserRelationListBean> userRelationCache = new HashMap<>();


    /** The signed-in user's id (UserSessionHelper's). */
    public static String getUserId() {
        return UserSessionHelper.getUserId();
    }

    /**
     * Delegates to saveCurrentUid; saveLoginCredentials and saveThirdLogin both set the uid
     * through here before they write preferences.
     */
    public static void setUid(int uid) {
        saveCurrentUid(uid);
    }

    /**
     * Records a password login. The uid and credentials go into the "login_info" file, the
     * third-party type and openid are blanked, and AppCommonUtils.saveThirdLoginInfo is called
     * with six empty strings, so no third-party login data is left beside the password login.
     */
    public static void saveLoginCredentials(int uid, String account, String password, String areacode) {
        setUid(uid);

        SpUtil.putFileString("login_info", "user_uid", uid + "");
        SpUtil.putFileString("login_info", "user_account", account);
        SpUtil.putFileString("login_info", "user_password", password);
        SpUtil.putFileString("login_info", "user_areacode", areacode);

        SpUtil.putFileString("login_third_info", "user_third_type", "");
        SpUtil.putFileString("login_third_info", "user_openid", "");

        AppCommonUtils.saveThirdLoginInfo(WeApplicationContext.getInstance(),
                "",
                "",
                "",
                "",
                "",
                ""
        );
    }

    /**
     * Mirror of saveLoginCredentials: stores the type and openid and blanks the account, password
     * and area code, but it does not call AppCommonUtils.saveThirdLoginInfo.
     */
    public static void saveThirdLogin(int uid, String third_type, String openid) {
        setUid(uid);

        SpUtil.putFileString("login_third_info", "user_third_type", third_type);
        SpUtil.putFileString("login_third_info", "user_openid", openid);

        SpUtil.putFileString("login_info", "user_uid", uid + "");
        SpUtil.putFileString("login_info", "user_account", "");
        SpUtil.putFileString("login_info", "user_password", "");
        SpUtil.putFileString("login_info", "user_areacode", "");
    }

    /**
     * Blanks every field the two save methods write, uid included, and touches neither currentUid
     * nor currentUser.
     */
    public static void clearLoginInfo() {
        SpUtil.putFileString("login_info", "user_uid", "");

        SpUtil.putFileString("login_info", "user_account", "");
        SpUtil.putFileString("login_info", "user_password", "");
        SpUtil.putFileString("login_info", "user_areacode", "");

        SpUtil.putFileString("login_third_info", "user_third_type", "");
        SpUtil.putFileString("login_third_info", "user_openid", "");
    }

    /**
     * The logging-in flag is cleared before the logout starts. The handler gets an empty message
     * with what=1 only when the IM logout succeeds; a failure sends nothing, so a caller waiting
     * for that message keeps waiting.
     */
    public static void logoutWithHandler(final Handler handler) {
        ImManager.setLoggingIn(false);
        ImManager.logout2(new ImManager.LogoutCallback() {
            @Override
            public void onSuccess() {
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onFail() {
            }
        });
    }

    public static boolean isValidUid(String uid) {
        return !isInvalidUid(uid);
    }

    public static boolean isInvalidUid(String uid) {
        // "0" is caught before parsing; any other string must parse above 0, so "-3" is invalid
        // and "42" is valid.
        return uid == null || uid.equals("0") || NumberFormatUtil.getInstance().parseInt(uid) <= 0;
    }

    public static boolean hasMobilePhone() {
        // TextUtils.isEmpty also covers the null that getMobilePhone returns when nobody is signed
        // in.
        return !TextUtils.isEmpty(AccountUtils.getMobilePhone());
    }

    /**
     * Keeps the database row id when the profile is replaced. If the current profile has a
     * non-zero id and the same uid, that id is copied over. Otherwise the id comes from the cached
     * profile of getCurrentUid(), not of the new user's uid, and stays unchanged when nothing is
     * cached. Passing the object already held skips this, but the profile is still cached and
     * marked dirty.
     */
    public static void setCurrentUser(WEUserInfo user) throws Exception {
        if (currentUser != user) {
            if (currentUser != null && currentUser.getId() != 0 && user.getUid() == currentUser.getUid()) {
                user.setId(currentUser.getId());
            } else {
                WEUserInfo old = loadUser(AccountUtils.getCurrentUid());
                if (old != null) {
                    user.setId(old.getId());
                }
            }

            currentUser = user;
        }

        saveUserCache(currentUser);
        userDirty = true;
    }

    /** Saves the signed-in user's changed profile and tells the pages that show it (UserEvent, userinfo). */
    public static void notifySelfInfo(WEUserInfo user) {
        saveUserCache(user);
        me.gardavo.venus.base.model.user.UserEvent event = new me.gardavo.venus.base.model.user.UserEvent();
        event.setUid(user.getUid());
        event.setUpdateType(constant.ResourceHolder.userinfo.value);
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }

    /**
     * Stores the JSON in the "user" file under "user" plus the uid, e.g. "user1234" for uid 1234;
     * a null user is ignored.
     */
    public static void saveUserCache(WEUserInfo user) {
        if (user == null) {
            return;
        }

        SpUtil.putFileString("user", "user" + user.getUid(), JSON.toJSONString(user));
    }

    /**
     * The first call ever, marked by the boolean "user" in the same file, reads the given uid from
     * UserDbHelper and caches it. Every later call reads only the preferences, so a uid that was
     * not cached then comes back null even if the database holds it; an empty stored string also
     * gives null.
     */
    public static WEUserInfo loadUser(int uid) {
        WEUserInfo user = null;

        // First call migrates the user from the database into preferences
        if (!SpUtil.getFileBoolean("user", "user")) {
            SpUtil.putFileBoolean("user", "user", true);
            user = UserDbHelper.getInstance().queryUser(uid);
            AccountUtils.saveUserCache(user);
        } else {
            String userJson = SpUtil.getFileString("user", "user" + uid, "");
            user = TextUtils.isEmpty(userJson) ? null : JsonUtil.parseObject(userJson, WEUserInfo.class);
        }

        return user;
    }

    /**
     * Clears the four state fields only in memory. Unlike the setters below it does not write the
     * per-uid cache, and it marks userDirty even when nobody is signed in.
     */
    public static void clearState() {
        if (currentUser != null) {
            currentUser.stateId = 0;
            currentUser.stateName = null;
            currentUser.stateImgUrl = null;
            currentUser.stateTips = null;
        }
        userDirty = true;
    }

    /**
     * Stores the raw code, while setUserSpaceEnabled maps a boolean to SPACE_HAS or SPACE_NONE.
     * Both do nothing when signed out; otherwise both write the per-uid cache at once and mark
     * userDirty.
     */
    public static void setHasUserSpace(int state) {
        if (currentUser == null) {
            return;
        }
        currentUser.hasUserSpace = state;
        AccountUtils.saveUserCache(currentUser);
        userDirty = true;
    }

    public static void setUserSpaceEnabled(boolean enabled){
        if (currentUser == null) {
            return;
        }
        currentUser.hasUserSpace = enabled ? SPACE_HAS : SPACE_NONE;
        AccountUtils.saveUserCache(currentUser);
        userDirty = true;
    }

    public static boolean hasUserSpace(){
        if (currentUser == null) {
            return false;
        }
        return currentUser.hasUserSpace > SPACE_NONE;
    }

    /**
     * Same pattern as setNobleLevel: nothing happens without a user; otherwise the field is
     * updated, the profile is cached by uid and userDirty is set.
     */
    public static void setMobilePhone(String mobile) {
        if (currentUser == null) {
            return;
        }

        currentUser.setMobilePhone(mobile);

        saveUserCache(currentUser);

        userDirty = true;
    }

    /**
     * Returns null, not "", when signed out, unlike getNickname and getHeadImgUrl.
     */
    public static String getMobilePhone() {
        if (currentUser == null) {
            return null;
        }

        return currentUser.getMobilePhone();
    }

    public static void setNobleLevel(int level) {
        if (currentUser == null) {
            return;
        }

        currentUser.setNobleLevel(level);

        saveUserCache(currentUser);

        userDirty = true;
    }

    public static String getNickname() {
        return currentUser == null ? "" : currentUser.getNickname();
    }

    /**
     * All three checks must pass: a non-empty nickname, a sex equal to Sex.female or Sex.male (so
     * an unset code fails), and a non-empty head image URL from getHeadimgurl.
     */
    public static boolean isProfileComplete() {
        return currentUser != null
                && !TextUtils.isEmpty(currentUser.getNickname())
                && (currentUser.getSex() == Sex.female.value || currentUser.getSex() == Sex.male.value)
                && !TextUtils.isEmpty(currentUser.getHeadimgurl());
    }

    public static int getSex() {
        return currentUser == null ? 0 : currentUser.getSex();
    }

    /**
     * Uses getHeadImgIconUrl, which is a different getter from the getHeadimgurl that
     * isProfileComplete checks.
     */
    public static String getHeadImgUrl() {
        return currentUser == null ? "" : currentUser.getHeadImgIconUrl();
    }

    /**
     * Returns -1 when signed out, where the counters below fall back to 0.
     */
    public static int getVerifyState() {
        return currentUser == null ? -1 : currentUser.getVerifyState();
    }

    public static int getTreasure() {
        return currentUser != null ? currentUser.getTreasure() : 0;
    }

    public static int getCharm() {
        return currentUser != null ? currentUser.getCharm() : 0;
    }

    public static int getNobleLevel() {
        return currentUser != null ? currentUser.getNobleLevel() : 0;
    }

    /**
     * The blacklist is checked first, so a jid in both lists gives 1; a jid only in loversList
     * gives 2; anything else gives 0.
     */
    public static int getChatType(String jid) {
        if (WeApplicationContext.getInstance().blacklist.contains(jid)) {
            return 1;
        } else if (WeApplicationContext.getInstance().loversManager.loversList.indexOf(jid) != -1) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * True for exactly the jids for which getChatType returns 1 or 2.
     */
    public static boolean isKnownRelation(String jid) {
        return WeApplicationContext.getInstance().loversManager.loversList.indexOf(jid) != -1 || WeApplicationContext.getInstance().blacklist.contains(jid);
    }

    /**
     * A null master config means not stealth; any auditStealthState above 0 means stealth.
     */
    public static boolean isStealthUser() {
        return MineMasterConfigCache.getMasterConfig() != null
                && MineMasterConfigCache.getMasterConfig().auditStealthState > 0;
    }

    public static final int NEW_USER_HOURS = 24;

    /**
     * Multiplying by the long 3600000L keeps the sum in long arithmetic, so large hour counts do
     * not wrap; hours=24 adds 86,400,000 ms. True while server time is strictly before register
     * time plus that span, and false when signed out.
     */
    public static boolean isWithinHours(int hours) {
        if (currentUser == null) {
            return false;
        }

        long switchTime = currentUser.getRegisterTime() + hours * 3600000L;
        return ConfigTable.config.getCurrentServerTimeStamp() < switchTime;
    }

    /**
     * Compares two strings made with the same date format, one from the register time and one from
     * the server time now, so only the fields that format keeps matter; with no user the register
     * time is taken as 0.
     */
    public static boolean isRegisteredToday() {
        SimpleDateFormat sdf = DateTimeUtil.getDateFormat();
        String strRegTime = DateTimeUtil.formatWithFormat(sdf, currentUser != null ? currentUser.getRegisterTime() : 0L);
        String date = DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(), ConfigTable.config.getCurrentServerTimeStamp());
        return TextUtils.equals(strRegTime, date);
    }

    public static boolean hasMemberType() {
        return MineMasterConfigCache.getMasterConfig() != null && MineMasterConfigCache.getMasterConfig().memberInfo != null
                && MineMasterConfigCache.getMasterConfig().memberInfo.memberType > 0;
    }

    /**
     * Either greatInfo.status on the profile or greatStatus in the master config being 1 is
     * enough.
     */
    public static boolean isGreatUser() {
        return (currentUser != null && currentUser.greatInfo != null && currentUser.greatInfo.status == 1)
                || (MineMasterConfigCache.getMasterConfig() != null && MineMasterConfigCache.getMasterConfig().greatStatus == 1);
    }

    /**
     * Milliseconds from the register time to the server time; Integer.MAX_VALUE is returned when
     * nobody is signed in, and isRegisteredWithinDay checks for that value.
     */
    public static long getAccountAgeMillis() {
        if (AccountUtils.currentUser != null) {
            return ConfigTable.config.getCurrentServerTimeStamp() - currentUser.getRegisterTime();
        } else {
            return Integer.MAX_VALUE;
        }

    }

    //===================lover============================

    public static Map<String, Set<String>> tagSets;

    /**
     * Builds five special entries with the same steps, then the assistant-community entry through
     * initAssistantCommunityUser. For each it reuses the stored entry for the fixed uid string or
     * creates one, overwrites uid, nickname and myJid, copies the unread count and last timestamp
     * from the MsgAction, and saves the entry to the database. currentUid must already be set,
     * because myJid comes from getUidString.
     */
    public static void initLoverUsers() {

        WELoversUserInfo lover5 = (WELoversUserInfo) WeApplicationContext.getInstance().loversManager.getLovers("-5");
        if (lover5 != null) {
            loverAssistantUser = lover5;
        } else {
            loverAssistantUser = new WELoversUserInfo();
        }

        loverAssistantUser.setUid(-5);
        loverAssistantUser.setNickname(WeApplicationContext.getInstance().getString(ResourceIds.Strings.nameLoverAssistant));
        loverAssistantUser.setMyJid(AccountUtils.getUidString());


        // The lover lookup passes the plain "-5" while the MsgAction lookup passes
        // createMapKey("-5"); the other entries split their lookups the same way.
        MsgAction loverAction = WeApplicationContext.getInstance().msgActionManager.getMsgAction(WELoversUserInfo.createMapKey("-5"));
        loverAssistantUser.setUnReadCount(loverAction.getUnread());
        loverAssistantUser.setLastTimestamp(loverAction.getLastTimestamp());

        saveLoverUser(loverAssistantUser);

        //初始化请求user

        WELoversUserInfo lover6 = (WELoversUserInfo) WeApplicationContext.getInstance().loversManager.getLovers("-6");
        if (lover6 != null) {
            requestUser = lover6;
        } else {
            requestUser = new WELoversUserInfo();
        }

        requestUser.setUid(-6);
        requestUser.setNickname(WeApplicationContext.getInstance().getString(ResourceIds.Strings.nameRequest));
        requestUser.setMyJid(AccountUtils.getUidString());
        MsgAction requestAction = WeApplicationContext.getInstance().msgActionManager.getMsgAction(WELoversUserInfo.createMapKey("-6"));
        requestUser.setUnReadCount(requestAction.getUnread());
        requestUser.setLastTimestamp(requestAction.getLastTimestamp());

        saveLoverUser(requestUser);

        //初始化派发消息

        WELoversUserInfo lover7 = (WELoversUserInfo) WeApplicationContext.getInstance().loversManager.getLovers("-7");
        if (lover7 != null) {
            dispatchUser = lover7;
        } else {
            dispatchUser = new WELoversUserInfo();
        }

        // Filled before the entry is saved, so dispatchMsgCollection is non-null whether the entry
        // was reused or created.
        if (dispatchUser.dispatchMsgCollection == null) {
            dispatchUser.dispatchMsgCollection = new DispatchMsgCollection();
        }

        dispatchUser.setUid(-7);
        // Unlike the other entries, this nickname is a literal rather than a string resource.
        dispatchUser.setNickname("派发消息");
        dispatchUser.setMyJid(AccountUtils.getUidString());


        MsgAction dispatchAction = WeApplicationContext.getInstance().msgActionManager.getMsgAction(WELoversUserInfo.createMapKey("-7"));
        dispatchUser.setUnReadCount(dispatchAction.getUnread());
        dispatchUser.setLastTimestamp(dispatchAction.getLastTimestamp());

        saveLoverUser(dispatchUser);

        //初始化订单大厅
        WELoversUserInfo lover9 = (WELoversUserInfo) WeApplicationContext.getInstance().loversManager.getLovers("-9");
        if (lover9 != null) {
            orderHallUser = lover9;
        } else {
            orderHallUser = new WELoversUserInfo();
        }

        orderHallUser.setUid(-9);
        orderHallUser.setNickname(WeApplicationContext.getInstance().getString(ResourceIds.Strings.nameOrderHall));
        orderHallUser.setMyJid(AccountUtils.getUidString());

        MsgAction orderHallAction = WeApplicationContext.getInstance().msgActionManager.getMsgAction(WELoversUserInfo.createMapKey("-9"));
        orderHallUser.setUnReadCount(orderHallAction.getUnread());
        orderHallUser.setLastTimestamp(orderHallAction.getLastTimestamp());

        saveLoverUser(orderHallUser);

        //初始化第一次遇见
        WELoversUserInfo lover8 = (WELoversUserInfo) WeApplicationContext.getInstance().loversManager.getLovers("-13");
        if (lover8 != null) {
            firstMeetUser = lover8;
        } else {
            firstMeetUser = new WELoversUserInfo();
        }

        // Same guarantee for firstMeetCollection before the entry is saved under uid -13.
        if (firstMeetUser.firstMeetCollection == null) {
            firstMeetUser.firstMeetCollection = new FirstMeetCollection();
        }

        firstMeetUser.setUid(-13);
        firstMeetUser.setNickname(WeApplicationContext.getInstance().getString(ResourceIds.Strings.nameFirstMeet));
        firstMeetUser.setMyJid(AccountUtils.getUidString());

        MsgAction firstMeetMsgAction = WeApplicationContext.getInstance().msgActionManager.getMsgAction(WELoversUserInfo.createMapKey("-13"));
        firstMeetUser.setUnReadCount(firstMeetMsgAction.getUnread());
        firstMeetUser.setLastTimestamp(firstMeetMsgAction.getLastTimestamp());

        saveLoverUser(firstMeetUser);

        //初始化辅助社区
        initAssistantCommunityUser();
    }


    /**
     * initLoverUsers calls this last; it can also run alone and applies the same reuse, overwrite,
     * copy-counts and save steps for uid -12.
     */
    public static void initAssistantCommunityUser(){
        WELoversUserInfo communityUser = (WELoversUserInfo) WeApplicationContext.getInstance().loversManager.getLovers("-12");
        if (communityUser != null) {
            assistantCommunityUser = communityUser;
        } else {
            assistantCommunityUser = new WELoversUserInfo();
        }

        assistantCommunityUser.setUid(-12);
        assistantCommunityUser.setNickname(WeApplicationContext.getInstance().getString(ResourceIds.Strings.nameAssistantCommunity));
        assistantCommunityUser.setMyJid(AccountUtils.getUidString());

        MsgAction communityAction = WeApplicationContext.getInstance().msgActionManager.getMsgAction(WELoversUserInfo.createMapKey("-12"));
        assistantCommunityUser.setUnReadCount(communityAction.getUnread());
        assistantCommunityUser.setLastTimestamp(communityAction.getLastTimestamp());

        saveLoverUser(assistantCommunityUser);
    }

    /**
     * Every special entry goes to ChatDbManager.saveLoversUserInfo with owner 0.
     */
    public static void saveLoverUser(WELoversUserInfo user) {
        ChatDbManager.saveLoversUserInfo(user, 0);
    }

    /**
     * Builds the CP assistant entry (uid TYPE_1) and the notification entry (uid TYPE_2). Unlike
     * initLoverUsers it copies no unread counts, and it looks both up with String.valueOf of the
     * uid rather than createMapKey. The notification entry is then added as an observer of the
     * MsgAction under "2".
     */
    public static void initCpAndNotify() {
        //初始化cp小助手的user至数据库

        WELoversUserInfo lover1 = (WELoversUserInfo) WeApplicationContext.getInstance().loversManager.getLovers(String.valueOf(TYPE_1));
        if (lover1 != null) {
            assistantUser = lover1;
        } else {
            assistantUser = new WELoversUserInfo();
        }

        assistantUser.setUid(TYPE_1);
        assistantUser.setNickname(CP_ASSISTANT_NAME);
        assistantUser.setMyJid(AccountUtils.getUidString());
        saveLoverUser(assistantUser);

        //初始化通知消息的user至数据库
        WELoversUserInfo lover2 = (WELoversUserInfo) WeApplicationContext.getInstance().loversManager.getLovers(String.valueOf(TYPE_2));
        if (lover2 != null) {
            notifyUser = lover2;
        } else {
            notifyUser = new WELoversUserInfo();
        }

        notifyUser.setUid(TYPE_2);
        notifyUser.setNickname(NOTIFY_NAME);
        notifyUser.setMyJid(AccountUtils.getUidString());
        notifyUser.visibility = 8;
        saveLoverUser(notifyUser);

        //监听通知消息变化
        WeApplicationContext.getInstance().msgActionManager.getMsgAction(String.valueOf(TYPE_2)).addObserver(notifyUser);
    }

    /**
     * Runs only while loversList is empty or its first element is null. In that case the two
     * message actions are reset, the special entries are rebuilt and written to both the database
     * and preferences, and only after that are conversations, groups and contacts set up and the
     * lover list refreshed.
     */
    public static void loadSpecialUsers() {
        // Only rebuild when the group list is empty or has no first entry
        if (WeApplicationContext.getInstance().loversManager.loversList.isEmpty() || WeApplicationContext.getInstance().loversManager.loversList.get(0) == null) {
            WeApplicationContext.getInstance().msgActionManager.resetAction(MsgListHelper.class.getSimpleName());
            WeApplicationContext.getInstance().msgActionManager.resetAction(GroupMsgHelper.class.getSimpleName());

            initCpAndNotify();

            //初始化我的人
            initLoverUsers();

            // Writes the fresh entries as JSON so that a later restoreFromBundle finds them under
            // their keys.
            saveAllLoverUsers();

            WeApplicationContext.getInstance().initConversations();

            WeApplicationContext.getInstance().initGroups();

            WeApplicationContext.getInstance().initContacts();

            WeApplicationContext.getInstance().loversManager.refreshLovers(null, false);
        }
    }

    /**
     * Parses "first,last" from config, so "100,200" gives {100, 200}. An empty value or one
     * without a comma gives {0, 0}, and pieces after the second are ignored.
     */
    public static int[] getVipRange() {
        String vipRange = ConfigTable.config.getVipRangeUids();
        if (TextUtils.isEmpty(vipRange)) {
            return new int[]{0, 0};
        } else {
            String[] rangeUids = vipRange.split(",");
            if (rangeUids == null || rangeUids.length < 2) {
                return new int[]{0, 0};
            }

            return new int[]{NumberFormatUtil.getInstance().parseInt(rangeUids[0]), NumberFormatUtil.getInstance().parseInt(rangeUids[1])};
        }
    }

    public static int getVipDspUid() {
        return ConfigTable.config.getVipDspUid();
    }

    public static String getVipDspUidString() {
        return getVipDspUid() + "";
    }

    public static int getOnlineDspUid() {
        return ConfigTable.config.getOnlineDspUid();
    }

    public static String getOnlineDspUidString() {
        return getOnlineDspUid() + "";
    }

    /**
     * An inclusive range test on the parsed jid, plus an exact match with the online display uid;
     * isVipUid differs only in using the VIP display uid. With range {100, 200}, jid "150"
     * matches.
     */
    public static boolean isOnlineUid(String jid) {
        int userId = NumberFormatUtil.getInstance().parseInt(jid);
        int[] vipRange = getVipRange();
        int dspUid = getOnlineDspUid();

        return userId == dspUid || (userId >= vipRange[0] && userId <= vipRange[1]);
    }

    public static boolean isVipUid(String jid) {
        int userId = NumberFormatUtil.getInstance().parseInt(jid);
        int[] vipRange = getVipRange();
        int dspUid = getVipDspUid();

        return userId == dspUid || (userId >= vipRange[0] && userId <= vipRange[1]);
    }

    /**
     * A uid of 0 or more always gives the cert label with the formatted uid, whatever the name.
     * Only a negative uid uses the name, and it falls back to the anonymous name when the name is
     * empty or the literal "null".
     */
    public static String getUserTitle(String username, int uid) {
        if (uid >= 0) {
            return WeApplicationContext.getInstance().getString(ResourceIds.Strings.certLabelFormat, NumberFormatUtil.getInstance().formatNumber(uid));
        }

        if (TextUtils.isEmpty(username) || TextUtils.equals("null", username)) {
            return WeApplicationContext.getInstance().getString(ResourceIds.Strings.anonymousName);
        }

        return WeApplicationContext.getInstance().getString(ResourceIds.Strings.nicknameFormat, username);
    }

    /**
     * The start time is formatted and parsed back with getDateFormat, so with a date-only format
     * it moves to that day's midnight. The window runs from start-1 days to end days after it,
     * both ends inclusive: start=1, end=1 covers the first day up to the next midnight, and
     * start=2, end=3 covers days two and three.
     */
    public static boolean isInStartDayRange(WELoversUserInfo lover, int start, int end) {

        long startTime = DateTimeUtil.parseDateToMillis(DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(), lover.getStartTime()));
        return ConfigTable.config.getCurrentServerTimeStamp() >= startTime + (start - 1) * 86400000L &&
                ConfigTable.config.getCurrentServerTimeStamp() <= startTime + end * 86400000L;
    }

    /**
     * Same day window as isInStartDayRange, measured from the user's register time; false when
     * signed out.
     */
    public static boolean isRegisterDayInRange(int start, int end) {
        if (currentUser == null) {
            return false;
        }

        long registerTime = DateTimeUtil.parseDateToMillis(DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(), currentUser.getRegisterTime()));
        return ConfigTable.config.getCurrentServerTimeStamp() >= registerTime + (start - 1) * 86400000L &&
                ConfigTable.config.getCurrentServerTimeStamp() <= registerTime + end * 86400000L;
    }

    /**
     * Groups are saved with owner 0; the two-argument saveGroupInfo lets a caller pass another
     * owner.
     */
    public static void saveGroups(List<GroupBaseInfo> groups) {
        ChatDbManager.saveGroupList(groups, 0);
    }

    public static void saveGroupInfo(GroupBaseInfo groupInfo) {
        saveGroupInfo(groupInfo, 0);
    }

    public static void saveGroupInfo(GroupBaseInfo groupInfo, long ownerId) {
        ChatDbManager.saveGroupInfo(groupInfo, ownerId);
    }

    /**
     * Only blacklisted or lover jids are limited, and for them a size of 99 or more returns true;
     * any other jid returns false at any size.
     */
    public static boolean isChatLimitReached(String toJid, int size) {
        if (AccountUtils.getChatType(toJid) == 2 || AccountUtils.getChatType(toJid) == 1) {
            if (size >= 99) {
                return true;
            }
        }
        return false;
    }

    public static boolean isInAppList(String jid) {
        // Tests blacklist membership only, the same check that makes getChatType return 1.
        return WeApplicationContext.getInstance().blacklist.contains(jid);
    }

    /**
     * Each compares with the decimal text of its constant, so isTypeOne matches only "1"; null
     * gives false.
     */
    public static boolean isTypeOne(String type) {
        return type != null && type.equals(TYPE_1.toString());
    }

    public static boolean isTypeTwo(String type) {
        return type != null && type.equals(TYPE_2.toString());
    }

    public static boolean isTypeThree(String type) {
        return type != null && type.equals(TYPE_3.toString());
    }

    /**
     * Steps run in order: copy the old login values, delete city.json when the saved "cityDate"
     * differs from today's date string under getDateFormat, then restore the profile. A uid of 0
     * clears currentUser and stops there. Otherwise an already loaded profile is kept, and the
     * city file is recreated only when a profile is present.
     */
    public static void onAppStart() {
        restoreLoginInfo();

        String cityPath = ImageUtils.getFilePath("city.json", "ext");
        if (!TextUtils.equals(SpUtil.getString("cityDate", ""), DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(), ConfigTable.config.getCurrentServerTimeStamp()))) {
            File city = new File(cityPath);
            if (city.exists()) {
                city.delete();
            }
        }

        // Returning here also skips ensureCachedFile, so after a signed-out start city.json may
        // stay deleted.
        if (0 == getCurrentUid()) {
            AccountUtils.currentUser = null;
            return;
        }

        if (null == AccountUtils.currentUser) {
            AccountUtils.currentUser = AccountUtils.loadUser(getCurrentUid());
        }

        if (currentUser != null) {
            ensureCachedFile(cityPath);
        }
    }

    /**
     * Creates the file only when it is missing and returns true either way, so the result carries
     * no information.
     */
    public static boolean ensureCachedFile(String cityPath) {
        File city = new File(cityPath);
        if (!city.exists()) {
            FileUtil.createFile(cityPath);
        }
        return true;
    }

    /**
     * Copies values from the default preferences into the login files in groups. Account, password
     * and area code move together when the account is non-empty, type and openid when the type is
     * non-empty, and the uid on its own; an empty source leaves its targets untouched.
     */
    public static void restoreLoginInfo() {
        String account = SpUtil.getString("user_account", "");
        String password = SpUtil.getString("user_password", "");
        String areacode = SpUtil.getString("user_areacode", "");
        String third_type = SpUtil.getString("user_third_type", "");
        String openid = SpUtil.getString("user_openid", "");
        String uid = SpUtil.getString("user_uid", "");

        if (!TextUtils.isEmpty(account)) {
            SpUtil.putFileString("login_info", "user_account", account);
            SpUtil.putFileString("login_info", "user_password", password);
            SpUtil.putFileString("login_info", "user_areacode", areacode);
        }

        if (!TextUtils.isEmpty(third_type)) {
            SpUtil.putFileString("login_third_info", "user_third_type", third_type);
            SpUtil.putFileString("login_third_info", "user_openid", openid);
        }

        if (!TextUtils.isEmpty(uid)) {
            SpUtil.putFileString("login_info", "user_uid", uid);
        }
    }

    /**
     * The view must contain genderIcon and valueText, or findViewById returns null and the calls
     * below fail. Any gender other than Sex.female, an unknown one included, gets the male style,
     * and the value text is hidden.
     */
    public static void bindGenderBadge(View view, int gender) {
        ImageView iconView = (ImageView) view.findViewById(ResourceIds.ViewIds.genderIcon);
        TextView value = (TextView) view.findViewById(ResourceIds.ViewIds.valueText);
        if (gender == Sex.female.value) {
            view.setBackgroundResource(ResourceIds.DrawableIds.bgFemale);
            iconView.setImageResource(ResourceIds.DrawableIds.iconFemale);
        } else {
            view.setBackgroundResource(ResourceIds.DrawableIds.bgMale);
            iconView.setImageResource(ResourceIds.DrawableIds.iconMale);
        }
        value.setVisibility(View.GONE);
    }

    /**
     * The background changes only when the highlight flag is true, so otherwise the view keeps its
     * earlier one; a certType of 0 or less shows "保密" and a positive one shows its number.
     */
    public static void bindBadge(View view, int gender, int certType, boolean hightlight) {
        ImageView iconView = (ImageView) view.findViewById(ResourceIds.ViewIds.genderIcon);
        TextView value = (TextView) view.findViewById(ResourceIds.ViewIds.valueText);
        if (hightlight) {
            view.setBackgroundResource(ResourceIds.DrawableIds.bgHighlight);
        }
        if (gender == Sex.female.value) {
            iconView.setImageResource(ResourceIds.DrawableIds.iconFemaleSmall);
            value.setTextColor(ContextCompat.getColor(view.getContext(), ResourceIds.ColorIds.colorFemale));
        } else {
            iconView.setImageResource(ResourceIds.DrawableIds.iconMaleSmall);
            value.setTextColor(ContextCompat.getColor(view.getContext(), ResourceIds.ColorIds.colorMale));
        }
        if (certType <= 0) {
            value.setText("保密");
        } else {
            value.setText("" + certType);
        }
    }

    /**
     * Always sets the neutral background, then colours the icon and text by gender; an age of 0 or
     * less shows "保密".
     */
    public static void bindBadgeNeutral(View view, int gender, int age) {
        ImageView iconView = (ImageView) view.findViewById(ResourceIds.ViewIds.genderIcon);
        TextView value = (TextView) view.findViewById(ResourceIds.ViewIds.valueText);
        view.setBackgroundResource(ResourceIds.DrawableIds.bgNeutral);
        if (gender == Sex.female.value) {
            iconView.setImageResource(ResourceIds.DrawableIds.iconFemaleSmall);
            value.setTextColor(ContextCompat.getColor(view.getContext(), ResourceIds.ColorIds.colorFemale));
        } else {
            iconView.setImageResource(ResourceIds.DrawableIds.iconMaleSmall);
            value.setTextColor(ContextCompat.getColor(view.getContext(), ResourceIds.ColorIds.colorMale));
        }
        if (age <= 0) {
            value.setText("保密");
        } else {
            value.setText("" + age);
        }
    }

    /**
     * Sets only the icon and the text, so the background and the text colour stay as they were.
     */
    public static void bindIconCount(View view, int gender, int age) {
        ImageView iconView = (ImageView) view.findViewById(ResourceIds.ViewIds.genderIcon);
        TextView value = (TextView) view.findViewById(ResourceIds.ViewIds.valueText);
        if (gender == Sex.female.value) {
            iconView.setImageResource(ResourceIds.DrawableIds.iconFemaleSmall);
        } else {
            iconView.setImageResource(ResourceIds.DrawableIds.iconMaleSmall);
        }
        if (age <= 0) {
            value.setText("保密");
        } else {
            value.setText("" + age);
        }
    }

    /**
     * Gendered background and full-size icon, with the same age rule as the other binders.
     */
    public static void bindBadgeCount(View view, int gender, int age) {
        ImageView iconView = (ImageView) view.findViewById(ResourceIds.ViewIds.genderIcon);
        TextView value = (TextView) view.findViewById(ResourceIds.ViewIds.valueText);
        if (gender == Sex.female.value) {
            view.setBackgroundResource(ResourceIds.DrawableIds.bgFemale);
            iconView.setImageResource(ResourceIds.DrawableIds.iconFemale);
        } else {
            view.setBackgroundResource(ResourceIds.DrawableIds.bgMale);
            iconView.setImageResource(ResourceIds.DrawableIds.iconMale);
        }
        if (age <= 0) {
            value.setText("保密");
        } else {
            value.setText("" + age);
        }
    }

    /**
     * Shows the age string as given, so no "保密" fallback applies and an empty string shows
     * nothing.
     */
    public static void bindBadgeText(View view, int gender, String age) {
        ImageView iconView = (ImageView) view.findViewById(ResourceIds.ViewIds.genderIcon);
        TextView value = (TextView) view.findViewById(ResourceIds.ViewIds.valueText);
        if (gender == Sex.female.value) {
            view.setBackgroundResource(ResourceIds.DrawableIds.bgFemale);
            iconView.setImageResource(ResourceIds.DrawableIds.iconFemale);
        } else {
            view.setBackgroundResource(ResourceIds.DrawableIds.bgMale);
            iconView.setImageResource(ResourceIds.DrawableIds.iconMale);
        }
        value.setText(age);
    }

    /**
     * noteType 1 returns the online display uid whatever the jid; any other type returns the VIP
     * display uid for jids that isVipUid accepts and the jid itself for all others.
     */
    public static String getDisplayName(String jid, int noteType) {
        if (noteType == 1) {
            return AccountUtils.getOnlineDspUidString();
        } else {
            return AccountUtils.isVipUid(jid) ? AccountUtils.getVipDspUidString() : jid;
        }
    }

    /** The signed-in user's gender, as enums.Gender codes it (the CP page's cards compare it to Gender.male/female.code). */
    public static int getGenderCode() {
        return getGender();
    }
}
