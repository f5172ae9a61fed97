package me.gardavo.venus.module.room.helper

import me.gardavo.venus.base.model.chat.RoomInfo
import me.gardavo.venus.base.model.chat.RoomKTVInfo
import me.venus.WeApplicationContext

/** The base of the KTV room's views: the running room and its KTV song, as the room session holds them. */
abstract class KtvViewHolderBase {

    fun roomInfo(): RoomInfo? = WeApplicationContext.getInstance().roomManager.currentRoomInfo()

    fun ktvInfo(): RoomKTVInfo? = roomInfo()?.roomKtvInfo

    /** Stops what the view plays when its host clears it. */
    abstract fun onClear()
}
