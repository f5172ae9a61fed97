/*
 * Checks whether the current user still holds a seat while the voice manager is publishing or has
 * published, and stops publishing when the seat list from the room API lacks the user's uid. The
 * flow runs from tryStartPublish to fetchMicUserList, then asynchronously to the seat scan in
 * stopPublishIfOnSeat. The publishing flag is shared across these steps and keeps a second check
 * from starting while one is still waiting for the server.
 */
package me.gardavo.venus.module.room.helper;

import me.gardavo.venus.base.http_v2.ApiRequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.venus.base.util.AppConfig;
import me.venus.base.util.LogUtil;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.room.lib.ZegoRoomVoiceManager;
import me.gardavo.venus.module.room.service.RoomService;

/**
 * 检查：语音管理器认为自己在麦上时，拉取麦上用户列表；如果列表里没有自己，就停止推流
 */
public class MicSeatChecker {
    private RoomService roomService;

    /**
     * Busy flag for a check in progress, not the stream state; each return path below resets it to
     * false, and a path that left it true would silently block every later tryStartPublish.
     */
    private boolean publishing = false;

    public MicSeatChecker(RoomService roomService) {
        this.roomService = roomService;
    }

    public void tryStartPublish() {
        // A missing service or controller means there is nothing to check, so the busy flag is
        // left untouched.
        ZegoRoomVoiceManager zegoRoomVoiceManager = roomService != null ? roomService.roomController : null;
        if (zegoRoomVoiceManager == null) return;
        if (publishing) return;

        publishing = true;
        //是否在麦上
        boolean on = zegoRoomVoiceManager.isPublished();
        // The check continues when the manager is either already published or still publishing;
        // only when both are false does it stop here.
        if (!on && !zegoRoomVoiceManager.isPublishing()) { //说明没在麦上，不要继续了
            publishing = false;
            return;
        }

        fetchMicUserList();
    }

    private void fetchMicUserList() {
        // The room id is read once, before the asynchronous request, and sent as room_id.
        final String roomId = roomService.getRoomId2();

        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("chat.room.micro.user.list")
                .setEndpoint(AppConfig.ApiEndpoints.ROOM_API);
        builder.addParam("room_id", roomId);
        HttpClient.getInstance().request(
                builder,
                new ResponseCallback() {
                    @Override
                    public void onFail(JSONObject json, int errCode, String errMsg) {
                        publishing = false;
                    }

                    @Override
                    public void onSuccess(JSONObject json, Object cookie) {
                        // Expects data.micro_list to be a JSON array string, which fastjson parses
                        // into seat objects.
                        JSONObject data = json.getJSONObject("data");
                        String jsonStr = data.getString("micro_list");

                        final List<VoiceRoomSeat> seatList = JSON.parseArray(
                                jsonStr, VoiceRoomSeat.class);
                        // An unparseable or absent list ends the check without touching the
                        // stream.
                        if (seatList == null) {
                            publishing = false;
                            return;
                        }

                        stopPublishIfOnSeat(seatList);
                    }
                }.useLoading(false).useDependLifecycleOwner(true, roomService)
        );

    }

    private void stopPublishIfOnSeat(List<VoiceRoomSeat> roomSeats) {
        boolean selfOnSeat = false;
        // Scans the whole list; a single seat with the user's uid is enough to mark the user as
        // seated.
        for (int i = 0; i < roomSeats.size(); i++) {
            VoiceRoomSeat seat = roomSeats.get(i);
            if (seat.getUid() == UserSessionHelper.uid)
                selfOnSeat = true;
        }

        if (selfOnSeat) { //自己在麦上，不用处理
            LogUtil.d("check", "check on the seat");
            publishing = false;
            return;
        }


        // Reads the controller again after the asynchronous reply rather than reusing the one from
        // tryStartPublish, and gives up if it is gone.
        ZegoRoomVoiceManager roomVoiceManager = roomService != null ? roomService.roomController : null;
        if (roomVoiceManager == null) {
            publishing = false;
            return;
        }

        //停止推流
        LogUtil.d("check", "check卡麦, stop publish");
        // This runs only when no seat matches, for example when the seats hold uids 3 and 7 and
        // the user's uid is 5.
        roomVoiceManager.stopPublishing();
        publishing = false;
    }
}
