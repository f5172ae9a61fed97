/*
 * Opening goes through two requests. playmate.chatroom.create returns the new room's id, which
 * becomes a bare RoomInfo in roomInfo. The parent's run then asks chat.room.detail for the full
 * room, handles the password and enters it. When roomInfo already has an id, the create request is
 * skipped.
 */
package me.gardavo.venus.module.common.helper.room;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.venus.base.util.AppCommonUtils;

/**
 * Opens the user's own playmate room: asks the server to open it (playmate.chatroom.create, with
 * the way it is opened: the openType the tab chose) and enters the room it answers with.
 */
public class RoomPlaymateHelper extends RoomIntoCallbackImpl {

    /**
     * Sent as a decimal string; 0 when setOpenType was never called.
     */
    private int openType;

    public RoomPlaymateHelper(RoomIntoHelper helper) {
        super(helper);
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public int getOpenType() {
        return openType;
    }

    @Override
    public void run() {
        if (roomInfo != null && !TextUtils.isEmpty(roomInfo.getRoomId())) {
            super.run();
            return;
        }
        RequestBuilder request = new RequestBuilder();
        request.setApi("playmate.chatroom.create");
        request.addParam("openType", String.valueOf(openType)).addParam("v", "3.25");
        HttpClient.getInstance().send(request, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject result, Object data) {
                // Here data is the room id as a plain string, not a room object.
                String roomId = result == null ? null : result.getString("data");
                if (TextUtils.isEmpty(roomId)) {
                    helper.notifyResult(false);
                    return;
                }
                RoomInfo info = new RoomInfo();
                info.setRoomId(roomId);
                // Must be set before super.run, which reads the room to fetch from roomInfo.
                roomInfo = info;
                RoomPlaymateHelper.super.run();
            }

            @Override
            public void onFail(JSONObject result, int code, String msg) {
                // No room is known yet, so the helper gets null in place of the room.
                if (!helper.handleEnterError(null, code, msg)) {
                    AppCommonUtils.showToastText(msg);
                }
                helper.notifyResult(false);
            }
        }.useLoading(false).useDependContext(true, null));
    }
}
