/*
 * Builds a bubble from a GuideTipConfig as a LinearLayout (icon, then text) inside a PopupWindow
 * dropped from the anchor view. Each helper keeps at most one bubble, because show first dismisses
 * the previous one. The show count lives in SpUtil under a key taken from the config and goes up
 * each time the bubble appears. One dismissTask runnable, posted on the root view, handles the
 * auto dismissal; dismiss removes it, so an old timer never closes a later bubble.
 */
package me.gardavo.venus.module.common.helper.guide;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import me.venus.base.util.SpUtil;

/**
 * A guide bubble (a picture and/or a text) shown next to a view of a page, in a popup over the
 * root view given. A tip with a key is shown at most showCount times (default once) on this
 * device; it goes away by itself after five seconds unless autoDismiss is off, and on a touch
 * outside when cancelable.
 */
public class GuideHelper {
    private static final long AUTO_DISMISS_MS = 5000L;
    private final ViewGroup rootView;
    private PopupWindow popup;
    private View.OnClickListener tipClickListener;
    private View.OnClickListener targetClickListener;
    private final Runnable dismissTask = this::dismiss;

    public static class GuideTipConfig {
        /**
         * id, key and tipKey name the tip's count; storeKey uses the first non-empty one, in the
         * order key, tipKey, id.
         */
        public String id;
        public String key;
        public String tipKey;
        public CharSequence text;
        public View anchorView;
        public View target;
        /** Gravity.TOP shows the bubble above the anchor, anything else below it. */
        public int gravity = Gravity.BOTTOM;
        /**
         * A value of zero or more overrides gravity for placement.
         */
        public int position = -1;
        public int offsetX;
        public int offsetY;
        /** Size of the picture in dp; 0 keeps the picture's own size. */
        public int size;
        public int iconRes;
        public int style;
        public int type;
        public int priority;
        /**
         * Zero or less lifts the limit, but the count is still stored when a key is set.
         */
        public int showCount = 1;
        public boolean autoDismiss = true;
        public boolean cancelable = true;
        /**
         * Only the value 1 (LinearLayout.VERTICAL) stacks the icon and text; any other value lays
         * them side by side.
         */
        public int orientation = LinearLayout.HORIZONTAL;
        public ViewGroup.LayoutParams layoutParams;
        public int backgroundRes;
        /**
         * The left-to-right gradient is used only when backgroundRes is 0, and the end color must
         * then be a color resource too.
         */
        public int backgroundStartColorRes;
        public int backgroundEndColorRes;
        /**
         * The larger of the two radii becomes the gradient's corner radius, taken in pixels, not
         * dp.
         */
        public int cornerRadius;
        public int bubbleRadius;
        /**
         * Both color fields are looked up as color resources, with textColorRes first.
         */
        public int textColor;
        public int textColorRes;
        public int arrowDirection;
        public int arrowOffset;
        public int arrowMarginStart;
        public int arrowMarginTop;
        public int arrowMarginBottom;
        public int arrowUpRes;
        public int arrowDownRes;

        public void setArrowRes(int upRes, int downRes) {
            arrowUpRes = upRes;
            arrowDownRes = downRes;
        }

        public void setBackground(int startColorRes, int endColorRes) {
            backgroundStartColorRes = startColorRes;
            backgroundEndColorRes = endColorRes;
        }

        public void setOffset(int x, int y) {
            offsetX = x;
            offsetY = y;
        }

        String storeKey() {
            String k = !TextUtils.isEmpty(key) ? key : !TextUtils.isEmpty(tipKey) ? tipKey : id;
            // With none of the three set there is no key, so the tip is neither counted nor
            // limited.
            return TextUtils.isEmpty(k) ? null : "guideTipShown_" + k;
        }

        View anchor() {
            return anchorView != null ? anchorView : target;
        }

        int verticalGravity() {
            return position >= 0 ? position : gravity;
        }
    }

    public GuideHelper(ViewGroup rootView) {
        this.rootView = rootView;
    }

    public void setOnTipClickListener(View.OnClickListener listener) {
        this.tipClickListener = listener;
    }

