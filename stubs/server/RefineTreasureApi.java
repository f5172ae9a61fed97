// Replacement for the app's API server, calls of the refine treasure loft: its head, a refine (one a day, for beans),
// the treasures it leaves to open from 20:00, and the free draws, over the users and the seed's refineTreasure.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * The loft (RefineTreasureLoftActivity). A refine costs the config's price off the user's beans (treasure), once a
 * day; it brings the day's sure reward (the N-th refine day the N-th of mustRewards, treasure soul, refineScore) and
 * a treasure (refineTreasures) that opens from the config's openHour of that day. Opening one, or a free draw
 * (refineFreeNum), brings one of randomRewards by their chances; what was got is kept in refineRecords.
 */
final class RefineTreasureApi {
    private static final Random RANDOM = new Random();

    private final ApiStore store;

    RefineTreasureApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "refine.treasure.home.page":
            case "refine.treasure.do.refine":
            case "refine.treasure.user.treasure":
            case "refine.treasure.open.treasure":
            case "refine.treasure.free.page":
            case "refine.treasure.free.lottery":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONObject me = store.userByUid(uid);
            if (me == null) {
                return ApiServer.error(ApiServer.ERR_NO_USER, "用户不存在");
            }
            switch (method) {
                case "refine.treasure.home.page":
                    return ApiServer.ok(homePage(me));
                case "refine.treasure.do.refine":
                    return doRefine(me);
                case "refine.treasure.user.treasure":
                    return ApiServer.ok(treasures(me));
                case "refine.treasure.open.treasure":
                    return openTreasure(me, form.getOrDefault("id", ""));
                case "refine.treasure.free.page": {
                    JSONObject data = new JSONObject();
                    data.put("freeNum", me.getIntValue("refineFreeNum"));
                    data.put("rewardList", list("randomRewards"));
                    return ApiServer.ok(data);
                }
                default:
                    return freeLottery(me);
            }
        }
    }

    private JSONObject config() {
        JSONObject refine = store.config().getJSONObject("refineTreasure");
        return refine == null ? new JSONObject() : refine;
    }

    private JSONArray list(String name) {
        JSONArray list = config().getJSONArray(name);
        return list == null ? new JSONArray() : list;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    private JSONObject homePage(JSONObject me) {
        JSONObject champion = null;
        for (Object o : store.users()) {
            JSONObject u = (JSONObject) o;
            if (u.getIntValue("refineScore") > 0 && (champion == null || u.getIntValue("refineScore") > champion.getIntValue("refineScore"))) {
                champion = u;
            }
        }
        JSONObject data = new JSONObject();
        data.put("championImgUrl", champion == null ? null : champion.getString("headimgurl"));
        JSONArray treasures = me.getJSONArray("refineTreasures");
        data.put("isToBeOpen", treasures != null && !treasures.isEmpty());
        data.put("isTodayBuy", today().equals(me.getString("refineDay")));
        data.put("price", config().getLongValue("price"));
        data.put("score", me.getLongValue("refineScore"));
        data.put("treasure", me.getLongValue("treasure"));
        return data;
    }

    private JSONObject doRefine(JSONObject me) {
        if (today().equals(me.getString("refineDay"))) {
            return ApiServer.error(ApiServer.ERR_ROOM, "今天已经炼制过了，明天再来吧");
        }
        long price = config().getLongValue("price");
        if (me.getLongValue("treasure") < price) {
            return ApiServer.error(ApiServer.ERR_BALANCE, "余额不足");
        }
        me.put("treasure", me.getLongValue("treasure") - price);
        JSONArray must = list("mustRewards");
        JSONObject reward = must.isEmpty() ? null : must.getJSONObject(me.getIntValue("refineDays") % must.size());
        long addScore = reward == null ? 0 : parseCount(reward.getString("desc"));
        long now = System.currentTimeMillis();
        me.put("refineScore", me.getLongValue("refineScore") + addScore);
        me.put("refineScoreTime", now);
        me.put("refineDays", me.getIntValue("refineDays") + 1);
        me.put("refineDay", today());
        JSONArray treasures = me.getJSONArray("refineTreasures");
        if (treasures == null) {
            treasures = new JSONArray();
            me.put("refineTreasures", treasures);
        }
        Calendar open = Calendar.getInstance();
        open.set(Calendar.HOUR_OF_DAY, config().getIntValue("openHour"));
        open.set(Calendar.MINUTE, 0);
        open.set(Calendar.SECOND, 0);
        open.set(Calendar.MILLISECOND, 0);
        JSONObject treasure = new JSONObject();
        treasure.put("id", me.getIntValue("refineTreasureSeq") + 1);
        me.put("refineTreasureSeq", treasure.getIntValue("id"));
        treasure.put("createTime", now);
        treasure.put("openTime", open.getTimeInMillis());
        treasures.add(treasure);
        JSONObject data = new JSONObject();
        JSONArray rewards = new JSONArray();
        if (reward != null) {
            rewards.add(reward);
            record(me, reward);
        }
        data.put("rewardList", rewards);
        data.put("addScore", addScore);
        data.put("tips", String.format(Locale.CHINA, "%s将于%02d:00开启，可在「我的」中查看", config().getString("treasureName"), config().getIntValue("openHour")));
        return ApiServer.ok(data);
    }

    /** The count of a reward's desc ("x10" is 10). */
    private static long parseCount(String desc) {
        String digits = desc == null ? "" : desc.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    private JSONArray treasures(JSONObject me) {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        JSONArray rows = new JSONArray();
        JSONArray treasures = me.getJSONArray("refineTreasures");
        if (treasures == null) {
            return rows;
        }
        long now = System.currentTimeMillis();
        for (int i = treasures.size() - 1; i >= 0; i--) {
            JSONObject t = treasures.getJSONObject(i);
            JSONObject row = new JSONObject();
            row.put("id", t.getIntValue("id"));
            row.put("treasureName", config().getString("treasureName"));
            row.put("createTime", format.format(new Date(t.getLongValue("createTime"))));
            row.put("openTimeStr", format.format(new Date(t.getLongValue("openTime"))));
            row.put("canOpen", now >= t.getLongValue("openTime"));
            rows.add(row);
        }
        return rows;
    }

    private JSONObject openTreasure(JSONObject me, String id) {
        JSONArray treasures = me.getJSONArray("refineTreasures");
        for (int i = 0; treasures != null && i < treasures.size(); i++) {
            JSONObject t = treasures.getJSONObject(i);
            if (String.valueOf(t.getIntValue("id")).equals(id)) {
                if (System.currentTimeMillis() < t.getLongValue("openTime")) {
                    return ApiServer.error(ApiServer.ERR_ROOM, "秘宝还未到开启时间");
                }
                treasures.remove(i);
                JSONObject reward = draw();
                JSONObject data = new JSONObject();
                JSONArray rewards = new JSONArray();
                if (reward != null) {
                    rewards.add(reward);
                    record(me, reward);
                }
                data.put("rewardList", rewards);
                data.put("addScore", 0);
                return ApiServer.ok(data);
            }
        }
        return ApiServer.error(ApiServer.ERR_ROOM, "秘宝不存在");
    }

    private JSONObject freeLottery(JSONObject me) {
        int free = me.getIntValue("refineFreeNum");
        if (free <= 0) {
            return ApiServer.error(ApiServer.ERR_ROOM, "没有免费抽取机会了");
        }
        me.put("refineFreeNum", free - 1);
        JSONObject reward = draw();
        if (reward != null) {
            record(me, reward);
        }
        JSONObject data = new JSONObject();
        data.put("reward", reward);
        data.put("freeNum", free - 1);
        return ApiServer.ok(data);
    }

    /** One of randomRewards, each as likely as its chance ("60%") says among them. */
    private JSONObject draw() {
        JSONArray random = list("randomRewards");
        double total = 0;
        for (int i = 0; i < random.size(); i++) {
            total += chance(random.getJSONObject(i));
        }
        double at = RANDOM.nextDouble() * total;
        for (int i = 0; i < random.size(); i++) {
            at -= chance(random.getJSONObject(i));
            if (at < 0) {
                return random.getJSONObject(i);
            }
        }
        return random.isEmpty() ? null : random.getJSONObject(random.size() - 1);
    }

    private static double chance(JSONObject reward) {
        String prob = reward.getString("probStr");
        String digits = prob == null ? "" : prob.replaceAll("[^0-9.]", "");
        return digits.isEmpty() ? 0 : Double.parseDouble(digits);
    }

    private static void record(JSONObject me, JSONObject reward) {
        JSONArray records = me.getJSONArray("refineRecords");
        if (records == null) {
            records = new JSONArray();
            me.put("refineRecords", records);
        }
        JSONObject row = (JSONObject) reward.clone();
        row.put("time", System.currentTimeMillis());
        records.add(row);
    }
}
