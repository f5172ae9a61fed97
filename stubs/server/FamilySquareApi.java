// Replacement for the app's API server, the family champion and square calls: a family's champion calendar (its
// members on top of each day's fund rank, the seed's "champions" of a family), the square's calendar of the family
// on top each day, and the families by this month's prestige ("monthPrestige"), over ApiStore's "families".
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Answers the family champion page's and the family square's calls; all work is done under the store's lock. */
final class FamilySquareApi {
    static final int PAGE_SIZE = 20;

    private final ApiStore store;

    FamilySquareApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "family.champion.calendar":
            case "family.champion.list":
            case "family.top.rank":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            switch (method) {
                case "family.champion.calendar":
                    return calendar(FamilyApi.parseInt(form.get("familyId")));
                case "family.champion.list":
                    return ApiServer.ok(squareCalendar());
                default:
                    return ApiServer.ok(monthRank(Math.max(1, FamilyApi.parseInt(form.get("page")))));
            }
        }
    }

    /** A family's champions, the latest day first, with each champion's nickname and head image. */
    private JSONObject calendar(int familyId) {
        JSONObject family = null;
        for (Object o : store.list("families")) {
            if (((JSONObject) o).getIntValue("familyId") == familyId) {
                family = (JSONObject) o;
            }
        }
        if (family == null) {
            return ApiServer.error(404, "家族不存在");
        }
        List<JSONObject> days = champions(family);
        days.sort((a, b) -> b.getString("date").compareTo(a.getString("date")));
        JSONArray out = new JSONArray();
        for (JSONObject day : days) {
            JSONObject user = store.userByUid(day.getIntValue("uid"));
            JSONObject row = new JSONObject();
            row.put("date", day.getString("date"));
            row.put("uid", day.getIntValue("uid"));
            row.put("nickname", user == null ? "" : user.getString("nickname"));
            row.put("headImgUrl", user == null ? "" : user.getString("headImgUrl"));
            row.put("familyFund", day.getLongValue("fund"));
            out.add(row);
        }
        return ApiServer.ok(out);
    }

    /** Each day any family has a champion: the family whose champion gave the most fund, the latest day first. */
    private JSONArray squareCalendar() {
        TreeMap<String, JSONObject> top = new TreeMap<>();
        for (Object o : store.list("families")) {
            JSONObject family = (JSONObject) o;
            for (JSONObject day : champions(family)) {
                JSONObject best = top.get(day.getString("date"));
                if (best == null || best.getLongValue("familyFund") < day.getLongValue("fund")) {
                    JSONObject row = new JSONObject();
                    row.put("date", day.getString("date"));
                    row.put("familyId", family.getIntValue("familyId"));
                    row.put("familyName", family.getString("familyName"));
                    row.put("familyImg", family.getString("familyImg"));
                    row.put("familyFund", day.getLongValue("fund"));
                    top.put(day.getString("date"), row);
                }
            }
        }
        JSONArray out = new JSONArray();
        out.addAll(top.descendingMap().values());
        return out;
    }

    /** The families by this month's prestige, most first, a page of them. */
    private JSONArray monthRank(int page) {
        List<JSONObject> families = new ArrayList<>();
        for (Object o : store.list("families")) {
            families.add((JSONObject) o);
        }
        families.sort((a, b) -> Long.compare(b.getLongValue("monthPrestige"), a.getLongValue("monthPrestige")));
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(families.size(), page * PAGE_SIZE); i++) {
            JSONObject f = families.get(i);
            JSONObject row = new JSONObject();
            row.put("rank", i + 1);
            row.put("familyId", f.getIntValue("familyId"));
            row.put("familyName", f.getString("familyName"));
            row.put("familyImg", f.getString("familyImg"));
            row.put("familyLevel", f.getString("familyLevel"));
            row.put("score", f.getLongValue("monthPrestige"));
            out.add(row);
        }
        return out;
    }

    private static List<JSONObject> champions(JSONObject family) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray days = family.getJSONArray("champions");
        if (days != null) {
            for (Object d : days) {
                out.add((JSONObject) d);
            }
        }
        return out;
    }
}
