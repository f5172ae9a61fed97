// Replacement for the app's API server, the application to lift a user's voice match block: the reason and the photos
// are kept in "voiceMatchUnblockApplies" for review, one pending application a user.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers voice.match.unblock.apply over ApiStore.list("voiceMatchUnblockApplies"). */
final class VoiceMatchUnblockApi {
    private final ApiStore store;

    VoiceMatchUnblockApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return method.equals("voice.match.unblock.apply");
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            String reason = form.getOrDefault("reason", "").trim();
            String photos = form.getOrDefault("photos", "");
            if (reason.isEmpty() || photos.split(",").length < 2) {
                return ApiServer.error(1, "请完成所有内容后再提交");
            }
            JSONArray applies = store.list("voiceMatchUnblockApplies");
            for (int i = 0; i < applies.size(); i++) {
                JSONObject a = applies.getJSONObject(i);
                if (a.getIntValue("uid") == uid && a.getIntValue("state") == 0) {
                    return ApiServer.error(1, "已提交过申请，请耐心等待审核");
                }
            }
            JSONObject apply = new JSONObject();
            apply.put("uid", uid);
            apply.put("reason", reason);
            apply.put("photos", photos);
            apply.put("state", 0);
            applies.add(apply);
            return ApiServer.ok(null);
        }
    }
}
