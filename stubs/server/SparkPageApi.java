// Replacement for the app's API server, the spark page (FireInfoActivity): the spark of a chat ("sparks": uid,
// friendUid - the pair, smaller uid first -, state 1 lit, raiseCnt the days the two kept it up, seenLevel the level
// whose level-up the user took in) and its level, from the ladder "sparkLevels" (level, raiseCnt it takes).
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the spark page: the spark with a friend, its level on the ladder, and the level-up taken in. */
final class SparkPageApi {
    private final ApiStore store;

    SparkPageApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "spark.raising.page.info".equals(method) || "spark.raising.levelUp.popup".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            int friendUid = number(form.get("friendUid"));
            JSONObject friend = store.userByUid(friendUid);
            if (friend == null) {
                return ApiServer.error(ApiServer.ERR_NO_USER, "用户不存在");
            }
            JSONObject spark = spark(uid, friendUid);
            if (spark == null || spark.getIntValue("state") != 1) {
                return ApiServer.error(1, "你们还没有点亮火花");
            }
            int raiseCnt = spark.getIntValue("raiseCnt");
            JSONArray ladder = store.list("sparkLevels");
            int level = 0;
            for (Object o : ladder) {
                JSONObject step = (JSONObject) o;
                if (step.getIntValue("raiseCnt") <= raiseCnt) {
                    level = Math.max(level, step.getIntValue("level"));
                }
            }
            if ("spark.raising.levelUp.popup".equals(method)) {
                int seen = number(form.get("level"));
                if (seen < 1 || seen > level) {
                    return ApiServer.error(1, "火花等级不符");
                }
                spark.put("seenLevel", seen);
                return ApiServer.ok(null);
            }
            JSONObject data = new JSONObject();
            data.put("level", level);
            data.put("raiseCnt", raiseCnt);
            data.put("nickname", friend.getString("nickname"));
            data.put("levels", ladder);
            return ApiServer.ok(data);
        }
    }

    private JSONObject spark(int uid, int friendUid) {
        for (Object o : store.list("sparks")) {
            JSONObject s = (JSONObject) o;
            if (s.getIntValue("uid") == Math.min(uid, friendUid) && s.getIntValue("friendUid") == Math.max(uid, friendUid)) {
                return s;
            }
        }
        return null;
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
