package me.gardavo.venus.module.common.helper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.app.UserConfigParam;

/**
 * Changes the user's app config (the switches of the settings pages) on the server: the fields
 * set in a UserConfigParam are sent to user.app.basic.config, and the page hears the result with
 * the same param.
 */
public class UserConfigHelper {

    /** The room settings page's result. */
    public interface UserConfigCallback {
        void onUpdateResult(UserConfigParam param, int code, String message);
    }

    /** The gift and message settings pages' result. */
    public interface ConfigCallback {
        void onConfigResult(UserConfigParam param, int code, String message);
    }

    public static void updateUserConfig(Object host, UserConfigParam param, UserConfigCallback callback) {
        send(host, param, (code, msg) -> callback.onUpdateResult(param, code, msg));
    }

    public static void saveUserConfig(Object host, UserConfigParam param, ConfigCallback callback) {
        send(host, param, (code, msg) -> callback.onConfigResult(param, code, msg));
    }

    private interface Result {
        void on(int code, String msg);
    }

    private static void send(Object host, UserConfigParam param, Result result) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder("user.app.basic.config");
        // Only the fields the page set are sent (fastjson's map of the bean holds the null ones too).
        for (Map.Entry<String, Object> e : ((JSONObject) JSON.toJSON(param)).entrySet()) {
            if (e.getValue() != null) {
                builder.addParam(e.getKey(), e.getValue());
            }
        }
        HttpClient.getInstance().execute(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                result.on(0, null);
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                result.on(code, msg);
            }
        }.useLoading(true).useDependContext(true, host));
    }
}
