/*
 * Reuses SingerMicroUserAdapter's seat holder with the same layout and adds the seat's song count
 * to its binding.
 */
package me.gardavo.venus.module.chat.adapter.room;

import android.content.Context;
import android.view.View;

import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.room.R;

/** The singers on the mic of the audition page, in a grid: avatar, name, song count, checked when picked. */
public class SingerAuditionMicroUserAdapter extends BaseRecyclerAdapter<VoiceRoomSeat> {

    public SingerAuditionMicroUserAdapter(Context context) {
        super(context);
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.res_room_singer_item_micro_user};
    }

    @Override
    public BaseRecyclerHolder getNewHolder(View itemView, int viewType) {
        // The holder is given this adapter so its base binding reads seats from this list.
        return new SingerMicroUserAdapter.SeatHolder(itemView, this) {
            @Override
            public void setItemData(int position) {
                super.setItemData(position);
                // Made visible on every bind here, because the base binding never touches
                // songsView.
                songsView.setVisibility(View.VISIBLE);
                songsView.setText(getContext().getString(R.string.res_room_singer_song_count, getItem(position).songCnt));
            }
        };
    }
}
