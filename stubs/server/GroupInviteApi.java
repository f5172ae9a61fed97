// Replacement for the app's API server, calls of the group invitation page: a member's friends invited into a group.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The group invitation page (GroupInvitationForInnerActivity) of a group users made ("createdGroups", see
 * GroupCreateApi; other groups are not found here). group.chat.invite.friend.list: the caller's friends (ApiStore's
 * "friendships") who are not members of the group; group.chat.invite.friend: the friends of "uids" (joined by
 * commas) join the group as members (groupRank 0). Only a member invites; none picked, someone who is no friend of
 * the caller or already a member is refused. Both names are the replacement's own (the code names no call for them).
 */
final class GroupInviteApi {
    private final ApiStore store;

    GroupInviteApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "group.chat.invite.friend.list".equals(method) || "group.chat.invite.friend".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONObject group = null;
            for (Object o : store.list("createdGroups")) {
                if (String.valueOf(((JSONObject) o).getIntValue("groupId")).equals(form.get("groupId"))) {
                    group = (JSONObject) o;
                }
            }
            if (group == null) {
                return ApiServer.error(404, "群不存在");
            }
            JSONArray members = group.getJSONArray("members");
            if (GroupChatApi.member(group, uid) == null) {
                return ApiServer.error(4003, "你不是该群成员");
            }
            List<Integer> friends = new ArrayList<>();
            for (Object o : store.list("friendships")) {
                JSONObject f = (JSONObject) o;
                int other = f.getIntValue("uid") == uid ? f.getIntValue("friendUid")
                        : f.getIntValue("friendUid") == uid ? f.getIntValue("uid") : 0;
                if (other != 0 && GroupChatApi.member(group, other) == null) {
                    friends.add(other);
                }
            }
            if ("group.chat.invite.friend.list".equals(method)) {
                JSONArray out = new JSONArray();
                for (int friend : friends) {
                    JSONObject user = store.userByUid(friend);
                    JSONObject row = new JSONObject();
                    row.put("uid", friend);
                    row.put("nickname", user == null ? "" : user.getString("nickname"));
                    row.put("headImgUrl", user == null ? "" : user.getString("headImgUrl"));
                    out.add(row);
                }
                return ApiServer.ok(out);
            }
            List<Integer> picked = new ArrayList<>();
            for (String one : form.getOrDefault("uids", "").split(",")) {
                int invited = FamilyApi.parseInt(one);
                if (invited == 0) {
                    continue;
                }
                if (!friends.contains(invited)) {
                    return ApiServer.error(4002, "只能邀请不在群里的好友");
                }
                if (!picked.contains(invited)) {
                    picked.add(invited);
                }
            }
            if (picked.isEmpty()) {
                return ApiServer.error(4002, "请选择要邀请的好友");
            }
            for (int invited : picked) {
                JSONObject row = new JSONObject();
                row.put("uid", invited);
                row.put("groupRank", 0);
                members.add(row);
            }
            JSONObject data = new JSONObject();
            data.put("memberNum", members.size());
            return ApiServer.ok(data);
        }
    }
}
