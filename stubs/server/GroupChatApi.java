// Replacement for the app's API server, calls of the group pages: a group's info edited by one of its members (its name and head image).
package stubs.server;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Answers the group edit page (GroupEditActivity, "group.chat.group.data.edit"). A group is a family's (the
 * family whose "groupId" it is); a member of the family changes its "groupName" and "groupImg", an empty field
 * keeping what the group has. A caller outside the family is refused.
 */
final class GroupChatApi {
    private final ApiStore store;

    GroupChatApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "group.chat.group.data.edit".equals(method);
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
                return ApiServer.error(4001, "群不存在");
            }
            boolean member = false;
            for (Object o : family.getJSONArray("members")) {
                member |= ((JSONObject) o).getIntValue("uid") == uid;
            }
            if (!member) {
                return ApiServer.error(4003, "你不是该群成员");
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
}
