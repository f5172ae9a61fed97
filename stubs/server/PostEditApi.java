// Replacement for the app's API server, the post editor's calls: the publish page's info (bbs.post.add.page.info) and the subjects offered for a post (bbs.subject.recommend.list), over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * The post editor's page info: how many post cards (the store's tools of propType "bbs") the user holds, and the
 * one in use (state 1) by its name; the subjects offered are the store's subjects.
 */
final class PostEditApi {
    private final ApiStore store;

    PostEditApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "bbs.post.add.page.info".equals(method) || "bbs.subject.recommend.list".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            if ("bbs.subject.recommend.list".equals(method)) {
                return ApiServer.ok(store.subjects());
            }
            int held = 0;
            JSONObject used = null;
            JSONArray userTools = store.list("userTools");
            for (int i = 0; i < userTools.size(); i++) {
                JSONObject owned = userTools.getJSONObject(i);
                JSONObject tool = tool(owned.getIntValue("toolId"));
                if (owned.getIntValue("uid") != uid || tool == null || !"bbs".equals(tool.getString("propType"))) {
                    continue;
                }
                held++;
                if (owned.getIntValue("state") == 1) {
                    used = new JSONObject();
                    used.put("propName", tool.getString("name"));
                }
            }
            JSONObject data = new JSONObject();
            data.put("hasPostCard", held);
            data.put("usedPostCard", used);
            return ApiServer.ok(data);
        }
    }

    private JSONObject tool(int id) {
        JSONArray tools = store.list("storeTools");
        for (int i = 0; i < tools.size(); i++) {
            if (tools.getJSONObject(i).getIntValue("id") == id) {
                return tools.getJSONObject(i);
            }
        }
        return null;
    }
}
