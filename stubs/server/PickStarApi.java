// Replacement for the app's API server, the pick star page of the room pages part. Its settings are the seed's
// pickStarSettings (one entry: stars a reward takes, picks of a one-key pick, the centre's and the reward's gift, how
// coins are got - type 0 beans at beanPerCoin, type 1 tasks - and the tasks), its six gifts pickStarGifts (pos, vg_id,
// the coins a pick costs); each user's state is kept in pickStarUsers (star coins, the gift aimed at, the six lights,
// the stars picked, the picks made, the gifts won waiting, the tasks whose coins were given).
// A pick at the aimed gift costs its coins (short coins are bought with beans when the app asks for it, else
// refused), gives the gift to the backpack, lights the light of its pos, counts a star and aims at the next gift; a
// task reached by the picks gives its coins. All six lit, the centre gives its gift once and the lights go out; each
// pickDown stars give one reward gift.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the pick star page: its data, a pick, the centre, the reward, and the star coins. */
final class PickStarApi {
    private final ApiStore store;

    PickStarApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "pick.star.main.page":
            case "pick.star.start":
            case "pick.star.click.star":
            case "pick.star.click.reward":
            case "pick.star.coin.page":
            case "pick.star.coin.exchange":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONObject state = state(uid);
            switch (method) {
                case "pick.star.main.page":
                    return ApiServer.ok(mainPage(state));
                case "pick.star.start":
                    return pick(state, uid, "1".equals(form.get("autoExchange")));
                case "pick.star.click.star":
                    return clickCenter(state, uid);
                case "pick.star.click.reward":
                    return clickReward(state, uid);
                case "pick.star.coin.page":
                    return ApiServer.ok(coinPage(state, uid));
                default:
                    return exchange(state, uid, parse(form.get("coin")));
            }
        }
    }

    private JSONObject settings() {
        return store.list("pickStarSettings").getJSONObject(0);
    }

    /** The user's state, made on the first visit: no coins, the first gift aimed at, nothing lit. */
    private JSONObject state(int uid) {
        JSONArray users = store.list("pickStarUsers");
        for (Object o : users) {
            if (((JSONObject) o).getIntValue("uid") == uid) {
                return (JSONObject) o;
            }
        }
        JSONObject state = new JSONObject();
        state.put("uid", uid);
        state.put("coinStar", 0);
        state.put("cur", 1);
        state.put("lit", new JSONArray());
        state.put("stars", 0);
        state.put("picks", 0);
        state.put("waitGifts", new JSONArray());
        state.put("tasksDone", new JSONArray());
        users.add(state);
        return state;
    }

    private JSONObject mainPage(JSONObject state) {
        JSONObject settings = settings();
        JSONArray lit = state.getJSONArray("lit");
        JSONArray pickGifts = new JSONArray();
        JSONArray lightGifts = new JSONArray();
        for (Object o : store.list("pickStarGifts")) {
            JSONObject slot = (JSONObject) o;
            JSONObject gift = store.gift(slot.getIntValue("vg_id"));
            int pos = slot.getIntValue("pos");
            JSONObject pick = new JSONObject();
            pick.put("pos", pos);
            pick.put("id", gift.getIntValue("vg_id"));
            pick.put("name", gift.getString("name"));
            pick.put("price", gift.getIntValue("price"));
            pick.put("costCoin", slot.getIntValue("costCoin"));
            pick.put("cur", state.getIntValue("cur") == pos ? 1 : 0);
            pickGifts.add(pick);
            JSONObject light = new JSONObject();
            light.put("pos", pos);
            light.put("id", gift.getIntValue("vg_id"));
            light.put("name", gift.getString("name"));
            light.put("light", lit.contains(pos) ? 1 : 0);
            lightGifts.add(light);
        }
        JSONArray waitGifts = new JSONArray();
        for (Object o : state.getJSONArray("waitGifts")) {
            JSONObject won = (JSONObject) o;
            JSONObject wait = new JSONObject();
            wait.put("id", won.getIntValue("id"));
            wait.put("name", store.gift(won.getIntValue("vg_id")).getString("name"));
            waitGifts.add(wait);
        }
        JSONObject data = new JSONObject();
        data.put("coinStar", state.getIntValue("coinStar"));
        data.put("centerPosLight", allLit(state) ? 1 : 0);
        data.put("pickGifts", pickGifts);
        data.put("lightGifts", lightGifts);
        data.put("waitGifts", waitGifts);
        data.put("pickUpper", state.getIntValue("stars"));
        data.put("pickDown", settings.getIntValue("pickDown"));
        data.put("maxPickNum", settings.getIntValue("maxPickNum"));
        return data;
    }

    private boolean allLit(JSONObject state) {
        return state.getJSONArray("lit").size() >= store.list("pickStarGifts").size();
    }

    private JSONObject slot(int pos) {
        for (Object o : store.list("pickStarGifts")) {
            if (((JSONObject) o).getIntValue("pos") == pos) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private JSONObject pick(JSONObject state, int uid, boolean autoExchange) {
        JSONObject slot = slot(state.getIntValue("cur"));
        int cost = slot.getIntValue("costCoin");
        int coins = state.getIntValue("coinStar");
        if (coins < cost) {
            if (!autoExchange) {
                return ApiServer.error(1, "摘星币不足");
            }
            JSONObject user = store.userByUid(uid);
            int beans = (cost - coins) * settings().getIntValue("beanPerCoin");
            if (user.getIntValue("treasure") < beans) {
                return ApiServer.error(ApiServer.ERR_BALANCE, "余额不足");
            }
            user.put("treasure", user.getIntValue("treasure") - beans);
            coins = cost;
        }
        state.put("coinStar", coins - cost);
        JSONObject gift = store.gift(slot.getIntValue("vg_id"));
        toBackpack(uid, gift, 1);
        JSONArray waiting = state.getJSONArray("waitGifts");
        JSONObject won = new JSONObject();
        won.put("id", state.getIntValue("picks") + 1);
        won.put("vg_id", gift.getIntValue("vg_id"));
        waiting.add(won);
        while (waiting.size() > 10) {
            waiting.remove(0);
        }
        JSONArray lit = state.getJSONArray("lit");
        if (!lit.contains(slot.getIntValue("pos"))) {
            lit.add(slot.getIntValue("pos"));
        }
        state.put("stars", state.getIntValue("stars") + 1);
        state.put("picks", state.getIntValue("picks") + 1);
        state.put("cur", state.getIntValue("cur") % store.list("pickStarGifts").size() + 1);
        giveTaskCoins(state);
        JSONObject data = new JSONObject();
        data.put("gift", rewardGift(gift, 1));
        data.put("coinStar", state.getIntValue("coinStar"));
        return ApiServer.ok(data);
    }

    /** The tasks the picks made reach give their coins, once. */
    private void giveTaskCoins(JSONObject state) {
        JSONArray done = state.getJSONArray("tasksDone");
        JSONArray tasks = settings().getJSONArray("tasks");
        for (int i = 0; i < tasks.size(); i++) {
            JSONObject task = tasks.getJSONObject(i);
            if (!done.contains(i) && state.getIntValue("picks") >= task.getIntValue("total")) {
                done.add(i);
                state.put("coinStar", state.getIntValue("coinStar") + task.getIntValue("coin"));
            }
        }
    }

    private JSONObject clickCenter(JSONObject state, int uid) {
        if (!allLit(state)) {
            return ApiServer.error(1, "点亮全部礼物后可领取");
        }
        state.put("lit", new JSONArray());
        return ApiServer.ok(won(uid, store.gift(settings().getIntValue("centerVgId"))));
    }

    private JSONObject clickReward(JSONObject state, int uid) {
        int pickDown = settings().getIntValue("pickDown");
        int stars = state.getIntValue("stars");
        if (stars < pickDown) {
            return ApiServer.error(1, "再摘" + (pickDown - stars) + "颗星可领取奖励");
        }
        state.put("stars", stars - pickDown);
        return ApiServer.ok(won(uid, store.gift(settings().getIntValue("rewardVgId"))));
    }

    private JSONObject won(int uid, JSONObject gift) {
        toBackpack(uid, gift, 1);
        JSONArray gifts = new JSONArray();
        gifts.add(rewardGift(gift, 1));
        JSONObject data = new JSONObject();
        data.put("gifts", gifts);
        return data;
    }

    private static JSONObject rewardGift(JSONObject gift, int num) {
        JSONObject row = new JSONObject();
        row.put("id", gift.getIntValue("vg_id"));
        row.put("name", gift.getString("name"));
        row.put("price", gift.getIntValue("price"));
        row.put("num", num);
        return row;
    }

    private void toBackpack(int uid, JSONObject gift, int num) {
        JSONObject user = store.userByUid(uid);
        JSONObject backpack = user.getJSONObject("backpack");
        if (backpack == null) {
            backpack = new JSONObject();
            user.put("backpack", backpack);
        }
        String id = String.valueOf(gift.getIntValue("vg_id"));
        backpack.put(id, backpack.getIntValue(id) + num);
    }

    private JSONObject coinPage(JSONObject state, int uid) {
        JSONObject settings = settings();
        JSONArray done = state.getJSONArray("tasksDone");
        JSONArray tasks = settings.getJSONArray("tasks");
        JSONArray free = new JSONArray();
        JSONArray categories = new JSONArray();
        for (int i = 0; i < tasks.size(); i++) {
            JSONObject task = tasks.getJSONObject(i);
            JSONObject row = new JSONObject();
            row.put("taskDesc", task.getString("taskDesc"));
            row.put("coin", task.getIntValue("coin"));
            row.put("total", task.getIntValue("total"));
            row.put("done", Math.min(state.getIntValue("picks"), task.getIntValue("total")));
            row.put("finished", done.contains(i) ? 1 : 0);
            free.add(row);
            JSONObject category = null;
            for (Object o : categories) {
                if (task.getString("category").equals(((JSONObject) o).getString("categoryName"))) {
                    category = (JSONObject) o;
                }
            }
            if (category == null) {
                category = new JSONObject();
                category.put("categoryName", task.getString("category"));
                category.put("taskList", new JSONArray());
                categories.add(category);
            }
            category.getJSONArray("taskList").add(row);
        }
        JSONObject recharge = new JSONObject();
        recharge.put("beanPerCoin", settings.getIntValue("beanPerCoin"));
        recharge.put("coinOptions", settings.getJSONArray("coinOptions"));
        recharge.put("freeTaskList", free);
        JSONObject taskMode = new JSONObject();
        taskMode.put("taskCategoryList", categories);
        JSONObject data = new JSONObject();
        data.put("type", settings.getIntValue("coinType"));
        data.put("coinStar", state.getIntValue("coinStar"));
        data.put("bean", store.userByUid(uid).getIntValue("treasure"));
        data.put("rechargeModeDetail", recharge);
        data.put("taskModeDetail", taskMode);
        return data;
    }

    /** Beans for star coins, at the settings' rate (coin pages of type 0 only). */
    private JSONObject exchange(JSONObject state, int uid, int coin) {
        JSONObject settings = settings();
        if (settings.getIntValue("coinType") != 0) {
            return ApiServer.error(1, "当前不支持兑换");
        }
        if (coin <= 0) {
            return ApiServer.error(1, "请选择兑换数量");
        }
        JSONObject user = store.userByUid(uid);
        int beans = coin * settings.getIntValue("beanPerCoin");
        if (user.getIntValue("treasure") < beans) {
            return ApiServer.error(ApiServer.ERR_BALANCE, "余额不足");
        }
        user.put("treasure", user.getIntValue("treasure") - beans);
        state.put("coinStar", state.getIntValue("coinStar") + coin);
        return ApiServer.ok(coinPage(state, uid));
    }

    private static int parse(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
