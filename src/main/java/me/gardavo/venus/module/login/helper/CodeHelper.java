/*
 * Checks a phone by SMS code in two server calls. askCode asks the server to text the code, and
 * only on success, and only while the activity is not finishing, opens showDialog. The dialog's
 * confirm button passes the trimmed input to verify, which calls the listener once the server
 * accepts it. Either failure shows the server's message as a toast, and cancel ends the flow
 * without a call.
 */
package me.gardavo.venus.module.login.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.venus.base.util.AppCommonUtils;

/**
 * Checking a login by an SMS code: the code is texted to the phone, asked in a dialog and checked
 * with the server (phone.code.verify); the listener hears a good code.
 */
public class CodeHelper {

    /**
     * Called only after the server accepts the code; a failure or cancel never calls it.
     */
    public interface CodeSuccessListener {
        void success();
    }

    public static void askCode(Activity activity, String phone, String areaCode, CodeSuccessListener listener) {
        ApiRequest.RequestBuilder send = new ApiRequest.RequestBuilder();
        send.setMethod("system.phoneCode");
        send.addParam("phone", phone);
        send.addParam("areaCode", areaCode);
        send.addParam("type", "login_verify");
        // The same type and v values go with the check in verify.
        send.addParam("v", "12.19");
        HttpClient.getInstance().request(send, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                // The activity can finish while the send is in flight; then no dialog is shown,
                // and the listener is never called.
                if (!activity.isFinishing()) {
                    showDialog(activity, phone, areaCode, listener);
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                AppCommonUtils.showToast(msg);
            }
        });
    }

    private static void showDialog(Activity activity, String phone, String areaCode, CodeSuccessListener listener) {
        EditText input = new EditText(activity);
        // Number-only keyboard for the code.
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setHint("请输入短信验证码");
        // A null cancel listener just closes the dialog, and nothing is sent.
        new AlertDialog.Builder(activity)
                .setTitle("验证手机号")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, w) -> verify(phone, areaCode, input.getText().toString().trim(), listener))
                .show();
    }

    /**
     * Public, so a code from elsewhere can be checked without the dialog; the code goes as given,
     * and only the dialog trims it first.
     */
    public static void verify(String phone, String areaCode, String code, CodeSuccessListener listener) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("phone.code.verify");
        builder.addParam("phone", phone);
        builder.addParam("Code", code);
        builder.addParam("areaCode", areaCode);
        builder.addParam("type", "login_verify");
        builder.addParam("v", "12.19");
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                // A null listener makes this a check whose only visible result is a failure toast.
                if (listener != null) {
                    listener.success();
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                // After a failure the flow stops here; asking again needs a new askCode call, for
                // example through LoginAccountManager.restart.
                AppCommonUtils.showToast(msg);
            }
        });
    }
}
