package me.gardavo.venus.module.room.ui.fragment

import me.gardavo.venus.module.room.vm.RoomCenterBaseVM

/** The accompany room, drawn with the common room layers. */
class RoomCenterAccompanyFragment : RoomCenterCommonFragment<RoomCenterBaseVM>()
