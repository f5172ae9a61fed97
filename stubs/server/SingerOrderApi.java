// Replacement for the app's API server, the room's song orders (room pages part): the orders bosses placed with the
// room's singers (the seed's singerOrders), listed while not done, oldest first; a waiting order is started (it is
// being sung) and a sung one ended (done, it leaves the list); and the party page's exposure offers (the seed's
// partyExposureConfigs: each offer's dates and their time slots, which can still be had and what they cost).
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the song order page of a room. */
final class SingerOrderApi {
    private static final int PAGE = 20;

    private final ApiStore store;

    SingerOrderApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "chat.room.singer.order.list":
            case "chat.room.singer.order.start":
            case "chat.room.singer.order.end":
            case "chat.room.party.exposure.config":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            String roomId = form.getOrDefault("roomId", "");
            if ("chat.room.party.exposure.config".equals(method)) {
                return ApiServer.ok(store.list("partyExposureConfigs"));
            }
            if ("chat.room.singer.order.list".equals(method)) {
                return ApiServer.ok(list(roomId, Integer.parseInt(form.getOrDefault("page", "1"))));
            }
            JSONObject order = null;
            for (Object o : store.list("singerOrders")) {
                JSONObject row = (JSONObject) o;
                if (row.getString("orderId").equals(form.get("orderId")) && row.getString("roomId").equals(roomId)) {
                    order = row;
                }
            }
            if (order == null) {
                return ApiServer.error(1, "订单不存在");
            }
            boolean start = "chat.room.singer.order.start".equals(method);
            if (order.getIntValue("status") != (start ? 0 : 1)) {
                return ApiServer.error(1, start ? "订单已开始演唱" : "订单未开始演唱");
            }
            order.put("status", start ? 1 : 2);
            return ApiServer.ok(new JSONObject());
        }
    }

    private JSONArray list(String roomId, int page) {
        JSONArray open = new JSONArray();
        for (Object o : store.list("singerOrders")) {
            JSONObject row = (JSONObject) o;
            if (row.getString("roomId").equals(roomId) && row.getIntValue("status") < 2) {
                open.add(row);
            }
        }
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * PAGE; i < Math.min(open.size(), page * PAGE); i++) {
            JSONObject row = (JSONObject) open.getJSONObject(i).clone();
            row.put("nickname", nickname(row.getIntValue("uid")));
            row.put("bossNickname", nickname(row.getIntValue("bossUid")));
            out.add(row);
        }
        return out;
    }

    private String nickname(int uid) {
        JSONObject user = store.userByUid(uid);
        return user == null ? "" : user.getString("nickname");
    }
}
