package me.gardavo.venus.module.common.helper;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import account.AccountSwitchListener;
import login.LoginCallbackApi;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.lib.im.ImManager;
import me.venus.base.util.LogUtil;
import me.venus.base.util.SpUtil;

/**
 * The app's logins against the API server: by SMS code, by account and password, by a
 * third-party or one-key token, and the switch to another account of the same phone. A login
 * answer carries the user (or the accounts to choose from) and starts the session (the client
 * keeps the session id); the user becomes the session's current user, the way of login is kept
 * for the next start's automatic login, and the callback is told.
 */
public class LoginHelper {
    private static final String TAG = "login";

    // by SMS code

    public static void loginByCode(Activity activity, LoginCallbackApi callback, String phone, String code,
                                   String areaCode, boolean showLoading) {
        ApiRequest.RequestBuilder builder = smsRequest(phone, code, areaCode);
        send(activity, builder, showLoading, callback, null, user ->
                UserSessionHelper.saveLoginAccount(user.getUid(), "", "", areaCode));
    }

    public static void loginBySms(Activity activity, LoginCallbackApi callback, String code, String phone,
                                  String uid, String areaCode, boolean showLoading, String loginType) {
        ApiRequest.RequestBuilder builder = smsRequest(phone, code, areaCode);
        if (!TextUtils.isEmpty(uid) && !"0".equals(uid)) {
            builder.addParam("uid", uid);
        }
        if (!TextUtils.isEmpty(loginType)) {
            builder.addParam("loginType", loginType);
        }
        send(activity, builder, showLoading, callback, null, user ->
                UserSessionHelper.saveLoginAccount(user.getUid(), "", "", areaCode));
    }

    /**
     * Logs in to the account uid of the phone with an SMS code (switching accounts).
     */
    public static void loginWithSms(Activity activity, AccountSwitchListener callback, String phone, String code,
                                    String areaCode, String uid, boolean showLoading) {
        ApiRequest.RequestBuilder builder = smsRequest(phone, code, areaCode);
        builder.addParam("uid", uid);
        send(activity, builder, showLoading, null, callback, user ->
                UserSessionHelper.saveLoginAccount(user.getUid(), "", "", areaCode));
    }

    public static void registerByPhone(Activity activity, LoginCallbackApi callback, String phone, String password,
                                       String code, String sessionId, String areaCode, boolean showLoading) {
        ApiRequest.RequestBuilder builder = smsRequest(phone, code, areaCode);
        builder.addParam("password", password);
        if (!TextUtils.isEmpty(sessionId)) {
            builder.addParam("codeSession", sessionId);
        }
        send(activity, builder, showLoading, callback, null, user ->
                UserSessionHelper.saveLoginAccount(user.getUid(), phone, password, areaCode));
    }

