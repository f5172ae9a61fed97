package me.gardavo.venus.module.room.ui.room;

import me.gardavo.venus.module.room.databinding.ViewRoomCenterSeatCommonBinding;
import me.gardavo.venus.module.room.ui.fragment.RoomCenterGameFragment;

/** The seats layer of the GameFragment room (the room kind's seat count, see its view model). */
public class RoomCenterSeatGamePacManUIHelper extends RoomCenterSeatCommonUIHelper<RoomCenterGameFragment, ViewRoomCenterSeatCommonBinding> {

    public RoomCenterSeatGamePacManUIHelper(RoomCenterGameFragment fragment) {
        super(fragment);
    }
}
