/*
 * A RecyclerView adapter for rows of any type, where a RowBinder supplies each row's image URL,
 * title, subtitle and tap action. The binder is stored as RowBinder<Object> and the items as plain
 * Objects. The items given to setItems must therefore be of the binder's type, or binding fails
 * with a cast error. setItems copies the given list and redraws every row.
 */
package me.gardavo.venus.module.bbs.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.one.R;
import me.gardavo.venus.base.image.ImageLoader;

/** Rows of picture, title and subtitle for the tribe page's group and subject tabs; a tap reports its row. */
class TribeRowAdapter extends RecyclerView.Adapter<TribeRowAdapter.Holder> {

    interface RowBinder<T> {
        String image(T item);

        String title(T item);

        String subtitle(T item);

        void onClick(T item);
    }

    private final List<Object> items = new ArrayList<>();
    private final RowBinder<Object> binder;

    @SuppressWarnings("unchecked")
    <T> TribeRowAdapter(RowBinder<T> binder) {
        // This unchecked cast is why items must match the binder's type.
        this.binder = (RowBinder<Object>) binder;
    }

    /**
     * Copies into the adapter's own list, so later changes to the caller's list don't show; null
     * clears the rows.
     */
    void setItems(List<?> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bbs_tribe_item_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Object item = items.get(position);
        ImageLoader.loadRounded(holder.image, binder.image(item), 0);
        holder.title.setText(binder.title(item));
        holder.subtitle.setText(binder.subtitle(item));
        // The listener captures the bound item itself, not its position.
        holder.itemView.setOnClickListener(v -> binder.onClick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView subtitle;

        /**
         * The three views are looked up once per holder and reused on every bind.
         */
        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.tribe_row_image);
            title = itemView.findViewById(R.id.tribe_row_title);
            subtitle = itemView.findViewById(R.id.tribe_row_subtitle);
        }
    }
}
