// Replacement for the app's API server, the family land game: its pages and season (config "landGameCategories"),
// the territories ("territories": each with its holder family, defence and score), the user's family, the families
// by the score of the territories they hold, and the user's entering and leaving the game (kept in "landGameVisits").
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Answers the land game's calls; all work is done under the store's lock. */
final class FamilyLandGameApi {
    static final String[] DEFAULT_CATEGORIES = {"领地", "排行"};

    private final ApiStore store;

    FamilyLandGameApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "family.territory.info":
            case "family.territory.home.info":
            case "family.territory.score.rank.info":
            case "family.territory.enter.out.report":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            switch (method) {
                case "family.territory.info": {
                    JSONObject data = new JSONObject();
                    JSONArray categories = store.config().getJSONArray("landGameCategories");
                    data.put("categories", categories != null ? categories : JSONArray.parseArray(JSONArray.toJSONString(DEFAULT_CATEGORIES)));
                    data.put("id", store.config().getIntValue("landGameSeason"));
                    data.put("type", 1);
                    return ApiServer.ok(data);
                }
                case "family.territory.home.info":
                    return home(uid);
                case "family.territory.score.rank.info":
                    return ApiServer.ok(rank());
                default: {
                    JSONObject visit = new JSONObject();
                    visit.put("uid", uid);
                    visit.put("type", FamilyApi.parseInt(form.get("type")));
                    visit.put("time", System.currentTimeMillis());
                    store.list("landGameVisits").add(visit);
                    return ApiServer.ok(null);
                }
            }
        }
    }

    private JSONObject familyOf(int uid) {
        for (Object o : store.list("families")) {
            for (Object m : ((JSONObject) o).getJSONArray("members")) {
                if (((JSONObject) m).getIntValue("uid") == uid) {
                    return (JSONObject) o;
                }
            }
        }
        return null;
    }

    private JSONObject family(int familyId) {
        for (Object o : store.list("families")) {
            if (((JSONObject) o).getIntValue("familyId") == familyId) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** The territories with their holders; the game is for family members only. */
    private JSONObject home(int uid) {
        JSONObject mine = familyOf(uid);
        if (mine == null) {
            return ApiServer.error(404, "加入家族后才能参与领地争夺");
        }
        JSONArray territories = new JSONArray();
        for (Object o : store.list("territories")) {
            JSONObject t = (JSONObject) o;
            JSONObject row = new JSONObject();
            row.put("id", t.getIntValue("id"));
            row.put("name", t.getString("name"));
            row.put("defense", t.getIntValue("defense"));
            JSONObject holder = family(t.getIntValue("familyId"));
            row.put("familyId", holder == null ? 0 : holder.getIntValue("familyId"));
            row.put("familyName", holder == null ? "" : holder.getString("familyName"));
            territories.add(row);
        }
        JSONObject data = new JSONObject();
        data.put("myFamilyId", mine.getIntValue("familyId"));
        data.put("myFamilyName", mine.getString("familyName"));
        data.put("territories", territories);
        return ApiServer.ok(data);
    }

    /** Families holding territories, by the sum of their territories' scores, most first. */
    private JSONArray rank() {
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : store.list("families")) {
            JSONObject f = (JSONObject) o;
            int score = 0;
            for (Object t : store.list("territories")) {
                if (((JSONObject) t).getIntValue("familyId") == f.getIntValue("familyId")) {
                    score += ((JSONObject) t).getIntValue("score");
                }
            }
            if (score > 0) {
                JSONObject row = new JSONObject();
                row.put("familyId", f.getIntValue("familyId"));
                row.put("familyName", f.getString("familyName"));
                row.put("score", score);
                rows.add(row);
            }
        }
        rows.sort((a, b) -> b.getIntValue("score") - a.getIntValue("score"));
        JSONArray out = new JSONArray();
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).put("rank", i + 1);
            out.add(rows.get(i));
        }
        return out;
    }
}