    private static ApiRequest.RequestBuilder smsRequest(String phone, String code, String areaCode) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("user.login.sms");
        builder.addParam("phone", phone);
        builder.addParam("code", code);
        builder.addParam("areaCode", TextUtils.isEmpty(areaCode) ? "86" : areaCode);
        return builder;
    }

    // by account

    public static void loginByAccount(Activity activity, LoginCallbackApi callback, String account, String password,
                                      String areaCode, boolean showLoading) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("user.login.account");
        builder.addParam("account", account);
        builder.addParam("password", password);
        builder.addParam("areaCode", areaCode);
        send(activity, builder, showLoading, callback, null, user ->
                UserSessionHelper.saveLoginAccount(user.getUid(), account, password, areaCode));
    }

    // by token

    public static void loginThird(Activity activity, LoginCallbackApi callback, String platform, String accessToken,
                                  String openId, boolean showLoading, boolean showToast) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("user.login.third");
        builder.addParam("platform", platform);
        builder.addParam("accessToken", accessToken);
        builder.addParam("openId", openId);
        send(activity, builder, showLoading, callback, null, user -> {
            UserSessionHelper.saveThirdLogin(user.getUid(), platform, openId);
            SpUtil.putFileString("login_third_info", "user_access_token", accessToken);
        });
    }

    public static void thirdPartyLogin(Activity activity, LoginCallbackApi callback, String platform, String accessToken,
                                       String openId, boolean showLoading, boolean showToast) {
        loginThird(activity, callback, platform, accessToken, openId, showLoading, showToast);
    }

    /**
     * One-key login with the carrier's token for the phone of this device.
     */
    public static void loginWithToken(Activity activity, LoginCallbackApi callback, String appId, String token,
                                      boolean showLoading) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("user.login.onekey");
        builder.addParam("appId", appId);
        builder.addParam("token", token);
        send(activity, builder, showLoading, callback, null, user ->
                UserSessionHelper.saveLoginAccount(user.getUid(), "", "", "86"));
    }

    /**
     * Logs in to one of the accounts listed for a phone, with the list's login token.
     */
    public static void loginByToken(Activity activity, LoginCallbackApi callback, String uid, String loginToken,
                                    boolean showLoading, String loginType) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("user.login.token");
        builder.addParam("uid", uid);
        builder.addParam("loginToken", loginToken);
        if (!TextUtils.isEmpty(loginType)) {
            builder.addParam("loginType", loginType);
        }
        send(activity, builder, showLoading, callback, null, LoginHelper::saveUidWithoutPassword);
    }

    /**
     * Switches to another account of the logged-in user's phone.
     */
    public static void loginWithUid(Activity activity, AccountSwitchListener callback, String uid, boolean showLoading) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("user.login.switch");
        builder.addParam("uid", uid);
        send(activity, builder, showLoading, null, callback, LoginHelper::saveUidWithoutPassword);
    }

    // after login

    /**
     * Makes the user the session's current user and keeps the way of login.
     */
    public static void saveUser(WEUserInfo user, String account, String password) {
        if (user == null) {
            return;
        }
        try {
            UserSessionHelper.setCurrentUser(user);
        } catch (Exception e) {
            LogUtil.e(TAG, "save user failed: " + e.getMessage());
        }
        UserSessionHelper.saveCurrentUid(user.getUid());
        if (!TextUtils.isEmpty(password)) {
            UserSessionHelper.saveLoginAccount(user.getUid(), account, password, "86");
        }
        UserSessionHelper.markLoginTime();
    }

    public static void saveLoginUser(WEUserInfo user, String loginType, String openId) {
        if (user == null) {
            return;
        }
        saveUser(user, "", "");
        if (!TextUtils.isEmpty(loginType) && !TextUtils.isEmpty(openId)) {
            UserSessionHelper.saveThirdLogin(user.getUid(), loginType, openId);
        }
    }

    /**
     * Refreshes the session's user from the server (once a day on the main screen); a session
     * the server no longer knows ends in its session-expired handling.
     */
    public static void refreshSession() {
        me.gardavo.venus.module.user.helper.UserCenterHelper.refresh(null);
    }

    /**
     * The IM found no login: the saved login is tried again.
     */
    public static void refreshLoginState() {
        String account = SpUtil.getFileString("login_info", "user_account", "");
        String password = SpUtil.getFileString("login_info", "user_password", "");
        String areaCode = SpUtil.getFileString("login_info", "user_areacode", "86");
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
            loginByAccount(null, null, account, password, areaCode, false);
        }
    }

    private interface AfterLogin {
        void save(WEUserInfo user);
    }

    /** A login without a password: an earlier password login's saved account and password no longer apply. */
    private static void saveUidWithoutPassword(WEUserInfo user) {
        UserSessionHelper.saveCurrentUid(user.getUid());
        SpUtil.putFileString("login_info", "user_account", "");
        SpUtil.putFileString("login_info", "user_password", "");
    }

    private static void send(Activity activity, ApiRequest.RequestBuilder builder, boolean showLoading,
                             LoginCallbackApi callback, AccountSwitchListener accountCallback, AfterLogin afterLogin) {
        ResponseCallback<Object> response = new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject json, Object data) throws Exception {
                Object raw = json == null ? null : json.get("data");
                if (raw instanceof JSONArray) {
                    List<WEUserInfo> users = new ArrayList<>(((JSONArray) raw).toJavaList(WEUserInfo.class));
                    if (callback != null) {
                        callback.onAccountList(users, json.getString("loginToken"));
                    }
                    return;
                }
                WEUserInfo user = raw instanceof JSONObject ? ((JSONObject) raw).toJavaObject(WEUserInfo.class) : null;
                if (user == null || user.getUid() <= 0) {
                    fail(-1, "登录失败");
                    return;
                }
                saveUser(user, "", "");
                afterLogin.save(user);
                // the new session's messaging: the IM logs in as the user, signed with the session the login opened
                UserSessionHelper.setToken(json.getString("sessionId"));
                ImManager.autoLogin();
                if (callback != null) {
                    callback.onLoginSuccess();
                }
                if (accountCallback != null) {
                    accountCallback.onSwitchUser(user);
                    accountCallback.onFinish();
                }
            }

            @Override
            public void onFail(JSONObject json, int code, String msg) throws Exception {
                fail(code, msg);
            }

            private void fail(int code, String msg) {
                LogUtil.w(TAG, "login failed " + code + " " + msg);
                if (callback != null) {
                    callback.onLoginFail(code, msg);
                }
                if (accountCallback != null) {
                    accountCallback.onError(code, msg);
                    accountCallback.onFinish();
                }
            }
        };
        if (activity != null) {
            response.useLoading(showLoading).useDependContext(true, activity);
        }
        HttpClient.getInstance().request(builder, response);
    }
}
