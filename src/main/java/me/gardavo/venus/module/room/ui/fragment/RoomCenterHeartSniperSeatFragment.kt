package me.gardavo.venus.module.room.ui.fragment

import me.gardavo.venus.module.room.vm.RoomCenter10SeatVM

/** The heart sniper (ten seats) room, drawn with the common room layers. */
class RoomCenterHeartSniperSeatFragment : RoomCenterCommonFragment<RoomCenter10SeatVM>()
