// Replacement for the app's API server, the pages of the login and main part: the user's custom settings (message tails) and reports.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * The custom settings page's setting ("personalSettings": uid, tailsClose, 0 until the user turns
 * the tails off) and the reports users send ("tipoffs": uid, refId, type, content, media, time). A
 * report needs a reason (type 1 or more) and a target; the answer's tips tell the user it was taken in.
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
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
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

    private static int parseInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
