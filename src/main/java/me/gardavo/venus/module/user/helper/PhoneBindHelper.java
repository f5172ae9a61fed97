/*
 * Requests the signed-in user's detail and hands the bound phone to the caller's callback.
 * fetchBoundPhone calls start before the request, then success with the phone or fail with the
 * server's code and message. checkBindPhone makes the same call.
 */
package me.gardavo.venus.module.user.helper;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.module.common.helper.UserSessionHelper;

/** Asks the server which phone the signed-in account has bound ("" when none), and keeps it as the user's. */
public class PhoneBindHelper {

    public interface PhoneBindCallback {
        void start();

        void success(String phone);

        void fail(int code, String msg);
    }

    public static void fetchBoundPhone(PhoneBindCallback callback) {
        callback.start();
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("userinfo.detail.v4");
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                JSONObject user = response.getJSONObject("data");
                // A missing data object and a missing mobilePhone both give "", so success is not
                // passed null on this path.
                String phone = user == null || user.getString("mobilePhone") == null ? "" : user.getString("mobilePhone");
                // An empty phone is reported but not saved, so a phone saved earlier stays in the
                // session.
                if (!phone.isEmpty()) {
                    UserSessionHelper.savePhone(phone);
                }
                callback.success(phone);
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                callback.fail(code, msg);
            }
        });
    }

    public static void checkBindPhone(PhoneBindCallback callback) {
        fetchBoundPhone(callback);
    }
}
