package me.gardavo.venus.module.room.ui.fragment;

import me.gardavo.one.module.app.ui.fragment.room.MultiplayerInterestFragment;

/**
 * The "followed" tab of the CP page's bottom sheet: the rooms the user follows, as the room tab's
 * followed list shows them.
 */
public class CpRoomFollowFragment extends MultiplayerInterestFragment {
}
