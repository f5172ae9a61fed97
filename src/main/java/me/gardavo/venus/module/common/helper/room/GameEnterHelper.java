/*
 * Enters a game's room. If the callback already holds a room with an id, it is entered at once.
 * Otherwise the rooms playing gameId are fetched with chat.room.game.list, and the first one
 * becomes the room to enter. An empty list or a failed request shows a toast and reports false
 * through the helper.
 */
package me.gardavo.venus.module.common.helper.room;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.room.MainNorRoomInfo;
import me.venus.base.util.AppCommonUtils;

/**
 * The quick entry of a game: with no room named, the first room playing the game (chat.room.game.list) is entered as
 * any room is (RoomIntoCallbackImpl); with none, the user is told so.
 */
public class GameEnterHelper extends RoomIntoCallbackImpl {

    /**
     * Sent as an empty string when it was never set.
     */
    private String gameId;

    public GameEnterHelper(RoomIntoHelper helper) {
        super(helper);
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    @Override
    public void run() {
        // A room id that is already known skips the lookup.
        if (roomInfo != null && !TextUtils.isEmpty(roomInfo.getRoomId())) {
            super.run();
            return;
        }
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder("chat.room.game.list");
        builder.addParam("gameId", gameId == null ? "" : gameId);
        builder.addParam("lastId", "");
        HttpClient.getInstance().execute(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                // The response's data field is parsed as a list of rooms.
                List<MainNorRoomInfo> rooms = JSON.parseArray(response.getString("data"), MainNorRoomInfo.class);
                if (rooms == null || rooms.isEmpty()) {
                    AppCommonUtils.showToast("暂时没有这个游戏的房间");
                    helper.notifyResult(false);
                    return;
                }
                // Created only when missing, so any other fields an existing RoomInfo holds are
                // kept and only its id is replaced.
                if (roomInfo == null) {
                    roomInfo = new RoomInfo();
                }
                roomInfo.setRoomId(rooms.get(0).getRoomId());
                // Qualified super call: a plain run() here would reach this override again and
                // start another lookup.
                GameEnterHelper.super.run();
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                AppCommonUtils.showToast(msg);
                helper.notifyResult(false);
            }
        });
    }
}
