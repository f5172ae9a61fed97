/*
 * Keeps the signed-in user's session in static fields: the uid, the user record, the fixed system
 * entries of the chat list, and per-user caches of room cards and relations. At start, initSession
 * copies uid into currentUid and, for a signed-in user, leaves refreshUserCache as sessionTask;
 * refresh runs that task once, and refreshUserCache loads the record through loadUserInfo.
 * initChatData builds the system chat entries with initCpAndNoticeInfo and initLoversInfos, saves
 * them to the chat database and to preferences, then has the application load conversations,
 * groups and contacts. saveState and restoreState carry the uid, state code and login time across
 * a Bundle, and rebuild the user and the entries from preferences. clear and logout end a session.
 * The rest are getters that fall back to 0 or "" without a user, badge view binders, and
 * day-window checks against server time.
 */
package me.gardavo.venus.module.common.helper;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.R;
import me.gardavo.venus.base.image.ImageStorage;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.user.UserInfoDetailInRoomResponse;
import me.gardavo.venus.base.model.user.UserRelationListBean;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.base.util.DateUtil;
import me.venus.base.util.AppCommonUtils;
import me.gardavo.venus.base.util.FileUtil;
import me.gardavo.venus.base.util.JsonUtil;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.util.ToastUtil;
import me.gardavo.venus.db.ChatDbHelper;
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
import me.prilatec.lib.analyze.AnalyzeManager;
import profile.Sex;
import session.SessionInfo;
import cynoZa.LocalCacheKeys;

public class UserSessionHelper {
    public static final Integer BASE_TYPE_CODE = 100;

    /**
     * The uid the CP assistant entry is saved under by initCpAndNoticeInfo, and the value
     * isCpAssistantUid compares text against.
     */
    public static final Integer CP_ASSISTANT_UID = 1;
    /**
     * The uid of the notice entry: initCpAndNoticeInfo hides it and registers it as an observer of
     * the MsgAction under this uid; isNoticeUid matches it as text.
     */
    public static final Integer NOTICE_UID = 2;
    /**
     * The value isDispatchUid compares uid text against.
     */
    public static final Integer DISPATCH_UID = 3;
    /** The room butler, a member that stands in for an owner who is away (no user has this uid). */
    public static final int BUTLER_UID = 4;
    /** Songs a page of the user's song list loads. */
    public static final int LOAD_MODE = 20;
    /**
     * Fixed nicknames given to the CP assistant and notice entries each time initCpAndNoticeInfo
     * builds them.
     */
    public static final String CP_ASSISTANT_NAME = "CP小助手";
    public static final String NOTICE_NAME = "通知消息";
    public static final String JUDGE_NAME = "法官";
    public static final Integer SPECIAL_TYPE_CODE = 5;
    /**
     * isNewUser counts a user as new while whole hours since registration stay below this.
     */
    public static final int HOURS_THRESHOLD = 24;

    public static Map<String, Set<String>> userTagMap;


    public static boolean isAlwaysEnabled() {
        return true;
    }

    public static boolean isAlwaysAvailable() {
        return true;
    }

    public static String tokenCache = "";
    /**
     * The account isCurrentAccount compares against; it starts empty, so an empty account text
     * matches until it is set.
     */
    public static String accountName = "";
    public static String pendingAccount = "";
    public static String userTimeText = "";
    public static String lastPhone = "";
    /**
     * Bundle key under which saveState puts currentUid and restoreState reads it back into both
     * uid fields.
     */
    public static final String UID_KEY = "appUid";
    /**
     * The uid most getters and checks read; 0 means no one is signed in, and isCurrentUser and
     * isSelf require it to be positive.
     */
    public static int currentUid = 0;
    /** The uid the start read from the device (login_info); initSession makes it the current uid. */
    public static int uid = 0;
    /** The loading of the signed-in user's data that initSession leaves for refresh; null when none. */
    public static Runnable sessionTask;
    /** The install channel that gets the channel's own features (AppCommonUtils.isSpecialChannel). */
    public static String specialChannel = "";

    /**
     * Restores the login state kept on the device at start: the uid read from it and the saved
     * session. With a signed-in user, leaves the loading of that user's data as sessionTask.
     */
    public static void initSession() {
        // The device uid becomes the one every getter reads. This happens first, so
        // refreshUserCache, run later by refresh, loads the right user.
        currentUid = uid;
        // The returned session is not kept here; hasActiveSession and getSessionToken read it
        // again on each call.
        AppCommonUtils.getSession();
        // Cleared first so that a signed-out start leaves no task from an earlier session for
        // refresh to run.
        sessionTask = null;
        // Only a positive uid gets a task. With 0 or less, refresh does nothing.
        if (currentUid > 0) {
            sessionTask = new Runnable() {
                @Override
                public void run() {
                    refreshUserCache();
                }
            };
        }
    }

    /**
     * Forgets the signed-in user (sign-out): the uid, the user and the entries of its chat list, and
     * the uid kept on the device, so the next start finds no one signed in.
     */
    public static void clear() {
        // Both uid fields go to 0, so isLoggedIn, isSelf and a later initSession all see no user,
        // and getUidString gives "0".
        currentUid = 0;
        uid = 0;
        sessionTask = null;
        currentUser = null;
        // With the user gone and the flag cleared, saveState has nothing left to write to
        // preferences.
        userInfoDirty = false;
        lastLoginTime = 0;
        cpAssistantInfo = null;
        noticeInfo = null;
        pastLoverInfo = null;
        assistantInfo = null;
        requestInfo = null;
        dispatchInfo = null;
        orderHallInfo = null;
        firstMeetInfo = null;
        heartContractInfo = null;
        assistantCommunityInfo = null;
        // userCache and userStateCache are this same map object, so they are emptied too.
        roomUserInfoMap.clear();
        userRelationMap.clear();
        // Only the uid is blanked in login_info; account, password and third-party entries stay
        // (clearLoginInfo blanks all of them).
        SpUtil.putFileString("login_info", "user_uid", "");
    }

    /** Runs the loading that initSession left, once. */
    public static void refresh() {
        // The task is taken and nulled before it runs, so a second refresh, even one made from
        // inside the task, finds nothing to run.
        Runnable task = sessionTask;
        sessionTask = null;
        if (task != null) {
            task.run();
        }
    }

    /** Youth mode of the signed-in user, as the youth mode page set it. */
    public static boolean isYouthModeOn() {
        return me.gardavo.venus.module.user.helper.YoungModeHelper.isYoungMode(getCurrentUid());
    }

    /** True while a user is signed in: a uid, its user and a session id are kept. */
    public static boolean isLoggedIn() {
        return currentUid > 0 && hasActiveSession();
    }

    /** An ad's page (from the splash) may open now: only for a signed-in user. */
    public static boolean isAdAllowed() {
        return isLoggedIn();
    }

    /** The uid of the signed-in user's lover as text, "" without one. */
    public static String getLoverUid() {
        // Read once into a local so every check and the final read see the same record. A cpUid of
        // 0 counts as having no lover.
        WEUserInfo user = currentUser;
        return user != null && user.cpInfo != null && user.cpInfo.cpUid != 0 ? String.valueOf(user.cpInfo.cpUid) : "";
    }

    /** The signed-in user's uid as a number, 0 when signed out. */
    public static int getMyUid() {
        // Reads the uid from the record, not currentUid, so it gives 0 while currentUid is set but
        // no record is loaded.
        return currentUser != null ? currentUser.getUid() : 0;
    }

    /**
     * Signed out, this gives the text "0", not "", because getUidString concatenates currentUid.
     */
    public static String getUid() {
        return getUidString();
    }

    /** The name a group shows the user by when no name card is set: the user's nickname. */
    public static String defaultNickname() {
        return getName();
    }

    /** The signed-in user's nickname ("" when signed out). */
    public static String getName() {
        return AccountUtils.getNickname();
    }

    /** The signed-in user's sex (Gender values), 0 while none is signed in. */
    public static int getGender() {
        return currentUser != null ? currentUser.getSex() : 0;
    }

    /** The same, under the name the speed dating dialog reads it by. */
    public static int gender() {
        return getGender();
    }

    /** The signed-in user's lover level (the server's loverLevel), 0 while none is signed in. */
    public static int loverLevel() {
        return currentUser != null ? currentUser.loverLevel : 0;
    }

    /** The signed-in user's head image ("" when signed out). */
    public static String getAvatar() {
        return AccountUtils.getHeadImgUrl();
    }

    /** The user's own head picture (the name the room's friendship tree calls). */
    public static String getAvatarUrl() {
        return getAvatar();
    }

    public static String getUserId() {
        return getUidString();
    }

    /** The name prefix of the pictures the user's pages save (a share picture). */
    public static final String saveImgPath = "we_save";

    /** The signed-in user's id as text, under the name the fans list asks for it by. */
    public static String currentUserId() {
        return getUidString();
    }

    public static boolean isCurrentUser(String uidString) {
        // The positive-uid check keeps a signed-out state from matching the text "0". The
        // comparison is exact text, so "007" does not match uid 7.
        return currentUid > 0 && TextUtils.equals(uidString, getUidString());
    }

