package me.gardavo.venus.module.room.ui.fragment

import me.gardavo.venus.module.room.ui.room.RoomCenterFloatDatingMWGodUIHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterFloatDatingRolePlayUIHelper
import me.gardavo.venus.module.room.vm.RoomCenterDatingVM
import me.venus.WeApplicationContext

/** The dating room, drawn with the common room layers, its menu and its apply float (the role-play dating's own). */
class RoomCenterDatingFragment : RoomCenterCommonFragment<RoomCenterDatingVM>() {
    override val floatHelper =
        if (WeApplicationContext.getInstance().roomSession.roomInfo?.isDatingRolePlayMode == true) {
            RoomCenterFloatDatingRolePlayUIHelper(this)
        } else {
            RoomCenterFloatDatingMWGodUIHelper(this)
        }

    /** The dating's stage: the room's seats, read again from the server on refresh(). */
    fun getStageHelper() = seatHelper
}
