package me.gardavo.venus.module.common.helper;

import android.app.Activity;

import login.LoginCallbackApi;
import me.venus.base.util.LogUtil;

/**
 * The start screen's automatic login with the saved account: logs in once with the account,
 * password and area code kept from the last login and reports to the listener. loadingEnabled
 * shows the loading dialog meanwhile; toastEnabled lets a failure show its message.
 */
public class LoginTask {
    private final Activity activity;
    private final LoginCallbackApi listener;
    public boolean toastEnabled = true;
    public boolean loadingEnabled;
    private boolean cancelled;

    public LoginTask(Activity activity, LoginCallbackApi listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * uid is the saved user's id (for the log); the login is by the account.
     */
    public void loginByAccount(int uid, String account, String password, String areaCode) {
        LogUtil.i("login", "auto login of " + uid);
        LoginHelper.loginByAccount(activity, new LoginCallbackApi() {
            @Override
            public void onLoginSuccess() {
                if (cancelled) {
                    return;
                }
                listener.onLoginSuccess();
            }

            @Override
            public void onLoginFail(int code, String msg) {
                if (cancelled) {
                    return;
                }
                if (toastEnabled) {
                    me.venus.base.util.AppCommonUtils.showToast(msg);
                }
                listener.onLoginFail(code, msg);
            }

            @Override
            public void onAccountList(java.util.List<me.gardavo.venus.db.model.WEUserInfo> list, String token) {
                if (cancelled) {
                    return;
                }
                listener.onAccountList(list, token);
            }
        }, account, password, areaCode, loadingEnabled);
    }

    /**
     * The screen is gone: a login still under way reports nothing.
     */
    public void cancel() {
        cancelled = true;
    }
}
