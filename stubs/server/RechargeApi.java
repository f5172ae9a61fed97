// Replacement for the app's API server, the recharge page's orders: an order is created from the price and the user's coupon, and stays unpaid (no payment service here).
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.Map;

/** Answers PayHelper (order create) and BasePaymentHelper (order query) over the store's rechargeOrders. */
final class RechargeApi {
    private final ApiStore store;

    RechargeApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "pay.recharge.order.create".equals(method) || "pay.recharge.order.query".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONArray orders = store.list("rechargeOrders");
            if ("pay.recharge.order.query".equals(method)) {
                String orderNo = form.get("orderNo");
                boolean paidBefore = false;
                for (int i = 0; i < orders.size(); i++) {
                    JSONObject order = orders.getJSONObject(i);
                    if (order.getIntValue("uid") != uid) {
                        continue;
                    }
                    if (order.getString("orderNo").equals(orderNo)) {
                        JSONObject data = new JSONObject();
                        data.put("orderNo", orderNo);
                        data.put("status", order.getIntValue("status"));
                        data.put("firstRecharge", order.getIntValue("status") == 1 && !paidBefore);
                        return ApiServer.ok(data);
                    }
                    paidBefore |= order.getIntValue("status") == 1;
                }
                return ApiServer.error(1, "订单不存在");
            }
            BigDecimal fee;
            try {
                fee = new BigDecimal(form.getOrDefault("fee", ""));
            } catch (NumberFormatException e) {
                return ApiServer.error(1, "充值金额有误");
            }
            if (fee.signum() <= 0) {
                return ApiServer.error(1, "充值金额有误");
            }
            BigDecimal amount = fee;
            String couponId = form.get("userCouponId");
            if (couponId != null && !couponId.isEmpty()) {
                JSONObject coupon = null;
                for (Object o : store.list("userCoupons")) {
                    JSONObject c = (JSONObject) o;
                    if (c.getIntValue("uid") == uid && couponId.equals(c.getString("userCouponId")) && c.getIntValue("couponStatus") == 0) {
                        coupon = c;
                    }
                }
                if (coupon == null) {
                    return ApiServer.error(1, "优惠券不可用");
                }
                amount = amount.subtract(new BigDecimal(coupon.getIntValue("couponAmount"))).max(new BigDecimal("0.01"));
            }
            String orderNo = "R" + System.currentTimeMillis() + "_" + (orders.size() + 1);
            JSONObject order = new JSONObject(true);
            order.put("orderNo", orderNo);
            order.put("uid", uid);
            order.put("bsId", form.get("bsId"));
            order.put("bizSource", form.get("bizSource"));
            order.put("rechargeSource", form.get("rechargeSource"));
            order.put("payType", form.get("payType"));
            order.put("amount", amount.toPlainString());
            order.put("userCouponId", couponId);
            order.put("status", 0);
            order.put("createTime", System.currentTimeMillis());
            orders.add(order);
            JSONObject data = new JSONObject();
            data.put("orderNo", orderNo);
            data.put("amount", amount.toPlainString());
            data.put("orderInfo", "out_trade_no=" + orderNo + "&total_amount=" + amount.toPlainString() + "&subject=recharge");
            return ApiServer.ok(data);
        }
    }
}
