/*
 * Pages through chat.room.black.list and removes users with chat.room.black.remove, both for the
 * view's room. The page counter moves only when a page loads. A "down" request goes back to page
 * 1, an "up" request asks for one past the last page loaded, and a failed request leaves the
 * counter as it was. Removal reads the user from the view's current list by position and reports
 * that same position back on success.
 */
package me.gardavo.venus.module.room.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.room.contract.RoomMicContract;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.bbs.User;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;

/**
 * Presenter of a room's blacklist page: loads the list a page at a time ("down" from the first
 * page, "up" the next one) and takes the user of a row off the list.
 */
public class RoomBlacklistPresenter implements RoomMicContract.RoomMicPresenter {

    private final RoomMicContract.RoomMicView view;
    /**
     * The last page loaded; it starts at 1 and changes only in a successful list callback.
     */
    private int page = 1;

    public RoomBlacklistPresenter(RoomMicContract.RoomMicView view) {
        this.view = view;
    }

    @Override
    public void onMicStateChanged(boolean showLoading, String direction) {
        // Any direction other than "up" reloads from page 1. For example, after pages 1 and 2 have
        // loaded, "up" asks for 3 and "down" asks for 1.
        final int next = "up".equals(direction) ? page + 1 : 1;
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.method("chat.room.black.list").host(AppConfig.ApiEndpoints.chatRoomHost);
        builder.param("room_id", String.valueOf(view.getRoomId()));
        builder.param("page", String.valueOf(next));
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                List<User> users = JSON.parseArray(response.getString("data"), User.class);
                // The counter advances only here, so a failed "up" asks for the same page again
                // next time.
                page = next;
                // A null parse reaches the view as an empty list.
                view.showMicUsers(users != null ? users : new ArrayList<>());
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                AppCommonUtils.showToast(msg);
                // The view gets -1 with the message when a load fails.
                view.showSeatUser(-1, msg);
            }
        }.useLoading(showLoading).useDependContext(true, view.getActivity()));
    }

    @Override
    public void onMicPositionChanged(final int position) {
        // position must index the view's current list; with no list or an out-of-range position,
        // nothing is sent.
        List<User> users = view.getMicUsers();
        if (users == null || position < 0 || position >= users.size()) {
            return;
        }
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.method("chat.room.black.remove").host(AppConfig.ApiEndpoints.chatRoomHost);
        builder.param("room_id", String.valueOf(view.getRoomId()));
        // The uid is read from the row when the request is sent, not when the reply comes.
        builder.param("uid", users.get(position).uid);
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                // The view gets back the position captured at send time, without checking it
                // against the list again.
                view.showSeatCount(position);
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                AppCommonUtils.showToast(msg);
            }
        }.useLoading(true).useDependContext(true, view.getActivity()));
    }
}
