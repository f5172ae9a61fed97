package me.gardavo.venus.module.room.ui.fragment

import me.gardavo.venus.module.room.vm.RoomCenterDatingVM

/** The dating room, drawn with the common room layers. */
class RoomCenterDatingFragment : RoomCenterCommonFragment<RoomCenterDatingVM>()
