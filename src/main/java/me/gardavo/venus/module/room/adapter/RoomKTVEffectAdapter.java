/*
 * Copies each list given to setData into its own effects list and redraws. A row counts as
 * selected when its reverb equals selectedReverb, and a selected row gets the view's selected
 * state and a fixed accent colour. Other rows take white or dark grey, depending on dark.
 * setSelectedReverb does not redraw, so a notify or a setData call must follow before the mark
 * moves.
 */
package me.gardavo.venus.module.room.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.chat.RoomKTVEffect;
import me.gardavo.venus.module.room.R;

/**
 * The KTV reverb effects in a row: each one's name, the selected one marked (on a dark panel the
 * text is light).
 */
public class RoomKTVEffectAdapter extends RecyclerView.Adapter<RoomKTVEffectAdapter.Holder> {
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    private final boolean dark;
    /**
     * This is its own list, so later changes to the caller's list do not reach the rows until
     * setData runs again.
     */
    private final List<RoomKTVEffect> effects = new ArrayList<>();
    private String selectedReverb;
    private OnItemClickListener listener;

    public RoomKTVEffectAdapter(Context context, boolean dark) {
        this.context = context;
        this.dark = dark;
    }

    public void setData(List<RoomKTVEffect> list) {
        // Clearing first makes setData replace the rows rather than append; a null list empties
        // the row.
        effects.clear();
        if (list != null) {
            effects.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setSelectedReverb(String reverb) {
        // The value is only stored here; rows pick it up on their next bind.
        this.selectedReverb = reverb;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.roomsvc_item_ktv_effect, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        RoomKTVEffect effect = effects.get(position);
        // TextUtils.equals also matches two nulls, so an effect with no reverb is marked while
        // nothing is selected.
        boolean selected = TextUtils.equals(effect.reverb, selectedReverb);
        // Falls back to the reverb key when the effect has no name.
        holder.name.setText(effect.name != null ? effect.name : effect.reverb);
        holder.name.setSelected(selected);
        // Every branch sets a colour, so a reused row never keeps the accent from an earlier
        // binding.
        holder.name.setTextColor(selected ? Color.parseColor("#FF0F7EFA") : (dark ? Color.WHITE : Color.DKGRAY));
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // Reads the position at tap time rather than the bound one, so it stays right
                // after rows move. It can be RecyclerView.NO_POSITION (-1) while the row is being
                // removed.
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return effects.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.roomsvc_effect_name);
        }
    }
}
