/*
 * Keeps its own copy of the seats passed to setData and binds each one to an inflated row that
 * shows an avatar, a name and a seat label, falling back to a second field when the first is
 * empty. A row tap reports the holder's position at tap time, not the position it was bound at.
 * The listener gets only that position and has to map it to a seat from its own data. The listener
 * can be set at any time, since the click lambda reads the field on each tap.
 */
package me.gardavo.venus.module.chat.adapter.room;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.module.room.R;

/** The seats an order can go to: each row shows the seat's user and seat, and a tap hands on its position. */
public class ChooseRecceiverAdapter extends RecyclerView.Adapter<ChooseRecceiverAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    /**
     * setData copies into this list, so later changes to the caller's list do not reach the rows
     * until setData is called again.
     */
    private final List<VoiceRoomSeat> seats = new ArrayList<>();
    private OnItemClickListener listener;

    public ChooseRecceiverAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<VoiceRoomSeat> list) {
        // Clearing first means a null list empties the adapter instead of leaving the old seats in
        // place.
        seats.clear();
        if (list != null) {
            seats.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_choose_receiver, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        VoiceRoomSeat seat = seats.get(position);
        // avatarUrl is used when it is non-empty, otherwise headimgurl; for example, an empty
        // avatarUrl with headimgurl set loads headimgurl.
        ImageLoader.load(holder.avatar, TextUtils.isEmpty(seat.avatarUrl) ? seat.headimgurl : seat.avatarUrl);
        holder.name.setText(seat.name);
        holder.seat.setText(TextUtils.isEmpty(seat.microName) ? seat.indexName : seat.microName);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // getAdapterPosition is read when the tap happens, so after inserts or removals
                // the index matches the current list; it can be RecyclerView.NO_POSITION while the
                // row is being removed.
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return seats.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;
        final TextView seat;

        Holder(View view) {
            super(view);
            avatar = view.findViewById(R.id.choose_receiver_avatar);
            name = view.findViewById(R.id.choose_receiver_name);
            seat = view.findViewById(R.id.choose_receiver_seat);
        }
    }
}
