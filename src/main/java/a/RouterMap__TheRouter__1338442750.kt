package a

/**
 * Route map of the /user and /user2 screens: each path to its screen class.
 */
object RouterMap__TheRouter__1338442750 {

    @JvmStatic
    fun addRoute() {
        route("/user/AllPlaying", "one.bindphone.AllPlayingActivity")
        route("/user/ExclusiveSpace", "one.bindphone.ExclusiveSpaceActivity")
        route("/user/account", "one.bindphone.AccountActivity")
        route("/user/changeHistoryCover", "one.bindphone.ChangeHistoryCoverActivity")
        route("/user/changeHistoryHeadImg", "one.bindphone.ChangeHistoryHeadImgActivity")
        route("/user/chatSet", "one.bindphone.ChatSetActivity")
        route("/user/collectorCelebrityRank", "one.bindphone.CollectorCelebrityRankActivity")
        route("/user/couponList", "one.bindphone.CouponListActivity")
        route("/user/cpZone", "one.bindphone.CpZoneActivity")
        route("/user/cpZoneAlbumUploadPhoto", "one.bindphone.CpZoneAlbumUploadPhotoActivity")
        route("/user/cpZoneAnniversary", "one.bindphone.CpZoneAnniversaryActivity")
        route("/user/cpZoneAnniversaryDetail", "one.bindphone.CpZoneAnniversaryDetailActivity")
        route("/user/cpZoneInteraction", "one.bindphone.CpZoneHostActivity")
        route("/user/dreamVoyage", "one.bindphone.DreamVoyageActivity")
        route("/user/exchangeGift", "one.bindphone.ExchangeGiftActivity")
        route("/user/faceIdentifyFail", "one.bindphone.UserFaceIdentifyFailActivity")
        route("/user/feedback", "one.bindphone.FeedbackActivity")
        route("/user/follow", "one.bindphone.FollowAndFansActivity")
        route("/user/goldTeacherCenter", "one.nb.GoldTeacherCenterActivity")
        route("/user/honourWall", "one.bindphone.HonourWallActivity")
        route("/user/inviteRedPacket", "one.bindphone.InviteRedPacketActivity")
        route("/user/joinChatGroupSet", "one.bindphone.JoinChatGroupSetActivity")
        route("/user/medalWall", "one.bindphone.MedalWallActivity")
        route("/user/moreSetting", "one.bindphone.MoreSettingActivity")
        route("/user/mySongList", "one.bindphone.UserMySongListActivity")
        route("/user/myTools", "one.bindphone.MyToolsActivity")
        route("/user/oldFriendBounty", "one.bindphone.OldFriendBountyActivity")
        route("/user/personalLabel", "one.bindphone.PersonalLabelActivity")
        route("/user/regressionSign", "one.bindphone.RegressionSignActivity")
        route("/user/relationMaterialRecord", "one.bindphone.RelationMaterialRecordActivity")
        route("/user/relationSignRecord", "one.bindphone.RelationSignRecordActivity")
        route("/user/relationSyntheticMaterial", "one.bindphone.RelationSyntheticMaterialActivity")
        route("/user/relationshipSet", "one.bindphone.RelationShipSetActivity")
        route("/user/request", "one.bindphone.RequestActivity")
        route("/user/roomOrder", "one.bindphone.RoomOrderActivity")
        route("/user/selfUnbinding", "one.bindphone.SelfUnbindingActivity")
        route("/user/singerApply", "one.bindphone.SingerApplyActivity")
        route("/user/singerCertification", "one.bindphone.SingerCertificationActivity")
        route("/user/singerCertificationInReview", "one.bindphone.SingerCertificationInReviewActivity")
        route("/user/singerInfo", "one.bindphone.SingerInfoActivity")
        route("/user/singerUploadSong", "one.bindphone.SingerUploadSongActivity")
        route("/user/starGodLevelRecord", "one.bindphone.StarGodLevelRecordActivity")
        route("/user/statePond", "one.bindphone.UserStatePondActivity")
        route("/user/toolStore", "one.bindphone.StoreToolsActivity")
        route("/user/unbindPhoneSelf", "one.bindphone.UnBindPhoneSelfActivity")
        route("/user/verifyOldPhone", "one.bindphone.VerifyOldPhoneActivity")
        route("/user/youngMode", "one.bindphone.YoungModeActivity")
        route("/user2/nobel", "one.bindphone.NoblePrivilegeActivity")
    }
}
