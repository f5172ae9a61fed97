/*
 * RecyclerView that finds its first and last visible adapter positions for linear, grid and
 * staggered layouts, and falls back to its child views for other layouts. It also tells whether it
 * is at its top or its end. PullToRefreshLayout compares the last position with the item count to
 * start loading ahead.
 */
package me.prilatec.refresh.pullableview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/** RecyclerView of a refresh layout; tells its first and last visible positions. */
public class PullableRecyclerView extends RecyclerView implements Pullable {

    public PullableRecyclerView(Context context) {
        super(context);
    }

    public PullableRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** One more scroll listener beside the ones the refresh layout adds. */
    public void addExtOnScrollListener(OnScrollListener listener) {
        addOnScrollListener(listener);
    }

    public int getFirstVisiblePosition() {
        LayoutManager lm = getLayoutManager();
        if (lm instanceof LinearLayoutManager) return ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
        if (lm instanceof StaggeredGridLayoutManager) {
            int[] p = ((StaggeredGridLayoutManager) lm).findFirstVisibleItemPositions(null);
            // Takes the smallest span position and skips NO_POSITION: spans at 4, -1 and 2 give 2,
            // and all-empty spans give NO_POSITION.
            int min = NO_POSITION;
            for (int v : p) if (v != NO_POSITION && (min == NO_POSITION || v < min)) min = v;
            return min;
        }
        // Other layout managers: the adapter position of the first child view, or NO_POSITION when
        // there are no children.
        return getChildCount() > 0 ? getChildAdapterPosition(getChildAt(0)) : NO_POSITION;
    }

    public int getLastVisiblePosition() {
        LayoutManager lm = getLayoutManager();
        if (lm instanceof LinearLayoutManager) return ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        if (lm instanceof StaggeredGridLayoutManager) {
            int max = NO_POSITION;
            // NO_POSITION is -1, so Math.max passes over empty spans by itself: spans at 7, -1 and
            // 9 give 9.
            for (int v : ((StaggeredGridLayoutManager) lm).findLastVisibleItemPositions(null)) max = Math.max(max, v);
            return max;
        }
        return getChildCount() > 0 ? getChildAdapterPosition(getChildAt(getChildCount() - 1)) : NO_POSITION;
    }

    @Override
    public boolean canPullDown() {
        return !canScrollVertically(-1);
    }

    @Override
    public boolean canPullUp() {
        // True when the list cannot scroll down any further: at its end, or when its content fits.
        return !canScrollVertically(1);
    }
}
