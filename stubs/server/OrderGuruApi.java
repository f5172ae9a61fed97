// Replacement for the app's API server, the order guru state: a user's way to becoming a great god ("orderGuruStates":
// uid, status 0 to apply, 1 in review, 2 real name checked and skills to hand in, 3 skills to complete; remark),
// status 0 with the seed's "orderGuruRemark" for a user who has none, 4 (certified) for the users of "orderGuruCertified";
// each state with its user ("userinfo", with the link-mic price of "linkMicroPrices", the user's voice level and the
// counts of the orders sent to the user: all, taken in a room, the others). A great god sets that price and
// invites friends to become great gods ("greatInvites": uid, friendUid).
package stubs.server;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers user.order.guru.state (the code names no call for it; the name is the replacement's own), the link-mic
 * price setting and the invitations. */
final class OrderGuruApi {
    private final ApiStore store;

    OrderGuruApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "user.order.guru.state".equals(method) || "great.star.link.micro.price.setting".equals(method)
                || "invite.my.friend.become.great".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONObject user = store.userByUid(uid);
            if ("great.star.link.micro.price.setting".equals(method)) {
                int price = FamilyApi.parseInt(form.get("price"));
                if (price <= 0) {
                    return ApiServer.error(1, "价格设置失败");
                }
                JSONObject row = priceRow(uid);
                if (row == null) {
                    row = new JSONObject().fluentPut("uid", uid);
                    store.list("linkMicroPrices").add(row);
                }
                row.put("price", price);
                return ApiServer.ok(null);
            }
            if ("invite.my.friend.become.great".equals(method)) {
                String uids = form.getOrDefault("uids", "");
                if (uids.isEmpty()) {
                    return ApiServer.error(1, "请选择要邀请的好友");
                }
                for (String friendUid : uids.split(",")) {
                    store.list("greatInvites").add(new JSONObject().fluentPut("uid", uid).fluentPut("friendUid", FamilyApi.parseInt(friendUid)));
                }
                return ApiServer.ok(null);
            }
            JSONObject state = null;
            for (Object o : store.list("orderGuruStates")) {
                if (((JSONObject) o).getIntValue("uid") == uid) {
                    state = (JSONObject) ((JSONObject) o).clone();
                }
            }
            if (state == null) {
                state = new JSONObject();
                state.put("uid", uid);
                state.put("status", store.list("orderGuruCertified").contains(uid) ? 4 : 0);
                state.put("remark", store.list("orderGuruRemark").isEmpty() ? "" : store.list("orderGuruRemark").getString(0));
            }
            if (user != null) {
                JSONObject row = priceRow(uid);
                state.put("userinfo", new JSONObject().fluentPut("uid", uid).fluentPut("nickname", user.getString("nickname"))
                        .fluentPut("headimgurl", user.getString("headimgurl")).fluentPut("linkMicroPrice", row == null ? 0 : row.getIntValue("price"))
                        .fluentPut("voiceLevel", user.getIntValue("voiceLevel")).fluentPut("orders", orders(uid, 1))
                        .fluentPut("roomOrderNum", orders(uid, 2)).fluentPut("otherOrderNum", orders(uid, 3)));
            }
            return ApiServer.ok(state);
        }
    }

    private int orders(int uid, int type) {
        return (int) store.list("sendOrders").stream().filter(o -> MyOrderApi.isGreatsOrder((JSONObject) o, uid, type)).count();
    }

    private JSONObject priceRow(int uid) {
        for (Object o : store.list("linkMicroPrices")) {
            if (((JSONObject) o).getIntValue("uid") == uid) {
                return (JSONObject) o;
            }
        }
        return null;
    }
}
