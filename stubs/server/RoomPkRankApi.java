// Replacement for the app's API server, a room PK's contribution rank (room pages part): what each user gave a room
// in one PK, kept in roomPkContributions (pkId, roomId, uid, score), highest first with the users' names and heads.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Answers RankPKPresenter (chat.room.pk.rank.list) of RoomRankPKFragment. */
final class RoomPkRankApi {
    private final ApiStore store;

    RoomPkRankApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "chat.room.pk.rank.list".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            String roomId = form.getOrDefault("room_id", "");
            int pkId = FamilyApi.parseInt(form.get("pk_id"));
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : store.list("roomPkContributions")) {
                JSONObject c = (JSONObject) o;
                if (c.getIntValue("pkId") == pkId && roomId.equals(c.getString("roomId"))) {
                    rows.add(c);
                }
            }
            rows.sort((a, b) -> Long.compare(b.getLongValue("score"), a.getLongValue("score")));
            JSONArray out = new JSONArray();
            for (JSONObject c : rows) {
                JSONObject user = store.userByUid(c.getIntValue("uid"));
                JSONObject row = new JSONObject();
                row.put("uid", c.getIntValue("uid"));
                row.put("nickname", user == null ? "" : user.getString("nickname"));
                row.put("headimgurl", user == null ? "" : user.getString("headimgurl"));
                row.put("score", c.getLongValue("score"));
                row.put("rank", out.size() + 1);
                out.add(row);
            }
            return ApiServer.ok(out);
        }
    }
}
