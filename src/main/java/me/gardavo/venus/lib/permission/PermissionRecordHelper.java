package me.gardavo.venus.lib.permission;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.gardavo.lib.permission.WePermissionManager;
import me.gardavo.venus.lib.permission.runnable.PermissionRequester;

/**
 * Asks for permissions with a tip at the top of the screen that says why (an icon, a title and a
 * text) while the system asks. A denial is recorded (time under the deny record key); while the
 * record is on and the time limit since the last denial has not passed, no new request is made.
 */
public class PermissionRecordHelper {

    private final Activity activity;
    private final PermissionRequester requester;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String denyRecordKey = "permissionDeny";
    private boolean recordEnabled;
    private String timeKey;
    private long minInterval;
    private int tipIcon;
    private String tipTitle;
    private String tipDesc;
    private View tipView;
    private boolean requesting;

    public PermissionRecordHelper(Activity activity, PermissionRequester requester) {
        this.activity = activity;
        this.requester = requester;
    }

    public void setDenyRecordKey(String key) {
        this.denyRecordKey = key;
    }

    public void setRecordEnabled(boolean enabled) {
        this.recordEnabled = enabled;
    }

    /** The key the request time is kept under, and the least time (ms) between asks after a denial. */
    public void setTimeRecord(String key, long minIntervalMs) {
        this.timeKey = key;
        this.minInterval = minIntervalMs;
    }

    public void setTipContent(int iconRes, String title, String desc) {
        this.tipIcon = iconRes;
        this.tipTitle = title;
        this.tipDesc = desc;
    }

    public boolean isRequesting() {
        return requesting;
    }

    /** Asks after delay ms, with the tip when showTip; nothing while a recorded denial is recent. */
    public void requestDelayed(long delay, boolean showTip) {
        if (requester == null || activity == null || activity.isFinishing()) return;
        long deniedAt = WePermissionManager.getLong(denyRecordKey, 0L);
        if (recordEnabled && deniedAt > 0 && System.currentTimeMillis() - deniedAt < minInterval) return;
        requesting = true;
        handler.postDelayed(() -> {
            if (activity.isFinishing()) {
                requesting = false;
                return;
            }
            if (showTip) showTip();
            if (timeKey != null) WePermissionManager.setLong(timeKey, System.currentTimeMillis());
            requester.request();
        }, Math.max(delay, 0));
    }

    /** Records a denial now and hides the tip. */
    public void recordDenied() {
        if (recordEnabled) WePermissionManager.setLong(denyRecordKey, System.currentTimeMillis());
        hideTip();
    }

    public void hideTip() {
        requesting = false;
        View v = tipView;
        tipView = null;
        if (v != null && v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, activity.getResources().getDisplayMetrics());
    }

    private void showTip() {
        hideTipView();
        LinearLayout card = new LinearLayout(activity);
        card.setOrientation(LinearLayout.HORIZONTAL);
        card.setGravity(Gravity.CENTER_VERTICAL);
        card.setBackgroundResource(me.gardavo.one.R.drawable.views_bg_dialog);
        card.setPadding(dp(14), dp(12), dp(14), dp(12));
        if (tipIcon != 0) {
            ImageView icon = new ImageView(activity);
            icon.setImageResource(tipIcon);
            card.addView(icon, new LinearLayout.LayoutParams(dp(36), dp(36)));
        }
        LinearLayout texts = new LinearLayout(activity);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(dp(10), 0, 0, 0);
        TextView title = new TextView(activity);
        title.setText(tipTitle);
        title.setTextColor(0xFF222222);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        texts.addView(title);
        TextView desc = new TextView(activity);
        desc.setText(tipDesc);
        desc.setTextColor(0xFF666666);
        desc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        texts.addView(desc);
        card.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lp.setMargins(dp(12), dp(36), dp(12), 0);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(card, lp);
        tipView = card;
    }

    private void hideTipView() {
        View v = tipView;
        tipView = null;
        if (v != null && v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
    }
}
