// Replacement for the app's API server, a room's seat PK game (room pages part): the game's offers (the seed's
// microPkConfigs: punishments and round lengths), a round started between two users of the room's seats with its
// length and punishment, and ended; the rounds are kept in roomMicroPks (one playing a room at most).
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the seat PK page of a room. */
final class MicroPkApi {
    private final ApiStore store;

    MicroPkApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "chatroom.heart.beating.micro.pk.config.info":
            case "chatroom.heart.beating.micro.pk.start":
            case "chatroom.heart.beating.micro.pk.end":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            String roomId = form.getOrDefault("roomId", "");
            JSONObject room = store.roomDetail(roomId, uid);
            if (room == null) {
                return ApiServer.error(ApiServer.ERR_ROOM, "房间不存在");
            }
            JSONArray rounds = store.list("roomMicroPks");
            JSONObject playing = null;
            for (Object o : rounds) {
                JSONObject row = (JSONObject) o;
                if (row.getString("roomId").equals(roomId) && row.getIntValue("status") == 1) {
                    playing = row;
                }
            }
            switch (method) {
                case "chatroom.heart.beating.micro.pk.start": {
                    if (playing != null) {
                        return ApiServer.error(1, "游戏进行中~");
                    }
                    int red = FamilyApi.parseInt(form.get("redUid"));
                    int blue = FamilyApi.parseInt(form.get("blueUid"));
                    int minutes = FamilyApi.parseInt(form.get("minutes"));
                    if (red <= 0 || blue <= 0 || red == blue || minutes <= 0) {
                        return ApiServer.error(1, "请填写完所有内容~");
                    }
                    JSONObject round = new JSONObject();
                    round.put("pkId", rounds.size() + 1);
                    round.put("roomId", roomId);
                    round.put("status", 1);
                    round.put("redUid", red);
                    round.put("blueUid", blue);
                    round.put("minutes", minutes);
                    round.put("punishment", form.getOrDefault("punishment", ""));
                    rounds.add(round);
                    return ApiServer.ok(new JSONObject());
                }
                case "chatroom.heart.beating.micro.pk.end":
                    if (playing == null) {
                        return ApiServer.error(1, "游戏未开始");
                    }
                    playing.put("status", 2);
                    return ApiServer.ok(new JSONObject());
                default:
                    return ApiServer.ok(config(room, playing, rounds.size() + 1));
            }
        }
    }

    private JSONObject config(JSONObject room, JSONObject playing, int nextId) {
        JSONArray offers = store.list("microPkConfigs");
        JSONObject data = offers.isEmpty() ? new JSONObject() : (JSONObject) offers.getJSONObject(0).clone();
        data.put("pkId", playing == null ? nextId : playing.getIntValue("pkId"));
        data.put("status", playing == null ? 0 : 1);
        if (playing != null) {
            data.put("minutes", playing.getIntValue("minutes"));
            data.put("punishment", playing.getString("punishment"));
            side(data, "red", room, playing.getIntValue("redUid"));
            side(data, "blue", room, playing.getIntValue("blueUid"));
        }
        return data;
    }

    /** A side's user and, when the user holds one of the room's seats, its index. */
    private void side(JSONObject data, String side, JSONObject room, int uid) {
        JSONObject user = store.userByUid(uid);
        data.put(side + "Nickname", user == null ? "" : user.getString("nickname"));
        data.put(side + "HeadImgUrl", user == null ? "" : user.getString("headimgurl"));
        JSONArray seats = room.getJSONArray("seats");
        for (Object o : seats == null ? new JSONArray() : seats) {
            JSONObject seat = (JSONObject) o;
            if (seat.getIntValue("uid") == uid) {
                data.put(side + "MicroIndex", seat.getString("micIndex"));
            }
        }
    }
}
