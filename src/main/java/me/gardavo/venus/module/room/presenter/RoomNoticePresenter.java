/*
 * Changes a room's notice on the chat host, sending the room id from the view with the new notice
 * text. Only room_notice is named as a signed key. On success it shows a localized success toast,
 * posts an UpdateRoomNotifyEvent with the text exactly as submitted, and calls showRoomEditor on
 * the view. On failure it only shows the server's message. No loading indicator is requested, and
 * start and onDestroy do nothing.
 */
package me.gardavo.venus.module.room.presenter;

import me.gardavo.venus.base.http_v2.ApiRequest;

import app.room.contract.RoomTitleContract;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.event.UpdateRoomNotifyEvent;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.module.room.RoomResources;
import org.greenrobot.eventbus.EventBus;

public class RoomNoticePresenter implements RoomTitleContract.RoomTitlePresenter {

    private RoomTitleContract.RoomTitleView view;

    public RoomNoticePresenter(RoomTitleContract.RoomTitleView view) {
        this.view = view;
    }

    @Override
    public void onRoomTitleChanged(final String notice) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.action("chat.room.update.notice")
                .setHost(AppConfig.ApiEndpoints.CHAT_HOST);
        // gp_id is always sent as the string "0".
        builder.put("gp_id", "0")
                .put("room_id", view.getRoomId())
                .put("room_notice", notice);

        // Only room_notice is passed to setSignKeys; gp_id and room_id are not listed.
        List<String> keys = new ArrayList<String>();
        keys.add("room_notice");
        builder.setSignKeys(keys);

        HttpClient.getInstance()
                .execute(builder, new ResponseCallback() {
                    @Override
                    public void onSuccess(JSONObject response, Object data) {
                        AppCommonUtils.showToast(view.getContext().getString(RoomResources.StringRes2.ROOM_NOTICE_SUCCESS));
                        // notice is final so the callback can use it; the event carries the
                        // caller's text, not anything read from the response.
                        EventBus.getDefault().post(new UpdateRoomNotifyEvent(notice));
                        view.showRoomEditor();
                    }

                    @Override
                    public void onFail(JSONObject response, int ret, String msg) {
                        // The view is not updated on failure, so the editor stays as it was.
                        AppCommonUtils.showToast(msg);
                    }
                }.useDependContext(true, view.getContext()));
    }

    @Override
    public void start() {
    }

    @Override
    public void onDestroy() {

    }

}
