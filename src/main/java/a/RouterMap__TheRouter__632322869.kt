package a

import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

/**
 * Route map of the /rec, /pay, /hero and /basecommon screens: each path to its screen class.
 */
object RouterMap__TheRouter__632322869 {

    @JvmStatic
    fun addRoute() {
        addRouteItem(RouteItem("/hero/battleToken", "one.activity.HeroBattleTokenActivity", "", ""))
    }
}
