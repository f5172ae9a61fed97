package me.venus.module.chat.helper;

import android.app.Activity;
import android.graphics.Color;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cynoZa.LocalCacheKeys;
import me.gardavo.venus.lib.permission.notify.NotifyPermission;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.SpUtil;

/**
 * The guide on the message page that asks to turn notifications on: shown in the page's head while
 * they are off, at most once a day; a tap opens the app's notification settings.
 */
public class NotifyPermissionHelper {

    private final Activity activity;
    private TextView guideView;

    public NotifyPermissionHelper(Activity activity) {
        this.activity = activity;
    }

    private static String shownDayKey() {
        return LocalCacheKeys.deviceScopedKey("notifyPermGuideDay");
    }

    private static String today() {
        return DateFormat.format("yyyy-MM-dd", System.currentTimeMillis()).toString();
    }

    /** True while notifications are off and the guide was not shown today. */
    public boolean shouldShowGuide() {
        return activity != null && !NotifyPermission.getInstance().isEnabled(activity)
                && !today().equals(SpUtil.getString(shownDayKey(), ""));
    }

    /** Shows the guide at the top of head and records today as shown. */
    public void showGuide(ViewGroup head) {
        if (head == null || (guideView != null && guideView.getParent() != null)) {
            return;
        }
        SpUtil.putString(shownDayKey(), today());
        guideView = new TextView(head.getContext());
        guideView.setText("开启通知，不错过好友的消息  去开启 >");
        guideView.setTextColor(Color.WHITE);
        guideView.setTextSize(13);
        guideView.setGravity(Gravity.CENTER);
        guideView.setBackgroundColor(0xFF7C5CFA);
        guideView.setOnClickListener(v -> NotifyPermission.getInstance().openSettings(activity));
        head.setVisibility(android.view.View.VISIBLE);
        head.addView(guideView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(36)));
    }

    /** Notifications were turned on or off: the guide goes once they are on. */
    public void onPermissionChanged() {
        if (guideView != null && guideView.getParent() != null && NotifyPermission.getInstance().isEnabled(activity)) {
            ((ViewGroup) guideView.getParent()).removeView(guideView);
        }
    }
}
