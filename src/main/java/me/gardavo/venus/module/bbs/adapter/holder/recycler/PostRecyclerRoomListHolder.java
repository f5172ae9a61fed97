/*
 * Rebuilds its strip on every bind: earlier cards are removed, then one card is inflated for each
 * room of the entry at the bound position. Each card shows a cover, an optional tag, the room name
 * and an online count. Each card also gets its own click listener, which enters that room through
 * RoomIntoHelper. The whole row hides itself when the entry or its room list is missing or empty.
 */
package me.gardavo.venus.module.bbs.adapter.holder.recycler;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.List;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.lover.ChatRoomInfo;
import me.gardavo.venus.module.bbs.R;
import me.gardavo.venus.module.bbs.adapter.PostRecyclerViewAdapter;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper;
import me.venus.base.util.DensityUtil;

/**
 * A row of the post list that shows the rooms its item carries (Bbs.roomList) as cards in a
 * horizontal strip; a tap on a card enters that room. The hot, same-city and dating room rows
 * differ only in their layouts.
 */
public abstract class PostRecyclerRoomListHolder extends BaseRecyclerAdapter.BaseRecyclerHolder {

    /**
     * Weakly held so the row does not keep the adapter alive. setItemData and getContext
     * dereference it without a null check.
     */
    protected WeakReference<PostRecyclerViewAdapter> adapterRef;
    LinearLayout roomsLayout;

    public PostRecyclerRoomListHolder(PostRecyclerViewAdapter adapter, View itemView) {
        super(itemView);
        adapterRef = new WeakReference<>(adapter);
        roomsLayout = itemView.findViewById(R.id.ll_post_rooms);
    }

    @Override
    public void setItemData(int position) {
        Bbs bbs = adapterRef.get().getData().get(position);
        List<ChatRoomInfo> rooms = bbs == null ? null : bbs.roomList;
        // Clearing comes first because the holder is reused across positions. Without it, cards
        // from an earlier position would stay next to the new ones.
        roomsLayout.removeAllViews();
        // With no rooms the row is set to GONE. A later bind with rooms makes it visible again.
        if (rooms == null || rooms.isEmpty()) {
            itemView.setVisibility(View.GONE);
            return;
        }
        itemView.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (ChatRoomInfo room : rooms) {
            // Inflated with the strip as parent but not attached, so the card gets layout params
            // suited to the strip. It is added only after it is filled.
            View card = inflater.inflate(R.layout.item_post_room_card, roomsLayout, false);
            ImageView cover = card.findViewById(R.id.iv_post_room_cover);
            TextView tag = card.findViewById(R.id.tv_post_room_tag);
            TextView name = card.findViewById(R.id.tv_post_room_name);
            TextView online = card.findViewById(R.id.tv_post_room_online);
            // A room without its own image falls back to its host's head image as the cover.
            String img = !TextUtils.isEmpty(room.getImgUrl()) ? room.getImgUrl() : room.getMasterHeadImgUrl();
            ImageLoader.loadRounded(cover, img, R.drawable.base_placeholder_image, DensityUtil.dp2px(8f));
            name.setText(room.getRoomName());
            // A null online count shows as 0 instead of failing when it is unboxed.
            int onlineNum = room.getOnlineNum() == null ? 0 : room.getOnlineNum();
            online.setText(getContext().getString(R.string.post_row_room_online_fmt, onlineNum));
            // The tag view is hidden when the room has no tag name.
            if (TextUtils.isEmpty(room.getTagName())) {
                tag.setVisibility(View.GONE);
            } else {
                tag.setVisibility(View.VISIBLE);
                tag.setText(room.getTagName());
            }
            // Each card's listener captures its own room, so taps on different cards enter
            // different rooms.
            card.setOnClickListener(v -> onRoomClick(v, room));
            roomsLayout.addView(card);
        }
    }

    /** Enters the room; a room without an id, or a second tap within a second, is ignored. */
    private static void onRoomClick(View view, ChatRoomInfo room) {
        Integer roomId = room.getRoomId();
        // The null check comes first, because unboxing a null id in the comparison would throw. An
        // id of zero or below, or a repeated tap within 1000 ms, is ignored.
        if (roomId == null || roomId <= 0 || !DensityUtil.canClick(view, 1000L)) {
            return;
        }
        RoomIntoHelper.enterRoom(String.valueOf(roomId));
    }

    public Context getContext() {
        return adapterRef.get().getContext();
    }
}
