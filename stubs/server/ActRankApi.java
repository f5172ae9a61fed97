// Replacement for the app's API server, an activity's room integral rank: the seed's "actRanks" (an activity's match,
// by actId and matchIndex, with its rooms' integral), the rooms ranked by integral with their names and their
// masters' heads, and the caller's own room's place (index 0 when it is not on the rank).
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;
import java.util.Map;

/** act.rank.list: the rank of one match of an activity. */
final class ActRankApi {
    private final ApiStore store;

    ActRankApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return method.equals("act.rank.list");
    }

    private JSONObject room(int roomId) {
        for (Object o : store.list("rooms")) {
            if (((JSONObject) o).getIntValue("roomId") == roomId) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private JSONObject entry(int roomId, int score, int index) {
        JSONObject room = room(roomId);
        JSONObject master = room == null ? null : store.userByUid(room.getIntValue("masterUid"));
        JSONObject e = new JSONObject();
        e.put("roomId", roomId);
        e.put("roomName", room == null ? "" : room.getString("roomName"));
        e.put("headImg", master == null ? "" : master.getString("headimgurl"));
        e.put("score", score);
        e.put("index", index);
        return e;
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            int actId = FamilyApi.parseInt(form.getOrDefault("actId", "0"));
            int matchIndex = FamilyApi.parseInt(form.getOrDefault("matchIndex", "0"));
            JSONArray rooms = new JSONArray();
            for (Object o : store.list("actRanks")) {
                JSONObject m = (JSONObject) o;
                if (m.getIntValue("actId") == actId && m.getIntValue("matchIndex") == matchIndex) {
                    rooms.addAll(m.getJSONArray("rooms"));
                }
            }
            rooms.sort(Comparator.comparingInt(r -> -((JSONObject) r).getIntValue("score")));
            JSONArray list = new JSONArray();
            JSONObject mine = null;
            for (int i = 0; i < rooms.size(); i++) {
                JSONObject r = rooms.getJSONObject(i);
                JSONObject e = entry(r.getIntValue("roomId"), r.getIntValue("score"), i + 1);
                list.add(e);
                JSONObject room = room(r.getIntValue("roomId"));
                if (mine == null && room != null && room.getIntValue("masterUid") == uid) {
                    mine = e;
                }
            }
            if (mine == null) {
                for (Object o : store.list("rooms")) {
                    if (((JSONObject) o).getIntValue("masterUid") == uid) {
                        mine = entry(((JSONObject) o).getIntValue("roomId"), 0, 0);
                        break;
                    }
                }
            }
            JSONObject data = new JSONObject();
            data.put("list", list);
            data.put("myRank", mine);
            return ApiServer.ok(data);
        }
    }
}
