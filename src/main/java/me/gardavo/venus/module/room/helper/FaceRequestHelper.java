/*
 * Sends the request that ends a text match, with its match id and intimacy. On success, the room
 * in the reply's data object goes to the chat data manager's endRoom. If that object is absent,
 * the manager's current room goes instead. The text match service, when the locator has one, is
 * then told the match ended. A failure only shows the server's message.
 */
package me.gardavo.venus.module.room.helper;

import com.alibaba.fastjson.JSONObject;

import ActivityManager2.ServiceLocator;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.TextMatchRoomInfo;
import me.gardavo.venus.module.room.service.TextMatchService;
import me.venus.WeApplicationContext;
import me.venus.base.util.AppCommonUtils;

/**
 * Hanging up a text match room: the server ends the match with the intimacy the chat reached
 * (text.match.end); the room as it ended becomes the chat's end, which the room page then shows.
 */
public final class FaceRequestHelper {

    private FaceRequestHelper() {
    }

    public static void requestShowFace(int matchId, int intimacy) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder("text.match.end");
        builder.addParam("roomMatchId", matchId);
        builder.addParam("intimacy", intimacy);
        HttpClient.getInstance().execute(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                JSONObject room = response == null ? null : response.getJSONObject("data");
                WeApplicationContext app = WeApplicationContext.getInstance();
                // The reply's data is used first. Without it, the room held by the text match
                // manager is passed as the ended room.
                TextMatchRoomInfo end = room == null ? app.textMatchManager.getCurrentRoom() : room.toJavaObject(TextMatchRoomInfo.class);
                app.chatDataManager.endRoom(end);
                TextMatchService service = ServiceLocator.get(TextMatchService.class);
                // A null service is skipped, which leaves endRoom as the only effect.
                if (service != null) {
                    service.onMatchEnd();
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                AppCommonUtils.showToast(msg);
            }
        });
    }
}
