// Replacement for the app's API server, a tribe chief's shielding of posts: the reasons offered (bbs.tribe.shield.reason) and the shield (bbs.tribe.posts.shield), over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * The shield page's calls: the reasons are the seed's tribeShieldReasons; a post is shielded by the chief of its
 * tribe only (the seed tribe's chiefUid), with one of those reasons; it keeps the reason, the proof sent and who
 * shielded it (shield), and the tribe's lists (BbsApi) leave it out from then on.
 */
final class TribeShieldApi {
    private final ApiStore store;

    TribeShieldApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "bbs.tribe.shield.reason".equals(method) || "bbs.tribe.posts.shield".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            if ("bbs.tribe.shield.reason".equals(method)) {
                return ApiServer.ok(store.list("tribeShieldReasons"));
            }
            return shield(form, uid);
        }
    }

    private JSONObject shield(Map<String, String> form, int uid) {
        String reason = form.getOrDefault("reason", "").trim();
        if (!store.list("tribeShieldReasons").contains(reason)) {
            return ApiServer.error(1, "请选择屏蔽原因");
        }
        JSONObject post = null;
        JSONArray posts = store.list("posts");
        for (int i = 0; i < posts.size(); i++) {
            if (form.getOrDefault("bbsId", "").equals(posts.getJSONObject(i).getString("postId"))) {
                post = posts.getJSONObject(i);
            }
        }
        if (post == null || post.getString("tribeId") == null) {
            return ApiServer.error(1, "帖子不存在");
        }
        JSONObject tribe = null;
        JSONArray tribes = store.list("tribes");
        for (int i = 0; i < tribes.size(); i++) {
            if (post.getString("tribeId").equals(tribes.getJSONObject(i).getString("tribeId"))) {
                tribe = tribes.getJSONObject(i);
            }
        }
        if (uid == 0 || tribe == null || tribe.getIntValue("chiefUid") != uid) {
            return ApiServer.error(1, "只有部落酋长可以屏蔽帖子");
        }
        JSONObject shield = new JSONObject();
        shield.put("uid", uid);
        shield.put("reason", reason);
        shield.put("imgUrls", form.getOrDefault("imgUrls", ""));
        shield.put("videoUrls", form.getOrDefault("videoUrls", ""));
        shield.put("time", System.currentTimeMillis());
        post.put("shield", shield);
        return ApiServer.ok(new JSONObject());
    }
}
