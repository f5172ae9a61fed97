/*
 * Registers the lover screens: each call hands a path and a fully qualified screen class name to
 * route, which enters it with the router and then with the page stack.
 */
package a

/**
 * Route map of the /lover screens: each path to its screen class.
 */
object RouterMap__TheRouter__183633628 {

    /**
     * Calling this again repeats every registration, since nothing records that it already ran.
     */
    @JvmStatic
    fun addRoute() {
        route("/lover/announcement", "me.gardavo.venus.module.lover.ui.gift.Announcement")
        route("/lover/echoValley", "one.bindphone.EchoValleyActivity")
        route("/lover/giftSetDetail", "one.gift.GiftSetDetailActivity")
        route("/lover/heartContract", "me.gardavo.venus.module.lover.ui.HeartContractActivity")
        route("/lover/heartSetting", "one.loverorder.HeartSignalSettingActivity")
        route("/lover/helper", "one.gift.HelperActivity")
        route("/lover/linkOrder", "one.loverorder.LoverLinkOrderActivity")
        route("/lover/relationFind", "one.loverorder.RelationFindActivity")
        route("/lover/relationSquare", "one.loverorder.RelationSquareActivity")
        // Paths are matched as exact strings, so this long mixed-case name must be used exactly as
        // spelled here.
        route("/lover/tsAcceptApprenticeRequireHalf", "one.loverorder.TSAcceptApprenticeRequireActivity")
        route("/lover/tsPublishTalents", "one.loverorder.TalentPublishActivity")
        route("/lover/voiceReward", "one.loverorder.VoiceRewardActivity")
        route("/lover/voiceUnblockApply", "one.loverorder.CpVoiceMatchUnblockApplyActivity")
    }
}
