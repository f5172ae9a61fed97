package me.gardavo.venus.module.room.vm

import androidx.lifecycle.MutableLiveData

/** The model of a kick-protect room: the game's state as the room's messages report it. */
class RoomCenterKickProtectVM : RoomCenterBaseVM() {
    val kickProtectState = MutableLiveData<Int?>()
    val pendingState = MutableLiveData<Boolean>()
    val refreshState = MutableLiveData<Boolean>()
    val countdownState = MutableLiveData<Long?>()
    val gamingState = MutableLiveData<Boolean?>()
    val closeLiveData = MutableLiveData<Boolean>()

    override fun getSeatCount() = 9
}
