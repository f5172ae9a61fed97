package me.gardavo.venus.module.login.helper;

import android.app.Activity;

import me.gardavo.venus.module.common.helper.UserSessionHelper;

/**
 * The extra check a login to another account may need: a wrong or missing password (1003) asks
 * the account's password, an expired login token (1006) asks an SMS code of the phone. While a
 * check runs the manager is pending; restart asks again.
 */
public class LoginAccountManager {
    public static final int ERR_PASSWORD = 1003;
    public static final int ERR_LOGIN_TOKEN = 1006;

    private final Activity activity;
    private PasswordHelper.PasswordSuccessListener passwordListener;
    private CodeHelper.CodeSuccessListener codeListener;
    private boolean verifying;
    private int lastError;

    public LoginAccountManager(Activity activity) {
        this.activity = activity;
    }

    public void setPasswordListener(PasswordHelper.PasswordSuccessListener listener) {
        this.passwordListener = listener;
    }

    public void setCodeListener(CodeHelper.CodeSuccessListener listener) {
        this.codeListener = listener;
    }

    public void setVerifying(boolean verifying) {
        this.verifying = verifying;
    }

    public boolean isPending() {
        return verifying;
    }

    /**
     * True when the error asks for a check, which then starts.
     */
    public boolean handleError(int code, String msg) {
        if (code != ERR_PASSWORD && code != ERR_LOGIN_TOKEN) {
            return false;
        }
        lastError = code;
        restart();
        return true;
    }

    public void restart() {
        if (activity.isFinishing() || lastError == 0) {
            return;
        }
        verifying = true;
        if (lastError == ERR_PASSWORD) {
            PasswordHelper.askPassword(activity, String.valueOf(UserSessionHelper.currentUid), passwordListener);
        } else {
            String phone = UserSessionHelper.getMobilePhone();
            CodeHelper.askCode(activity, phone == null ? "" : phone, "86", codeListener);
        }
    }
}
