package me.gardavo.venus.module.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter (ListView) over a list of items: each view type has its layout (getAllLayoutIds,
 * by type index), a row's views are held by the holder made for it (getNewHolder) and bound by
 * position.
 */
public abstract class BaseSmartAdapter<T> extends BaseAdapter {

    /** What binds one row. */
    public interface SmartAdapterHolder {
        void setItemData(int position);
    }

    /** A row's holder, made over the row's view. */
    public abstract class BaseSmartHolder implements SmartAdapterHolder {
        private final View itemView;

        public BaseSmartHolder(View itemView) {
            this.itemView = itemView;
        }

        public View getItemView() {
            return itemView;
        }
    }

    protected final Context context;
    private List<T> data = new ArrayList<>();

    public BaseSmartAdapter(Context context) {
        this.context = context;
    }

    public abstract int[] getAllLayoutIds();

    public abstract SmartAdapterHolder getNewHolder(View view, int viewType);

    public Context getContext() {
        return context;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> list) {
        data = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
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
        return Math.max(1, getAllLayoutIds().length);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        SmartAdapterHolder holder;
        if (view == null) {
            int type = getItemViewType(position);
            view = LayoutInflater.from(context).inflate(getAllLayoutIds()[type], parent, false);
            holder = getNewHolder(view, type);
            view.setTag(holder);
        } else {
            holder = (SmartAdapterHolder) view.getTag();
        }
        holder.setItemData(position);
        return view;
    }
}
