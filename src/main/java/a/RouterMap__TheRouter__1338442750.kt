package a

import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

/**
 * Route map of the /user screens: each path to its screen class.
 */
object RouterMap__TheRouter__1338442750 {

    @JvmStatic
    fun addRoute() {
        addRouteItem(RouteItem("/user/AllPlaying", "one.bindphone.AllPlayingActivity", "", ""))
        addRouteItem(RouteItem("/user/ExclusiveSpace", "one.bindphone.ExclusiveSpaceActivity", "", ""))
        addRouteItem(RouteItem("/user/account", "one.bindphone.AccountActivity", "", ""))
        addRouteItem(RouteItem("/user/changeHistoryCover", "one.bindphone.ChangeHistoryCoverActivity", "", ""))
        addRouteItem(RouteItem("/user/changeHistoryHeadImg", "one.bindphone.ChangeHistoryHeadImgActivity", "", ""))
        addRouteItem(RouteItem("/user/chatSet", "one.bindphone.ChatSetActivity", "", ""))
        addRouteItem(RouteItem("/user/collectorCelebrityRank", "one.bindphone.CollectorCelebrityRankActivity", "", ""))
        addRouteItem(RouteItem("/user/couponList", "one.bindphone.CouponListActivity", "", ""))
        addRouteItem(RouteItem("/user/cpZone", "one.bindphone.CpZoneActivity", "", ""))
        addRouteItem(RouteItem("/user/cpZoneAlbumUploadPhoto", "one.bindphone.CpZoneAlbumUploadPhotoActivity", "", ""))
        addRouteItem(RouteItem("/user/cpZoneAnniversary", "one.bindphone.CpZoneAnniversaryActivity", "", ""))
        addRouteItem(RouteItem("/user/cpZoneAnniversaryDetail", "one.bindphone.CpZoneAnniversaryDetailActivity", "", ""))
        addRouteItem(RouteItem("/user/dreamVoyage", "one.bindphone.DreamVoyageActivity", "", ""))
        addRouteItem(RouteItem("/user/exchangeGift", "one.bindphone.ExchangeGiftActivity", "", ""))
        addRouteItem(RouteItem("/user/faceIdentifyFail", "one.bindphone.UserFaceIdentifyFailActivity", "", ""))
        addRouteItem(RouteItem("/user/feedback", "one.bindphone.FeedbackActivity", "", ""))
        addRouteItem(RouteItem("/user/goldTeacherCenter", "one.nb.GoldTeacherCenterActivity", "", ""))
        addRouteItem(RouteItem("/user/honourWall", "one.bindphone.HonourWallActivity", "", ""))
        addRouteItem(RouteItem("/user/inviteRedPacket", "one.bindphone.InviteRedPacketActivity", "", ""))
        addRouteItem(RouteItem("/user/joinChatGroupSet", "one.bindphone.JoinChatGroupSetActivity", "", ""))
        addRouteItem(RouteItem("/user/medalWall", "one.bindphone.MedalWallActivity", "", ""))
        addRouteItem(RouteItem("/user/moreSetting", "one.bindphone.MoreSettingActivity", "", ""))
        addRouteItem(RouteItem("/user/mySongList", "one.bindphone.UserMySongListActivity", "", ""))
        addRouteItem(RouteItem("/user/myTools", "one.bindphone.MyToolsActivity", "", ""))
        addRouteItem(RouteItem("/user/oldFriendBounty", "one.bindphone.OldFriendBountyActivity", "", ""))
        addRouteItem(RouteItem("/user/personalLabel", "one.bindphone.PersonalLabelActivity", "", ""))
        addRouteItem(RouteItem("/user/regressionSign", "one.bindphone.RegressionSignActivity", "", ""))
        addRouteItem(RouteItem("/user/relationMaterialRecord", "one.bindphone.RelationMaterialRecordActivity", "", ""))
        addRouteItem(RouteItem("/user/relationSignRecord", "one.bindphone.RelationSignRecordActivity", "", ""))
        addRouteItem(RouteItem("/user/relationSyntheticMaterial", "one.bindphone.RelationSyntheticMaterialActivity", "", ""))
        addRouteItem(RouteItem("/user/relationshipSet", "one.bindphone.RelationShipSetActivity", "", ""))
        addRouteItem(RouteItem("/user/request", "one.bindphone.RequestActivity", "", ""))
        addRouteItem(RouteItem("/user/roomOrder", "one.bindphone.RoomOrderActivity", "", ""))
        addRouteItem(RouteItem("/user/selfUnbinding", "one.bindphone.SelfUnbindingActivity", "", ""))
        addRouteItem(RouteItem("/user/singerApply", "one.bindphone.SingerApplyActivity", "", ""))
        addRouteItem(RouteItem("/user/singerCertification", "one.bindphone.SingerCertificationActivity", "", ""))
        addRouteItem(RouteItem("/user/singerCertificationInReview", "one.bindphone.SingerCertificationInReviewActivity", "", ""))
        addRouteItem(RouteItem("/user/singerInfo", "one.bindphone.SingerInfoActivity", "", ""))
        addRouteItem(RouteItem("/user/singerUploadSong", "one.bindphone.SingerUploadSongActivity", "", ""))
        addRouteItem(RouteItem("/user/starGodLevelRecord", "one.bindphone.StarGodLevelRecordActivity", "", ""))
        addRouteItem(RouteItem("/user/statePond", "one.bindphone.UserStatePondActivity", "", ""))
        addRouteItem(RouteItem("/user/unbindPhoneSelf", "one.bindphone.UnBindPhoneSelfActivity", "", ""))
        addRouteItem(RouteItem("/user/verifyOldPhone", "one.bindphone.VerifyOldPhoneActivity", "", ""))
        addRouteItem(RouteItem("/user/youngMode", "one.bindphone.YoungModeActivity", "", ""))
    }
}
