// Replacement for the app's API server, the new user's tasks: the sign-in awards and tasks with their progress, and receiving their awards, over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Answers NewUserTaskInfoFragment. The config's noviceTasks names the sign-in awards by day and the tasks (of a list
 * type, with a target); the user's sign-in days and received days are in noviceSigns, a task's progress and whether
 * its award was received in noviceTaskProgress. An award is received once, after it is reached.
 */
final class NoviceTaskApi {
    private final ApiStore store;

    NoviceTaskApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "novice.guide.task.info.with.type":
            case "novice.guide.signReward.receive":
            case "novice.guide.task.receive":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONObject config = store.config().getJSONObject("noviceTasks");
            if (config == null) {
                return ApiServer.error(1, "活动不存在");
            }
            JSONObject sign = sign(uid);
            if ("novice.guide.signReward.receive".equals(method)) {
                int day = parse(form.get("day"));
                JSONArray received = sign.getJSONArray("received");
                if (day < 1 || day > sign.getIntValue("signDays")) {
                    return ApiServer.error(1, "签到天数未达到");
                }
                if (received.contains(day)) {
                    return ApiServer.error(1, "奖励已领取");
                }
                received.add(day);
                return ApiServer.ok(null);
            }
            if ("novice.guide.task.receive".equals(method)) {
                JSONObject task = task(config, parse(form.get("taskId")));
                if (task == null) {
                    return ApiServer.error(1, "任务不存在");
                }
                JSONObject progress = progress(uid, task.getIntValue("taskId"));
                if (progress.getIntValue("progress") < task.getIntValue("target")) {
                    return ApiServer.error(1, "任务还未完成");
                }
                if (progress.getBooleanValue("received")) {
                    return ApiServer.error(1, "奖励已领取");
                }
                progress.put("received", true);
                return ApiServer.ok(null);
            }
            int type = parse(form.get("type"));
            JSONObject data = new JSONObject();
            data.put("signDays", sign.getIntValue("signDays"));
            JSONArray signAwards = new JSONArray();
            for (Object o : config.getJSONArray("signAwards")) {
                JSONObject award = (JSONObject) ((JSONObject) o).clone();
                int day = award.getIntValue("day");
                award.put("state", sign.getJSONArray("received").contains(day) ? 2 : day <= sign.getIntValue("signDays") ? 1 : 0);
                signAwards.add(award);
            }
            data.put("signAwards", signAwards);
            JSONArray tasks = new JSONArray();
            for (Object o : config.getJSONArray("tasks")) {
                JSONObject task = (JSONObject) ((JSONObject) o).clone();
                if (task.getIntValue("type") != type) {
                    continue;
                }
                JSONObject progress = progress(uid, task.getIntValue("taskId"));
                int done = Math.min(progress.getIntValue("progress"), task.getIntValue("target"));
                task.put("progress", done);
                task.put("state", progress.getBooleanValue("received") ? 2 : done >= task.getIntValue("target") ? 1 : 0);
                tasks.add(task);
            }
            data.put("tasks", tasks);
            return ApiServer.ok(data);
        }
    }

    private JSONObject sign(int uid) {
        JSONArray all = store.list("noviceSigns");
        for (int i = 0; i < all.size(); i++) {
            if (all.getJSONObject(i).getIntValue("uid") == uid) {
                return all.getJSONObject(i);
            }
        }
        JSONObject own = new JSONObject();
        own.put("uid", uid);
        own.put("signDays", 0);
        own.put("received", new JSONArray());
        all.add(own);
        return own;
    }

    private JSONObject progress(int uid, int taskId) {
        JSONArray all = store.list("noviceTaskProgress");
        for (int i = 0; i < all.size(); i++) {
            JSONObject p = all.getJSONObject(i);
            if (p.getIntValue("uid") == uid && p.getIntValue("taskId") == taskId) {
                return p;
            }
        }
        JSONObject own = new JSONObject();
        own.put("uid", uid);
        own.put("taskId", taskId);
        own.put("progress", 0);
        own.put("received", false);
        all.add(own);
        return own;
    }

    private static JSONObject task(JSONObject config, int taskId) {
        for (Object o : config.getJSONArray("tasks")) {
            if (((JSONObject) o).getIntValue("taskId") == taskId) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private static int parse(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
