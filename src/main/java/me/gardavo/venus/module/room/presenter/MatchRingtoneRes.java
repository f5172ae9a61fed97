/*
 * List, join and quit requests are each sent under the given HostContext with a loader. Results
 * reach the view as (code, msg, payload), with 0 and "" on success. Join and quit share request(),
 * which hides the loading in both outcomes and passes groupId back with the result. Quit goes to
 * the base host with a camel-case groupId param; the other calls use the chat-room host.
 */
package me.gardavo.venus.module.room.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.room.contract.GroupMemberContract;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.HostContext;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.mvp.BasePresenterImpl;
import me.gardavo.venus.db.model.GroupBaseInfo;
import me.venus.base.util.AppConfig;

/**
 * Presenter of the add-room-to-circle page: the circles (group chats) the user manages, each
 * telling whether the room is in it already, adding the room to one, and leaving a group.
 */
public class MatchRingtoneRes extends BasePresenterImpl<GroupMemberContract.GroupMemberView>
        implements GroupMemberContract.GroupMemberPresenter {

    @Override
    public void requestGroupList(HostContext hostContext, String roomId) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.method("chat.room.circle.list").host(AppConfig.ApiEndpoints.chatRoomHost);
        // A null roomId is sent as "".
        builder.param("room_id", roomId == null ? "" : roomId);
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                // The data string is parsed into a list of GroupBaseInfo, each of which carries
                // whether the room is already in it.
                view.onGroupListLoaded(0, "", JSON.parseArray(response.getString("data"), GroupBaseInfo.class));
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                // On failure the list passed is null.
                view.onGroupListLoaded(code, msg, null);
            }
        }.useLoading(true).useDependContext(true, hostContext));
    }

    @Override
    public void requestGroupJoin(HostContext hostContext, String groupId, String roomId) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.method("chat.room.circle.add").host(AppConfig.ApiEndpoints.chatRoomHost);
        builder.param("group_id", groupId);
        builder.param("room_id", roomId == null ? "" : roomId);
        // Join and quit share the callback in request().
        request(hostContext, builder, groupId);
    }

    @Override
    public void requestGroupQuit(HostContext hostContext, String groupId) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.method("group.chat.user.exit.group").host(AppConfig.ApiEndpoints.baseUrl);
        builder.param("groupId", groupId);
        request(hostContext, builder, groupId);
    }

    /**
     * Both branches call onHideLoading before reporting, then echo the same groupId that was sent.
     */
    private void request(HostContext hostContext, ApiRequest.RequestBuilder builder, String groupId) {
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                view.onHideLoading();
                view.onGroupActionResult(0, "", groupId);
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                view.onHideLoading();
                view.onGroupActionResult(code, msg, groupId);
            }
        }.useLoading(true).useDependContext(true, hostContext));
    }
}
