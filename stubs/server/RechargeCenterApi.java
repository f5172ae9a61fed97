// Replacement for the app's API server, the user's recharge page (one.bindphone.RechargeActivity): the balances (the
// user's "treasure" beans, "exchangeBean" gift balance), the packages ("walletShops"), notices ("walletNotices"),
// banners ("walletBanners"), usable coupons, who may recharge for the user, and the user's recharge orders.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Answers user.coin.info, user.recharge.banner.list, user.recharge.record (names of our own) and
 * bean.order.set.recharge.mode (rechargeMode 0: anyone may recharge for the user, 1: only the user).
 */
final class RechargeCenterApi {
    private final ApiStore store;

    RechargeCenterApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "user.coin.info":
            case "user.recharge.banner.list":
            case "user.recharge.record":
            case "bean.order.set.recharge.mode":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONObject user = store.userByUid(uid);
            if (user == null) {
                return ApiServer.error(1, "用户不存在");
            }
            switch (method) {
                case "user.coin.info":
                    return ApiServer.ok(coinInfo(user, uid));
                case "user.recharge.banner.list":
                    return ApiServer.ok(store.list("walletBanners"));
                case "user.recharge.record": {
                    JSONArray mine = new JSONArray();
                    for (Object o : store.list("rechargeOrders")) {
                        if (((JSONObject) o).getIntValue("uid") == uid) {
                            mine.add(0, o);
                        }
                    }
                    return ApiServer.ok(mine);
                }
                default: {
                    String mode = form.getOrDefault("rechargeMode", "");
                    if (!"0".equals(mode) && !"1".equals(mode)) {
                        return ApiServer.error(1, "充值模式有误");
                    }
                    user.put("rechargeMode", Integer.parseInt(mode));
                    return ApiServer.ok(new JSONObject());
                }
            }
        }
    }

    private JSONObject coinInfo(JSONObject user, int uid) {
        JSONArray shops = new JSONArray();
        shops.addAll(store.list("walletShops"));
        shops.sort((a, b) -> Integer.compare(((JSONObject) a).getIntValue("fee"), ((JSONObject) b).getIntValue("fee")));
        int coupons = 0;
        for (Object o : store.list("userCoupons")) {
            JSONObject c = (JSONObject) o;
            if (c.getIntValue("uid") == uid && c.getIntValue("couponStatus") == 0) {
                coupons++;
            }
        }
        int beans = user.getIntValue("treasure");
        JSONObject data = new JSONObject();
        data.put("availableBean", beans);
        data.put("treasure", String.valueOf(beans));
        data.put("exchangeBean", user.getIntValue("exchangeBean"));
        data.put("couponNum", coupons);
        data.put("rechargeMode", user.getIntValue("rechargeMode"));
        data.put("shops", shops);
        data.put("notices", store.list("walletNotices"));
        return data;
    }
}
