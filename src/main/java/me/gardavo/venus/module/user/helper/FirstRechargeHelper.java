package me.gardavo.venus.module.user.helper;

import android.os.Bundle;

import cynoZa.LocalCacheKeys;
import me.gardavo.venus.base.system.BroadcastSender;

/**
 * The first-recharge tip: shown to the user (through the app's ACTION_FIRST_RECHARGE_TIP
 * broadcast, with the tip's source in "res"), or remembered under the user's key (tipKey) to be
 * shown when the room page is back.
 */
public final class FirstRechargeHelper {

    /** The helper for callers that reach it as an instance (the gift panel). */
    public static final FirstRechargeHelper INSTANCE = new FirstRechargeHelper();

    private FirstRechargeHelper() {
    }

    public static String tipKey() {
        return LocalCacheKeys.userScopedKey("firstRechargeTip");
    }

    /** Opens the recharge page for a first recharge, from source (the page the user came from). */
    public static final class FirstRechargeHelperHolder {
        private FirstRechargeHelperHolder() {
        }

        public static void navigate(String source) {
            com.therouter.TheRouter.build("/user/account").withString("rechargeSource", source)
                    .withBoolean("firstRecharge", true).navigation();
        }
    }

    public static void show(int res) {
        Bundle bundle = new Bundle();
        bundle.putString("res", String.valueOf(res));
        BroadcastSender.send(bundle, "ACTION_FIRST_RECHARGE_TIP");
    }

    /** Shows the tip remembered for the user (tipKey), as the room page does when it is back, with this source. */
    public void checkShow(int res) {
        if (me.venus.base.util.SpUtil.getBoolean(tipKey(), false)) {
            show(res);
        }
    }

    /** show under the name the timed-out voice match page calls when it closes. */
    public void showIfNeeded(int res) {
        show(res);
    }
}
