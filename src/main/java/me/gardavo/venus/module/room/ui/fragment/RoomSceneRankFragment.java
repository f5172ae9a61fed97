/*
 * Supplies only a layout and the scene rank method; the shared base page loads the list for the
 * room and shows it.
 */
package me.gardavo.venus.module.room.ui.fragment;

import me.gardavo.venus.module.room.R;

/** The hand-in-hand room's scene rank. */
public class RoomSceneRankFragment extends RoomUserRankListFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_scene_rank;
    }

    @Override
    protected String rankMethod() {
        return "chatroom.blinddate.scene.rank";
    }
}
