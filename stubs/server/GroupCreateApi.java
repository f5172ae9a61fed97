// Replacement for the app's API server, ordinary groups made by their users (the group edit page's
// group.chat.create), and the group chat page's calls for such a group (its detail and members), over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * A group made is kept in "createdGroups" (groupId, groupName, imgUrl, groupType 0, members: uid and groupRank, 1 the
 * owner, 0 a member): its maker owns it, and the users of "inviteUids" (joined by commas) that exist are its members.
 * A group needs its name and its head image ("groupName", "groupImg"). The answer is the group as its maker sees it.
 * The group chat page reads a made group's detail (group.chat.show.detail.info) and its members
 * (group.chat.member.list) here; other groups' stay with their areas.
 */
final class GroupCreateApi {
    private static final int FIRST_ID = 80001;
    private final ApiStore store;

    GroupCreateApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "group.chat.create".equals(method);
    }

    /** The calls of a group that this area answers when the group is one made here. */
    static boolean handles(String method, Map<String, String> form, ApiStore store) {
        if ("group.chat.show.detail.info".equals(method) || "group.chat.member.list".equals(method)) {
            synchronized (store) {
                return byId(store, form.get("groupId")) != null;
            }
        }
        return handles(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            if ("group.chat.create".equals(method)) {
                return create(form, uid);
            }
            JSONObject group = byId(store, form.get("groupId"));
            JSONObject me = GroupChatApi.member(group, uid);
            if (me == null) {
                return ApiServer.error(4003, "你不是该群成员");
            }
            if ("group.chat.member.list".equals(method)) {
                return new GroupChatApi(store).members(group, form);
            }
            JSONObject data = new JSONObject();
            data.put("groupChatBasicInfo", info(group, me));
            data.put("groupRank", me.getIntValue("groupRank"));
            return ApiServer.ok(data);
        }
    }

    private JSONObject create(Map<String, String> form, int uid) {
        String name = form.getOrDefault("groupName", "").trim();
        String img = form.getOrDefault("groupImg", "");
        if (img.isEmpty()) {
            return ApiServer.error(4002, "请上传头像");
        }
        if (name.isEmpty()) {
            return ApiServer.error(4002, "请输入群名称");
        }
        JSONArray groups = store.list("createdGroups");
        int id = FIRST_ID;
        for (Object o : groups) {
            id = Math.max(id, ((JSONObject) o).getIntValue("groupId") + 1);
        }
        JSONArray members = new JSONArray();
        members.add(row(uid, 1));
        String invites = form.get("inviteUids");
        for (String one : invites == null ? new String[0] : invites.split(",")) {
            int invited = parse(one, 0);
            if (invited != uid && store.userByUid(invited) != null) {
                members.add(row(invited, 0));
            }
        }
        JSONObject group = new JSONObject();
        group.put("groupId", id);
        group.put("groupName", name);
        group.put("imgUrl", img);
        group.put("groupType", 0);
        group.put("members", members);
        groups.add(group);
        return ApiServer.ok(info(group, members.getJSONObject(0)));
    }

    /** The group as one of its members sees it (the fields of the app's group info). */
    private static JSONObject info(JSONObject group, JSONObject me) {
        JSONObject info = new JSONObject();
        info.put("groupId", group.getIntValue("groupId"));
        info.put("groupName", group.getString("groupName"));
        info.put("imgUrl", group.getString("imgUrl"));
        info.put("groupType", group.getIntValue("groupType"));
        info.put("memberNum", String.valueOf(group.getJSONArray("members").size()));
        info.put("groupRole", me.getIntValue("groupRank"));
        info.put("myGroupRole", me.getIntValue("groupRank"));
        info.put("myUid", me.getIntValue("uid"));
        return info;
    }

    private static JSONObject byId(ApiStore store, String groupId) {
        for (Object o : store.list("createdGroups")) {
            if (String.valueOf(((JSONObject) o).getIntValue("groupId")).equals(groupId)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private static JSONObject row(int uid, int rank) {
        JSONObject row = new JSONObject();
        row.put("uid", uid);
        row.put("groupRank", rank);
        return row;
    }

    private static int parse(String value, int otherwise) {
        try {
            return value == null ? otherwise : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
