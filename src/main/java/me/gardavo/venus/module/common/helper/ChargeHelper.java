package me.gardavo.venus.module.common.helper;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.therouter.TheRouter;

/**
 * Opens the recharge page (the half-screen one) from a panel: for gifts that are bought with a
 * recharge. The payment itself is the recharge page's.
 */
public class ChargeHelper {

    private final FragmentManager fragmentManager;
    private Activity activity;

    public ChargeHelper(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /** Opens the recharge page over the activity set (or the current one). */
    public void show() {
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return;
        }
        if (fragmentManager != null && fragmentManager.isStateSaved()) {
            return;
        }
        if (activity != null) {
            TheRouter.build("/recharge/half").withString("source", "礼物面板").navigation(activity);
        } else {
            TheRouter.build("/recharge/half").withString("source", "礼物面板").navigation();
        }
    }
}
