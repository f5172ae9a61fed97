// Replacement for the app's API server, guild calls: the user's guild and rank list, founding conditions, founding, details and leaving, over ApiStore.guilds().
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the guild calls of me.gardavo.venus.module.guild.presenter; all work is done under the store's lock. */
final class GuildApi {
    static final int ERR_GUILD = 1201;

    private final ApiStore store;

    GuildApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "has.guild":
            case "has.qualification":
            case "guild.apply":
            case "guild.detail.info":
            case "guild.user.out":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            switch (method) {
                case "has.guild":
                    return hasGuild(uid);
                case "has.qualification":
                    return qualification(uid);
                case "guild.apply":
                    return apply(form, uid);
                case "guild.detail.info":
                    return detail(parseInt(form.get("guildId")), uid);
                default:
                    return leave(parseInt(form.get("guildId")), uid);
            }
        }
    }

    private JSONObject guildOf(int uid) {
        JSONArray guilds = store.guilds();
        for (int i = 0; i < guilds.size(); i++) {
            if (guilds.getJSONObject(i).getJSONArray("members").contains(uid)) {
                return guilds.getJSONObject(i);
            }
        }
        return null;
    }

    private JSONObject guild(int guildId) {
        JSONArray guilds = store.guilds();
        for (int i = 0; i < guilds.size(); i++) {
            if (guilds.getJSONObject(i).getIntValue("guildId") == guildId) {
                return guilds.getJSONObject(i);
            }
        }
        return null;
    }

    /** The guild as the client's GuildInfo: role 1 owner, 0 member, -1 visitor. */
    private JSONObject info(JSONObject g, int uid) {
        JSONObject info = new JSONObject();
        info.put("guildId", g.getIntValue("guildId"));
        info.put("guildName", g.getString("guildName"));
        info.put("guildImage", g.getString("guildImage"));
        info.put("introduction", g.getString("introduction"));
        info.put("guildMember", g.getJSONArray("members").size());
        info.put("status", 1);
        JSONArray members = g.getJSONArray("members");
        info.put("role", g.getIntValue("ownerUid") == uid ? 1 : members.contains(uid) ? 0 : -1);
        JSONArray rooms = new JSONArray();
        JSONArray all = store.rooms(0);
        for (int i = 0; i < all.size(); i++) {
            if (members.contains(all.getJSONObject(i).getIntValue("masterUid"))) {
                rooms.add(all.getJSONObject(i));
            }
        }
        info.put("guildChatRoomList", rooms);
        info.put("roomInGuild", rooms.size());
        return info;
    }

    private JSONObject hasGuild(int uid) {
        JSONObject mine = guildOf(uid);
        JSONArray rank = new JSONArray();
        JSONArray guilds = store.guilds();
        for (int i = 0; i < guilds.size(); i++) {
            rank.add(info(guilds.getJSONObject(i), uid));
        }
        rank.sort((a, b) -> ((JSONObject) b).getIntValue("guildMember") - ((JSONObject) a).getIntValue("guildMember"));
        JSONObject data = new JSONObject();
        if (mine != null) {
            data.put("guildInfo", info(mine, uid));
        }
        data.put("guildRankList", rank);
        data.put("illustration", store.guildRules().getString("illustration"));
        return ApiServer.ok(data);
    }

    private JSONObject qualification(int uid) {
        JSONObject rules = store.guildRules();
        JSONObject user = store.userByUid(uid);
        JSONArray conditions = new JSONArray();
        conditions.add(condition("魅力值达到" + rules.getIntValue("charmNeeded"),
                user.getIntValue("charm") >= rules.getIntValue("charmNeeded")));
        conditions.add(condition("余额不少于" + rules.getIntValue("discountPrice"),
                user.getIntValue("treasure") >= rules.getIntValue("discountPrice")));
        conditions.add(condition("未加入其他家族", guildOf(uid) == null));
        JSONArray infos = new JSONArray();
        JSONObject phone = new JSONObject();
        phone.put("name", "手机号");
        phone.put("value", user.getString("mobilePhone"));
        phone.put("done", user.getString("mobilePhone") != null && !user.getString("mobilePhone").isEmpty());
        infos.add(phone);
        JSONObject data = new JSONObject();
        data.put("originalPrice", rules.getIntValue("originalPrice"));
        data.put("discountPrice", rules.getIntValue("discountPrice"));
        data.put("condition", conditions);
        data.put("infos", infos);
        return ApiServer.ok(data);
    }

    private static JSONObject condition(String name, boolean done) {
        JSONObject c = new JSONObject();
        c.put("name", name);
        c.put("done", done);
        return c;
    }

    /** Founds a guild owned by uid, charging the discount price; answers the new guild's id. */
    private JSONObject apply(Map<String, String> form, int uid) {
        String name = form.get("guildName");
        if (name == null || name.trim().isEmpty()) {
            return ApiServer.error(ERR_GUILD, "请填写家族名称");
        }
        if (guildOf(uid) != null) {
            return ApiServer.error(ERR_GUILD, "你已加入家族");
        }
        JSONObject user = store.userByUid(uid);
        JSONObject rules = store.guildRules();
        if (user.getIntValue("charm") < rules.getIntValue("charmNeeded")) {
            return ApiServer.error(ERR_GUILD, "魅力值不足");
        }
        int price = rules.getIntValue("discountPrice");
        if (user.getIntValue("treasure") < price) {
            return ApiServer.error(ApiServer.ERR_BALANCE, "余额不足");
        }
        user.put("treasure", user.getIntValue("treasure") - price);
        int id = 30001;
        JSONArray guilds = store.guilds();
        for (int i = 0; i < guilds.size(); i++) {
            id = Math.max(id, guilds.getJSONObject(i).getIntValue("guildId") + 1);
        }
        JSONObject g = new JSONObject();
        g.put("guildId", id);
        g.put("guildName", name.trim());
        g.put("guildImage", form.getOrDefault("guildImage", ""));
        g.put("introduction", form.getOrDefault("introduction", ""));
        g.put("ownerUid", uid);
        JSONArray members = new JSONArray();
        members.add(uid);
        g.put("members", members);
        g.put("contactType", parseInt(form.get("contactType")));
        g.put("contactNumber", form.getOrDefault("contactNumber", ""));
        guilds.add(g);
        return ApiServer.ok(id);
    }

    private JSONObject detail(int guildId, int uid) {
        JSONObject g = guild(guildId);
        if (g == null) {
            return ApiServer.error(ERR_GUILD, "家族不存在");
        }
        return ApiServer.ok(info(g, uid));
    }

    private JSONObject leave(int guildId, int uid) {
        JSONObject g = guild(guildId);
        if (g == null || !g.getJSONArray("members").contains(uid)) {
            return ApiServer.error(ERR_GUILD, "你不在该家族");
        }
        if (g.getIntValue("ownerUid") == uid) {
            return ApiServer.error(ERR_GUILD, "家族长不能退出家族");
        }
        g.getJSONArray("members").remove(Integer.valueOf(uid));
        return ApiServer.ok(null);
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
