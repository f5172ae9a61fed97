/*
 * Registers the family screens and one guild screen: each line passes a path and a screen class
 * name to route, which adds the pair to the router and then to the page stack.
 */
package a

/**
 * Route map of the /family and /guild screens: each path to its screen class.
 */
object RouterMap__TheRouter__286991344 {

    @JvmStatic
    fun addRoute() {
        route("/family/allShout", "one.family.FamilyAllShoutActivity")
        route("/family/champion", "one.family.FamilyChampionActivity")
        route("/family/contribution", "one.family.FamilyContributionActivity")
        route("/family/fundShop", "one.family.FamilyFundShopActivity")
        route("/family/home", "one.family.FamilyHomeActivity")
        route("/family/landGame", "one.family.FamilyLandGameActivity")
        route("/family/level", "one.family.FamilyLevelActivity")
        route("/family/members", "one.family.FamilyMembersActivity")
        route("/family/rank", "one.family.FamilyRankActivity")
        route("/family/roomManage", "one.family.FamilyRoomManageActivity")
        route("/family/setting", "one.family.FamilySettingActivity")
        // The path says signTask but the class is named FamilyTaskActivity; the mapping is by
        // string only, so path and class names need not match.
        route("/family/signTask", "one.family.FamilyTaskActivity")
        route("/family/square", "one.family.FamilySquareActivity")
        route("/family/tools", "one.family.FamilyToolsActivity")
        route("/family/treasury", "one.family.FamilyTreasuryActivity")
        route("/family/treasuryDynamic", "one.family.FamilyTreasuryDynamicActivity")
        // The one /guild path in this map, registered like the family paths.
        route("/guild/detail", "one.guild.GuildActivity")
    }
}
