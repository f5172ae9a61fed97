/*
 * Tells one listener when this layout itself becomes visible or stops being visible.
 */
package me.gardavo.venus.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** A LinearLayout that tells a listener when it is shown or hidden. */
public class LinearVisibleListenerLayout extends LinearLayout {

    /** Hears the layout's visibility. */
    public interface OnVisibleChangeListener {
        void onVisibleChange(boolean visible);
    }

    private OnVisibleChangeListener listener;

    public LinearVisibleListenerLayout(Context context) {
        super(context);
    }

    public LinearVisibleListenerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnVisibleChangeListener(OnVisibleChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The changedView check drops calls caused by an ancestor's visibility. INVISIBLE and GONE
        // both report false.
        if (changedView == this && listener != null) listener.onVisibleChange(visibility == VISIBLE);
    }
}
