package me.gardavo.venus.module.room.vm

import android.os.Bundle
import me.gardavo.venus.base.model.chat.RoomInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.WeApplicationContext
import cynoZa.LocalCacheKeys
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.SpUtil

/**
 * The room page's own model (RoomCenterActivity): the room shown, held in the app's room
 * session so that the room's service and the pages see the same room, and the page's mic state.
 */
class RoomCenterVM : BaseDefineViewModel() {

    /** The room as it stood when the page was opened (the room session's room after a switch). */
    var roomInfo: RoomInfo?
        get() = WeApplicationContext.getInstance().roomSession.roomInfo
        set(value) {
            WeApplicationContext.getInstance().roomSession.roomInfo = value
        }

    val roomId: String?
        get() = roomInfo?.roomId

    /** The room the service is running now (the one this page leaves on finish). */
    val currentRoomId: String?
        get() = WeApplicationContext.getInstance().roomSession.currentRoomId ?: roomId

    /** Whether the action the user came into the room for (its into-source) has been done. */
    var entryHandled = false

    fun isEntryHandled(): Boolean = entryHandled

    /** The user asked not to be reminded to call teammates (the call label's tip). */
    fun isCallTipDisabled(): Boolean =
        SpUtil.getBoolean(LocalCacheKeys.deviceScopedKey("roomCallTeammatesTip"), false)

    /** True while the room stays open in the background (the page is only minimised). */
    var isRoomOpen = true

    /** Whether the user's microphone is on when the service (re)connects. */
    var isMicEnabled: Boolean
        get() = AppCommonUtils.isMicEnabled()
        set(value) = AppCommonUtils.saveRoomMicState(value)

    override fun handleIntent(bundle: Bundle?) {
        super.handleIntent(bundle)
        // autoMin asks the page to minimise itself as soon as the room has been entered.
        if (bundle?.getBoolean("autoMin", false) == true) {
            roomInfo?.autoMinWhenEnterRoom = true
        }
    }
}
