// Replacement for the app's API server, the order guru state: a user's way to becoming a great god ("orderGuruStates":
// uid, status 0 to apply, 1 in review, 2 real name checked and skills to hand in, 3 skills to complete; remark),
// status 0 with the seed's "orderGuruRemark" for a user who has none.
package stubs.server;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers user.order.guru.state (the code names no call for it; the name is the replacement's own). */
final class OrderGuruApi {
    private final ApiStore store;

    OrderGuruApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "user.order.guru.state".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            for (Object o : store.list("orderGuruStates")) {
                if (((JSONObject) o).getIntValue("uid") == uid) {
                    return ApiServer.ok(o);
                }
            }
            JSONObject state = new JSONObject();
            state.put("uid", uid);
            state.put("status", 0);
            state.put("remark", store.list("orderGuruRemark").isEmpty() ? "" : store.list("orderGuruRemark").getString(0));
            return ApiServer.ok(state);
        }
    }
}
