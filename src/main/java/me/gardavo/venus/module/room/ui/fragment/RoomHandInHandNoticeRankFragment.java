package me.gardavo.venus.module.room.ui.fragment;

import me.gardavo.venus.module.room.R;

/** The hand-in-hand room's notice list: the latest pairs announced. */
public class RoomHandInHandNoticeRankFragment extends RoomUserRankListFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_hand_in_hand_notice_rank;
    }

    @Override
    protected String rankMethod() {
        return "chatroom.blinddate.hand.notice.rank";
    }
}
