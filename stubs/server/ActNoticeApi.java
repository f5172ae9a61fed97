// Replacement for the app's API server, the activity notices page (the message list's notices row): the seed's
// "actNotices" (id, title, content, imgUrl, url, createTime in ms), newest first, 20 a page, those older than lastId
// on the next. The code names no call for it: the name is our own.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Answers user.act.list (lastId: 0 or none for the newest). */
final class ActNoticeApi {
    static final int PAGE_SIZE = 20;

    private final ApiStore store;

    ActNoticeApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "user.act.list".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            int lastId = FamilyApi.parseInt(form.get("lastId"));
            List<JSONObject> notices = new ArrayList<>();
            for (Object o : store.list("actNotices")) {
                JSONObject n = (JSONObject) o;
                if (lastId <= 0 || n.getIntValue("id") < lastId) {
                    notices.add(n);
                }
            }
            notices.sort((a, b) -> Integer.compare(b.getIntValue("id"), a.getIntValue("id")));
            return ApiServer.ok(new JSONArray(new ArrayList<>(notices.subList(0, Math.min(PAGE_SIZE, notices.size())))));
        }
    }
}
