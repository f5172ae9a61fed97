package me.gardavo.venus.module.room.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import app.room.contract.RoomOnlineMemberContract;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.OnlineRoomMember;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;

/**
 * Loads the member lists of RoomOnlineMemberActivity: the room's online users of a list kind
 * ("chat.room.online.user.list", paged by the last row's extra), the room's fans ("room.fans.rank.list",
 * paged by offset), and removes fans ("room.fans.batch.del"). Each page goes to the page as its rows and
 * the total count; a failure as its code and message.
 */
public class OnlineMemberPresenter implements RoomOnlineMemberContract.RoomOnlineMemberView {

    private static final int PAGE_SIZE = 20;

    private final RoomOnlineMemberContract.RoomOnlineMemberPresenter view;
    private int type;
    private boolean owner;
    private int role;

    public OnlineMemberPresenter(RoomOnlineMemberContract.RoomOnlineMemberPresenter view) {
        this.view = view;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    /** Whether the user owns the room and their role in it, sent along with the list requests. */
    @Override
    public void setMemberRole(boolean owner, int role) {
        this.owner = owner;
        this.role = role;
    }

    /** Loads a page of online users after the row whose extra is given (0: from the top). */
    @Override
    public void setMemberState(boolean showLoading, long extra) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setPath("chat.room.online.user.list").setHost(AppConfig.ApiEndpoints.apiHost);
        builder.addParam("room_id", view.getRoomId())
                .addParam("type", String.valueOf(type))
                .addParam("extra", String.valueOf(extra))
                .addParam("pageSize", String.valueOf(PAGE_SIZE));
        if (owner) {
            builder.addParam("role", String.valueOf(role));
        }
        load(builder, showLoading);
    }

    @Override
    public void requestRoomFansMembers(boolean showLoading, int offset) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setPath("room.fans.rank.list").setHost(AppConfig.ApiEndpoints.apiHost);
        builder.addParam("roomId", view.getRoomId())
                .addParam("offset", String.valueOf(offset))
                .addParam("pageSize", String.valueOf(PAGE_SIZE));
        load(builder, showLoading);
    }

    /** Removes these fans (uids joined by commas) from the room, then reloads the list. */
    @Override
    public void showMemberName(String uids) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setPath("room.fans.batch.del").setHost(AppConfig.ApiEndpoints.apiHost);
        builder.addParam("roomId", view.getRoomId()).addParam("uids", uids);
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                if (!view.isContextFinish()) {
                    view.requestMemberRefresh();
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String message) throws Exception {
                AppCommonUtils.showToast(message);
            }
        }.useDependContext(true, view.getBaseActivity()).useLoading(true));
    }

    private void load(ApiRequest.RequestBuilder builder, boolean showLoading) {
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                if (view.isContextFinish()) {
                    return;
                }
                JSONObject body = response == null ? null : response.getJSONObject("data");
                List<OnlineRoomMember> members = body == null || body.getJSONArray("list") == null ? null
                        : JSON.parseArray(body.getJSONArray("list").toJSONString(), OnlineRoomMember.class);
                view.onMembersLoaded(members, body == null ? "0" : String.valueOf(body.getIntValue("total")));
            }

            @Override
            public void onFail(JSONObject response, int code, String message) throws Exception {
                if (view.isContextFinish()) {
                    return;
                }
                AppCommonUtils.showToast(message);
                view.requestMemberAction(code, message);
            }
        }.useDependContext(true, view.getBaseActivity()).useLoading(showLoading));
    }
}
