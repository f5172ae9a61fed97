// Replacement for the app's API server, the guild's invite page: the owner's friends that are not in the owner's guild
// (its "lovers" list), a user found by id, and the invitation of one of them, kept in the guild's "invites".
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the guild invite page over ApiStore.guilds() and the "friendships"; all work is done under the store's lock. */
final class GuildInviteApi {
    private final ApiStore store;

    GuildInviteApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return method.equals("guild.invite.lovers") || method.equals("guild.invite.search") || method.equals("guild.invite");
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONObject guild = null;
            JSONArray guilds = store.guilds();
            for (int i = 0; i < guilds.size(); i++) {
                if (guilds.getJSONObject(i).getIntValue("ownerUid") == uid) {
                    guild = guilds.getJSONObject(i);
                }
            }
            if (guild == null) {
                return ApiServer.error(GuildApi.ERR_GUILD, "你还没有自己的家族");
            }
            JSONArray members = guild.getJSONArray("members");
            if (method.equals("guild.invite.lovers")) {
                JSONArray out = new JSONArray();
                JSONArray friendships = store.list("friendships");
                for (int i = 0; i < friendships.size(); i++) {
                    JSONObject f = friendships.getJSONObject(i);
                    int other = f.getIntValue("uid") == uid ? f.getIntValue("friendUid")
                            : f.getIntValue("friendUid") == uid ? f.getIntValue("uid") : 0;
                    if (other != 0 && !members.contains(other)) {
                        out.add(row(other));
                    }
                }
                return ApiServer.ok(out);
            }
            int target = FamilyApi.parseInt(form.get(method.equals("guild.invite") ? "uid" : "searchId"));
            JSONObject user = store.userByUid(target);
            if (method.equals("guild.invite.search")) {
                JSONArray out = new JSONArray();
                if (user != null && target != uid) {
                    out.add(row(target));
                }
                return ApiServer.ok(out);
            }
            if (user == null) {
                return ApiServer.error(GuildApi.ERR_GUILD, "用户不存在");
            }
            if (members.contains(target)) {
                return ApiServer.error(GuildApi.ERR_GUILD, "对方已在家族中");
            }
            JSONArray invites = guild.getJSONArray("invites");
            if (invites == null) {
                guild.put("invites", invites = new JSONArray());
            }
            if (invites.contains(target)) {
                return ApiServer.error(GuildApi.ERR_GUILD, "已邀请过对方");
            }
            invites.add(target);
            return ApiServer.ok(null);
        }
    }

    private JSONObject row(int uid) {
        JSONObject user = store.userByUid(uid);
        JSONObject row = new JSONObject();
        row.put("uid", uid);
        row.put("nickname", user == null ? "" : user.getString("nickname"));
        row.put("headImgUrl", user == null ? "" : user.getString("headImgUrl"));
        row.put("sex", user == null ? 0 : user.getIntValue("sex"));
        return row;
    }
}
