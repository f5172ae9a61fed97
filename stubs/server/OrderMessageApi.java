// Replacement for the app's API server, the order messages page: the orders a user sent as a boss (the room's
// "sendOrders": id, orderId, bossUid, roomId, skillInfo, greatUids the receivers, comment), newest first, 20 a page
// (lastId: the older ones), each with its first receiver as toUser; the boss's comment on one. Handing an order to a
// receiver is RoomPagesApi's chatroom.send.order.change.great.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers chatroom.send.order.history.list, chatroom.singer.order.comment. */
final class OrderMessageApi {
    private static final int PAGE = 20;
    private final ApiStore store;

    OrderMessageApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "chatroom.send.order.history.list".equals(method) || "chatroom.singer.order.comment".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            if ("chatroom.send.order.history.list".equals(method)) {
                int lastId = FamilyApi.parseInt(form.get("lastId"));
                JSONArray page = new JSONArray();
                store.list("sendOrders").stream().map(o -> (JSONObject) o)
                        .filter(o -> o.getIntValue("bossUid") == uid && (lastId <= 0 || o.getIntValue("id") < lastId))
                        .sorted((a, b) -> b.getIntValue("id") - a.getIntValue("id"))
                        .limit(PAGE).forEach(o -> page.add(withReceiver(o)));
                return ApiServer.ok(page);
            }
            JSONObject order = null;
            for (Object o : store.list("sendOrders")) {
                if (((JSONObject) o).getIntValue("id") == FamilyApi.parseInt(form.get("id"))
                        && ((JSONObject) o).getIntValue("bossUid") == uid) {
                    order = (JSONObject) o;
                }
            }
            if (order == null) {
                return ApiServer.error(ApiServer.ERR_METHOD, "订单不存在");
            }
            String content = form.get("content");
            if (content == null || content.trim().isEmpty()) {
                return ApiServer.error(ApiServer.ERR_METHOD, "请输入评价内容");
            }
            order.put("comment", content.trim());
            return ApiServer.ok(null);
        }
    }

    private JSONObject withReceiver(JSONObject order) {
        JSONObject row = (JSONObject) order.clone();
        JSONArray greats = order.getJSONArray("greatUids");
        JSONObject great = greats == null || greats.isEmpty() ? null : store.userByUid(greats.getIntValue(0));
        if (great != null) {
            JSONObject toUser = new JSONObject();
            toUser.put("uid", great.getIntValue("uid"));
            toUser.put("nickname", great.getString("nickname"));
            toUser.put("headimgurl", great.getString("headImgUrl"));
            row.put("toUser", toUser);
        }
        return row;
    }
}
