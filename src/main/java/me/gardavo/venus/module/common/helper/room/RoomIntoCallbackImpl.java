package me.gardavo.venus.module.common.helper.room;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.venus.base.util.AppCommonUtils;

/**
 * The default entry of a room: asks the server for the room (chat.room.detail, with the password
 * typed for a locked room), asks for the password when the room is locked and none was typed,
 * hands the server's refusals to the helper's dialogs, and then enters the room through the
 * helper (showRoomNoticeAndEnter).
 */
public class RoomIntoCallbackImpl extends RoomEnterCallback {

    public RoomIntoCallbackImpl(RoomIntoHelper helper) {
        super(helper);
    }

    @Override
    public void run() {
        final RoomInfo info = roomInfo;
        if (info == null || TextUtils.isEmpty(info.getRoomId())) {
            helper.notifyResult(false);
            return;
        }
        RequestBuilder request = new RequestBuilder();
        request.setApi("chat.room.detail");
        request.addParam("roomId", info.getRoomId());
        if (!TextUtils.isEmpty(password)) {
            request.addParam("password", password);
        }
        HttpClient.getInstance().send(request, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject result, Object data) {
                JSONObject room = result == null ? null : result.getJSONObject("data");
                RoomInfo detail = room == null ? null : JSON.toJavaObject(room, RoomInfo.class);
                if (detail == null) {
                    helper.notifyResult(false);
                    return;
                }
                if (TextUtils.isEmpty(detail.getRoomId())) {
                    detail.setRoomId(info.getRoomId());
                }
                detail.autoMinWhenEnterRoom = info.autoMinWhenEnterRoom;
                detail.inviteId = info.inviteId;
                detail.challengeKtvId = info.challengeKtvId;
                // A locked room needs the password first; the dialog runs this again with it.
                if (detail.getIsLocked() == 1 && !detail.isMaster() && TextUtils.isEmpty(password)) {
                    roomInfo = detail;
                    helper.showPasswordDialog();
                    return;
                }
                helper.showRoomNoticeAndEnter(detail);
            }

            @Override
            public void onFail(JSONObject result, int code, String msg) {
                if (!helper.handleEnterError(info, code, msg)) {
                    AppCommonUtils.showToastText(msg);
                }
                helper.notifyResult(false);
            }
        }.useLoading(false).useDependContext(true, null));
    }
}
