package me.gardavo.venus.module.room.ui.room;

import me.gardavo.venus.module.room.databinding.ViewRoomCenterSeatCommonBinding;
import me.gardavo.venus.module.room.ui.fragment.RoomCenterRadioStationFragment;

/** The seats layer of the RadioStationFragment room (the room kind's seat count, see its view model). */
public class RoomCenterSeatRadioStationUIHelper extends RoomCenterSeatCommonUIHelper<RoomCenterRadioStationFragment, ViewRoomCenterSeatCommonBinding> {

    public RoomCenterSeatRadioStationUIHelper(RoomCenterRadioStationFragment fragment) {
        super(fragment);
    }
}
