package a

import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

/**
 * Route map of the /bbs screens: each path to its screen class.
 */
object RouterMap__TheRouter__2124083006 {

    @JvmStatic
    fun addRoute() {
        addRouteItem(RouteItem("/bbs/BbsPrivacy", "one.bbs.BbsPrivacyActivity", "", ""))
        addRouteItem(RouteItem("/bbs/BbsSubject", "one.bbs.BbsSubjectActivity", "", ""))
        addRouteItem(RouteItem("/bbs/darkGameCardEdit", "one.bbs.DarkGameCardEditActivity", "", ""))
        addRouteItem(RouteItem("/bbs/findBuddy", "one.room.FindBuddyActivity", "", ""))
        addRouteItem(RouteItem("/bbs/findBuddyCardEdit", "one.bbs.FindBuddyCardEditActivity", "", ""))
        addRouteItem(RouteItem("/bbs/moodPost", "one.bbs.BbsMoodPostActivity", "", ""))
        addRouteItem(RouteItem("/bbs/newUserPost", "one.bbs.NewUserPostActivity", "", ""))
        addRouteItem(RouteItem("/bbs/subjectClockIn", "one.bbs.SubjectClockInActivity", "", ""))
        addRouteItem(RouteItem("/bbs/tribeManage", "one.bbs.TribeManageActivity", "", ""))
        addRouteItem(RouteItem("/bbs/tribeShieldBbs", "one.bbs.TribeShieldBbsActivity", "", ""))
    }
}
