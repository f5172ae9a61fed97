/*
 * Each request goes to the chat-room host, keyed by the view's room id. Members are looked up by
 * position in the view's current list. onOnlineSelected fetches the removal tip for
 * showOnlineUpdate, and onOnlineFilter sends the removal or role change. A successful removal is
 * reported to its row, while a role change reloads the whole list through onOnlineRefresh.
 */
package me.gardavo.venus.module.room.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import java.util.List;

import app.room.contract.OnlineRoomContract;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.OnlineRoomMember;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;

/**
 * Presenter of the room admin page (the name the page gives it): loads the room's admins, asks for
 * the tip shown before an admin is removed, and removes, promotes or demotes one (operation 0
 * removes; 2 and 4 set the role the row's button offers).
 */
public class ImageLoader implements OnlineRoomContract.OnlineRoomPresenter {

    private final OnlineRoomContract.OnlineRoomView view;

    public ImageLoader(OnlineRoomContract.OnlineRoomView view) {
        this.view = view;
    }

    @Override
    public void onOnlineRefresh() {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.method("chat.room.admin.list").host(AppConfig.ApiEndpoints.chatRoomHost);
        builder.param("room_id", view.getRoomId());
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                List<OnlineRoomMember> list = JSON.parseObject(response.getString("data"),
                        new TypeReference<List<OnlineRoomMember>>() { });
                view.showOnlineList(list);
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                AppCommonUtils.showToast(msg);
                // A failed load shows a toast and also reports -1 with the message to
                // showOnlineItem.
                view.showOnlineItem(-1, msg);
            }
        }.useDependContext(true, view.getContext()));
    }

    @Override
    public void onOnlineSelected(final int position) {
        // An unknown position sends nothing.
        OnlineRoomMember member = memberAt(position);
        if (member == null) {
            return;
        }
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.method("chat.room.admin.remove.tips").host(AppConfig.ApiEndpoints.chatRoomHost);
        builder.param("room_id", view.getRoomId());
        builder.param("uid", String.valueOf(member.getUid()));
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                JSONObject tips = response.getJSONObject("data");
                // Missing data gives a null tip; a failed call also gives null, so the view cannot
                // tell the two apart.
                view.showOnlineUpdate(position, tips == null ? null : tips.getString("tips"));
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                view.showOnlineUpdate(position, null);
            }
        }.useLoading(true).useDependContext(true, view.getContext()));
    }

    @Override
    public void onOnlineFilter(final int position, final int operatorType, final boolean withTip) {
        OnlineRoomMember member = memberAt(position);
        if (member == null) {
            return;
        }
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        // operatorType 0 calls the remove method and any other value calls set. is_master carries
        // operatorType itself, so 2 becomes chat.room.admin.set with is_master "2".
        builder.method(operatorType == 0 ? "chat.room.admin.remove" : "chat.room.admin.set")
                .host(AppConfig.ApiEndpoints.chatRoomHost);
        builder.param("room_id", view.getRoomId());
        builder.param("uid", String.valueOf(member.getUid()));
        builder.param("is_master", String.valueOf(operatorType));
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                if (operatorType == 0) {
                    view.showOnlineFilter(position, 0, withTip);
                } else {
                    // A role change keeps the row: the list is read again with the new role.
                    onOnlineRefresh();
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                // A failure with code 0 is sent as -1, so 0 reaches showOnlineFilter only on a
                // successful removal.
                view.showOnlineFilter(position, code == 0 ? -1 : code, withTip);
            }
        }.useLoading(true).useDependContext(true, view.getContext()));
    }

    /**
     * Returns null for a null list or an out-of-range position; with 3 members, position 3 gives
     * null.
     */
    private OnlineRoomMember memberAt(int position) {
        List<OnlineRoomMember> members = view.getOnlineMembers();
        if (members == null || position < 0 || position >= members.size()) {
            return null;
        }
        return members.get(position);
    }
}
