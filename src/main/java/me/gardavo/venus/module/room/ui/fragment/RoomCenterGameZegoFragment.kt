package me.gardavo.venus.module.room.ui.fragment

import me.gardavo.venus.module.room.ui.room.RoomCenterBottomGameUIHelper
import me.gardavo.venus.module.room.vm.RoomCenterGameVM

/** A game room whose game runs inside the app (internal 2): the common layers, a game bottom bar. */
class RoomCenterGameZegoFragment : RoomCenterCommonFragment<RoomCenterGameVM>() {
    override val bottomHelper = RoomCenterBottomGameUIHelper(this)
}
