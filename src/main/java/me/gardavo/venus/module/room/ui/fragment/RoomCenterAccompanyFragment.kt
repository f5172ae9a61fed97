package me.gardavo.venus.module.room.ui.fragment

import me.gardavo.venus.module.room.ui.room.RoomCenterFloatAccompanyUIHelper
import me.gardavo.venus.module.room.vm.RoomCenterAccompanyVM

/** The accompany room, drawn with the common room layers and its own menu. */
class RoomCenterAccompanyFragment : RoomCenterCommonFragment<RoomCenterAccompanyVM>() {
    override val floatHelper = RoomCenterFloatAccompanyUIHelper(this)
}
