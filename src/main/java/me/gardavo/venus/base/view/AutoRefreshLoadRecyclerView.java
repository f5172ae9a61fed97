package me.gardavo.venus.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that asks for more items when it is scrolled to its end, and (when refresh is on) for
 * fresh ones when it is scrolled back to its start.
 */
public class AutoRefreshLoadRecyclerView extends RecyclerView {

    public interface OnAutoRefreshListener {
        void onAutoRefresh(RecyclerView recyclerView);

        void onAutoLoad(RecyclerView recyclerView);
    }

    private OnAutoRefreshListener listener;
    private boolean useRefresh = true;

    public AutoRefreshLoadRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public AutoRefreshLoadRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                if (newState != SCROLL_STATE_IDLE || listener == null) {
                    return;
                }
                // the end along the list's direction: down for a vertical list, right for a horizontal one
                boolean vertical = view.getLayoutManager() == null || view.getLayoutManager().canScrollVertically();
                if (vertical ? !view.canScrollVertically(1) : !view.canScrollHorizontally(1)) {
                    listener.onAutoLoad(view);
                } else if (useRefresh && (vertical ? !view.canScrollVertically(-1) : !view.canScrollHorizontally(-1))) {
                    listener.onAutoRefresh(view);
                }
            }
        });
    }

    public void setUseRefresh(boolean useRefresh) {
        this.useRefresh = useRefresh;
    }

    public void setAutoRefreshListener(OnAutoRefreshListener listener) {
        this.listener = listener;
    }
}
