/*
 * Asks the server's user.phone.check method about a phone and area code through the shared
 * HttpClient, then hands the result to the HostContext that asked. Both callback paths meet in one
 * report helper, so the page always gets the same onPhoneCheckResult call with the phone and area
 * code it asked about.
 */
package me.gardavo.venus.module.login.presenter;

import com.alibaba.fastjson.JSONObject;

import contract.LoginContract;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.HostContext;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;

/**
 * The login screen's presenter: asks the server which accounts a phone has (user.phone.check)
 * and hands the answer (its "data" holds the accounts) to the page that asked.
 */
public class LoginPresenterImpl implements LoginContract.LoginPresenter {

    @Override
    public void checkPhone(HostContext host, String phone, String countryCode) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("user.phone.check");
        builder.addParam("phone", phone);
        builder.addParam("areaCode", countryCode);
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                // On success the code is 0 and the whole response JSON goes along, since the page
                // reads the accounts from it.
                report(0, null, response);
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                // On failure the server's code and message pass through unchanged, and the JSON is
                // null.
                report(code, msg, null);
            }

            private void report(int code, String msg, JSONObject json) {
                // The host only hears back when it implements LoginContract.LoginView; otherwise
                // the answer is dropped.
                if (host instanceof LoginContract.LoginView) {
                    ((LoginContract.LoginView) host).onPhoneCheckResult(code, msg, json, phone, countryCode);
                }
            }
        });
    }
}
