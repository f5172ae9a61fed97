package a

import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

/**
 * Route map of the /payment screens: each path to its screen class.
 */
object RouterMap__TheRouter__259635297 {

    @JvmStatic
    fun addRoute() {
        addRouteItem(RouteItem("/payment/vipLoyaltyCenter", "one.loyalty.VipLoyaltyCenterActivity", "", ""))
    }
}
