// Replacement for the app's API server, calls of the chat pages: a family group chat's online members and the rooms they are in.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Answers the calls of the chat module's pages (GroupFamilyUserVM). A family member is online while
 * the user is in a room (the user's "roomId"), as RoomCardApi counts a room's online users; pages of
 * PAGE_SIZE, from "page" 1.
 */
final class ChatPagesApi {
    private static final int PAGE_SIZE = 20;

    private final ApiStore store;

    ChatPagesApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "family.chat.online.member".equals(method) || "family.chat.member.online.room".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form) {
        synchronized (store) {
            JSONObject family = family(toInt(form.get("familyId")));
            if (family == null) {
                return ApiServer.error(4001, "家族不存在");
            }
            JSONArray online = new JSONArray();
            Map<String, JSONObject> rooms = new LinkedHashMap<>();
            for (Object o : family.getJSONArray("members")) {
                JSONObject member = (JSONObject) o;
                JSONObject user = store.userByUid(member.getIntValue("uid"));
                String roomId = user == null ? null : user.getString("roomId");
                if (roomId == null || roomId.isEmpty()) {
                    continue;
                }
                JSONObject card = new JSONObject();
                card.put("uid", user.getIntValue("uid"));
                card.put("nickname", user.getString("nickname"));
                card.put("headImgUrl", user.getString("headimgurl"));
                card.put("roleTitle", member.getIntValue("roleTitle"));
                online.add(card);
                JSONObject room = rooms.computeIfAbsent(roomId, id -> {
                    JSONObject detail = store.roomDetail(id, 0);
                    if (detail == null) {
                        return null;
                    }
                    JSONObject r = new JSONObject();
                    r.put("roomId", detail.getIntValue("roomId"));
                    r.put("roomName", detail.getString("roomName"));
                    r.put("onlineNum", detail.getIntValue("onlineNum"));
                    r.put("members", new JSONArray());
                    return r;
                });
                if (room != null) {
                    room.getJSONArray("members").add(card);
                }
            }
            JSONArray all = "family.chat.online.member".equals(method) ? online : new JSONArray(new java.util.ArrayList<>(rooms.values()));
            int page = Math.max(1, toInt(form.get("page")));
            JSONArray out = new JSONArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
                out.add(all.get(i));
            }
            return ApiServer.ok(out);
        }
    }

    private JSONObject family(int familyId) {
        for (Object o : store.list("families")) {
            if (((JSONObject) o).getIntValue("familyId") == familyId) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
