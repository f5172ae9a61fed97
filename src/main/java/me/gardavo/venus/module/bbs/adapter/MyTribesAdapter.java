/*
 * Shows TribeInfo entries as rows inflated from bbs_tribe_item_mine, with tribe picture and name,
 * and reports taps with the row's current position. setData replaces the list and redraws every
 * row. Which tribe is chosen comes only from each TribeInfo's isChecked, so showing a new choice
 * means changing those flags, then calling setData or notifyDataSetChanged.
 */
package me.gardavo.venus.module.bbs.adapter;

import android.content.Context;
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
import me.gardavo.venus.base.model.bbs.TribeInfo;

/**
 * The tribes the user joined, side by side: picture and name; when markChosen, the chosen tribe
 * (its isChecked) stands on a coloured ground.
 */
public class MyTribesAdapter extends RecyclerView.Adapter<MyTribesAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Opaque ARGB ground for the chosen row; the other rows get 0, which is fully transparent.
     */
    private static final int CHOSEN_COLOR = 0xFFFFD6EA;

    private final Context context;
    private final boolean markChosen;
    private List<TribeInfo> tribes = new ArrayList<>();
    private OnItemClickListener listener;

    public MyTribesAdapter(Context context, boolean markChosen) {
        this.context = context;
        this.markChosen = markChosen;
    }

    public void setData(List<TribeInfo> tribes) {
        // A null list becomes an empty one; the given list is kept, not copied.
        this.tribes = tribes != null ? tribes : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.bbs_tribe_item_mine, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        TribeInfo tribe = tribes.get(position);
        ImageLoader.loadRounded(holder.image, tribe.tribeImg, 0);
        holder.name.setText(tribe.tribeName);
        // Set on every bind, so a recycled row that was chosen loses its ground. With markChosen
        // false, every row is transparent.
        holder.itemView.setBackgroundColor(markChosen && tribe.isChecked ? CHOSEN_COLOR : 0);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, not captured at bind, because rows can move
            // without being rebound. A holder no longer in the adapter gives NO_POSITION and the
            // tap is dropped.
            int pos = holder.getAdapterPosition();
            if (listener != null && pos != RecyclerView.NO_POSITION) {
                listener.onItemClick(v, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tribes.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused on each bind.
            image = itemView.findViewById(R.id.my_tribe_image);
            name = itemView.findViewById(R.id.my_tribe_name);
        }
    }
}
