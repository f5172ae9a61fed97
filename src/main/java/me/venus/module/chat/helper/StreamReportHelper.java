/*
 * One shared instance turns each of three public calls into a single request that differs only by
 * its event name. The private report method drops the call when the room or stream id is empty.
 * Otherwise it sends the room, stream, user id and event, and keeps no state between calls.
 */
package me.venus.module.chat.helper;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.venus.base.util.AppConfig;
import me.venus.base.util.LogUtil;

/**
 * Tells the server when the user's voice stream in a room starts, stops and ends with the session
 * ("chat.room.stream.report"), so the room's speaking list follows the stream. The answer is only
 * logged.
 */
public class StreamReportHelper {

    public static final String METHOD = "chat.room.stream.report";
    public static final String EVENT_START = "start";
    public static final String EVENT_STOP = "stop";
    public static final String EVENT_END = "end";
    private static final String TAG = "StreamReport";

    /**
     * Built eagerly with the class, so getInstance never returns null and needs no locking.
     */
    private static final StreamReportHelper INSTANCE = new StreamReportHelper();

    public static StreamReportHelper getInstance() {
        return INSTANCE;
    }

    private StreamReportHelper() {
    }

    public void reportStreamStart(String roomId, String streamId, int uid) {
        report(EVENT_START, roomId, streamId, uid);
    }

    public void reportStreamStop(String roomId, String streamId, int uid) {
        report(EVENT_STOP, roomId, streamId, uid);
    }

    public void reportStreamEnd(String roomId, String streamId, int uid) {
        report(EVENT_END, roomId, streamId, uid);
    }

    private void report(String event, String roomId, String streamId, int uid) {
        // An empty or null room or stream id sends nothing and logs nothing, so such a stream is
        // never reported.
        if (TextUtils.isEmpty(roomId) || TextUtils.isEmpty(streamId)) {
            return;
        }
        RequestBuilder builder = new RequestBuilder();
        builder.setMethod(METHOD).setHost(AppConfig.ApiEndpoints.API_HOST);
        builder.addParam("roomId", roomId);
        builder.addParam("streamId", streamId);
        // The numeric user id goes as text, e.g. uid 42 is sent as "42".
        builder.addParam("uid", String.valueOf(uid));
        builder.addParam("event", event);
        // The callback's log lines name only the event and the stream, not the room.
        HttpClient.getInstance().send(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject jb, Object obj) {
                LogUtil.d(TAG, event + " " + streamId + " reported");
            }

            @Override
            public void onFail(JSONObject jb, int code, String msg) {
                LogUtil.d(TAG, event + " " + streamId + " not reported: " + code + " " + msg);
            }
        });
    }
}
