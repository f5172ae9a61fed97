package a

import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

/**
 * Route map of the /ai, /music and /act screens: each path to its screen class.
 */
object RouterMap__TheRouter__472176687 {

    @JvmStatic
    fun addRoute() {
        addRouteItem(RouteItem("/act/rank", "one.fishpond.ActRankActivity", "", ""))
        addRouteItem(RouteItem("/ai/giftChoosePrice", "one.jb.AIGiftChoosePriceActivity", "", ""))
        addRouteItem(RouteItem("/ai/giftChooseScene", "one.fishpond.AIGiftChooseSceneActivity", "", ""))
    }
}
