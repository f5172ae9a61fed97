package me.gardavo.venus.module.room.ui.fragment

import me.gardavo.venus.module.room.vm.RoomCenterKTVVM

/** The KTV room, drawn with the common room layers. */
class RoomCenterKTVFragment : RoomCenterCommonFragment<RoomCenterKTVVM>()
