package me.gardavo.venus.module.bbs.adapter.holder.recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fits a post row to a special kind of post: it rearranges the row's views once (adjustItemLayout)
 * and binds what that kind adds.
 */
public abstract class PostRecyclerItemBinder<T extends RecyclerView.ViewHolder> {

    protected final T holder;

    protected PostRecyclerItemBinder(T holder) {
        this.holder = holder;
    }

    public T getHolder() {
        return holder;
    }

    /** Rearranges the row's views for this kind of post; called once per row. */
    public abstract void adjustItemLayout();
}
