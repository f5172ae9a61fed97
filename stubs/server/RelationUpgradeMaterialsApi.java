// Replacement for the app's API server, the relation upgrade materials: the materials there are ("relationMaterialDefs":
// id, name, level as type, picture, remark, what a piece adds to an upgrade's or a synthesis's success rate; level 0
// are the rate boosters), what each user holds ("relationMaterialStock": uid, materialId, num), the levels one can
// synthesize into ("relationSynTypes": type, name, picture, the pieces it takes as num, base probability), and the
// materials added to a relation's upgrade ("relationUpgradeMaterials"), and the tasks that earn materials
// ("relationMaterialTasks": taskId, taskName, materialName, materialNum, target; the users' progress in
// "relationMaterialTaskProgress": uid, taskId, progress). Changes go to "relationMaterialRecords".
package stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Answers the material synthesis page and the material picker: user.relation.upgrade.material.syn.home (the levels),
 * user.relation.upgrade.syn.materials (the user's materials by category, for a level: usable are the level below it
 * and the boosters), user.relation.upgrade.material.syn (type, materials as [{materialId, num}]: exactly the level's
 * pieces of the level below, boosters beside; lands with the base probability plus the best booster's rate; the
 * pieces are spent either way, a success gives one material of the level) and user.relation.upgrade.rank.material.add
 * (relationId, materials: moved from the user's stock to the relation's upgrade); user.relation.upgrade.rank.task.info
 * (the tasks with the user's progress).
 */
final class RelationUpgradeMaterialsApi {
    private static final int ERR = 1;
    private final ApiStore store;

    RelationUpgradeMaterialsApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return method.equals("user.relation.upgrade.material.syn.home") || method.equals("user.relation.upgrade.syn.materials")
                || method.equals("user.relation.upgrade.material.syn") || method.equals("user.relation.upgrade.rank.material.add")
                || method.equals("user.relation.upgrade.rank.task.info");
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            switch (method) {
                case "user.relation.upgrade.material.syn.home":
                    return ApiServer.ok(store.list("relationSynTypes"));
                case "user.relation.upgrade.syn.materials":
                    return ApiServer.ok(myMaterials(uid, intOf(form.get("type"))));
                case "user.relation.upgrade.rank.task.info":
                    return ApiServer.ok(tasks(uid));
                case "user.relation.upgrade.material.syn":
                    return synthesize(uid, intOf(form.get("type")), form.get("materials"));
                default:
                    return addToUpgrade(uid, form.get("relationId"), form.get("materials"));
            }
        }
    }

    private JSONArray tasks(int uid) {
        JSONArray tasks = new JSONArray();
        for (Object o : store.list("relationMaterialTasks")) {
            JSONObject task = (JSONObject) ((JSONObject) o).clone();
            int progress = 0;
            for (Object p : store.list("relationMaterialTaskProgress")) {
                JSONObject row = (JSONObject) p;
                if (row.getIntValue("uid") == uid && row.getIntValue("taskId") == task.getIntValue("taskId")) {
                    progress = row.getIntValue("progress");
                }
            }
            tasks.add(task.fluentPut("progress", Math.min(progress, task.getIntValue("target"))));
        }
        return tasks;
    }

    private static int intOf(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    private JSONObject def(int materialId) {
        for (Object o : store.list("relationMaterialDefs")) {
            if (((JSONObject) o).getIntValue("materialId") == materialId) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private JSONObject stock(int uid, int materialId, boolean create) {
        for (Object o : store.list("relationMaterialStock")) {
            JSONObject s = (JSONObject) o;
            if (s.getIntValue("uid") == uid && s.getIntValue("materialId") == materialId) {
                return s;
            }
        }
        if (!create) {
            return null;
        }
        JSONObject s = new JSONObject().fluentPut("uid", uid).fluentPut("materialId", materialId).fluentPut("num", 0);
        store.list("relationMaterialStock").add(s);
        return s;
    }

    private static String levelName(int level) {
        return level == 0 ? "辅助材料" : new String[]{"一", "二", "三", "四"}[Math.min(level, 4) - 1] + "级材料";
    }

    /** The user's materials by level, boosters first; for a synthesis level, the level below and boosters are usable. */
    private JSONArray myMaterials(int uid, int type) {
        JSONArray categories = new JSONArray();
        for (int level = 0; level <= 4; level++) {
            JSONArray materials = new JSONArray();
            for (Object o : store.list("relationMaterialStock")) {
                JSONObject s = (JSONObject) o;
                JSONObject d = def(s.getIntValue("materialId"));
                if (s.getIntValue("uid") == uid && s.getIntValue("num") > 0 && d != null && d.getIntValue("type") == level) {
                    JSONObject m = (JSONObject) d.clone();
                    m.put("materialNum", s.getIntValue("num"));
                    materials.add(m);
                }
            }
            if (!materials.isEmpty()) {
                boolean usable = type <= 0 || level == 0 || level == type - 1;
                categories.add(new JSONObject(true).fluentPut("cateName", levelName(level)).fluentPut("canUse", usable ? 1 : 0)
                        .fluentPut("materials", materials));
            }
        }
        return categories;
    }

    private JSONObject synType(int type) {
        for (Object o : store.list("relationSynTypes")) {
            if (((JSONObject) o).getIntValue("type") == type) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private static JSONArray parse(String materials) {
        try {
            JSONArray list = JSON.parseArray(materials);
            return list == null ? new JSONArray() : list;
        } catch (RuntimeException e) {
            return new JSONArray();
        }
    }

    /** Null when the user holds each of the materials in that number, else why not. */
    private String checkHeld(int uid, JSONArray materials) {
        for (Object o : materials) {
            JSONObject m = (JSONObject) o;
            JSONObject s = stock(uid, m.getIntValue("materialId"), false);
            if (m.getIntValue("num") <= 0 || s == null || s.getIntValue("num") < m.getIntValue("num")) {
                return "材料不足";
            }
        }
        return null;
    }

    private void spend(int uid, JSONArray materials, String reason, long now) {
        for (Object o : materials) {
            JSONObject m = (JSONObject) o;
            JSONObject s = stock(uid, m.getIntValue("materialId"), false);
            s.put("num", s.getIntValue("num") - m.getIntValue("num"));
            record(uid, m.getIntValue("materialId"), -m.getIntValue("num"), reason, now);
        }
    }

    private void record(int uid, int materialId, int num, String reason, long now) {
        JSONObject d = def(materialId);
        store.list("relationMaterialRecords").add(new JSONObject(true).fluentPut("uid", uid)
                .fluentPut("materialName", d == null ? "" : d.getString("materialName")).fluentPut("num", num)
                .fluentPut("reason", reason).fluentPut("createTime", now));
    }

    private JSONObject synthesize(int uid, int type, String materialsJson) {
        JSONObject level = synType(type);
        if (level == null) {
            return ApiServer.error(ERR, "请选择要合成的材料等级~");
        }
        JSONArray materials = parse(materialsJson);
        int pieces = 0;
        double boost = 0;
        for (Object o : materials) {
            JSONObject m = (JSONObject) o;
            JSONObject d = def(m.getIntValue("materialId"));
            if (d == null || d.getIntValue("type") != 0 && d.getIntValue("type") != type - 1) {
                return ApiServer.error(ERR, "只可添加已选中等级的下一级材料");
            }
            if (d.getIntValue("type") == 0) {
                boost = Math.max(boost, d.getDoubleValue("addSynRate"));
            } else {
                pieces += m.getIntValue("num");
            }
        }
        if (pieces != level.getIntValue("num")) {
            return ApiServer.error(ERR, "需添加" + level.getIntValue("num") + "个" + levelName(type - 1));
        }
        String short_ = checkHeld(uid, materials);
        if (short_ != null) {
            return ApiServer.error(ERR, short_);
        }
        long now = System.currentTimeMillis();
        spend(uid, materials, "合成", now);
        boolean success = ThreadLocalRandom.current().nextDouble() < level.getDoubleValue("probability") + boost;
        JSONObject result = new JSONObject(true).fluentPut("success", success ? 1 : 0);
        if (success) {
            for (Object o : store.list("relationMaterialDefs")) {
                JSONObject d = (JSONObject) o;
                if (d.getIntValue("type") == type) {
                    JSONObject s = stock(uid, d.getIntValue("materialId"), true);
                    s.put("num", s.getIntValue("num") + 1);
                    record(uid, d.getIntValue("materialId"), 1, "合成", now);
                    result.fluentPut("materialName", d.getString("materialName")).fluentPut("materialImg", d.getString("materialImg"))
                            .fluentPut("materialNum", 1);
                    break;
                }
            }
        }
        return ApiServer.ok(result);
    }

    private JSONObject addToUpgrade(int uid, String relationId, String materialsJson) {
        if (relationId == null || relationId.isEmpty()) {
            return ApiServer.error(ERR, "关系不存在");
        }
        JSONArray materials = parse(materialsJson);
        if (materials.isEmpty()) {
            return ApiServer.error(ERR, "请选择材料~");
        }
        String short_ = checkHeld(uid, materials);
        if (short_ != null) {
            return ApiServer.error(ERR, short_);
        }
        long now = System.currentTimeMillis();
        spend(uid, materials, "升段", now);
        for (Object o : materials) {
            JSONObject m = (JSONObject) o;
            store.list("relationUpgradeMaterials").add(new JSONObject(true).fluentPut("relationId", relationId).fluentPut("uid", uid)
                    .fluentPut("materialId", m.getIntValue("materialId")).fluentPut("num", m.getIntValue("num")));
        }
        return ApiServer.ok(null);
    }
}
