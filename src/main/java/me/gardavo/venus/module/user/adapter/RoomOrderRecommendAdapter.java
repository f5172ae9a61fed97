/*
 * Lists recommended rooms in a RecyclerView, one name per row, and reports a tapped row's room to
 * an OnRoomClickListener. setData copies the given list into rooms and refreshes every row.
 * onBindViewHolder captures each row's MainNorRoomInfo in its click lambda.
 */
package me.gardavo.venus.module.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.room.MainNorRoomInfo;
import me.gardavo.venus.module.user.R;

/** The rooms recommended when the order hall has no order: each row shows its room's name; a tap enters it. */
public class RoomOrderRecommendAdapter extends RecyclerView.Adapter<RoomOrderRecommendAdapter.Holder> {

    /**
     * Receives the tapped view and the room that was bound to that row.
     */
    public interface OnRoomClickListener {
        void onRoomClick(View view, MainNorRoomInfo mainNorRoomInfo);
    }

    private final Context context;
    /**
     * A private copy, filled only by setData; a null list leaves it empty.
     */
    private final List<MainNorRoomInfo> rooms = new ArrayList<>();
    private OnRoomClickListener listener;

    public RoomOrderRecommendAdapter(Context context) {
        this.context = context;
    }

    public void setOnRoomClickListener(OnRoomClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<MainNorRoomInfo> list) {
        rooms.clear();
        if (list != null) {
            rooms.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.user_item_room_order_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MainNorRoomInfo room = rooms.get(position);
        holder.name.setText(room.roomName);
        // The listener is read at tap time, so one set after binding still gets taps, and with
        // none set a tap does nothing. The captured room stays right because each setData rebinds
        // all rows.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRoomClick(v, room);
            }
        });
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.room_order_recommend_name);
        }
    }
}
