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
}
