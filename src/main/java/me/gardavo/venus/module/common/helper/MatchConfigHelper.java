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
