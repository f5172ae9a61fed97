// Replacement for the app's API server, the pages of the login and main part: the user's custom settings (message tails),
// reports, the self-service unblocking's face check (no identity service here) and the navigator conches' tasks.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * The custom settings page's setting ("personalSettings": uid, tailsClose, 0 until the user turns
 * the tails off) and the reports users send ("tipoffs": uid, refId, type, content, media, time). A
 * report needs a reason (type 1 or more) and a target; the answer's tips tell the user it was taken in. The navigator
 * conches ("navigatorConches": a navigator, the new user it guides, the conch's level and its tasks) that the user is
 * in, on either side, with one friend or all.
 */
final class MainPagesApi {
    private final ApiStore store;

    MainPagesApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "personal.setting.get":
            case "personal.setting.set":
            case "user.tipoff":
            case "userinfo.certverify.face.without.uid":
            case "userinfo.face.certverify.pass.without.uid":
            case "navigator.conch.list":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        if (method.startsWith("userinfo.") && method.endsWith(".without.uid")) {
            // The self-service unblocking's face check, asked without a session by a blocked user: no identity
            // service here, so none is started and no result passes.
            return ApiServer.error(ApiServer.ERR_SIGN_IN_SERVICE, "人脸认证暂不可用");
        }
        synchronized (store) {
            if (store.userByUid(uid) == null) {
                return ApiServer.error(ApiServer.ERR_SESSION, "请先登录");
            }
            switch (method) {
                case "personal.setting.get":
                    return ApiServer.ok(setting(uid));
                case "personal.setting.set": {
                    JSONObject setting = setting(uid);
                    if (form.containsKey("tailsClose")) {
                        setting.put("tailsClose", "1".equals(form.get("tailsClose")) ? 1 : 0);
                    }
                    return ApiServer.ok(setting);
                }
                case "user.tipoff":
                    return tipoff(uid, form);
                case "navigator.conch.list":
                    return ApiServer.ok(conches(uid, parseInt(form.get("friendUid"))));
                default:
                    return ApiServer.error(ApiServer.ERR_METHOD, "unknown method " + method);
            }
        }
    }

    private JSONObject setting(int uid) {
        JSONArray all = store.list("personalSettings");
        for (int i = 0; i < all.size(); i++) {
            if (all.getJSONObject(i).getIntValue("uid") == uid) {
                return all.getJSONObject(i);
            }
        }
        JSONObject setting = new JSONObject(true);
        setting.put("uid", uid);
        setting.put("tailsClose", 0);
        all.add(setting);
        return setting;
    }

    private JSONObject tipoff(int uid, Map<String, String> form) {
        int type = parseInt(form.get("type"));
        if (type < 1) {
            return ApiServer.error(1, "请选择举报类型");
        }
        JSONObject report = new JSONObject(true);
        report.put("uid", uid);
        report.put("refId", form.get("refId"));
        report.put("type", type);
        report.put("category", form.get("category"));
        report.put("content", form.get("content"));
        report.put("media", form.containsKey("imgUrls") ? form.get("imgUrls") : form.get("videoUrl"));
        report.put("time", System.currentTimeMillis());
        store.list("tipoffs").add(report);
        JSONObject data = new JSONObject();
        data.put("tips", "举报已提交，我们会在24小时内核实处理");
        return ApiServer.ok(data);
    }

    /** The conch info of the first conch the user is in (with friendUid when given) and the tasks of all of them. */
    private JSONObject conches(int uid, int friendUid) {
        JSONObject data = new JSONObject(true);
        JSONArray tasks = new JSONArray();
        JSONArray all = store.list("navigatorConches");
        for (int i = 0; i < all.size(); i++) {
            JSONObject conch = all.getJSONObject(i);
            int navigator = conch.getIntValue("navigatorUid");
            int newUser = conch.getIntValue("friendUid");
            int other = navigator == uid ? newUser : newUser == uid ? navigator : 0;
            if (other == 0 || (friendUid > 0 && other != friendUid)) {
                continue;
            }
            if (!data.containsKey("conchInfo")) {
                JSONObject info = new JSONObject(true);
                info.put("navigatorUid", navigator);
                info.put("friendUid", newUser);
                info.put("level", conch.getIntValue("level"));
                JSONObject user = store.userByUid(navigator);
                info.put("navigatorNickname", user == null ? null : user.getString("nickname"));
                data.put("conchInfo", info);
            }
            tasks.addAll(conch.getJSONArray("tasks"));
        }
        data.put("list", tasks);
        return data;
    }

    private static int parseInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
