// Replacement for the app's API server, a room's circles: the family groups the user manages (patriarch or deputy, roleTitle 1 or 2 of a family in ApiStore's families), whether a room is in each (the family's roomIds), and adding the room to one.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the add-room-to-circle page (chat.room.circle.list, chat.room.circle.add). */
final class RoomCircleApi {
    private final ApiStore store;

    RoomCircleApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "chat.room.circle.list".equals(method) || "chat.room.circle.add".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            int roomId = toInt(form.get("room_id"));
            if ("chat.room.circle.list".equals(method)) {
                JSONArray out = new JSONArray();
                for (Object o : store.list("families")) {
                    JSONObject family = (JSONObject) o;
                    if (!manages(family, uid)) {
                        continue;
                    }
                    JSONObject group = new JSONObject();
                    group.put("groupId", family.getIntValue("groupId"));
                    group.put("groupName", family.getString("familyName"));
                    group.put("imgUrl", family.getString("familyImg"));
                    group.put("memberNum", String.valueOf(family.getJSONArray("members").size()));
                    group.put("isRoomAdded", roomIds(family).contains(roomId));
                    out.add(group);
                }
                return ApiServer.ok(out);
            }
            int groupId = toInt(form.get("group_id"));
            for (Object o : store.list("families")) {
                JSONObject family = (JSONObject) o;
                if (family.getIntValue("groupId") != groupId) {
                    continue;
                }
                if (!manages(family, uid)) {
                    return ApiServer.error(1, "只有圈子的管理者可以添加房间");
                }
                if (!roomIds(family).contains(roomId)) {
                    roomIds(family).add(roomId);
                }
                return ApiServer.ok(null);
            }
            return ApiServer.error(1, "圈子不存在");
        }
    }

    private static boolean manages(JSONObject family, int uid) {
        JSONArray members = family.getJSONArray("members");
        for (int i = 0; members != null && i < members.size(); i++) {
            JSONObject m = members.getJSONObject(i);
            if (m.getIntValue("uid") == uid) {
                int role = m.getIntValue("roleTitle");
                return role == 1 || role == 2;
            }
        }
        return false;
    }

    private static JSONArray roomIds(JSONObject family) {
        JSONArray ids = family.getJSONArray("roomIds");
        if (ids == null) {
            ids = new JSONArray();
            family.put("roomIds", ids);
        }
        return ids;
    }

    private static int toInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
