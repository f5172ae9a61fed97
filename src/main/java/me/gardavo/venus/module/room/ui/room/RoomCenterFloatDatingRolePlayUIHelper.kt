/*
 * Adds the role-play step to the dating-room float helper. Asking to go on mic marks the room's
 * invite as handled and refreshes the stage. After the phone-binding check, it opens a role choice
 * dialog, and the chosen role is posted as a RoomRolePlayChoiceEvent. Dating results are dropped,
 * and the float is refreshed when the current user's own seat changes.
 */
package me.gardavo.venus.module.room.ui.room

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import me.gardavo.venus.base.model.chat.RoomDatingResultInfo
import me.gardavo.venus.base.model.chat.RoomRolePlayInfo
import me.gardavo.venus.base.model.chat.event.RoomSeatChangeEvent
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.SpUtil
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.common.helper.BindPhoneHelper
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.room.ui.fragment.RoomCenterDatingFragment
import me.gardavo.venus.module.room.ui.view.RoomDatingRolePlayChoiceDialog
import ShushuEvent.RoomRolePlayChoiceEvent

class RoomCenterFloatDatingRolePlayUIHelper(fragment: RoomCenterDatingFragment) :
    RoomCenterFloatDatingMWGodUIHelper(fragment) {
    override fun requestUpMic(choice: String?) {
        // Asserts that room info is present; the invite flag key is built from its roomId, so each
        // room keeps its own flag.
        val roomInfo = roomInfo!!
        // Remember that the invite was handled for this room
        SpUtil.putBoolean("PREF_DATING_ROOM_INVITE" + roomInfo.roomId, true)
        // Runs before the phone check, so the stage is read again even if the user never binds a phone.
        fragment.getStageHelper()?.refresh()
        // The role choice dialog is only shown once a phone number is bound
        BindPhoneHelper.bindPhone(
            fragment.roomActivity,
            object : BindPhoneHelper.BindPhoneNextAction(fragment.roomActivity) {
                override fun action() {
                    showRolePlayChoiceDialog(choice)
                }
            })
    }

    private fun showRolePlayChoiceDialog(playChoice: String?) {
        // Returns without showing anything when roomId is null or empty, since the dialog is
        // handed that id as an argument.
        if (TextUtils.isEmpty(roomId)) return
        val dialog = RoomDatingRolePlayChoiceDialog()
        // Room info is read again inside the callback, when the user picks, so the event carries
        // the room state at that moment; with no room info nothing is posted.
        dialog.setCallback { info: RoomRolePlayInfo? ->
            val roomInfo = roomInfo
            if (roomInfo != null) {
                // playChoice passes through unchanged from requestUpMic; a null pick gives a null
                // nickname, and isSetLabel falls back to false.
                EventBus.post(
                    RoomRolePlayChoiceEvent(
                        roomInfo.roomId.toString(),
                        roomInfo.datingType,
                        roomInfo.roomIntoType,
                        roomInfo.roomIntoSource.toString(),
                        playChoice,
                        if (info != null) info.nickname else null,
                        info?.settingInfo?.isSetLabel ?: false
                    )
                )
            }
        }
        val bundle = Bundle()
        bundle.putString("roomId", roomId)
        dialog.arguments = bundle
        dialog.show(
            fragment.childFragmentManager,
            RoomDatingRolePlayChoiceDialog::class.java.simpleName
        )
    }

    override fun onDatingResult(resultInfo: RoomDatingResultInfo) {
        // Dating results are not handled in role-play rooms
    }

    override fun observeViewModels() {
        // Calls super first so the parent's observers stay registered alongside this one.
        super.observeViewModels()
        LiveDataBus.getInstance().with<Any?>("roomUpMic")
            .observe(lifecycleOwner, Observer { o: Any? ->
                val event = o as RoomSeatChangeEvent?
                if (event != null) {
                    // Only the current user's own mic changes refresh the float and dialog; other
                    // seats are ignored.
                    if (event.uid == UserSessionHelper.getCurrentUid()) {
                        refreshFloatAndDialog()
                    }
                }
            })
    }
}
