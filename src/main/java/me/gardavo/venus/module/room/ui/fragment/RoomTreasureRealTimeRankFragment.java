/*
 * Names a layout and the real-time treasure method for the shared rank page; the base class
 * fetches the list on each load and shows it.
 */
package me.gardavo.venus.module.room.ui.fragment;

import me.gardavo.venus.module.room.R;

/** The audience wealth room's real-time treasure rank. */
public class RoomTreasureRealTimeRankFragment extends RoomUserRankListFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_treasure_real_time_rank;
    }

    @Override
    protected String rankMethod() {
        return "chat.room.treasure.real.time.rank";
    }
}
