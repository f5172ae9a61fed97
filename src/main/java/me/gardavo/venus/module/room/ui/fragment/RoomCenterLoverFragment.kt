package me.gardavo.venus.module.room.ui.fragment

import me.gardavo.venus.module.room.vm.RoomCenter10SeatVM

/** The lover (ten seats) room, drawn with the common room layers. */
class RoomCenterLoverFragment : RoomCenterCommonFragment<RoomCenter10SeatVM>()
