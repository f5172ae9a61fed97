package me.gardavo.venus.module.common.helper;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import me.venus.base.util.DensityUtil;

/**
 * A bubble that shows a user's state (mood) next to their avatar for a while: its name and tips, shown
 * at an offset from an anchor and dismissed after a given time; the dismiss listener is told.
 */
public class FamilyHelper {

    private ViewGroup parent;
    private Activity activity;
    private PopupWindow popup;
    private String text;
    private Runnable onDismiss;

    /** The view the bubble belongs to (its context is used when no activity is set). */
    public void attach(ViewGroup parent) {
        this.parent = parent;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void bind(int stateId, String stateName, String stateImgUrl, String stateTips) {
        if (TextUtils.isEmpty(stateName)) {
            text = null;
        } else {
            text = TextUtils.isEmpty(stateTips) ? stateName : stateName + "：" + stateTips;
        }
    }

    /** Shows the bubble at (x, y) from the anchor for durationMs; nothing without a state. */
    public void showAt(View anchor, int x, int y, long durationMs) {
        if (TextUtils.isEmpty(text) || anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        dismiss();
        android.content.Context context = activity != null ? activity : parent != null ? parent.getContext() : anchor.getContext();
        TextView bubble = new TextView(context);
        bubble.setText(text);
        bubble.setTextSize(12);
        bubble.setTextColor(0xFF333333);
        bubble.setBackgroundColor(0xFFFFF3C4);
        int pad = DensityUtil.dpToPx(6f);
        bubble.setPadding(pad * 2, pad, pad * 2, pad);
        bubble.setGravity(Gravity.CENTER);
        popup = new PopupWindow(bubble, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popup.setOnDismissListener(() -> {
            if (onDismiss != null) {
                onDismiss.run();
            }
        });
        popup.showAsDropDown(anchor, x, y);
        final PopupWindow shown = popup;
        bubble.postDelayed(() -> {
            if (popup == shown) {
                dismiss();
            }
        }, durationMs);
    }

    public void setOnDismiss(Runnable onDismiss) {
        this.onDismiss = onDismiss;
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    public void dismiss() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }
}
