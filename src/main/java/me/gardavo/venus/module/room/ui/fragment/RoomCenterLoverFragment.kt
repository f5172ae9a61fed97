package me.gardavo.venus.module.room.ui.fragment

import me.gardavo.venus.module.room.ui.room.RoomCenterFloatLoverUIHelper
import me.gardavo.venus.module.room.vm.RoomCenter10SeatVM

/** The lover (ten seats) room, drawn with the common room layers and its own menu. */
class RoomCenterLoverFragment : RoomCenterCommonFragment<RoomCenter10SeatVM>() {
    override val floatHelper = RoomCenterFloatLoverUIHelper(this)
}
