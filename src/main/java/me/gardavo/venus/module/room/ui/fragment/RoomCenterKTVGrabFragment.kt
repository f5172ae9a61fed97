package me.gardavo.venus.module.room.ui.fragment

import me.gardavo.venus.module.room.vm.RoomCenterKTVGrabVM

/** The KTV grab-the-mic room, drawn with the common room layers. */
class RoomCenterKTVGrabFragment : RoomCenterCommonFragment<RoomCenterKTVGrabVM>()
