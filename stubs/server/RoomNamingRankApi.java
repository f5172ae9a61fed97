// Replacement for the app's API server, the room naming points rank (room pages part): the points users earned
// naming rooms (the seed's roomNamingScores: a day's and a week's points, and the namings each holds), ranked most
// points first, with the asking user's own row (rank -1 when not on the rank).
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Answers the room naming points page. */
final class RoomNamingRankApi {
    private final ApiStore store;

    RoomNamingRankApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "user.room.naming.rank.list".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            String key = "1".equals(form.get("type")) ? "weekScore" : "dayScore";
            List<JSONObject> ranked = new ArrayList<>();
            for (Object o : store.list("roomNamingScores")) {
                if (((JSONObject) o).getIntValue(key) > 0) {
                    ranked.add((JSONObject) o);
                }
            }
            ranked.sort((a, b) -> b.getIntValue(key) - a.getIntValue(key));
            JSONArray list = new JSONArray();
            JSONObject mine = null;
            for (int i = 0; i < ranked.size(); i++) {
                JSONObject row = row(ranked.get(i), key, i + 1);
                list.add(row);
                if (ranked.get(i).getIntValue("uid") == uid) {
                    mine = row;
                }
            }
            if (mine == null) {
                JSONObject none = new JSONObject();
                none.put("uid", uid);
                mine = row(none, key, -1);
            }
            JSONObject out = new JSONObject();
            out.put("list", list);
            out.put("myInfo", mine);
            return ApiServer.ok(out);
        }
    }

    private JSONObject row(JSONObject score, String key, int rank) {
        JSONObject user = store.userByUid(score.getIntValue("uid"));
        JSONObject row = new JSONObject();
        row.put("rank", rank);
        row.put("uid", score.getIntValue("uid"));
        row.put("namingScore", String.valueOf(score.getIntValue(key)));
        row.put("namingNumInfos", score.getJSONArray("namings"));
        if (user != null) {
            row.put("nickname", user.getString("nickname"));
            row.put("headimgurl", user.getString("headimgurl"));
            row.put("sex", user.getIntValue("sex"));
            row.put("birthday", user.getString("birthday"));
            row.put("city", user.getString("city"));
            row.put("treasure", String.valueOf(user.getIntValue("treasure")));
            row.put("charm", String.valueOf(user.getIntValue("charm")));
            row.put("nobleLevel", user.getIntValue("nobleLevel"));
        }
        return row;
    }
}
