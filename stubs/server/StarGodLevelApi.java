// Replacement for the app's API server, the great god level record: the changes of a user's great god level
// ("starGodLevelRecords": uid, levelName, content, createTime), newest first, 20 a page.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the great god level record page (user.star.god.level.record by page; the name is the replacement's own). */
final class StarGodLevelApi {
    private static final int PAGE_SIZE = 20;
    private final ApiStore store;

    StarGodLevelApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "user.star.god.level.record".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONArray mine = new JSONArray();
            for (Object o : store.list("starGodLevelRecords")) {
                if (((JSONObject) o).getIntValue("uid") == uid) {
                    mine.add(o);
                }
            }
            mine.sort((a, b) -> Long.compare(((JSONObject) b).getLongValue("createTime"), ((JSONObject) a).getLongValue("createTime")));
            int page;
            try {
                page = Math.max(1, Integer.parseInt(form.get("page")));
            } catch (NumberFormatException e) {
                page = 1;
            }
            int from = Math.min((page - 1) * PAGE_SIZE, mine.size());
            return ApiServer.ok(new JSONArray(mine.subList(from, Math.min(from + PAGE_SIZE, mine.size()))));
        }
    }
}
