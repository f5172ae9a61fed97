// Replacement for the app's API server, the group categories of the group category page and the groups of each
// category child (group.chat.category.list, group.chat.category.group.list: the replacement's own names, the code
// names no call for them), over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * The categories are the seed's groupCategories (each with its children, "childs"); the groups, categoryGroups (each
 * with its child's typeId). A list is a page: "start" groups skipped, at most "size" given, most members first; a
 * private group is listed only when "includePrivate" is 1.
 */
final class GroupCategoryApi {
    private final ApiStore store;

    GroupCategoryApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "group.chat.category.list".equals(method) || "group.chat.category.group.list".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            if ("group.chat.category.list".equals(method)) {
                return ApiServer.ok(store.list("groupCategories"));
            }
            int typeId = parse(form.get("typeId"), 0);
            int start = Math.max(0, parse(form.get("start"), 0));
            int size = Math.max(1, parse(form.get("size"), 20));
            boolean includePrivate = parse(form.get("includePrivate"), 0) == 1;
            JSONArray groups = new JSONArray();
            for (Object o : store.list("categoryGroups")) {
                JSONObject group = (JSONObject) o;
                if (group.getIntValue("typeId") == typeId && (includePrivate || !group.getBooleanValue("private"))) {
                    groups.add(group);
                }
            }
            groups.sort((a, b) -> ((JSONObject) b).getIntValue("member_num") - ((JSONObject) a).getIntValue("member_num"));
            JSONArray page = new JSONArray();
            for (int i = start; i < groups.size() && page.size() < size; i++) {
                page.add(groups.get(i));
            }
            return ApiServer.ok(page);
        }
    }

    private static int parse(String value, int otherwise) {
        try {
            return value == null ? otherwise : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
