package a

import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

/**
 * Route map of the /realcommon screens: each path to its screen class.
 */
object RouterMap__TheRouter__244575612 {

    @JvmStatic
    fun addRoute() {
        addRouteItem(RouteItem("/realcommon/customSetting", "one.activity.CustomSettingActivity", "", ""))
        addRouteItem(RouteItem("/realcommon/findFriend", "one.activity.FindFriendActivity", "", ""))
        addRouteItem(RouteItem("/realcommon/selfServiceUnblocking", "one.activity.SelfServiceUnblockingActivity", "", ""))
    }
}
