/*
 * handleOrder replaces any banner on screen with a new TextView at the top centre of the
 * container. It posts the hide runnable to remove the banner after SHOW_MS, and a tap or onRelease
 * removes it sooner. Messages with no content, or ones that arrive while lifecycleOwner is null,
 * are dropped.
 */
package me.gardavo.venus.module.room.helper;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import me.gardavo.venus.base.model.chat.imtype.IMInviteOrderMsg;
import me.gardavo.venus.module.BaseHelper;

/**
 * Shows an order invitation that came to the room as a banner at the top of the room's layout,
 * for a few seconds (a tap closes it sooner); the banner goes with the page.
 */
public class RoomInviteHelper extends BaseHelper {

    private static final long SHOW_MS = 5000L;

    private final ViewGroup container;
    private TextView banner;
    /**
     * One runnable instance is kept so that removeCallbacks cancels exactly the timer posted for
     * the current banner.
     */
    private final Runnable hide = this::removeBanner;

    public RoomInviteHelper(ViewGroup container) {
        this.container = container;
    }

    public void handleOrder(IMInviteOrderMsg msg) {
        if (msg == null || TextUtils.isEmpty(msg.content) || lifecycleOwner == null) {
            return;
        }
        // Removing the old banner first also cancels its timer, so that timer cannot later remove
        // the new banner.
        removeBanner();
        banner = new TextView(container.getContext());
        // Without a nickname only the content is shown; otherwise the nickname and the content are
        // joined by a full-width colon.
        banner.setText(TextUtils.isEmpty(msg.nickname) ? msg.content : msg.nickname + "：" + msg.content);
        banner.setTextColor(0xFFFFFFFF);
        banner.setBackgroundColor(0xCC7A4DFF);
        // 12 dp in pixels, e.g. 36 px at density 3, and the vertical padding is half of that.
        int pad = (int) (12 * container.getResources().getDisplayMetrics().density);
        banner.setPadding(pad, pad / 2, pad, pad / 2);
        banner.setOnClickListener(v -> removeBanner());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        container.addView(banner, lp);
        banner.postDelayed(hide, SHOW_MS);
    }

    private void removeBanner() {
        if (banner != null) {
            banner.removeCallbacks(hide);
            container.removeView(banner);
            banner = null;
        }
    }

    @Override
    public void onRelease() {
        removeBanner();
    }
}
