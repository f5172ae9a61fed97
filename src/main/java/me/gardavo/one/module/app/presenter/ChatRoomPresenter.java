/*
 * Drives the room screens through four independent server calls: creating a room, building a
 * top-rank room list, unfollowing the room at a list position, and loading followed rooms page by
 * page. Each call reports back through the object held in view, and the view's context is attached
 * to every request. The only shared state is pageIndex, which showLoadingRooms resets and
 * hideLoading2 advances before each request, so the first load after a reset asks for page 1.
 */
package me.gardavo.one.module.app.presenter;

import me.gardavo.venus.base.http_v2.ApiRequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import contract.RoomContract;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.room.MainNorRoomInfo;
import me.gardavo.venus.base.model.user.RealTimeRankInfo;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;

public class ChatRoomPresenter implements RoomContract.View2 {
    /**
     * Receives every result, and the constructor registers this object with it through
     * setPresenter, so the two refer to each other from construction on.
     */
    private RoomContract.Presenter view;

    public static final int STATE_FOLLOW = 1;

    public static final int STATE_UNFOLLOW = -1;

    /**
     * Number of the last requested follow-list page, where 0 means no page has been requested
     * since the last reset.
     */
    private int pageIndex = 0;

    public ChatRoomPresenter(RoomContract.Presenter view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    /**
     * Pre-increments, so with pageIndex at 2 it sets the counter to 3 and returns "3".
     */
    private String nextPage() {
        return String.valueOf(++pageIndex);
    }

    @Override
    public void showRoomList() {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setApi("chat.room.create").setUrl(AppConfig.ApiEndpoints.ROOM_URL);
        builder.addParam("roomType", String.valueOf(5)).addParam("v", "4.13");
        // Both outcomes go to view.onJoinResult: a failure passes the server code and message with
        // null info, and a success passes code 0, a null message and the parsed room.
        HttpClient.getInstance().execute(builder, new ResponseCallback() {
            @Override
            public void onFail(JSONObject response, int code, String message) throws Exception {
                view.onJoinResult(code, message, null);
            }

            @Override
            public void onSuccess(JSONObject response, Object result) throws Exception {
                MainNorRoomInfo info = JSON.parseObject(response.getString("data"), MainNorRoomInfo.class);
                view.onJoinResult(0, null, info);
            }
        }.useDependContext(true, view.getContext()).useLoading(true));
    }

    @Override
    public void showEmptyRooms() {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setApi("chat.room.gift.rank").setUrl(AppConfig.ApiEndpoints.ROOM_URL);
        HttpClient.getInstance().execute(builder, new ResponseCallback() {
            @Override
            public void onFail(JSONObject response, int code, String message) throws Exception {
                AppCommonUtils.showToast(message);
            }

            @Override
            public void onSuccess(JSONObject response, Object result) throws Exception {
                // The list is built even when the response holds no ranks, so loadRooms always
                // receives a list, which may be empty.
                List<MainNorRoomInfo> list = new ArrayList<>();
                List<RealTimeRankInfo> rankList = JSON.parseObject(response.getJSONObject("data").getString("rankList"), new TypeReference<List<RealTimeRankInfo>>() {
                });
                if (rankList != null && rankList.size() > 0) {
                    // only the top four ranked rooms are shown
                    if (rankList.size() > 4) {
                        rankList = rankList.subList(0, 4);
                    }
                    for (int i = 0; i < rankList.size(); i++) {
                        // Each rank entry is wrapped in a room object tagged with uiRoomType 28.
                        // The room id, name and image are copied only when the entry is non-null,
                        // and the numeric room id becomes a string by concatenation.
                        MainNorRoomInfo info = new MainNorRoomInfo();
                        info.uiRoomType = 28;
                        info.realTimeRankInfo = rankList.get(i);
                        if (info.realTimeRankInfo != null) {
                            info.setRoomId(info.realTimeRankInfo.getRoomId() + "");
                            info.setRoomName(info.realTimeRankInfo.getRoomName());
                            info.setRoomImg(info.realTimeRankInfo.getRoomImg());
                        }
                        list.add(info);
                    }
                }
                view.loadRooms(list);
            }
        }.useDependContext(true, view.getContext()).useLoading(false));
    }

    @Override
    public void showLoadingRooms() {
        // Resetting here means the next hideLoading2 call requests page 1.
        pageIndex = 0;
    }

    @Override
    public void onRoomStatusChanged(final int position) {
        // Positions at or past the end of the view's room list are ignored, and no request is sent
        // for them.
        if (view.getRooms().size() <= position) {
            return;
        }
        final MainNorRoomInfo info = view.getRooms().get(position);
        if (info == null) {
            return;
        }
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setApi("chat.room.follow").setUrl(AppConfig.ApiEndpoints.ROOM_URL);
        // The state sent is STATE_UNFOLLOW, which is -1, and on success only the position is
        // passed to view.setRoomType.
        builder.addParam("room_id", info.getRoomId()).addParam("state", String.valueOf(STATE_UNFOLLOW));
        HttpClient.getInstance().execute(builder, new ResponseCallback() {
            @Override
            public void onFail(JSONObject response, int code, String message) throws Exception {
                AppCommonUtils.showToast(message);
            }

            @Override
            public void onSuccess(JSONObject response, Object result) throws Exception {
                view.setRoomType(position);
            }
        }.useDependContext(true, view.getContext()).useLoading(true));
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void hideLoading2() {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setApi("chat.room.follow.list").setUrl(AppConfig.ApiEndpoints.ROOM_URL);
        // The counter advances when the request is built and steps back if the request fails.
        final String page = nextPage();
        builder.addParam("page", page).addParam("v","3.34");
        HttpClient.getInstance().execute(builder, new ResponseCallback() {
            @Override
            public void onFail(JSONObject response, int code, String message) throws Exception {
                // The step back happens only if no later request has moved the counter. With page
                // "3" requested and pageIndex still at 3, the counter drops to 2, but if another
                // load moved it to 4 it stays there.
                if (String.valueOf(pageIndex).equals(page)) {
                    pageIndex--;
                }
                view.joinRoom(message);
            }

            @Override
            public void onSuccess(JSONObject response, Object result) throws Exception {
                JSONObject data = response.getJSONObject("data");
                List<MainNorRoomInfo> follows = JSON.parseObject(data.getString("follows"), new TypeReference<List<MainNorRoomInfo>>() {
                });
                // liveCnt and fansNum default to 0 when missing. The fan count is stored on myRoom
                // only if that room parsed to non-null, and the follow list, room and live count
                // then go to onRoomUpdated.
                MainNorRoomInfo myRoom = JSON.parseObject(data.getString("myRoom"), MainNorRoomInfo.class);
                int liveCnt = 0;
                if (data.containsKey("liveCnt")) {
                    liveCnt = data.getIntValue("liveCnt");
                }
                int fans = 0;
                if (data.containsKey("fansNum")) {
                    fans = data.getIntValue("fansNum");
                }
                if (myRoom != null) {
                    myRoom.fansNum = fans;
                }
                view.onRoomUpdated(follows, myRoom, liveCnt);
            }
        }.useDependContext(true, view.getContext()).useLoading(false));
    }
}
