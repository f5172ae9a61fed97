package me.gardavo.venus.module.room.ui.fragment

import me.gardavo.venus.module.room.ui.room.RoomCenterFloatDatingMWGodUIHelper
import me.gardavo.venus.module.room.vm.RoomCenterDatingVM

/** The dating room, drawn with the common room layers, its menu and its apply float. */
class RoomCenterDatingFragment : RoomCenterCommonFragment<RoomCenterDatingVM>() {
    override val floatHelper = RoomCenterFloatDatingMWGodUIHelper(this)

    /** The dating's stage: the room's seats, read again from the server on refresh(). */
    fun getStageHelper() = seatHelper
}
