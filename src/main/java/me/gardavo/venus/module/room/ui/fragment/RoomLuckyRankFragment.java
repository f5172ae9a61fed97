/*
 * Only picks the layout and the rank method; the base page sends it for the current or given room
 * and lists the answer.
 */
package me.gardavo.venus.module.room.ui.fragment;

import me.gardavo.venus.module.room.R;

/** The hand-in-hand room's lucky rank. */
public class RoomLuckyRankFragment extends RoomUserRankListFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_lucky_rank;
    }

    @Override
    protected String rankMethod() {
        return "chatroom.blinddate.lucky.rank";
    }
}
