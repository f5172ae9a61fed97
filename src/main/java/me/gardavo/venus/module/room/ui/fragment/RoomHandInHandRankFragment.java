/*
 * Gives the shared user rank page the layout to inflate and the server method to load;
 * RoomUserRankListFragment requests, parses and shows the list.
 */
package me.gardavo.venus.module.room.ui.fragment;

import me.gardavo.venus.module.room.R;

/** The hand-in-hand room's hand rank. */
public class RoomHandInHandRankFragment extends RoomUserRankListFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_hand_in_hand_rank;
    }

    @Override
    protected String rankMethod() {
        return "chatroom.blinddate.hand.rank";
    }
}
