// Replacement for the app's API server, the medal wall: a user's medals ("userMedals": uid, name, state 1 lit), a page at a time, with the owner's nickname, head image and how many are lit.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the medal wall page (user.medal.wall by uid and pageNum). */
final class MedalWallApi {
    private static final int PAGE_SIZE = 20;
    private final ApiStore store;

    MedalWallApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "user.medal.wall".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            int owner = parse(form.get("uid"));
            JSONObject user = store.userByUid(owner > 0 ? owner : uid);
            if (user == null) {
                return ApiServer.error(1, "用户不存在");
            }
            JSONArray medals = new JSONArray();
            int lit = 0;
            for (Object o : store.list("userMedals")) {
                JSONObject medal = (JSONObject) o;
                if (medal.getIntValue("uid") == user.getIntValue("uid")) {
                    medals.add(medal);
                    lit += medal.getIntValue("state") == 1 ? 1 : 0;
                }
            }
            int from = (Math.max(1, parse(form.get("pageNum"))) - 1) * PAGE_SIZE;
            JSONObject data = new JSONObject();
            data.put("nickname", user.getString("nickname"));
            data.put("headimgurl", user.getString("headimgurl"));
            data.put("cnt", lit);
            data.put("badgeList", new JSONArray(medals.subList(Math.min(from, medals.size()), Math.min(from + PAGE_SIZE, medals.size()))));
            return ApiServer.ok(data);
        }
    }

    private static int parse(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
