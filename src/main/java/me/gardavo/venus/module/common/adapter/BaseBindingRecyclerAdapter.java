/*
 * Base for RecyclerView adapters whose rows are view bindings. onCreateViewHolder inflates the
 * subclass's binding for the view type and passes it to getNewHolder. onBindViewHolder then asks
 * that holder to fill itself for the position. The items sit in one list that the adapter owns:
 * setData replaces its contents and redraws every row, and getItemCount follows the list's size.
 */
package me.gardavo.venus.module.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows are view bindings: a subclass inflates a binding for a view type
 * (onCreateBinding) and wraps it in a holder (getNewHolder); each holder fills its row for a
 * position (setItemData).
 */
public abstract class BaseBindingRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /** A row over one binding. */
    public abstract class BaseBindingRecyclerHolder<B extends ViewBinding> extends RecyclerView.ViewHolder {
        public final B binding;

        public BaseBindingRecyclerHolder(@NonNull B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Called on every bind, and holders are reused across positions, so each call must
         * overwrite every view it touches.
         */
        public abstract void setItemData(int position);
    }

    protected final Context mContext;
    private final List<T> data = new ArrayList<>();
    protected OnItemClickListener onItemClickListener;

    public BaseBindingRecyclerAdapter(Context context) {
        this.mContext = context;
    }

    public abstract int[] getLayoutIds();

    public abstract ViewBinding onCreateBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType);

    /**
     * Only a BaseBindingRecyclerHolder gets filled. onBindViewHolder skips holders of any other
     * type, which leaves them showing whatever they held before.
     */
    public abstract RecyclerView.ViewHolder getNewHolder(ViewBinding binding, int viewType);

    public Context getContext() {
        return mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return getNewHolder(onCreateBinding(LayoutInflater.from(parent.getContext()), parent, viewType), viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseBindingRecyclerAdapter.BaseBindingRecyclerHolder) {
            ((BaseBindingRecyclerHolder<?>) holder).setItemData(position);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public T getItem(int position) {
        // Out-of-range positions, including RecyclerView.NO_POSITION (-1), return null instead of
        // throwing.
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public List<T> getData() {
        // Returns the adapter's live list, not a copy. Changes made through it are not announced
        // to the RecyclerView until a notify call.
        return data;
    }

    /** Replaces the items (a null list empties the adapter). */
    public void setData(List<T> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
