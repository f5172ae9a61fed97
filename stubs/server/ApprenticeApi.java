// Replacement for the app's API server, the master-apprentice talents and requirements: the talent labels a user may
// publish (the seed's "talentLabels": per group, 1 time signal voices, 2 order times, 3 skills, its names and how many
// may be chosen), what each user published ("talentPublishes"), and what a master needs to take apprentices
// ("apprenticeRequires": a text, the user's field it reads - treasure, charm, or registerDays from registerTime - and
// its target).
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** apprentice.skill.info, apprentice.publish.master.info (publishes the chosen labels) and master.accept.apprentice.require.info. */
final class ApprenticeApi {
    private static final String[] GROUPS = {"voiceInfos", "onlineTimeInfos", "skillInfos"};
    private static final String[] PARAMS = {"voices", "onlineTime", "skills"};
    private final ApiStore store;

    ApprenticeApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return method.equals("apprentice.skill.info") || method.equals("apprentice.publish.master.info")
                || method.equals("master.accept.apprentice.require.info");
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            if (method.equals("master.accept.apprentice.require.info")) {
                return requires(uid);
            }
            JSONObject published = published(uid);
            if (method.equals("apprentice.skill.info")) {
                JSONObject data = new JSONObject();
                for (int g = 0; g < GROUPS.length; g++) {
                    JSONObject group = group(g + 1);
                    JSONArray rows = new JSONArray();
                    List<String> chosen = published == null ? List.of() : published.getJSONArray(PARAMS[g]).toJavaList(String.class);
                    for (Object name : group.getJSONArray("names")) {
                        JSONObject row = new JSONObject();
                        row.put("name", name);
                        row.put("choose", chosen.contains(name) ? 1 : 0);
                        rows.add(row);
                    }
                    data.put(GROUPS[g], rows);
                }
                data.put("maxVoiceCount", group(1).getIntValue("max"));
                data.put("maxSkillCount", group(3).getIntValue("max"));
                return ApiServer.ok(data);
            }
            JSONObject entry = new JSONObject();
            entry.put("uid", uid);
            for (int g = 0; g < PARAMS.length; g++) {
                String value = form.getOrDefault(PARAMS[g], "");
                List<String> names = value.isEmpty() ? new ArrayList<>() : Arrays.asList(value.split(","));
                JSONObject group = group(g + 1);
                if (!group.getJSONArray("names").containsAll(names) || names.size() > group.getIntValue("max")) {
                    return ApiServer.error(400, "参数错误");
                }
                if (g == 1 && names.isEmpty()) {
                    return ApiServer.error(400, "请选择可接单时间");
                }
                entry.put(PARAMS[g], new JSONArray(new ArrayList<>(names)));
            }
            JSONArray all = store.list("talentPublishes");
            all.remove(published);
            all.add(entry);
            return ApiServer.ok(null);
        }
    }

    private JSONObject group(int type) {
        for (Object o : store.list("talentLabels")) {
            if (((JSONObject) o).getIntValue("type") == type) {
                return (JSONObject) o;
            }
        }
        JSONObject none = new JSONObject();
        none.put("names", new JSONArray());
        return none;
    }

    private JSONObject published(int uid) {
        for (Object o : store.list("talentPublishes")) {
            if (((JSONObject) o).getIntValue("uid") == uid) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private JSONObject requires(int uid) {
        JSONObject user = store.userByUid(uid);
        JSONArray rows = new JSONArray();
        boolean all = true;
        for (Object o : store.list("apprenticeRequires")) {
            JSONObject require = (JSONObject) o;
            String field = require.getString("field");
            long current = user == null ? 0 : field.equals("registerDays")
                    ? (System.currentTimeMillis() - user.getLongValue("registerTime")) / 86_400_000L
                    : user.getLongValue(field);
            long target = require.getLongValue("target");
            JSONObject row = new JSONObject();
            row.put("desc", require.getString("desc"));
            row.put("current", current);
            row.put("target", target);
            row.put("finish", current >= target);
            all &= current >= target;
            rows.add(row);
        }
        JSONObject data = new JSONObject();
        data.put("list", rows);
        data.put("canAccept", all);
        return ApiServer.ok(data);
    }
}
