package me.gardavo.venus.module.room.ui.fragment

import me.gardavo.venus.module.room.ui.room.RoomCenterFloat10SeatUIHelper
import me.gardavo.venus.module.room.vm.RoomCenter10SeatVM

/** The 10-seat room, drawn with the common room layers and its own menu. */
class RoomCenter10SeatFragment : RoomCenterCommonFragment<RoomCenter10SeatVM>() {
    override val floatHelper = RoomCenterFloat10SeatUIHelper(this)
}
