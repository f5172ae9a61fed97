package me.gardavo.venus.module.room.ui.fragment

import me.gardavo.venus.module.room.vm.RoomCenter10SeatVM

/** The 10-seat room, drawn with the common room layers. */
class RoomCenter10SeatFragment : RoomCenterCommonFragment<RoomCenter10SeatVM>()