    /** What keys kept apart per user end with (LocalCacheKeys.deviceScopedKey): the current uid. */
    public static String getKeySuffix() {
        return getUidString();
    }

    /** The IM login token (the sign the login answered); empty when signed out. */
    public static String getToken() {
        return getImSign();
    }

    /** The id of the kept session (AppCommonUtils.getSession); empty when none is kept. */
    public static String getSessionToken() {
        SessionInfo kept = AppCommonUtils.getSession();
        // A missing session and a null id both give "", so callers need no null check.
        return kept == null || kept.getSessionId() == null ? "" : kept.getSessionId();
    }

    public static void setToken(String token) {
        // A null token is stored as the empty string.
        saveImSign(token == null ? "" : token);
    }


    /**
     * Carried across a Bundle under STATE_KEY by saveState and restoreState; it stays -1 until
     * something sets it.
     */
    public static int stateCode = -1;
    /** The login state of this start: 0 until a login (set back to 0 on the splash and at sign-out). */
    public static int loginState = 0;
    public static final String STATE_KEY = "appState";

    private static void initHeartContractInfo() {
        // Reuses the stored chat-list entry under "-14" when one exists, so its other fields
        // survive; otherwise a fresh entry is made. Uid, nickname and own jid are then set on
        // every call.
        heartContractInfo = (WELoversUserInfo) WeApplicationContext.getInstance().loversManager.getLovers("-14");
        heartContractInfo = heartContractInfo != null ? heartContractInfo : new WELoversUserInfo();
        heartContractInfo.setUid(-14);
        heartContractInfo.setNickname(WeApplicationContext.getInstance().getString(R.string.heart_proposal));
        // The jid is the text of currentUid, so this must run after the uid is set; signed out, it
        // would be "0".
        heartContractInfo.setMyJid(getUidString());
        // 聊天记录最后一条消息时间
        MsgAction msgAction = WeApplicationContext.getInstance().msgActionManager.getMsgAction(WELoversUserInfo.createMapKey("-14"));
        // Unread count and last time come from the MsgAction under the entry's map key, not from
        // the stored entry, so each rebuild takes the current message state.
        heartContractInfo.setUnReadCount(msgAction.getUnread());
        heartContractInfo.setLastTimestamp(msgAction.getLastTimestamp());
        // Written back to the chat database through saveLoversInfo, with notify time 0.
        saveLoversInfo(heartContractInfo);
    }

    public static final String ASSISTANT_KEY = "appAssistant";
    public static final String ASSISTANT_COMMUNITY_KEY = "appAssistantCommunity";
    public static final String REQUEST_KEY = "appRequest";
    public static final String PAST_LOVER_KEY = "appPastLover";
    public static final String DISPATCH_MSG_KEY = "appDispatchMsg";
    public static final String ORDER_HALL_KEY = "appOrderHall";
    public static final String FIRST_MEET_KEY = "appFirstMeet";
    public static final String GROUP_MSG_KEY = "appGroupMsg";
    public static final String HEART_CONTRACT_KEY = "appHeartContract";
    public static final String ACTIVE_CENTER_KEY = "activeCenter";
    /** The key of the order hall entry (-9) of the chat list, which gets a red point. */
    public static final String RED_DOT_KEY = WELoversUserInfo.createMapKey("-9");
    /**
     * USER_KEY is the preferences key for the JSON of currentUser that saveState writes and
     * restoreState reads. LAST_LOGIN_TIME_KEY is the Bundle key for lastLoginTime.
     */
    public static final String USER_KEY = "appUser", VIP_CHAT_KEY = "appVipChat",
            LAST_LOGIN_TIME_KEY = "appllt";

    /**
     * hasUserSpace is true only when the user's field is greater than HAS_SPACE_THRESHOLD.
     * setHasUserSpace writes HAS_SPACE_VALUE or the threshold itself, so both sides change
     * together if either value changes.
     */
    public static int HAS_SPACE_THRESHOLD = 0, HAS_SPACE_VALUE = 1;
    /**
     * The signed-in user's record; null while signed out or not yet loaded. Most getters below
     * fall back to 0, "" or -1 when it is null.
     */
    public static WEUserInfo currentUser = null;

    /** The helper as an object, for the pages that read the user's app config through it. */
    public static final UserSessionHelper instance = new UserSessionHelper();
    /**
     * The same object as instance under a second name, so state set through either is shared.
     */
    public static final UserSessionHelper INSTANCE = instance;

    /** The match config's do-not-disturb value, as the settings page last read it from the server. */
    public Integer disturb;

    public void setDisturb(Integer disturb) {
        this.disturb = disturb;
    }

    /** The logged-in user's app config (switches of the settings pages); the one kept on the device when none is loaded. */
    public me.gardavo.venus.base.model.app.UserConfig getAppConfig() {
        // Read into a local so the null check and the lazy fill work on one record.
        WEUserInfo user = currentUser;
        // Signed out, the cached config is returned on each call and not kept anywhere.
        if (user == null) {
            return me.gardavo.venus.base.model.app.UserConfig.getFromCache();
        }
        // Filled once per user record. After that, the record's own config is returned even if the
        // device cache changes.
        if (user.appConfig == null) {
            user.appConfig = me.gardavo.venus.base.model.app.UserConfig.getFromCache();
        }
        return user.appConfig;
    }

    public void setAppConfig(me.gardavo.venus.base.model.app.UserConfig config) {
        if (currentUser != null) {
            currentUser.appConfig = config;
        }
        // Stored on the device even without a signed-in user. config must be non-null, since store
        // is called on it unconditionally.
        config.store();
    }

    public static boolean userInfoDirty = false; // 用户信息有变更，待保存

    /** The login session kept on the device (AppCommonUtils.getSession/saveSessionId). */
    public static SessionInfo session = null;
    /**
     * markLoginTime sets it to server time minus 10 seconds; it is carried across a Bundle and set
     * back to 0 by clear.
     */
    public static long lastLoginTime = 0;

    /**
     * These are the fixed system entries of the chat list. The init methods fill them,
     * saveLoversInfos and restoreState keep them in preferences, and clear sets each of these
     * eight back to null.
     */
    public static me.gardavo.venus.db.model.WELoversUserInfo cpAssistantInfo = null;
    public static me.gardavo.venus.db.model.WELoversUserInfo noticeInfo = null;
    public static me.gardavo.venus.db.model.WELoversUserInfo pastLoverInfo = null;
    public static me.gardavo.venus.db.model.WELoversUserInfo assistantInfo = null;
    public static me.gardavo.venus.db.model.WELoversUserInfo requestInfo = null;
    public static me.gardavo.venus.db.model.WELoversUserInfo dispatchInfo = null;
    public static me.gardavo.venus.db.model.WELoversUserInfo orderHallInfo = null;
    public static me.gardavo.venus.db.model.WELoversUserInfo firstMeetInfo = null;
    /** The official account's uid, and its entry of the chat list (its unread count), set by initLoversInfos. */
    public static Integer officialUid = me.gardavo.venus.module.chat.adapter.ChatConstants.OFFICIAL_UID;
    /**
     * Starts as an empty entry, never null. initLoversInfos replaces it only when the lovers
     * manager holds a WELoversUserInfo under the official key, and clear does not reset it.
     */
    public static me.gardavo.venus.db.model.WELoversUserInfo officialInfo = new me.gardavo.venus.db.model.WELoversUserInfo();
    public static me.gardavo.venus.db.model.WELoversUserInfo heartContractInfo = null;
    public static me.gardavo.venus.db.model.WELoversUserInfo assistantCommunityInfo = null;
    /**
     * Room cards keyed by uid as text; also reachable as userCache and userStateCache, which are
     * the same map.
     */
    public static Map<String, UserInfoDetailInRoomResponse> roomUserInfoMap = new HashMap<>();
    /**
     * Relations keyed by uid. An entry being present is what isRelationBound means by bound; clear
     * empties the map.
     */
    public static Map<String, UserRelationListBean> userRelationMap = new HashMap<>();

    // ---- the room member card and the online list (RoomUserInfoDialog, RoomVoiceManageMemberHelper, RoomOnlineMemberActivity)

    /** The uid of the C2C chat open now (set by ChatFragment), or null. */
    public static String currentChatUid;
    /** The nickname of the user of the chat screen that is open (currentChatUid). */
    public static String currentChatNickname;

    /** The chat with uid is hidden from the chat list. */
    public static boolean isHidden(String uid) {
        // Looked up by the plain uid. Only an entry that is a BaseMessageInfo can be hidden; any
        // other object, or none, counts as shown.
        Object lover = me.venus.WeApplicationContext.getInstance().loversManager.findUser(uid);
        return lover instanceof me.gardavo.venus.db.model.BaseMessageInfo
                && ((me.gardavo.venus.db.model.BaseMessageInfo) lover).visibility == android.view.View.GONE;
    }

