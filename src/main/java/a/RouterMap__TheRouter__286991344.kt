package a

import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

/**
 * Route map of the /family screens: each path to its screen class.
 */
object RouterMap__TheRouter__286991344 {

    @JvmStatic
    fun addRoute() {
        addRouteItem(RouteItem("/family/allShout", "one.family.FamilyAllShoutActivity", "", ""))
        addRouteItem(RouteItem("/family/champion", "one.family.FamilyChampionActivity", "", ""))
        addRouteItem(RouteItem("/family/contribution", "one.family.FamilyContributionActivity", "", ""))
        addRouteItem(RouteItem("/family/home", "one.family.FamilyHomeActivity", "", ""))
        addRouteItem(RouteItem("/family/landGame", "one.family.FamilyLandGameActivity", "", ""))
        addRouteItem(RouteItem("/family/level", "one.family.FamilyLevelActivity", "", ""))
        addRouteItem(RouteItem("/family/members", "one.family.FamilyMembersActivity", "", ""))
        addRouteItem(RouteItem("/family/rank", "one.family.FamilyRankActivity", "", ""))
        addRouteItem(RouteItem("/family/setting", "one.family.FamilySettingActivity", "", ""))
        addRouteItem(RouteItem("/family/tools", "one.family.FamilyToolsActivity", "", ""))
        addRouteItem(RouteItem("/family/treasuryDynamic", "one.family.FamilyTreasuryDynamicActivity", "", ""))
    }
}
