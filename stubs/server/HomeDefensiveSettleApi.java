// Replacement for the app's API server, the settlement of a room guard (home defensive) game, over the seed's
// homeDefensiveGames and ApiStore's users.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * The result dialog of a guard game (RoomGuardResultDialog): its length ("mm:ss"), the winner by the teams' total
 * contributions (1 red, 2 blue, 0 a draw) and each team's members, named from the users, highest contribution first.
 */
final class HomeDefensiveSettleApi {
    private final ApiStore store;

    HomeDefensiveSettleApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "homedefensive.contribute.settle".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            String id = form.getOrDefault("homeDefensiveId", "");
            for (Object o : store.list("homeDefensiveGames")) {
                JSONObject game = (JSONObject) o;
                if (id.equals(game.getString("homeDefensiveId"))) {
                    return ApiServer.ok(settle(game));
                }
            }
            return ApiServer.error(ApiServer.ERR_ROOM, "游戏不存在");
        }
    }

    private JSONObject settle(JSONObject game) {
        JSONArray red = team(game.getJSONArray("red"));
        JSONArray blue = team(game.getJSONArray("blue"));
        long redTotal = total(red);
        long blueTotal = total(blue);
        long seconds = (game.getLongValue("endTime") - game.getLongValue("startTime")) / 1000;
        JSONObject data = new JSONObject();
        data.put("gameDurationStr", String.format("%02d:%02d", seconds / 60, seconds % 60));
        data.put("type", redTotal == blueTotal ? 0 : redTotal > blueTotal ? 1 : 2);
        data.put("redTeamMemberList", red);
        data.put("blueTeamMemberList", blue);
        return data;
    }

    /** The team's members with their names, highest contribution first. */
    private JSONArray team(JSONArray members) {
        JSONArray rows = new JSONArray();
        for (Object o : members) {
            JSONObject m = (JSONObject) o;
            JSONObject user = store.userByUid(m.getIntValue("uid"));
            JSONObject row = new JSONObject();
            row.put("uid", m.getIntValue("uid"));
            row.put("nickname", user == null ? "" : user.getString("nickname"));
            row.put("contribute", m.getLongValue("contribute"));
            rows.add(row);
        }
        rows.sort((a, b) -> Long.compare(((JSONObject) b).getLongValue("contribute"), ((JSONObject) a).getLongValue("contribute")));
        return rows;
    }

    private static long total(JSONArray team) {
        long sum = 0;
        for (Object o : team) {
            sum += ((JSONObject) o).getLongValue("contribute");
        }
        return sum;
    }
}
