package me.gardavo.venus.module.common.helper.pay;

import android.app.Activity;

import me.gardavo.venus.base.model.payment.VipPayItem;
import me.gardavo.venus.module.user.epay.PayConfig;

/**
 * The payment of a package a page hands over whole (the member centre's upgrade offer): the recharge order of
 * PayHelper for that package, through the channel of the pay type set.
 */
public class ChatTextParser extends PaymentHelper {

    public ChatTextParser(Activity activity, int bsId, String bizSource, String rechargeSource, String price) {
        super(activity, bsId, bizSource, rechargeSource, price, activity.getWindow().getDecorView());
    }

    public void setPaymentItem(VipPayItem item) {
        setProduct(item.fee, item.bsId);
    }

    @Override
    public void setPayType(int payType) {
        super.setPayType(payType);
        for (PayConfig config : PayConfig.values()) {
            if (config.PAY_TYPE == payType) {
                setPayChannel(config.channel);
            }
        }
    }

    public void setCallback(PayCallback callback) {
        setPayCallback(callback);
    }
}