    /** The user has a relation (CP, friend, master ...) with uid. */
    public static boolean isRelationBound(String uid) {
        // A key mapped to null counts as unbound, the same as a missing key.
        return userRelationMap.get(uid) != null;
    }

    /** A relation with uid is asked for (the chat's relation info) and not bound yet. */
    public static boolean isPendingRelation(String uid) {
        Object lover = me.venus.WeApplicationContext.getInstance().loversManager.findUser(uid);
        // Needs a WELoversUserInfo whose relationInfo is non-empty, and no entry for the uid in
        // userRelationMap.
        return lover instanceof WELoversUserInfo && !android.text.TextUtils.isEmpty(((WELoversUserInfo) lover).relationInfo)
                && !isRelationBound(uid);
    }
    /** The uid the room cards are opened with for the owner's own seat: that card opens without a room lookup. */
    public static final int OWNER_MIC_TYPE = -1;
    /** Uids of users the signed-in user has opened a C2C chat with in this session (values unused). */
    public static final Map<String, Object> openedChatUids = new HashMap<>();
    /** Uids of users a match chat was started with in this session (ChatHelper2). */
    public static final Set<String> matchChatUids = java.util.Collections.synchronizedSet(new java.util.HashSet<String>());
    /** The room cards kept by uid, under the names the card drops them by when they go stale. */
    public static final Map<String, UserInfoDetailInRoomResponse> userCache = roomUserInfoMap;
    /**
     * Both names point at roomUserInfoMap, so a card removed under any of the three names is gone
     * from all of them.
     */
    public static final Map<String, UserInfoDetailInRoomResponse> userStateCache = roomUserInfoMap;

    public static int currentUid() {
        return currentUid;
    }

    /** The signed-in user's uid. */
    public static int getLoginUid() {
        return currentUid;
    }

    /** The uid whose great-god card leads to the guru certification page: the signed-in user's. */
    public static int getGuruAuthType() {
        return currentUid;
    }

    public static boolean isChatOpened(String uid) {
        // Uses containsKey, so a uid mapped to null still counts as opened.
        return openedChatUids.containsKey(uid);
    }

    public static boolean isMatchChatting(String uid) {
        return matchChatUids.contains(uid);
    }

    /** True when the signed-in user manages the room they are in (its admin). */
    public static boolean isManager() {
        // Outside a room the room info can be null, which reads as not a manager.
        me.gardavo.venus.base.model.chat.RoomInfo room = me.venus.WeApplicationContext.getInstance().roomManager.getRoomInfo();
        return room != null && room.isAdmin();
    }


