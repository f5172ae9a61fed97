// Replacement for the app's API server, the member centre's extras: the user's member level (user.member.pay.info:
// the user's "memberLevel" while a member, else 0) and the offer held for a user who leaves the centre - a discount
// on a package for a guest (user.member.discount.info), an upgrade for a member (user.member.upgrades.discount.info),
// from the seed's "vipOffers" (kind, bsId, desc). Each offer is made once a user ("vipOffersMade"); after that the
// answer holds none.
package stubs.server;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers user.member.pay.info, user.member.discount.info, user.member.upgrades.discount.info. */
final class VipOfferApi {
    private final ApiStore store;

    VipOfferApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "user.member.pay.info".equals(method) || "user.member.discount.info".equals(method)
                || "user.member.upgrades.discount.info".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONObject user = store.userByUid(uid);
            if (user == null) {
                return ApiServer.error(ApiServer.ERR_NO_USER, "用户不存在");
            }
            boolean member = user.getLongValue("memberExpire") > System.currentTimeMillis();
            if ("user.member.pay.info".equals(method)) {
                JSONObject config = new JSONObject();
                config.put("memberLevel", member ? user.getIntValue("memberLevel") : 0);
                return ApiServer.ok(config);
            }
            String kind = "user.member.discount.info".equals(method) ? "discount" : "upgrade";
            if (member != "upgrade".equals(kind) || store.list("vipOffersMade").contains(uid + ":" + kind)) {
                return ApiServer.ok(null);
            }
            for (Object o : store.list("vipOffers")) {
                JSONObject offer = (JSONObject) o;
                if (kind.equals(offer.getString("kind"))) {
                    store.list("vipOffersMade").add(uid + ":" + kind);
                    return ApiServer.ok(offerOf(offer));
                }
            }
            return ApiServer.ok(null);
        }
    }

    private JSONObject offerOf(JSONObject offer) {
        JSONObject data = new JSONObject();
        data.put("desc", offer.getString("desc"));
        data.put("androidBsId", offer.getIntValue("bsId"));
        for (Object o : store.list("vipPayItems")) {
            if (((JSONObject) o).getIntValue("bsId") == offer.getIntValue("bsId")) {
                data.put("vipPaymentItem", o);
            }
        }
        return data;
    }
}
