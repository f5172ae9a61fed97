package me.gardavo.venus.module.room.vm

import me.gardavo.venus.base.model.chat.RoomInfoPlaymate
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.WeApplicationContext
import me.venus.base.util.AppCommonUtils

/** The playmate room page's model: the playmate room (kept in the room session) and the mic. */
class RoomCenterPlaymateVM : BaseDefineViewModel() {

    var playmate: RoomInfoPlaymate?
        get() = WeApplicationContext.getInstance().roomSession.playmateInfo
        set(value) {
            WeApplicationContext.getInstance().roomSession.playmateInfo = value
        }

    /** The room's mode (0 a plain room); decides whether leaving closes the room. */
    private var roomMode = 0

    fun getIsMicEnabled(): Boolean = AppCommonUtils.isMicEnabled()

    fun getRoomMode(): Int = roomMode

    /** Leaving the page leaves the room while the user is in a playmate room. */
    fun shouldExit(): Boolean = playmate != null && (playmate?.roomId ?: 0) > 0
}
