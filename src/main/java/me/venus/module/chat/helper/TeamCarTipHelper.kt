package me.venus.module.chat.helper

import ActivityManager2.ActivityStack
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.gardavo.venus.base.view.WeAlertDialog
import me.venus.base.util.SpUtil

/**
 * The one-time tip, in a room whose owner runs a fleet (team car), asking the user to join it;
 * agreeing asks the room to refresh its team car state (the join goes through the room).
 */
object TeamCarTipHelper {

    @JvmStatic
    fun show() {
        val activity = ActivityStack.getTopActivity() ?: return
        SpUtil.putBoolean(FleetPrefKeys.teamCarTipKey(), true)
        val dialog = WeAlertDialog(activity, false)
        dialog.setContent("房主开了车队，加入车队一起玩吧")
        dialog.setLeftButton("暂不") { dialog.dismiss() }
        dialog.setRightButton("加入") {
            dialog.dismiss()
            LiveDataBus.getInstance().with<Any?>("refreshRoomTeamCarState").postValue(true)
        }
        dialog.show()
    }
}
