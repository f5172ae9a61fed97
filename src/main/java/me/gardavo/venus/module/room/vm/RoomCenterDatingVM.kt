package me.gardavo.venus.module.room.vm

/** The model of a dating room: the host and eight guests. */
class RoomCenterDatingVM : RoomCenterBaseVM() {
    override fun getSeatCount() = 9
}
