// Replacement for the app's API server, the relation team (room pages part): a user's team of up to three (the captain
// first, "relationTeams"), whether others may join it ("open"), the boxes each user holds ("relationBoxes"), opening
// them for rewards of the seed's "relationBoxRewards" in turn, and the records of boxes opened and got.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the relation team page, its box records and its invite dialog. */
final class RelationTeamApi {
    private static final int MAX_MEMBERS = 3;
    private static final int PAGE = 20;

    private final ApiStore store;

    RelationTeamApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "relation.pray.team.info":
            case "relation.pray.team.create":
            case "relation.pray.team.invite":
            case "relation.pray.team.kick":
            case "relation.pray.team.quit":
            case "relation.pray.team.privacy":
            case "relation.pray.box.open":
            case "relation.pray.box.open.record":
            case "relation.pray.box.get.record":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONObject team = teamOf(uid);
            switch (method) {
                case "relation.pray.team.info":
                    return ApiServer.ok(info(uid, team));
                case "relation.pray.team.create": {
                    if (team != null) {
                        return ApiServer.error(400, "你已在队伍中");
                    }
                    team = new JSONObject();
                    JSONArray members = new JSONArray();
                    members.add(uid);
                    team.put("members", members);
                    team.put("open", 0);
                    store.list("relationTeams").add(team);
                    return ApiServer.ok(info(uid, team));
                }
                case "relation.pray.team.invite": {
                    int target = toInt(form.get("uid"));
                    if (team == null || captain(team) != uid) {
                        return ApiServer.error(400, "只有队长才能邀请其他人哦~");
                    }
                    if (team.getJSONArray("members").size() >= MAX_MEMBERS) {
                        return ApiServer.error(400, "组队成员已满，无法邀请他人~");
                    }
                    if (store.userByUid(target) == null || teamOf(target) != null) {
                        return ApiServer.error(400, "对方无法加入队伍");
                    }
                    JSONArray invited = team.getJSONArray("invited");
                    if (invited == null) {
                        invited = new JSONArray();
                        team.put("invited", invited);
                    }
                    if (!invited.contains(target)) {
                        invited.add(target);
                    }
                    return ApiServer.ok(null);
                }
                case "relation.pray.team.kick": {
                    int target = toInt(form.get("uid"));
                    if (team == null || captain(team) != uid || target == uid) {
                        return ApiServer.error(400, "只有队长才能踢出成员");
                    }
                    if (!team.getJSONArray("members").remove((Object) target)) {
                        return ApiServer.error(400, "TA不在队伍中");
                    }
                    return ApiServer.ok(info(uid, team));
                }
                case "relation.pray.team.quit": {
                    if (team == null) {
                        return ApiServer.error(400, "你不在队伍中");
                    }
                    boolean disband = "1".equals(form.get("disband"));
                    if (disband != (captain(team) == uid)) {
                        return ApiServer.error(400, disband ? "只有队长才能解散队伍" : "队长只能解散队伍");
                    }
                    if (disband) {
                        store.list("relationTeams").remove(team);
                    } else {
                        team.getJSONArray("members").remove((Object) uid);
                    }
                    return ApiServer.ok(info(uid, null));
                }
                case "relation.pray.team.privacy": {
                    if (team == null || captain(team) != uid) {
                        return ApiServer.error(400, "只有队长才能设置队伍");
                    }
                    team.put("open", toInt(form.get("open")));
                    return ApiServer.ok(info(uid, team));
                }
                case "relation.pray.box.open":
                    return open(uid, toInt(form.get("num")));
                case "relation.pray.box.open.record":
                    return ApiServer.ok(page(records("relationBoxOpenRecords", uid), form));
                default:
                    return ApiServer.ok(page(records("relationBoxGetRecords", uid), form));
            }
        }
    }

    /** Opens num of the caller's boxes: a reward each, the seed's rewards in turn; the boxes left and the rewards. */
    private JSONObject open(int uid, int num) {
        JSONObject boxes = boxes(uid);
        int have = boxes.getIntValue("num");
        if (num < 1 || have < num) {
            return ApiServer.error(400, "宝箱数量不足~");
        }
        JSONArray pool = store.list("relationBoxRewards");
        if (pool.isEmpty()) {
            return ApiServer.error(500, "宝箱奖励未配置");
        }
        int next = boxes.getIntValue("opened");
        JSONArray got = new JSONArray();
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < num; i++) {
            JSONObject reward = pool.getJSONObject((next + i) % pool.size());
            got.add(reward);
            names.append(names.length() == 0 ? "" : "、").append(reward.getString("name"));
        }
        boxes.put("num", have - num);
        boxes.put("opened", next + num);
        JSONObject record = new JSONObject();
        record.put("uid", uid);
        record.put("num", num);
        record.put("content", names.toString());
        record.put("createTime", System.currentTimeMillis());
        store.list("relationBoxOpenRecords").add(0, record);
        JSONObject data = new JSONObject();
        data.put("list", got);
        data.put("boxNum", have - num);
        return ApiServer.ok(data);
    }

    private JSONObject info(int uid, JSONObject team) {
        JSONObject data = new JSONObject();
        JSONArray teams = new JSONArray();
        if (team != null) {
            for (Object o : team.getJSONArray("members")) {
                JSONObject user = store.userByUid(toInt(String.valueOf(o)));
                if (user == null) {
                    continue;
                }
                JSONObject row = new JSONObject();
                row.put("uid", user.getIntValue("uid"));
                row.put("nickname", user.getString("nickname"));
                row.put("headimgurl", user.getString("headimgurl"));
                teams.add(row);
            }
            data.put("open", team.getIntValue("open"));
        }
        data.put("teams", teams);
        data.put("boxNum", boxes(uid).getIntValue("num"));
        data.put("desc", "组队的好友在房间里互动，每天可获得<font color='#ede871'>关系宝箱</font>");
        data.put("boxTips", "宝箱可开出礼物，每人最多3人一队");
        return data;
    }

    private JSONObject teamOf(int uid) {
        for (Object o : store.list("relationTeams")) {
            JSONObject team = (JSONObject) o;
            if (team.getJSONArray("members").contains(uid)) {
                return team;
            }
        }
        return null;
    }

    private static int captain(JSONObject team) {
        JSONArray members = team.getJSONArray("members");
        return members.isEmpty() ? 0 : members.getIntValue(0);
    }

    private JSONObject boxes(int uid) {
        JSONArray all = store.list("relationBoxes");
        for (Object o : all) {
            JSONObject row = (JSONObject) o;
            if (row.getIntValue("uid") == uid) {
                return row;
            }
        }
        JSONObject row = new JSONObject();
        row.put("uid", uid);
        row.put("num", 0);
        all.add(row);
        return row;
    }

    private JSONArray records(String name, int uid) {
        JSONArray out = new JSONArray();
        for (Object o : store.list(name)) {
            if (((JSONObject) o).getIntValue("uid") == uid) {
                out.add(o);
            }
        }
        return out;
    }

    /** One page (from 1) of the rows, 20 a page. */
    private static JSONArray page(JSONArray rows, Map<String, String> form) {
        int page = Math.max(1, toInt(form.get("page")));
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * PAGE; i < rows.size() && out.size() < PAGE; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    private static int toInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
