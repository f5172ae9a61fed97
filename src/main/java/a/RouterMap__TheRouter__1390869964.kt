package a

import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

/**
 * Route map of the /room screens: each path to its screen class.
 */
object RouterMap__TheRouter__1390869964 {

    @JvmStatic
    fun addRoute() {
        addRouteItem(RouteItem("/room/chooseOrder", "one.room.RoomChooseOrderActivity", "", ""))
        addRouteItem(RouteItem("/room/darkModeOpen", "one.room.RoomDarkModeOpenActivity", "", ""))
        addRouteItem(RouteItem("/room/fansClubJoinDetail", "one.room.RoomFansClubJoinDetailActivity", "", ""))
        addRouteItem(RouteItem("/room/fansGroupCreate", "one.room.FansGroupCreateActivity", "", ""))
        addRouteItem(RouteItem("/room/friendshipTree", "one.room.FriendshipTreeActivity", "", ""))
        addRouteItem(RouteItem("/room/friendshipTreeDetail", "one.room.FriendshipTreeDetailActivity", "", ""))
        addRouteItem(RouteItem("/room/friendshipTreeRecord", "one.room.FriendshipTreeRecordActivity", "", ""))
        addRouteItem(RouteItem("/room/gameMicroPk", "one.room.RoomGameMicroPkActivity", "", ""))
        addRouteItem(RouteItem("/room/gameRank", "one.room.GameRankActivity", "", ""))
        addRouteItem(RouteItem("/room/gameRecharge", "one.room.GameRechargeActivity", "", ""))
        addRouteItem(RouteItem("/room/intimateWishesRecord", "one.room.IntimateWishesRecordActivity", "", ""))
        addRouteItem(RouteItem("/room/inviteBattle", "one.room.InviteBattleActivity", "", ""))
        addRouteItem(RouteItem("/room/music", "one.room.RoomMusicActivity", "", ""))
        addRouteItem(RouteItem("/room/notice", "one.room.RoomNoticeActivity", "", ""))
        addRouteItem(RouteItem("/room/parkingLot", "one.room.RoomParkingLotActivity", "", ""))
        addRouteItem(RouteItem("/room/partyMoreExposure", "one.room.PartyMoreExposureActivity", "", ""))
        addRouteItem(RouteItem("/room/partyPreview", "one.room.PartyPreviewActivity", "", ""))
        addRouteItem(RouteItem("/room/partySetting", "one.room.PartySettingActivity", "", ""))
        addRouteItem(RouteItem("/room/pkQualifying", "one.room.RoomPkQualifyingActivity", "", ""))
        addRouteItem(RouteItem("/room/playmateCenter", "one.room.PlaymateCenterActivity", "", ""))
        addRouteItem(RouteItem("/room/prayerRecord", "one.room.RoomPrayerRecordActivity", "", ""))
        addRouteItem(RouteItem("/room/refineTreasureChampion", "one.room.RefineTreasureChampionActivity", "", ""))
        addRouteItem(RouteItem("/room/refineTreasureLoft", "one.room.RefineTreasureLoftActivity", "", ""))
        addRouteItem(RouteItem("/room/refineTreasureReward", "one.room.RefineTreasureRewardActivity", "", ""))
        addRouteItem(RouteItem("/room/relationTeam", "one.room.RelationTeamActivity", "", ""))
        addRouteItem(RouteItem("/room/screenIntroduction", "one.room.ScreenIntroductionActivity", "", ""))
        addRouteItem(RouteItem("/room/search", "one.room.RoomSearchActivity", "", ""))
        addRouteItem(RouteItem("/room/serviceSetting", "one.room.ServiceSettingActivity", "", ""))
        addRouteItem(RouteItem("/room/singerList", "one.room.SingerListActivity", "", ""))
        addRouteItem(RouteItem("/room/singerOrder", "one.room.SingerOrderActivity", "", ""))
        addRouteItem(RouteItem("/room/stagePerformanceDetail", "one.room.StagePerformanceDetailActivity", "", ""))
        addRouteItem(RouteItem("/room/textMatchFail", "one.room.TextMatchFailActivity", "", ""))
        addRouteItem(RouteItem("/room/voiceMatch", "one.room.VoiceMatchActivity", "", ""))
        addRouteItem(RouteItem("/room/welcomeSetting", "one.room.RoomWelcomeSettingActivity", "", ""))
    }
}
