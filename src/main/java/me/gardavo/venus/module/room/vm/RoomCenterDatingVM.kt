package me.gardavo.venus.module.room.vm

import androidx.lifecycle.MutableLiveData
import cynoZa.ApiPaths
import me.gardavo.venus.base.model.chat.RoomInfo
import me.gardavo.venus.base.model.chat.VoiceRoomSeat
import me.gardavo.venus.module.common.helper.UserSessionHelper

/**
 * The model of a dating room: the host and eight guests. A user applies to go up on the dating's
 * stage (the wait list), takes the application back, or leaves his seat; the room's float and
 * its apply dialog show his state.
 */
class RoomCenterDatingVM : RoomCenterBaseVM() {
    override fun getSeatCount() = 9

    private val showInviteEvent = MutableLiveData<Boolean>()
    private val refreshFloatEvent = MutableLiveData<Boolean>()
    private val refreshAllEvent = MutableLiveData<Boolean>()
    private val settingVisible = MutableLiveData<Boolean>()

    /** True: the user is asked up (the apply dialog opens). */
    fun getShowInviteEvent() = showInviteEvent

    /** True: the float shows the room's dating state again. */
    fun getRefreshFloatEvent() = refreshFloatEvent

    /** True: the float and the apply dialog show the user's new state. */
    fun getRefreshAllEvent() = refreshAllEvent

    /** False once the owner opened the dating settings from the menu. */
    fun getSettingVisible() = settingVisible

    /** Applies to go up (source: "1" from the invite, "2" from the apply dialog); the user waits in the list. */
    fun applyDating(source: String?) {
        post(ApiPaths.CHATROOM_BLINDDATE_APPLY_MICRO_UP, params("source", source)) { response ->
            val info = getRoomInfo()
            if (info != null) {
                info.isAppliedDatingUpMirco = true
                info.myWaitState = response?.getJSONObject("data")?.toJavaObject(RoomInfo.MyWaitState::class.java)
            }
            refreshAllEvent.value = true
        }
    }

    /** Takes the user's application back: he leaves the wait list. */
    fun cancelApply() {
        post(ApiPaths.CHATROOM_BLINDDATE_KICK_OUT_WAIT_LIST, params("uid", UserSessionHelper.getCurrentUid())) {
            val info = getRoomInfo()
            if (info != null) {
                info.isAppliedDatingUpMirco = false
                info.myWaitState = null
            }
            refreshAllEvent.value = true
        }
    }

    /** The user leaves his seat on the stage. */
    fun downMic() {
        val uid = UserSessionHelper.getCurrentUid()
        val seat = getRoomInfo()?.getSeat(uid) ?: return
        post("chat.room.micro.down", params("uid", uid, "micro_index", seat.micIndex)) {
            val seats = getRoomInfo()?.seats
            if (seats != null) {
                val index = seats.indexOf(seat)
                if (index >= 0) {
                    val empty = VoiceRoomSeat()
                    empty.micIndex = seat.micIndex
                    empty.masterMic = seat.masterMic
                    empty.empty = true
                    seats[index] = empty
                }
            }
            roomInfoRefreshed.value = true
            refreshAllEvent.value = true
        }
    }

    /** The room's state (its type) as the owner sets it from the menu. */
    fun setRoomStatus(type: Int) = updateRoomStatus(type)
}
