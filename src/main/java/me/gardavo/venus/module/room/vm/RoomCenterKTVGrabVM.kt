package me.gardavo.venus.module.room.vm

import androidx.lifecycle.MutableLiveData

/** The model of a KTV grab-the-mic room: [joinLiveData] tells that the user joined the grab game. */
class RoomCenterKTVGrabVM : RoomCenterKTVVM() {
    val joinLiveData = MutableLiveData<Boolean>()
}
