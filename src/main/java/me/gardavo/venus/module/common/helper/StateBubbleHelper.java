package me.gardavo.venus.module.common.helper;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import me.venus.base.util.DensityUtil;

/**
 * A bubble over a container that tells a user's current state (its name, or its tips when it has
 * some) next to an anchor view, for a while.
 */
public class StateBubbleHelper {
    private FrameLayout container;
    private TextView bubbleView;
    private Activity activity;
    private int stateId;
    private String stateName;
    private String stateImgUrl;
    private String stateTips;

    public void attach(FrameLayout container) {
        this.container = container;
        bubbleView = new TextView(container.getContext());
        bubbleView.setTextColor(Color.WHITE);
        bubbleView.setTextSize(11);
        int pad = DensityUtil.dp2px(6.0F);
        bubbleView.setPadding(pad * 2, pad, pad * 2, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#B3000000"));
        bg.setCornerRadius(DensityUtil.dp2px(12.0F));
        bubbleView.setBackground(bg);
        bubbleView.setVisibility(View.GONE);
        container.addView(bubbleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setState(int stateId, String stateName, String stateImgUrl, String stateTips) {
        this.stateId = stateId;
        this.stateName = stateName;
        this.stateImgUrl = stateImgUrl;
        this.stateTips = stateTips;
    }

    /**
     * Shows the bubble at the anchor's place moved by the offsets, and hides it after durationMs.
     * Nothing shows without a state or once the page is finishing.
     */
    public void showBubble(View anchor, int offsetX, int offsetY, int durationMs) {
        if (bubbleView == null || anchor == null || stateId <= 0
                || (activity != null && activity.isFinishing())) {
            return;
        }
        String text = TextUtils.isEmpty(stateTips) ? stateName : stateTips;
        if (TextUtils.isEmpty(text)) {
            return;
        }
        bubbleView.setText(text);
        bubbleView.setTranslationX(anchor.getLeft() + offsetX);
        bubbleView.setTranslationY(anchor.getTop() + offsetY);
        bubbleView.setVisibility(View.VISIBLE);
        bubbleView.removeCallbacks(hide);
        bubbleView.postDelayed(hide, durationMs);
    }

    private final Runnable hide = () -> {
        if (bubbleView != null) {
            bubbleView.setVisibility(View.GONE);
        }
    };
}
