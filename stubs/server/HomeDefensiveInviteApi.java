// Replacement for the app's API server, calls of the invite battle page (the room guard game): the rooms a room may
// challenge, a search among them, and an invitation, over ApiStore's rooms and the seed's homeDefensiveInvites.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * The invite battle page (InviteBattleActivity): every other room, with its owner and users and whether the room
 * (roomId) invited it already and waits for an answer; a search by a room's name or id, 20 a page; an invitation
 * from the room's master (one a pair while it waits), kept in homeDefensiveInvites.
 */
final class HomeDefensiveInviteApi {
    private static final int PAGE = 20;

    private final ApiStore store;

    HomeDefensiveInviteApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "chatroom.homedefensive.list":
            case "chatroom.homedefensive.search":
            case "chatroom.homedefensive.invite":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            String roomId = form.getOrDefault("roomId", "");
            JSONObject room = store.storedRoom(roomId);
            if (room == null) {
                return ApiServer.error(ApiServer.ERR_ROOM, "房间不存在");
            }
            switch (method) {
                case "chatroom.homedefensive.list":
                    return ApiServer.ok(rooms(room, ""));
                case "chatroom.homedefensive.search": {
                    JSONArray found = rooms(room, form.getOrDefault("key", "").trim().toLowerCase());
                    int page = Math.max(1, parseInt(form.get("page")));
                    JSONArray rows = new JSONArray();
                    for (int i = (page - 1) * PAGE; i < found.size() && i < page * PAGE; i++) {
                        rows.add(found.get(i));
                    }
                    return ApiServer.ok(rows);
                }
                default:
                    return invite(room, form.getOrDefault("targetRoomId", ""), uid);
            }
        }
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return 1;
        }
    }

    /** The rooms other than this one whose name or id holds the key (all for an empty key). */
    private JSONArray rooms(JSONObject mine, String key) {
        JSONArray rows = new JSONArray();
        for (Object o : store.list("rooms")) {
            JSONObject r = (JSONObject) o;
            String id = r.getString("roomId");
            String name = r.getString("roomName") == null ? "" : r.getString("roomName");
            if (id.equals(mine.getString("roomId")) || !(key.isEmpty() || id.contains(key) || name.toLowerCase().contains(key))) {
                continue;
            }
            JSONObject row = new JSONObject();
            row.put("roomId", r.getIntValue("roomId"));
            row.put("roomName", name);
            JSONObject master = store.userByUid(r.getIntValue("masterUid"));
            row.put("roomImg", master == null ? null : master.getString("headimgurl"));
            row.put("ownerNickname", master == null ? "" : master.getString("nickname"));
            row.put("onlineNum", r.getIntValue("onlineNum"));
            row.put("invited", pending(mine.getString("roomId"), id) != null);
            rows.add(row);
        }
        return rows;
    }

    private JSONObject pending(String fromRoomId, String toRoomId) {
        for (Object o : store.list("homeDefensiveInvites")) {
            JSONObject invite = (JSONObject) o;
            if (fromRoomId.equals(invite.getString("fromRoomId")) && toRoomId.equals(invite.getString("toRoomId"))
                    && invite.getIntValue("state") == 0) {
                return invite;
            }
        }
        return null;
    }

    private JSONObject invite(JSONObject mine, String targetRoomId, int uid) {
        if (mine.getIntValue("masterUid") != uid) {
            return ApiServer.error(ApiServer.ERR_ROOM, "只有房主可以邀请对战");
        }
        if (targetRoomId.equals(mine.getString("roomId"))) {
            return ApiServer.error(ApiServer.ERR_ROOM, "不能邀请自己的房间");
        }
        if (store.storedRoom(targetRoomId) == null) {
            return ApiServer.error(ApiServer.ERR_ROOM, "对方房间不存在");
        }
        if (pending(mine.getString("roomId"), targetRoomId) != null) {
            return ApiServer.error(ApiServer.ERR_ROOM, "已邀请过该房间，等待对方回应");
        }
        JSONObject invite = new JSONObject();
        invite.put("fromRoomId", mine.getString("roomId"));
        invite.put("toRoomId", targetRoomId);
        invite.put("fromUid", uid);
        invite.put("state", 0);
        invite.put("time", System.currentTimeMillis());
        store.list("homeDefensiveInvites").add(invite);
        return ApiServer.ok(null);
    }
}
