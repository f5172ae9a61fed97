/*
 * Fetches one page of a game category's rooms, asking for those after the given last room id. Each
 * answer is handed to the page through setRooms along with the direction it was asked for. Success
 * passes code 0 and the parsed rooms. Failure passes the error code, its message and an empty
 * list, so the page always gets a non-null list.
 */
package me.gardavo.venus.module.chat.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.chat.contract.RoomCategoryContract;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.room.MainNorRoomInfo;

/**
 * The rooms of a game category, a page at a time (chat.room.game.list): "down" loads the first page, "up" the page
 * after the last room loaded; the page gets them through setRooms.
 */
public class ChatRoomPresenter implements RoomCategoryContract.View2 {

    private final RoomCategoryContract.Presenter view;

    public ChatRoomPresenter(RoomCategoryContract.Presenter view) {
        this.view = view;
        // Registers itself with the view, so building the presenter is enough to wire the pair.
        view.setPresenter(this);
    }

    @Override
    public void onRoomSaved(String gameId, String lastRoomId, String direction, boolean isForward) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder("chat.room.game.list");
        // A null gameId or lastRoomId is sent as an empty string instead of being left out.
        builder.addParam("gameId", gameId == null ? "" : gameId);
        builder.addParam("lastId", lastRoomId == null ? "" : lastRoomId);
        HttpClient.getInstance().execute(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                List<MainNorRoomInfo> rooms = JSON.parseArray(response.getString("data"), MainNorRoomInfo.class);
                // Missing or null data becomes an empty list; direction is not sent to the server,
                // only echoed back so the page can place the rooms.
                view.setRooms(0, null, rooms == null ? new ArrayList<>() : rooms, direction);
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                view.setRooms(code, msg, new ArrayList<>(), direction);
            }
        }.useDependContext(true, view.getAppContext()));
    }
}
