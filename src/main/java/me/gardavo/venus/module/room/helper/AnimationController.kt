package me.gardavo.venus.module.room.helper

import me.gardavo.venus.base.model.chat.RoomInfo
import me.gardavo.venus.base.model.chat.RoomKTVGrabInfo
import me.venus.WeApplicationContext

/**
 * The base of the KTV grab room's views (the grab button, the join float, the song card, a
 * player's lives): the running room and its grab game as the room session holds them, and the
 * steps their host calls when it hides, releases or destroys them.
 */
abstract class AnimationController {

    val roomInfo: RoomInfo?
        get() = WeApplicationContext.getInstance().roomManager.currentRoomInfo()

    @get:JvmName("grabInfoValue")
    val grabInfo: RoomKTVGrabInfo?
        get() = roomInfo?.roomKTVGrabInfo

    @get:JvmName("roomIdValue")
    val roomId: String?
        get() = roomInfo?.roomId

    fun getGrabInfo(): RoomKTVGrabInfo? = grabInfo

    fun getInfo(): RoomKTVGrabInfo? = grabInfo

    fun getRoomId(): String? = roomId

    open fun onHide() {
    }

    open fun stopAnimation() {
    }

    open fun release() {
    }

    open fun onDestroy() {
    }
}
