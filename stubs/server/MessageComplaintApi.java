// Replacement for the app's API server, complaints about a chat's messages: the messages picked on the chat record
// report page, kept in messageComplaints for review.
package stubs.server;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Answers the chat record report page ("message.complaint": the chat's other user to_uid, the picked messages' ids
 * joined by commas, msgIds, and the complaint's type). A complaint with no message is refused.
 */
final class MessageComplaintApi {
    private final ApiStore store;

    MessageComplaintApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "message.complaint".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            if (store.userByUid(uid) == null) {
                return ApiServer.error(1, "请先登录");
            }
            String msgIds = form.get("msgIds");
            if (msgIds == null || msgIds.trim().isEmpty()) {
                return ApiServer.error(1, "请选择要举报的消息");
            }
            JSONObject complaint = new JSONObject();
            complaint.put("uid", uid);
            complaint.put("toUid", form.get("to_uid"));
            complaint.put("msgIds", msgIds);
            complaint.put("type", form.get("type"));
            store.list("messageComplaints").add(complaint);
            return ApiServer.ok(new JSONObject());
        }
    }
}
