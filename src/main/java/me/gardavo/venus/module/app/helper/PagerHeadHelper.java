/*
 * Adds a notification prompt bar to a given FrameLayout and switches it on or off from the
 * TopTipHelper singleton. Each refresh asks TopTipHelper to recompute, then reads isShowNotifyTip.
 * The bar is built on the first call where that flag is true and is kept afterwards, so later
 * calls only change its visibility.
 */
package me.gardavo.venus.module.app.helper;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import me.gardavo.venus.module.common.helper.TopTipHelper;

/**
 * The head above the message pages: while notifications are off it shows a bar asking to turn
 * them on, which opens the app's notification settings.
 */
public class PagerHeadHelper {
    private final FrameLayout head;
    /**
     * Null until the flag is first true, and never reset afterwards, so this helper adds at most
     * one bar to head.
     */
    private TextView notifyBar;

    public PagerHeadHelper(FrameLayout head) {
        this.head = head;
    }

    public void refresh() {
        if (head == null) {
            return;
        }
        // Runs before isShowNotifyTip, so the read sees whatever TopTipHelper has just recomputed.
        TopTipHelper.getInstance().refresh();
        boolean show = TopTipHelper.getInstance().isShowNotifyTip();
        if (show && notifyBar == null) {
            notifyBar = new TextView(head.getContext());
            notifyBar.setText("打开通知，不错过新消息 >");
            notifyBar.setTextColor(0xFFFF5A8C);
            notifyBar.setBackgroundColor(0xFFFFF0F5);
            notifyBar.setGravity(Gravity.CENTER_VERTICAL);
            // 12 dp in pixels, truncated; at density 3.0 this is 36 px of side padding and 18 px
            // of top and bottom padding.
            int pad = (int) (12 * head.getResources().getDisplayMetrics().density);
            notifyBar.setPadding(pad, pad / 2, pad, pad / 2);
            notifyBar.setOnClickListener(v -> {
                Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, v.getContext().getPackageName());
                intent.setData(Uri.fromParts("package", v.getContext().getPackageName(), null));
                // Needed because the view's context need not be an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                v.getContext().startActivity(intent);
            });
            head.addView(notifyBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        // Runs on every refresh, so an existing bar is hidden once the flag turns false; with no
        // bar and the flag false nothing happens.
        if (notifyBar != null) {
            notifyBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
