/*
 * Registers the bbs and tribe screens through route, which adds each path to the router and then
 * to the page stack, in the order the calls appear.
 */
package a

/**
 * Route map of the /bbs and /tribes screens: each path to its screen class.
 */
object RouterMap__TheRouter__2124083006 {

    @JvmStatic
    fun addRoute() {
        // Path segments keep their case, so /bbs/BbsPrivacy and /bbs/BbsSubject differ from their
        // lower-case spellings.
        route("/bbs/BbsPrivacy", "one.bbs.BbsPrivacyActivity")
        route("/bbs/allTribe", "one.bbs.AllTribeActivity")
        route("/bbs/BbsSubject", "one.bbs.BbsSubjectActivity")
        route("/bbs/subject", "one.bbs.SubjectDetailActivity")
        route("/bbs/darkGameCardEdit", "one.bbs.DarkGameCardEditActivity")
        // A /room path registered in this map, beside the bbs entries.
        route("/room/gameFindBuddy", "one.room.FindBuddyActivity")
        route("/bbs/publish2", "one.bbs.PostEditActivity")
        route("/bbs/findBuddyCardEdit", "one.bbs.FindBuddyCardEditActivity")
        route("/bbs/moodPost", "one.bbs.BbsMoodPostActivity")
        route("/bbs/newUserPost", "one.bbs.NewUserPostActivity")
        route("/bbs/subjectClockIn", "one.bbs.SubjectClockInActivity")
        route("/bbs/tribeManage", "one.bbs.TribeManageActivity")
        route("/bbs/tribeShieldBbs", "one.bbs.TribeShieldBbsActivity")
        route("/bbs/tribeNoticeEdit", "one.bbs.TribeDetailNoticeActivity")
        route("/tribes/add", "one.tribe.TribeActivity")
        route("/tribes/detail", "one.bbs.TribeDetailActivity")
        route("/bbs/detail", "me.gardavo.venus.module.bbs.ui.BBSNoteDetail")
        // This path names a fragment class rather than an activity; route treats it the same way,
        // registering the string with both the router and the page stack.
        route("/bbs/DetailChildFragment", "me.gardavo.venus.module.bbs.ui.fragment.BBSDetailChildFragment")
        route("/bbs/videoTrimmer", "one.bbs.VideoTrimActivity")
        route("/bbs/TribeUser", "one.bbs.TribeSettingsActivity")
    }
}
