// Replacement for the app's API server, the battle token page (hero.battle.token.info, hero.battle.token.reward.get:
// the replacement's own names, the code names no call for them), over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * The season (heroBattleTokenSeason: rule, price, productCode, guide), its levels (heroBattleTokenLevels: the
 * experience each needs and its reward), its tasks (heroBattleTokenTasks) and each user's token
 * (heroBattleTokenUsers: exp, bought, the levels claimed, whether the guide was shown). A user's level is the highest
 * whose experience the user has; the guide comes with the first info of the user only.
 */
final class HeroBattleTokenApi {
    private final ApiStore store;

    HeroBattleTokenApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "hero.battle.token.info".equals(method) || "hero.battle.token.reward.get".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONObject user = user(uid);
            JSONArray levels = store.list("heroBattleTokenLevels");
            int level = 0;
            int nextExp = 0;
            for (Object o : levels) {
                JSONObject l = (JSONObject) o;
                if (user.getIntValue("exp") >= l.getIntValue("exp")) {
                    level = Math.max(level, l.getIntValue("level"));
                } else if (nextExp == 0 || l.getIntValue("exp") < nextExp) {
                    nextExp = l.getIntValue("exp");
                }
            }
            if ("hero.battle.token.reward.get".equals(method)) {
                int wanted = Integer.parseInt(form.getOrDefault("level", "0"));
                JSONObject reward = null;
                for (Object o : levels) {
                    if (((JSONObject) o).getIntValue("level") == wanted) {
                        reward = (JSONObject) o;
                    }
                }
                if (reward == null || wanted > level) {
                    return ApiServer.error(1, "还未达到该等级");
                }
                if (user.getJSONArray("claimed").contains(wanted)) {
                    return ApiServer.error(1, "奖励已领取");
                }
                user.getJSONArray("claimed").add(wanted);
                JSONObject got = new JSONObject(true);
                got.put("level", wanted);
                got.put("name", reward.getString("reward"));
                got.put("count", reward.getIntValue("count"));
                return ApiServer.ok(got);
            }
            JSONObject season = store.list("heroBattleTokenSeason").getJSONObject(0);
            JSONObject info = new JSONObject(true);
            info.put("level", level);
            info.put("exp", user.getIntValue("exp"));
            info.put("nextExp", nextExp == 0 ? user.getIntValue("exp") : nextExp);
            info.put("bought", user.getBooleanValue("bought"));
            info.put("claimed", user.getJSONArray("claimed"));
            info.put("levels", levels);
            info.put("tasks", store.list("heroBattleTokenTasks"));
            info.put("rule", season.getString("rule"));
            info.put("price", season.getString("price"));
            info.put("productCode", season.getIntValue("productCode"));
            if (!user.getBooleanValue("guideShown")) {
                user.put("guideShown", true);
                info.put("guide", season.getJSONObject("guide"));
            }
            return ApiServer.ok(info);
        }
    }

    /** The user's token, a new one (no experience) the first time. */
    private JSONObject user(int uid) {
        JSONArray users = store.list("heroBattleTokenUsers");
        for (Object o : users) {
            if (((JSONObject) o).getIntValue("uid") == uid) {
                return (JSONObject) o;
            }
        }
        JSONObject user = new JSONObject(true);
        user.put("uid", uid);
        user.put("exp", 0);
        user.put("claimed", new JSONArray());
        users.add(user);
        return user;
    }
}
