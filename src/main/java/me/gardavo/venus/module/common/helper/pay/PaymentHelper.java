package me.gardavo.venus.module.common.helper.pay;

import android.app.Activity;
import android.view.View;

import me.gardavo.venus.base.model.user.Coupon;

/**
 * The payment of the pages that pick a package in the page (the room's recharge page): the recharge
 * order of PayHelper, for the package (price and bsId) chosen last.
 */
public class PaymentHelper extends PayHelper {

    public PaymentHelper(Activity activity, int bsId, String bizSource, String rechargeSource, String price, View rootView) {
        super(activity, bsId, bizSource, rechargeSource, price, rootView);
    }

    public void setPayType(int payType) {
        setPayMode(payType);
    }

    public void setProduct(int fee, int bsId) {
        this.price = String.valueOf(fee);
        this.bsId = bsId;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public void pay() {
        startPay();
    }
}
