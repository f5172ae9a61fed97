package me.venus.base.util;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

/**
 * Small view chores the pages share: hiding a view, inflating a stub once, moving a title below
 * the status bar, a single-line title that scrolls when too long, and the density and fast-click
 * helpers of {@link DensityUtil} under the names some pages call.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /** Inflates the stub if it still stands in its parent; a stub already inflated is left alone. */
    public static void ensureInflated(ViewStub stub) {
        if (stub != null && stub.getParent() != null) {
            stub.inflate();
        }
    }

    /** Moves the view's content below the status bar of a page that draws under it. */
    public static void fitStatusBar(View view) {
        if (view == null) {
            return;
        }
        int top = DensityUtil.getStatusBarHeight(view.getContext());
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + top, view.getPaddingRight(), view.getPaddingBottom());
    }

    /** One line that scrolls sideways when the text is longer than the view. */
    public static void enableMarquee(TextView textView) {
        if (textView == null) {
            return;
        }
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setMarqueeRepeatLimit(-1);
        textView.setSelected(true);
    }

    /** A page title: bold, on one line, scrolling when the name it holds is long. */
    public static void setupTitle(TextView textView) {
        if (textView == null) {
            return;
        }
        textView.getPaint().setFakeBoldText(true);
        enableMarquee(textView);
    }

    public static int dp2px(float dp) {
        return DensityUtil.dp2px(dp);
    }

    /** True when the tap counts (not within the click interval of the last one on the same key). */
    public static boolean isFastClick(Object key) {
        return DensityUtil.isFastClick(key);
    }

    /** The fish pond's texts: bold (a view that is no TextView is left as it is). */
    public static void styleView(View view) {
        if (view instanceof TextView) {
            ((TextView) view).getPaint().setFakeBoldText(true);
        }
    }

    /**
     * Fits a view drawn for a 375dp-wide screen to this one: its fixed width and height (and its
     * margins) grow or shrink with the screen's width; wrap and match sizes stay.
     */
    public static void adjustLayout(View view) {
        if (view == null || view.getLayoutParams() == null) {
            return;
        }
        android.util.DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        float scale = metrics.widthPixels / (375f * metrics.density);
        android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params.width > 0) {
            params.width = Math.round(params.width * scale);
        }
        if (params.height > 0) {
            params.height = Math.round(params.height * scale);
        }
        if (params instanceof android.view.ViewGroup.MarginLayoutParams) {
            android.view.ViewGroup.MarginLayoutParams m = (android.view.ViewGroup.MarginLayoutParams) params;
            m.setMargins(Math.round(m.leftMargin * scale), Math.round(m.topMargin * scale),
                    Math.round(m.rightMargin * scale), Math.round(m.bottomMargin * scale));
        }
        view.setLayoutParams(params);
    }

    /** The relation material picker's input: fitted to the screen as {@link #adjustLayout} fits a view. */
    public static void adjustView(View view) {
        adjustLayout(view);
    }

    /** The relation pages' title and rate texts: bold, as {@link #styleView} sets them. */
    public static void applyFont(View view) {
        styleView(view);
    }
}