    /**
     * Signs out: logs out of the IM, then hands the handler message 1, which clears the user's
     * state (ExitHandler).
     */
    public static void logout(final Handler handler) {
        ImManager.setLoggingIn(false);
        // The handler gets message 1 on both success and failure, so the local sign-out goes ahead
        // even when the IM logout fails.
        ImManager.logout2(new ImManager.LogoutCallback() {
            @Override
            public void onSuccess() {
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onFail() {
                handler.sendEmptyMessage(1);
            }
        });
    }


    /**
     * Builds the system entries -5, -6, -7, -9 and -13 in one pattern: reuse the stored entry or
     * make one; set uid, nickname and own jid; copy unread count and last time from its MsgAction;
     * save to the chat database. It then builds -12 and -14 through their helpers and finally
     * picks up the official account's entry. Each jid comes from getUidString, so currentUid must
     * already be set.
     */
    public static void initLoversInfos() {
        assistantInfo = (WELoversUserInfo) WeApplicationContext.getInstance().loversManager.getLovers("-5");
        assistantInfo = assistantInfo != null ? assistantInfo : new WELoversUserInfo();
        assistantInfo.setUid(-5);
        assistantInfo.setNickname(WeApplicationContext.getInstance().getString(R.string.cp_assistant));
        assistantInfo.setMyJid(getUidString());
        // 聊天记录最后一条消息时间
        MsgAction msgAction = WeApplicationContext.getInstance().msgActionManager.getMsgAction(WELoversUserInfo.createMapKey("-5"));
        assistantInfo.setUnReadCount(msgAction.getUnread());
        assistantInfo.setLastTimestamp(msgAction.getLastTimestamp());
        saveLoversInfo(assistantInfo);
        requestInfo = (WELoversUserInfo) WeApplicationContext.getInstance().loversManager.getLovers("-6");
        requestInfo = requestInfo != null ? requestInfo : new WELoversUserInfo();
        requestInfo.setUid(-6);
        requestInfo.setNickname(WeApplicationContext.getInstance().getString(R.string.i_request));
        requestInfo.setMyJid(getUidString());
        // 聊天记录最后一条消息时间
        msgAction = WeApplicationContext.getInstance().msgActionManager.getMsgAction(WELoversUserInfo.createMapKey("-6"));
        requestInfo.setUnReadCount(msgAction.getUnread());
        requestInfo.setLastTimestamp(msgAction.getLastTimestamp());
        saveLoversInfo(requestInfo);
        dispatchInfo = (WELoversUserInfo) WeApplicationContext.getInstance().loversManager.getLovers("-7");
        dispatchInfo = dispatchInfo != null ? dispatchInfo : new WELoversUserInfo();
        // The dispatch entry must carry a collection. A stored entry without one gets an empty one
        // before saving, as restoreState also does.
        if (dispatchInfo.dispatchMsgCollection == null) {
            dispatchInfo.dispatchMsgCollection = new DispatchMsgCollection();
        }
        dispatchInfo.setUid(-7);
        // This nickname is a fixed literal, not a string resource like the other entries use.
        dispatchInfo.setNickname("派发消息");
        dispatchInfo.setMyJid(getUidString());
        // 聊天记录最后一条消息时间
        msgAction = WeApplicationContext.getInstance().msgActionManager.getMsgAction(WELoversUserInfo.createMapKey("-7"));
        dispatchInfo.setUnReadCount(msgAction.getUnread());
        dispatchInfo.setLastTimestamp(msgAction.getLastTimestamp());
        saveLoversInfo(dispatchInfo);
        orderHallInfo = (WELoversUserInfo) WeApplicationContext.getInstance().loversManager.getLovers("-9");
        orderHallInfo = orderHallInfo != null ? orderHallInfo : new WELoversUserInfo();
        orderHallInfo.setUid(-9);
        orderHallInfo.setNickname(WeApplicationContext.getInstance().getString(R.string.order_hall));
        orderHallInfo.setMyJid(getUidString());
        // 聊天记录最后一条消息时间
        msgAction = WeApplicationContext.getInstance().msgActionManager.getMsgAction(WELoversUserInfo.createMapKey("-9"));
        orderHallInfo.setUnReadCount(msgAction.getUnread());
        orderHallInfo.setLastTimestamp(msgAction.getLastTimestamp());
        saveLoversInfo(orderHallInfo);
        firstMeetInfo = (WELoversUserInfo) WeApplicationContext.getInstance().loversManager.getLovers("-13");
        firstMeetInfo = firstMeetInfo != null ? firstMeetInfo : new WELoversUserInfo();
        // The first-meet entry likewise always gets a collection before it is saved.
        if (firstMeetInfo.firstMeetCollection == null) {
            firstMeetInfo.firstMeetCollection = new FirstMeetCollection();
        }
        firstMeetInfo.setUid(-13);
        firstMeetInfo.setNickname(WeApplicationContext.getInstance().getString(R.string.first_meet));
        firstMeetInfo.setMyJid(getUidString());
        // 聊天记录最后一条消息时间
        msgAction = WeApplicationContext.getInstance().msgActionManager.getMsgAction(WELoversUserInfo.createMapKey("-13"));
        firstMeetInfo.setUnReadCount(msgAction.getUnread());
        firstMeetInfo.setLastTimestamp(msgAction.getLastTimestamp());
        saveLoversInfo(firstMeetInfo);
        initAssistantCommunityInfo();
        initHeartContractInfo();
        // The official entry is found by its map key. Nothing is created or saved when it is
        // missing, and officialInfo keeps its earlier value.
        Object official = WeApplicationContext.getInstance().loversManager.getLovers(WELoversUserInfo.createMapKey(String.valueOf(officialUid)));
        if (official instanceof WELoversUserInfo) {
            officialInfo = (WELoversUserInfo) official;
        }
    }

    /**
     * Same pattern as the entries of initLoversInfos, for the entry -12 named with the
     * about_assistant string; initLoversInfos calls it as well.
     */
    public static void initAssistantCommunityInfo() {
        assistantCommunityInfo = (WELoversUserInfo) WeApplicationContext.getInstance().loversManager.getLovers("-12");
        assistantCommunityInfo = assistantCommunityInfo != null ? assistantCommunityInfo : new WELoversUserInfo();
        assistantCommunityInfo.setUid(-12);
        assistantCommunityInfo.setNickname(WeApplicationContext.getInstance().getString(R.string.about_assistant));
        assistantCommunityInfo.setMyJid(getUidString());
        // 聊天记录最后一条消息时间
        MsgAction msgAction = WeApplicationContext.getInstance().msgActionManager.getMsgAction(WELoversUserInfo.createMapKey("-12"));
        assistantCommunityInfo.setUnReadCount(msgAction.getUnread());
        assistantCommunityInfo.setLastTimestamp(msgAction.getLastTimestamp());
        saveLoversInfo(assistantCommunityInfo);
    }


    /**
     * Makes the CP assistant (uid 1) and notice (uid 2) entries from stored ones or fresh ones,
     * gives them the fixed names and saves them. Unlike the entries of initLoversInfos, they take
     * no unread count from a MsgAction; instead the notice entry is registered as an observer of
     * the MsgAction under "2".
     */
    public static void initCpAndNoticeInfo() {
        me.gardavo.venus.module.common.helper.chat.LoversManager loversStore = WeApplicationContext.getInstance().loversManager;
        UserSessionHelper.cpAssistantInfo = (WELoversUserInfo) loversStore.getLovers(CP_ASSISTANT_UID + "");
        UserSessionHelper.cpAssistantInfo = UserSessionHelper.cpAssistantInfo != null ? UserSessionHelper.cpAssistantInfo : new WELoversUserInfo();
        UserSessionHelper.cpAssistantInfo.setUid(CP_ASSISTANT_UID);
        UserSessionHelper.cpAssistantInfo.setNickname(CP_ASSISTANT_NAME);
        UserSessionHelper.cpAssistantInfo.setMyJid(getUidString());
        saveLoversInfo(UserSessionHelper.cpAssistantInfo);
        UserSessionHelper.noticeInfo = (WELoversUserInfo) loversStore.getLovers(NOTICE_UID + "");
        UserSessionHelper.noticeInfo = UserSessionHelper.noticeInfo != null ? UserSessionHelper.noticeInfo : new WELoversUserInfo();
        UserSessionHelper.noticeInfo.setUid(NOTICE_UID);
        UserSessionHelper.noticeInfo.setNickname(NOTICE_NAME);
        UserSessionHelper.noticeInfo.setMyJid(getUidString());
        // Set to GONE on every build, whatever the stored entry held.
        UserSessionHelper.noticeInfo.visibility = android.view.View.GONE;
        saveLoversInfo(UserSessionHelper.noticeInfo);
        WeApplicationContext.getInstance().msgActionManager.getMsgAction(NOTICE_UID + "").addObserver(UserSessionHelper.noticeInfo);
    }


    public static boolean isNoticeUid(String uid) {
        // Exact text comparison with the constant; null gives false.
        return uid != null && uid.equals(NOTICE_UID.toString());
    }

    public static boolean isDispatchUid(String uid) {
        return uid != null && uid.equals(DISPATCH_UID.toString());
    }



    /** The signed-in user's own folder of files (pictures made to upload), under the app's files. */
    public static String getUserFolder() {
        // A folder inside the app's internal files, named "user" plus the uid. For uid 1234 it is
        // ".../files/user1234"; signed out it is "user0".
        return new File(WeApplicationContext.getInstance().getFilesDir(), "user" + getUidString()).getAbsolutePath();
    }

    /** The folder of the pictures made to upload (the user's own folder). */
    public static String getImageDir() {
        return getUserFolder();
    }

    /** Whether uid (as text) is the official account's. */
    public static boolean isOfficialAccount(String uid) {
        return uid != null && uid.equals(String.valueOf(officialUid));
    }

    public static boolean isCpAssistantUid(String uid) {
        return uid != null && uid.equals(CP_ASSISTANT_UID.toString());
    }

    public static void saveGroupInfo(GroupBaseInfo groupBaseInfo) {
        // Notify time 0, as saveGroupInfoList also passes for each group.
        saveGroupInfoWithTime(groupBaseInfo, 0);
    }


    public static void saveGroupInfoWithTime(GroupBaseInfo groupBaseInfo, long notifyTime) {
        ChatDbHelper.getInstance().saveGroup(groupBaseInfo, notifyTime);
    }

    public static void saveGroupInfoList(List<GroupBaseInfo> groupBaseInfos) {
        ChatDbHelper.getInstance().saveGroups(groupBaseInfos, 0);
    }


    /**
     * Writes each non-null system entry as JSON to preferences under its key, so restoreState can
     * rebuild it. A null entry leaves the old stored value in place. cpAssistantInfo is kept under
     * ASSISTANT_KEY.
     */
    private static void saveLoversInfos() {
        if (cpAssistantInfo != null) {
            SpUtil.putString(ASSISTANT_KEY, JSON.toJSONString(cpAssistantInfo));
        }
        if (pastLoverInfo != null) {
            SpUtil.putString(PAST_LOVER_KEY, JSON.toJSONString(pastLoverInfo));
        }
        if (requestInfo != null) {
            SpUtil.putString(REQUEST_KEY, JSON.toJSONString(requestInfo));
        }
        if (dispatchInfo != null) {
            SpUtil.putString(DISPATCH_MSG_KEY, JSON.toJSONString(dispatchInfo));
        }
        if (orderHallInfo != null) {
            SpUtil.putString(ORDER_HALL_KEY, JSON.toJSONString(orderHallInfo));
        }
        if (firstMeetInfo != null) {
            SpUtil.putString(FIRST_MEET_KEY, JSON.toJSONString(firstMeetInfo));
        }
        if (assistantCommunityInfo != null) {
            SpUtil.putString(ASSISTANT_COMMUNITY_KEY, JSON.toJSONString(assistantCommunityInfo));
        }
        if (UserSessionHelper.heartContractInfo != null) {
            SpUtil.putString(HEART_CONTRACT_KEY, JSON.toJSONString(UserSessionHelper.heartContractInfo));
        }
    }









    /**
     * Puts stateCode, currentUid and lastLoginTime into the Bundle. The user record goes to
     * preferences instead, and only when userInfoDirty is set, after which the flag is cleared. A
     * null Bundle skips everything, including that write.
     */
    public static void saveState(Bundle outState) {
        if (outState == null) return;
        outState.putInt(STATE_KEY, stateCode);
        outState.putInt(UID_KEY, currentUid);

        outState.putLong(LAST_LOGIN_TIME_KEY, lastLoginTime);
        if (currentUser != null) {
            if (userInfoDirty) {
                SpUtil.putString(USER_KEY, JSON.toJSONString(currentUser));
                userInfoDirty = false;
            }
        }

    }

    /**
     * Reads back only the keys that are present, so missing ones keep their current values; the
     * uid goes into both uid fields. The user record and system entries are parsed from
     * preferences only while their field is still null, so objects already in memory are not
     * replaced. Any exception is printed and ends the restore, so fields after the failing step
     * keep their old values.
     */
    public static void restoreState(Bundle savedState) {
        if (savedState == null) return;
        try {
            if (savedState.containsKey(STATE_KEY)) {
                stateCode = savedState.getInt(STATE_KEY);
            }
            if (savedState.containsKey(UID_KEY)) {
                currentUid = savedState.getInt(UID_KEY);
                uid = currentUid;
            }
            if (savedState.containsKey(LAST_LOGIN_TIME_KEY)) {
                lastLoginTime = savedState.getLong(LAST_LOGIN_TIME_KEY);
            }

            if (currentUser == null && SpUtil.contains(USER_KEY)) {
                currentUser = JSON.parseObject(SpUtil.getString(USER_KEY, ""), WEUserInfo.class);
            }
            if (cpAssistantInfo == null && SpUtil.contains(ASSISTANT_KEY)) {
                cpAssistantInfo = JSON.parseObject(SpUtil.getString(ASSISTANT_KEY, ""), WELoversUserInfo.class);
            }
            if (pastLoverInfo == null && SpUtil.contains(PAST_LOVER_KEY)) {
                pastLoverInfo = JSON.parseObject(SpUtil.getString(PAST_LOVER_KEY, ""), WELoversUserInfo.class);
            }
            if (requestInfo == null && SpUtil.contains(REQUEST_KEY)) {
                requestInfo = JSON.parseObject(SpUtil.getString(REQUEST_KEY, ""), WELoversUserInfo.class);
            }
            if (dispatchInfo == null && SpUtil.contains(DISPATCH_MSG_KEY)) {
                dispatchInfo = JSON.parseObject(SpUtil.getString(DISPATCH_MSG_KEY, ""), WELoversUserInfo.class);
                // A parsed entry whose JSON held no collection gets an empty one, matching
                // initLoversInfos.
                if (dispatchInfo.dispatchMsgCollection == null) {
                    dispatchInfo.dispatchMsgCollection = new DispatchMsgCollection();
                }
            }
            if (orderHallInfo == null && SpUtil.contains(ORDER_HALL_KEY)) {
                orderHallInfo = JSON.parseObject(SpUtil.getString(ORDER_HALL_KEY, ""), WELoversUserInfo.class);
            }
            if (firstMeetInfo == null && SpUtil.contains(FIRST_MEET_KEY)) {
                firstMeetInfo = JSON.parseObject(SpUtil.getString(FIRST_MEET_KEY, ""), WELoversUserInfo.class);
                if (firstMeetInfo.firstMeetCollection == null) {
                    firstMeetInfo.firstMeetCollection = new FirstMeetCollection();
                }
            }
            if (assistantCommunityInfo == null && SpUtil.contains(ASSISTANT_COMMUNITY_KEY)) {
                assistantCommunityInfo = JSON.parseObject(SpUtil.getString(ASSISTANT_COMMUNITY_KEY, ""), WELoversUserInfo.class);
            }
            if (UserSessionHelper.heartContractInfo == null && SpUtil.contains(HEART_CONTRACT_KEY)) {
                UserSessionHelper.heartContractInfo = JSON.parseObject(SpUtil.getString(HEART_CONTRACT_KEY, ""), WELoversUserInfo.class);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * getRegisterElapsedMillis returns Integer.MAX_VALUE with no user, which counts as not new.
     * Otherwise milliseconds become whole hours by float division and a cast: 82,800,000 ms gives
     * 23, so the user is new; 90,000,000 ms gives 25, so not new. A register time later than
     * server time gives negative hours and counts as new.
     */
    public static boolean isNewUser() {
        long timeSinceRegister = getRegisterElapsedMillis();
        return timeSinceRegister != Integer.MAX_VALUE && (int) (timeSinceRegister / 3600000.0f) < HOURS_THRESHOLD;
    }


    /**
     * On the first call (flag "user" in file "user" unset), sets the flag, reads the user from the
     * database and copies it to preferences. Every later call reads only the preferences entry
     * "user" plus uid and returns null when that is empty. The flag is set before the query, so
     * the database is read once even if it yields null.
     */
    public static WEUserInfo loadUserInfo(int uid) {
        if (!SpUtil.getFileBoolean("user", "user")) {
            SpUtil.putFileBoolean("user", "user", true);
            // 迁移数据
            WEUserInfo userInfo = UserDbHelper.getInstance().queryUser(uid);
            saveUserInfo(userInfo);
            return userInfo;
        }
        String s = SpUtil.getFileString("user", "user" + uid, "");
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        return JsonUtil.parseObject(s, WEUserInfo.class);
    }

    public static boolean hasPhoneBound() {
        // getMobilePhone is null with no user, so a signed-out state counts as unbound.
        return !TextUtils.isEmpty(getMobilePhone());
    }

    public static boolean isInvalidUid(String uidString) {
        // Null, the text "0", or any text that parseInt reads as zero or less is invalid; for
        // example "-3" is invalid and "15" is valid.
        return uidString == null || uidString.equals("0") || NumberFormatUtil.getInstance().parseInt(uidString) <= 0;
    }

    /**
     * Copies saved login values from the main preferences into the login_info and login_third_info
     * files. Password and area code go only with a non-empty account, the openid only with a
     * non-empty platform type, and the uid only when it is non-empty, so blank main values never
     * overwrite the files.
     */
    public static void restoreLoginPrefs() {
        String accountValue = SpUtil.getString("user_account", "");
        String passwordValue = SpUtil.getString("user_password", "");
        String areaCodeValue = SpUtil.getString("user_areacode", "");
        String platformTypeValue = SpUtil.getString("user_third_type", "");
        String openIdValue = SpUtil.getString("user_openid", "");
        String backupUidValue = SpUtil.getString("user_uid", "");

        if (!TextUtils.isEmpty(accountValue)) {
            SpUtil.putFileString("login_info", "user_account", accountValue);
            SpUtil.putFileString("login_info", "user_password", passwordValue);
            SpUtil.putFileString("login_info", "user_areacode", areaCodeValue);
        }

        if (!TextUtils.isEmpty(platformTypeValue)) {
            SpUtil.putFileString("login_third_info", "user_third_type", platformTypeValue);
            SpUtil.putFileString("login_third_info", "user_openid", openIdValue);
        }

        if (!TextUtils.isEmpty(backupUidValue)) {
            SpUtil.putFileString("login_info", "user_uid", backupUidValue);
        }
    }

    /**
     * Compares calendar days as text in one day format: the register day against today's server
     * day. With no user, register time 0 is formatted instead.
     */
    public static boolean isRegisteredToday() {
        return TextUtils.equals(DateUtil.format(DateUtil.getDayFormat(), currentUser != null ? currentUser.getRegisterTime() : 0),
                DateUtil.format(DateUtil.getDayFormat(), ConfigTable.config.getCurrentServerTimeStamp()));
    }

    /**
     * getUserType gives 1 for a blacklisted uid and 2 for one in the lovers list, so any such uid
     * qualifies once level is at least 99; an unknown uid never does.
     */
    public static boolean isHighLevelUser(String uid, int level) {
        return (UserSessionHelper.getUserType(uid) == 2 || UserSessionHelper.getUserType(uid) == 1) && level >= 99;
    }

    /** Whether the logged-in user has a privilege of a kind from a level on (kind 1: the noble level). */
    public static boolean hasAccess(int kind, int level) {
        // Any kind other than 1 is false, as is no user. For example, noble level 5 passes for
        // level 3 and fails for level 6.
        WEUserInfo user = getUserInfo();
        return kind == 1 && user != null && user.getNobleLevel() >= level;
    }

    /**
     * First restores login prefs, then deletes the cached city.json unless the stored cityDate
     * equals today's server day. With uid 0 it drops currentUser and stops. Otherwise it loads the
     * record only when none is in memory and, once a user is present, makes sure the city file
     * exists.
     */
    public static void refreshUserCache() {
        restoreLoginPrefs();
        String cityFilePath = ImageStorage.getFilePath("city.json", "ext");
        String today = DateUtil.format(DateUtil.getDayFormat(), ConfigTable.config.getCurrentServerTimeStamp());
        if (!TextUtils.equals(today, SpUtil.getString("cityDate", ""))) {
            File cityFile = new File(cityFilePath);
            if (cityFile.exists()) cityFile.delete();
        }

        if (UserSessionHelper.currentUid == 0) {
            currentUser = null;
            return;
        }

        if (currentUser == null) {
            currentUser = loadUserInfo(UserSessionHelper.currentUid);
        }
        if (currentUser != null) {
            ensureFileExists(cityFilePath);
        }
    }

    /**
     * Sets dirty even without a user; saveState then writes nothing, because it needs a user.
     * Unlike the update methods below, the change is not saved to preferences right away.
     */
    public static void clearUserState() {
        if (currentUser != null) {
            currentUser.stateId = 0;
            currentUser.stateName = null;
            currentUser.stateImgUrl = null;
            currentUser.stateTips = null;
        }
        userInfoDirty = true;
    }

    public static void saveLoversInfo(WELoversUserInfo loversInfo) {
        // All system entries are saved with notify time 0.
        ChatDbHelper.getInstance().saveLovers(loversInfo, 0);
    }

    public static String getVipDspUidString() {
        // Concatenating with "" turns the configured uid into text; the same holds for the online
        // one below.
        return getVipDspUid() + "";
    }

    public static String getOnlineDspUidString() {
        return getOnlineDspUid() + "";
    }


    /**
     * Signed out this is "0", never "", so keys and paths built from it end in 0.
     */
    public static String getUidString() {
        return currentUid + "";
    }





    /**
     * Stored in file "user" under "user" plus the record's own uid, the same key loadUserInfo
     * reads; null is ignored.
     */
    public static void saveUserInfo(WEUserInfo userInfo) {
        if (userInfo == null) return;
        SpUtil.putFileString("user", "user" + userInfo.getUid(), JSON.toJSONString(userInfo));
    }

    /**
     * Keeps the record's local id across a replacement. When a record with a non-zero id is
     * replaced by one with the same uid, that id is copied. Otherwise the id comes from the stored
     * record of currentUid, if there is one. For example, current uid 7 with id 42, replaced by a
     * new uid-7 record, gives the new record id 42. Passing the same object only saves and marks
     * dirty.
     */
    public static void setCurrentUser(WEUserInfo theUser) throws Exception {
        if (theUser != currentUser) {
            if (currentUser == null || currentUser.getId() == 0
                    || theUser.getUid() != currentUser.getUid()) {
                WEUserInfo tempUser = loadUserInfo(currentUid);
                if (tempUser != null) {
                    theUser.setId(tempUser.getId());
                }
            } else {
                theUser.setId(currentUser.getId());
            }
            currentUser = theUser;
        }
        saveUserInfo(currentUser);
        userInfoDirty = true;
    }

    public static boolean hasUserSpace() {
        // For example, a field of 1 is greater than 0 and means space; 0 or a negative value means
        // none.
        return currentUser != null && currentUser.hasUserSpace > HAS_SPACE_THRESHOLD;
    }

    public static void setHasUserSpace(boolean hasSpace) {
        if (currentUser == null) return;
        currentUser.hasUserSpace = hasSpace ? HAS_SPACE_VALUE : HAS_SPACE_THRESHOLD;
        saveUserInfo(currentUser);
        userInfoDirty = true;
    }

    /**
     * Any status is stored as given, so every value above the threshold counts as having space.
     */
    public static void updateHasUserSpace(int status) {
        if (currentUser == null) return;
        currentUser.hasUserSpace = status;
        saveUserInfo(currentUser);
        userInfoDirty = true;
    }

    /**
     * Each of these updates writes the record to preferences at once and also sets dirty for
     * saveState. All of them do nothing without a user.
     */
    public static void updateMobilePhone(String phone) {
        if (currentUser == null) return;
        currentUser.setMobilePhone(phone);
        saveUserInfo(currentUser);
        userInfoDirty = true;
    }

    public static void updateNobleLevel(int level) {
        if (currentUser == null) return;
        currentUser.setNobleLevel(level);
        saveUserInfo(currentUser);
        userInfoDirty = true;
    }


    public static boolean isCurrentUid(int uid) {
        return currentUid == uid;
    }

    public static int getCurrentUid() {
        return currentUid;
    }

    /**
     * Shows a user's sex and age on a badge view: the sign and the age as its text (on the view, or
     * on its first text child), the badge blue for a man (1) and pink for a woman (2).
     */
    public static void setSexAndAge(View badge, int sex, String age) {
        if (badge == null) {
            return;
        }
        // Any sex other than 2, including 0, gets the second color.
        badge.setBackgroundColor(sex == 2 ? 0xFFFF6FA5 : 0xFF4DA3FF);
        TextView text = null;
        if (badge instanceof TextView) {
            text = (TextView) badge;
        } else if (badge instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) badge;
            // Stops at the first TextView child; nested groups are not searched. With no text
            // child, only the color changes.
            for (int i = 0; i < group.getChildCount() && text == null; i++) {
                if (group.getChildAt(i) instanceof TextView) {
                    text = (TextView) group.getChildAt(i);
                }
            }
        }
        if (text != null) {
            // Sex 2 takes the first sign and any other sex the second. An empty age gives the sign
            // alone; age "23" gives the sign, a space and 23.
            text.setText((sex == 2 ? "\u2640" : "\u2642") + (TextUtils.isEmpty(age) ? "" : " " + age));
        }
    }

    /** The signed-in user's sex (Gender value: 1 male, 2 female, 0 not given). */
    public static int getUserGender() {
        return getSex();
    }

    /** The signed-in user's level: the noble level (0 for none). */
    public static int getUserLevel() {
        return getNobleLevel();
    }

    /** The signed-in user's points: the treasure (wealth) value. */
    public static int getUserPoints() {
        return getTreasure();
    }

    /** setSexAndAge with the age as a number (0: not given, no age shown). */
    public static void setSexAndAge(View badge, int sex, int age) {
        // For example, age 0 or a negative age shows the sign alone.
        setSexAndAge(badge, sex, age > 0 ? String.valueOf(age) : "");
    }

    /** setSexAndAge under the name the rank rows call; without showAge the badge shows the sex alone. */
    public static void showSexAge(View badge, int sex, String age, boolean showAge) {
        setSexAndAge(badge, sex, showAge ? age : "");
    }

    /** setSexAndAge under the name list rows call. */
    public static void bindSexAge(View badge, int sex, String age) {
        setSexAndAge(badge, sex, age);
    }

    /** The signed-in user's uid (getCurrentUid under the name other pages call). */
    public static int getCurrentUserId() {
        return currentUid;
    }

    /** The signed-in user's uid, under the name the chat's keys (RoomFeatureConstants) call. */
    public static int getCurrentCount() {
        return currentUid;
    }



    public static String getMyZoneFriend() {
        // The key is built by LocalCacheKeys.deviceScopedKey; the result is "" when nothing was
        // saved.
        return SpUtil.getString(LocalCacheKeys.deviceScopedKey("myZoneFriend"), "");
    }

    public static void saveMyZoneFriend(String value) {
        SpUtil.putString(LocalCacheKeys.deviceScopedKey("myZoneFriend"), value);
    }



    public static int getVipDspUid() {
        return ConfigTable.config.getVipDspUid();
    }

    public static int getOnlineDspUid() {
        return ConfigTable.config.getOnlineDspUid();
    }

    /**
     * Parses the configured "low,high" text. Empty text, or fewer than two parts, gives {0,0}, and
     * extra parts are ignored. For example, "1000,1999" gives {1000,1999}.
     */
    public static int[] getVipRange() {
        String vipRange = ConfigTable.config.getVipRangeUids();
        if (TextUtils.isEmpty(vipRange)) {
            return new int[]{0, 0};
        }
        String[] rangeParts = vipRange.split(",");
        if (rangeParts == null || rangeParts.length < 2) {
            return new int[]{0, 0};
        }
        return new int[]{NumberFormatUtil.getInstance().parseInt(rangeParts[0]),
                NumberFormatUtil.getInstance().parseInt(rangeParts[1])};
    }

    /**
     * True when the uid equals the online display uid or lies within the range, bounds included.
     * With range {1000,1999}, 1500 is inside and 2000 is not, unless 2000 is the online display
     * uid.
     */
    public static boolean isInVipRange(String uid) {
        int intValue = NumberFormatUtil.getInstance().parseInt(uid);
        int[] range = getVipRange();
        return !(intValue != getOnlineDspUid()
                && (intValue < range[0]
                || intValue > range[1]));
    }

    /**
     * The same test, but the single uid let through is the VIP display uid instead of the online
     * one.
     */
    public static boolean isVipUid(String uid) {
        int intValue = NumberFormatUtil.getInstance().parseInt(uid);
        int[] range = getVipRange();
        return !(intValue != getVipDspUid()
                && (intValue < range[0]
                || intValue > range[1]));
    }

    /**
     * selfUid 1 always gives the online display uid text. Otherwise a uid in the VIP range, or
     * equal to the VIP display uid, is shown as the VIP display uid, and any other uid is returned
     * unchanged.
     */
    public static String getDisplayUid(String uid, int selfUid) {
        if (selfUid == 1) {
            return getOnlineDspUidString();
        }
        return isVipUid(uid) ? getVipDspUidString() : uid;
    }

    public static boolean isKnownUser(String uid) {
        return WeApplicationContext.getInstance().loversManager.loversList.indexOf(uid) != -1
                || WeApplicationContext.getInstance().blacklist.contains(uid);
    }

    /**
     * The blacklist is checked first, so a uid in both lists gives 1.
     */
    public static int getUserType(String uid) {
        if (WeApplicationContext.getInstance().blacklist.contains(uid)) {
            return 1;
        }
        if (WeApplicationContext.getInstance().loversManager.loversList.indexOf(uid) != -1) {
            return 2;
        }
        return 0;
    }

    public static boolean isWithinRegisterHours(int hours) {
        if (currentUser == null) return false;
        // hours times 3600000L is computed in long. For example, registered at T with hours 24,
        // the result is true until server time reaches T + 86,400,000 ms.
        long deadline = currentUser.getRegisterTime() + hours * 3600000L;
        return ConfigTable.config.getCurrentServerTimeStamp() < deadline;
    }

    public static boolean isWithinRegisterDays(int days, int maxDays) {
        WEUserInfo userInfo = currentUser;
        if (userInfo == null) return false;

        // Cuts the register time back to the start of its day by formatting and parsing it. The
        // window runs from the start of day number days (day 1 is the register day) to the end of
        // day maxDays, both bounds included. For example, days 2 and maxDays 3 give registerDay +
        // 24h up to registerDay + 72h.
        long registerDay = DateUtil.parseDay(DateUtil.format(DateUtil.getDayFormat(), userInfo.getRegisterTime()));
        long minTime = registerDay + (days - 1) * 24 * 3600 * 1000L;
        long maxTime = registerDay + maxDays * 24 * 3600 * 1000L;
        return ConfigTable.config.getCurrentServerTimeStamp() >= minTime && ConfigTable.config.getCurrentServerTimeStamp() <= maxTime;
    }

    public static boolean isWithinDayRange(WELoversUserInfo loverInfo, int minDay, int maxDay) {
        // Same window as above, counted from the lover entry's start time; loverInfo must be
        // non-null.
        long startDay = DateUtil.parseDay(DateUtil.format(DateUtil.getDayFormat(), loverInfo.getStartTime()));
        long minTime = startDay + (minDay - 1) * 24 * 3600 * 1000L;
        long maxTime = startDay + maxDay * 24 * 3600 * 1000L;
        return ConfigTable.config.getCurrentServerTimeStamp() >= minTime && ConfigTable.config.getCurrentServerTimeStamp() <= maxTime;
    }

    public static long getRegisterElapsedMillis() {
        // Integer.MAX_VALUE, widened to long, marks no user; isNewUser tests for it.
        return currentUser != null ? ConfigTable.config.getCurrentServerTimeStamp() - currentUser.getRegisterTime() : Integer.MAX_VALUE;
    }

    public static void updateExclusiveSpace(String uid, int status) {
        // Takes uid as the lookup key directly, while the readers below build the key with
        // createMapKey. Nothing happens when no entry is found.
        WELoversUserInfo loverInfo = (WELoversUserInfo) WeApplicationContext.getInstance().loversManager.getLovers(uid);
        if (loverInfo != null) {
            loverInfo.exclusiveSpaceState = status;
            WeApplicationContext.getInstance().loversManager.updateLovers(loverInfo);
        }
    }

    public static boolean isExclusiveSpace(String uid) {
        WELoversUserInfo loverInfo = (WELoversUserInfo) WeApplicationContext.getInstance().loversManager.getLovers(WELoversUserInfo.createMapKey(uid));
        if (loverInfo != null) {
            // Only state 1 counts. Any other value, or a missing entry, gives false.
            return loverInfo.exclusiveSpaceState == 1;
        } else {
            return false;
        }
    }

    public static void updateCareStatus(String uid, int specialCare, int friendSpecialCare) {
        WELoversUserInfo loverInfo = (WELoversUserInfo) WeApplicationContext.getInstance().loversManager.getLovers(uid);
        if (loverInfo != null) {
            // Both care flags are set together and the entry is handed back to the lovers manager
            // to update it.
            loverInfo.specialCare = specialCare;
            loverInfo.friendSpecialCare = friendSpecialCare;
            WeApplicationContext.getInstance().loversManager.updateLovers(loverInfo);
        }
    }

    public static void updateSpecialCare(String uid, int specialCare) {
        WELoversUserInfo loverInfo = (WELoversUserInfo) WeApplicationContext.getInstance().loversManager.getLovers(uid);
        if (loverInfo != null) {
            loverInfo.specialCare = specialCare;
            WeApplicationContext.getInstance().loversManager.updateLovers(loverInfo);
        }
    }

    /** Whether the user of this uid is on the signed-in user's friend (lover) list. */
    public static boolean isFriend(String uid) {
        return uid != null && WeApplicationContext.getInstance().loversManager.getLovers(WELoversUserInfo.createMapKey(uid)) != null;
    }

    public static boolean isFriendSpecialCare(String uid) {
        WELoversUserInfo loverInfo = (WELoversUserInfo) WeApplicationContext.getInstance().loversManager.getLovers(WELoversUserInfo.createMapKey(uid));
        if (loverInfo != null) {
            // Only 1 counts; isSpecialCare below applies the same rule to the user's own care
            // flag.
            return loverInfo.friendSpecialCare == 1;
        } else {
            return false;
        }
    }

    public static boolean isSpecialCare(String uid) {
        WELoversUserInfo loverInfo = (WELoversUserInfo) WeApplicationContext.getInstance().loversManager.getLovers(WELoversUserInfo.createMapKey(uid));
        if (loverInfo != null) {
            return loverInfo.specialCare == 1;
        } else {
            return false;
        }
    }

    public static boolean hasActiveSession() {
        // The session is read fresh on each call. A missing session or an empty id means no active
        // session, even with a user loaded.
        SessionInfo session = AppCommonUtils.getSession();
        return currentUser != null && !TextUtils.isEmpty(session == null ? "" : session.getSessionId());
    }

    public static String getImSign() {
        // The key gets the main suffix from AppConfig.PrefKeys; saveImSign writes the same key.
        return SpUtil.getString(AppConfig.PrefKeys.appendMainSuffix("login_im_sign"), "");
    }

    public static void saveImSign(String value) {
        SpUtil.putString(AppConfig.PrefKeys.appendMainSuffix("login_im_sign"), value);
    }

    public static String getMobilePhone() {
        // null with no user, while getBindPhone turns that into "".
        return currentUser == null ? null : currentUser.getMobilePhone();
    }

    /** The phone bound to the current user, or "" when none is. */
    public static String getBindPhone() {
        String phone = getMobilePhone();
        return phone == null ? "" : phone;
    }

    /** Keeps the phone just bound as the current user's. */
    public static void savePhone(String phone) {
        if (currentUser != null) {
            currentUser.setMobilePhone(phone);
            // Saved to preferences but not marked dirty, unlike updateMobilePhone.
            saveUserInfo(currentUser);
        }
    }

    public static WEUserInfo getUserInfo() {
        return currentUser;
    }

    /** True when the signed-in user is a certified great god (greatStatus 1). */
    public static boolean isCertified() {
        return currentUser != null && currentUser.getGreatStatus() == 1;
    }

    public static String getHeadImgUrl() {
        return currentUser == null ? "" : currentUser.getHeadImgIconUrl();
    }

    public static boolean isProfileComplete() {
        // Needs a nickname, a sex that is exactly the female or male code, and a head image URL.
        // For example, sex 0 fails even with name and image set.
        return currentUser != null && !TextUtils.isEmpty(currentUser.getNickname())
                && (currentUser.getSex() == Sex.female.code || currentUser.getSex() == Sex.male.code) && !TextUtils.isEmpty(currentUser.getHeadimgurl());
    }

    public static String getNickname() {
        return currentUser == null ? "" : currentUser.getNickname();
    }

    /** The signed-in user's own name, as the room support tips name the host. */
    public static String getMeid() {
        return getNickname();
    }

    public static int getSex() {
        return currentUser != null ? currentUser.getSex() : 0;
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

    public static int getVerifyState() {
        // -1 when there is no user.
        return currentUser == null ? -1 : currentUser.getVerifyState();
    }

    public static void markLoginTime() {
        // Ten seconds before the current server time.
        lastLoginTime = ConfigTable.config.getCurrentServerTimeStamp() - 10000L;
    }

    public static void clearLoginInfo() {
        // Blanks every login_info and login_third_info field, unlike clear, which blanks only the
        // uid.
        SpUtil.putFileString("login_info", "user_uid", "");
        SpUtil.putFileString("login_info", "user_account", "");
        SpUtil.putFileString("login_info", "user_password", "");
        SpUtil.putFileString("login_info", "user_areacode", "");
        SpUtil.putFileString("login_third_info", "user_third_type", "");
        SpUtil.putFileString("login_third_info", "user_openid", "");
    }

    /**
     * Creates the file only when it is missing, and returns true whatever createFile did.
     */
    public static boolean ensureFileExists(String path) {
        File file = new File(path);
        if (!file.exists()) {
            FileUtil.createFile(path);
        }
        return true;
    }

    /**
     * The view must contain user_sex_iv and user_level_tv. The female code gets the girl shape and
     * icon, any other sex the boy ones, and countText is shown as given.
     */
    public static void bindUserCard(View targetView, int sex, String countText) {
        ImageView genderImage = targetView.findViewById(R.id.user_sex_iv);
        TextView countLabel = targetView.findViewById(R.id.user_level_tv);
        if (sex == Sex.female.code) {
            targetView.setBackgroundResource(R.drawable.shape_girl);
            genderImage.setImageResource(R.drawable.level_gril_in_room);
        } else {
            targetView.setBackgroundResource(R.drawable.shape_boy);
            genderImage.setImageResource(R.drawable.level_boy_in_room);
        }
        countLabel.setText(countText);
    }

    public static void bindRoomBadge(View targetView, int sex, int noblePoint) {
        ImageView genderImage = targetView.findViewById(R.id.user_sex_iv);
        TextView countLabel = targetView.findViewById(R.id.user_level_tv);
        // The room boy background is used for both sexes; sex picks only the icon and the text
        // color.
        targetView.setBackgroundResource(R.drawable.shape_room_boy);
        if (sex == Sex.female.code) {
            genderImage.setImageResource(R.drawable.level_gril_ic);
            countLabel.setTextColor(ContextCompat.getColor(targetView.getContext(), R.color.main_font_color));
        } else {
            genderImage.setImageResource(R.drawable.level_boy_ic);
            countLabel.setTextColor(ContextCompat.getColor(targetView.getContext(), R.color.red_5));
        }
        // A noblePoint of 0 or less shows a fixed text instead of a number; 12 shows "12".
        if (noblePoint <= 0) {
            countLabel.setText("保密");
        } else {
            countLabel.setText(noblePoint + "");
        }
    }

    /**
     * Sets only the icon and the text, leaving background and text color as they were.
     */
    public static void bindSimpleCountBadge(View targetView, int sex, int noblePoint) {
        ImageView genderImage = targetView.findViewById(R.id.user_sex_iv);
        TextView countLabel = targetView.findViewById(R.id.user_level_tv);

        if (sex == Sex.female.code) {

            genderImage.setImageResource(R.drawable.level_gril_ic);

        } else {

            genderImage.setImageResource(R.drawable.level_boy_ic);

        }
        if (noblePoint <= 0) {
            countLabel.setText("保密");
        } else {
            countLabel.setText(noblePoint + "");
        }
    }

    public static void bindVipOrRoomBadge(View targetView, int sex, int noblePoint, boolean isVip) {
        ImageView genderImage = targetView.findViewById(R.id.user_sex_iv);
        TextView countLabel = targetView.findViewById(R.id.user_level_tv);
        // The background changes only when isVip is set; otherwise the view keeps the background
        // it had.
        if (isVip) {
            targetView.setBackgroundResource(R.drawable.shape_vip);
        }

        if (sex == Sex.female.code) {
            genderImage.setImageResource(R.drawable.level_gril_ic);
            countLabel.setTextColor(ContextCompat.getColor(targetView.getContext(), R.color.main_font_color));
        } else {
            genderImage.setImageResource(R.drawable.level_boy_ic);
            countLabel.setTextColor(ContextCompat.getColor(targetView.getContext(), R.color.red_5));
        }

        if (noblePoint <= 0) {
            countLabel.setText("保密");
        } else {
            countLabel.setText(noblePoint + "");
        }
    }

    /**
     * Like bindUserCard, but the text comes from noblePoint with the same fixed text for 0 or
     * less.
     */
    public static void bindVipBadge(View targetView, int sex, int noblePoint) {
        ImageView genderImage = targetView.findViewById(R.id.user_sex_iv);
        TextView countLabel = targetView.findViewById(R.id.user_level_tv);

        if (sex == Sex.female.code) {
            targetView.setBackgroundResource(R.drawable.shape_girl);
            genderImage.setImageResource(R.drawable.level_gril_in_room);
        } else {
            targetView.setBackgroundResource(R.drawable.shape_boy);
            genderImage.setImageResource(R.drawable.level_boy_in_room);
        }
        if (noblePoint <= 0) {
            countLabel.setText("保密");
        } else {
            countLabel.setText(noblePoint + "");
        }
    }

    public static void bindGenderBadge(View targetView, int sex) {
        ImageView genderImage = targetView.findViewById(R.id.user_sex_iv);
        TextView countLabel = targetView.findViewById(R.id.user_level_tv);
        if (sex == Sex.female.code) {
            targetView.setBackgroundResource(R.drawable.shape_girl);
            genderImage.setImageResource(R.drawable.level_gril_in_room);
        } else {
            targetView.setBackgroundResource(R.drawable.shape_boy);
            genderImage.setImageResource(R.drawable.level_boy_in_room);
        }
        // The count label is hidden, so only the sex shape and icon show.
        countLabel.setVisibility(android.view.View.GONE);
    }

    public static boolean isBlacklisted(String targetUid) {
        return WeApplicationContext.getInstance().blacklist.contains(targetUid);
    }

    /**
     * Records a third-party login. The uid goes through saveCurrentUid, then the platform and
     * openid are stored, the uid is written to login_info again, and account, password and area
     * code are blanked.
     */
    public static void saveThirdLogin(int uid, String platformType, String openId) {
        saveCurrentUid(uid);
        SpUtil.putFileString("login_third_info", "user_third_type", platformType);
        SpUtil.putFileString("login_third_info", "user_openid", openId);
        SpUtil.putFileString("login_info", "user_uid", uid + "");
        SpUtil.putFileString("login_info", "user_account", "");
        SpUtil.putFileString("login_info", "user_password", "");
        SpUtil.putFileString("login_info", "user_areacode", "");
    }

    /**
     * The account counterpart of saveThirdLogin: it stores the uid, account, password and area
     * code, and blanks the third-party platform and openid.
     */
    public static void saveLoginAccount(int uid, String account, String password, String areaCode) {
        saveCurrentUid(uid);
        SpUtil.putFileString("login_info", "user_uid", uid + "");
        SpUtil.putFileString("login_info", "user_account", account);
        SpUtil.putFileString("login_info", "user_password", password);
        SpUtil.putFileString("login_info", "user_areacode", areaCode);
        SpUtil.putFileString("login_third_info", "user_third_type", "");
        SpUtil.putFileString("login_third_info", "user_openid", "");
        ToastUtil.resetAccountInfo(WeApplicationContext.getInstance(), "", "", "", "", "", "");
    }

    /**
     * Writes the uid in four places: login_info, both uid fields, and the global preference
     * "user_uid". The analytics config also takes it when one exists.
     */
    public static void saveCurrentUid(int uid) {
        SpUtil.putFileString("login_info", "user_uid", String.valueOf(uid));
        UserSessionHelper.currentUid = uid;
        UserSessionHelper.uid = uid;
        SpUtil.putGlobalString("user_uid", String.valueOf(uid));
        if (AnalyzeManager.getInstance().getConfig() != null) {
            AnalyzeManager.getInstance().getConfig().uid = UserSessionHelper.currentUid;
        }
    }


    /**
     * Any diamondCount of zero or more gives the diamond text with the formatted count, whatever
     * the nickname. Only a negative count falls through to the nickname, and then an empty
     * nickname or the literal "null" gives not_set_name.
     */
    public static String getDisplayNameText(String nickname, int diamondCount) {
        if (diamondCount >= 0) {
            return WeApplicationContext.getInstance().getString(R.string.diamond_number, NumberFormatUtil.getInstance().formatNumber(diamondCount));
        } else if (!TextUtils.isEmpty(nickname) && !TextUtils.equals("null", nickname)) {
            return WeApplicationContext.getInstance().getString(R.string.convert_gold, nickname);
        } else {
            return WeApplicationContext.getInstance().getString(R.string.not_set_name);
        }
    }


    public static boolean isStealthMode() {
        // The master config is read on each call; a null config gives false, here and in isMember.
        return MineMasterConfigCache.getMasterConfig() != null && MineMasterConfigCache.getMasterConfig().auditStealthState > 0;
    }

    public static boolean isMember() {
        return MineMasterConfigCache.getMasterConfig() != null && MineMasterConfigCache.getMasterConfig().memberInfo != null && MineMasterConfigCache.getMasterConfig().memberInfo.memberType > 0;
    }


    public static boolean isGreatMember() {
        // True from either source: the user's greatInfo status 1, or the master config's
        // greatStatus 1.
        return (currentUser != null && currentUser.greatInfo != null && currentUser.greatInfo.status == 1) || (MineMasterConfigCache.getMasterConfig() != null && MineMasterConfigCache.getMasterConfig().greatStatus == 1);
    }


    /**
     * Builds the chat data once. It resets the message list and group actions, builds the system
     * entries (CP and notice first, then the rest), writes them to preferences, and has the
     * application load conversations, groups and contacts before the lovers list is refreshed.
     */
    public static void initChatData() {
        // A non-empty lovers list whose first element is non-null means the data is already built,
        // so nothing is redone.
        if (!WeApplicationContext.getInstance().loversManager.loversList.isEmpty() && WeApplicationContext.getInstance().loversManager.loversList.get(0) != null) {
            return;
        }
        WeApplicationContext.getInstance().msgActionManager.resetAction(MsgListHelper.class.getSimpleName());
        WeApplicationContext.getInstance().msgActionManager.resetAction(GroupMsgHelper.class.getSimpleName());
        initCpAndNoticeInfo();
        initLoversInfos();
        saveLoversInfos();
        WeApplicationContext.getInstance().initConversations();
        WeApplicationContext.getInstance().initGroups();
        WeApplicationContext.getInstance().initContacts();
        WeApplicationContext.getInstance().loversManager.refreshLovers(null, false);
    }


    public static boolean isCurrentAccount(String account) {
        return TextUtils.equals(accountName, account);
    }

    /** True when this uid is the signed-in user's. */
    public static boolean isSelf(int uid) {
        // The positive check keeps uid 0 from matching a signed-out currentUid of 0.
        return uid > 0 && uid == currentUid;
    }

    /** The area code the account logged in with (as saveLoginAccount keeps it). */
    public static String getCountryCode() {
        return SpUtil.getFileString("login_info", "user_areacode", "");
    }

    /** The session user's charm, 0 without a user. */
    public static int getCharmCount() {
        return currentUser == null ? 0 : currentUser.charm;
    }

    /** The rewards the user was given (sign-in rewards), the newest of each type; saveAwardCache keeps them for the user. */
    public static AwardCache awardCache = new AwardCache();

    public static void saveAwardCache(AwardCache cache) {
        // Only the award map is written, as JSON under "awardCache_" plus the uid; signed out, the
        // key ends in 0.
        SpUtil.putString("awardCache_" + getUserId(), JSON.toJSONString(cache.awards));
    }

    public static class AwardCache {
        public final Map<Integer, com.alibaba.fastjson.JSONObject> awards = new HashMap<>();

        /**
         * Keyed by reward type, so a later award of the same type replaces the earlier one. Adding
         * id 5 and then id 9, both of type 2, leaves only id 9.
         */
        public void addOrUpdateAward(int rewardId, int rewardType, String rewardExt) {
            com.alibaba.fastjson.JSONObject award = new com.alibaba.fastjson.JSONObject();
            award.put("rewardId", rewardId);
            award.put("rewardType", rewardType);
            award.put("rewardExt", rewardExt);
            awards.put(rewardType, award);
        }
    }

    /** The session user's fan count, 0 without a user. */
    public static int getFansCount() {
        return currentUser == null ? 0 : currentUser.fansCnt;
    }

    /** The app's cache folder, where pages keep files they make (compressed images before upload). */
    public static String getCacheDir() {
        return WeApplicationContext.getAppContext().getCacheDir().getAbsolutePath();
    }
}
