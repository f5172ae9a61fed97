/*
 * Binds singer seats to the micro-user layout through SeatHolder, which the audition adapter also
 * subclasses. Each row's check follows the seat's own checked state.
 */
package me.gardavo.venus.module.chat.adapter.room;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.room.R;

/** The singers on the mic in a row above the song list (avatar, name; checked when chosen). */
public class SingerMicroUserAdapter extends BaseRecyclerAdapter<VoiceRoomSeat> {

    public SingerMicroUserAdapter(Context context) {
        super(context);
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.res_room_singer_item_micro_user};
    }

    @Override
    public BaseRecyclerHolder getNewHolder(View itemView, int viewType) {
        return new SeatHolder(itemView, this);
    }

    /** Binds a singer's avatar, name and check; the audition list adds the song count. */
    static class SeatHolder extends BaseRecyclerHolder {
        final ImageView avatarView;
        final CheckedTextView nameView;
        final TextView songsView;
        /**
         * Items are read through this reference because the holder is a static class shared by two
         * adapters and has no outer instance.
         */
        private final BaseRecyclerAdapter<VoiceRoomSeat> adapter;

        SeatHolder(View itemView, BaseRecyclerAdapter<VoiceRoomSeat> adapter) {
            super(itemView);
            this.adapter = adapter;
            avatarView = itemView.findViewById(R.id.singer_user_avatar);
            nameView = itemView.findViewById(R.id.singer_user_name);
            songsView = itemView.findViewById(R.id.singer_user_songs);
        }

        @Override
        public void setItemData(int position) {
            VoiceRoomSeat seat = adapter.getItem(position);
            ImageLoader.loadImage(avatarView, seat.avatarUrl, R.drawable.res_room_default_avatar);
            nameView.setText(seat.name);
            // The check comes from the seat itself, so picking a singer means updating the seat
            // and rebinding the row before the change shows.
            nameView.setChecked(seat.isChecked());
        }
    }
}
