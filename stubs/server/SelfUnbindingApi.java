// Replacement for the app's API server, the self-service unbinding page (a phone that no longer receives its code):
// the conditions the user proves the account by, from the config's selfUnbindingConditions (title, type, options).
// The code names no call for the page; the name is the server replacement's own.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the self-service unbinding page's conditions. */
final class SelfUnbindingApi {
    private final ApiStore store;

    SelfUnbindingApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "userinfo.bindphone.self.unbinding.info".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONArray conditions = store.config().getJSONArray("selfUnbindingConditions");
            JSONObject data = new JSONObject();
            data.put("conditions", conditions == null ? new JSONArray() : conditions);
            data.put("noticeMsg", store.config().getString("selfUnbindingNotice"));
            return ApiServer.ok(data);
        }
    }
}
