/*
 * Reports a KTV song-start check to the room API at most once per KTV id. check reads the current
 * room's KTV info, skips when there is none or its id equals the last one reported, records the
 * id, then posts roomId, ktvId and type without a loading indicator. The room service is held
 * weakly, so once it is gone check just returns.
 */
package me.gardavo.venus.module.room.helper;

import com.alibaba.fastjson.JSONObject;

import java.lang.ref.WeakReference;

import cynoZa.ApiPaths;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.module.room.service.RoomService;
import me.venus.base.util.AppConfig;
import me.venus.base.util.LogUtil;

/**
 * The singer of the room's KTV song was heard at its start: tells the server once per song, with
 * the check's kind (type).
 */
public class KtvStartChecker {
    private final WeakReference<RoomService> serviceRef;
    /**
     * Starts at 0, so a song whose id is 0 counts as already reported.
     */
    private int checkedKtvId;

    public KtvStartChecker(RoomService service) {
        this.serviceRef = new WeakReference<>(service);
    }

    public void check(int type) {
        RoomService service = serviceRef.get();
        RoomInfo info = service != null ? service.getRoomInfo2() : null;
        if (info == null || info.roomKtvInfo == null || info.roomKtvInfo.getKtvId() == checkedKtvId) {
            return;
        }
        // Recorded before the request goes out, so a failed request is not sent again for the same
        // song.
        checkedKtvId = info.roomKtvInfo.getKtvId();
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod(ApiPaths.CHAT_ROOM_KTV_REPORT_SONG_CHECK).setBaseUrl(AppConfig.ApiEndpoints.ROOM_API);
        builder.addParam("roomId", info.getRoomId());
        builder.addParam("ktvId", String.valueOf(checkedKtvId));
        builder.addParam("type", String.valueOf(type));
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                // A failure is only logged; the id stays recorded.
                LogUtil.d("ktv", "song start check failed: " + code + " " + msg);
            }
        }.useLoading(false));
    }
}
