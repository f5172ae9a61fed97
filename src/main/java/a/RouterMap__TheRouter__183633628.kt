package a

import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

/**
 * Route map of the /lover screens: each path to its screen class.
 */
object RouterMap__TheRouter__183633628 {

    @JvmStatic
    fun addRoute() {
        addRouteItem(RouteItem("/lover/echoValley", "one.bindphone.EchoValleyActivity", "", ""))
        addRouteItem(RouteItem("/lover/giftSetDetail", "one.gift.GiftSetDetailActivity", "", ""))
        addRouteItem(RouteItem("/lover/helper", "one.gift.HelperActivity", "", ""))
        addRouteItem(RouteItem("/lover/linkOrder", "one.loverorder.LoverLinkOrderActivity", "", ""))
        addRouteItem(RouteItem("/lover/relationFind", "one.loverorder.RelationFindActivity", "", ""))
        addRouteItem(RouteItem("/lover/relationSquare", "one.loverorder.RelationSquareActivity", "", ""))
        addRouteItem(RouteItem("/lover/voiceReward", "one.loverorder.VoiceRewardActivity", "", ""))
    }
}
