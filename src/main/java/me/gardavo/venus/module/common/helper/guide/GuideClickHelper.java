package me.gardavo.venus.module.common.helper.guide;

import android.view.View;
import android.view.ViewGroup;

/**
 * The "tap twice to refresh" bubble over the main screen's tab, shown when a guide event asks
 * for it; any touch on the screen closes it.
 */
public class GuideClickHelper {
    private GuideHelper guideHelper;

    public boolean isShowing() {
        return guideHelper != null && guideHelper.isShowing();
    }

    public void show(View rootView, View anchor) {
        if (!(rootView instanceof ViewGroup) || anchor == null) {
            return;
        }
        if (guideHelper == null) {
            guideHelper = new GuideHelper((ViewGroup) rootView);
        }
        GuideHelper.GuideTipConfig config = new GuideHelper.GuideTipConfig();
        config.text = "双击刷新";
        config.anchorView = anchor;
        config.gravity = android.view.Gravity.TOP;
        config.showCount = 0;
        guideHelper.show(config);
    }

    public void dismiss() {
        if (guideHelper != null) {
            guideHelper.dismiss();
        }
    }
}
