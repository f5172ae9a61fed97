// Replacement for the app's API server, calls of the CP/lover and family pages: the nearby and new-user lists (LBS), a family's level page and its upgrade, the voice link rewards and their receiving, the relation square's pages and open searches, over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/** Answers the lover module's page calls; all work is done under the store's lock. */
final class LoverPagesApi {
    static final int PAGE_SIZE = 20;
    /** A user registered within these days counts as new, unless the config names another count (newUserDays). */
    static final int DEFAULT_NEW_USER_DAYS = 30;
    /** The relation square's pages, unless the config names others (relationSquareCategories). */
    static final String[] DEFAULT_SQUARE_CATEGORIES = {"关系广场", "师徒广场"};

    private final ApiStore store;

    LoverPagesApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "match.location.list":
            case "match.location.newuser.list":
            case "family.level.info":
            case "family.level.upgrade":
            case "voice.link.micro.beckoning.reward.list":
            case "voice.link.micro.beckoning.reward.receive":
            case "user.relation.square.info":
            case "user.relation.square.search.list":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            int page = Math.max(1, parseInt(form.get("page")));
            switch (method) {
                case "match.location.list":
                    return ApiServer.ok(nearby(uid, form, page));
                case "match.location.newuser.list":
                    return ApiServer.ok(newUsers(uid, form, page));
                case "family.level.info":
                case "family.level.upgrade":
                    return familyLevel(method, uid, parseInt(form.get("familyId")));
                case "voice.link.micro.beckoning.reward.list":
                    return ApiServer.ok(voiceRewards(uid));
                case "voice.link.micro.beckoning.reward.receive":
                    return receiveVoiceReward(uid, parseInt(form.get("id")));
                case "user.relation.square.info": {
                    JSONObject data = new JSONObject();
                    JSONArray categories = store.config().getJSONArray("relationSquareCategories");
                    data.put("categories", categories != null ? categories : JSONArray.parseArray(JSONArray.toJSONString(DEFAULT_SQUARE_CATEGORIES)));
                    return ApiServer.ok(data);
                }
                case "user.relation.square.search.list":
                    return ApiServer.ok(squareSearches(uid, "ts".equals(form.get("category")), page));
                default:
                    return ApiServer.ok(new JSONObject());
            }
        }
    }

    /** Other users nearest first, each with its distance in metres from the position asked from. */
    private JSONObject nearby(int uid, Map<String, String> form, int page) {
        List<JSONObject> all = located(uid, form);
        all.sort(Comparator.comparingInt(u -> u.getIntValue("distance")));
        JSONObject data = new JSONObject();
        data.put("userList", page(all, page));
        data.put("userTotal", newUsers(uid).size());
        return data;
    }

    private JSONObject newUsers(int uid, Map<String, String> form, int page) {
        List<JSONObject> all = located(uid, form);
        all.removeIf(u -> !newUsers(uid).contains(u.getIntValue("uid")));
        all.sort(Comparator.comparingLong(u -> -store.userByUid(u.getIntValue("uid")).getLongValue("registerTime")));
        JSONObject data = new JSONObject();
        data.put("userList", page(all, page));
        return data;
    }

    private List<Integer> newUsers(int uid) {
        Integer days = store.config().getInteger("newUserDays");
        long since = System.currentTimeMillis() - (days == null ? DEFAULT_NEW_USER_DAYS : days) * 86_400_000L;
        List<Integer> out = new ArrayList<>();
        JSONArray users = store.users();
        for (int i = 0; i < users.size(); i++) {
            JSONObject u = users.getJSONObject(i);
            if (u.getIntValue("uid") != uid && u.getLongValue("registerTime") >= since) {
                out.add(u.getIntValue("uid"));
            }
        }
        return out;
    }

    /**
     * The other users as CPPUser rows with their distance from the asked position; a request without one (the device
     * gave none) is measured from the user's own position in the store.
     */
    private List<JSONObject> located(int uid, Map<String, String> form) {
        JSONObject me = store.userByUid(uid);
        double lat = parseDouble(form.get("latitude"));
        double lng = parseDouble(form.get("longitude"));
        if (lat == 0 && lng == 0 && me != null) {
            lat = me.getDoubleValue("latitude");
            lng = me.getDoubleValue("longitude");
        }
        List<JSONObject> out = new ArrayList<>();
        JSONArray users = store.users();
        for (int i = 0; i < users.size(); i++) {
            JSONObject u = users.getJSONObject(i);
            if (u.getIntValue("uid") == uid || !u.containsKey("latitude")) {
                continue;
            }
            JSONObject row = store.publicUser(u);
            row.put("distance", distance(lat, lng, u.getDoubleValue("latitude"), u.getDoubleValue("longitude")));
            out.add(row);
        }
        return out;
    }

    /**
     * A family's level page from the level table (familyLevels: levels with their stars); an upgrade by its patriarch
     * or a deputy, once the next level's member count and fund are met, spends that fund and raises the member limit.
     */
    private JSONObject familyLevel(String method, int uid, int familyId) {
        FamilyApi families = new FamilyApi(store);
        JSONObject family = familyId > 0 ? families.family(familyId) : families.familyOf(uid);
        if (family == null) {
            return ApiServer.error(404, "家族不存在");
        }
        JSONArray levels = store.list("familyLevels");
        int current = parseInt(family.getString("familyLevel").replaceAll("\\D", ""));
        JSONObject now = null;
        JSONObject next = null;
        for (int i = 0; i < levels.size(); i++) {
            JSONObject level = levels.getJSONObject(i);
            if (level.getIntValue("level") == current) {
                now = level;
            } else if (level.getIntValue("level") == current + 1) {
                next = level;
            }
        }
        JSONObject nextStar = next == null ? null : next.getJSONArray("stars").getJSONObject(0);
        int members = family.getJSONArray("members").size();
        boolean enoughMembers = nextStar != null && members >= nextStar.getIntValue("upgradeMemberCnt");
        boolean enoughFund = nextStar != null && family.getLongValue("fund") >= nextStar.getIntValue("consumeFund");
        if ("family.level.upgrade".equals(method)) {
            JSONObject member = FamilyApi.member(family, uid);
            if (member == null || member.getIntValue("roleTitle") > 2) {
                return ApiServer.error(403, "只有族长和副族长可以升级家族");
            }
            if (next == null) {
                return ApiServer.error(400, "家族已是最高等级");
            }
            if (!enoughMembers || !enoughFund) {
                return ApiServer.error(400, "未达到升级条件");
            }
            family.put("fund", family.getLongValue("fund") - nextStar.getIntValue("consumeFund"));
            family.put("familyLevel", next.getString("levelName"));
            family.put("maxMember", Math.max(family.getIntValue("maxMember"), next.getIntValue("maxMemberCnt")));
            return familyLevel("family.level.info", uid, family.getIntValue("familyId"));
        }
        JSONObject info = new JSONObject();
        info.put("maxLevel", next == null ? 1 : 0);
        JSONArray perks = new JSONArray();
        JSONArray conditions = new JSONArray();
        if (now != null) {
            info.put("familyLevelNameIcon", now.getString("icon"));
            info.put("relegationDescriptions", "家族基金低于" + now.getJSONArray("stars").getJSONObject(0).getIntValue("relegationFund") + "将降级");
            perks.add(perk(1, now.getString("gashaponLevels")));
            perks.add(perk(2, now.getString("maxMemberCnt")));
            perks.add(perk(3, now.getString("roomCnt")));
        }
        if (nextStar != null) {
            info.put("consumeFund", nextStar.getIntValue("consumeFund"));
            conditions.add(condition("家族成员达到" + nextStar.getIntValue("upgradeMemberCnt") + "人", enoughMembers));
            conditions.add(condition("家族基金达到" + nextStar.getIntValue("consumeFund"), enoughFund));
        }
        info.put("levelInterestInfo", perks);
        info.put("levelUpgradeConditionInfo", conditions);
        JSONArray table = new JSONArray();
        for (int i = 0; i < levels.size(); i++) {
            JSONObject row = (JSONObject) levels.getJSONObject(i).clone();
            row.put("familyLevelConfigDetailInfo", row.remove("stars"));
            table.add(row);
        }
        info.put("levelConfigInfo", table);
        return ApiServer.ok(info);
    }

    /**
     * Others' open searches on the relation square (relationSearches in state 1), newest first, with the searcher's
     * name and head; the master and apprentice page has those for a master or apprentice (a relation named with 师 or 徒).
     */
    private JSONArray squareSearches(int uid, boolean ts, int page) {
        JSONArray all = store.list("relationSearches");
        List<JSONObject> open = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            JSONObject search = all.getJSONObject(i);
            String relation = search.getString("relationName");
            boolean isTs = relation != null && (relation.contains("师") || relation.contains("徒"));
            JSONObject user = store.userByUid(search.getIntValue("uid"));
            if (search.getIntValue("state") != 1 || search.getIntValue("uid") == uid || isTs != ts || user == null) {
                continue;
            }
            JSONObject row = (JSONObject) search.clone();
            row.put("nickname", user.getString("nickname"));
            row.put("headimgurl", user.getString("headimgurl"));
            open.add(row);
        }
        return page(open, page);
    }

    /** The user's voice link rewards (voiceRewards: {id, uid, title, desc, state, rewardInfos}). */
    private JSONArray voiceRewards(int uid) {
        JSONArray mine = new JSONArray();
        for (Object o : store.list("voiceRewards")) {
            if (((JSONObject) o).getIntValue("uid") == uid) {
                mine.add(o);
            }
        }
        return mine;
    }

    /** A reached reward (state 1) becomes received (2); the answer is the reward, for what it gave. */
    private JSONObject receiveVoiceReward(int uid, int id) {
        for (Object o : voiceRewards(uid)) {
            JSONObject reward = (JSONObject) o;
            if (reward.getIntValue("id") != id) {
                continue;
            }
            if (reward.getIntValue("state") != 1) {
                return ApiServer.error(400, reward.getIntValue("state") == 2 ? "奖励已领取" : "未达成领取条件");
            }
            reward.put("state", 2);
            return ApiServer.ok(reward);
        }
        return ApiServer.error(404, "奖励不存在");
    }

    private static JSONObject perk(int type, String details) {
        JSONObject perk = new JSONObject();
        perk.put("type", type);
        perk.put("upgradeDetails", details);
        return perk;
    }

    private static JSONObject condition(String details, boolean achieved) {
        JSONObject condition = new JSONObject();
        condition.put("upgradeDetails", details);
        condition.put("isAchieve", achieved);
        return condition;
    }

    private static JSONArray page(List<JSONObject> all, int page) {
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        return new JSONArray(new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE))));
    }

    /** Great-circle distance in metres. */
    static int distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return (int) Math.round(2 * 6_371_000 * Math.asin(Math.sqrt(a)));
    }

    private static int parseInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double parseDouble(String s) {
        try {
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
