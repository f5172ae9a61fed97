// Replacement for the app's API server, the room order page: the open orders of the order hall ("roomOrders", by
// skill of "roomOrderSkills"), taking one, the rooms it recommends when there is none, the great gods who take
// orders (the room's master and admins invite one to take the room's orders: "greatOrderInvites") and a room's
// recent bosses.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * An order of "roomOrders" (orderId, extraId, type 2 a love link-mic order, roomId, skillId, bossUid) is open
 * until a user takes it ("takenBy"). Lists go newest first, ten at a time, from below an order id (0: the newest).
 */
final class RoomOrderApi {
    private static final int PAGE = 10;
    private final ApiStore store;

    RoomOrderApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "room.order.list":
            case "room.order.info":
            case "room.order.recommend.rooms":
            case "room.order.great.list":
            case "room.order.recent.boss.list":
            case "chatroom.invite.great.receive.order":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            switch (method) {
                case "room.order.list":
                    return list(parseInt(form.get("orderId")), parseInt(form.get("skillId")));
                case "room.order.info":
                    return take(form.get("extraId"), uid);
                case "chatroom.invite.great.receive.order":
                    store.list("greatOrderInvites").add(new JSONObject().fluentPut("roomId", form.get("roomId"))
                            .fluentPut("uid", uid).fluentPut("greatUid", parseInt(form.get("uid"))));
                    return ApiServer.ok(null);
                case "room.order.recommend.rooms": {
                    List<JSONObject> rooms = new ArrayList<>();
                    for (Object o : store.list("rooms")) {
                        JSONObject room = (JSONObject) o;
                        JSONObject r = new JSONObject(true);
                        r.put("roomId", String.valueOf(room.getIntValue("roomId")));
                        r.put("roomName", room.getString("roomName"));
                        r.put("onlineNum", room.getIntValue("onlineNum"));
                        rooms.add(r);
                    }
                    rooms.sort((a, b) -> b.getIntValue("onlineNum") - a.getIntValue("onlineNum"));
                    return ApiServer.ok(rooms.subList(0, Math.min(5, rooms.size())));
                }
                case "room.order.great.list": {
                    JSONArray gods = new JSONArray();
                    for (Object o : store.users()) {
                        JSONObject u = (JSONObject) o;
                        if (u.getIntValue("greatStar") == 1) {
                            gods.add(brief(u));
                        }
                    }
                    return ApiServer.ok(gods);
                }
                default: {
                    int roomId = parseInt(form.get("roomId"));
                    Set<Integer> bossUids = new LinkedHashSet<>();
                    for (JSONObject order : newestFirst()) {
                        if (order.getIntValue("roomId") == roomId) {
                            bossUids.add(order.getIntValue("bossUid"));
                        }
                    }
                    JSONArray bosses = new JSONArray();
                    for (int bossUid : bossUids) {
                        JSONObject boss = store.userByUid(bossUid);
                        if (boss != null) {
                            bosses.add(brief(boss));
                        }
                    }
                    return ApiServer.ok(bosses);
                }
            }
        }
    }

    private JSONObject list(int belowOrderId, int skillId) {
        JSONArray page = new JSONArray();
        int open = 0;
        for (JSONObject order : newestFirst()) {
            if (order.containsKey("takenBy")) {
                continue;
            }
            open++;
            if ((skillId == 0 || order.getIntValue("skillId") == skillId)
                    && (belowOrderId == 0 || order.getIntValue("orderId") < belowOrderId) && page.size() < PAGE) {
                page.add(info(order));
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("orderNum", open);
        data.put("overAllSkills", store.list("roomOrderSkills"));
        data.put("orderList", page);
        return ApiServer.ok(data);
    }

    private JSONObject take(String extraId, int uid) {
        for (Object o : store.list("roomOrders")) {
            JSONObject order = (JSONObject) o;
            if (order.getString("extraId").equals(extraId)) {
                if (order.containsKey("takenBy")) {
                    return ApiServer.error(1, "订单已被接走");
                }
                if (order.getIntValue("bossUid") == uid) {
                    return ApiServer.error(1, "不能接自己的订单");
                }
                order.put("takenBy", uid);
                JSONObject answer = ApiServer.ok(null);
                answer.put("errMsg", "接单成功");
                return answer;
            }
        }
        return ApiServer.error(1, "订单已失效");
    }

    private List<JSONObject> newestFirst() {
        List<JSONObject> orders = new ArrayList<>();
        for (Object o : store.list("roomOrders")) {
            orders.add((JSONObject) o);
        }
        orders.sort((a, b) -> b.getIntValue("orderId") - a.getIntValue("orderId"));
        return orders;
    }

    private JSONObject info(JSONObject order) {
        JSONObject info = new JSONObject(true);
        for (String key : new String[]{"orderId", "extraId", "type", "roomId", "hasVoiceReward", "sceneLinkMicro"}) {
            info.put(key, order.get(key));
        }
        for (Object o : store.list("roomOrderSkills")) {
            JSONObject skill = (JSONObject) o;
            if (skill.getIntValue("id") == order.getIntValue("skillId")) {
                info.put("skillInfo", skill);
            }
        }
        JSONObject boss = store.userByUid(order.getIntValue("bossUid"));
        if (boss != null) {
            info.put("toUser", brief(boss));
        }
        return info;
    }

    private static JSONObject brief(JSONObject user) {
        JSONObject u = new JSONObject(true);
        u.put("uid", user.getIntValue("uid"));
        u.put("nickname", user.getString("nickname"));
        u.put("headimgurl", user.getString("headimgurl"));
        return u;
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
