// Replacement for the app's API server, a room's blacklist: kicking a user out of a room or blacking them (op 0 or 1 of chat.room.kick.black, by the room's master or admins), the room's blacklist a page at a time and taking a user off it; rows {roomId, uid} in ApiStore's roomBlacks.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the room manage helper's kick and black, and the room blacklist page. */
final class RoomBlacklistApi {
    private static final int PAGE_SIZE = 20;

    private final ApiStore store;

    RoomBlacklistApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "chat.room.kick.black".equals(method) || "chat.room.black.list".equals(method)
                || "chat.room.black.remove".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            int roomId = toInt(form.get("room_id"));
            JSONObject room = room(roomId);
            if (room == null) {
                return ApiServer.error(ApiServer.ERR_ROOM, "房间不存在");
            }
            if (!manages(room, uid)) {
                return ApiServer.error(1, "只有房主和管理员可以操作");
            }
            JSONArray blacks = store.list("roomBlacks");
            int target = toInt(form.get("uid"));
            switch (method) {
                case "chat.room.kick.black": {
                    if (target == room.getIntValue("masterUid")) {
                        return ApiServer.error(1, "不能操作房主");
                    }
                    JSONObject user = store.userByUid(target);
                    if (user != null && user.getIntValue("roomId") == roomId) {
                        user.put("roomId", 0);
                    }
                    if (toInt(form.get("op")) == 1 && indexOf(blacks, roomId, target) < 0) {
                        JSONObject row = new JSONObject();
                        row.put("roomId", roomId);
                        row.put("uid", target);
                        blacks.add(row);
                    }
                    return ApiServer.ok(null);
                }
                case "chat.room.black.remove": {
                    int at = indexOf(blacks, roomId, target);
                    if (at >= 0) {
                        blacks.remove(at);
                    }
                    return ApiServer.ok(null);
                }
                default: {
                    JSONArray page = new JSONArray();
                    int skip = (Math.max(1, toInt(form.get("page"))) - 1) * PAGE_SIZE;
                    for (int i = 0; i < blacks.size() && page.size() < PAGE_SIZE; i++) {
                        JSONObject row = blacks.getJSONObject(i);
                        JSONObject user = store.userByUid(row.getIntValue("uid"));
                        if (row.getIntValue("roomId") != roomId || user == null || skip-- > 0) {
                            continue;
                        }
                        page.add(store.publicUser(user));
                    }
                    return ApiServer.ok(page);
                }
            }
        }
    }

    private JSONObject room(int roomId) {
        JSONArray rooms = store.list("rooms");
        for (int i = 0; i < rooms.size(); i++) {
            if (rooms.getJSONObject(i).getIntValue("roomId") == roomId) {
                return rooms.getJSONObject(i);
            }
        }
        return null;
    }

    private static boolean manages(JSONObject room, int uid) {
        JSONObject roles = room.getJSONObject("admins");
        return room.getIntValue("masterUid") == uid || (roles != null && roles.getIntValue(String.valueOf(uid)) > 0);
    }

    private static int indexOf(JSONArray blacks, int roomId, int uid) {
        for (int i = 0; i < blacks.size(); i++) {
            JSONObject row = blacks.getJSONObject(i);
            if (row.getIntValue("roomId") == roomId && row.getIntValue("uid") == uid) {
                return i;
            }
        }
        return -1;
    }

    private static int toInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
