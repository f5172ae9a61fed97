package me.gardavo.venus.module.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import me.gardavo.venus.module.chat.R;

/**
 * A list adapter over data of type T whose rows are ViewHolders: one layout a view type
 * (getLayoutIds), a holder made for each new row (onCreateViewHolder) and bound for each position.
 */
public abstract class ChatAdapter<T> extends BaseAdapter {
    protected final Context context;
    protected final LayoutInflater inflater;
    protected final List<T> data;

    public ChatAdapter(Context context, List<T> data) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.data = data;
    }

    /** The row layouts, by view type. */
    public abstract int[] getLayoutIds();

    public abstract ViewHolder onCreateViewHolder(int position, int viewType, ViewGroup parent);

    /** Called after the holder bound its row, for what the adapter adds. */
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return Math.max(1, getLayoutIds().length);
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        ViewHolder holder = convertView == null ? null : (ViewHolder) convertView.getTag(R.id.holder);
        if (holder == null || holder.viewType != viewType) {
            holder = onCreateViewHolder(position, viewType, parent);
            holder.viewType = viewType;
            holder.itemView.setTag(R.id.holder, holder);
        }
        holder.bind(context, data, position);
        onBindViewHolder(holder, position);
        return holder.itemView;
    }

    /** A row: its view, bound to the item at a position of the list. */
    public abstract static class ViewHolder<T> {
        public final View itemView;
        int viewType;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public abstract void bind(Context ctx, List<T> list, int position);
    }
}
