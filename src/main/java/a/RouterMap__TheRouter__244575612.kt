/*
 * Registers the realcommon screens by handing each path and class name to route, which adds it to
 * the router and the page stack.
 */
package a

/**
 * Route map of the /realcommon screens: each path to its screen class.
 */
object RouterMap__TheRouter__244575612 {

    @JvmStatic
    fun addRoute() {
        route("/realcommon/customSetting", "one.activity.CustomSettingActivity")
        route("/realcommon/disMsgAISetting", "one.activity.DispatchMsgSettingAIActivity")
        route("/realcommon/disMsgSetting", "one.db.DispatchMsgSettingActivity")
        route("/realcommon/findFriend", "one.activity.FindFriendActivity")
        route("/realcommon/selfServiceUnblocking", "one.activity.SelfServiceUnblockingActivity")
        route("/realcommon/setting", "me.gardavo.venus.module.common.ui.AppSetting")
        // The same class is also the target of /basecommon/halfWeb in another map, so two paths
        // lead to one screen class.
        route("/realcommon/web", "one.activity.HalfBrowserActivity")
        route("/realcommon/doNotDisturb", "one.activity.NotDisturbSettingActivity")
    }
}
