package a

import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

/**
 * Route map of the /game screens: each path to its screen class.
 */
object RouterMap__TheRouter__237479234 {

    @JvmStatic
    fun addRoute() {
        addRouteItem(RouteItem("/game/fishPondUserList", "one.fishpond.FishPondUserListActivity", "", ""))
    }
}
