package me.gardavo.venus.module.room.vm

/** The model of a radio station room: the host's one seat. */
class RoomCenterRadioStationVM : RoomCenterBaseVM() {
    override fun getSeatCount() = 1
}
