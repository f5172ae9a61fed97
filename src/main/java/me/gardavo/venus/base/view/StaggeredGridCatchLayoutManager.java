/*
 * Runs the staggered-grid layout pass but catches an IndexOutOfBoundsException, logs it and leaves
 * the pass unfinished instead of crashing.
 */
package me.gardavo.venus.base.view;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/** StaggeredGridLayoutManager that logs and drops a layout pass over inconsistent items. */
public class StaggeredGridCatchLayoutManager extends StaggeredGridLayoutManager {

    public StaggeredGridCatchLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // If this throws partway, whatever the superclass had laid out before the exception is
            // kept as it is.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.w("StaggeredGridCatch", "inconsistent items", e);
        }
    }
}
