// Replacement for the app's API server: a room's seats as its owner manages them from the seat menu (RoomSupportStatus,
// RoomVoiceManageMemberHelper): locking and unlocking a seat (chat.room.micro.switch), banning and allowing a seat's mic
// (chat.room.talk.switch) and bringing a user up on a seat (chat.room.hug.micro.up), over the seats VoiceRoomApi keeps.
package stubs.server;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the seat menu's calls; only the room's owner manages its seats. */
final class RoomSeatApi {
    private final ApiStore store;

    RoomSeatApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "chat.room.micro.switch":
            case "chat.room.talk.switch":
            case "chat.room.hug.micro.up":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            VoiceRoomApi rooms = new VoiceRoomApi(store);
            JSONObject room = rooms.room(form.getOrDefault("room_id", ""));
            if (room == null) {
                return ApiServer.error(1, "房间不存在");
            }
            if (room.getIntValue("masterUid") != uid) {
                return ApiServer.error(1, "只有房主和管理员可以操作");
            }
            String index = form.getOrDefault("micro_index", "");
            if ("chat.room.hug.micro.up".equals(method)) {
                return hugUp(rooms, room, FamilyApi.parseInt(form.get("uid")), index.isEmpty() ? freeSeat(rooms, room) : index);
            }
            JSONObject seat = null;
            for (Object o : rooms.seats(room)) {
                if (((JSONObject) o).getString("micIndex").equals(index)) {
                    seat = (JSONObject) o;
                }
            }
            if (seat == null) {
                return ApiServer.error(1, "麦位不存在");
            }
            // enable 0 locks the seat (or bans its mic), 1 lifts it: the seat's state -1 or 0, as the app reads it
            seat.put("chat.room.micro.switch".equals(method) ? "micPosState" : "speakPosState", "1".equals(form.get("enable")) ? 0 : -1);
            return ApiServer.ok(null);
        }
    }

    /** The user taken up on the seat (the first free one when none is named); the app reads the stream at the top. */
    private static JSONObject hugUp(VoiceRoomApi rooms, JSONObject room, int who, String index) {
        JSONObject answer = rooms.up(room, who, index);
        if (answer.getIntValue("errCode") == 0) {
            answer.put("stream_id", answer.getJSONObject("data").getString("stream_id"));
        }
        return answer;
    }

    private static String freeSeat(VoiceRoomApi rooms, JSONObject room) {
        for (Object o : rooms.seats(room)) {
            JSONObject seat = (JSONObject) o;
            if (!seat.getBooleanValue("masterMic") && seat.getIntValue("uid") == 0 && seat.getIntValue("micPosState") >= 0) {
                return seat.getString("micIndex");
            }
        }
        return "";
    }
}
