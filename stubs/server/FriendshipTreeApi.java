// Replacement for the app's API server, the friendship tree (room pages part): each user's tree (the seed's
// friendshipTrees: its exp, this week's exp and company minutes, who may see it, its reward), the exp friends gave it
// (friendshipTreeContributions; the owner may clear a friend's), whom a user keeps company (friendshipTreeAccompanies)
// and what gave the user's tree exp (friendshipTreeScoreRecords, newest first). The level, its next exp and
// the growth stage follow from the exp; the ranks from the trees' order; a grown tree (stage 3) carries its top
// friends.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Answers the friendship tree page of a room. */
final class FriendshipTreeApi {
    private static final int PAGE = 20;
    /** The exp each level starts at. */
    private static final int[] LEVELS = {0, 100, 300, 600, 1000, 1500};

    private final ApiStore store;

    FriendshipTreeApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "friend.ship.tree.info":
            case "friend.ship.tree.contribution.info":
            case "friend.ship.tree.can.accompany.uid.get":
            case "friend.ship.tree.accompany.open":
            case "friend.ship.tree.receive.reward":
            case "friend.ship.tree.setting":
            case "friend.ship.tree.contribution.del":
            case "friend.ship.tree.score.record":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            int target = parse(form.get("uid"));
            switch (method) {
                case "friend.ship.tree.info":
                    return info(target, uid);
                case "friend.ship.tree.contribution.info":
                    JSONObject page = new JSONObject();
                    page.put("list", contributions(target, Math.max(1, parse(form.get("page")))));
                    return ApiServer.ok(page);
                case "friend.ship.tree.can.accompany.uid.get":
                    JSONArray list = new JSONArray();
                    for (String s : form.getOrDefault("uids", "").split(",")) {
                        int other = parse(s);
                        if (other > 0 && other != uid) {
                            JSONObject row = new JSONObject();
                            row.put("uid", other);
                            row.put("accompany", accompanying(uid, other) ? 1 : 0);
                            list.add(row);
                        }
                    }
                    JSONObject out = new JSONObject();
                    out.put("list", list);
                    return ApiServer.ok(out);
                case "friend.ship.tree.accompany.open":
                    if (target <= 0 || target == uid) {
                        return ApiServer.error(1, "不能陪伴自己");
                    }
                    if (accompanying(uid, target)) {
                        return ApiServer.error(1, "已在陪伴中");
                    }
                    JSONObject row = new JSONObject();
                    row.put("uid", uid);
                    row.put("targetUid", target);
                    store.list("friendshipTreeAccompanies").add(row);
                    return ApiServer.ok(new JSONObject());
                case "friend.ship.tree.contribution.del":
                    boolean removed = store.list("friendshipTreeContributions").removeIf(o ->
                            ((JSONObject) o).getIntValue("ownerUid") == uid && ((JSONObject) o).getIntValue("uid") == target);
                    return removed ? ApiServer.ok(new JSONObject()) : ApiServer.error(1, "没有该好友的陪伴数据");
                case "friend.ship.tree.score.record":
                    List<JSONObject> records = new ArrayList<>();
                    for (Object o : store.list("friendshipTreeScoreRecords")) {
                        if (((JSONObject) o).getIntValue("uid") == uid) {
                            records.add((JSONObject) o);
                        }
                    }
                    records.sort((a, b) -> b.getString("time").compareTo(a.getString("time")));
                    int from = (Math.max(1, parse(form.get("page"))) - 1) * PAGE;
                    JSONObject recordPage = new JSONObject();
                    recordPage.put("list", new JSONArray(new ArrayList<>(records.subList(Math.min(from, records.size()),
                            Math.min(from + PAGE, records.size())))));
                    return ApiServer.ok(recordPage);
                case "friend.ship.tree.receive.reward":
                    JSONObject reward = tree(uid) == null ? null : tree(uid).getJSONObject("reward");
                    if (reward == null || reward.getIntValue("state") > 1) {
                        return ApiServer.error(1, "暂无可领取的奖励");
                    }
                    if (reward.getIntValue("state") == 0) {
                        return ApiServer.error(1, "还未达成领取条件");
                    }
                    reward.put("state", 2);
                    return ApiServer.ok(reward);
                default:
                    int type = parse(form.get("permissionType"));
                    if (type < 0 || type > 3) {
                        return ApiServer.error(1, "参数错误");
                    }
                    JSONObject own = tree(uid);
                    if (own == null) {
                        own = new JSONObject();
                        own.put("uid", uid);
                        store.list("friendshipTrees").add(own);
                    }
                    own.put("permissionType", type);
                    return ApiServer.ok(new JSONObject());
            }
        }
    }

    private JSONObject info(int owner, int viewer) {
        JSONObject tree = tree(owner);
        if (tree == null) {
            tree = new JSONObject();
        }
        int permission = tree.getIntValue("permissionType");
        if (permission == 3 && owner != viewer) {
            return ApiServer.error(1, "Ta的友情树仅自己可见");
        }
        int exp = tree.getIntValue("exp");
        int level = 0;
        while (level < LEVELS.length && exp >= LEVELS[level]) {
            level++;
        }
        JSONObject out = new JSONObject();
        out.put("exp", exp);
        out.put("level", level);
        out.put("nextExp", level < LEVELS.length ? LEVELS[level] : -1);
        out.put("stage", level >= 5 ? 3 : level >= 3 ? 2 : 1);
        out.put("bgUrl", tree.getString("bgUrl"));
        out.put("treeImgUrl", tree.getString("treeImgUrl"));
        out.put("permissionType", permission);
        out.put("newLightUpIcon", tree.getIntValue("newLightUpIcon"));
        out.put("myRank", rank(owner, "exp"));
        Integer week = rank(owner, "weekExp");
        if (week != null) {
            out.put("myWeekRank", week);
        }
        Integer time = rank(owner, "accompanyMinutesWeek");
        if (time != null) {
            out.put("myAccompanyTimeWeekRank", time);
        }
        JSONObject reward = tree.getJSONObject("reward");
        if (owner == viewer && reward != null && reward.getIntValue("state") < 2) {
            out.put("reward", reward);
        }
        if (level >= 5) {
            JSONArray top = new JSONArray();
            for (Object o : contributions(owner, 1)) {
                if (top.size() < 5) {
                    JSONObject c = (JSONObject) o;
                    JSONObject r = new JSONObject();
                    r.put("uid", c.getIntValue("uid"));
                    r.put("headImgUrl", c.getString("avatar"));
                    r.put("accompanyTime", c.getIntValue("accompanyTime"));
                    top.add(r);
                }
            }
            out.put("rankInfos", top);
        }
        return ApiServer.ok(out);
    }

    /** The tree's place among the trees by this count, best first; 0 when it has none of it (null for the week ranks). */
    private Integer rank(int owner, String key) {
        JSONObject tree = tree(owner);
        int mine = tree == null ? 0 : tree.getIntValue(key);
        if (mine <= 0) {
            return "exp".equals(key) ? 0 : null;
        }
        int place = 1;
        for (Object o : store.list("friendshipTrees")) {
            if (((JSONObject) o).getIntValue(key) > mine) {
                place++;
            }
        }
        return place;
    }

    private JSONArray contributions(int owner, int page) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : store.list("friendshipTreeContributions")) {
            JSONObject c = (JSONObject) o;
            if (c.getIntValue("ownerUid") == owner) {
                rows.add(c);
            }
        }
        rows.sort((a, b) -> b.getIntValue("score") - a.getIntValue("score"));
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * PAGE; i < Math.min(rows.size(), page * PAGE); i++) {
            JSONObject c = rows.get(i);
            JSONObject user = store.userByUid(c.getIntValue("uid"));
            JSONObject row = new JSONObject();
            row.put("uid", c.getIntValue("uid"));
            row.put("score", c.getIntValue("score"));
            row.put("accompanyTime", c.getIntValue("accompanySeconds"));
            row.put("nickname", user == null ? "" : user.getString("nickname"));
            row.put("avatar", user == null ? "" : user.getString("headimgurl"));
            out.add(row);
        }
        return out;
    }

    private boolean accompanying(int uid, int target) {
        for (Object o : store.list("friendshipTreeAccompanies")) {
            JSONObject a = (JSONObject) o;
            if (a.getIntValue("uid") == uid && a.getIntValue("targetUid") == target) {
                return true;
            }
        }
        return false;
    }

    private JSONObject tree(int owner) {
        for (Object o : store.list("friendshipTrees")) {
            if (((JSONObject) o).getIntValue("uid") == owner) {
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
