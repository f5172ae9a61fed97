package me.venus.base.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Sizes of the views a tab bar builds: its tabs (all the bar's width shared out, or each as wide as
 * its text) and the indicator line under the checked tab.
 */
public final class ViewSizeUtil {

    /** Space on each side of a tab that is as wide as its text. */
    private static final float TAB_PADDING_DP = 12f;
    /** The indicator's width under a tab that is as wide as its text. */
    private static final float INDICATOR_WIDTH_DP = 20f;

    private ViewSizeUtil() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Lays the tab out: with equalWidth every tab takes an equal share of the screen's width, else the
     * width of its text and padding. Returns its {width, height}.
     */
    public static int[] measureTabItem(Context context, View tab, int count, boolean equalWidth) {
        int width;
        if (equalWidth && count > 0) {
            width = context.getResources().getDisplayMetrics().widthPixels / count;
        } else {
            int padding = dp2px(context, TAB_PADDING_DP);
            tab.setPadding(padding, 0, padding, 0);
            tab.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            width = tab.getMeasuredWidth();
        }
        ViewGroup.LayoutParams params = tab.getLayoutParams();
        if (params == null) {
            params = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            params.width = width;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        tab.setLayoutParams(params);
        tab.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return new int[]{width, tab.getMeasuredHeight()};
    }

    /** Shows the indicator as wide as an equal tab's share of the screen, or a short line under text tabs. */
    public static void setupIndicator(Context context, View indicator, int count, boolean equalWidth) {
        int width = equalWidth && count > 0
                ? context.getResources().getDisplayMetrics().widthPixels / count
                : dp2px(context, INDICATOR_WIDTH_DP);
        ViewGroup.LayoutParams params = indicator.getLayoutParams();
        if (params != null) {
            params.width = width;
            indicator.setLayoutParams(params);
        }
        indicator.setVisibility(View.VISIBLE);
    }
}
