// Replacement for the app's API server, calls of the group pages: a group's info edited by one of its members (its name and
// head image), its detail, its member list, a member's rank and members taken out.
package stubs.server;

import com.alibaba.fastjson.JSONObject;

import com.alibaba.fastjson.JSONArray;

import java.util.Map;

/**
 * Answers the group edit page (GroupEditActivity, "group.chat.group.data.edit"). A group is a family's (the
 * family whose "groupId" it is); a member of the family changes its "groupName" and "groupImg", an empty field
 * keeping what the group has. A caller outside the family is refused.
 * The member page (GroupMemberActivity) reads the family's members a page at a time ("group.chat.member.list":
 * uid, nickname, head image and groupRank: 1 the owner, 2 an admin, 0 a member; a member's rank is the one set by
 * "group.chat.member.rank.set", else its family role's: the patriarch owns the group, the family's second rank
 * are its admins; the members of a fleet's group ("fleetGroups", whose detail and edits FleetDetailApi answers) are
 * read the same way, its leader the owner). Only the owner sets ranks; the owner or an admin takes members ranked
 * below them out ("group.chat.kick.member", uids joined by commas), who leave the family.
 */
final class GroupChatApi {
    private final ApiStore store;

    GroupChatApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "group.chat.group.data.edit".equals(method) || "group.chat.member.list".equals(method)
                || "group.chat.kick.member".equals(method) || "group.chat.member.rank.set".equals(method)
                || "group.chat.show.detail.info".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONObject family = null;
            for (Object o : store.list("families")) {
                if (String.valueOf(((JSONObject) o).getIntValue("groupId")).equals(form.get("groupId"))) {
                    family = (JSONObject) o;
                }
            }
            if (family == null) {
                family = FleetDetailApi.byGroup(store, form.get("groupId"));
            }
            if (family == null) {
                return ApiServer.error(4001, "群不存在");
            }
            JSONObject me = member(family, uid);
            if (me == null) {
                return ApiServer.error(4003, "你不是该群成员");
            }
            switch (method) {
                case "group.chat.member.list":
                    return members(family, form);
                case "group.chat.kick.member":
                    return kick(family, me, form);
                case "group.chat.member.rank.set":
                    return setRank(family, me, form);
                case "group.chat.show.detail.info":
                    return detail(family, me);
                default:
                    break;
            }
            String name = form.get("groupName");
            if (name != null && !name.trim().isEmpty()) {
                family.put("groupName", name.trim());
            }
            String img = form.get("imgUrl");
            if (img != null && !img.isEmpty()) {
                family.put("groupImg", img);
            }
            return ApiServer.ok(new JSONObject());
        }
    }

    static JSONObject member(JSONObject family, int uid) {
        for (Object o : family.getJSONArray("members")) {
            if (((JSONObject) o).getIntValue("uid") == uid) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /**
     * A member's rank in the group: the one set, else in a fleet's group the owner for its leader, in a family's the
     * owner for the patriarch, an admin for the second rank.
     */
    private static int rank(JSONObject group, JSONObject member) {
        if (member.containsKey("groupRank")) {
            return member.getIntValue("groupRank");
        }
        if (group.containsKey("masterUid")) {
            return member.getIntValue("uid") == group.getIntValue("masterUid") ? 1 : 0;
        }
        int title = member.getIntValue("roleTitle");
        return title == 1 ? 1 : title == 2 ? 2 : 0;
    }

    /** Whether a member of this rank may take out or re-rank one of that rank: the owner anyone else, an admin plain members. */
    private static boolean outranks(int mine, int theirs) {
        return mine == 1 ? theirs != 1 : mine == 2 && theirs == 0;
    }

    /** A page of a group's members (`offset`, `pageSize`), each with its name, head and rank in the group. */
    JSONObject members(JSONObject family, Map<String, String> form) {
        int offset = parse(form.get("offset"), 0);
        int size = parse(form.get("pageSize"), 20);
        JSONArray all = family.getJSONArray("members");
        JSONArray list = new JSONArray();
        for (int i = offset; i < all.size() && list.size() < size; i++) {
            JSONObject m = all.getJSONObject(i);
            JSONObject user = store.userByUid(m.getIntValue("uid"));
            JSONObject row = new JSONObject();
            row.put("uid", m.getIntValue("uid"));
            row.put("nickname", user == null ? "" : user.getString("nickname"));
            row.put("headImgUrl", user == null ? "" : user.getString("headimgurl"));
            row.put("groupRank", rank(family, m));
            list.add(row);
        }
        JSONObject data = new JSONObject();
        data.put("list", list);
        data.put("total", all.size());
        return ApiServer.ok(data);
    }

    private JSONObject kick(JSONObject family, JSONObject me, Map<String, String> form) {
        String uids = form.get("uids");
        if (uids == null || uids.trim().isEmpty()) {
            return ApiServer.error(4002, "未选择任何用户");
        }
        JSONArray out = new JSONArray();
        for (String one : uids.split(",")) {
            JSONObject m = member(family, parse(one.trim(), 0));
            if (m == null) {
                return ApiServer.error(4004, "该用户不在群内");
            }
            if (!outranks(rank(family, me), rank(family, m))) {
                return ApiServer.error(4005, "没有权限");
            }
            out.add(m);
        }
        family.getJSONArray("members").removeAll(out);
        return ApiServer.ok(new JSONObject());
    }

    private JSONObject setRank(JSONObject family, JSONObject me, Map<String, String> form) {
        JSONObject m = member(family, parse(form.get("uid"), 0));
        int rank = parse(form.get("groupRank"), -1);
        if (m == null) {
            return ApiServer.error(4004, "该用户不在群内");
        }
        if (rank(family, me) != 1 || m == me || (rank != 0 && rank != 2)) {
            return ApiServer.error(4005, "没有权限");
        }
        m.put("groupRank", rank);
        return ApiServer.ok(new JSONObject());
    }

    /** A group's detail for one of its members: its basic info (the family's group name, else the family's name) and the caller's rank. */
    private static JSONObject detail(JSONObject family, JSONObject me) {
        JSONObject basic = new JSONObject();
        basic.put("groupId", family.getIntValue("groupId"));
        basic.put("familyId", family.getIntValue("familyId"));
        String name = family.getString("groupName");
        basic.put("groupName", name == null || name.isEmpty() ? family.getString("familyName") : name);
        basic.put("imgUrl", family.containsKey("groupImg") ? family.getString("groupImg") : family.getString("familyImg"));
        basic.put("memberNum", String.valueOf(family.getJSONArray("members").size()));
        basic.put("groupRole", rank(family, me));
        JSONObject data = new JSONObject();
        data.put("groupChatBasicInfo", basic);
        data.put("groupRank", rank(family, me));
        return ApiServer.ok(data);
    }

    private static int parse(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