    public void setOnTargetClickListener(View.OnClickListener listener) {
        this.targetClickListener = listener;
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    public void showGuide(GuideTipConfig config) {
        show(config);
    }

    public void show(GuideTipConfig config) {
        if (config == null || rootView == null) {
            return;
        }
        View anchor = config.anchor();
        // An anchor with no window token is not attached to a window yet, so the popup would have
        // nothing to drop from.
        if (anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        String storeKey = config.storeKey();
        int shown = storeKey == null ? 0 : SpUtil.getInt(storeKey, 0);
        // For example, with showCount 2: a stored 1 lets the tip show and stores 2, while a stored
        // 2 returns here.
        if (storeKey != null && config.showCount > 0 && shown >= config.showCount) {
            return;
        }
        dismiss();
        Context context = rootView.getContext();
        View content = buildContent(context, config);
        content.setOnClickListener(v -> {
            View.OnClickListener listener = tipClickListener != null ? tipClickListener : targetClickListener;
            // Dismissed before the listener runs, so the listener can show a new tip with this
            // helper.
            dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(config.cancelable);
        popup.setFocusable(false);
        // A transparent background; older Android versions dismiss a PopupWindow on outside
        // touches only when it has one.
        popup.setBackgroundDrawable(new ColorDrawable(0));
        // Measured before showing, because the TOP placement needs the content's height.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int yOff = dp(context, config.offsetY);
        if (config.verticalGravity() == Gravity.TOP) {
            // showAsDropDown starts at the anchor's bottom, so this lifts the bubble above the
            // anchor, and offsetY moves it further up. For example, an anchor of 100 px, content
            // of 60 px and offsetY of 10 dp at density 2 give -(100 + 60) - 20 = -180.
            yOff = -(anchor.getHeight() + content.getMeasuredHeight()) - yOff;
        }
        popup.showAsDropDown(anchor, dp(context, config.offsetX), yOff);
        if (storeKey != null) {
            SpUtil.putInt(storeKey, shown + 1);
        }
        if (config.autoDismiss) {
            rootView.postDelayed(dismissTask, AUTO_DISMISS_MS);
        }
    }

    private View buildContent(Context context, GuideTipConfig config) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(config.orientation == 1 ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        if (config.backgroundRes != 0) {
            layout.setBackgroundResource(config.backgroundRes);
        } else if (config.backgroundStartColorRes != 0) {
            GradientDrawable bg = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{
                    ContextCompat.getColor(context, config.backgroundStartColorRes),
                    ContextCompat.getColor(context, config.backgroundEndColorRes)});
            bg.setCornerRadius(Math.max(config.cornerRadius, config.bubbleRadius));
            layout.setBackground(bg);
        }
        if (config.iconRes != 0) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(config.iconRes);
            // The icon is square, with size dp on each side.
            int size = config.size > 0 ? dp(context, config.size) : ViewGroup.LayoutParams.WRAP_CONTENT;
            layout.addView(icon, new LinearLayout.LayoutParams(size, size));
        }
        if (!TextUtils.isEmpty(config.text)) {
            TextView text = new TextView(context);
            text.setText(config.text);
            int pad = dp(context, 8);
            // 8 dp of padding left and right, 4 dp top and bottom.
            text.setPadding(pad, pad / 2, pad, pad / 2);
            if (config.textColorRes != 0) {
                text.setTextColor(ContextCompat.getColor(context, config.textColorRes));
            } else if (config.textColor != 0) {
                text.setTextColor(ContextCompat.getColor(context, config.textColor));
            }
            // A custom layoutParams applies to the text only.
            layout.addView(text, config.layoutParams != null ? config.layoutParams
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return layout;
    }

    public void dismiss() {
        if (rootView != null) {
            rootView.removeCallbacks(dismissTask);
        }
        if (popup != null) {
            try {
                popup.dismiss();
            } catch (Exception ignore) {
            }
            popup = null;
        }
    }

    /** Hides the tip now shown (it may be shown again). */
    public void hide() {
        // The stored show count is not lowered.
        dismiss();
    }

    /** Hides the tip and lets go of the page's views and listeners, when the page closes. */
    public void release() {
        dismiss();
        tipClickListener = null;
        targetClickListener = null;
    }

    private static int dp(Context context, float value) {
        // Converts dp to pixels with the screen density, dropping the fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
