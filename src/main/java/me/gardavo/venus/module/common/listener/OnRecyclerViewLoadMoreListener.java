package me.gardavo.venus.module.common.listener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public abstract class OnRecyclerViewLoadMoreListener extends RecyclerView.OnScrollListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int visibleThreshold;
    private int previousTotal;
    private int itemCount;
    private LinearLayoutManager layoutManager;
    private int lastVisiblePosition;

    public abstract void onLoadMore();

    public OnRecyclerViewLoadMoreListener() {
        visibleThreshold = 2;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        // If an installed Robust patch handles this method, the patch runs instead and the body
        // below is skipped.
        if (PatchProxy.proxy(new Object[]{view, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 90312, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Other layout managers are ignored, so onLoadMore never fires for them.
        if (view.getLayoutManager() instanceof LinearLayoutManager) {
            layoutManager = (LinearLayoutManager) view.getLayoutManager();
            itemCount = layoutManager.getItemCount();
            lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
            // Fires once the last fully visible position reaches itemCount minus the
            // threshold; with 20 items that is position 18 or later. previousTotal blocks a repeat
            // until the item count changes; a scroll that sees another count (a page added, or a
            // refresh) clears it.
            if (previousTotal != itemCount && lastVisiblePosition >= itemCount - visibleThreshold) {
                previousTotal = itemCount;
                onLoadMore();
            } else if (previousTotal != itemCount) {
                previousTotal = 0;
            }
        }
    }
}
