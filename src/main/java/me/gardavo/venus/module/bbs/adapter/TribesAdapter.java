/*
 * Shows TribeInfo rows and reports taps by position to one OnItemClickListener. The list is held
 * by reference, not copied: it is either the page's own list, picked up in the constructor, or the
 * one given to setData, so the page changes it in place and then notifies. The adapter never
 * changes isChecked itself; a check mark moves only when the listener's owner updates the model
 * and the row is bound again.
 */
package me.gardavo.venus.module.bbs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.one.R;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.bbs.TribeInfo;

/** The recommended tribes to join: each row with its picture, name, introduction and check mark. */
public class TribesAdapter extends RecyclerView.Adapter<TribesAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    /**
     * Not final, because setData replaces it. It starts as an empty list when the context is not
     * the tribe choice page.
     */
    private List<TribeInfo> tribes = new ArrayList<>();
    private OnItemClickListener listener;

    public TribesAdapter(Context context) {
        this.context = context;
        // The tribe choice page hands itself in: its list, filled in place, is the one shown.
        if (context instanceof community.contract.TribeListContract.TribeListView) {
            tribes = ((community.contract.TribeListContract.TribeListView) context).getTribeList();
        }
    }

    /** Shows this list (the page keeps it and changes it in place). */
    public void setData(List<TribeInfo> tribes) {
        // A null list becomes a new empty list, so getItemCount and onBindViewHolder never see
        // null.
        this.tribes = tribes != null ? tribes : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.bbs_tribe_item_choice, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        TribeInfo tribe = tribes.get(position);
        ImageLoader.loadRounded(holder.image, tribe.tribeImg, 0);
        holder.name.setText(tribe.tribeName);
        holder.desc.setText(tribe.tribeDesc);
        holder.check.setChecked(tribe.isChecked);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, not captured at bind time, so it stays right after
            // rows above it move. It is NO_POSITION while the row has no current place in the
            // data, such as during a removal, and the tap is then dropped.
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
        final TextView desc;
        final CheckedTextView check;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.tribe_choice_image);
            name = itemView.findViewById(R.id.tribe_choice_name);
            desc = itemView.findViewById(R.id.tribe_choice_desc);
            check = itemView.findViewById(R.id.tribe_choice_check);
        }
    }
}
