/*
 * Binds each song to a row whose check follows the song's checked flag and whose info line is its
 * order count text. With checkAll on, each bind looks up the singer's name among the current
 * room's singer seats through the application-wide room data holder, so the name reflects the
 * seats at bind time. setCheckAll does not notify the list, so rows show the change only once they
 * are refreshed.
 */
package me.gardavo.venus.module.chat.adapter.room;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.base.model.user.UserSongItem;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.room.R;
import me.venus.WeApplicationContext;

/**
 * The songs of the song-order page: a row a song (name, times ordered) checked when picked. With
 * every singer listed at once (check-all) a row also names the song's singer.
 */
public class SingerListAdapter extends BaseRecyclerAdapter<UserSongItem> {

    private boolean checkAll;

    public SingerListAdapter(Context context) {
        super(context);
    }

    public void setCheckAll(boolean checkAll) {
        this.checkAll = checkAll;
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.res_room_singer_item_song};
    }

    @Override
    public BaseRecyclerHolder getNewHolder(View itemView, int viewType) {
        return new SongHolder(itemView);
    }

    /** The name of the singer on the mic with this uid, "" when none. */
    private static String singerName(int uid) {
        // Reads the shared room state on every call; with no current room, no song gets a singer
        // name.
        RoomInfo room = WeApplicationContext.getInstance().roomDataHolder.currentRoomInfo();
        if (room == null) return "";
        // Scans the singer seats once for every bound row; the first seat with a matching uid
        // wins, and a null seat name counts as none.
        for (VoiceRoomSeat seat : room.getSingerMicroSeats()) {
            if (seat.uid == uid) return seat.name == null ? "" : seat.name;
        }
        return "";
    }

    class SongHolder extends BaseRecyclerHolder {
        final CheckedTextView nameView;
        final TextView infoView;

        SongHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.singer_song_name);
            infoView = itemView.findViewById(R.id.singer_song_info);
        }

        @Override
        public void setItemData(int position) {
            UserSongItem song = getItem(position);
            nameView.setText(song.songName);
            nameView.setChecked(song.checked);
            // A null order count becomes empty text instead of the word null.
            String info = song.orderPv == null ? "" : song.orderPv;
            if (checkAll) {
                String singer = singerName(song.uid);
                // For example, singer "A" and info "12" give "A  12"; with no matching seat the
                // info stays unchanged.
                info = singer.isEmpty() ? info : singer + "  " + info;
            }
            infoView.setText(info);
        }
    }
}
