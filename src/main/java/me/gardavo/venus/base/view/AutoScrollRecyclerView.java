/*
 * Scrolls a list forward on a timer. onResume posts a runnable that runs every interval
 * milliseconds. Each run smooth-scrolls by a third of the view's width or height, along whichever
 * axis the layout manager scrolls, or jumps back to item 0 once the end is reached. The runnable
 * re-posts itself on every run, even when nothing moves, so only onPause or detaching from the
 * window stops it.
 */
package me.gardavo.venus.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** A list that moves on by one item every few seconds while shown; onResume starts it again. */
public class AutoScrollRecyclerView extends RecyclerView {

    private long interval = 3000L;
    /**
     * Skips moving while hidden, without an adapter, or with fewer than two items, but still
     * reschedules itself at the end.
     */
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            Adapter<?> a = getAdapter();
            if (isShown() && a != null && a.getItemCount() > 1) {
                if (canScrollVertically(1) || canScrollHorizontally(1)) {
                    // A 900 px wide horizontal list moves 300 px per tick, and the axis the layout
                    // manager cannot scroll gets 0.
                    smoothScrollBy(getLayoutManager() != null && getLayoutManager().canScrollHorizontally() ? getWidth() / 3 : 0,
                            getLayoutManager() != null && getLayoutManager().canScrollVertically() ? getHeight() / 3 : 0);
                } else {
                    scrollToPosition(0);
                }
            }
            postDelayed(this, interval);
        }
    };

    public AutoScrollRecyclerView(Context context) {
        super(context);
    }

    public AutoScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterval(long ms) {
        this.interval = ms;
    }

    public void onResume() {
        // Removing first keeps repeated onResume calls from stacking two chains of the runnable.
        removeCallbacks(step);
        postDelayed(step, interval);
    }

    public void onPause() {
        removeCallbacks(step);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(step);
        super.onDetachedFromWindow();
    }
}
