// Replacement for the app's API server, the fish pond's user actions, over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Answers fish.pond.hide.user (FishPondHideOtherVM): the user "uid" leaves the caller's pond (fishPond entries); and
 * fish.pond.match.user (the web game's match): the user "uid" joins it.
 */
final class FishPondUserApi {
    private final ApiStore store;

    FishPondUserApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "fish.pond.hide.user".equals(method) || "fish.pond.match.user".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        int other;
        try {
            other = Integer.parseInt(form.get("uid"));
        } catch (RuntimeException e) {
            return ApiServer.error(400, "参数错误");
        }
        synchronized (store) {
            JSONArray pond = store.list("fishPond");
            if ("fish.pond.match.user".equals(method)) {
                return match(pond, uid, other);
            }
            for (int i = 0; i < pond.size(); i++) {
                JSONObject entry = pond.getJSONObject(i);
                if (entry.getIntValue("ownerUid") == uid && entry.getIntValue("uid") == other) {
                    pond.remove(i);
                    return ApiServer.ok(null);
                }
            }
            return ApiServer.error(400, "TA不在你的鱼塘里");
        }
    }

    private JSONObject match(JSONArray pond, int uid, int other) {
        if (other == uid || store.userByUid(other) == null) {
            return ApiServer.error(400, "参数错误");
        }
        for (Object o : pond) {
            JSONObject entry = (JSONObject) o;
            if (entry.getIntValue("ownerUid") == uid && entry.getIntValue("uid") == other) {
                return ApiServer.ok(null);
            }
        }
        JSONObject entry = new JSONObject();
        entry.put("ownerUid", uid);
        entry.put("uid", other);
        entry.put("unread", 0);
        pond.add(entry);
        return ApiServer.ok(null);
    }
}
