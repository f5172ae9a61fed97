// Replacement for the app's API server, calls of the running room's service and its helpers: the room's mic list, the room guides and the KTV reverb effects, over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the calls of MicSeatChecker, RoomGuideManager, RoomGuideTask, KTVSetEffectDialog and KtvStartChecker. */
final class RoomServiceApi {
    private final ApiStore store;

    RoomServiceApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "chat.room.micro.user.list":
            case "chat.room.guide.room":
            case "chat.room.guide.rec.room":
            case "chat.room.ktv.song.reverb.effect":
            case "chat.room.ktv.report.song.check":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            switch (method) {
                case "chat.room.micro.user.list":
                    return micList(form.getOrDefault("room_id", ""));
                case "chat.room.guide.room":
                case "chat.room.guide.rec.room":
                    return ApiServer.ok(guide(uid));
                case "chat.room.ktv.song.reverb.effect": {
                    JSONArray effects = store.config().getJSONArray("ktvReverbEffects");
                    return ApiServer.ok(effects == null ? new JSONArray() : effects);
                }
                default:
                    return ApiServer.ok(null);
            }
        }
    }

    /** The room's seats with a user on them (its "seats" in the store), as the JSON text micro_list. */
    private JSONObject micList(String roomId) {
        JSONArray seated = new JSONArray();
        for (Object o : store.list("rooms")) {
            JSONObject room = (JSONObject) o;
            if (!room.getString("roomId").equals(roomId) || room.getJSONArray("seats") == null) {
                continue;
            }
            for (Object s : room.getJSONArray("seats")) {
                if (((JSONObject) s).getIntValue("uid") > 0) {
                    seated.add(s);
                }
            }
        }
        JSONObject data = new JSONObject();
        data.put("micro_list", seated.toJSONString());
        return ApiServer.ok(data);
    }

    /** The busiest room the user does not own, as a guide into it; null when there is none. */
    private JSONObject guide(int uid) {
        for (Object o : store.rooms(0)) {
            JSONObject room = (JSONObject) o;
            if (room.getIntValue("masterUid") == uid) {
                continue;
            }
            JSONObject guide = new JSONObject();
            guide.put("roomId", room.getIntValue("roomId"));
            guide.put("roomCover", room.getString("roomImg"));
            guide.put("hostName", room.getString("masterNickname"));
            guide.put("tips", room.getString("roomName") + " · " + room.getIntValue("onlineNum") + "人在聊");
            return guide;
        }
        return null;
    }
}
