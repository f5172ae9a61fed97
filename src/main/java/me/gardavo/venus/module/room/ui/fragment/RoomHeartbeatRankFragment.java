/*
 * Fills the base rank page's two hooks: the layout it inflates and the method it sends with
 * room_id and cursor 0.
 */
package me.gardavo.venus.module.room.ui.fragment;

import me.gardavo.venus.module.room.R;

/** The dating room's heartbeat rank. */
public class RoomHeartbeatRankFragment extends RoomUserRankListFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_heart_beat_child_rank;
    }

    @Override
    protected String rankMethod() {
        return "chatroom.blinddate.ddp.heartbeat.rank.list";
    }
}
