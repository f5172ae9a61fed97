/*
 * When the user confirms a role-play choice in the change-anonymous dialog, opens a confirmation
 * dialog. The listener keeps the dating anonymous UI helper and the source string given to its
 * constructor. On confirmation it creates a new RoomDatingConfirmAnonymousDialog and stores it on
 * the helper through the static setter. It then fills the dialog through the matching getter and
 * shows it in the dating fragment's child fragment manager.
 */
package me.gardavo.venus.module.room.ui.room

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import me.gardavo.venus.base.model.chat.RoomRolePlayInfo
import me.gardavo.venus.module.room.ui.fragment.RoomCenterDatingFragment
import me.gardavo.venus.module.room.ui.widget.RoomDatingChangeAnonymousDialog
import me.gardavo.venus.module.room.ui.widget.RoomDatingConfirmAnonymousDialog

class RoomDatingAnonymousListener(
        roomCenterFloatDatingAnonymousUIHelper: RoomCenterFloatDatingAnonymousUIHelper,
        anonymousType: String?
) : RoomDatingChangeAnonymousDialog.OnRolePlayConfirmListener {
    private val helper: RoomCenterFloatDatingAnonymousUIHelper
    private val source: String?
    override fun onRolePlayConfirmed(
            roomRolePlayInfo: RoomRolePlayInfo,
            i: Int
    ) {
        if (PatchProxy.proxy(arrayOf<Any?>(
                        roomRolePlayInfo,
                        Integer.valueOf(
                                i
                        )
                ), this, changeQuickRedirect, false, 120545, arrayOf<Class<*>>(RoomRolePlayInfo::class.java, Integer.TYPE), Void.TYPE
                ).isSupported
        ) {
            return
        }
        // The dialog must be stored before the getter calls below, because each of them reads it
        // back from the helper. Each confirmation replaces any earlier dialog with a new one.
        RoomCenterFloatDatingAnonymousUIHelper.setConfirmAnonymousDialog(
                helper, RoomDatingConfirmAnonymousDialog()
        )
        RoomCenterFloatDatingAnonymousUIHelper.getConfirmAnonymousDialog(helper)?.setRolePlayInfo(
                roomRolePlayInfo
        )
        val confirmAnonymousDialog =
                RoomCenterFloatDatingAnonymousUIHelper.getConfirmAnonymousDialog(helper)
        // The dialog receives the room id, the source from the constructor, and the role-play type
        // i, in that order, before it is shown.
        confirmAnonymousDialog?.setRoomId(helper.roomInfo?.roomId)
        RoomCenterFloatDatingAnonymousUIHelper.getConfirmAnonymousDialog(helper)?.setSource(source)
        RoomCenterFloatDatingAnonymousUIHelper.getConfirmAnonymousDialog(helper)?.setRolePlayType(i)
        // Requires the helper's parentFragment to be a RoomCenterDatingFragment. The dialog is
        // tagged with this class's simple name.
        RoomCenterFloatDatingAnonymousUIHelper.getConfirmAnonymousDialog(helper)?.show(
                (
                        helper.parentFragment as RoomCenterDatingFragment).childFragmentManager,
                RoomDatingAnonymousListener::class.java.simpleName
        )
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        helper = roomCenterFloatDatingAnonymousUIHelper
        source = anonymousType
    }
}
