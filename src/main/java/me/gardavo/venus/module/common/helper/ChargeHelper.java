package me.gardavo.venus.module.common.helper;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.therouter.TheRouter;
import com.therouter.router.Navigator;
import com.therouter.router.interceptor.NavigationCallback;

import me.venus.base.R;
import me.venus.base.util.AppCommonUtils;

/**
 * Opens the recharge page (the half-screen one) from a panel: for gifts that are bought with a
 * recharge. The payment itself is the recharge page's; when no such page is there, the user is
 * told that recharging is not available.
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
        TheRouter.build("/recharge/half").withString("source", "礼物面板").navigation(activity, new NavigationCallback() {
            @Override
            public void onLost(Navigator navigator) {
                AppCommonUtils.showToastRes(R.string.gift_panel_recharge_unavailable);
            }
        });
    }
}
