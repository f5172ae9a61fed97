// Replacement for the app's API server, the love link order page of the chat: the other user's card (their link
// price from "linkMicroPrices", the orders they took from "linkMicroOrders"), an order placed with a great god (its
// room answered, the order kept in "linkMicroOrders"), and a great god's invitation to order (kept in
// "linkMicroInvites", one pending a pair).
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers voice.link.micro.chat.user.info, voice.link.micro.send.order and voice.link.micro.invite.boss.send.order. */
final class LoverLinkOrderApi {
    private final ApiStore store;

    LoverLinkOrderApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return method.equals("voice.link.micro.chat.user.info") || method.equals("voice.link.micro.send.order")
                || method.equals("voice.link.micro.invite.boss.send.order");
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            int friendUid = parse(form.get("friendUid"));
            JSONObject friend = store.userByUid(friendUid);
            if (friend == null || friendUid == uid) {
                return ApiServer.error(1, "用户不存在");
            }
            switch (method) {
                case "voice.link.micro.chat.user.info":
                    return ApiServer.ok(card(friend, uid));
                case "voice.link.micro.send.order":
                    return sendOrder(friend, uid, form);
                default:
                    return invite(friendUid, uid, form);
            }
        }
    }

    private JSONObject card(JSONObject friend, int uid) {
        int friendUid = friend.getIntValue("uid");
        JSONObject card = new JSONObject();
        card.put("uid", friendUid);
        card.put("nickname", friend.getString("nickname"));
        card.put("headImgUrl", friend.getString("headimgurl"));
        card.put("sex", parse(friend.getString("sex")));
        card.put("birthday", friend.getString("birthday"));
        card.put("city", friend.getString("city"));
        card.put("treasure", friend.getString("treasure"));
        card.put("charm", friend.getString("charm"));
        card.put("great", friend.getIntValue("greatStar"));
        card.put("voiceLevel", friend.getIntValue("voiceLevel"));
        card.put("price", price(friendUid));
        card.put("myLinkMicroPrice", price(uid));
        int taken = 0;
        JSONArray orders = store.list("linkMicroOrders");
        for (int i = 0; i < orders.size(); i++) {
            if (orders.getJSONObject(i).getIntValue("friendUid") == friendUid) {
                taken++;
            }
        }
        card.put("orderNum", taken);
        return card;
    }

    private int price(int uid) {
        JSONArray prices = store.list("linkMicroPrices");
        for (int i = 0; i < prices.size(); i++) {
            if (prices.getJSONObject(i).getIntValue("uid") == uid) {
                return prices.getJSONObject(i).getIntValue("price");
            }
        }
        return 0;
    }

    private JSONObject sendOrder(JSONObject friend, int uid, Map<String, String> form) {
        if (friend.getIntValue("greatStar") <= 0) {
            return ApiServer.error(1, "对方未认证大神，无法发单~");
        }
        JSONArray orders = store.list("linkMicroOrders");
        JSONObject order = new JSONObject();
        order.put("uid", uid);
        order.put("friendUid", friend.getIntValue("uid"));
        order.put("price", price(friend.getIntValue("uid")));
        order.put("activityId", form.getOrDefault("activityId", ""));
        order.put("zegoRoomId", 30001 + orders.size());
        orders.add(order);
        JSONObject room = new JSONObject();
        room.put("zegoRoomId", order.getIntValue("zegoRoomId"));
        room.put("type", "type_love");
        room.put("great", "1");
        return ApiServer.ok(room);
    }

    private JSONObject invite(int friendUid, int uid, Map<String, String> form) {
        JSONObject me = store.userByUid(uid);
        if (me == null || me.getIntValue("greatStar") <= 0) {
            return ApiServer.error(1, "请前往认证成为大神后，再邀请下单吧~");
        }
        JSONArray invites = store.list("linkMicroInvites");
        for (int i = 0; i < invites.size(); i++) {
            JSONObject invite = invites.getJSONObject(i);
            if (invite.getIntValue("uid") == uid && invite.getIntValue("friendUid") == friendUid) {
                return ApiServer.error(1, "已邀请过对方，请等待对方下单");
            }
        }
        JSONObject invite = new JSONObject();
        invite.put("uid", uid);
        invite.put("friendUid", friendUid);
        invite.put("price", price(uid));
        invite.put("activityId", form.getOrDefault("activityId", ""));
        invites.add(invite);
        return ApiServer.ok(null);
    }

    private static int parse(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
