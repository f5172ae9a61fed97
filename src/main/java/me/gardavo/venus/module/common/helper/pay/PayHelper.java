/*
 * Creates and pays recharge orders for the recharge page. Tapping the page's Alipay row sets the
 * channel, and setCoupon records the coupon and shows its name. startPay sends the package, the
 * sources, the mode and the coupon to the server. The server's order number and order string then
 * go to payOrder, which pays them and reports back through the pay callback. Subclasses can change
 * the package and the channel through the protected fields and setPayChannel.
 */
package me.gardavo.venus.module.common.helper.pay;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.user.Coupon;
import me.venus.base.R;

/**
 * The recharge page's payment: the pay channel the user picks in the page's channel rows, the
 * coupon, and startPay, which has the server create the recharge order (price, bsId, sources,
 * coupon) and then pays it through the channel.
 */
public class PayHelper extends BasePaymentHelper {
    protected int bsId;
    private final String bizSource;
    private final String rechargeSource;
    protected String price;
    /**
     * Null when the root view has no Alipay row; the channel is then set only through
     * setPayChannel.
     */
    private final TextView alipayView;
    private final TextView couponText;
    private int payMode;
    protected Coupon coupon;
    /**
     * Starts empty, so startPay sends nothing until a channel is picked or set.
     */
    private String payChannel = "";

    public PayHelper(Activity activity, int bsId, String bizSource, String rechargeSource, String price, View rootView) {
        super(activity);
        this.bsId = bsId;
        this.bizSource = bizSource;
        this.rechargeSource = rechargeSource;
        this.price = price;
        alipayView = rootView.findViewById(R.id.pay_channel_alipay);
        couponText = rootView.findViewById(R.id.tv_coupon);
        if (alipayView != null) {
            // A tap on the row makes Alipay the channel and marks the row as selected.
            alipayView.setOnClickListener(v -> {
                payChannel = CHANNEL_ALIPAY;
                alipayView.setSelected(true);
            });
        }
    }

    /**
     * Sent unchanged as the order's payMode.
     */
    public void setPayMode(int payMode) {
        this.payMode = payMode;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
        if (couponText != null) {
            // A null coupon or a coupon without a name clears the text rather than showing "null".
            couponText.setText(coupon == null || coupon.getCouponName() == null ? "" : coupon.getCouponName());
        }
    }

    protected void setPayChannel(String channel) {
        payChannel = channel;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void startPay() {
        // With no channel, nothing is sent and neither callback is called.
        if (TextUtils.isEmpty(payChannel)) {
            return;
        }
        // Captured so that the channel the order was created for is also the one it is paid
        // through, even if the field changes while the request is pending.
        final String channel = payChannel;
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("pay.recharge.order.create");
        builder.addParam("bsId", bsId);
        builder.addParam("bizSource", bizSource == null ? "" : bizSource);
        builder.addParam("rechargeSource", rechargeSource == null ? "" : rechargeSource);
        builder.addParam("fee", price == null ? "" : price);
        builder.addParam("payType", channel);
        builder.addParam("payMode", payMode);
        // The coupon goes with the order only when it has a user coupon id.
        if (coupon != null && coupon.getUserCouponId() != null) {
            builder.addParam("userCouponId", coupon.getUserCouponId());
        }
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject json, Object data) throws Exception {
                JSONObject order = json.getJSONObject("data");
                payOrder(channel, order.getString("orderNo"), order.getString("orderInfo"));
            }

            @Override
            public void onFail(JSONObject json, int code, String msg) throws Exception {
                // notifyFailed shows the server's message, or a default one if the message is
                // empty.
                notifyFailed(msg);
            }
        });
    }
}
