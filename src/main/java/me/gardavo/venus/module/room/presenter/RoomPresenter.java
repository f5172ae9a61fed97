package me.gardavo.venus.module.room.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.room.contract.NormalRoomListContract;
import app.room.contract.VoiceMatchContract;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.VoiceMatchCard;
import me.gardavo.venus.base.model.lover.CppVoiceItem;
import me.gardavo.venus.base.model.room.MainNorRoomInfo;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.venus.WeApplicationContext;
import me.venus.base.util.AppConfig;

/**
 * What the room pages keep about the rooms across pages (the room the user last left), and the
 * presenter of the voice match page shown after a match timed out: the user's speed cards
 * (voice.match.card.detail), the link-mic offer (voice.match.info), the friends now in a room,
 * and a new match with a card; and the presenter of the room list page: all rooms (chatroom.tag.list), a refresh
 * ("down") from the first, a load ("up") the next ones.
 */
public final class RoomPresenter implements VoiceMatchContract.VoiceMatchPresenter, NormalRoomListContract.RoomListPresenter {

    /** The id of the room the user last closed (null before any). */
    public static String lastRoomId;

    private VoiceMatchContract.VoiceMatchView view;

    private RoomPresenter() {
    }

    private NormalRoomListContract.RoomListView listView;

    public RoomPresenter(VoiceMatchContract.VoiceMatchView view) {
        this.view = view;
    }

    public RoomPresenter(NormalRoomListContract.RoomListView listView) {
        this.listView = listView;
    }

    /** Loads the room list: type "down" from the first room, "up" the ones after. */
    @Override
    public void onRoomStateChanged(String type, boolean isOpen) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("chatroom.tag.list").setBaseUrl(AppConfig.ApiEndpoints.baseUrl);
        builder.addParam("op", type).addParam("tagId", "-1");
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                JSONObject body = response.getJSONObject("data");
                String rooms = body == null ? null : body.getString("roomList");
                List<MainNorRoomInfo> list = JSON.parseArray(rooms == null ? "[]" : rooms, MainNorRoomInfo.class);
                listView.showRoomList(type, list);
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                listView.showRoomUpdate(type, 0, msg);
            }
        }.useLoading(false).useDependContext(true, listView.getActivity()));
    }

    /** Shows the friends of the chat list who are in a room now. */
    @Override
    public void subscribe() {
        List<WELoversUserInfo> inRooms = new ArrayList<>();
        for (String key : new ArrayList<>(WeApplicationContext.getInstance().loversManager.loversList)) {
            Object entry = WeApplicationContext.getInstance().loversManager.get(key);
            if (entry instanceof WELoversUserInfo && ((WELoversUserInfo) entry).getInRoomId() > 0) {
                inRooms.add((WELoversUserInfo) entry);
            }
        }
        view.showLovers(inRooms);
    }

    @Override
    public void onStartMatch() {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("voice.match.card.detail").setBaseUrl(AppConfig.ApiEndpoints.baseUrl);
        HttpClient.getInstance().request(builder, new ResponseCallback<VoiceMatchCard>() {
            @Override
            public void onSuccess(JSONObject response, VoiceMatchCard data) throws Exception {
                view.showMatchCard(data);
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
            }
        }.useLoading(false).useDependContext(true, view.getBaseActivity()));
    }

    @Override
    public void onStopMatch() {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("voice.match.info").setBaseUrl(AppConfig.ApiEndpoints.baseUrl);
        HttpClient.getInstance().request(builder, new ResponseCallback<CppVoiceItem>() {
            @Override
            public void onSuccess(JSONObject response, CppVoiceItem data) throws Exception {
                view.showVoiceItem(data);
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
            }
        }.useLoading(false).useDependContext(true, view.getBaseActivity()));
    }

    /** With cards left, the user matches again with one; without, nothing happens. */
    @Override
    public void onCardSelected(int position) {
        if (position > 0) {
            onMatchRefresh();
        }
    }

    @Override
    public void onMatchRefresh() {
        view.showMatchReset();
    }
}
