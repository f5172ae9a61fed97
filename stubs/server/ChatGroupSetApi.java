// Replacement for the app's API server, the join chat group settings: who may pull the user into group chats (mode 0 all, 1 nobody, 2 matched users, 3 some users) and the treasure (type 1) or charm (type 2) level some users need, from the seed's joinChatGroupLimits; kept in the user's do-not-disturb settings (joinChatGroupConfig), where that page reads the mode.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the join chat group settings page (user.join.chat.group.config, user.join.chat.group.setting). */
final class ChatGroupSetApi {
    private final ApiStore store;

    ChatGroupSetApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "user.join.chat.group.config".equals(method) || "user.join.chat.group.setting".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONObject user = store.userByUid(uid);
            if (user == null) {
                return ApiServer.error(1, "请先登录");
            }
            JSONObject notDisturb = AccountApi.notDisturbConfig(user);
            JSONObject kept = notDisturb.getJSONObject("joinChatGroupConfig");
            if (kept == null) {
                kept = new JSONObject();
                kept.put("mode", 0);
                notDisturb.put("joinChatGroupConfig", kept);
            }
            if ("user.join.chat.group.setting".equals(method)) {
                int mode = parse(form.get("mode"));
                if (mode < 0 || mode > 3) {
                    return ApiServer.error(1, "设置有误");
                }
                if (form.containsKey("type")) {
                    int type = parse(form.get("type"));
                    JSONObject limit = null;
                    for (Object o : limits(type)) {
                        if (((JSONObject) o).getString("name").equals(form.get("limit"))) {
                            limit = (JSONObject) o;
                        }
                    }
                    if (limit == null) {
                        return ApiServer.error(1, "请选择限制条件");
                    }
                    kept.put(type == 1 ? "treasureLimit" : "charmLimit", limit);
                }
                kept.put("mode", mode);
            }
            JSONObject data = (JSONObject) kept.clone();
            data.put("treasureConfigs", limits(1));
            data.put("charmConfigs", limits(2));
            return ApiServer.ok(data);
        }
    }

    private JSONArray limits(int type) {
        JSONArray list = new JSONArray();
        for (Object o : store.list("joinChatGroupLimits")) {
            if (((JSONObject) o).getIntValue("type") == type) {
                list.add(o);
            }
        }
        return list;
    }

    private static int parse(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
