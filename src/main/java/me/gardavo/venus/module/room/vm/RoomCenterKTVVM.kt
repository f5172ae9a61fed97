package me.gardavo.venus.module.room.vm

import androidx.lifecycle.MutableLiveData

/** The model of a KTV room: the singers' seats and whether the singer reward panel shows. */
open class RoomCenterKTVVM : RoomCenterBaseVM() {
    private val rewardSingers = MutableLiveData<Boolean>()

    override fun getSeatCount() = 8

    fun rewardSingersData(): MutableLiveData<Boolean> = rewardSingers

    fun setRoomType(roomType: Int) = updateRoomType(roomType)
}
