// Replacement for the app's API server, the tribe levels of the tribe upgrade page (bbs.tribe.level.upgrade.list, the
// replacement's own name: the code names no call for it), over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** The tribe levels (the seed's tribeLevelUpgrades), lowest first. */
final class TribeLevelApi {
    private final ApiStore store;

    TribeLevelApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "bbs.tribe.level.upgrade.list".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONArray levels = (JSONArray) store.list("tribeLevelUpgrades").clone();
            levels.sort((a, b) -> ((JSONObject) a).getIntValue("level") - ((JSONObject) b).getIntValue("level"));
            return ApiServer.ok(levels);
        }
    }
}
