/*
 * Builds one RoomHolder per row, which finds its three views once and fills them from the base
 * adapter's item on each bind. Taps go from the ItemClickCallbacks listener into the base
 * adapter's listener through a method reference.
 */
package me.gardavo.venus.module.room.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.room.MainNorRoomInfo;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.room.R;

/**
 * Rows of rooms (cover, name, id) for the room search results; a tap reports the row's position.
 */
public class RoomListAdapter extends BaseRecyclerAdapter<MainNorRoomInfo> {

    public RoomListAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(final ItemClickCallbacks.ItemClickListener listener) {
        // The null check means passing null clears click handling instead of dereferencing null.
        // The cast picks the base adapter's overload for the method reference.
        setOnItemClickListener(listener == null ? null : (BaseRecyclerAdapter.OnItemClickListener) listener::onItemClick);
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.room_item_room_list};
    }

    @Override
    public BaseRecyclerHolder getNewHolder(View itemView, int viewType) {
        return new RoomHolder(itemView);
    }

    class RoomHolder extends BaseRecyclerHolder {
        final ImageView coverView;
        final TextView nameView;
        final TextView idView;

        RoomHolder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.room_list_cover);
            nameView = itemView.findViewById(R.id.room_list_name);
            idView = itemView.findViewById(R.id.room_list_id);
        }

        @Override
        public void setItemData(int position) {
            MainNorRoomInfo room = getItem(position);
            // A null item leaves the row's views as last bound.
            if (room == null) {
                return;
            }
            // The default cover drawable is passed as the fallback for roomImg.
            ImageLoader.load(coverView, room.roomImg, R.drawable.room_list_cover_default);
            nameView.setText(room.roomName);
            // The id goes in through a format string resource, as the value of getRoomId().
            idView.setText(getContext().getString(R.string.room_list_id, room.getRoomId()));
        }
    }
}
