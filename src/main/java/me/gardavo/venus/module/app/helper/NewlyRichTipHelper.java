package me.gardavo.venus.module.app.helper;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.gardavo.venus.module.common.helper.guide.GuideHelper;

/**
 * The first-time tip at the "newly rich" tab of the message page (shown once on this device),
 * and the look of that tab's title.
 */
public class NewlyRichTipHelper {
    private GuideHelper guideHelper;

    public void showTip(ViewGroup root, View entry) {
        if (root == null || entry == null || entry.getVisibility() != View.VISIBLE) {
            return;
        }
        if (guideHelper == null) {
            guideHelper = new GuideHelper(root);
        }
        GuideHelper.GuideTipConfig config = new GuideHelper.GuideTipConfig();
        config.key = "newlyRichTabTip";
        config.text = "新贵专区上线啦，快来看看";
        config.anchorView = entry;
        entry.post(() -> guideHelper.show(config));
    }

    public void bindTitle(TextView title) {
        if (title != null) {
            title.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }
}
