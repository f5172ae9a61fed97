package me.gardavo.venus.module.room.ui.fragment

import me.gardavo.venus.module.room.vm.RoomCenterAccompanyVM

/** The accompany room, drawn with the common room layers. */
class RoomCenterAccompanyFragment : RoomCenterCommonFragment<RoomCenterAccompanyVM>()
