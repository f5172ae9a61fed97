// Replacement for the app's API server, the dispatch message settings of a user: whether messages are dispatched, how
// many a day and the treasure and charm levels a receiver needs (each one of the seed's dispatchMsgOptions), and the
// replies' model with the user's own reply contents; kept per user in dispatchMsgSettings.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Answers the dispatch message settings pages ("great.cultivation.distribute.setting"): asked with no field it answers
 * the user's settings, with their choices; each field given (open 0/1, distributeNum, minTreasure, minCharm,
 * contentModel 0/1, a content to add, a contentId to take off) is checked and kept first. A value that is not one of
 * its choices, or an empty content, is refused.
 */
final class DispatchMsgApi {
    private static final String[] LEVELS = {"distributeNum", "minTreasure", "minCharm"};
    private final ApiStore store;

    DispatchMsgApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "great.cultivation.distribute.setting".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            if (store.userByUid(uid) == null) {
                return ApiServer.error(1, "请先登录");
            }
            JSONObject kept = settings(uid);
            JSONObject options = store.list("dispatchMsgOptions").getJSONObject(0);
            if (form.containsKey("open")) {
                int open = parse(form.get("open"));
                if (open != 0 && open != 1) {
                    return ApiServer.error(1, "设置有误");
                }
                kept.put("open", open);
            }
            for (String level : LEVELS) {
                if (form.containsKey(level)) {
                    if (!isChoice(options.getJSONArray(level), parse(form.get(level)))) {
                        return ApiServer.error(1, "设置有误");
                    }
                    kept.put(level, parse(form.get(level)));
                }
            }
            if (form.containsKey("content")) {
                String content = form.get("content").trim();
                if (content.isEmpty()) {
                    return ApiServer.error(1, "请输入字符");
                }
                JSONArray contents = kept.getJSONArray("contents");
                JSONObject added = new JSONObject();
                added.put("id", kept.getIntValue("nextContentId") + 1);
                added.put("content", content);
                kept.put("nextContentId", added.getIntValue("id"));
                contents.add(added);
            }
            if (form.containsKey("contentId")) {
                int id = parse(form.get("contentId"));
                kept.getJSONArray("contents").removeIf(o -> ((JSONObject) o).getIntValue("id") == id);
            }
            if (form.containsKey("contentModel")) {
                int model = parse(form.get("contentModel"));
                if (model != 0 && model != 1) {
                    return ApiServer.error(1, "设置有误");
                }
                kept.put("contentModel", model);
            }
            JSONObject data = (JSONObject) kept.clone();
            data.remove("uid");
            data.remove("nextContentId");
            data.put("distributeNumOptions", options.getJSONArray("distributeNum"));
            data.put("minTreasureOptions", options.getJSONArray("minTreasure"));
            data.put("minCharmOptions", options.getJSONArray("minCharm"));
            return ApiServer.ok(data);
        }
    }

    /** The user's settings: off, the first choice of each level and the AI replies until changed. */
    private JSONObject settings(int uid) {
        for (Object o : store.list("dispatchMsgSettings")) {
            if (((JSONObject) o).getIntValue("uid") == uid) {
                return (JSONObject) o;
            }
        }
        JSONObject kept = new JSONObject();
        kept.put("uid", uid);
        kept.put("open", 0);
        JSONObject options = store.list("dispatchMsgOptions").getJSONObject(0);
        for (String level : LEVELS) {
            kept.put(level, options.getJSONArray(level).getJSONObject(0).getIntValue("value"));
        }
        kept.put("contentModel", 0);
        kept.put("contents", new JSONArray());
        store.list("dispatchMsgSettings").add(kept);
        return kept;
    }

    private static boolean isChoice(JSONArray choices, int value) {
        for (Object o : choices) {
            if (((JSONObject) o).getIntValue("value") == value) {
                return true;
            }
        }
        return false;
    }

    private static int parse(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }
}
