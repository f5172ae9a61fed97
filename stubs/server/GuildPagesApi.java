// Replacement for the app's API server, a guild's page and its flow page: its group chats ("groups" of a guild), its
// members (the owner first), the user's rebate ("rebatePercent" of the flow the user made), and the flow: the gifts
// made in the guild (its "flows", each a member's amount so many days ago) summed over yesterday, today, this month or
// last month, with its members ranked by them, a page at a time from a cursor.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Answers the guild page's tabs and the flow page over ApiStore.guilds(); all work is done under the store's lock. */
final class GuildPagesApi {
    private final ApiStore store;

    GuildPagesApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "guild.flow":
            case "guild.group.list":
            case "guild.member.list":
            case "guild.my.rebate":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONObject guild = null;
            JSONArray guilds = store.guilds();
            for (int i = 0; i < guilds.size(); i++) {
                if (guilds.getJSONObject(i).getIntValue("guildId") == FamilyApi.parseInt(form.get("guildId"))) {
                    guild = guilds.getJSONObject(i);
                }
            }
            if (guild == null) {
                return ApiServer.error(GuildApi.ERR_GUILD, "家族不存在");
            }
            switch (method) {
                case "guild.group.list":
                    return ApiServer.ok(guild.getJSONArray("groups") == null ? new JSONArray() : guild.getJSONArray("groups"));
                case "guild.member.list":
                    return ApiServer.ok(members(guild));
                case "guild.my.rebate":
                    return rebate(guild, uid);
                default:
                    return flow(guild, form);
            }
        }
    }

    private JSONArray members(JSONObject guild) {
        JSONArray out = new JSONArray();
        int owner = guild.getIntValue("ownerUid");
        JSONArray members = guild.getJSONArray("members");
        for (int i = 0; i < members.size(); i++) {
            JSONObject user = store.userByUid(members.getIntValue(i));
            JSONObject row = new JSONObject();
            row.put("uid", members.getIntValue(i));
            row.put("nickname", user == null ? "" : user.getString("nickname"));
            row.put("headImgUrl", user == null ? "" : user.getString("headImgUrl"));
            row.put("role", members.getIntValue(i) == owner ? 1 : 0);
            if (members.getIntValue(i) == owner) {
                out.add(0, row);
            } else {
                out.add(row);
            }
        }
        return out;
    }

    /** The user's share of the flow the user made yesterday and this month; only members get one. */
    private JSONObject rebate(JSONObject guild, int uid) {
        if (!guild.getJSONArray("members").contains(uid)) {
            return ApiServer.error(GuildApi.ERR_GUILD, "加入家族后才有返利");
        }
        int percent = guild.getIntValue("rebatePercent");
        LocalDate today = LocalDate.now();
        long yesterday = 0;
        long month = 0;
        JSONArray flows = guild.getJSONArray("flows");
        for (int i = 0; flows != null && i < flows.size(); i++) {
            JSONObject f = flows.getJSONObject(i);
            if (f.getIntValue("uid") != uid) {
                continue;
            }
            LocalDate day = today.minusDays(f.getIntValue("daysAgo"));
            if (inRange(day, today, 0)) {
                yesterday += f.getLongValue("amount");
            }
            if (inRange(day, today, 2)) {
                month += f.getLongValue("amount");
            }
        }
        JSONObject data = new JSONObject();
        data.put("ratePercent", percent);
        data.put("yesterdayRebate", yesterday * percent / 100);
        data.put("monthRebate", month * percent / 100);
        return ApiServer.ok(data);
    }

    private JSONObject flow(JSONObject guild, Map<String, String> form) {
        {
            int range = FamilyApi.parseInt(form.get("orderType"));
            int cursor = Math.max(0, FamilyApi.parseInt(form.get("cursor")));
            int limit = FamilyApi.parseInt(form.get("limit"));
            limit = limit > 0 ? limit : 20;
            LocalDate today = LocalDate.now();
            Map<Integer, Long> byUser = new LinkedHashMap<>();
            long total = 0;
            JSONArray flows = guild.getJSONArray("flows");
            for (int i = 0; flows != null && i < flows.size(); i++) {
                JSONObject f = flows.getJSONObject(i);
                if (inRange(today.minusDays(f.getIntValue("daysAgo")), today, range)) {
                    byUser.merge(f.getIntValue("uid"), f.getLongValue("amount"), Long::sum);
                    total += f.getLongValue("amount");
                }
            }
            List<Map.Entry<Integer, Long>> sorted = new ArrayList<>(byUser.entrySet());
            sorted.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
            JSONArray ranks = new JSONArray();
            for (int i = cursor; i < Math.min(sorted.size(), cursor + limit); i++) {
                JSONObject user = store.userByUid(sorted.get(i).getKey());
                JSONObject row = new JSONObject();
                row.put("rank", i + 1);
                row.put("uid", sorted.get(i).getKey());
                row.put("nickname", user == null ? "" : user.getString("nickname"));
                row.put("headImgUrl", user == null ? "" : user.getString("headImgUrl"));
                row.put("flow", sorted.get(i).getValue());
                ranks.add(row);
            }
            JSONObject flow = new JSONObject();
            flow.put("totalFlow", total);
            flow.put("memberCount", byUser.size());
            JSONObject data = new JSONObject();
            data.put("flow", flow);
            data.put("ranks", ranks);
            if (cursor + limit < sorted.size()) {
                data.put("cursor", String.valueOf(cursor + limit));
            }
            return ApiServer.ok(data);
        }
    }

    /** Whether the day falls in the range: 0 yesterday, 1 today, 2 this month, 3 last month. */
    private static boolean inRange(LocalDate day, LocalDate today, int range) {
        switch (range) {
            case 0:
                return day.equals(today.minusDays(1));
            case 1:
                return day.equals(today);
            case 2:
                return YearMonth.from(day).equals(YearMonth.from(today));
            default:
                return YearMonth.from(day).equals(YearMonth.from(today).minusMonths(1));
        }
    }
}
