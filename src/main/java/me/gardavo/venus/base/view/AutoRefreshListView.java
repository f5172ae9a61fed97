/*
 * Calls its listener once each time the list is scrolled to its very top and comes to rest there.
 * It keeps the platform scroll listener for itself. Each scroll event goes to the listeners given
 * through setOnScrollListener and addOnScrollListener before the top check runs.
 */
package me.gardavo.venus.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/** A list (of chat messages) that asks for earlier items when it is scrolled to its top. */
public class AutoRefreshListView extends ListView {

    /** Asked for earlier items. */
    public interface OnAutoRefreshListener {
        void onAutoRefresh();
    }

    private OnAutoRefreshListener listener;
    /** Those who hear the list scroll, beside the refresh. */
    private final java.util.List<OnScrollListener> scrollListeners = new java.util.ArrayList<>();
    private boolean reachedTop;

    public AutoRefreshListView(Context context) {
        this(context, null);
    }

    public AutoRefreshListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public AutoRefreshListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Set on super because this class's own setOnScrollListener only edits scrollListeners;
        // calling it here would leave the refresh check without a hook.
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                for (OnScrollListener l : scrollListeners) l.onScrollStateChanged(view, scrollState);
                // The flag is cleared before the call, so resting at the top asks only once.
                // Another request needs onScroll to find the top again and then a new idle state.
                if (scrollState == SCROLL_STATE_IDLE && reachedTop && listener != null) {
                    reachedTop = false;
                    listener.onAutoRefresh();
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                for (OnScrollListener l : scrollListeners) l.onScroll(view, first, visible, total);
                // Top means item 0 is the first visible row and the list cannot move up any
                // further. A partly hidden first row does not count, and an empty list never does.
                reachedTop = total > 0 && first == 0 && !canScrollVertically(-1);
            }
        });
    }

    public void setAutoRefreshListener(OnAutoRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // Replaces every listener added before; null leaves none.
        scrollListeners.clear();
        addOnScrollListener(l);
    }

    public void addOnScrollListener(OnScrollListener l) {
        if (l != null) {
            scrollListeners.add(l);
        }
    }

    /** Stops a fling where the list is. */
    public void stopScroll() {
        // A smooth scroll of zero distance replaces the running fling and so stops it.
        smoothScrollBy(0, 0);
    }
}
