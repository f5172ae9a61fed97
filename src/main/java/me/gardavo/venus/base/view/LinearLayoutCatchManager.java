package me.gardavo.venus.base.view;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager that survives an adapter changed without notify: the layout pass that finds
 * the items inconsistent is logged and dropped instead of crashing the app.
 */
public class LinearLayoutCatchManager extends LinearLayoutManager {

    public LinearLayoutCatchManager(Context context) {
        super(context);
    }

    public LinearLayoutCatchManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.w("LinearLayoutCatchManager", "inconsistent items", e);
        }
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
