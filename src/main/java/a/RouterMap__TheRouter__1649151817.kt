package a

import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

/**
 * Route map of the /chat screens: each path to its screen class.
 */
object RouterMap__TheRouter__1649151817 {

    @JvmStatic
    fun addRoute() {
        addRouteItem(RouteItem("/chat/background", "one.assistant.ChatBackgroundActivity", "", ""))
        addRouteItem(RouteItem("/chat/blacklistChatRecord", "one.assistant.BlacklistChatRecordActivity", "", ""))
        addRouteItem(RouteItem("/chat/exchangeAnswers", "one.assistant.ExchangeAnswersActivity", "", ""))
        addRouteItem(RouteItem("/chat/fireInfo", "one.assistant.FireInfoActivity", "", ""))
        addRouteItem(RouteItem("/chat/fleetApplyList", "one.assistant.FleetApplyListActivity", "", ""))
        addRouteItem(RouteItem("/chat/fleetDetail", "one.assistant.FleetDetailActivity", "", ""))
        addRouteItem(RouteItem("/chat/fleetPhotoDetail", "one.assistant.FleetPhotoDetailActivity", "", ""))
        addRouteItem(RouteItem("/chat/groupCategory", "one.groupcategory.GroupCategoryActivity", "", ""))
        addRouteItem(RouteItem("/chat/groupFamilyTask", "one.groupcategory.GroupFamilyTaskActivity", "", ""))
        addRouteItem(RouteItem("/chat/groupFamilyUser", "one.groupcategory.GroupFamilyUserActivity", "", ""))
        addRouteItem(RouteItem("/chat/newNavigator", "one.assistant.ChatNewNavigatorActivity", "", ""))
        addRouteItem(RouteItem("/chat/remote", "one.assistant.ChatRemoteActivity", "", ""))
        addRouteItem(RouteItem("/chat/remoteSetting", "one.assistant.ChatRemoteSettingActivity", "", ""))
        addRouteItem(RouteItem("/chat/setting", "one.assistant.ChatSettingActivity", "", ""))
    }
}
