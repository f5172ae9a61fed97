package me.gardavo.venus.module.room.ui.room;

import me.gardavo.venus.module.room.databinding.ViewRoomCenterSeatCommonBinding;
import me.gardavo.venus.module.room.ui.fragment.RoomCenterKickProtectFragment;

/** The seats layer of the KickProtectFragment room (the room kind's seat count, see its view model). */
public class RoomCenterSeatKickProtectUIHelper extends RoomCenterSeatCommonUIHelper<RoomCenterKickProtectFragment, ViewRoomCenterSeatCommonBinding> {

    public RoomCenterSeatKickProtectUIHelper(RoomCenterKickProtectFragment fragment) {
        super(fragment);
    }
}
