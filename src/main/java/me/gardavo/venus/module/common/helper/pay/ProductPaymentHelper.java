/*
 * Creates and pays the recharge order for one product known by its code, sending a free-form extra
 * string along with it. setPayType must come before startPay, because it maps the pay type to a
 * channel through PayConfig. startPay sends the code as bsId together with the price, the sources
 * and the extra. The returned order number and order string go to payOrder, and its result reaches
 * the pay callback.
 */
package me.gardavo.venus.module.common.helper.pay;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.module.user.epay.PayConfig;

/**
 * The payment of a product the server knows by its code (the battle token page): the recharge order of that product
 * ("pay.recharge.order.create" with the code as its bsId), paid through the channel of the pay type set.
 */
public class ProductPaymentHelper extends BasePaymentHelper {
    private final int productCode;
    private final String bizSource;
    private final String rechargeSource;
    private final String price;
    private final String extra;
    /**
     * Stays empty until setPayType finds a PayConfig entry with the given pay type.
     */
    private String payChannel = "";
    private int payType;

    public ProductPaymentHelper(Activity activity, int productCode, String bizSource, String rechargeSource, String price,
                                View rootView, String extra) {
        super(activity);
        this.productCode = productCode;
        this.bizSource = bizSource;
        this.rechargeSource = rechargeSource;
        this.price = price;
        this.extra = extra;
    }

    public void setPayType(int payType) {
        this.payType = payType;
        // Cleared first, so a pay type with no matching entry leaves no channel from an earlier
        // call.
        payChannel = "";
        // No break, so if several entries share the pay type, the last one's channel wins.
        for (PayConfig config : PayConfig.values()) {
            if (config.PAY_TYPE == payType) {
                payChannel = config.channel;
            }
        }
    }

    public void startPay() {
        final String channel = payChannel;
        // With no channel, the user sees the "choose a payment method" toast and onPayFailed
        // fires, unless the helper is released.
        if (channel.isEmpty()) {
            notifyFailed("请选择支付方式");
            return;
        }
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("pay.recharge.order.create");
        // The server receives the product code under the bsId parameter.
        builder.addParam("bsId", productCode);
        builder.addParam("bizSource", bizSource == null ? "" : bizSource);
        builder.addParam("rechargeSource", rechargeSource == null ? "" : rechargeSource);
        builder.addParam("fee", price == null ? "" : price);
        builder.addParam("payType", channel);
        // The raw pay type goes as payMode, alongside its mapped channel as payType.
        builder.addParam("payMode", payType);
        builder.addParam("extra", extra == null ? "" : extra);
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject json, Object data) throws Exception {
                JSONObject order = json.getJSONObject("data");
                payOrder(channel, order.getString("orderNo"), order.getString("orderInfo"));
            }

            @Override
            public void onFail(JSONObject json, int code, String msg) throws Exception {
                notifyFailed(msg);
            }
        });
    }
}
