// Replacement for the app's API server, the user's own tools: in or out of use, shown in the CP space, a vehicle's
// prefix, a tool's custom text, a nickname-only card, and exchanging a code for a tool.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Works on the user's "userTools" row of the tool ("propId"): "state" 1 in use, "cpSpaceState" 1 shown in the
 * CP space, "prefix", "customText"; a tool the user doesn't hold is refused. A code of the seed's "cdKeys"
 * (cdkey, toolId, days, -1 forever) gives its tool once.
 */
final class MyToolsApi {
    private static final long DAY_MS = 24L * 3600 * 1000;
    private final ApiStore store;

    MyToolsApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "user.prop.use":
            case "vir.prop.floatage.space.state":
            case "vir.prop.floatage.space.use":
            case "user.prop.vehicle.prefix.setting":
            case "user.prop.custom.text":
            case "userinfo.update.nickname.virprop":
            case "cdkey.exchange":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONObject me = store.userByUid(uid);
            if (me == null) {
                return ApiServer.error(1, "请先登录");
            }
            if ("cdkey.exchange".equals(method)) {
                return exchange(uid, form.get("cdkey"));
            }
            JSONObject held = held(uid, parseInt(form.get("propId")));
            if (held == null) {
                return ApiServer.error(1, "你还没有该道具");
            }
            switch (method) {
                case "user.prop.use":
                    held.put("state", parseInt(form.get("state")) == 1 ? 1 : 0);
                    return ApiServer.ok(held.getIntValue("state"));
                case "vir.prop.floatage.space.state":
                    return ApiServer.ok(held.getIntValue("cpSpaceState"));
                case "vir.prop.floatage.space.use":
                    held.put("cpSpaceState", parseInt(form.get("state")) == 1 ? 1 : 0);
                    return ApiServer.ok(held.getIntValue("cpSpaceState"));
                case "user.prop.vehicle.prefix.setting":
                    held.put("prefix", form.get("prefix"));
                    return ApiServer.ok(null);
                case "user.prop.custom.text":
                    held.put("customText", form.get("customText"));
                    return ApiServer.ok(null);
                default: {
                    String nickname = form.get("nickname");
                    if (nickname == null || nickname.trim().isEmpty()) {
                        return ApiServer.error(1, "请输入新昵称");
                    }
                    me.put("nickname", nickname.trim());
                    return ApiServer.ok(null);
                }
            }
        }
    }

    private JSONObject exchange(int uid, String key) {
        for (Object o : store.list("cdKeys")) {
            JSONObject k = (JSONObject) o;
            if (k.getString("cdkey").equals(key) && !k.containsKey("usedBy")) {
                k.put("usedBy", uid);
                JSONObject held = held(uid, k.getIntValue("toolId"));
                long now = System.currentTimeMillis();
                if (held == null) {
                    held = new JSONObject(true);
                    held.put("uid", uid);
                    held.put("toolId", k.getIntValue("toolId"));
                    held.put("expireTime", now);
                    held.put("state", 0);
                    store.list("userTools").add(held);
                }
                int days = k.getIntValue("days");
                long expire = held.getLongValue("expireTime");
                held.put("expireTime", days < 0 || expire < 0 ? -1L : Math.max(expire, now) + days * DAY_MS);
                JSONObject answer = ApiServer.ok(0);
                answer.put("errMsg", "兑换成功，可在我的道具中使用");
                return answer;
            }
        }
        return ApiServer.error(1, "兑换码无效");
    }

    private JSONObject held(int uid, int toolId) {
        JSONArray rows = store.list("userTools");
        for (Object o : rows) {
            JSONObject h = (JSONObject) o;
            if (h.getIntValue("uid") == uid && h.getIntValue("toolId") == toolId) {
                return h;
            }
        }
        return null;
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
