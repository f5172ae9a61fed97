/*
 * Checks an account's password with the server in one call. askPassword shows a masked input
 * dialog whose confirm button sends the text through verifyPassword, and the password page can
 * call verifyPassword directly. An empty password is stopped before any request. The listener
 * hears only a password the server accepts, and a failure shows the server's message.
 */
package me.gardavo.venus.module.login.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.venus.base.util.AppCommonUtils;

/**
 * Checking an account's password with the server (user.password.verify): asked in a dialog when
 * a login needs it, or sent straight from the password page.
 */
public class PasswordHelper {

    public interface PasswordSuccessListener {
        void success();
    }

    /**
     * Passes a null listener, so a caller sees only the failure toast and nothing on success.
     */
    public static void verifyPassword(String uid, String password) {
        verifyPassword(uid, password, null);
    }

    public static void verifyPassword(String uid, String password, PasswordSuccessListener listener) {
        // TextUtils.isEmpty covers null and empty: a toast, no request and no listener call.
        if (TextUtils.isEmpty(password)) {
            AppCommonUtils.showToast("请输入密码");
            return;
        }
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("user.password.verify");
        builder.addParam("uid", uid);
        builder.addParam("password", password);
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                // A null listener skips the callback, and the good answer has no other effect.
                if (listener != null) {
                    listener.success();
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                // Only a toast; the dialog is already closed, so a retry needs askPassword again.
                AppCommonUtils.showToast(msg);
            }
        });
    }

    /**
     * Asks the account's password in a dialog and checks it.
     */
    public static void askPassword(Activity activity, String uid, PasswordSuccessListener listener) {
        EditText input = new EditText(activity);
        // Masked text input; the text is sent untrimmed, so spaces count as part of the password.
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        input.setHint("请输入账号密码");
        // Cancel closes the dialog without a request, so the listener is not called.
        new AlertDialog.Builder(activity)
                .setTitle("验证密码")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, w) -> verifyPassword(uid, input.getText().toString(), listener))
                .show();
    }
}
