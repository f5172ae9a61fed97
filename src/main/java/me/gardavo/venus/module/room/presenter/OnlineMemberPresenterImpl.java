/*
 * Builds chat-room requests for the add-admin page and routes each reply back to the view.
 * onMemberAction fetches one batch of online members from a cursor and hands the parsed list to
 * showOnlineMembers. onMemberSelected sends the admin flag for one uid and, on success, calls
 * refreshMembers on the view. Both requests report failures to showMemberUpdate with the server's
 * code and message, and the view is the only state held.
 */
package me.gardavo.venus.module.room.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import java.util.List;

import app.room.contract.OnlineMemberContract;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.OnlineRoomMember;
import me.venus.base.util.AppConfig;

/**
 * Presenter of the add-admin page: pages through the room's online users (from a cursor, "0" for
 * the first page) and makes the chosen one an admin (is_master 2).
 */
public class OnlineMemberPresenterImpl implements OnlineMemberContract.OnlineMemberPresenter {

    /**
     * The page this presenter reports to; it also supplies the room id and the context each
     * request depends on.
     */
    private final OnlineMemberContract.OnlineMemberView view;

    public OnlineMemberPresenterImpl(OnlineMemberContract.OnlineMemberView view) {
        this.view = view;
    }

    @Override
    public void onMemberAction(boolean showLoading, String cursor) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.method("chat.room.online.user.list").host(AppConfig.ApiEndpoints.chatRoomHost);
        builder.param("room_id", view.getRoomId());
        // Paging uses a cursor string rather than a page number, and this class keeps no cursor of
        // its own, so the caller must pass the next one.
        builder.param("cursor", cursor);
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                // The data field holds the member array itself, not a wrapper with a list and a
                // total.
                List<OnlineRoomMember> list = JSON.parseObject(response.getString("data"),
                        new TypeReference<List<OnlineRoomMember>>() { });
                view.showOnlineMembers(list);
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                view.showMemberUpdate(code, msg);
            }
        }.useLoading(showLoading).useDependContext(true, view.getContext()));
    }

    @Override
    public void onMemberSelected(int uid) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.method("chat.room.admin.set").host(AppConfig.ApiEndpoints.chatRoomHost);
        builder.param("room_id", view.getRoomId());
        builder.param("uid", String.valueOf(uid));
        // The fixed is_master value is the only one this class ever sends.
        builder.param("is_master", "2");
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                // Success carries no data that this code reads; the view is only told to reload
                // its members.
                view.refreshMembers();
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                view.showMemberUpdate(code, msg);
            }
        }.useLoading(true).useDependContext(true, view.getContext()));
    }
}
