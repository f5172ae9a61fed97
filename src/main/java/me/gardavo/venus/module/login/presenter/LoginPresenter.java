/*
 * Sends one request to the server's system.phoneCode method and reports its outcome back through
 * the Context the caller passed in. The request carries the phone, its area code, a fixed type and
 * a fixed v value, and goes through the shared HttpClient. Success and failure both end in a
 * single onSendCodeResult call on that context, with 0 meaning sent and any other code meaning
 * failed.
 */
package me.gardavo.venus.module.login.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import contract.LoginContract;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;

/**
 * The code login page's presenter: asks the server to text a login code to the phone and tells
 * the page (the context that asked) whether it went out.
 */
public class LoginPresenter implements LoginContract.Presenter {

    @Override
    public void sendVerifyCode(Context context, String phone, String countryCode) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("system.phoneCode");
        builder.addParam("phone", phone);
        builder.addParam("areaCode", countryCode);
        builder.addParam("type", "phone_login_sms");
        builder.addParam("v", "12.19");
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                // The context is only reported to when it implements LoginContract.View2; any
                // other context gets no answer at all.
                if (context instanceof LoginContract.View2) {
                    ((LoginContract.View2) context).onSendCodeResult(0, null);
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                // Success is reported as 0, so a failure that arrives with code 0 is turned into
                // -1; otherwise the page would read it as a code sent.
                if (context instanceof LoginContract.View2) {
                    ((LoginContract.View2) context).onSendCodeResult(code == 0 ? -1 : code, msg);
                }
            }
        });
    }
}
