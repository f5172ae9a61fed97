package me.gardavo.venus.module.room.ui.fragment

import me.gardavo.venus.module.room.ui.room.RoomCenterFloatKtvGrabUIHelper
import me.gardavo.venus.module.room.vm.RoomCenterKTVGrabVM

/** The KTV grab-the-mic room, drawn with the common room layers and its own menu. */
class RoomCenterKTVGrabFragment : RoomCenterCommonFragment<RoomCenterKTVGrabVM>() {
    override val floatHelper = RoomCenterFloatKtvGrabUIHelper(this)
}
