package me.gardavo.venus.module.common.helper.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;

import java.util.Map;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.venus.base.util.AppCommonUtils;

/**
 * Pays an order that the server has created: hands the order string to the pay channel's SDK and,
 * when the SDK reports it paid, asks the server whether the order is paid before telling the page.
 */
public abstract class BasePaymentHelper {
    public static final String CHANNEL_ALIPAY = "alipay";
    private static final String ALIPAY_PAID = "9000";

    public interface PayCallback {
        void onPayFailed();

        void onPaySuccess(boolean isFirstRecharge);
    }

    /** The pay callback under the name the room's and the products' pages use. */
    public interface PaymentCallback extends PayCallback {
    }

    protected final Activity activity;
    private PayCallback payCallback;
    private boolean released;

    protected BasePaymentHelper(Activity activity) {
        this.activity = activity;
    }

    public void setPayCallback(PayCallback callback) {
        this.payCallback = callback;
    }

    public void setPaymentCallback(PaymentCallback callback) {
        setPayCallback(callback);
    }

    public void release() {
        released = true;
        payCallback = null;
    }

    /** Pays the order through the channel; the SDK runs off the main thread, its answer comes back on it. */
    protected void payOrder(String channel, String orderNo, String orderInfo) {
        if (!CHANNEL_ALIPAY.equals(channel)) {
            notifyFailed(null);
            return;
        }
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            activity.runOnUiThread(() -> {
                if (ALIPAY_PAID.equals(result.get("resultStatus"))) {
                    checkOrder(orderNo);
                } else {
                    notifyFailed(result.get("memo"));
                }
            });
        }).start();
    }

    /** The server's word decides: only an order it holds as paid counts. */
    private void checkOrder(String orderNo) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("pay.recharge.order.query");
        builder.addParam("orderNo", orderNo);
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject json, Object data) throws Exception {
                JSONObject order = json.getJSONObject("data");
                if (order != null && order.getIntValue("status") == 1) {
                    notifySuccess(order.getBooleanValue("firstRecharge"));
                } else {
                    notifyFailed(null);
                }
            }

            @Override
            public void onFail(JSONObject json, int code, String msg) throws Exception {
                notifyFailed(msg);
            }
        });
    }

    protected void notifyFailed(String msg) {
        if (released) {
            return;
        }
        AppCommonUtils.showToast(TextUtils.isEmpty(msg) ? "支付未完成" : msg);
        if (payCallback != null) {
            payCallback.onPayFailed();
        }
    }

    protected void notifySuccess(boolean isFirstRecharge) {
        if (!released && payCallback != null) {
            payCallback.onPaySuccess(isFirstRecharge);
        }
    }
}
