/*
 * Feeds a ListView-style BaseAdapter with RoomRankPkInfo rows for a room's PK rank, each showing
 * the entry's score. setData replaces the whole list and redraws. setRoomId gives the room sent to
 * the profile page on a tap. Each getView reuses convertView when given and rebinds every view and
 * the click handler.
 */
package me.gardavo.venus.module.room.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.chat.RoomRankPkInfo;
import me.gardavo.venus.module.room.R;

/**
 * Rows of a room's PK contribution rank: place, head, nickname and what the user gave in the PK; a
 * tap opens the user's profile from this room.
 */
public class RoomRankPKAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Owned copy of the rows: setData copies the caller's elements, so the caller's list can
     * change without affecting what is shown.
     */
    private final List<RoomRankPkInfo> data = new ArrayList<>();
    private String roomId;

    public RoomRankPKAdapter(Context context) {
        this.context = context;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * Clears first, so each call fully replaces the rows rather than appending.
     */
    public void setData(List<RoomRankPkInfo> list) {
        data.clear();
        // A null list leaves the rank empty.
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public RoomRankPkInfo getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as id, so ids are not stable across setData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_room_user_rank, parent, false);
        final RoomRankPkInfo info = getItem(position);
        // A rank of 0 or below falls back to list order (row index 4 shows 5). Places under 10 are
        // zero-padded, so 5 reads "05".
        int place = info.rank > 0 ? info.rank : position + 1;
        ((TextView) view.findViewById(R.id.tv_rank)).setText(place < 10 ? "0" + place : String.valueOf(place));
        ((TextView) view.findViewById(R.id.tv_nickname)).setText(info.nickname);
        ((TextView) view.findViewById(R.id.tv_bean)).setText(String.valueOf(info.score));
        ImageLoader.loadUrl((ImageView) view.findViewById(R.id.iv_head), info.headimgurl);
        // The roomId field is read when the tap happens, so a setRoomId made after binding still
        // applies.
        view.setOnClickListener(v -> TheRouter.build("/user/info")
                .withInt("uid", info.uid)
                .withString("nickname", info.nickname)
                .withString("groupId", roomId)
                .navigation());
        return view;
    }
}
