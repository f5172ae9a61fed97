// Replacement for the app's API server, the membership's continuous subscription: a user's subscription is the flag
// memberSubscribe on the user (payments here end unpaid, so none is ever signed); cancelling clears it, and a user
// without one is refused.
package stubs.server;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the cancelling of the continuous subscription (user.member.continuous.subscribe.unsign). */
final class VipSubscribeApi {
    private final ApiStore store;

    VipSubscribeApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "user.member.continuous.subscribe.unsign".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONObject user = store.userByUid(uid);
            if (user == null || user.getIntValue("memberSubscribe") != 1) {
                return ApiServer.error(1, "你还没有开通连续订阅");
            }
            user.remove("memberSubscribe");
            return ApiServer.ok(null);
        }
    }
}
