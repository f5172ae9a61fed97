package me.gardavo.venus.module.room.ui.room;

import me.gardavo.venus.module.room.databinding.ViewRoomCenterSeatCommonBinding;
import me.gardavo.venus.module.room.ui.fragment.RoomCenter6SeatFragment;

/** The seats layer of the 6SeatFragment room (the room kind's seat count, see its view model). */
public class RoomCenterSeat6UIHelper extends RoomCenterSeatCommonUIHelper<RoomCenter6SeatFragment, ViewRoomCenterSeatCommonBinding> {

    public RoomCenterSeat6UIHelper(RoomCenter6SeatFragment fragment) {
        super(fragment);
    }
}
