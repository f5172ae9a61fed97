// Replacement for the app's API server, my orders (the great god's orders page): the orders sent to the user as a great
// god (the rooms' "sendOrders" whose greatUids hold the user), newest first, 20 a page below the order id lastId (0 for
// the first page), of one skill when the page names one (skillId), of the tab's type (type 2 the orders taken in a room,
// 3 the others, else all), each with its boss as toUser.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers chatroom.great.order.list (the code names no call for this page; the name is the replacement's own). */
final class MyOrderApi {
    private static final int PAGE = 20;
    private final ApiStore store;

    MyOrderApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "chatroom.great.order.list".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            int lastId = FamilyApi.parseInt(form.get("lastId"));
            int skillId = FamilyApi.parseInt(form.get("skillId"));
            int type = FamilyApi.parseInt(form.get("type"));
            JSONArray page = new JSONArray();
            store.list("sendOrders").stream().map(o -> (JSONObject) o)
                    .filter(o -> isGreatsOrder(o, uid, type) && (lastId <= 0 || o.getIntValue("orderId") < lastId)
                            && (skillId <= 0 || o.getJSONObject("skillInfo") != null && o.getJSONObject("skillInfo").getIntValue("id") == skillId))
                    .sorted((a, b) -> b.getIntValue("orderId") - a.getIntValue("orderId"))
                    .limit(PAGE).forEach(o -> {
                        JSONObject row = (JSONObject) o.clone();
                        JSONObject boss = store.userByUid(o.getIntValue("bossUid"));
                        if (boss != null) {
                            row.put("toUser", new JSONObject().fluentPut("uid", boss.getIntValue("uid"))
                                    .fluentPut("nickname", boss.getString("nickname")).fluentPut("headimgurl", boss.getString("headimgurl")));
                        }
                        page.add(row);
                    });
            return ApiServer.ok(page);
        }
    }

    /** An order sent to this great god, of the type asked (2 taken in a room, 3 the others, else all). */
    static boolean isGreatsOrder(JSONObject order, int uid, int type) {
        boolean inRoom = order.getIntValue("roomId") > 0;
        return order.getJSONArray("greatUids") != null && order.getJSONArray("greatUids").contains(uid)
                && (type == 2 ? inRoom : type != 3 || !inRoom);
    }
}
