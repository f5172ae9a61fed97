package me.gardavo.venus.module.lover.adapter.gift;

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
import me.venus.base.R;
import me.venus.base.ResourceIds;

/**
 * The room seats the gift panel can send to: each seat's avatar and name (mic name in mode 1),
 * checked seats shown full, the others dimmed; in intimate mode a seat with intimacy income shows
 * its intimacy button. A tap on a seat goes to the seat listener; a tap on the intimacy button (its
 * tag the seat) to the view listener.
 */
public class GiftDialogMircoUserAdapter extends RecyclerView.Adapter<GiftDialogMircoUserAdapter.SeatHolder> {

    public interface SeatClickListener {
        void onSeatClick(VoiceRoomSeat seat);
    }

    private final Context context;
    private final List<VoiceRoomSeat> data = new ArrayList<>();
    private SeatClickListener seatClickListener;
    private View.OnClickListener onSeatViewClickListener;
    private int mode;
    private boolean intimateMode;

    public GiftDialogMircoUserAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<VoiceRoomSeat> seats) {
        data.clear();
        if (seats != null) {
            data.addAll(seats);
        }
        notifyDataSetChanged();
    }

    /** The panel's announce mode; in mode 1 each seat shows its mic name. */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setIntimateMode(boolean intimateMode) {
        this.intimateMode = intimateMode;
    }

    /** The seats picked by their intimacy income (intimate mode); false leaves that mode. */
    public void setSelectMode(boolean selectMode) {
        this.intimateMode = selectMode;
    }

    public void setSeatClickListener(SeatClickListener listener) {
        this.seatClickListener = listener;
    }

    public void setOnSeatViewClickListener(View.OnClickListener listener) {
        this.onSeatViewClickListener = listener;
    }

    @NonNull
    @Override
    public SeatHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SeatHolder(LayoutInflater.from(context).inflate(R.layout.item_gift_seat_user, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SeatHolder holder, int position) {
        VoiceRoomSeat seat = data.get(position);
        if (!TextUtils.isEmpty(seat.avatarUrl)) {
            ImageLoader.loadImage(holder.avatar, seat.avatarUrl, ResourceIds.DrawableIds.default_avatar);
        } else {
            holder.avatar.setImageResource(ResourceIds.DrawableIds.default_avatar);
        }
        holder.name.setText(mode == 1 && !TextUtils.isEmpty(seat.microName) ? seat.microName
                : !TextUtils.isEmpty(seat.indexName) ? seat.indexName : seat.name);
        holder.itemView.setAlpha(seat.isChecked() ? 1f : 0.5f);
        holder.itemView.setTag(seat);
        holder.itemView.setOnClickListener(v -> {
            if (seatClickListener != null) {
                seatClickListener.onSeatClick(seat);
            }
        });
        boolean showIntimate = intimateMode && seat.intimateGiftIncomeInfo != null;
        holder.intimate.setVisibility(showIntimate ? View.VISIBLE : View.GONE);
        holder.intimate.setTag(seat);
        holder.intimate.setOnClickListener(v -> {
            if (onSeatViewClickListener != null) {
                onSeatViewClickListener.onClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class SeatHolder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;
        final TextView intimate;

        SeatHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.gift_seat_avatar);
            name = itemView.findViewById(R.id.gift_seat_name);
            intimate = itemView.findViewById(R.id.gift_intimate_button);
        }
    }
}
