// Replacement for the app's API server, the fleets (team cars): each fleet ("fleets": fleetId, name, masterUid,
// members), the applications to join one ("fleetApplies": applyId, fleetId, uid, content, applyTime, state 0 waiting,
// 1 agreed) and the users' game cards ("fleetUserCards": uid, gameName, area, rank).
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the fleet's apply list: the list (newest first, 20 a page), the leader's accept, an applicant's cards. */
final class FleetApi {
    private static final int PAGE_SIZE = 20;
    private final ApiStore store;

    FleetApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "team.car.user.apply.list":
            case "team.car.join.team.accept":
            case "team.car.user.info":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            switch (method) {
                case "team.car.user.apply.list":
                    return applyList(form, uid);
                case "team.car.join.team.accept":
                    return accept(form, uid);
                default:
                    return userInfo(form);
            }
        }
    }

    private JSONObject fleet(Map<String, String> form) {
        int fleetId = number(form.get("fleetId"), 0);
        for (Object o : store.list("fleets")) {
            if (((JSONObject) o).getIntValue("fleetId") == fleetId) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private JSONObject applyList(Map<String, String> form, int uid) {
        JSONObject fleet = fleet(form);
        if (fleet == null) {
            return ApiServer.error(1, "舰队不存在");
        }
        if (fleet.getIntValue("masterUid") != uid) {
            return ApiServer.error(1, "只有队长可以查看入队申请");
        }
        JSONArray rows = new JSONArray();
        for (Object o : store.list("fleetApplies")) {
            JSONObject apply = (JSONObject) o;
            if (apply.getIntValue("fleetId") == fleet.getIntValue("fleetId")) {
                JSONObject row = new JSONObject(apply);
                JSONObject user = store.userByUid(apply.getIntValue("uid"));
                if (user != null) {
                    row.put("nickname", user.getString("nickname"));
                    row.put("headImg", user.getString("headimgurl"));
                }
                rows.add(row);
            }
        }
        rows.sort((a, b) -> Long.compare(((JSONObject) b).getLongValue("applyTime"), ((JSONObject) a).getLongValue("applyTime")));
        int page = Math.max(1, number(form.get("page"), 1));
        int from = Math.min((page - 1) * PAGE_SIZE, rows.size());
        return ApiServer.ok(new JSONArray(rows.subList(from, Math.min(from + PAGE_SIZE, rows.size()))));
    }

    private JSONObject accept(Map<String, String> form, int uid) {
        JSONObject fleet = fleet(form);
        if (fleet == null || fleet.getIntValue("masterUid") != uid) {
            return ApiServer.error(1, "只有队长可以同意入队申请");
        }
        int applyId = number(form.get("applyId"), 0);
        for (Object o : store.list("fleetApplies")) {
            JSONObject apply = (JSONObject) o;
            if (apply.getIntValue("applyId") == applyId && apply.getIntValue("fleetId") == fleet.getIntValue("fleetId")) {
                if (apply.getIntValue("state") == 1) {
                    return ApiServer.error(1, "已同意过该申请");
                }
                apply.put("state", 1);
                JSONArray members = fleet.getJSONArray("members");
                if (!members.contains(apply.getIntValue("uid"))) {
                    members.add(apply.getIntValue("uid"));
                }
                return ApiServer.ok(null);
            }
        }
        return ApiServer.error(1, "申请不存在");
    }

    private JSONObject userInfo(Map<String, String> form) {
        int who = number(form.get("uid"), 0);
        JSONArray cards = new JSONArray();
        for (Object o : store.list("fleetUserCards")) {
            if (((JSONObject) o).getIntValue("uid") == who) {
                cards.add(o);
            }
        }
        JSONObject info = new JSONObject();
        info.put("uid", who);
        info.put("cards", cards);
        return ApiServer.ok(info);
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
