// Replacement for the app's API server, the user's real-name identity: submitted (refused: no identity service here)
// and cancelled from its page.
package stubs.server;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * "user.identity.submit" (name, card_id, life_photo): a form without a name or card number is refused with what it
 * lacks; a whole one is refused too, as no identity service can check it here.
 * "user.identity.cancel": the user's record loses its real-name identity ("verifyState", "realName", "idCard"),
 * so "user.identity.info" answers it unverified again; a user who holds none is refused.
 */
final class IdentityApi {
    private final ApiStore store;

    IdentityApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "user.identity.submit".equals(method) || "user.identity.cancel".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        if ("user.identity.submit".equals(method)) {
            if (form.getOrDefault("name", "").trim().isEmpty()) {
                return ApiServer.error(400, "请输入真实姓名");
            }
            if (form.getOrDefault("card_id", "").trim().isEmpty()) {
                return ApiServer.error(400, "请输入身份证号");
            }
            return ApiServer.error(400, "实名认证服务暂不可用");
        }
        synchronized (store) {
            JSONObject user = store.userByUid(uid);
            if (user == null || user.getIntValue("verifyState") != 1) {
                return ApiServer.error(400, "尚未实名认证");
            }
            user.remove("verifyState");
            user.remove("realName");
            user.remove("idCard");
            return ApiServer.ok(new JSONObject());
        }
    }
}
