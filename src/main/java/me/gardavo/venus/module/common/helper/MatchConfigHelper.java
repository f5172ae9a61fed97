package me.gardavo.venus.module.common.helper;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.app.UserMatchConfigParam;
import me.venus.base.util.AppCommonUtils;

/** Sends the match switches set in a UserMatchConfigParam (signal tower, echo valley) to the server. */
public class MatchConfigHelper {

    public interface MatchConfigCallback {
        /** The update failed: the param sent, the error code and message. */
        void onMatchConfigError(UserMatchConfigParam param, int code, String msg);
    }

    /** The answer to updateConfig: the param sent, 0 or the error code, and the message. */
    public interface Callback {
        void onResult(UserMatchConfigParam param, int retCode, String message);
    }

    /** Sends the link-mic switch of the param (the order pages turn it on before a love link-mic order). */
    public static void updateConfig(Context context, UserMatchConfigParam param, Callback callback) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("user.match.config.update");
        builder.addParam("linkMicro", String.valueOf(param.linkMicro));
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                callback.onResult(param, 0, null);
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                callback.onResult(param, code, msg);
            }
        }.useDependContext(true, context));
    }

    public static void updateMatchConfig(Context context, UserMatchConfigParam param, MatchConfigCallback callback) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("user.match.config.update");
        if (param.getSignalTower() != null) {
            builder.addParam("signalTower", param.getSignalTower());
        }
        if (param.getEchoValley() != null) {
            builder.addParam("echoValley", param.getEchoValley());
        }
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                AppCommonUtils.showToast(msg);
                callback.onMatchConfigError(param, code, msg);
            }
        }.useDependContext(true, context));
    }
}
