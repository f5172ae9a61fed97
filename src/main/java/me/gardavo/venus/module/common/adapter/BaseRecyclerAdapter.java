package me.gardavo.venus.module.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over a list of items: a subclass names its row layouts (getLayoutIds, indexed by
 * the view type) and makes a holder for an inflated row (getNewHolder); each holder fills its row
 * for a position (setItemData). A click listener, if set, hears taps on whole rows.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.BaseRecyclerHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * A row: the holder of one inflated layout, filled by setItemData for each position.
     */
    public abstract static class BaseRecyclerHolder extends RecyclerView.ViewHolder {

        public BaseRecyclerHolder(View itemView) {
            super(itemView);
        }

        public View getItemView() {
            return itemView;
        }

        public abstract void setItemData(int position);
    }

    private final Context context;
    private final List<T> data = new ArrayList<>();
    /** The items, under the name subclasses read (the same list as getData). */
    protected final List<T> mList = data;
    protected OnItemClickListener onItemClickListener;

    /** The same context, under the name row holders read. */
    protected Context mContext;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
        this.mContext = context;
    }

    /** For lists built with header and footer flags: the rows here are the items alone. */
    public BaseRecyclerAdapter(Context context, boolean showHeader, boolean showFooter) {
        this(context);
    }

    /** For lists built with a load-more footer flag: the rows here are the items alone. */
    public BaseRecyclerAdapter(Context context, boolean showFooter) {
        this(context);
    }

    /** For grid lists: the span count belongs to the layout manager, the rows are the items. */
    public BaseRecyclerAdapter(Context context, int spanCount) {
        this(context);
    }

    public abstract int[] getLayoutIds();

    public abstract BaseRecyclerHolder getNewHolder(View itemView, int viewType);

    public Context getContext() {
        return context;
    }

    @NonNull
    @Override
    public BaseRecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int[] layouts = getLayoutIds();
        int layout = layouts[viewType >= 0 && viewType < layouts.length ? viewType : 0];
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return getNewHolder(itemView, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerHolder holder, int position) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int at = holder.getAdapterPosition();
                if (at != RecyclerView.NO_POSITION && onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, at);
                }
            });
        }
        holder.setItemData(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public List<T> getData() {
        return data;
    }

    /**
     * Replaces the items (a null list empties the adapter).
     */
    public void setData(List<T> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void addAll(List<T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        int start = data.size();
        data.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void remove(int position) {
        if (position >= 0 && position < data.size()) {
            data.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return data.isEmpty();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setClickListener(OnItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    /** The page that shows the list goes away: a subclass releases what its rows hold. */
    public void onDestroy() {
    }
}
