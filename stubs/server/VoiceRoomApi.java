// Replacement for the app's API server, the voice room itself: who is in which room (entering through chat.room.detail,
// leaving with chat.room.out), the room's seats (taking and leaving them), its members and the recharge pack banner, over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the calls of RoomService, RoomVoiceManageMemberHelper and the room page's entries. */
final class VoiceRoomApi {
    private final ApiStore store;

    VoiceRoomApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "chat.room.out":
            case "chat.room.micro.up":
            case "chat.room.micro.down":
            case "chat.room.online.user.list":
            case "daily.recharge.pack.banner.info":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            if ("daily.recharge.pack.banner.info".equals(method)) {
                return ApiServer.ok(new JSONObject());
            }
            String roomId = form.getOrDefault("room_id", form.getOrDefault("roomId", ""));
            JSONObject room = room(roomId);
            if (room == null) {
                return ApiServer.error(1, "房间不存在");
            }
            switch (method) {
                case "chat.room.out":
                    leave(room, uid);
                    return ApiServer.ok(null);
                case "chat.room.micro.up":
                    return up(room, uid, form.getOrDefault("micro_index", ""));
                case "chat.room.micro.down":
                    return down(room, uid, intOf(form.get("uid")));
                default:
                    return ApiServer.ok(members(roomId));
            }
        }
    }

    /**
     * The user enters the room that chat.room.detail hands out: the store keeps the room as the user's roomId. The
     * detail carries its tag as the app's RoomTag, its owner (uid, nickname), its seats and the uids of its members.
     */
    static void enter(ApiStore store, JSONObject detail, int uid) {
        synchronized (store) {
            JSONObject user = store.userByUid(uid);
            String roomId = detail.getString("roomId");
            if (user != null) {
                user.put("roomId", roomId);
            }
            Object tag = detail.get("tag");
            if (tag instanceof String) {
                JSONObject roomTag = new JSONObject();
                roomTag.put("tagName", tag);
                detail.put("tag", roomTag);
            }
            detail.put("uid", detail.getIntValue("masterUid"));
            detail.put("nickname", detail.getString("masterNickname"));
            VoiceRoomApi api = new VoiceRoomApi(store);
            JSONArray seats = api.seats(api.room(roomId));
            detail.put("seats", seats);
            // the first free seat a visitor may take (the owner's seat aside), none when all are taken
            detail.remove("nullSeat");
            for (Object o : seats) {
                JSONObject seat = (JSONObject) o;
                if (!seat.getBooleanValue("masterMic") && seat.getIntValue("uid") == 0 && seat.getIntValue("micPosState") >= 0) {
                    detail.put("nullSeat", seat.getString("micIndex"));
                    break;
                }
            }
            JSONArray members = api.members(roomId);
            JSONArray uids = new JSONArray();
            for (Object m : members) {
                uids.add(((JSONObject) m).getIntValue("uid"));
            }
            detail.put("allUsersIdList", uids);
            detail.put("onlineNum", members.size());
        }
    }

    JSONObject room(String roomId) {
        for (Object o : store.list("rooms")) {
            if (((JSONObject) o).getString("roomId").equals(roomId)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** The users whose roomId is this room, with their names and head images. */
    private JSONArray members(String roomId) {
        JSONArray out = new JSONArray();
        for (Object o : store.list("users")) {
            JSONObject user = (JSONObject) o;
            if (roomId.equals(user.getString("roomId"))) {
                JSONObject member = new JSONObject();
                member.put("uid", user.getIntValue("uid"));
                member.put("nickname", user.getString("nickname"));
                member.put("headimgurl", user.getString("headimgurl"));
                out.add(member);
            }
        }
        return out;
    }

    /** The room's seats, made on first ask: the owner's seat (index 0) and the others its type gives. */
    JSONArray seats(JSONObject room) {
        JSONArray seats = room.getJSONArray("seats");
        if (seats == null) {
            seats = new JSONArray();
            int count = seatCount(room.getIntValue("roomType"));
            for (int i = 0; i < count; i++) {
                JSONObject seat = new JSONObject();
                seat.put("micIndex", String.valueOf(i));
                seat.put("masterMic", i == 0);
                seat.put("empty", true);
                seat.put("uid", 0);
                seats.add(seat);
            }
            room.put("seats", seats);
        }
        return seats;
    }

    /** Seats of a room kind, as its page shows them: 10-seat, dating, the KTV, game and accompany rooms, else 6. */
    private static int seatCount(int roomType) {
        switch (roomType) {
            case 5:
                return 10;
            case 7:
                return 9;
            case 9:
            case 19:
            case 20:
            case 21:
                return 8;
            default:
                return 6;
        }
    }

    /** Takes the free seat: the owner's seat is the owner's, a taken or locked one is refused; a user holds one seat. */
    JSONObject up(JSONObject room, int uid, String index) {
        JSONObject seat = null;
        for (Object o : seats(room)) {
            if (((JSONObject) o).getString("micIndex").equals(index)) {
                seat = (JSONObject) o;
            }
        }
        if (seat == null) {
            return ApiServer.error(1, "麦位不存在");
        }
        if (seat.getIntValue("uid") > 0 && seat.getIntValue("uid") != uid) {
            return ApiServer.error(1, "该麦位已有人");
        }
        if (seat.getIntValue("micPosState") < 0) {
            return ApiServer.error(1, "该麦位已锁");
        }
        if (seat.getBooleanValue("masterMic") && room.getIntValue("masterUid") != uid) {
            return ApiServer.error(1, "该麦位为房主专属");
        }
        free(room, uid);
        JSONObject user = store.userByUid(uid);
        seat.put("uid", uid);
        seat.put("empty", false);
        seat.put("name", user.getString("nickname"));
        seat.put("avatarUrl", user.getString("headimgurl"));
        seat.put("sex", user.getIntValue("sex"));
        JSONObject data = new JSONObject();
        // the user's id first: the app reads a stream's user as the first number in its id (ChatStreamManager.parseUid)
        data.put("stream_id", uid + "_" + room.getString("roomId"));
        return ApiServer.ok(data);
    }

    /** Takes the user off the seat: the user, or the room's owner taking another user off. */
    private JSONObject down(JSONObject room, int uid, int who) {
        int target = who > 0 ? who : uid;
        if (target != uid && room.getIntValue("masterUid") != uid) {
            return ApiServer.error(1, "只有房主和管理员可以操作");
        }
        free(room, target);
        return ApiServer.ok(null);
    }

    private void leave(JSONObject room, int uid) {
        free(room, uid);
        JSONObject user = store.userByUid(uid);
        if (user != null && room.getString("roomId").equals(user.getString("roomId"))) {
            user.remove("roomId");
        }
    }

    private void free(JSONObject room, int uid) {
        for (Object o : seats(room)) {
            JSONObject seat = (JSONObject) o;
            if (seat.getIntValue("uid") == uid) {
                seat.put("uid", 0);
                seat.put("empty", true);
                seat.remove("name");
                seat.remove("avatarUrl");
            }
        }
    }

    private static int intOf(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
