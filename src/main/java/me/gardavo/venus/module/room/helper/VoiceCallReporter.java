/*
 * Reports a voice call result to the match API through one shared instance. Each reportCallResult
 * call sends one request carrying the given type. A failure shows the server message as a toast,
 * and a success is ignored.
 */
package me.gardavo.venus.module.room.helper;

import me.gardavo.venus.base.http_v2.ApiRequest;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;

public class VoiceCallReporter {

    /**
     * Values meant for resultType, which is sent to the server as the type parameter.
     */
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;


    public static VoiceCallReporter getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Holder idiom: the JVM initializes this class on the first getInstance call, so the single
     * instance is created lazily, once.
     */
    public static class InstanceHolder {
        private static final VoiceCallReporter INSTANCE = new VoiceCallReporter();

        private InstanceHolder() {}
    }


    public void reportCallResult(int resultType) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("match.voice.call.result")
                .setEndpoint(AppConfig.ApiEndpoints.MATCH_API);

        // Concatenating with an empty string turns the int into its decimal text, for example 2
        // becomes "2".
        builder.addParam("type", "" + resultType);

        // The request is sent with no context or loading dependency, so it runs regardless of any
        // screen.
        HttpClient.getInstance().request(
                builder,
                new ResponseCallback() {
                    @Override
                    public void onFail(JSONObject json, int errCode, String errMsg) throws Exception {
                        AppCommonUtils.showToast(errMsg);
                    }

                    @Override
                    public void onSuccess(JSONObject json, Object cookie) throws Exception {

                    }
                }.useDependContext(false, null)
        );

    }
}
