// Replacement for the app's API server, the member points centre: the user's growth and points ("memberGrowthScore",
// "memberScore", this month's growth "monthGrowthScore" of the config's "memberMonthGrowthLimit"), the tasks that
// earn them ("memberTasks", each user's count in "completes") and the rewards bought with points ("memberRewards":
// score, stock; an experience card goes to a friend). Each exchange is kept in "memberExchanges".
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the member points centre (user.member.score.center.info, user.member.score.exchange). */
final class MemberScoreApi {
    private final ApiStore store;

    MemberScoreApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "user.member.score.center.info".equals(method) || "user.member.score.exchange".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONObject me = store.userByUid(uid);
            if ("user.member.score.center.info".equals(method)) {
                return ApiServer.ok(center(me));
            }
            return exchange(me, form);
        }
    }

    private JSONObject center(JSONObject me) {
        String uid = me.getString("uid");
        JSONObject data = new JSONObject();
        data.put("memberGrowthScore", String.valueOf(me.getIntValue("memberGrowthScore")));
        data.put("memberScore", String.valueOf(me.getIntValue("memberScore")));
        data.put("monthAddGrowthScore", me.getIntValue("monthGrowthScore"));
        data.put("monthLimitGrowthScore", store.config().getIntValue("memberMonthGrowthLimit"));
        data.put("tips", "积分可兑换以下奖励，每月成长值有上限");
        JSONArray tasks = new JSONArray();
        for (Object o : store.list("memberTasks")) {
            JSONObject task = (JSONObject) ((JSONObject) o).clone();
            JSONObject completes = task.getJSONObject("completes");
            task.remove("completes");
            task.put("completeNum", completes == null ? 0 : completes.getIntValue(uid));
            tasks.add(task);
        }
        data.put("taskInfos", tasks);
        JSONArray rewards = new JSONArray();
        for (Object o : store.list("memberRewards")) {
            JSONObject reward = (JSONObject) ((JSONObject) o).clone();
            boolean can = reward.getIntValue("stockNum") > 0 && me.getIntValue("memberScore") >= reward.getIntValue("score");
            reward.put("state", can ? 1 : 0);
            rewards.add(reward);
        }
        data.put("rewardInfos", rewards);
        return data;
    }

    /** A reward for its points, while in stock; an experience card needs a friend, who gets it. */
    private JSONObject exchange(JSONObject me, Map<String, String> form) {
        JSONObject reward = null;
        for (Object o : store.list("memberRewards")) {
            if (String.valueOf(((JSONObject) o).get("id")).equals(form.get("id"))) {
                reward = (JSONObject) o;
            }
        }
        if (reward == null || reward.getIntValue("stockNum") <= 0) {
            return ApiServer.error(1, "该奖励已兑完");
        }
        if (me.getIntValue("memberScore") < reward.getIntValue("score")) {
            return ApiServer.error(1, "积分不足");
        }
        JSONObject friend = form.containsKey("friendUid") ? store.userByUid(Integer.parseInt(form.get("friendUid"))) : null;
        if (reward.getIntValue("experienceCard") == 1 && friend == null) {
            return ApiServer.error(1, "请选择赠送的好友");
        }
        me.put("memberScore", me.getIntValue("memberScore") - reward.getIntValue("score"));
        reward.put("stockNum", reward.getIntValue("stockNum") - 1);
        JSONObject record = new JSONObject();
        record.put("uid", me.getIntValue("uid"));
        record.put("id", reward.get("id"));
        if (friend != null) {
            record.put("friendUid", friend.getIntValue("uid"));
        }
        store.list("memberExchanges").add(record);
        return ApiServer.ok(null);
    }
}
