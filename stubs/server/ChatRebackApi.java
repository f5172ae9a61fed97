// Replacement for the app's API server, the chat's reback report: a chat whose spark froze, with a returning user on one side, is reported.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * "spark.raising.reback.chat.report" (ChatPresenter.reportReback, sent when the chat page finds the
 * pair's spark frozen and one side returning): kept as the store's "rebackChatReports" {uid,
 * friendUid, time}, one a pair and reporter.
 */
final class ChatRebackApi {
    private final ApiStore store;

    ChatRebackApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "spark.raising.reback.chat.report".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            int friendUid;
            try {
                friendUid = Integer.parseInt(String.valueOf(form.get("friendUid")).trim());
            } catch (NumberFormatException e) {
                friendUid = 0;
            }
            if (store.userByUid(friendUid) == null) {
                return ApiServer.error(ApiServer.ERR_NO_USER, "用户不存在");
            }
            JSONArray reports = store.list("rebackChatReports");
            for (int i = 0; i < reports.size(); i++) {
                JSONObject r = reports.getJSONObject(i);
                if (r.getIntValue("uid") == uid && r.getIntValue("friendUid") == friendUid) {
                    return ApiServer.ok(r);
                }
            }
            JSONObject report = new JSONObject(true);
            report.put("uid", uid);
            report.put("friendUid", friendUid);
            report.put("time", System.currentTimeMillis());
            reports.add(report);
            return ApiServer.ok(report);
        }
    }
}
