// Replacement for the app's API server, a room's stage performance (room pages part): the seed's stagePerformances
// give each room's performance (when it ends, its stages and the users who gave most to it); a stage opens once the
// room's score reaches what it needs.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the stage performance detail page's chat.room.stage.performance.detail. */
final class StagePerformanceApi {
    private static final int TOPS = 3;

    private final ApiStore store;

    StagePerformanceApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "chat.room.stage.performance.detail".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            String roomId = form.getOrDefault("roomId", "");
            for (Object o : store.list("stagePerformances")) {
                JSONObject show = (JSONObject) o;
                if (!show.getString("roomId").equals(roomId)) {
                    continue;
                }
                int score = show.getIntValue("score");
                JSONArray stages = new JSONArray();
                for (Object s : show.getJSONArray("stages")) {
                    JSONObject stage = (JSONObject) s;
                    JSONObject row = new JSONObject();
                    row.put("name", stage.getString("name"));
                    row.put("reward", stage.getString("reward"));
                    row.put("max", stage.getIntValue("max"));
                    row.put("cur", score);
                    row.put("open", score >= stage.getIntValue("max") ? 1 : 0);
                    stages.add(row);
                }
                JSONArray tops = new JSONArray();
                JSONArray givers = show.getJSONArray("topUids");
                for (int i = 0; i < givers.size() && tops.size() < TOPS; i++) {
                    JSONObject user = store.userByUid(givers.getIntValue(i));
                    if (user != null) {
                        JSONObject top = new JSONObject();
                        top.put("nickname", user.getString("nickname"));
                        top.put("headimgurl", user.getString("headimgurl"));
                        tops.add(top);
                    }
                }
                JSONObject data = new JSONObject();
                data.put("expireTime", show.getLongValue("expireTime"));
                data.put("tops", tops);
                data.put("topTips", show.getString("topTips"));
                data.put("config", stages);
                return ApiServer.ok(data);
            }
            return ApiServer.error(404, "本房间暂无舞台表演");
        }
    }
}
