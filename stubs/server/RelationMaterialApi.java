// Replacement for the app's API server, the relation upgrade materials' record: the changes of a user's materials
// ("relationMaterialRecords": uid, materialName, num got or used, reason, createTime), newest first, 20 a page.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the relation material record page (user.relation.upgrade.material.change.record by pageNum). */
final class RelationMaterialApi {
    private static final int PAGE_SIZE = 20;
    private final ApiStore store;

    RelationMaterialApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "user.relation.upgrade.material.change.record".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONArray mine = new JSONArray();
            for (Object o : store.list("relationMaterialRecords")) {
                if (((JSONObject) o).getIntValue("uid") == uid) {
                    mine.add(o);
                }
            }
            mine.sort((a, b) -> Long.compare(((JSONObject) b).getLongValue("createTime"), ((JSONObject) a).getLongValue("createTime")));
            int page;
            try {
                page = Math.max(1, Integer.parseInt(form.get("pageNum")));
            } catch (NumberFormatException e) {
                page = 1;
            }
            int from = Math.min((page - 1) * PAGE_SIZE, mine.size());
            return ApiServer.ok(new JSONArray(mine.subList(from, Math.min(from + PAGE_SIZE, mine.size()))));
        }
    }
}
