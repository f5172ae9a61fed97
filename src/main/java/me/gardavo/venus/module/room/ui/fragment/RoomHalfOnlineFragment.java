package me.gardavo.venus.module.room.ui.fragment;

import java.util.List;

import me.gardavo.venus.base.model.lover.SocialRank;
import me.gardavo.venus.module.room.R;
import one.room.RoomRankActivity;

/** The room rank screen's online page: the room's online users; their count goes to the page's tab title. */
public class RoomHalfOnlineFragment extends RoomUserRankListFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_half_online;
    }

    @Override
    protected String rankMethod() {
        return "chat.room.online.user.list";
    }

    @Override
    protected void onListLoaded(List<SocialRank> list) {
        if (getActivity() instanceof RoomRankActivity) {
            ((RoomRankActivity) getActivity()).updateOnlineCount(list == null ? 0 : list.size());
        }
    }
}
