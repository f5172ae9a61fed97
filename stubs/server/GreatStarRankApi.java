// Replacement for the app's API server, the star rank of the room pages part: the great stars' star points (the
// seed's greatStarScores: anchorScore for the anchor rank, type 0, honorScore for the honor rank, type 1), ranked
// highest first; a star with no points of that kind is not on the rank.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Answers the star rank page's two tabs. */
final class GreatStarRankApi {
    private final ApiStore store;

    GreatStarRankApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "great.star.top.rank".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            String key = "1".equals(form.get("type")) ? "honorScore" : "anchorScore";
            List<JSONObject> ranked = new ArrayList<>();
            for (Object o : store.list("greatStarScores")) {
                if (((JSONObject) o).getIntValue(key) > 0) {
                    ranked.add((JSONObject) o);
                }
            }
            ranked.sort((a, b) -> b.getIntValue(key) - a.getIntValue(key));
            JSONArray list = new JSONArray();
            for (int i = 0; i < ranked.size(); i++) {
                JSONObject user = store.userByUid(ranked.get(i).getIntValue("uid"));
                JSONObject row = new JSONObject();
                row.put("rank", i + 1);
                row.put("uid", ranked.get(i).getIntValue("uid"));
                row.put("score", String.valueOf(ranked.get(i).getIntValue(key)));
                if (user != null) {
                    row.put("nickname", user.getString("nickname"));
                    row.put("headimgurl", user.getString("headimgurl"));
                }
                list.add(row);
            }
            JSONObject out = new JSONObject();
            out.put("list", list);
            return ApiServer.ok(out);
        }
    }
}
