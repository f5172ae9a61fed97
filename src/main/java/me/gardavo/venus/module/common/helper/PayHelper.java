package me.gardavo.venus.module.common.helper;

import android.app.Activity;
import android.content.Intent;

import me.gardavo.venus.base.model.user.Coupon;

/** Opens the recharge page (one.activity.RechargeActivity) for a price, with its sources and a coupon, for a result. */
public final class PayHelper {
    private PayHelper() {
    }

    public static void startPay(Activity activity, int requestCode, int bsId, String bizSource, String price,
                                String rechargeSource, Coupon coupon) {
        Intent intent = new Intent();
        intent.setClassName(activity, "one.activity.RechargeActivity");
        intent.putExtra("bs_id", bsId);
        intent.putExtra("biz_source", bizSource);
        intent.putExtra("price", price);
        intent.putExtra("rechargeSource", rechargeSource);
        intent.putExtra("coupon", coupon);
        activity.startActivityForResult(intent, requestCode);
    }
}
