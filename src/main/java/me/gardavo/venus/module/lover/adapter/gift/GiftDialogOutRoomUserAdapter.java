/*
 * Copies a list of VoiceRoomSeat users into its own list and shows each as an avatar and a name,
 * at half alpha unless checked. A tap flips that seat object's checked flag and rebinds only that
 * row. The checked state therefore lives on the seat objects, read back through getData or the
 * caller's own references to them.
 */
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
 * The receivers of a gift sent outside a room: each user's avatar and name; a tap checks or
 * unchecks the user (checked ones shown full), and the panel sends to the checked ones.
 */
public class GiftDialogOutRoomUserAdapter extends RecyclerView.Adapter<GiftDialogOutRoomUserAdapter.UserHolder> {
    private final Context context;
    /**
     * The list is the adapter's own, so the list given to setData can change afterwards without
     * moving rows. The seats are the same objects, so check changes also show through the caller's
     * list.
     */
    private final List<VoiceRoomSeat> data = new ArrayList<>();

    public GiftDialogOutRoomUserAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<VoiceRoomSeat> users) {
        data.clear();
        if (users != null) {
            data.addAll(users);
        }
        notifyDataSetChanged();
    }

    public List<VoiceRoomSeat> getData() {
        // Returns the live list, not a copy; editing it without a notify leaves the rows stale.
        return data;
    }

    @NonNull
    @Override
    public UserHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserHolder(LayoutInflater.from(context).inflate(R.layout.item_gift_seat_user, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UserHolder holder, int position) {
        VoiceRoomSeat user = data.get(position);
        // An empty or null avatar url shows the default avatar at once instead of loading.
        if (!TextUtils.isEmpty(user.avatarUrl)) {
            ImageLoader.loadImage(holder.avatar, user.avatarUrl, ResourceIds.DrawableIds.default_avatar);
        } else {
            holder.avatar.setImageResource(ResourceIds.DrawableIds.default_avatar);
        }
        holder.name.setText(user.name);
        holder.itemView.setAlpha(user.isChecked() ? 1f : 0.5f);
        holder.itemView.setOnClickListener(v -> {
            user.setChecked(!user.isChecked());
            // The position is read at click time, because the position bound earlier can be stale
            // after inserts or moves.
            notifyItemChanged(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class UserHolder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;

        UserHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.gift_seat_avatar);
            name = itemView.findViewById(R.id.gift_seat_name);
        }
    }
}
