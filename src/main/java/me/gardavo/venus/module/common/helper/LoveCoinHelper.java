/*
 * Each refresh() sends one request to the base URL taken from AppConfig, without binding it to any
 * context or loading dialog. The "bean" integer from the answer's data object goes to whichever
 * listener is set when the answer arrives.
 */
package me.gardavo.venus.module.common.helper;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.venus.base.util.AppConfig;

/**
 * The user's love beans (the coins the love and scene voice matches cost): refresh() reads the
 * balance (voice.match.user.bean.get) and hands it to the listener.
 */
public class LoveCoinHelper {

    public interface Listener {
        void onBalance(int beans);
    }

    /**
     * Read in the callback, not when the request is sent, so a listener replaced or cleared
     * meanwhile decides who gets the balance.
     */
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void refresh() {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.method("voice.match.user.bean.get").host(AppConfig.ApiEndpoints.baseUrl());
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                JSONObject beans = response.getJSONObject("data");
                if (listener != null && beans != null) {
                    // fastjson's getIntValue yields 0 when "bean" is missing. A missing data
                    // object skips the listener entirely.
                    listener.onBalance(beans.getIntValue("bean"));
                }
            }

            // Failures are dropped: the listener is not called and nothing is shown to the user.
            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
            }
        }.useDependContext(false, null));
    }
}
