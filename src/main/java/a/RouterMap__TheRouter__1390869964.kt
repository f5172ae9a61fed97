package a

/**
 * Route map of the /room screens (and the room's half-screen recharge page): each path to its screen class.
 */
object RouterMap__TheRouter__1390869964 {

    @JvmStatic
    fun addRoute() {
        route("/recharge/half", "one.room.RechargeActivity")
        route("/room/addCircle", "one.room.RoomCircleAddActivity")
        route("/room/chooseOrder", "one.room.RoomChooseOrderActivity")
        route("/room/chooseRev", "one.room.ChooseReceiverActivity")
        route("/room/darkModeOpen", "one.room.RoomDarkModeOpenActivity")
        route("/room/fansClubJoinDetail", "one.room.RoomFansClubJoinDetailActivity")
        route("/room/fansGroupCreate", "one.room.FansGroupCreateActivity")
        route("/room/fansIntAdd", "one.room.FansInteractionAddActivity")
        route("/room/friendshipTree", "one.room.FriendshipTreeActivity")
        route("/room/friendshipTreeDetail", "one.room.FriendshipTreeDetailActivity")
        route("/room/friendshipTreeRecord", "one.room.FriendshipTreeRecordActivity")
        route("/room/gameMicroPk", "one.room.RoomGameMicroPkActivity")
        route("/room/gameRank", "one.room.GameRankActivity")
        route("/room/gameRecharge", "one.room.GameRechargeActivity")
        route("/room/intimateWishes", "one.room.IntimateWishesActivity")
        route("/room/intimateWishesRecord", "one.room.IntimateWishesRecordActivity")
        route("/room/inviteBattle", "one.room.InviteBattleActivity")
        route("/room/music", "one.room.RoomMusicActivity")
        route("/room/musicFriendShareList", "one.room.RoomMusicShareListActivity")
        route("/room/musicMyPlaylist", "one.room.RoomMyPlaylistActivity")
        route("/room/notice", "one.room.RoomNoticeActivity")
        route("/room/openSetting", "one.room.RoomSettingsActivity")
        route("/room/parkingLot", "one.room.RoomParkingLotActivity")
        route("/room/partyMoreExposure", "one.room.PartyMoreExposureActivity")
        route("/room/partyPreview", "one.room.PartyPreviewActivity")
        route("/room/partySetting", "one.room.PartySettingActivity")
        route("/room/pkQualifying", "one.room.RoomPkQualifyingActivity")
        route("/room/playmateCenter", "one.room.PlaymateCenterActivity")
        route("/room/prayerRecord", "one.room.RoomPrayerRecordActivity")
        route("/room/rankHalf", "one.room.RoomRankActivity")
        route("/room/redGift", "one.room.RedElpGiftActivity")
        route("/room/refineTreasureChampion", "one.room.RefineTreasureChampionActivity")
        route("/room/refineTreasureChampionLocal", "one.room.RefineTreasureChampionActivity")
        route("/room/refineTreasureLoft", "one.room.RefineTreasureLoftActivity")
        route("/room/refineTreasureReward", "one.room.RefineTreasureRewardActivity")
        route("/room/relationTeam", "one.room.RelationTeamActivity")
        route("/room/screenIntroduction", "one.room.ScreenIntroductionActivity")
        route("/room/saleRank", "one.room.RoomRankActivity3")
        route("/room/sample", "one.room.RoomNoticeActivity2")
        route("/room/search", "one.room.RoomSearchActivity")
        route("/room/serviceSetting", "one.room.ServiceSettingActivity")
        route("/room/singerList", "one.room.SingerListActivity")
        route("/room/singerOrder", "one.room.SingerOrderActivity")
        route("/room/stagePerformanceDetail", "one.room.StagePerformanceDetailActivity")
        route("/room/textMatch", "one.room.TextMatchRoomActivity")
        route("/room/textMatchFail", "one.room.TextMatchFailActivity")
        route("/room/voiceMatch", "one.room.VoiceMatchActivity")
        route("/room/welcomeSetting", "one.room.RoomWelcomeSettingActivity")
    }
}
