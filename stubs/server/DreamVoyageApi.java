// Replacement for the app's API server, calls of the dream voyage pages: the user's voyage state, the partners, a voyage and the award lists, over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Answers DreamVoyageVM, its partner dialog and the award page. The activity (the config's dreamVoyage: its times,
 * ticket rule, six islands with their awards, the rank and hour awards) runs between startTime and endTime. A voyage
 * costs its multiplier (1, 5, 10) in fly tickets (dreamVoyageTickets), needs a friend as partner, lands on a random
 * island (or one of the three chosen), gives that island's award times the multiplier, and is kept as a tour of the
 * pair (dreamVoyageTours); the island's first pairs of all time and of this hour are counted from the tours.
 */
final class DreamVoyageApi {
    static final int ISLANDS = 6;
    private static final Random RANDOM = new Random();

    private final ApiStore store;

    DreamVoyageApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "dream.voyage.info":
            case "dream.voyage.partner.list":
            case "dream.voyage.travel":
            case "dream.voyage.award.list":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONObject act = store.config().getJSONObject("dreamVoyage");
            if (act == null) {
                return ApiServer.error(1, "活动不存在");
            }
            switch (method) {
                case "dream.voyage.info":
                    return ApiServer.ok(info(act, uid));
                case "dream.voyage.partner.list": {
                    JSONObject data = new JSONObject();
                    data.put("list", new JSONArray(new ArrayList<>(friends(uid))));
                    return ApiServer.ok(data);
                }
                case "dream.voyage.award.list":
                    return ApiServer.ok(act.getJSONObject("awardList"));
                default:
                    return travel(act, form, uid);
            }
        }
    }

    private JSONObject info(JSONObject act, int uid) {
        long now = System.currentTimeMillis();
        JSONObject info = new JSONObject();
        info.put("state", state(act, now));
        info.put("startTime", act.getLongValue("startTime"));
        info.put("endTime", act.getLongValue("endTime"));
        info.put("delta", now);
        info.put("ticketNum", tickets(uid).getIntValue("ticketNum"));
        info.put("ticketGetRule", act.getString("ticketGetRule"));
        int partnerUid = tickets(uid).getIntValue("partnerUid");
        for (JSONObject friend : friends(uid)) {
            if (friend.getIntValue("uid") == partnerUid) {
                info.put("partner", friend);
            }
        }
        JSONArray top = new JSONArray();
        JSONArray hour = new JSONArray();
        long hourStart = now - now % (3600L * 1000);
        for (int island = 1; island <= ISLANDS; island++) {
            JSONObject best = firstPair(island, 0);
            if (best != null) {
                top.add(best);
            }
            JSONObject ofHour = firstPair(island, hourStart);
            hour.add(ofHour != null ? ofHour : island(island, null, 0));
        }
        info.put("islandTopOnes", top);
        info.put("hourTopOnes", hour);
        return info;
    }

    private JSONObject travel(JSONObject act, Map<String, String> form, int uid) {
        int state = state(act, System.currentTimeMillis());
        if (state != 1) {
            return ApiServer.error(1, state == 0 ? "活动还未开始~" : "活动已结束");
        }
        int partnerUid = parse(form.get("partnerUid"));
        boolean friend = false;
        for (JSONObject f : friends(uid)) {
            friend |= f.getIntValue("uid") == partnerUid;
        }
        if (!friend) {
            return ApiServer.error(1, "请先选择一起环游的好友");
        }
        int multiplier = parse(form.get("multiplier"));
        if (multiplier != 1 && multiplier != 5 && multiplier != 10) {
            return ApiServer.error(1, "倍数不对");
        }
        JSONObject tickets = tickets(uid);
        if (tickets.getIntValue("ticketNum") < multiplier) {
            return ApiServer.error(1, "飞行券不足");
        }
        List<Integer> choices = new ArrayList<>();
        if ("1".equals(form.get("landingMode"))) {
            for (String id : form.getOrDefault("islandIds", "").split(",")) {
                int island = parse(id);
                if (island >= 1 && island <= ISLANDS && !choices.contains(island)) {
                    choices.add(island);
                }
            }
            if (choices.size() != 3) {
                return ApiServer.error(1, "请选择3个岛屿");
            }
        } else {
            for (int island = 1; island <= ISLANDS; island++) {
                choices.add(island);
            }
        }
        int landed = choices.get(RANDOM.nextInt(choices.size()));
        tickets.put("ticketNum", tickets.getIntValue("ticketNum") - multiplier);
        tickets.put("partnerUid", partnerUid);
        JSONObject tour = new JSONObject();
        tour.put("uid", uid);
        tour.put("toUid", partnerUid);
        tour.put("islandId", landed);
        tour.put("times", multiplier);
        tour.put("createTime", System.currentTimeMillis());
        store.list("dreamVoyageTours").add(tour);
        JSONObject islandAward = act.getJSONArray("islands").getJSONObject(landed - 1);
        JSONObject award = new JSONObject();
        award.put("islandId", landed);
        award.put("islandName", islandAward.getString("name"));
        award.put("finalLand", 1);
        award.put("awardName", islandAward.getString("award"));
        award.put("awardNum", islandAward.getIntValue("awardNum") * multiplier);
        int times = 0;
        for (Object o : store.list("dreamVoyageTours")) {
            times += ((JSONObject) o).getIntValue("uid") == uid ? 1 : 0;
        }
        JSONObject data = new JSONObject();
        data.put("travelTimes", times);
        JSONArray list = new JSONArray();
        list.add(award);
        data.put("list", list);
        return ApiServer.ok(data);
    }

    private static int state(JSONObject act, long now) {
        return now < act.getLongValue("startTime") ? 0 : now < act.getLongValue("endTime") ? 1 : 2;
    }

    /** The user's tickets and last partner, made on first sight. */
    private JSONObject tickets(int uid) {
        JSONArray all = store.list("dreamVoyageTickets");
        for (int i = 0; i < all.size(); i++) {
            if (all.getJSONObject(i).getIntValue("uid") == uid) {
                return all.getJSONObject(i);
            }
        }
        JSONObject own = new JSONObject();
        own.put("uid", uid);
        own.put("ticketNum", 0);
        all.add(own);
        return own;
    }

    private List<JSONObject> friends(int uid) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray all = store.list("friendships");
        for (int i = 0; i < all.size(); i++) {
            JSONObject f = all.getJSONObject(i);
            int other = f.getIntValue("uid") == uid ? f.getIntValue("friendUid")
                    : f.getIntValue("friendUid") == uid ? f.getIntValue("uid") : 0;
            JSONObject user = other > 0 ? store.userByUid(other) : null;
            if (user != null) {
                JSONObject partner = new JSONObject();
                partner.put("uid", other);
                partner.put("nickname", user.getString("nickname"));
                partner.put("headImgUrl", user.getString("headimgurl"));
                partner.put("relationName", "好友");
                out.add(partner);
            }
        }
        return out;
    }

    /** The pair with the most tours of the island since this time, as an island entry; null when none. */
    private JSONObject firstPair(int island, long since) {
        Map<String, Integer> pairs = new java.util.LinkedHashMap<>();
        for (Object o : store.list("dreamVoyageTours")) {
            JSONObject t = (JSONObject) o;
            if (t.getIntValue("islandId") == island && t.getLongValue("createTime") >= since) {
                pairs.merge(t.getIntValue("uid") + ":" + t.getIntValue("toUid"), t.getIntValue("times"), Integer::sum);
            }
        }
        String best = null;
        for (Map.Entry<String, Integer> e : pairs.entrySet()) {
            if (best == null || e.getValue() > pairs.get(best)) {
                best = e.getKey();
            }
        }
        return best == null ? null : island(island, best, pairs.get(best));
    }

    private JSONObject island(int island, String pair, int times) {
        JSONObject item = new JSONObject();
        item.put("islandId", island);
        item.put("islandName", store.config().getJSONObject("dreamVoyage").getJSONArray("islands").getJSONObject(island - 1).getString("name"));
        item.put("tourTimes", times);
        if (pair != null) {
            JSONObject user = store.userByUid(parse(pair.split(":")[0]));
            JSONObject to = store.userByUid(parse(pair.split(":")[1]));
            item.put("headImgUrl", user == null ? null : user.getString("headimgurl"));
            item.put("toHeadImgUrl", to == null ? null : to.getString("headimgurl"));
        }
        return item;
    }

    private static int parse(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
