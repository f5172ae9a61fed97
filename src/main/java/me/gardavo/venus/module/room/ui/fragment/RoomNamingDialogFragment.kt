package me.gardavo.venus.module.room.ui.fragment

import me.gardavo.venus.module.room.ui.view.RoomChoiceDialog
import me.venus.WeApplicationContext

/**
 * The room's naming (its title given by the users who named it): the title, and for the owner
 * and admins (showManageBtn) the way to the naming's management.
 */
class RoomNamingDialogFragment : RoomChoiceDialog() {

    override fun getTitle(): String {
        val naming = WeApplicationContext.getInstance().roomSession.roomInfo?.roomExtra?.roomNamingInfo
        return naming?.namingTitle ?: "房间冠名"
    }

    override fun getChoices(): List<Pair<String, () -> Unit>> {
        val roomId = arguments?.getString("roomId")
        val choices = mutableListOf<Pair<String, () -> Unit>>()
        if (arguments?.getBoolean("showManageBtn") == true) {
            choices.add("冠名管理" to {
                val intent = android.content.Intent().setClassName(requireContext(), "one.room.RoomNameIntegralActivity")
                intent.putExtra("roomId", roomId)
                startActivity(intent)
            })
        }
        choices.add("关闭" to {})
        return choices
    }
}
