package me.gardavo.venus.module.room.ui.room;

import me.gardavo.venus.module.room.databinding.ViewRoomCenterSeatCommonBinding;
import me.gardavo.venus.module.room.ui.fragment.RoomCenterMarryFragment;

/** The seats layer of the MarryFragment room (the room kind's seat count, see its view model). */
public class RoomCenterSeatMarryUIHelper extends RoomCenterSeatCommonUIHelper<RoomCenterMarryFragment, ViewRoomCenterSeatCommonBinding> {

    public RoomCenterSeatMarryUIHelper(RoomCenterMarryFragment fragment) {
        super(fragment);
    }
}
