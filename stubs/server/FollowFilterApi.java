// Replacement for the app's API server, the follow filter's list: the users whose follows of the user it stopped, over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Answers InterceptedFollowUserVM: the seed's followFilters (uid stopped fromUid's follow; canMatch 0 when fromUid
 * may only be chatted with after a request), newest first, a page at a time (page from 1, pageSize).
 */
final class FollowFilterApi {
    private final ApiStore store;

    FollowFilterApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "follow.filter.list".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            List<JSONObject> mine = new ArrayList<>();
            JSONArray all = store.list("followFilters");
            for (int i = all.size() - 1; i >= 0; i--) {
                if (all.getJSONObject(i).getIntValue("uid") == uid) {
                    mine.add(all.getJSONObject(i));
                }
            }
            int size = Math.max(1, parse(form.get("pageSize"), 20));
            int from = (Math.max(1, parse(form.get("page"), 1)) - 1) * size;
            JSONArray list = new JSONArray();
            for (int i = from; i < Math.min(mine.size(), from + size); i++) {
                JSONObject user = store.userByUid(mine.get(i).getIntValue("fromUid"));
                JSONObject row = new JSONObject();
                row.put("uid", mine.get(i).getIntValue("fromUid"));
                row.put("canMatch", mine.get(i).getIntValue("canMatch"));
                row.put("nickname", user == null ? "" : user.getString("nickname"));
                row.put("headimgurl", user == null ? "" : user.getString("headimgurl"));
                list.add(row);
            }
            JSONObject data = new JSONObject();
            data.put("list", list);
            return ApiServer.ok(data);
        }
    }

    private static int parse(String s, int otherwise) {
        try {
            return s == null ? otherwise : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
