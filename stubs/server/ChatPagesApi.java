// Replacement for the app's API server, calls of the chat pages: a family group chat's online members and the rooms they are in, and a group's join requests (and joining).
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Answers the calls of the chat module's pages (GroupFamilyUserVM). A family member is online while
 * the user is in a room (the user's "roomId"), as RoomCardApi counts a room's online users; pages of
 * PAGE_SIZE, from "page" 1. A group's join requests (GroupApplyActivity) are the store's "groupApplies"
 * {groupId, uid, state: 0 waiting, 1 agreed, 2 refused}; the group is a family's ("groupId" of a
 * family), whose patriarch and deputies answer them, and an agreed user joins the family.
 */
final class ChatPagesApi {
    private static final int PAGE_SIZE = 20;

    private final ApiStore store;

    ChatPagesApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "family.chat.online.member".equals(method) || "family.chat.member.online.room".equals(method)
                || "group.chat.invite.info".equals(method) || "group.chat.admin.invite.op".equals(method)
                || "group.chat.join.apply".equals(method) || "group.chat.guest.enter".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            if (method.startsWith("group.")) {
                return groupApplies(method, form, uid);
            }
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
            return ApiServer.ok(page(all, form));
        }
    }

    private JSONObject groupApplies(String method, Map<String, String> form, int uid) {
        int groupId = toInt(form.get("groupId"));
        JSONArray applies = store.list("groupApplies");
        if ("group.chat.join.apply".equals(method) || "group.chat.guest.enter".equals(method)) {
            return join(method, groupId, uid, applies);
        }
        if ("group.chat.invite.info".equals(method)) {
            JSONArray all = new JSONArray();
            for (Object o : applies) {
                JSONObject a = (JSONObject) o;
                JSONObject user = a.getIntValue("groupId") == groupId ? store.userByUid(a.getIntValue("uid")) : null;
                if (user != null) {
                    JSONObject row = new JSONObject();
                    row.put("uid", user.getIntValue("uid"));
                    row.put("nickname", user.getString("nickname"));
                    row.put("headimgurl", user.getString("headimgurl"));
                    row.put("state", a.getIntValue("state"));
                    all.add(row);
                }
            }
            return ApiServer.ok(page(all, form));
        }
        int state = toInt(form.get("state"));
        JSONObject family = null;
        for (Object o : store.list("families")) {
            if (((JSONObject) o).getIntValue("groupId") == groupId) {
                family = (JSONObject) o;
            }
        }
        JSONObject manager = family == null ? null : member(family, uid);
        if (manager == null || manager.getIntValue("roleTitle") > 2) {
            return ApiServer.error(4003, "只有族长和副族长可以处理申请");
        }
        int applyUid = toInt(form.get("applyUid"));
        for (Object o : applies) {
            JSONObject a = (JSONObject) o;
            if (a.getIntValue("groupId") == groupId && a.getIntValue("uid") == applyUid && a.getIntValue("state") == 0
                    && (state == 1 || state == 2)) {
                a.put("state", state);
                if (state == 1 && member(family, applyUid) == null) {
                    JSONObject joined = new JSONObject();
                    joined.put("uid", applyUid);
                    joined.put("roleTitle", 5);
                    joined.put("honor", "");
                    joined.put("contribution", 0);
                    family.getJSONArray("members").add(joined);
                }
                return ApiServer.ok(null);
            }
        }
        return ApiServer.error(4004, "申请已处理或不存在");
    }

    /** A guest enters a family's group; an apply to join waits for its managers (1913: a member already). */
    private JSONObject join(String method, int groupId, int uid, JSONArray applies) {
        JSONObject family = null;
        for (Object o : store.list("families")) {
            if (((JSONObject) o).getIntValue("groupId") == groupId) {
                family = (JSONObject) o;
            }
        }
        if (family == null) {
            return ApiServer.error(4001, "群不存在");
        }
        if ("group.chat.guest.enter".equals(method)) {
            return ApiServer.ok(null);
        }
        if (member(family, uid) != null) {
            return ApiServer.error(1913, "你已在群中");
        }
        for (Object o : applies) {
            JSONObject a = (JSONObject) o;
            if (a.getIntValue("groupId") == groupId && a.getIntValue("uid") == uid && a.getIntValue("state") == 0) {
                return ApiServer.error(4005, "已申请，等待审核");
            }
        }
        JSONObject apply = new JSONObject();
        apply.put("groupId", groupId);
        apply.put("uid", uid);
        apply.put("state", 0);
        applies.add(apply);
        return ApiServer.ok(null);
    }

    private static JSONObject member(JSONObject family, int uid) {
        for (Object o : family.getJSONArray("members")) {
            if (((JSONObject) o).getIntValue("uid") == uid) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private static JSONArray page(JSONArray all, Map<String, String> form) {
        int page = Math.max(1, toInt(form.get("page")));
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            out.add(all.get(i));
        }
        return out;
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
