/*
 * Shows IM users in a RecyclerView and tracks which of them are selected. setData copies the shown
 * users into both data and selected, so all start selected. Each tap toggles a user's place in
 * selected and rebinds that row, whose alpha shows the state. userInfoList is kept apart from data
 * and is only returned by getUserList. getSelectedList and getSelectedUsers both return the same
 * live selected list.
 */
package me.gardavo.venus.module.user.adapter;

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
import me.gardavo.venus.lib.im.model.IMUserInfoPb;
import me.venus.base.R;
import me.venus.base.ResourceIds;

/**
 * The users whose birthday gift the noble panel sends: each user's avatar and name; a tap
 * selects or unselects the user (selected ones shown full), and the gift goes to the selected ones.
 */
public class NobelBirthSendGiftAdapter extends RecyclerView.Adapter<NobelBirthSendGiftAdapter.UserHolder> {

    private final Context context;
    /**
     * Stored as given, not copied; a null argument gives a new empty list.
     */
    private List<IMUserInfoPb.IMBaseUserInfo> userInfoList = new ArrayList<>();
    private final List<IMUserInfoPb.IMBaseUserInfo> data = new ArrayList<>();
    /**
     * Matched with contains and remove, so selection follows the user objects' equals. Both
     * getters hand out this live list, so a caller's changes show at the next bind.
     */
    private final List<IMUserInfoPb.IMBaseUserInfo> selected = new ArrayList<>();

    public NobelBirthSendGiftAdapter(Context context) {
        this.context = context;
    }

    /** All the users the panel was opened for (the receivers it may send to). */
    public void setUserInfoList(List<IMUserInfoPb.IMBaseUserInfo> users) {
        userInfoList = users != null ? users : new ArrayList<>();
    }

    /** The rows shown; every user starts selected. */
    public void setData(List<IMUserInfoPb.IMBaseUserInfo> users) {
        data.clear();
        selected.clear();
        if (users != null) {
            data.addAll(users);
            selected.addAll(users);
        }
        notifyDataSetChanged();
    }

    public List<IMUserInfoPb.IMBaseUserInfo> getUserList() {
        return userInfoList;
    }

    public List<IMUserInfoPb.IMBaseUserInfo> getSelectedList() {
        return selected;
    }

    public List<IMUserInfoPb.IMBaseUserInfo> getSelectedUsers() {
        return selected;
    }

    @NonNull
    @Override
    public UserHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserHolder(LayoutInflater.from(context).inflate(R.layout.item_gift_seat_user, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UserHolder holder, int position) {
        IMUserInfoPb.IMBaseUserInfo user = data.get(position);
        if (!TextUtils.isEmpty(user.getHeadImgUrl())) {
            ImageLoader.loadImage(holder.avatar, user.getHeadImgUrl(), ResourceIds.DrawableIds.default_avatar);
        } else {
            holder.avatar.setImageResource(ResourceIds.DrawableIds.default_avatar);
        }
        holder.name.setText(user.getNickname());
        // Selected rows are fully opaque; unselected ones are drawn at 0.5.
        holder.itemView.setAlpha(selected.contains(user) ? 1f : 0.5f);
        holder.itemView.setOnClickListener(v -> {
            // remove returns false when the user was not selected, and the user is then added, so
            // a tap toggles. Added users go to the end, so the selected order follows tap order,
            // not row order.
            if (!selected.remove(user)) {
                selected.add(user);
            }
            // Rebinds only this row, using the holder's current position rather than the one
            // captured at bind time.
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
