/*
 * Plugs a layout and a server method into the shared rank page, which loads one page (cursor 0)
 * for the room.
 */
package me.gardavo.venus.module.room.ui.fragment;

import me.gardavo.venus.module.room.R;

/** The kick-protect room's rank. */
public class RoomKickProtectRankFragment extends RoomUserRankListFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_kick_protect_rank;
    }

    @Override
    protected String rankMethod() {
        return "chat.room.kick.protect.rank.list";
    }
}
