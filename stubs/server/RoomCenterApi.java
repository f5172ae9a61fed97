// Replacement for the app's API server, calls of the room page (RoomCenterActivity, its fragments and layers): follow, room type and skin, games, mic queue, red packets, the wedding, gift rank, blind date applications, over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the calls of me.gardavo.venus.module.room.vm (RoomCenterBaseVM, RoomCenterMarryVM) and the room pages. */
final class RoomCenterApi {
    private final ApiStore store;

    RoomCenterApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "chat.room.follow":
            case "chat.room.type.state":
            case "change.room.type.get":
            case "chat.room.type.change":
            case "chat.room.skin.switch":
            case "chat.room.text.switch":
            case "chat.room.game.switch":
            case "chat.room.game.start":
            case "chat.room.micro.queue.apply":
            case "chat.room.red.packet.grab":
            case "chat.room.team.car.info":
            case "ai.room.master.micro.close":
            case "ai.room.master.micro.state.report":
            case "ai.room.master.speaker.state.report":
            case "chat.room.marry.photo.submit":
            case "chat.room.marry.fireworks.send":
            case "chat.room.gift.rank":
            case "chatroom.blinddate.apply.info":
            case "chatroom.blinddate.apply.submit":
            case "user.identity.info":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            String roomId = form.get("roomId");
            JSONObject room = store.storedRoom(roomId);
            switch (method) {
                case "user.identity.info":
                    return ApiServer.ok(identity(uid));
                case "chatroom.blinddate.apply.info":
                    return ApiServer.ok(blindDateApplyInfo(uid, intOf(form.get("type"))));
                case "chatroom.blinddate.apply.submit":
                    return blindDateApply(uid, intOf(form.get("type")));
                default:
                    break;
            }
            if (room == null) {
                return ApiServer.error(1, "房间不存在");
            }
            switch (method) {
                case "chat.room.follow":
                    return follow(uid, room.getIntValue("roomId"), intOf(form.get("type")) == 1);
                case "chat.room.type.state":
                case "chat.room.type.change":
                    if (!isMaster(room, uid)) {
                        return ApiServer.error(1, "只有房主可以切换房间模式");
                    }
                    room.put("roomType", intOf(form.get("roomType")));
                    return ApiServer.ok(null);
                case "change.room.type.get":
                    return ApiServer.ok(typeState(room));
                case "chat.room.skin.switch":
                    room.put("skinSwitch", intOf(form.get("skinSwitch")));
                    return ApiServer.ok(null);
                case "chat.room.text.switch":
                    room.put("isText", intOf(form.get("open")));
                    return ApiServer.ok(null);
                case "chat.room.game.switch":
                case "chat.room.game.start":
                    room.put("gameId", form.get("gameId"));
                    return ApiServer.ok(null);
                case "chat.room.micro.queue.apply":
                    return applyMic(room, uid);
                case "chat.room.red.packet.grab":
                    return grabRedPacket(room, uid, form.get("redPacketId"));
                case "chat.room.team.car.info": {
                    JSONObject teamCar = room.getJSONObject("teamCar");
                    return ApiServer.ok(teamCar == null ? new JSONObject() : teamCar);
                }
                case "ai.room.master.micro.close":
                case "ai.room.master.micro.state.report":
                case "ai.room.master.speaker.state.report":
                    room.put(method.contains("speaker") ? "aiSpeakerState" : "aiMicState", intOf(form.get("state")));
                    return ApiServer.ok(null);
                case "chat.room.marry.photo.submit":
                    room.put("marryPhotoUrl", form.get("photoUrl"));
                    return ApiServer.ok(null);
                case "chat.room.marry.fireworks.send":
                    return ApiServer.ok(null);
                default:
                    return ApiServer.ok(giftRank(room.getString("roomId")));
            }
        }
    }

    private static boolean isMaster(JSONObject room, int uid) {
        return room.getIntValue("masterUid") == uid;
    }

    private static int intOf(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Follows (or unfollows) the room: the follows list holds {uid, roomId}. */
    private JSONObject follow(int uid, int roomId, boolean on) {
        JSONArray follows = store.list("follows");
        for (int i = follows.size() - 1; i >= 0; i--) {
            JSONObject f = follows.getJSONObject(i);
            if (f.getIntValue("uid") == uid && f.getIntValue("roomId") == roomId) {
                if (on) {
                    return ApiServer.ok(null);
                }
                follows.remove(i);
            }
        }
        if (on) {
            JSONObject f = new JSONObject();
            f.put("uid", uid);
            f.put("roomId", roomId);
            follows.add(f);
        }
        return ApiServer.ok(null);
    }

    /** What the switch-type dialog shows: the room's type, name and lock, and the games (roomGames). */
    private JSONObject typeState(JSONObject room) {
        JSONObject data = new JSONObject();
        data.put("roomType", room.getIntValue("roomType"));
        data.put("roomName", room.getString("roomName"));
        data.put("coverUrl", room.getString("coverUrl"));
        String password = room.getString("password");
        data.put("isLocked", password != null && !password.isEmpty());
        data.put("gameList", store.list("roomGames"));
        return data;
    }

    /** Puts the user in the room's mic queue (once). */
    private JSONObject applyMic(JSONObject room, int uid) {
        JSONArray queue = room.getJSONArray("micQueue");
        if (queue == null) {
            queue = new JSONArray();
            room.put("micQueue", queue);
        }
        if (!queue.contains(uid)) {
            queue.add(uid);
        }
        JSONObject data = new JSONObject();
        data.put("position", queue.indexOf(uid) + 1);
        return ApiServer.ok(data);
    }

    /** A share of the room's red packet (redPackets {redPacketId, roomId, amount, count, grabbed}). */
    private JSONObject grabRedPacket(JSONObject room, int uid, String redPacketId) {
        JSONArray packets = store.list("redPackets");
        for (int i = 0; i < packets.size(); i++) {
            JSONObject p = packets.getJSONObject(i);
            if (!String.valueOf(p.getLongValue("redPacketId")).equals(redPacketId)
                    || !room.getString("roomId").equals(p.getString("roomId"))) {
                continue;
            }
            JSONArray grabbed = p.getJSONArray("grabbed");
            if (grabbed == null) {
                grabbed = new JSONArray();
                p.put("grabbed", grabbed);
            }
            if (grabbed.contains(uid)) {
                return ApiServer.error(1, "你已经抢过这个红包了");
            }
            int left = p.getIntValue("count") - grabbed.size();
            if (left <= 0) {
                return ApiServer.error(1, "红包已抢完");
            }
            int amount = p.getIntValue("amount") / p.getIntValue("count");
            grabbed.add(uid);
            JSONObject data = new JSONObject();
            data.put("amount", amount);
            return ApiServer.ok(data);
        }
        return ApiServer.error(1, "红包不存在");
    }

    /** The room's senders by the value of their gifts (roomGiftRecords {roomId, uid, amount}). */
    private JSONArray giftRank(String roomId) {
        JSONObject byUid = new JSONObject();
        JSONArray records = store.list("roomGiftRecords");
        for (int i = 0; i < records.size(); i++) {
            JSONObject r = records.getJSONObject(i);
            if (!roomId.equals(r.getString("roomId"))) {
                continue;
            }
            String key = String.valueOf(r.getIntValue("uid"));
            byUid.put(key, byUid.getLongValue(key) + r.getLongValue("amount"));
        }
        JSONArray out = new JSONArray();
        for (String key : byUid.keySet()) {
            JSONObject user = store.userByUid(Integer.parseInt(key));
            JSONObject row = new JSONObject();
            row.put("uid", Integer.parseInt(key));
            row.put("nickname", user == null ? "" : user.getString("nickname"));
            row.put("amount", byUid.getLongValue(key));
            out.add(row);
        }
        out.sort((a, b) -> Long.compare(((JSONObject) b).getLongValue("amount"), ((JSONObject) a).getLongValue("amount")));
        return out;
    }

    /** The user's real-name identity: verified (1) when the user's record says so, with its name, phone and card, else -1. */
    private JSONObject identity(int uid) {
        JSONObject user = store.userByUid(uid);
        JSONObject identity = new JSONObject();
        identity.put("verify_state", user != null && user.getIntValue("verifyState") == 1 ? 1 : -1);
        if (user != null && user.getIntValue("verifyState") == 1) {
            identity.put("name", user.getString("realName"));
            identity.put("phone", user.getString("mobilePhone"));
            identity.put("card_id", user.getString("idCard"));
        }
        JSONObject data = new JSONObject();
        data.put("userIdentity", identity);
        data.put("noticeMsg", "实名信息仅用于身份核验，不会公开展示");
        return data;
    }

    /** The blind date host application: real-name identity is the condition; one application a type. */
    private JSONObject blindDateApplyInfo(int uid, int type) {
        JSONObject user = store.userByUid(uid);
        boolean cert = user != null && user.getIntValue("verifyState") == 1;
        boolean applied = findApply(uid, type) != null;
        JSONObject data = new JSONObject();
        data.put("description", type == 2 ? "成为恋爱对对碰主持，带大家一起玩" : "成为相亲主持，为大家牵线");
        data.put("isRealNameCert", cert);
        data.put("canClick", cert && !applied);
        data.put("mustWaitStr", applied ? "申请审核中，请耐心等待" : "");
        JSONArray conditions = new JSONArray();
        JSONObject c = new JSONObject();
        c.put("title", "完成实名认证");
        c.put("progress", cert ? 100 : 0);
        conditions.add(c);
        data.put("conditionList", conditions);
        return data;
    }

    private JSONObject blindDateApply(int uid, int type) {
        JSONObject user = store.userByUid(uid);
        if (user == null || user.getIntValue("verifyState") != 1) {
            return ApiServer.error(1, "请先完成实名认证");
        }
        if (findApply(uid, type) != null) {
            return ApiServer.error(1, "你已经申请过了");
        }
        JSONObject apply = new JSONObject();
        apply.put("uid", uid);
        apply.put("type", type);
        store.list("blindDateApplies").add(apply);
        return ApiServer.ok(null);
    }

    private JSONObject findApply(int uid, int type) {
        JSONArray applies = store.list("blindDateApplies");
        for (int i = 0; i < applies.size(); i++) {
            JSONObject a = applies.getJSONObject(i);
            if (a.getIntValue("uid") == uid && a.getIntValue("type") == type) {
                return a;
            }
        }
        return null;
    }
}
