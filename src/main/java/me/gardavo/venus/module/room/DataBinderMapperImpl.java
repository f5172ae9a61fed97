/*
 * Maps each of the 390 layouts in this package to its data binding class, so that a binding can be
 * built from a root view that has already been inflated. A static table turns an R.layout id into
 * a local id from 1 to 390. getDataBinder reads the root view's tag, picks one of eight helpers by
 * the block of 50 that the local id falls in, and that helper checks the tag string and constructs
 * the matching BindingImpl. LayoutIdMap maps tag strings back to R.layout ids, and VariableNames
 * maps variable ids to names. Each method of the outer class first asks PatchProxy for a
 * replacement result.
 */
package me.gardavo.venus.module.room;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import me.gardavo.venus.module.room.databinding.ActivityAddNamingBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityAnonUploadRoleBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityFansInteractionAddBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityFansInteractionRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityFleetInviteBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityFriendshipTreeBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityFriendshipTreeDetailBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityFriendshipTreeRank2BindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityFriendshipTreeRankBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityFriendshipTreeRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityFriendshipTreeTagBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityGameRankBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityGameRechargeBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityIntimateWishesBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityIntimateWishesGiftTimeLimitBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityIntimateWishesRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityInviteBattleBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityKtvScoreExplainBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityKtvScoreRankBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityKtvSongRankBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityManageRoomNamingBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityPickStarBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityPlaymateCenterBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRefineTreasureChampionBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRefineTreasureLoftBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRefineTreasureRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRefineTreasureRewardBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRelationTeamBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRewardExchangeDetailsBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomCenterBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomCenterPlaymateBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomChooseOrderBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomDarkModeOpenBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomDataSingerMonthStBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomDataStBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomFansClubBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomFansClubExitNotifyBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomFansClubJoinDetailBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomFansClubMissionBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomFansClubRankBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomFansClubRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomFansClubUpgradeBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomFansGroupCreateBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomFrameBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomGameFindBuddyBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomGameMicroPkBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomGameMicroPkRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomGamePlayBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomKickProtectSetBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomMedalBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomMusicCollectionBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomMusicFriendShareListBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomMusicListBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomMusicMyPlaylistBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomNameIntegralBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomParkingLotBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomPartyMoreExposureBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomPartyPreviewBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomPartyRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomPartySettingBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomPkQualifyingBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomPrayerEnterBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomPrayerRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomStarRankBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomWelcomeSettingBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityScreenIntroductionBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivitySearchRoomNewBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityServiceSettingBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivitySingerOrderBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityStagePerformanceDetailBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityStagePerformanceRankBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityTextMatchFailBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityTextMatchRoomBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityVipPlaygroundHalfBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogAccelerationPackageBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogChatRoomTagBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogChooseAndChosenSongBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogCpQuickEnterRoomBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogFaceEnlargeBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogFansClubSelectTimeBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogFansInteractionAddConfirmBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogFriendshipTreeRankWeekFaqBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogFriendshipTreeRewardResultBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogFriendshipTreeRewardWattingBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogFriendshipTreeTagNewBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogGiftPairMatchingResultBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogGiftWhoLuckyBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogGreatGodSettingBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogIntimateWishesGetCountBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogIntimateWishesResultBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogIntimateWishesTipBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogKickProtectCampChoicePunishBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogKickProtectCampResultBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogKickProtectModeBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogKickProtectPunishTypeBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogKickProtectResultBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogKtvGrabCaiBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogKtvMusicRecordTipsBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogKtvMusicShareBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogKtvSnatchGameOverBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogLoverMatchHeartBeatValueBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogMysteryManTipsBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogPickStarFreeGetCoinBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogPickStarFreeGetCoinRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRecommendCreateFleetBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRefineTreasureFreeChanceBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRefineTreasureFreeResultBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRefineTreasureResultBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRelationBoxResultBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRelationListCheckInBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRelationTeamInviteBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomBossPreOrdersRuleBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomBuySkinBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomCallBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomDatingAnonymousChoiceGuestBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomDatingAnonymousChoiceTalentShowUserBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomDatingAnonymousTipBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomDatingAnonymousWaitListBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomDatingChangeAnonymousBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomDatingConfirmAnonymousBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomDatingRolePlayChoiceBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomFansClubLevelRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomFansClubNameEditBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomFansInteractionDetailBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomFansInteractionResultBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomGamesBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomGuardPkRankBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomKtvSetBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomMicFindTargetBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomMicroPkChoiceBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomMicroPkPunishTimeBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomMicroPkResultBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomMiniGamesForTagBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomMusicAddTypeBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomMusicPlaylistBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomMusicPlaylistEditBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomMusicPlaylistManageBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomMysteryManUserInfoBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomNamingBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomNamingSetBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomNewTipBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomPlaymateExitBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomPlaymateGodBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomPlaymateInviteFriendBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomPlaymatePlaceOrderBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomPlaymateRuleBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomPlaymateSilkBagBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomPlaymateSilkBagSearchBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomPlaymateStoryBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomPlaymateSubjectBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomPlaymateTutorialBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomRolePlayDatingLuckyKingBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomRolePlayDatingSuccessCardBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomRolePlayEditVoiceLabelBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomSingerOrderGetRewardBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomSingerOrderSetPriceBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomThemeAllInviteBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomThemeBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomUserGameCardBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomVoiceSettingBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogStagePerformanceGameplayBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogSupportApplyGuideBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogTestSoundRewardRuleBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogVoiceMatchReturnCardBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogVoiceMatchSceneTaskBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogVoiceMatchSceneWithLoverBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogVoiceMatchUseContinueTimeCardBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogWeekCardGetResultBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogWeekCardRepairSignBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentAccompanyClockInListBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentAnonUploadedRoleRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentAnonWaitUploadRoleBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentChatRoomFriendPlayBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentChatRoomListBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentChooseSongBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentChooseSongSearchAccompanimentBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentChosenSongListBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentCpRoomFollowBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentCpRoomMyFleetBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentFriendshipTreeRankAllBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentFriendshipTreeRankTimeWeekBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentFriendshipTreeRankWeekBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentGameRankChildBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentLimitWeekCardBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentMyFleetBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentPlaygroundBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentPlaymateSettingBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentPlaymateWelfareBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentPointsRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRefineTreasureBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRefineTreasureLoftBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRefineTreasureMineBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRelationBoxGetRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRelationBoxOpenRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomCallPartnerBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomCenterBaseBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomCenterPlaymateBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomChooseSongRecommendBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomChooseSongSangBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomFansClubFunctionBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomFansClubRank2BindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomFansClubRankChildBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomFansClubRecordChildBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomFansClubTotalRankBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomHandInHandNoticeRankBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomHandInHandRankBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomHeartBeatChildRankBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomKickProtectRankBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomKickProtectRankChildBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomLuckyRankBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomMiniGamesBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomNameIntegralDayBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomOpenSettingRoomListBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomPkQualifyingAllRankBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomPkQualifyingAllRoomRankBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomPkQualifyingContributeRankBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomPkQualifyingLevelBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomPkQualifyingPkingBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomPkQualifyingRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomPkQualifyingRecordListBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomPkQualifyingWeekRankBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomPkQualifyingWeekRoomRankBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomSceneRankBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomSingerOrderStBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomSingerStBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomStarRankChildBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomTaskBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomThemeBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomTreasureRealTimeRankBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentSearchRoomNewBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentServiceExchangeRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentSetBackgroundRoomSkinBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentSuperValueGiftPackBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentTextMatchChatBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentTextMatchingBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemAccompanyRoomClockInBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemAddNamingBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemAnonUploadedRoleRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemChatRoomBlackTopEditGameCardBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemChatRoomBlackTopGameSquareBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemChatRoomCallTag2BindingImpl;
import me.gardavo.venus.module.room.databinding.ItemChatRoomCallTag3BindingImpl;
import me.gardavo.venus.module.room.databinding.ItemChatRoomCallTagBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemChatRoomEmptyBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemChatRoomFriendPlayBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemChatRoomNewBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemChatRoomTagBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemChatroomBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemChooseSongBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemChosenSongBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemChosenSongSingingBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemCpRoomMyFleetBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemDatingHeartbeatRankNormalBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemDatingHeartbeatRankWorldFirstBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemDatingHeartbeatRankWorldRecordFirstBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemFansInteractionRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemFriendshipMicroUserBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemFriendshipTreeContributionBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemFriendshipTreeContributionNoDataBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemFriendshipTreeContributionTitleBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemFriendshipTreeDetailBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemFriendshipTreeRankBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemFriendshipTreeRankTimeWeekBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemFriendshipTreeRankTimeWeekTop3BindingImpl;
import me.gardavo.venus.module.room.databinding.ItemFriendshipTreeRankTop3BindingImpl;
import me.gardavo.venus.module.room.databinding.ItemFriendshipTreeRankWeekBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemFriendshipTreeRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemFriendshipTreeRecordTipBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemFriendshipTreeTagBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemGameRankChildBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemGameRankChildTop3BindingImpl;
import me.gardavo.venus.module.room.databinding.ItemISangSongBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemIntimateWishesGiftTimeLimitBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemIntimateWishesRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemIntimateWishesResultBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemInviteBattleBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemKtvScoreExplainBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemKtvScoreRankBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemKtvScoreRankTop3BindingImpl;
import me.gardavo.venus.module.room.databinding.ItemKtvSongRankBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemKtvSongRankTop3BindingImpl;
import me.gardavo.venus.module.room.databinding.ItemManageRoomNamingBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemMyFleetBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemOnlineMemberBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemPickStarGetCoinRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemPickStarTaskNewBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemPickStarTaskTitleBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemPlayGroundRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemPlaymateTopicBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemPrayerGiftDetailBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRefineTreasureChampionRewardBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRefineTreasureMineBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRefineTreasureMineTitleBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRefineTreasureRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRefineTreasureRecordChildBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRefineTreasureResultBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRefineTreasureRewardBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRefineTreasureRewardChildBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRelationBoxGetRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRelationBoxOpenRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRelationBoxResultBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRelationListCheckInBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRelationTeamInviteBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomCollectionMusicBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomDarkModeOpenBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomDataSingerMonthStBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomDatingAnonymousWaitUserBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomDatingRolePlayChoiceBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomDatingRolePlayExpandBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomFansClubExitNotifyBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomFansClubLevelRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomFansClubMissionBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomFansClubRankChildBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomFansClubRankMyFansBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomFansClubRecordChildBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomFansClubTotalRankBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomFansClubUpgradeBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomFansInteractionResultBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomFansInteractionUserBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomFrameBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomGameMicroPkRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomGameOverUserCardBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomGuardPkRankBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomHandInHandNoticeRankBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomHandInHandRankBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomKickProtectCampRankChildBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomKickProtectRankChildBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomKtvMusicChooseBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomLuckyRankBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomMusicAddTypeBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomMusicFriendShareBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomMusicMyPlaylistBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomMusicPlaylistBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomNameIntegralDayBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomNamingBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomParkingLotBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomPartyRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomPkQualifyingAllRoomRankBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomPkQualifyingAllRoomRankTop3BindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomPkQualifyingContributeRankUserBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomPkQualifyingContributeRankUserTop3BindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomPkQualifyingContributeUserBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomPkQualifyingContributeUserTop3BindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomPkQualifyingCurPkRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomPkQualifyingHisSeasonRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomPkQualifyingMyRoomBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomPkQualifyingPkingBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomPkQualifyingWeekRoomRankBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomPkQualifyingWeekRoomRankTop3BindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomPlaymateAwardBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomPlaymateGodOrderSlotBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomPlaymateInviteUserBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomPrayerRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomSceneRankBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomSingerOrderStBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomSingerStBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomSkinBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomStarRankChildBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomStarRankChildTopBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomThemeBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomTreasureRealTimeRankBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemSearchRoomNewBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemServiceExchangeRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemServicePointsRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemServicePriceDetailBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemServiceTypeAddBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemSingerOrder2BindingImpl;
import me.gardavo.venus.module.room.databinding.ItemSnatchOverBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemStagePerformanceRankBindingImpl;
import me.gardavo.venus.module.room.databinding.LayoutKtvGrabMyRankBindingImpl;
import me.gardavo.venus.module.room.databinding.LayoutRoomPkQualifyingEndorseRoomBindingImpl;
import me.gardavo.venus.module.room.databinding.LayoutTextMatchEndBindingImpl;
import me.gardavo.venus.module.room.databinding.RoomBottomControlLayoutBindingImpl;
import me.gardavo.venus.module.room.databinding.ViewRoomCenterBgCommonBindingImpl;
import me.gardavo.venus.module.room.databinding.ViewRoomCenterBgCommonPlaymateBindingImpl;
import me.gardavo.venus.module.room.databinding.ViewRoomCenterBottomCommonBindingImpl;
import me.gardavo.venus.module.room.databinding.ViewRoomCenterBottomCommonPlaymateBindingImpl;
import me.gardavo.venus.module.room.databinding.ViewRoomCenterFloatBindingImpl;
import me.gardavo.venus.module.room.databinding.ViewRoomCenterFloatCommonPlaymateBindingImpl;
import me.gardavo.venus.module.room.databinding.ViewRoomCenterFloatSecondBindingImpl;
import me.gardavo.venus.module.room.databinding.ViewRoomCenterHeadCommonBindingImpl;
import me.gardavo.venus.module.room.databinding.ViewRoomCenterHeadCommonPlaymateBindingImpl;
import me.gardavo.venus.module.room.databinding.ViewRoomCenterImCommonBindingImpl;
import me.gardavo.venus.module.room.databinding.ViewRoomCenterImCommonPlaymateBindingImpl;
import me.gardavo.venus.module.room.databinding.ViewRoomCenterLabelCommonBindingImpl;
import me.gardavo.venus.module.room.databinding.ViewRoomCenterLabelGameBindingImpl;
import me.gardavo.venus.module.room.databinding.ViewRoomCenterLabelKtvGrabBindingImpl;
import me.gardavo.venus.module.room.databinding.ViewRoomCenterSeatCommonBindingImpl;
import me.gardavo.venus.module.room.databinding.ViewRoomCenterSeatCommonPlaymateBindingImpl;
import me.gardavo.venus.module.room.databinding.ViewRoomFansPrivilegeBindingImpl;

/**
 * The data binding runtime reaches this mapper through the DataBinderMapper contract. Every field
 * of the class is static, so instances carry no state of their own, and one instance answers
 * exactly like any other. All lookups read tables that are filled once, when the class and its
 * nested classes are first used.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int BINDING_GROUP_1 = 1;
  private static final int BINDING_GROUP_2 = 2;
  private static final int BINDING_GROUP_3 = 3;
  private static final int BINDING_GROUP_6 = 6;
  private static final int BINDING_GROUP_7 = 7;
  private static final int BINDING_GROUP_8 = 8;
  private static final int BASE_LAYOUT_ID = 4;
  private static final int LAYOUT_ID_5 = 5;
  private static final int LAYOUT_ID_9 = 9;
  private static final int LAYOUT_ID_10 = 10;
  private static final int LAYOUT_ID_11 = 11;
  private static final int LAYOUT_ID_12 = 12;
  private static final int LAYOUT_ID_13 = 13;
  private static final int LAYOUT_ID_14 = 14;
  private static final int LAYOUT_ID_15 = 15;
  private static final int LAYOUT_ID_16 = 16;
  private static final int LAYOUT_ID_17 = 17;
  private static final int LAYOUT_ID_18 = 18;
  private static final int LAYOUT_ID_19 = 19;
  private static final int LAYOUT_ID_20 = 20;
  private static final int LAYOUT_ID_21 = 21;
  private static final int LAYOUT_ID_22 = 22;
  private static final int LAYOUT_ID_23 = 23;
  private static final int LAYOUT_ID_24 = 24;
  private static final int LAYOUT_ID_25 = 25;
  private static final int LAYOUT_ID_26 = 26;
  private static final int LAYOUT_ID_27 = 27;
  private static final int LAYOUT_ID_28 = 28;
  private static final int LAYOUT_ID_29 = 29;
  private static final int LAYOUT_ID_30 = 30;
  private static final int LAYOUT_ID_31 = 31;
  private static final int LAYOUT_ID_32 = 32;
  private static final int LAYOUT_ID_33 = 33;
  private static final int LAYOUT_ID_34 = 34;
  private static final int LAYOUT_ID_35 = 35;
  private static final int LAYOUT_ID_36 = 36;
  private static final int LAYOUT_ID_37 = 37;
  private static final int LAYOUT_ID_38 = 38;
  private static final int LAYOUT_ID_39 = 39;
  private static final int LAYOUT_ID_40 = 40;
  private static final int LAYOUT_ID_41 = 41;
  private static final int LAYOUT_ID_42 = 42;
  private static final int LAYOUT_ID_43 = 43;
  private static final int LAYOUT_ID_44 = 44;
  private static final int LAYOUT_ID_45 = 45;
  private static final int LAYOUT_ID_46 = 46;
  private static final int LAYOUT_ID_47 = 47;
  private static final int LAYOUT_ID_48 = 48;
  private static final int LAYOUT_ID_49 = 49;
  private static final int LAYOUT_ID_50 = 50;
  private static final int LAYOUT_ID_51 = 51;
  private static final int LAYOUT_ID_52 = 52;
  private static final int LAYOUT_ID_53 = 53;
  private static final int LAYOUT_ID_54 = 54;
  private static final int LAYOUT_ID_55 = 55;
  private static final int LAYOUT_ID_56 = 56;
  private static final int LAYOUT_ID_57 = 57;
  private static final int LAYOUT_ID_58 = 58;
  private static final int LAYOUT_ID_59 = 59;
  private static final int LAYOUT_ID_60 = 60;
  private static final int LAYOUT_ID_61 = 61;
  private static final int LAYOUT_ID_62 = 62;
  private static final int LAYOUT_ID_63 = 63;
  private static final int LAYOUT_ID_64 = 64;
  private static final int LAYOUT_ID_65 = 65;
  private static final int LAYOUT_ID_66 = 66;
  private static final int LAYOUT_ID_67 = 67;
  private static final int LAYOUT_ID_68 = 68;
  private static final int LAYOUT_ID_69 = 69;
  private static final int LAYOUT_ID_70 = 70;
  private static final int LAYOUT_ID_71 = 71;
  private static final int LAYOUT_ID_72 = 72;
  private static final int LAYOUT_ID_73 = 73;
  private static final int LAYOUT_ID_74 = 74;
  private static final int LAYOUT_ID_75 = 75;
  private static final int LAYOUT_ID_76 = 76;
  private static final int LAYOUT_ID_77 = 77;
  private static final int LAYOUT_ID_78 = 78;
  private static final int LAYOUT_ID_79 = 79;
  private static final int LAYOUT_ID_80 = 80;
  private static final int LAYOUT_ID_81 = 81;
  private static final int LAYOUT_ID_82 = 82;
  private static final int LAYOUT_ID_83 = 83;
  private static final int LAYOUT_ID_84 = 84;
  private static final int LAYOUT_ID_85 = 85;
  private static final int LAYOUT_ID_86 = 86;
  private static final int LAYOUT_ID_87 = 87;
  private static final int LAYOUT_ID_88 = 88;
  private static final int LAYOUT_ID_89 = 89;
  private static final int LAYOUT_ID_90 = 90;
  private static final int LAYOUT_ID_91 = 91;
  private static final int LAYOUT_ID_92 = 92;
  private static final int LAYOUT_ID_93 = 93;
  private static final int LAYOUT_ID_94 = 94;
  private static final int LAYOUT_ID_95 = 95;
  private static final int LAYOUT_ID_96 = 96;
  private static final int LAYOUT_ID_97 = 97;
  private static final int LAYOUT_ID_98 = 98;
  private static final int LAYOUT_ID_99 = 99;
  private static final int LAYOUT_ID_100 = 100;
  private static final int LAYOUT_ID_101 = 101;
  private static final int LAYOUT_ID_102 = 102;
  private static final int LAYOUT_ID_103 = 103;
  private static final int LAYOUT_ID_104 = 104;
  private static final int LAYOUT_ID_105 = 105;
  private static final int LAYOUT_ID_106 = 106;
  private static final int LAYOUT_ID_107 = 107;
  private static final int LAYOUT_ID_108 = 108;
  private static final int LAYOUT_ID_109 = 109;
  private static final int LAYOUT_ID_110 = 110;
  private static final int LAYOUT_ID_111 = 111;
  private static final int LAYOUT_ID_112 = 112;
  private static final int LAYOUT_ID_113 = 113;
  private static final int LAYOUT_ID_114 = 114;
  private static final int LAYOUT_ID_115 = 115;
  private static final int LAYOUT_ID_116 = 116;
  private static final int LAYOUT_ID_117 = 117;
  private static final int LAYOUT_ID_118 = 118;
  private static final int LAYOUT_ID_119 = 119;
  private static final int LAYOUT_ID_120 = 120;
  private static final int LAYOUT_ID_121 = 121;
  private static final int LAYOUT_ID_122 = 122;
  private static final int LAYOUT_ID_123 = 123;
  private static final int LAYOUT_ID_124 = 124;
  private static final int LAYOUT_ID_125 = 125;
  private static final int LAYOUT_ID_126 = 126;
  private static final int LAYOUT_ID_127 = 127;
  private static final int LAYOUT_ID_128 = 128;
  private static final int LAYOUT_ID_129 = 129;
  private static final int LAYOUT_ID_130 = 130;
  private static final int LAYOUT_ID_131 = 131;
  private static final int LAYOUT_ID_132 = 132;
  private static final int LAYOUT_ID_133 = 133;
  private static final int LAYOUT_ID_134 = 134;
  private static final int LAYOUT_ID_135 = 135;
  private static final int LAYOUT_ID_136 = 136;
  private static final int LAYOUT_ID_137 = 137;
  private static final int LAYOUT_ID_138 = 138;
  private static final int LAYOUT_ID_139 = 139;
  private static final int LAYOUT_ID_140 = 140;
  private static final int LAYOUT_ID_141 = 141;
  private static final int LAYOUT_ID_142 = 142;
  private static final int LAYOUT_ID_143 = 143;
  private static final int LAYOUT_ID_144 = 144;
  private static final int LAYOUT_ID_145 = 145;
  private static final int LAYOUT_ID_146 = 146;
  private static final int LAYOUT_ID_147 = 147;
  private static final int LAYOUT_ID_148 = 148;
  private static final int LAYOUT_ID_149 = 149;
  private static final int LAYOUT_ID_150 = 150;
  private static final int LAYOUT_ID_151 = 151;
  private static final int LAYOUT_ID_152 = 152;
  private static final int LAYOUT_ID_153 = 153;
  private static final int LAYOUT_ID_154 = 154;
  private static final int LAYOUT_ID_155 = 155;
  private static final int LAYOUT_ID_156 = 156;
  private static final int LAYOUT_ID_157 = 157;
  private static final int LAYOUT_ID_158 = 158;
  private static final int LAYOUT_ID_159 = 159;
  private static final int LAYOUT_ID_160 = 160;
  private static final int LAYOUT_ID_161 = 161;
  private static final int LAYOUT_ID_162 = 162;
  private static final int LAYOUT_ID_163 = 163;
  private static final int LAYOUT_ID_164 = 164;
  private static final int LAYOUT_ID_165 = 165;
  private static final int LAYOUT_ID_166 = 166;
  private static final int LAYOUT_ID_167 = 167;
  private static final int LAYOUT_ID_168 = 168;
  private static final int LAYOUT_ID_169 = 169;
  private static final int LAYOUT_ID_170 = 170;
  private static final int LAYOUT_ID_171 = 171;
  private static final int LAYOUT_ID_172 = 172;
  private static final int LAYOUT_ID_173 = 173;
  private static final int LAYOUT_ID_174 = 174;
  private static final int LAYOUT_ID_175 = 175;
  private static final int LAYOUT_ID_176 = 176;
  private static final int LAYOUT_ID_177 = 177;
  private static final int LAYOUT_ID_178 = 178;
  private static final int LAYOUT_ID_179 = 179;
  private static final int LAYOUT_ID_180 = 180;
  private static final int LAYOUT_ID_181 = 181;
  private static final int LAYOUT_ID_182 = 182;
  private static final int LAYOUT_ID_183 = 183;
  private static final int LAYOUT_ID_184 = 184;
  private static final int LAYOUT_ID_185 = 185;
  private static final int LAYOUT_ID_186 = 186;
  private static final int LAYOUT_ID_187 = 187;
  private static final int LAYOUT_ID_188 = 188;
  private static final int LAYOUT_ID_189 = 189;
  private static final int LAYOUT_ID_190 = 190;
  private static final int LAYOUT_ID_191 = 191;
  private static final int LAYOUT_ID_192 = 192;
  private static final int LAYOUT_ID_193 = 193;
  private static final int LAYOUT_ID_194 = 194;
  private static final int LAYOUT_ID_195 = 195;
  private static final int LAYOUT_ID_196 = 196;
  private static final int LAYOUT_ID_197 = 197;
  private static final int LAYOUT_ID_198 = 198;
  private static final int LAYOUT_ID_199 = 199;
  private static final int LAYOUT_ID_200 = 200;
  private static final int LAYOUT_ID_201 = 201;
  private static final int LAYOUT_ID_202 = 202;
  private static final int LAYOUT_ID_203 = 203;
  private static final int LAYOUT_ID_204 = 204;
  private static final int LAYOUT_ID_205 = 205;
  private static final int LAYOUT_ID_206 = 206;
  private static final int LAYOUT_ID_207 = 207;
  private static final int LAYOUT_ID_208 = 208;
  private static final int LAYOUT_ID_209 = 209;
  private static final int LAYOUT_ID_210 = 210;
  private static final int LAYOUT_ID_211 = 211;
  private static final int LAYOUT_ID_212 = 212;
  private static final int LAYOUT_ID_213 = 213;
  private static final int LAYOUT_ID_214 = 214;
  private static final int LAYOUT_ID_215 = 215;
  private static final int LAYOUT_ID_216 = 216;
  private static final int LAYOUT_ID_217 = 217;
  private static final int LAYOUT_ID_218 = 218;
  private static final int LAYOUT_ID_219 = 219;
  private static final int LAYOUT_ID_220 = 220;
  private static final int LAYOUT_ID_221 = 221;
  private static final int LAYOUT_ID_222 = 222;
  private static final int LAYOUT_ID_223 = 223;
  private static final int LAYOUT_ID_224 = 224;
  private static final int LAYOUT_ID_225 = 225;
  private static final int LAYOUT_ID_226 = 226;
  private static final int LAYOUT_ID_227 = 227;
  private static final int LAYOUT_ID_228 = 228;
  private static final int LAYOUT_ID_229 = 229;
  private static final int LAYOUT_ID_230 = 230;
  private static final int LAYOUT_ID_231 = 231;
  private static final int LAYOUT_ID_232 = 232;
  private static final int LAYOUT_ID_233 = 233;
  private static final int LAYOUT_ID_234 = 234;
  private static final int LAYOUT_ID_235 = 235;
  private static final int LAYOUT_ID_236 = 236;
  private static final int LAYOUT_ID_237 = 237;
  private static final int LAYOUT_ID_238 = 238;
  private static final int LAYOUT_ID_239 = 239;
  private static final int LAYOUT_ID_240 = 240;
  private static final int LAYOUT_ID_241 = 241;
  private static final int LAYOUT_ID_242 = 242;
  private static final int LAYOUT_ID_243 = 243;
  private static final int LAYOUT_ID_244 = 244;
  private static final int LAYOUT_ID_245 = 245;
  private static final int LAYOUT_ID_246 = 246;
  private static final int LAYOUT_ID_247 = 247;
  private static final int LAYOUT_ID_248 = 248;
  private static final int LAYOUT_ID_249 = 249;
  private static final int LAYOUT_ID_250 = 250;
  private static final int LAYOUT_ID_251 = 251;
  private static final int LAYOUT_ID_252 = 252;
  private static final int LAYOUT_ID_253 = 253;
  private static final int LAYOUT_ID_254 = 254;
  private static final int LAYOUT_ID_255 = 255;
  private static final int LAYOUT_ID_256 = 256;
  private static final int LAYOUT_ID_257 = 257;
  private static final int LAYOUT_ID_258 = 258;
  private static final int LAYOUT_ID_259 = 259;
  private static final int LAYOUT_ID_260 = 260;
  private static final int LAYOUT_ID_261 = 261;
  private static final int LAYOUT_ID_262 = 262;
  private static final int LAYOUT_ID_263 = 263;
  private static final int LAYOUT_ID_264 = 264;
  private static final int LAYOUT_ID_265 = 265;
  private static final int LAYOUT_ID_266 = 266;
  private static final int LAYOUT_ID_267 = 267;
  private static final int LAYOUT_ID_268 = 268;
  private static final int LAYOUT_ID_269 = 269;
  private static final int LAYOUT_ID_270 = 270;
  private static final int LAYOUT_ID_271 = 271;
  private static final int LAYOUT_ID_272 = 272;
  private static final int LAYOUT_ID_273 = 273;
  private static final int LAYOUT_ID_274 = 274;
  private static final int LAYOUT_ID_275 = 275;
  private static final int LAYOUT_ID_276 = 276;
  private static final int LAYOUT_ID_277 = 277;
  private static final int LAYOUT_ID_278 = 278;
  private static final int LAYOUT_ID_279 = 279;
  private static final int LAYOUT_ID_280 = 280;
  private static final int LAYOUT_ID_281 = 281;
  private static final int LAYOUT_ID_282 = 282;
  private static final int LAYOUT_ID_283 = 283;
  private static final int LAYOUT_ID_284 = 284;
  private static final int LAYOUT_ID_285 = 285;
  private static final int LAYOUT_ID_286 = 286;
  private static final int LAYOUT_ID_287 = 287;
  private static final int LAYOUT_ID_288 = 288;
  private static final int LAYOUT_ID_289 = 289;
  private static final int LAYOUT_ID_290 = 290;
  private static final int LAYOUT_ID_291 = 291;
  private static final int LAYOUT_ID_292 = 292;
  private static final int LAYOUT_ID_293 = 293;
  private static final int LAYOUT_ID_294 = 294;
  private static final int LAYOUT_ID_295 = 295;
  private static final int LAYOUT_ID_296 = 296;
  private static final int LAYOUT_ID_297 = 297;
  private static final int LAYOUT_ID_298 = 298;
  private static final int LAYOUT_ID_299 = 299;
  private static final int LAYOUT_ID_300 = 300;
  private static final int LAYOUT_ID_301 = 301;
  private static final int LAYOUT_ID_302 = 302;
  private static final int LAYOUT_ID_303 = 303;
  private static final int LAYOUT_ID_304 = 304;
  private static final int LAYOUT_ID_305 = 305;
  private static final int LAYOUT_ID_306 = 306;
  private static final int LAYOUT_ID_307 = 307;
  private static final int LAYOUT_ID_308 = 308;
  private static final int LAYOUT_ID_309 = 309;
  private static final int LAYOUT_ID_310 = 310;
  private static final int LAYOUT_ID_311 = 311;
  private static final int LAYOUT_ID_312 = 312;
  private static final int LAYOUT_ID_313 = 313;
  private static final int LAYOUT_ID_314 = 314;
  private static final int LAYOUT_ID_315 = 315;
  private static final int LAYOUT_ID_316 = 316;
  private static final int LAYOUT_ID_317 = 317;
  private static final int LAYOUT_ID_318 = 318;
  private static final int LAYOUT_ID_319 = 319;
  private static final int LAYOUT_ID_320 = 320;
  private static final int LAYOUT_ID_321 = 321;
  private static final int LAYOUT_ID_322 = 322;
  private static final int LAYOUT_ID_323 = 323;
  private static final int LAYOUT_ID_324 = 324;
  private static final int LAYOUT_ID_325 = 325;
  private static final int LAYOUT_ID_326 = 326;
  private static final int LAYOUT_ID_327 = 327;
  private static final int LAYOUT_ID_328 = 328;
  private static final int LAYOUT_ID_329 = 329;
  private static final int LAYOUT_ID_330 = 330;
  private static final int LAYOUT_ID_331 = 331;
  private static final int LAYOUT_ID_332 = 332;
  private static final int LAYOUT_ID_333 = 333;
  private static final int LAYOUT_ID_334 = 334;
  private static final int LAYOUT_ID_335 = 335;
  private static final int LAYOUT_ID_336 = 336;
  private static final int LAYOUT_ID_337 = 337;
  private static final int LAYOUT_ID_338 = 338;
  private static final int LAYOUT_ID_339 = 339;
  private static final int LAYOUT_ID_340 = 340;
  private static final int LAYOUT_ID_341 = 341;
  private static final int LAYOUT_ID_342 = 342;
  private static final int LAYOUT_ID_343 = 343;
  private static final int LAYOUT_ID_344 = 344;
  private static final int LAYOUT_ID_345 = 345;
  private static final int LAYOUT_ID_346 = 346;
  private static final int LAYOUT_ID_347 = 347;
  private static final int LAYOUT_ID_348 = 348;
  private static final int LAYOUT_ID_349 = 349;
  private static final int LAYOUT_ID_350 = 350;
  private static final int LAYOUT_ID_351 = 351;
  private static final int LAYOUT_ID_352 = 352;
  private static final int LAYOUT_ID_353 = 353;
  private static final int LAYOUT_ID_354 = 354;
  private static final int LAYOUT_ID_355 = 355;
  private static final int LAYOUT_ID_356 = 356;
  private static final int LAYOUT_ID_357 = 357;
  private static final int LAYOUT_ID_358 = 358;
  private static final int LAYOUT_ID_359 = 359;
  private static final int LAYOUT_ID_360 = 360;
  private static final int LAYOUT_ID_361 = 361;
  private static final int LAYOUT_ID_362 = 362;
  private static final int LAYOUT_ID_363 = 363;
  private static final int LAYOUT_ID_364 = 364;
  private static final int LAYOUT_ID_365 = 365;
  private static final int LAYOUT_ID_366 = 366;
  private static final int LAYOUT_ID_367 = 367;
  private static final int LAYOUT_ID_368 = 368;
  private static final int LAYOUT_ID_369 = 369;
  private static final int LAYOUT_ID_370 = 370;
  private static final int LAYOUT_ID_371 = 371;
  private static final int LAYOUT_ID_372 = 372;
  private static final int LAYOUT_ID_373 = 373;
  private static final int LAYOUT_ID_374 = 374;
  private static final int LAYOUT_ID_375 = 375;
  private static final int LAYOUT_ID_376 = 376;
  private static final int LAYOUT_ID_377 = 377;
  private static final int LAYOUT_ID_378 = 378;
  private static final int LAYOUT_ID_379 = 379;
  private static final int LAYOUT_ID_380 = 380;
  private static final int LAYOUT_ID_381 = 381;
  private static final int LAYOUT_ID_382 = 382;
  private static final int LAYOUT_ID_383 = 383;
  private static final int LAYOUT_ID_384 = 384;
  private static final int LAYOUT_ID_385 = 385;
  private static final int LAYOUT_ID_386 = 386;
  private static final int LAYOUT_ID_387 = 387;
  private static final int LAYOUT_ID_388 = 388;
  private static final int LAYOUT_ID_389 = 389;
  /**
   * LAYOUT_ID_390 has the same value as the highest local id written into layoutGroups below, the
   * one given to view_room_fans_privilege. It also equals the entry count that both layoutGroups
   * and LayoutIdMap are sized for.
   */
  private static final int LAYOUT_ID_390 = 390;
  /**
   * Keyed by R.layout resource id and valued by the local id from 1 to 390, which selects both a
   * helper and a case inside it. SparseIntArray.get returns 0 for a key that was never put, and no
   * entry stores 0. That makes 0 the "not one of these layouts" answer that both getDataBinder
   * overloads test for. The capacity of 390 equals the number of puts in the static block, so
   * filling it needs no growth.
   */
  private static final SparseIntArray layoutGroups = new SparseIntArray(390);
  /**
   * Static hook that PatchProxy.proxy receives in every method of this class. When it carries a
   * replacement for the method being called, the proxy result reports isSupported, and that method
   * returns the proxy's result without running its own body. Because it is public, static and not
   * final, it is shared by all instances and can be assigned from outside the class at any time.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  static {
    // Local ids are handed out from 1 in the sort order of the layout names: activity_ names
    // first, then dialog_, fragment_, item_, layout_, room_ and view_ names. activity_add_naming
    // takes 1, the value LAYOUT_ACTIVITYADDNAMING also holds, and createBinding's first case
    // checks for its tag. If any number here changes, the matching case in the helper that owns
    // that block of 50 must change with it. Otherwise getDataBinder runs the wrong tag check and
    // throws IllegalArgumentException.
    layoutGroups.put(R.layout.activity_add_naming, 1);
    layoutGroups.put(R.layout.activity_anon_upload_role, 2);
    layoutGroups.put(R.layout.activity_fans_interaction_add, 3);
    layoutGroups.put(R.layout.activity_fans_interaction_record, 4);
    layoutGroups.put(R.layout.activity_fleet_invite, 5);
    layoutGroups.put(R.layout.activity_friendship_tree, 6);
    layoutGroups.put(R.layout.activity_friendship_tree_detail, 7);
    // A name sorts before any longer name it is a prefix of, so activity_friendship_tree_rank
    // takes 8 and activity_friendship_tree_rank2 takes 9. Cases 8 and 9 in createBinding expect
    // the tags of these two layouts in the same order. Swapping only the numbers here would send
    // each view to the other's case, where its tag would fail the comparison.
    layoutGroups.put(R.layout.activity_friendship_tree_rank, 8);
    layoutGroups.put(R.layout.activity_friendship_tree_rank2, 9);
    layoutGroups.put(R.layout.activity_friendship_tree_record, 10);
    layoutGroups.put(R.layout.activity_friendship_tree_tag, 11);
    layoutGroups.put(R.layout.activity_game_rank, 12);
    layoutGroups.put(R.layout.activity_game_recharge, 13);
    layoutGroups.put(R.layout.activity_intimate_wishes, 14);
    layoutGroups.put(R.layout.activity_intimate_wishes_gift_time_limit, 15);
    layoutGroups.put(R.layout.activity_intimate_wishes_record, 16);
    layoutGroups.put(R.layout.activity_invite_battle, 17);
    layoutGroups.put(R.layout.activity_ktv_score_explain, 18);
    layoutGroups.put(R.layout.activity_ktv_score_rank, 19);
    layoutGroups.put(R.layout.activity_ktv_song_rank, 20);
    layoutGroups.put(R.layout.activity_manage_room_naming, 21);
    layoutGroups.put(R.layout.activity_pick_star, 22);
    layoutGroups.put(R.layout.activity_playmate_center, 23);
    layoutGroups.put(R.layout.activity_refine_treasure_champion, 24);
    layoutGroups.put(R.layout.activity_refine_treasure_loft, 25);
    layoutGroups.put(R.layout.activity_refine_treasure_record, 26);
    layoutGroups.put(R.layout.activity_refine_treasure_reward, 27);
    layoutGroups.put(R.layout.activity_relation_team, 28);
    layoutGroups.put(R.layout.activity_reward_exchange_details, 29);
    layoutGroups.put(R.layout.activity_room_center, 30);
    layoutGroups.put(R.layout.activity_room_center_playmate, 31);
    layoutGroups.put(R.layout.activity_room_choose_order, 32);
    layoutGroups.put(R.layout.activity_room_dark_mode_open, 33);
    // activity_room_data_singer_month_st takes 34 and activity_room_data_st takes 35, because "si"
    // sorts before "st". The two cases in createBinding follow the same order. Each case accepts
    // only the one tag string spelled out in it, so these similar names cannot be confused at bind
    // time.
    layoutGroups.put(R.layout.activity_room_data_singer_month_st, 34);
    layoutGroups.put(R.layout.activity_room_data_st, 35);
    layoutGroups.put(R.layout.activity_room_fans_club, 36);
    layoutGroups.put(R.layout.activity_room_fans_club_exit_notify, 37);
    layoutGroups.put(R.layout.activity_room_fans_club_join_detail, 38);
    layoutGroups.put(R.layout.activity_room_fans_club_mission, 39);
    layoutGroups.put(R.layout.activity_room_fans_club_rank, 40);
    layoutGroups.put(R.layout.activity_room_fans_club_record, 41);
    layoutGroups.put(R.layout.activity_room_fans_club_upgrade, 42);
    layoutGroups.put(R.layout.activity_room_fans_group_create, 43);
    layoutGroups.put(R.layout.activity_room_frame, 44);
    layoutGroups.put(R.layout.activity_room_game_find_buddy, 45);
    layoutGroups.put(R.layout.activity_room_game_micro_pk, 46);
    layoutGroups.put(R.layout.activity_room_game_micro_pk_record, 47);
    layoutGroups.put(R.layout.activity_room_game_play, 48);
    layoutGroups.put(R.layout.activity_room_kick_protect_set, 49);
    // activity_room_medal closes the first block. getDataBinder computes (50 - 1) / 50 = 0, so
    // this is the last id handled by createBinding, whose switch stops at case 50. Every id from 1
    // to 50 is owned by that helper, whatever kind of layout the name denotes.
    layoutGroups.put(R.layout.activity_room_medal, 50);
    // activity_room_music_collection opens the second block. (51 - 1) / 50 = 1, so getDataBinder
    // hands it to createLayoutBinding2, which starts at case 51. Blocks are cut purely by number,
    // which is why this block holds both the remaining activity layouts and the first dialog
    // layouts.
    layoutGroups.put(R.layout.activity_room_music_collection, 51);
    layoutGroups.put(R.layout.activity_room_music_friend_share_list, 52);
    layoutGroups.put(R.layout.activity_room_music_list, 53);
    layoutGroups.put(R.layout.activity_room_music_my_playlist, 54);
    layoutGroups.put(R.layout.activity_room_name_integral, 55);
    layoutGroups.put(R.layout.activity_room_parking_lot, 56);
    layoutGroups.put(R.layout.activity_room_party_more_exposure, 57);
    layoutGroups.put(R.layout.activity_room_party_preview, 58);
    layoutGroups.put(R.layout.activity_room_party_record, 59);
    layoutGroups.put(R.layout.activity_room_party_setting, 60);
    layoutGroups.put(R.layout.activity_room_pk_qualifying, 61);
    layoutGroups.put(R.layout.activity_room_prayer_enter, 62);
    layoutGroups.put(R.layout.activity_room_prayer_record, 63);
    layoutGroups.put(R.layout.activity_room_star_rank, 64);
    layoutGroups.put(R.layout.activity_room_welcome_setting, 65);
    layoutGroups.put(R.layout.activity_screen_introduction, 66);
    layoutGroups.put(R.layout.activity_search_room_new, 67);
    layoutGroups.put(R.layout.activity_service_setting, 68);
    layoutGroups.put(R.layout.activity_singer_order, 69);
    layoutGroups.put(R.layout.activity_stage_performance_detail, 70);
    layoutGroups.put(R.layout.activity_stage_performance_rank, 71);
    layoutGroups.put(R.layout.activity_text_match_fail, 72);
    layoutGroups.put(R.layout.activity_text_match_room, 73);
    // activity_vip_playground_half, at 74, is the last activity layout. The dialog names start at
    // 75 with dialog_acceleration_package. Both sit inside the 51 to 100 block, so
    // createLayoutBinding2 handles both kinds with the same tag check.
    layoutGroups.put(R.layout.activity_vip_playground_half, 74);
    layoutGroups.put(R.layout.dialog_acceleration_package, 75);
    layoutGroups.put(R.layout.dialog_chat_room_tag, 76);
    layoutGroups.put(R.layout.dialog_choose_and_chosen_song, 77);
    layoutGroups.put(R.layout.dialog_cp_quick_enter_room, 78);
    layoutGroups.put(R.layout.dialog_face_enlarge, 79);
    layoutGroups.put(R.layout.dialog_fans_club_select_time, 80);
    layoutGroups.put(R.layout.dialog_fans_interaction_add_confirm, 81);
    layoutGroups.put(R.layout.dialog_friendship_tree_rank_week_faq, 82);
    layoutGroups.put(R.layout.dialog_friendship_tree_reward_result, 83);
    layoutGroups.put(R.layout.dialog_friendship_tree_reward_watting, 84);
    layoutGroups.put(R.layout.dialog_friendship_tree_tag_new, 85);
    layoutGroups.put(R.layout.dialog_gift_pair_matching_result, 86);
    layoutGroups.put(R.layout.dialog_gift_who_lucky, 87);
    layoutGroups.put(R.layout.dialog_great_god_setting, 88);
    layoutGroups.put(R.layout.dialog_intimate_wishes_get_count, 89);
    layoutGroups.put(R.layout.dialog_intimate_wishes_result, 90);
    layoutGroups.put(R.layout.dialog_intimate_wishes_tip, 91);
    layoutGroups.put(R.layout.dialog_kick_protect_camp_choice_punish, 92);
    layoutGroups.put(R.layout.dialog_kick_protect_camp_result, 93);
    layoutGroups.put(R.layout.dialog_kick_protect_mode, 94);
    layoutGroups.put(R.layout.dialog_kick_protect_punish_type, 95);
    layoutGroups.put(R.layout.dialog_kick_protect_result, 96);
    layoutGroups.put(R.layout.dialog_ktv_grab_cai, 97);
    layoutGroups.put(R.layout.dialog_ktv_music_record_tips, 98);
    layoutGroups.put(R.layout.dialog_ktv_music_share, 99);
    // dialog_ktv_snatch_game_over takes 100, the top of the second block. (100 - 1) / 50 = 1, so
    // createLayoutBinding2 still owns it, and case 100 is that helper's last case. Subtracting 1
    // before the division is what keeps an exact multiple of 50 in the lower block.
    layoutGroups.put(R.layout.dialog_ktv_snatch_game_over, 100);
    // dialog_lover_match_heart_beat_value takes 101. (101 - 1) / 50 = 2, and getDataBinder routes
    // group 2 to createLayoutBinding, the helper declared first in the class. The helpers' names
    // and their order in the class do not follow their blocks, so the switch in getDataBinder is
    // the only place that ties a block to a method.
    layoutGroups.put(R.layout.dialog_lover_match_heart_beat_value, 101);
    layoutGroups.put(R.layout.dialog_mystery_man_tips, 102);
    layoutGroups.put(R.layout.dialog_pick_star_free_get_coin, 103);
    layoutGroups.put(R.layout.dialog_pick_star_free_get_coin_record, 104);
    layoutGroups.put(R.layout.dialog_recommend_create_fleet, 105);
    layoutGroups.put(R.layout.dialog_refine_treasure_free_chance, 106);
    layoutGroups.put(R.layout.dialog_refine_treasure_free_result, 107);
    layoutGroups.put(R.layout.dialog_refine_treasure_result, 108);
    layoutGroups.put(R.layout.dialog_relation_box_result, 109);
    layoutGroups.put(R.layout.dialog_relation_list_check_in, 110);
    layoutGroups.put(R.layout.dialog_relation_team_invite, 111);
    layoutGroups.put(R.layout.dialog_room_boss_pre_orders_rule, 112);
    layoutGroups.put(R.layout.dialog_room_buy_skin, 113);
    layoutGroups.put(R.layout.dialog_room_call, 114);
    layoutGroups.put(R.layout.dialog_room_dating_anonymous_choice_guest, 115);
    layoutGroups.put(R.layout.dialog_room_dating_anonymous_choice_talent_show_user, 116);
    layoutGroups.put(R.layout.dialog_room_dating_anonymous_tip, 117);
    layoutGroups.put(R.layout.dialog_room_dating_anonymous_wait_list, 118);
    layoutGroups.put(R.layout.dialog_room_dating_change_anonymous, 119);
    layoutGroups.put(R.layout.dialog_room_dating_confirm_anonymous, 120);
    layoutGroups.put(R.layout.dialog_room_dating_role_play_choice, 121);
    layoutGroups.put(R.layout.dialog_room_fans_club_level_record, 122);
    layoutGroups.put(R.layout.dialog_room_fans_club_name_edit, 123);
    layoutGroups.put(R.layout.dialog_room_fans_interaction_detail, 124);
    layoutGroups.put(R.layout.dialog_room_fans_interaction_result, 125);
    layoutGroups.put(R.layout.dialog_room_games, 126);
    layoutGroups.put(R.layout.dialog_room_guard_pk_rank, 127);
    layoutGroups.put(R.layout.dialog_room_ktv_set, 128);
    layoutGroups.put(R.layout.dialog_room_mic_find_target, 129);
    layoutGroups.put(R.layout.dialog_room_micro_pk_choice, 130);
    layoutGroups.put(R.layout.dialog_room_micro_pk_punish_time, 131);
    layoutGroups.put(R.layout.dialog_room_micro_pk_result, 132);
    layoutGroups.put(R.layout.dialog_room_mini_games_for_tag, 133);
    layoutGroups.put(R.layout.dialog_room_music_add_type, 134);
    layoutGroups.put(R.layout.dialog_room_music_playlist, 135);
    layoutGroups.put(R.layout.dialog_room_music_playlist_edit, 136);
    layoutGroups.put(R.layout.dialog_room_music_playlist_manage, 137);
    layoutGroups.put(R.layout.dialog_room_mystery_man_user_info, 138);
    layoutGroups.put(R.layout.dialog_room_naming, 139);
    layoutGroups.put(R.layout.dialog_room_naming_set, 140);
    layoutGroups.put(R.layout.dialog_room_new_tip, 141);
    layoutGroups.put(R.layout.dialog_room_playmate_exit, 142);
    layoutGroups.put(R.layout.dialog_room_playmate_god, 143);
    layoutGroups.put(R.layout.dialog_room_playmate_invite_friend, 144);
    layoutGroups.put(R.layout.dialog_room_playmate_place_order, 145);
    layoutGroups.put(R.layout.dialog_room_playmate_rule, 146);
    layoutGroups.put(R.layout.dialog_room_playmate_silk_bag, 147);
    layoutGroups.put(R.layout.dialog_room_playmate_silk_bag_search, 148);
    layoutGroups.put(R.layout.dialog_room_playmate_story, 149);
    // dialog_room_playmate_subject, at 150, ends the block served by createLayoutBinding, since
    // (150 - 1) / 50 = 2. That helper's last case is 150 for the same reason.
    layoutGroups.put(R.layout.dialog_room_playmate_subject, 150);
    // dialog_room_playmate_tutorial, at 151, starts group 3, because (151 - 1) / 50 = 3.
    // getDataBinder sends that group to createLayoutBinding4, which writes its case labels as
    // named constants such as LAYOUT_DIALOGROOMPLAYMATETUTORIAL. Those constants must keep the
    // same values as the puts from here to 200, or the cases will check the wrong tags.
    layoutGroups.put(R.layout.dialog_room_playmate_tutorial, 151);
    layoutGroups.put(R.layout.dialog_room_role_play_dating_lucky_king, 152);
    layoutGroups.put(R.layout.dialog_room_role_play_dating_success_card, 153);
    layoutGroups.put(R.layout.dialog_room_role_play_edit_voice_label, 154);
    layoutGroups.put(R.layout.dialog_room_singer_order_get_reward, 155);
    layoutGroups.put(R.layout.dialog_room_singer_order_set_price, 156);
    // dialog_room_theme, at 157, comes before dialog_room_theme_all_invite, at 158, because a name
    // sorts before any longer name it prefixes. In createLayoutBinding4 the constants
    // LAYOUT_DIALOGROOMTHEME and LAYOUT_DIALOGROOMTHEMEALLINVITE carry these two values.
    layoutGroups.put(R.layout.dialog_room_theme, 157);
    layoutGroups.put(R.layout.dialog_room_theme_all_invite, 158);
    layoutGroups.put(R.layout.dialog_room_user_game_card, 159);
    layoutGroups.put(R.layout.dialog_room_voice_setting, 160);
    layoutGroups.put(R.layout.dialog_stage_performance_gameplay, 161);
    layoutGroups.put(R.layout.dialog_support_apply_guide, 162);
    layoutGroups.put(R.layout.dialog_test_sound_reward_rule, 163);
    layoutGroups.put(R.layout.dialog_voice_match_return_card, 164);
    layoutGroups.put(R.layout.dialog_voice_match_scene_task, 165);
    layoutGroups.put(R.layout.dialog_voice_match_scene_with_lover, 166);
    layoutGroups.put(R.layout.dialog_voice_match_use_continue_time_card, 167);
    layoutGroups.put(R.layout.dialog_week_card_get_result, 168);
    layoutGroups.put(R.layout.dialog_week_card_repair_sign, 169);
    // The dialog layouts end at dialog_week_card_repair_sign, at 169, and the fragment layouts
    // begin here at 170. Both ranges sit inside 151 to 200, so createLayoutBinding4 serves them
    // alike. Its constant LAYOUT_FRAGMENTACCOMPANYCLOCKINLIST repeats the 170 given here.
    layoutGroups.put(R.layout.fragment_accompany_clock_in_list, 170);
    layoutGroups.put(R.layout.fragment_anon_uploaded_role_record, 171);
    layoutGroups.put(R.layout.fragment_anon_wait_upload_role, 172);
    layoutGroups.put(R.layout.fragment_chat_room_friend_play, 173);
    layoutGroups.put(R.layout.fragment_chat_room_list, 174);
    layoutGroups.put(R.layout.fragment_choose_song, 175);
    layoutGroups.put(R.layout.fragment_choose_song_search_accompaniment, 176);
    layoutGroups.put(R.layout.fragment_chosen_song_list, 177);
    layoutGroups.put(R.layout.fragment_cp_room_follow, 178);
    layoutGroups.put(R.layout.fragment_cp_room_my_fleet, 179);
    layoutGroups.put(R.layout.fragment_friendship_tree_rank_all, 180);
    layoutGroups.put(R.layout.fragment_friendship_tree_rank_time_week, 181);
    layoutGroups.put(R.layout.fragment_friendship_tree_rank_week, 182);
    layoutGroups.put(R.layout.fragment_game_rank_child, 183);
    layoutGroups.put(R.layout.fragment_limit_week_card, 184);
    layoutGroups.put(R.layout.fragment_my_fleet, 185);
    layoutGroups.put(R.layout.fragment_playground, 186);
    layoutGroups.put(R.layout.fragment_playmate_setting, 187);
    layoutGroups.put(R.layout.fragment_playmate_welfare, 188);
    layoutGroups.put(R.layout.fragment_points_record, 189);
    layoutGroups.put(R.layout.fragment_refine_treasure, 190);
    layoutGroups.put(R.layout.fragment_refine_treasure_loft, 191);
    layoutGroups.put(R.layout.fragment_refine_treasure_mine, 192);
    layoutGroups.put(R.layout.fragment_relation_box_get_record, 193);
    layoutGroups.put(R.layout.fragment_relation_box_open_record, 194);
    layoutGroups.put(R.layout.fragment_room_call_partner, 195);
    layoutGroups.put(R.layout.fragment_room_center_base, 196);
    layoutGroups.put(R.layout.fragment_room_center_playmate, 197);
    layoutGroups.put(R.layout.fragment_room_choose_song_recommend, 198);
    layoutGroups.put(R.layout.fragment_room_choose_song_sang, 199);
    // fragment_room_fans_club_function takes 200, the last id of group 3, since (200 - 1) / 50 =
    // 3. In createLayoutBinding4 it is the constant LAYOUT_FRAGMENTROOMFANSCLUBFUNCTION.
    layoutGroups.put(R.layout.fragment_room_fans_club_function, 200);
    // fragment_room_fans_club_rank2, at 201, sorts ahead of fragment_room_fans_club_rank_child, at
    // 202, because the character '2' orders before '_'. 201 opens group 4, (201 - 1) / 50 = 4,
    // which getDataBinder routes to bindLayoutById.
    layoutGroups.put(R.layout.fragment_room_fans_club_rank2, 201);
    layoutGroups.put(R.layout.fragment_room_fans_club_rank_child, 202);
    layoutGroups.put(R.layout.fragment_room_fans_club_record_child, 203);
    layoutGroups.put(R.layout.fragment_room_fans_club_total_rank, 204);
    layoutGroups.put(R.layout.fragment_room_hand_in_hand_notice_rank, 205);
    layoutGroups.put(R.layout.fragment_room_hand_in_hand_rank, 206);
    layoutGroups.put(R.layout.fragment_room_heart_beat_child_rank, 207);
    layoutGroups.put(R.layout.fragment_room_kick_protect_rank, 208);
    layoutGroups.put(R.layout.fragment_room_kick_protect_rank_child, 209);
    layoutGroups.put(R.layout.fragment_room_lucky_rank, 210);
    layoutGroups.put(R.layout.fragment_room_mini_games, 211);
    layoutGroups.put(R.layout.fragment_room_name_integral_day, 212);
    layoutGroups.put(R.layout.fragment_room_open_setting_room_list, 213);
    layoutGroups.put(R.layout.fragment_room_pk_qualifying_all_rank, 214);
    layoutGroups.put(R.layout.fragment_room_pk_qualifying_all_room_rank, 215);
    layoutGroups.put(R.layout.fragment_room_pk_qualifying_contribute_rank, 216);
    layoutGroups.put(R.layout.fragment_room_pk_qualifying_level, 217);
    layoutGroups.put(R.layout.fragment_room_pk_qualifying_pking, 218);
    layoutGroups.put(R.layout.fragment_room_pk_qualifying_record, 219);
    layoutGroups.put(R.layout.fragment_room_pk_qualifying_record_list, 220);
    layoutGroups.put(R.layout.fragment_room_pk_qualifying_week_rank, 221);
    layoutGroups.put(R.layout.fragment_room_pk_qualifying_week_room_rank, 222);
    layoutGroups.put(R.layout.fragment_room_scene_rank, 223);
    layoutGroups.put(R.layout.fragment_room_singer_order_st, 224);
    layoutGroups.put(R.layout.fragment_room_singer_st, 225);
    layoutGroups.put(R.layout.fragment_room_star_rank_child, 226);
    layoutGroups.put(R.layout.fragment_room_task, 227);
    layoutGroups.put(R.layout.fragment_room_theme, 228);
    layoutGroups.put(R.layout.fragment_room_treasure_real_time_rank, 229);
    layoutGroups.put(R.layout.fragment_search_room_new, 230);
    layoutGroups.put(R.layout.fragment_service_exchange_record, 231);
    layoutGroups.put(R.layout.fragment_set_background_room_skin, 232);
    layoutGroups.put(R.layout.fragment_super_value_gift_pack, 233);
    layoutGroups.put(R.layout.fragment_text_match_chat, 234);
    layoutGroups.put(R.layout.fragment_text_matching, 235);
    // Fragment layouts end at fragment_text_matching, at 235, and item layouts begin here at 236.
    // Both stay in group 4, because (236 - 1) / 50 = 4, so bindLayoutById serves the tail of the
    // fragments and the first fifteen item layouts.
    layoutGroups.put(R.layout.item_accompany_room_clock_in, 236);
    layoutGroups.put(R.layout.item_add_naming, 237);
    layoutGroups.put(R.layout.item_anon_uploaded_role_record, 238);
    layoutGroups.put(R.layout.item_chat_room_black_top_edit_game_card, 239);
    layoutGroups.put(R.layout.item_chat_room_black_top_game_square, 240);
    // item_chat_room_call_tag takes 241, before item_chat_room_call_tag2 at 242 and
    // item_chat_room_call_tag3 at 243, following the layout names. bindLayoutById's cases 241 to
    // 243 keep this order. The binding class for 241 is the one whose name carries no digit.
    layoutGroups.put(R.layout.item_chat_room_call_tag, 241);
    layoutGroups.put(R.layout.item_chat_room_call_tag2, 242);
    layoutGroups.put(R.layout.item_chat_room_call_tag3, 243);
    layoutGroups.put(R.layout.item_chat_room_empty, 244);
    layoutGroups.put(R.layout.item_chat_room_friend_play, 245);
    layoutGroups.put(R.layout.item_chat_room_new, 246);
    // item_chat_room_tag takes 247 and item_chatroom takes 248, because '_' orders before 'r'.
    // Case 247 expects the tag layout/item_chat_room_tag_0 and case 248 expects
    // layout/item_chatroom_0. A view tagged for one of them fails the comparison in the other's
    // case and throws.
    layoutGroups.put(R.layout.item_chat_room_tag, 247);
    layoutGroups.put(R.layout.item_chatroom, 248);
    layoutGroups.put(R.layout.item_choose_song, 249);
    // item_chosen_song takes 250, the last id of group 4: (250 - 1) / 50 = 4. It is
    // bindLayoutById's final case.
    layoutGroups.put(R.layout.item_chosen_song, 250);
    // item_chosen_song_singing, at 251, starts group 5, because (251 - 1) / 50 = 5. That group is
    // handled by createLayoutBinding3.
    layoutGroups.put(R.layout.item_chosen_song_singing, 251);
    layoutGroups.put(R.layout.item_cp_room_my_fleet, 252);
    layoutGroups.put(R.layout.item_dating_heartbeat_rank_normal, 253);
    layoutGroups.put(R.layout.item_dating_heartbeat_rank_world_first, 254);
    layoutGroups.put(R.layout.item_dating_heartbeat_rank_world_record_first, 255);
    layoutGroups.put(R.layout.item_fans_interaction_record, 256);
    layoutGroups.put(R.layout.item_friendship_micro_user, 257);
    layoutGroups.put(R.layout.item_friendship_tree_contribution, 258);
    layoutGroups.put(R.layout.item_friendship_tree_contribution_no_data, 259);
    layoutGroups.put(R.layout.item_friendship_tree_contribution_title, 260);
    layoutGroups.put(R.layout.item_friendship_tree_detail, 261);
    layoutGroups.put(R.layout.item_friendship_tree_rank, 262);
    layoutGroups.put(R.layout.item_friendship_tree_rank_time_week, 263);
    layoutGroups.put(R.layout.item_friendship_tree_rank_time_week_top3, 264);
    layoutGroups.put(R.layout.item_friendship_tree_rank_top3, 265);
    layoutGroups.put(R.layout.item_friendship_tree_rank_week, 266);
    layoutGroups.put(R.layout.item_friendship_tree_record, 267);
    layoutGroups.put(R.layout.item_friendship_tree_record_tip, 268);
    layoutGroups.put(R.layout.item_friendship_tree_tag, 269);
    layoutGroups.put(R.layout.item_game_rank_child, 270);
    layoutGroups.put(R.layout.item_game_rank_child_top3, 271);
    // item_i_sang_song, at 272, falls between item_game_rank_child_top3 and
    // item_intimate_wishes_gift_time_limit because "i_" sorts before "in". Its binding class is
    // ItemISangSongBindingImpl, and createLayoutBinding3 checks it at case 272.
    layoutGroups.put(R.layout.item_i_sang_song, 272);
    layoutGroups.put(R.layout.item_intimate_wishes_gift_time_limit, 273);
    layoutGroups.put(R.layout.item_intimate_wishes_record, 274);
    layoutGroups.put(R.layout.item_intimate_wishes_result, 275);
    layoutGroups.put(R.layout.item_invite_battle, 276);
    layoutGroups.put(R.layout.item_ktv_score_explain, 277);
    layoutGroups.put(R.layout.item_ktv_score_rank, 278);
    layoutGroups.put(R.layout.item_ktv_score_rank_top3, 279);
    layoutGroups.put(R.layout.item_ktv_song_rank, 280);
    layoutGroups.put(R.layout.item_ktv_song_rank_top3, 281);
    layoutGroups.put(R.layout.item_manage_room_naming, 282);
    layoutGroups.put(R.layout.item_my_fleet, 283);
    layoutGroups.put(R.layout.item_online_member, 284);
    layoutGroups.put(R.layout.item_pick_star_get_coin_record, 285);
    layoutGroups.put(R.layout.item_pick_star_task_new, 286);
    layoutGroups.put(R.layout.item_pick_star_task_title, 287);
    // item_play_ground_record, at 288, precedes item_playmate_topic, at 289, because "play_" sorts
    // before "playm". Each has its own case and tag in createLayoutBinding3.
    layoutGroups.put(R.layout.item_play_ground_record, 288);
    layoutGroups.put(R.layout.item_playmate_topic, 289);
    layoutGroups.put(R.layout.item_prayer_gift_detail, 290);
    layoutGroups.put(R.layout.item_refine_treasure_champion_reward, 291);
    layoutGroups.put(R.layout.item_refine_treasure_mine, 292);
    layoutGroups.put(R.layout.item_refine_treasure_mine_title, 293);
    layoutGroups.put(R.layout.item_refine_treasure_record, 294);
    layoutGroups.put(R.layout.item_refine_treasure_record_child, 295);
    layoutGroups.put(R.layout.item_refine_treasure_result, 296);
    layoutGroups.put(R.layout.item_refine_treasure_reward, 297);
    layoutGroups.put(R.layout.item_refine_treasure_reward_child, 298);
    layoutGroups.put(R.layout.item_relation_box_get_record, 299);
    // item_relation_box_open_record takes 300, the end of group 5: (300 - 1) / 50 = 5. It is the
    // last case in createLayoutBinding3.
    layoutGroups.put(R.layout.item_relation_box_open_record, 300);
    // item_relation_box_result, at 301, starts group 6, because (301 - 1) / 50 = 6.
    // createLayoutBinding5 handles ids 301 to 350.
    layoutGroups.put(R.layout.item_relation_box_result, 301);
    layoutGroups.put(R.layout.item_relation_list_check_in, 302);
    layoutGroups.put(R.layout.item_relation_team_invite, 303);
    layoutGroups.put(R.layout.item_room_collection_music, 304);
    layoutGroups.put(R.layout.item_room_dark_mode_open, 305);
    layoutGroups.put(R.layout.item_room_data_singer_month_st, 306);
    layoutGroups.put(R.layout.item_room_dating_anonymous_wait_user, 307);
    layoutGroups.put(R.layout.item_room_dating_role_play_choice, 308);
    layoutGroups.put(R.layout.item_room_dating_role_play_expand, 309);
    layoutGroups.put(R.layout.item_room_fans_club_exit_notify, 310);
    layoutGroups.put(R.layout.item_room_fans_club_level_record, 311);
    layoutGroups.put(R.layout.item_room_fans_club_mission, 312);
    layoutGroups.put(R.layout.item_room_fans_club_rank_child, 313);
    layoutGroups.put(R.layout.item_room_fans_club_rank_my_fans, 314);
    layoutGroups.put(R.layout.item_room_fans_club_record_child, 315);
    layoutGroups.put(R.layout.item_room_fans_club_total_rank, 316);
    layoutGroups.put(R.layout.item_room_fans_club_upgrade, 317);
    layoutGroups.put(R.layout.item_room_fans_interaction_result, 318);
    layoutGroups.put(R.layout.item_room_fans_interaction_user, 319);
    layoutGroups.put(R.layout.item_room_frame, 320);
    layoutGroups.put(R.layout.item_room_game_micro_pk_record, 321);
    layoutGroups.put(R.layout.item_room_game_over_user_card, 322);
    layoutGroups.put(R.layout.item_room_guard_pk_rank, 323);
    layoutGroups.put(R.layout.item_room_hand_in_hand_notice_rank, 324);
    layoutGroups.put(R.layout.item_room_hand_in_hand_rank, 325);
    layoutGroups.put(R.layout.item_room_kick_protect_camp_rank_child, 326);
    layoutGroups.put(R.layout.item_room_kick_protect_rank_child, 327);
    layoutGroups.put(R.layout.item_room_ktv_music_choose, 328);
    layoutGroups.put(R.layout.item_room_lucky_rank, 329);
    layoutGroups.put(R.layout.item_room_music_add_type, 330);
    layoutGroups.put(R.layout.item_room_music_friend_share, 331);
    layoutGroups.put(R.layout.item_room_music_my_playlist, 332);
    layoutGroups.put(R.layout.item_room_music_playlist, 333);
    layoutGroups.put(R.layout.item_room_name_integral_day, 334);
    layoutGroups.put(R.layout.item_room_naming, 335);
    layoutGroups.put(R.layout.item_room_parking_lot, 336);
    layoutGroups.put(R.layout.item_room_party_record, 337);
    layoutGroups.put(R.layout.item_room_pk_qualifying_all_room_rank, 338);
    layoutGroups.put(R.layout.item_room_pk_qualifying_all_room_rank_top3, 339);
    layoutGroups.put(R.layout.item_room_pk_qualifying_contribute_rank_user, 340);
    layoutGroups.put(R.layout.item_room_pk_qualifying_contribute_rank_user_top3, 341);
    layoutGroups.put(R.layout.item_room_pk_qualifying_contribute_user, 342);
    layoutGroups.put(R.layout.item_room_pk_qualifying_contribute_user_top3, 343);
    layoutGroups.put(R.layout.item_room_pk_qualifying_cur_pk_record, 344);
    layoutGroups.put(R.layout.item_room_pk_qualifying_his_season_record, 345);
    layoutGroups.put(R.layout.item_room_pk_qualifying_my_room, 346);
    layoutGroups.put(R.layout.item_room_pk_qualifying_pking, 347);
    layoutGroups.put(R.layout.item_room_pk_qualifying_week_room_rank, 348);
    layoutGroups.put(R.layout.item_room_pk_qualifying_week_room_rank_top3, 349);
    // item_room_playmate_award, at 350, closes group 6, since (350 - 1) / 50 = 6. It is
    // createLayoutBinding5's final case.
    layoutGroups.put(R.layout.item_room_playmate_award, 350);
    // item_room_playmate_god_order_slot, at 351, opens group 7, because (351 - 1) / 50 = 7. That
    // group goes to createBindingForLayout, whose block runs only to 390 and so is the one block
    // with fewer than 50 ids, here 40.
    layoutGroups.put(R.layout.item_room_playmate_god_order_slot, 351);
    layoutGroups.put(R.layout.item_room_playmate_invite_user, 352);
    layoutGroups.put(R.layout.item_room_prayer_record, 353);
    layoutGroups.put(R.layout.item_room_scene_rank, 354);
    layoutGroups.put(R.layout.item_room_singer_order_st, 355);
    layoutGroups.put(R.layout.item_room_singer_st, 356);
    layoutGroups.put(R.layout.item_room_skin, 357);
    layoutGroups.put(R.layout.item_room_star_rank_child, 358);
    layoutGroups.put(R.layout.item_room_star_rank_child_top, 359);
    layoutGroups.put(R.layout.item_room_theme, 360);
    layoutGroups.put(R.layout.item_room_treasure_real_time_rank, 361);
    layoutGroups.put(R.layout.item_search_room_new, 362);
    layoutGroups.put(R.layout.item_service_exchange_record, 363);
    layoutGroups.put(R.layout.item_service_points_record, 364);
    layoutGroups.put(R.layout.item_service_price_detail, 365);
    layoutGroups.put(R.layout.item_service_type_add, 366);
    layoutGroups.put(R.layout.item_singer_order2, 367);
    layoutGroups.put(R.layout.item_snatch_over, 368);
    layoutGroups.put(R.layout.item_stage_performance_rank, 369);
    // The layout_ names start here at 370. room_bottom_control_layout follows at 373, and the
    // view_ names run from 374. All of them sit in group 7 and are handled by
    // createBindingForLayout.
    layoutGroups.put(R.layout.layout_ktv_grab_my_rank, 370);
    layoutGroups.put(R.layout.layout_room_pk_qualifying_endorse_room, 371);
    layoutGroups.put(R.layout.layout_text_match_end, 372);
    layoutGroups.put(R.layout.room_bottom_control_layout, 373);
    layoutGroups.put(R.layout.view_room_center_bg_common, 374);
    layoutGroups.put(R.layout.view_room_center_bg_common_playmate, 375);
    layoutGroups.put(R.layout.view_room_center_bottom_common, 376);
    layoutGroups.put(R.layout.view_room_center_bottom_common_playmate, 377);
    layoutGroups.put(R.layout.view_room_center_float, 378);
    layoutGroups.put(R.layout.view_room_center_float_common_playmate, 379);
    layoutGroups.put(R.layout.view_room_center_float_second, 380);
    layoutGroups.put(R.layout.view_room_center_head_common, 381);
    layoutGroups.put(R.layout.view_room_center_head_common_playmate, 382);
    layoutGroups.put(R.layout.view_room_center_im_common, 383);
    layoutGroups.put(R.layout.view_room_center_im_common_playmate, 384);
    layoutGroups.put(R.layout.view_room_center_label_common, 385);
    layoutGroups.put(R.layout.view_room_center_label_game, 386);
    layoutGroups.put(R.layout.view_room_center_label_ktv_grab, 387);
    layoutGroups.put(R.layout.view_room_center_seat_common, 388);
    layoutGroups.put(R.layout.view_room_center_seat_common_playmate, 389);
    // view_room_fans_privilege takes 390, the largest local id. (390 - 1) / 50 = 7, so no id in
    // this table can reach the default branch in getDataBinder's switch. A layout added after it
    // would get 391, which is still group 7. Unless createBindingForLayout also gains a case 391,
    // that layout would fall to the helper's default and produce null.
    layoutGroups.put(R.layout.view_room_fans_privilege, 390);
  }

  // Creates the bindings for layout ids 101 to 150; other ids yield null.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
     // Offers the call to PatchProxy first. The int layout id is boxed because the argument array
     // is Object[]. The parallel Class array records Integer.TYPE, the same Class object as
     // int.class, so the declared parameter types stay exact. When the proxy result reports
     // isSupported, its result is returned and the switch never runs.
     PatchProxyResult result = PatchProxy.proxy(new Object[]{bindingComponent, view, new Integer(layoutId), tag}, this, changeQuickRedirect, false, 103944, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
     // isSupported is the only flag read. When it is false, control goes to the else branch and
     // the method builds the binding itself from the tag check below.
     if (result.isSupported) {
         // The cast accepts a ViewDataBinding or null from the replacement. A null result passes
         // the cast unchanged and is returned as null.
         return (ViewDataBinding) result.result;
    	}
    	else {
			// Only local ids 101 to 150 arrive here through getDataBinder, since it sends group 2,
			// where (id - 1) / 50 = 2, to this method. Each case compares the tag with one exact
			// string, then either constructs that layout's binding or throws.
			switch(layoutId) {
          case 101: {
            // Calling equals on the string literal keeps the test valid for any tag object. A null
            // tag or a tag that is not a String simply compares false and leads to the exception
            // below, rather than to a NullPointerException.
            if ("layout/dialog_lover_match_heart_beat_value_0".equals(tag)) {
              // The binding is built from the root view the caller has already inflated. The
              // component is passed through unchanged; this class never inspects it.
              return new DialogLoverMatchHeartBeatValueBindingImpl(bindingComponent, view);
            }
            // A matching layout id with a different tag means the view was not inflated from this
            // layout's tagged root. The message names the expected layout and appends the received
            // tag through string concatenation, which prints a null tag as "null".
            throw new IllegalArgumentException("The tag for dialog_lover_match_heart_beat_value is invalid. Received: " + tag);
          }
          case 102: {
            if ("layout/dialog_mystery_man_tips_0".equals(tag)) {
              return new DialogMysteryManTipsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_mystery_man_tips is invalid. Received: " + tag);
          }
          case 103: {
            if ("layout/dialog_pick_star_free_get_coin_0".equals(tag)) {
              return new DialogPickStarFreeGetCoinBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_pick_star_free_get_coin is invalid. Received: " + tag);
          }
          case 104: {
            if ("layout/dialog_pick_star_free_get_coin_record_0".equals(tag)) {
              return new DialogPickStarFreeGetCoinRecordBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_pick_star_free_get_coin_record is invalid. Received: " + tag);
          }
          // Case 105 is reached for dialog_recommend_create_fleet. layoutGroups gives that layout
          // 105, and (105 - 1) / 50 = 2 routes the call here.
          case 105: {
            if ("layout/dialog_recommend_create_fleet_0".equals(tag)) {
              return new DialogRecommendCreateFleetBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_recommend_create_fleet is invalid. Received: " + tag);
          }
          case 106: {
            if ("layout/dialog_refine_treasure_free_chance_0".equals(tag)) {
              return new DialogRefineTreasureFreeChanceBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_refine_treasure_free_chance is invalid. Received: " + tag);
          }
          case 107: {
            if ("layout/dialog_refine_treasure_free_result_0".equals(tag)) {
              return new DialogRefineTreasureFreeResultBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_refine_treasure_free_result is invalid. Received: " + tag);
          }
          case 108: {
            if ("layout/dialog_refine_treasure_result_0".equals(tag)) {
              return new DialogRefineTreasureResultBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_refine_treasure_result is invalid. Received: " + tag);
          }
          case 109: {
            if ("layout/dialog_relation_box_result_0".equals(tag)) {
              return new DialogRelationBoxResultBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_relation_box_result is invalid. Received: " + tag);
          }
          case 110: {
            if ("layout/dialog_relation_list_check_in_0".equals(tag)) {
              return new DialogRelationListCheckInBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_relation_list_check_in is invalid. Received: " + tag);
          }
          case 111: {
            if ("layout/dialog_relation_team_invite_0".equals(tag)) {
              return new DialogRelationTeamInviteBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_relation_team_invite is invalid. Received: " + tag);
          }
          case 112: {
            if ("layout/dialog_room_boss_pre_orders_rule_0".equals(tag)) {
              return new DialogRoomBossPreOrdersRuleBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_boss_pre_orders_rule is invalid. Received: " + tag);
          }
          case 113: {
            if ("layout/dialog_room_buy_skin_0".equals(tag)) {
              return new DialogRoomBuySkinBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_buy_skin is invalid. Received: " + tag);
          }
          case 114: {
            if ("layout/dialog_room_call_0".equals(tag)) {
              return new DialogRoomCallBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_call is invalid. Received: " + tag);
          }
          case 115: {
            if ("layout/dialog_room_dating_anonymous_choice_guest_0".equals(tag)) {
              return new DialogRoomDatingAnonymousChoiceGuestBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_dating_anonymous_choice_guest is invalid. Received: " + tag);
          }
          // Case 116 has the longest expected tag in this helper. It is built by the same rule as
          // every other case: "layout/", then the layout file name, then "_0". LayoutIdMap holds
          // the identical string as a key.
          case 116: {
            if ("layout/dialog_room_dating_anonymous_choice_talent_show_user_0".equals(tag)) {
              return new DialogRoomDatingAnonymousChoiceTalentShowUserBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_dating_anonymous_choice_talent_show_user is invalid. Received: " + tag);
          }
          case 117: {
            if ("layout/dialog_room_dating_anonymous_tip_0".equals(tag)) {
              return new DialogRoomDatingAnonymousTipBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_dating_anonymous_tip is invalid. Received: " + tag);
          }
          case 118: {
            if ("layout/dialog_room_dating_anonymous_wait_list_0".equals(tag)) {
              return new DialogRoomDatingAnonymousWaitListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_dating_anonymous_wait_list is invalid. Received: " + tag);
          }
          case 119: {
            if ("layout/dialog_room_dating_change_anonymous_0".equals(tag)) {
              return new DialogRoomDatingChangeAnonymousBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_dating_change_anonymous is invalid. Received: " + tag);
          }
          case 120: {
            if ("layout/dialog_room_dating_confirm_anonymous_0".equals(tag)) {
              return new DialogRoomDatingConfirmAnonymousBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_dating_confirm_anonymous is invalid. Received: " + tag);
          }
          case 121: {
            if ("layout/dialog_room_dating_role_play_choice_0".equals(tag)) {
              return new DialogRoomDatingRolePlayChoiceBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_dating_role_play_choice is invalid. Received: " + tag);
          }
          case 122: {
            if ("layout/dialog_room_fans_club_level_record_0".equals(tag)) {
              return new DialogRoomFansClubLevelRecordBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_fans_club_level_record is invalid. Received: " + tag);
          }
          case 123: {
            if ("layout/dialog_room_fans_club_name_edit_0".equals(tag)) {
              return new DialogRoomFansClubNameEditBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_fans_club_name_edit is invalid. Received: " + tag);
          }
          case 124: {
            if ("layout/dialog_room_fans_interaction_detail_0".equals(tag)) {
              return new DialogRoomFansInteractionDetailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_fans_interaction_detail is invalid. Received: " + tag);
          }
          case 125: {
            if ("layout/dialog_room_fans_interaction_result_0".equals(tag)) {
              return new DialogRoomFansInteractionResultBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_fans_interaction_result is invalid. Received: " + tag);
          }
          case 126: {
            if ("layout/dialog_room_games_0".equals(tag)) {
              return new DialogRoomGamesBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_games is invalid. Received: " + tag);
          }
          case 127: {
            if ("layout/dialog_room_guard_pk_rank_0".equals(tag)) {
              return new DialogRoomGuardPkRankBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_guard_pk_rank is invalid. Received: " + tag);
          }
          case 128: {
            if ("layout/dialog_room_ktv_set_0".equals(tag)) {
              return new DialogRoomKtvSetBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_ktv_set is invalid. Received: " + tag);
          }
          case 129: {
            if ("layout/dialog_room_mic_find_target_0".equals(tag)) {
              return new DialogRoomMicFindTargetBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_mic_find_target is invalid. Received: " + tag);
          }
          case 130: {
            if ("layout/dialog_room_micro_pk_choice_0".equals(tag)) {
              return new DialogRoomMicroPkChoiceBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_micro_pk_choice is invalid. Received: " + tag);
          }
          case 131: {
            if ("layout/dialog_room_micro_pk_punish_time_0".equals(tag)) {
              return new DialogRoomMicroPkPunishTimeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_micro_pk_punish_time is invalid. Received: " + tag);
          }
          case 132: {
            if ("layout/dialog_room_micro_pk_result_0".equals(tag)) {
              return new DialogRoomMicroPkResultBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_micro_pk_result is invalid. Received: " + tag);
          }
          case 133: {
            if ("layout/dialog_room_mini_games_for_tag_0".equals(tag)) {
              return new DialogRoomMiniGamesForTagBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_mini_games_for_tag is invalid. Received: " + tag);
          }
          case 134: {
            if ("layout/dialog_room_music_add_type_0".equals(tag)) {
              return new DialogRoomMusicAddTypeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_music_add_type is invalid. Received: " + tag);
          }
          case 135: {
            if ("layout/dialog_room_music_playlist_0".equals(tag)) {
              return new DialogRoomMusicPlaylistBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_music_playlist is invalid. Received: " + tag);
          }
          case 136: {
            if ("layout/dialog_room_music_playlist_edit_0".equals(tag)) {
              return new DialogRoomMusicPlaylistEditBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_music_playlist_edit is invalid. Received: " + tag);
          }
          case 137: {
            if ("layout/dialog_room_music_playlist_manage_0".equals(tag)) {
              return new DialogRoomMusicPlaylistManageBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_music_playlist_manage is invalid. Received: " + tag);
          }
          case 138: {
            if ("layout/dialog_room_mystery_man_user_info_0".equals(tag)) {
              return new DialogRoomMysteryManUserInfoBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_mystery_man_user_info is invalid. Received: " + tag);
          }
          case 139: {
            if ("layout/dialog_room_naming_0".equals(tag)) {
              return new DialogRoomNamingBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_naming is invalid. Received: " + tag);
          }
          case 140: {
            if ("layout/dialog_room_naming_set_0".equals(tag)) {
              return new DialogRoomNamingSetBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_naming_set is invalid. Received: " + tag);
          }
          case 141: {
            if ("layout/dialog_room_new_tip_0".equals(tag)) {
              return new DialogRoomNewTipBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_new_tip is invalid. Received: " + tag);
          }
          case 142: {
            if ("layout/dialog_room_playmate_exit_0".equals(tag)) {
              return new DialogRoomPlaymateExitBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_playmate_exit is invalid. Received: " + tag);
          }
          case 143: {
            if ("layout/dialog_room_playmate_god_0".equals(tag)) {
              return new DialogRoomPlaymateGodBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_playmate_god is invalid. Received: " + tag);
          }
          case 144: {
            if ("layout/dialog_room_playmate_invite_friend_0".equals(tag)) {
              return new DialogRoomPlaymateInviteFriendBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_playmate_invite_friend is invalid. Received: " + tag);
          }
          case 145: {
            if ("layout/dialog_room_playmate_place_order_0".equals(tag)) {
              return new DialogRoomPlaymatePlaceOrderBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_playmate_place_order is invalid. Received: " + tag);
          }
          case 146: {
            if ("layout/dialog_room_playmate_rule_0".equals(tag)) {
              return new DialogRoomPlaymateRuleBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_playmate_rule is invalid. Received: " + tag);
          }
          case 147: {
            if ("layout/dialog_room_playmate_silk_bag_0".equals(tag)) {
              return new DialogRoomPlaymateSilkBagBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_playmate_silk_bag is invalid. Received: " + tag);
          }
          case 148: {
            if ("layout/dialog_room_playmate_silk_bag_search_0".equals(tag)) {
              return new DialogRoomPlaymateSilkBagSearchBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_playmate_silk_bag_search is invalid. Received: " + tag);
          }
          case 149: {
            if ("layout/dialog_room_playmate_story_0".equals(tag)) {
              return new DialogRoomPlaymateStoryBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_playmate_story is invalid. Received: " + tag);
          }
          // Case 150 is the last id this helper knows. The next id, 151, goes to
          // createLayoutBinding4 instead, because (151 - 1) / 50 = 3.
          case 150: {
            if ("layout/dialog_room_playmate_subject_0".equals(tag)) {
              return new DialogRoomPlaymateSubjectBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_playmate_subject is invalid. Received: " + tag);
          }
        }
        // Reached only for an id outside 101 to 150. getDataBinder never sends such an id here, so
        // on that path this null does not occur.
        return null;
    }
  }
  /**
   * Holds 1, the local id that layoutGroups assigns to activity_add_naming, which is case 1 of
   * createBinding.
   */
  private static final int LAYOUT_ACTIVITYADDNAMING = 1;

  /*
   * Turns an internal layout id and the root view's tag into the matching generated binding
   * for layouts 1 to 50; other ids give null.
   */
  private final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // Same PatchProxy step as the other helpers, with this method's own distinct number. Here the
    // int parameter is described with int.class, the same Class object as the Integer.TYPE used by
    // some of the other helpers.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{bindingComponent, view, new Integer(localizedLayoutId), tag}, (Object)this, changeQuickRedirect, false, 103942,
            new Class[]{DataBindingComponent.class, View.class, int.class, Object.class}, ViewDataBinding.class);
    // A reported replacement result is returned as is, and the tag check below is skipped along
    // with it.
    if (patchProxyResult.isSupported){
      return (ViewDataBinding)patchProxyResult.result;
    }
    // Handles ids 1 to 50, the group where (id - 1) / 50 = 0. No else surrounds the switch,
    // because the early return above already ends the method whenever the proxy reports support.
    switch(localizedLayoutId) {
      case 1: {
        // activity_add_naming has local id 1 and tag layout/activity_add_naming_0. LayoutIdMap
        // maps that same string back to R.layout.activity_add_naming.
        if ("layout/activity_add_naming_0".equals(tag)) {
          return new ActivityAddNamingBindingImpl(bindingComponent, view);
        }
        // Any other tag for id 1, including a tag from a different layout, is rejected here. The
        // view is never bound to the wrong class.
        throw new IllegalArgumentException("The tag for activity_add_naming is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_anon_upload_role_0".equals(tag)) {
          return new ActivityAnonUploadRoleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_anon_upload_role is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_fans_interaction_add_0".equals(tag)) {
          return new ActivityFansInteractionAddBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fans_interaction_add is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_fans_interaction_record_0".equals(tag)) {
          return new ActivityFansInteractionRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fans_interaction_record is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_fleet_invite_0".equals(tag)) {
          return new ActivityFleetInviteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fleet_invite is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_friendship_tree_0".equals(tag)) {
          return new ActivityFriendshipTreeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_friendship_tree is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_friendship_tree_detail_0".equals(tag)) {
          return new ActivityFriendshipTreeDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_friendship_tree_detail is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_friendship_tree_rank_0".equals(tag)) {
          return new ActivityFriendshipTreeRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_friendship_tree_rank is invalid. Received: " + tag);
      }
      // Case 9 expects the rank2 tag. Swapping it with case 8 would make both layouts throw, since
      // each case accepts exactly one string.
      case 9: {
        if ("layout/activity_friendship_tree_rank2_0".equals(tag)) {
          return new ActivityFriendshipTreeRank2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_friendship_tree_rank2 is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_friendship_tree_record_0".equals(tag)) {
          return new ActivityFriendshipTreeRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_friendship_tree_record is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_friendship_tree_tag_0".equals(tag)) {
          return new ActivityFriendshipTreeTagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_friendship_tree_tag is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_game_rank_0".equals(tag)) {
          return new ActivityGameRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_rank is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_game_recharge_0".equals(tag)) {
          return new ActivityGameRechargeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_recharge is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_intimate_wishes_0".equals(tag)) {
          return new ActivityIntimateWishesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_intimate_wishes is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_intimate_wishes_gift_time_limit_0".equals(tag)) {
          return new ActivityIntimateWishesGiftTimeLimitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_intimate_wishes_gift_time_limit is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_intimate_wishes_record_0".equals(tag)) {
          return new ActivityIntimateWishesRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_intimate_wishes_record is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_invite_battle_0".equals(tag)) {
          return new ActivityInviteBattleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_battle is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_ktv_score_explain_0".equals(tag)) {
          return new ActivityKtvScoreExplainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ktv_score_explain is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_ktv_score_rank_0".equals(tag)) {
          return new ActivityKtvScoreRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ktv_score_rank is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_ktv_song_rank_0".equals(tag)) {
          return new ActivityKtvSongRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ktv_song_rank is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_manage_room_naming_0".equals(tag)) {
          return new ActivityManageRoomNamingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_room_naming is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_pick_star_0".equals(tag)) {
          return new ActivityPickStarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pick_star is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_playmate_center_0".equals(tag)) {
          return new ActivityPlaymateCenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_playmate_center is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_refine_treasure_champion_0".equals(tag)) {
          return new ActivityRefineTreasureChampionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_refine_treasure_champion is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_refine_treasure_loft_0".equals(tag)) {
          return new ActivityRefineTreasureLoftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_refine_treasure_loft is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_refine_treasure_record_0".equals(tag)) {
          return new ActivityRefineTreasureRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_refine_treasure_record is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_refine_treasure_reward_0".equals(tag)) {
          return new ActivityRefineTreasureRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_refine_treasure_reward is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_relation_team_0".equals(tag)) {
          return new ActivityRelationTeamBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_relation_team is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_reward_exchange_details_0".equals(tag)) {
          return new ActivityRewardExchangeDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_reward_exchange_details is invalid. Received: " + tag);
      }
      // activity_room_center, at 30, and activity_room_center_playmate, at 31, are separate
      // layouts with separate binding classes. Each case checks only its own tag.
      case 30: {
        if ("layout/activity_room_center_0".equals(tag)) {
          return new ActivityRoomCenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_center is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_room_center_playmate_0".equals(tag)) {
          return new ActivityRoomCenterPlaymateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_center_playmate is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_room_choose_order_0".equals(tag)) {
          return new ActivityRoomChooseOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_choose_order is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_room_dark_mode_open_0".equals(tag)) {
          return new ActivityRoomDarkModeOpenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_dark_mode_open is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_room_data_singer_month_st_0".equals(tag)) {
          return new ActivityRoomDataSingerMonthStBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_data_singer_month_st is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_room_data_st_0".equals(tag)) {
          return new ActivityRoomDataStBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_data_st is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_room_fans_club_0".equals(tag)) {
          return new ActivityRoomFansClubBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_fans_club is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_room_fans_club_exit_notify_0".equals(tag)) {
          return new ActivityRoomFansClubExitNotifyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_fans_club_exit_notify is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_room_fans_club_join_detail_0".equals(tag)) {
          return new ActivityRoomFansClubJoinDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_fans_club_join_detail is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_room_fans_club_mission_0".equals(tag)) {
          return new ActivityRoomFansClubMissionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_fans_club_mission is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_room_fans_club_rank_0".equals(tag)) {
          return new ActivityRoomFansClubRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_fans_club_rank is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_room_fans_club_record_0".equals(tag)) {
          return new ActivityRoomFansClubRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_fans_club_record is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_room_fans_club_upgrade_0".equals(tag)) {
          return new ActivityRoomFansClubUpgradeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_fans_club_upgrade is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_room_fans_group_create_0".equals(tag)) {
          return new ActivityRoomFansGroupCreateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_fans_group_create is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_room_frame_0".equals(tag)) {
          return new ActivityRoomFrameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_frame is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_room_game_find_buddy_0".equals(tag)) {
          return new ActivityRoomGameFindBuddyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_game_find_buddy is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_room_game_micro_pk_0".equals(tag)) {
          return new ActivityRoomGameMicroPkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_game_micro_pk is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_room_game_micro_pk_record_0".equals(tag)) {
          return new ActivityRoomGameMicroPkRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_game_micro_pk_record is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_room_game_play_0".equals(tag)) {
          return new ActivityRoomGamePlayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_game_play is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_room_kick_protect_set_0".equals(tag)) {
          return new ActivityRoomKickProtectSetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_kick_protect_set is invalid. Received: " + tag);
      }
      // Case 50 is the last case here. Id 51 belongs to createLayoutBinding2.
      case 50: {
        if ("layout/activity_room_medal_0".equals(tag)) {
          return new ActivityRoomMedalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_medal is invalid. Received: " + tag);
      }
      // The default gives null for ids outside 1 to 50. getDataBinder passes only ids in that
      // range, so on that path this branch is not reached.
      default:
        return null;
    }
  }

  private final ViewDataBinding createLayoutBinding2(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
        // Same PatchProxy step, for the group where (id - 1) / 50 = 1, that is ids 51 to 100.
        PatchProxyResult ruleproxyresult = PatchProxy.proxy(new Object[]{bindingComponent,view,new Integer(localizedLayoutId),tag}, this, changeQuickRedirect, false, 103943, new Class[]{DataBindingComponent.class,View.class,Integer.TYPE,Object.class}, ViewDataBinding.class);
        if (ruleproxyresult.isSupported) {
            return (ViewDataBinding) ruleproxyresult.result;
        }
    // This switch has no default. Any id outside 51 to 100 leaves the switch and reaches the
    // return null after it.
    switch (localizedLayoutId) {
          // activity_room_music_collection has id 51, the first of this group.
          case 51: {
            if ("layout/activity_room_music_collection_0".equals(tag)) {
              return new ActivityRoomMusicCollectionBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_room_music_collection is invalid. Received: " + tag);
          }
          case 52: {
            if ("layout/activity_room_music_friend_share_list_0".equals(tag)) {
              return new ActivityRoomMusicFriendShareListBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_room_music_friend_share_list is invalid. Received: " + tag);
          }
          case 53: {
            if ("layout/activity_room_music_list_0".equals(tag)) {
              return new ActivityRoomMusicListBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_room_music_list is invalid. Received: " + tag);
          }
          case 54: {
            if ("layout/activity_room_music_my_playlist_0".equals(tag)) {
              return new ActivityRoomMusicMyPlaylistBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_room_music_my_playlist is invalid. Received: " + tag);
          }
          case 55: {
            if ("layout/activity_room_name_integral_0".equals(tag)) {
              return new ActivityRoomNameIntegralBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_room_name_integral is invalid. Received: " + tag);
          }
          case 56: {
            if ("layout/activity_room_parking_lot_0".equals(tag)) {
              return new ActivityRoomParkingLotBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_room_parking_lot is invalid. Received: " + tag);
          }
          case 57: {
            if ("layout/activity_room_party_more_exposure_0".equals(tag)) {
              return new ActivityRoomPartyMoreExposureBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_room_party_more_exposure is invalid. Received: " + tag);
          }
          case 58: {
            if ("layout/activity_room_party_preview_0".equals(tag)) {
              return new ActivityRoomPartyPreviewBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_room_party_preview is invalid. Received: " + tag);
          }
          case 59: {
            if ("layout/activity_room_party_record_0".equals(tag)) {
              return new ActivityRoomPartyRecordBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_room_party_record is invalid. Received: " + tag);
          }
          case 60: {
            if ("layout/activity_room_party_setting_0".equals(tag)) {
              return new ActivityRoomPartySettingBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_room_party_setting is invalid. Received: " + tag);
          }
          case 61: {
            if ("layout/activity_room_pk_qualifying_0".equals(tag)) {
              return new ActivityRoomPkQualifyingBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_room_pk_qualifying is invalid. Received: " + tag);
          }
          case 62: {
            if ("layout/activity_room_prayer_enter_0".equals(tag)) {
              return new ActivityRoomPrayerEnterBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_room_prayer_enter is invalid. Received: " + tag);
          }
          case 63: {
            if ("layout/activity_room_prayer_record_0".equals(tag)) {
              return new ActivityRoomPrayerRecordBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_room_prayer_record is invalid. Received: " + tag);
          }
          case 64: {
            if ("layout/activity_room_star_rank_0".equals(tag)) {
              return new ActivityRoomStarRankBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_room_star_rank is invalid. Received: " + tag);
          }
          case 65: {
            if ("layout/activity_room_welcome_setting_0".equals(tag)) {
              return new ActivityRoomWelcomeSettingBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_room_welcome_setting is invalid. Received: " + tag);
          }
          case 66: {
            if ("layout/activity_screen_introduction_0".equals(tag)) {
              return new ActivityScreenIntroductionBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_screen_introduction is invalid. Received: " + tag);
          }
          case 67: {
            if ("layout/activity_search_room_new_0".equals(tag)) {
              return new ActivitySearchRoomNewBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_search_room_new is invalid. Received: " + tag);
          }
          case 68: {
            if ("layout/activity_service_setting_0".equals(tag)) {
              return new ActivityServiceSettingBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_service_setting is invalid. Received: " + tag);
          }
          case 69: {
            if ("layout/activity_singer_order_0".equals(tag)) {
              return new ActivitySingerOrderBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_singer_order is invalid. Received: " + tag);
          }
          case 70: {
            if ("layout/activity_stage_performance_detail_0".equals(tag)) {
              return new ActivityStagePerformanceDetailBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_stage_performance_detail is invalid. Received: " + tag);
          }
          case 71: {
            if ("layout/activity_stage_performance_rank_0".equals(tag)) {
              return new ActivityStagePerformanceRankBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_stage_performance_rank is invalid. Received: " + tag);
          }
          case 72: {
            if ("layout/activity_text_match_fail_0".equals(tag)) {
              return new ActivityTextMatchFailBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_text_match_fail is invalid. Received: " + tag);
          }
          case 73: {
            if ("layout/activity_text_match_room_0".equals(tag)) {
              return new ActivityTextMatchRoomBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_text_match_room is invalid. Received: " + tag);
          }
          case 74: {
            if ("layout/activity_vip_playground_half_0".equals(tag)) {
              return new ActivityVipPlaygroundHalfBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_vip_playground_half is invalid. Received: " + tag);
          }
          // Case 75 is the first dialog id. This helper covers activity and dialog layouts alike,
          // because the grouping follows the numbers only.
          case 75: {
            if ("layout/dialog_acceleration_package_0".equals(tag)) {
              return new DialogAccelerationPackageBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_acceleration_package is invalid. Received: " + tag);
          }
          case 76: {
            if ("layout/dialog_chat_room_tag_0".equals(tag)) {
              return new DialogChatRoomTagBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_chat_room_tag is invalid. Received: " + tag);
          }
          case 77: {
            if ("layout/dialog_choose_and_chosen_song_0".equals(tag)) {
              return new DialogChooseAndChosenSongBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_choose_and_chosen_song is invalid. Received: " + tag);
          }
          case 78: {
            if ("layout/dialog_cp_quick_enter_room_0".equals(tag)) {
              return new DialogCpQuickEnterRoomBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_cp_quick_enter_room is invalid. Received: " + tag);
          }
          case 79: {
            if ("layout/dialog_face_enlarge_0".equals(tag)) {
              return new DialogFaceEnlargeBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_face_enlarge is invalid. Received: " + tag);
          }
          case 80: {
            if ("layout/dialog_fans_club_select_time_0".equals(tag)) {
              return new DialogFansClubSelectTimeBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_fans_club_select_time is invalid. Received: " + tag);
          }
          case 81: {
            if ("layout/dialog_fans_interaction_add_confirm_0".equals(tag)) {
              return new DialogFansInteractionAddConfirmBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_fans_interaction_add_confirm is invalid. Received: " + tag);
          }
          case 82: {
            if ("layout/dialog_friendship_tree_rank_week_faq_0".equals(tag)) {
              return new DialogFriendshipTreeRankWeekFaqBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_friendship_tree_rank_week_faq is invalid. Received: " + tag);
          }
          case 83: {
            if ("layout/dialog_friendship_tree_reward_result_0".equals(tag)) {
              return new DialogFriendshipTreeRewardResultBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_friendship_tree_reward_result is invalid. Received: " + tag);
          }
          case 84: {
            if ("layout/dialog_friendship_tree_reward_watting_0".equals(tag)) {
              return new DialogFriendshipTreeRewardWattingBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_friendship_tree_reward_watting is invalid. Received: " + tag);
          }
          case 85: {
            if ("layout/dialog_friendship_tree_tag_new_0".equals(tag)) {
              return new DialogFriendshipTreeTagNewBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_friendship_tree_tag_new is invalid. Received: " + tag);
          }
          case 86: {
            if ("layout/dialog_gift_pair_matching_result_0".equals(tag)) {
              return new DialogGiftPairMatchingResultBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_gift_pair_matching_result is invalid. Received: " + tag);
          }
          case 87: {
            if ("layout/dialog_gift_who_lucky_0".equals(tag)) {
              return new DialogGiftWhoLuckyBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_gift_who_lucky is invalid. Received: " + tag);
          }
          case 88: {
            if ("layout/dialog_great_god_setting_0".equals(tag)) {
              return new DialogGreatGodSettingBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_great_god_setting is invalid. Received: " + tag);
          }
          case 89: {
            if ("layout/dialog_intimate_wishes_get_count_0".equals(tag)) {
              return new DialogIntimateWishesGetCountBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_intimate_wishes_get_count is invalid. Received: " + tag);
          }
          case 90: {
            if ("layout/dialog_intimate_wishes_result_0".equals(tag)) {
              return new DialogIntimateWishesResultBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_intimate_wishes_result is invalid. Received: " + tag);
          }
          case 91: {
            if ("layout/dialog_intimate_wishes_tip_0".equals(tag)) {
              return new DialogIntimateWishesTipBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_intimate_wishes_tip is invalid. Received: " + tag);
          }
          case 92: {
            if ("layout/dialog_kick_protect_camp_choice_punish_0".equals(tag)) {
              return new DialogKickProtectCampChoicePunishBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_kick_protect_camp_choice_punish is invalid. Received: " + tag);
          }
          case 93: {
            if ("layout/dialog_kick_protect_camp_result_0".equals(tag)) {
              return new DialogKickProtectCampResultBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_kick_protect_camp_result is invalid. Received: " + tag);
          }
          case 94: {
            if ("layout/dialog_kick_protect_mode_0".equals(tag)) {
              return new DialogKickProtectModeBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_kick_protect_mode is invalid. Received: " + tag);
          }
          case 95: {
            if ("layout/dialog_kick_protect_punish_type_0".equals(tag)) {
              return new DialogKickProtectPunishTypeBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_kick_protect_punish_type is invalid. Received: " + tag);
          }
          case 96: {
            if ("layout/dialog_kick_protect_result_0".equals(tag)) {
              return new DialogKickProtectResultBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_kick_protect_result is invalid. Received: " + tag);
          }
          case 97: {
            if ("layout/dialog_ktv_grab_cai_0".equals(tag)) {
              return new DialogKtvGrabCaiBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_ktv_grab_cai is invalid. Received: " + tag);
          }
          case 98: {
            if ("layout/dialog_ktv_music_record_tips_0".equals(tag)) {
              return new DialogKtvMusicRecordTipsBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_ktv_music_record_tips is invalid. Received: " + tag);
          }
          case 99: {
            if ("layout/dialog_ktv_music_share_0".equals(tag)) {
              return new DialogKtvMusicShareBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_ktv_music_share is invalid. Received: " + tag);
          }
          // Case 100 ends this helper. (100 - 1) / 50 = 1, so id 100 is still group 1, while 101
          // moves to group 2.
          case 100: {
            if ("layout/dialog_ktv_snatch_game_over_0".equals(tag)) {
              return new DialogKtvSnatchGameOverBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_ktv_snatch_game_over is invalid. Received: " + tag);
          }
    }
    // Reached for an id not among the cases. Through getDataBinder that can happen only if this
    // case list and layoutGroups stop agreeing on a number.
    return null;
  }
    private static final int LAYOUT_SIZE = 5;

    // Creates the binding for layout ids 201 to 250 after checking the root view's tag.
    private final ViewDataBinding bindLayoutById(DataBindingComponent dataBindingComponent, View root, int localizedLayoutId, Object tag) {
        // Serves group 4, ids 201 to 250, after the same PatchProxy step as the other helpers.
        PatchProxyResult patchProxyResultBeforeProcess = PatchProxy.proxy(new Object[]{dataBindingComponent, root, new Integer(localizedLayoutId), tag}, this, changeQuickRedirect, false, 103946, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
        if (patchProxyResultBeforeProcess.isSupported) {
            return (ViewDataBinding) patchProxyResultBeforeProcess.result;
        }
        // These cases have no braces. Each branch ends in a return or a throw, so control never
        // falls through into the following case.
        switch (localizedLayoutId) {
            // fragment_room_fans_club_rank2 has id 201, and (201 - 1) / 50 = 4 sends it here.
            case 201:
                if ("layout/fragment_room_fans_club_rank2_0".equals(tag)) {
                    return new FragmentRoomFansClubRank2BindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_fans_club_rank2 is invalid. Received: " + tag);
            case 202:
                if ("layout/fragment_room_fans_club_rank_child_0".equals(tag)) {
                    return new FragmentRoomFansClubRankChildBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_fans_club_rank_child is invalid. Received: " + tag);
            case 203:
                if ("layout/fragment_room_fans_club_record_child_0".equals(tag)) {
                    return new FragmentRoomFansClubRecordChildBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_fans_club_record_child is invalid. Received: " + tag);
            case 204:
                if ("layout/fragment_room_fans_club_total_rank_0".equals(tag)) {
                    return new FragmentRoomFansClubTotalRankBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_fans_club_total_rank is invalid. Received: " + tag);
            case 205:
                if ("layout/fragment_room_hand_in_hand_notice_rank_0".equals(tag)) {
                    return new FragmentRoomHandInHandNoticeRankBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_hand_in_hand_notice_rank is invalid. Received: " + tag);
            case 206:
                if ("layout/fragment_room_hand_in_hand_rank_0".equals(tag)) {
                    return new FragmentRoomHandInHandRankBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_hand_in_hand_rank is invalid. Received: " + tag);
            case 207:
                if ("layout/fragment_room_heart_beat_child_rank_0".equals(tag)) {
                    return new FragmentRoomHeartBeatChildRankBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_heart_beat_child_rank is invalid. Received: " + tag);
            case 208:
                if ("layout/fragment_room_kick_protect_rank_0".equals(tag)) {
                    return new FragmentRoomKickProtectRankBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_kick_protect_rank is invalid. Received: " + tag);
            case 209:
                if ("layout/fragment_room_kick_protect_rank_child_0".equals(tag)) {
                    return new FragmentRoomKickProtectRankChildBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_kick_protect_rank_child is invalid. Received: " + tag);
            case 210:
                if ("layout/fragment_room_lucky_rank_0".equals(tag)) {
                    return new FragmentRoomLuckyRankBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_lucky_rank is invalid. Received: " + tag);
            case 211:
                if ("layout/fragment_room_mini_games_0".equals(tag)) {
                    return new FragmentRoomMiniGamesBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_mini_games is invalid. Received: " + tag);
            case 212:
                if ("layout/fragment_room_name_integral_day_0".equals(tag)) {
                    return new FragmentRoomNameIntegralDayBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_name_integral_day is invalid. Received: " + tag);
            case 213:
                if ("layout/fragment_room_open_setting_room_list_0".equals(tag)) {
                    return new FragmentRoomOpenSettingRoomListBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_open_setting_room_list is invalid. Received: " + tag);
            case 214:
                if ("layout/fragment_room_pk_qualifying_all_rank_0".equals(tag)) {
                    return new FragmentRoomPkQualifyingAllRankBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_pk_qualifying_all_rank is invalid. Received: " + tag);
            case 215:
                if ("layout/fragment_room_pk_qualifying_all_room_rank_0".equals(tag)) {
                    return new FragmentRoomPkQualifyingAllRoomRankBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_pk_qualifying_all_room_rank is invalid. Received: " + tag);
            case 216:
                if ("layout/fragment_room_pk_qualifying_contribute_rank_0".equals(tag)) {
                    return new FragmentRoomPkQualifyingContributeRankBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_pk_qualifying_contribute_rank is invalid. Received: " + tag);
            case 217:
                if ("layout/fragment_room_pk_qualifying_level_0".equals(tag)) {
                    return new FragmentRoomPkQualifyingLevelBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_pk_qualifying_level is invalid. Received: " + tag);
            case 218:
                if ("layout/fragment_room_pk_qualifying_pking_0".equals(tag)) {
                    return new FragmentRoomPkQualifyingPkingBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_pk_qualifying_pking is invalid. Received: " + tag);
            case 219:
                if ("layout/fragment_room_pk_qualifying_record_0".equals(tag)) {
                    return new FragmentRoomPkQualifyingRecordBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_pk_qualifying_record is invalid. Received: " + tag);
            case 220:
                if ("layout/fragment_room_pk_qualifying_record_list_0".equals(tag)) {
                    return new FragmentRoomPkQualifyingRecordListBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_pk_qualifying_record_list is invalid. Received: " + tag);
            case 221:
                if ("layout/fragment_room_pk_qualifying_week_rank_0".equals(tag)) {
                    return new FragmentRoomPkQualifyingWeekRankBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_pk_qualifying_week_rank is invalid. Received: " + tag);
            case 222:
                if ("layout/fragment_room_pk_qualifying_week_room_rank_0".equals(tag)) {
                    return new FragmentRoomPkQualifyingWeekRoomRankBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_pk_qualifying_week_room_rank is invalid. Received: " + tag);
            case 223:
                if ("layout/fragment_room_scene_rank_0".equals(tag)) {
                    return new FragmentRoomSceneRankBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_scene_rank is invalid. Received: " + tag);
            case 224:
                if ("layout/fragment_room_singer_order_st_0".equals(tag)) {
                    return new FragmentRoomSingerOrderStBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_singer_order_st is invalid. Received: " + tag);
            case 225:
                if ("layout/fragment_room_singer_st_0".equals(tag)) {
                    return new FragmentRoomSingerStBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_singer_st is invalid. Received: " + tag);
            case 226:
                if ("layout/fragment_room_star_rank_child_0".equals(tag)) {
                    return new FragmentRoomStarRankChildBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_star_rank_child is invalid. Received: " + tag);
            case 227:
                if ("layout/fragment_room_task_0".equals(tag)) {
                    return new FragmentRoomTaskBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_task is invalid. Received: " + tag);
            case 228:
                if ("layout/fragment_room_theme_0".equals(tag)) {
                    return new FragmentRoomThemeBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_theme is invalid. Received: " + tag);
            case 229:
                if ("layout/fragment_room_treasure_real_time_rank_0".equals(tag)) {
                    return new FragmentRoomTreasureRealTimeRankBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_treasure_real_time_rank is invalid. Received: " + tag);
            case 230:
                if ("layout/fragment_search_room_new_0".equals(tag)) {
                    return new FragmentSearchRoomNewBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_search_room_new is invalid. Received: " + tag);
            case 231:
                if ("layout/fragment_service_exchange_record_0".equals(tag)) {
                    return new FragmentServiceExchangeRecordBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_service_exchange_record is invalid. Received: " + tag);
            case 232:
                if ("layout/fragment_set_background_room_skin_0".equals(tag)) {
                    return new FragmentSetBackgroundRoomSkinBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_set_background_room_skin is invalid. Received: " + tag);
            case 233:
                if ("layout/fragment_super_value_gift_pack_0".equals(tag)) {
                    return new FragmentSuperValueGiftPackBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_super_value_gift_pack is invalid. Received: " + tag);
            case 234:
                if ("layout/fragment_text_match_chat_0".equals(tag)) {
                    return new FragmentTextMatchChatBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_text_match_chat is invalid. Received: " + tag);
            case 235:
                if ("layout/fragment_text_matching_0".equals(tag)) {
                    return new FragmentTextMatchingBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_text_matching is invalid. Received: " + tag);
            case 236:
                if ("layout/item_accompany_room_clock_in_0".equals(tag)) {
                    return new ItemAccompanyRoomClockInBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_accompany_room_clock_in is invalid. Received: " + tag);
            case 237:
                if ("layout/item_add_naming_0".equals(tag)) {
                    return new ItemAddNamingBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_add_naming is invalid. Received: " + tag);
            case 238:
                if ("layout/item_anon_uploaded_role_record_0".equals(tag)) {
                    return new ItemAnonUploadedRoleRecordBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_anon_uploaded_role_record is invalid. Received: " + tag);
            case 239:
                if ("layout/item_chat_room_black_top_edit_game_card_0".equals(tag)) {
                    return new ItemChatRoomBlackTopEditGameCardBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_chat_room_black_top_edit_game_card is invalid. Received: " + tag);
            case 240:
                if ("layout/item_chat_room_black_top_game_square_0".equals(tag)) {
                    return new ItemChatRoomBlackTopGameSquareBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_chat_room_black_top_game_square is invalid. Received: " + tag);
            // item_chat_room_call_tag has id 241, and its binding class is
            // ItemChatRoomCallTagBindingImpl. The two numbered variants follow at 242 and 243.
            case 241:
                if ("layout/item_chat_room_call_tag_0".equals(tag)) {
                    return new ItemChatRoomCallTagBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_chat_room_call_tag is invalid. Received: " + tag);
            case 242:
                if ("layout/item_chat_room_call_tag2_0".equals(tag)) {
                    return new ItemChatRoomCallTag2BindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_chat_room_call_tag2 is invalid. Received: " + tag);
            case 243:
                if ("layout/item_chat_room_call_tag3_0".equals(tag)) {
                    return new ItemChatRoomCallTag3BindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_chat_room_call_tag3 is invalid. Received: " + tag);
            case 244:
                if ("layout/item_chat_room_empty_0".equals(tag)) {
                    return new ItemChatRoomEmptyBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_chat_room_empty is invalid. Received: " + tag);
            case 245:
                if ("layout/item_chat_room_friend_play_0".equals(tag)) {
                    return new ItemChatRoomFriendPlayBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_chat_room_friend_play is invalid. Received: " + tag);
            case 246:
                if ("layout/item_chat_room_new_0".equals(tag)) {
                    return new ItemChatRoomNewBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_chat_room_new is invalid. Received: " + tag);
            case 247:
                if ("layout/item_chat_room_tag_0".equals(tag)) {
                    return new ItemChatRoomTagBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_chat_room_tag is invalid. Received: " + tag);
            // item_chatroom, at 248, and item_chat_room_tag, at 247, differ by one underscore, and
            // so do their tags. equals compares the whole string, so neither view passes the
            // other's check.
            case 248:
                if ("layout/item_chatroom_0".equals(tag)) {
                    return new ItemChatroomBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_chatroom is invalid. Received: " + tag);
            case 249:
                if ("layout/item_choose_song_0".equals(tag)) {
                    return new ItemChooseSongBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_choose_song is invalid. Received: " + tag);
            // Case 250 is the last of this group. Id 251 goes to createLayoutBinding3.
            case 250:
                if ("layout/item_chosen_song_0".equals(tag)) {
                    return new ItemChosenSongBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_chosen_song is invalid. Received: " + tag);
            // The default yields null for ids outside 201 to 250, which getDataBinder never passes
            // here.
            default:
                return null;
        }
    }

  private static final int LAYOUT_RANGE_INDEX = 4;

  /**
   * The LAYOUT_ constants from here to LAYOUT_FRAGMENTROOMFANSCLUBFUNCTION are the case labels in
   * createLayoutBinding4. Their values must match what layoutGroups assigns, here 151 for
   * dialog_room_playmate_tutorial. As compile-time constants they are folded into the switch, so
   * two of them with equal values would be rejected as duplicate case labels.
   */
  private static final int LAYOUT_DIALOGROOMPLAYMATETUTORIAL = 151;

  private static final int LAYOUT_DIALOGROOMROLEPLAYDATINGLUCKYKING = 152;

  private static final int LAYOUT_DIALOGROOMROLEPLAYDATINGSUCCESSCARD = 153;

  private static final int LAYOUT_DIALOGROOMROLEPLAYEDITVOICELABEL = 154;

  private static final int LAYOUT_DIALOGROOMSINGERORDERGETREWARD = 155;

  private static final int LAYOUT_DIALOGROOMSINGERORDERSETPRICE = 156;

  private static final int LAYOUT_DIALOGROOMTHEME = 157;

  private static final int LAYOUT_DIALOGROOMTHEMEALLINVITE = 158;

  private static final int LAYOUT_DIALOGROOMUSERGAMECARD = 159;

  private static final int LAYOUT_DIALOGROOMVOICESETTING = 160;

  private static final int LAYOUT_DIALOGSTAGEPERFORMANCEGAMEPLAY = 161;

  private static final int LAYOUT_DIALOGSUPPORTAPPLYGUIDE = 162;

  private static final int LAYOUT_DIALOGTESTSOUNDREWARDRULE = 163;

  private static final int LAYOUT_DIALOGVOICEMATCHRETURNCARD = 164;

  private static final int LAYOUT_DIALOGVOICEMATCHSCENETASK = 165;

  private static final int LAYOUT_DIALOGVOICEMATCHSCENEWITHLOVER = 166;

  private static final int LAYOUT_DIALOGVOICEMATCHUSECONTINUETIMECARD = 167;

  private static final int LAYOUT_DIALOGWEEKCARDGETRESULT = 168;

  private static final int LAYOUT_DIALOGWEEKCARDREPAIRSIGN = 169;

  private static final int LAYOUT_FRAGMENTACCOMPANYCLOCKINLIST = 170;

  private static final int LAYOUT_FRAGMENTANONUPLOADEDROLERECORD = 171;

  private static final int LAYOUT_FRAGMENTANONWAITUPLOADROLE = 172;

  private static final int LAYOUT_FRAGMENTCHATROOMFRIENDPLAY = 173;

  private static final int LAYOUT_FRAGMENTCHATROOMLIST = 174;

  private static final int LAYOUT_FRAGMENTCHOOSESONG = 175;

  private static final int LAYOUT_FRAGMENTCHOOSESONGSEARCHACCOMPANIMENT = 176;

  private static final int LAYOUT_FRAGMENTCHOSENSONGLIST = 177;

  private static final int LAYOUT_FRAGMENTCPROOMFOLLOW = 178;

  private static final int LAYOUT_FRAGMENTCPROOMMYFLEET = 179;

  private static final int LAYOUT_FRAGMENTFRIENDSHIPTREERANKALL = 180;

  private static final int LAYOUT_FRAGMENTFRIENDSHIPTREERANKTIMEWEEK = 181;

  private static final int LAYOUT_FRAGMENTFRIENDSHIPTREERANKWEEK = 182;

  private static final int LAYOUT_FRAGMENTGAMERANKCHILD = 183;

  private static final int LAYOUT_FRAGMENTLIMITWEEKCARD = 184;

  private static final int LAYOUT_FRAGMENTMYFLEET = 185;

  private static final int LAYOUT_FRAGMENTPLAYGROUND = 186;

  private static final int LAYOUT_FRAGMENTPLAYMATESETTING = 187;

  private static final int LAYOUT_FRAGMENTPLAYMATEWELFARE = 188;

  private static final int LAYOUT_FRAGMENTPOINTSRECORD = 189;

  private static final int LAYOUT_FRAGMENTREFINETREASURE = 190;

  private static final int LAYOUT_FRAGMENTREFINETREASURELOFT = 191;

  private static final int LAYOUT_FRAGMENTREFINETREASUREMINE = 192;

  private static final int LAYOUT_FRAGMENTRELATIONBOXGETRECORD = 193;

  private static final int LAYOUT_FRAGMENTRELATIONBOXOPENRECORD = 194;

  private static final int LAYOUT_FRAGMENTROOMCALLPARTNER = 195;

  private static final int LAYOUT_FRAGMENTROOMCENTERBASE = 196;

  private static final int LAYOUT_FRAGMENTROOMCENTERPLAYMATE = 197;

  private static final int LAYOUT_FRAGMENTROOMCHOOSESONGRECOMMEND = 198;

  private static final int LAYOUT_FRAGMENTROOMCHOOSESONGSANG = 199;

  /**
   * 200 is the last value used by createLayoutBinding4. It matches
   * fragment_room_fans_club_function in layoutGroups, and (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_FRAGMENTROOMFANSCLUBFUNCTION = 200;

  // Creates the binding for layout ids 151 to 200 once the view's tag matches the expected layout.
  private final ViewDataBinding createLayoutBinding4(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Serves group 3, ids 151 to 200, after the PatchProxy step.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{component, view, new Integer(layoutId), tag}, this, changeQuickRedirect, false, 103945, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
    if (proxyResult.isSupported) {
      return (ViewDataBinding)proxyResult.result;
    }
    // The named constants resolve to the numbers 151 to 200. The switch has no default, so any
    // other id continues to the return null after it.
    switch(layoutId) {
      // LAYOUT_DIALOGROOMPLAYMATETUTORIAL is 151. layoutGroups gives dialog_room_playmate_tutorial
      // that id, and (151 - 1) / 50 = 3 routes it here.
      case  LAYOUT_DIALOGROOMPLAYMATETUTORIAL: {
        if ("layout/dialog_room_playmate_tutorial_0".equals(tag)) {
          return new DialogRoomPlaymateTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_playmate_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGROOMROLEPLAYDATINGLUCKYKING: {
        if ("layout/dialog_room_role_play_dating_lucky_king_0".equals(tag)) {
          return new DialogRoomRolePlayDatingLuckyKingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_role_play_dating_lucky_king is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGROOMROLEPLAYDATINGSUCCESSCARD: {
        if ("layout/dialog_room_role_play_dating_success_card_0".equals(tag)) {
          return new DialogRoomRolePlayDatingSuccessCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_role_play_dating_success_card is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGROOMROLEPLAYEDITVOICELABEL: {
        if ("layout/dialog_room_role_play_edit_voice_label_0".equals(tag)) {
          return new DialogRoomRolePlayEditVoiceLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_role_play_edit_voice_label is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGROOMSINGERORDERGETREWARD: {
        if ("layout/dialog_room_singer_order_get_reward_0".equals(tag)) {
          return new DialogRoomSingerOrderGetRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_singer_order_get_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGROOMSINGERORDERSETPRICE: {
        if ("layout/dialog_room_singer_order_set_price_0".equals(tag)) {
          return new DialogRoomSingerOrderSetPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_singer_order_set_price is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGROOMTHEME: {
        if ("layout/dialog_room_theme_0".equals(tag)) {
          return new DialogRoomThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGROOMTHEMEALLINVITE: {
        if ("layout/dialog_room_theme_all_invite_0".equals(tag)) {
          return new DialogRoomThemeAllInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_theme_all_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGROOMUSERGAMECARD: {
        if ("layout/dialog_room_user_game_card_0".equals(tag)) {
          return new DialogRoomUserGameCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_user_game_card is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGROOMVOICESETTING: {
        if ("layout/dialog_room_voice_setting_0".equals(tag)) {
          return new DialogRoomVoiceSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_voice_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTAGEPERFORMANCEGAMEPLAY: {
        if ("layout/dialog_stage_performance_gameplay_0".equals(tag)) {
          return new DialogStagePerformanceGameplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stage_performance_gameplay is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUPPORTAPPLYGUIDE: {
        if ("layout/dialog_support_apply_guide_0".equals(tag)) {
          return new DialogSupportApplyGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_support_apply_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTESTSOUNDREWARDRULE: {
        if ("layout/dialog_test_sound_reward_rule_0".equals(tag)) {
          return new DialogTestSoundRewardRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_test_sound_reward_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVOICEMATCHRETURNCARD: {
        if ("layout/dialog_voice_match_return_card_0".equals(tag)) {
          return new DialogVoiceMatchReturnCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voice_match_return_card is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVOICEMATCHSCENETASK: {
        if ("layout/dialog_voice_match_scene_task_0".equals(tag)) {
          return new DialogVoiceMatchSceneTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voice_match_scene_task is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVOICEMATCHSCENEWITHLOVER: {
        if ("layout/dialog_voice_match_scene_with_lover_0".equals(tag)) {
          return new DialogVoiceMatchSceneWithLoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voice_match_scene_with_lover is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVOICEMATCHUSECONTINUETIMECARD: {
        if ("layout/dialog_voice_match_use_continue_time_card_0".equals(tag)) {
          return new DialogVoiceMatchUseContinueTimeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voice_match_use_continue_time_card is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWEEKCARDGETRESULT: {
        if ("layout/dialog_week_card_get_result_0".equals(tag)) {
          return new DialogWeekCardGetResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_week_card_get_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWEEKCARDREPAIRSIGN: {
        if ("layout/dialog_week_card_repair_sign_0".equals(tag)) {
          return new DialogWeekCardRepairSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_week_card_repair_sign is invalid. Received: " + tag);
      }
      // LAYOUT_FRAGMENTACCOMPANYCLOCKINLIST is 170, where the fragment layouts begin. The helper
      // does not change at that boundary.
      case  LAYOUT_FRAGMENTACCOMPANYCLOCKINLIST: {
        if ("layout/fragment_accompany_clock_in_list_0".equals(tag)) {
          return new FragmentAccompanyClockInListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_accompany_clock_in_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANONUPLOADEDROLERECORD: {
        if ("layout/fragment_anon_uploaded_role_record_0".equals(tag)) {
          return new FragmentAnonUploadedRoleRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_anon_uploaded_role_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANONWAITUPLOADROLE: {
        if ("layout/fragment_anon_wait_upload_role_0".equals(tag)) {
          return new FragmentAnonWaitUploadRoleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_anon_wait_upload_role is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATROOMFRIENDPLAY: {
        if ("layout/fragment_chat_room_friend_play_0".equals(tag)) {
          return new FragmentChatRoomFriendPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_room_friend_play is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATROOMLIST: {
        if ("layout/fragment_chat_room_list_0".equals(tag)) {
          return new FragmentChatRoomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_room_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSESONG: {
        if ("layout/fragment_choose_song_0".equals(tag)) {
          return new FragmentChooseSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_song is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSESONGSEARCHACCOMPANIMENT: {
        if ("layout/fragment_choose_song_search_accompaniment_0".equals(tag)) {
          return new FragmentChooseSongSearchAccompanimentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_song_search_accompaniment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOSENSONGLIST: {
        if ("layout/fragment_chosen_song_list_0".equals(tag)) {
          return new FragmentChosenSongListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chosen_song_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCPROOMFOLLOW: {
        if ("layout/fragment_cp_room_follow_0".equals(tag)) {
          return new FragmentCpRoomFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cp_room_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCPROOMMYFLEET: {
        if ("layout/fragment_cp_room_my_fleet_0".equals(tag)) {
          return new FragmentCpRoomMyFleetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cp_room_my_fleet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDSHIPTREERANKALL: {
        if ("layout/fragment_friendship_tree_rank_all_0".equals(tag)) {
          return new FragmentFriendshipTreeRankAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friendship_tree_rank_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDSHIPTREERANKTIMEWEEK: {
        if ("layout/fragment_friendship_tree_rank_time_week_0".equals(tag)) {
          return new FragmentFriendshipTreeRankTimeWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friendship_tree_rank_time_week is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDSHIPTREERANKWEEK: {
        if ("layout/fragment_friendship_tree_rank_week_0".equals(tag)) {
          return new FragmentFriendshipTreeRankWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friendship_tree_rank_week is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMERANKCHILD: {
        if ("layout/fragment_game_rank_child_0".equals(tag)) {
          return new FragmentGameRankChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_rank_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIMITWEEKCARD: {
        if ("layout/fragment_limit_week_card_0".equals(tag)) {
          return new FragmentLimitWeekCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_limit_week_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYFLEET: {
        if ("layout/fragment_my_fleet_0".equals(tag)) {
          return new FragmentMyFleetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_fleet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYGROUND: {
        if ("layout/fragment_playground_0".equals(tag)) {
          return new FragmentPlaygroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playground is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYMATESETTING: {
        if ("layout/fragment_playmate_setting_0".equals(tag)) {
          return new FragmentPlaymateSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playmate_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYMATEWELFARE: {
        if ("layout/fragment_playmate_welfare_0".equals(tag)) {
          return new FragmentPlaymateWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playmate_welfare is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOINTSRECORD: {
        if ("layout/fragment_points_record_0".equals(tag)) {
          return new FragmentPointsRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_points_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFINETREASURE: {
        if ("layout/fragment_refine_treasure_0".equals(tag)) {
          return new FragmentRefineTreasureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refine_treasure is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFINETREASURELOFT: {
        if ("layout/fragment_refine_treasure_loft_0".equals(tag)) {
          return new FragmentRefineTreasureLoftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refine_treasure_loft is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFINETREASUREMINE: {
        if ("layout/fragment_refine_treasure_mine_0".equals(tag)) {
          return new FragmentRefineTreasureMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refine_treasure_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRELATIONBOXGETRECORD: {
        if ("layout/fragment_relation_box_get_record_0".equals(tag)) {
          return new FragmentRelationBoxGetRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_relation_box_get_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRELATIONBOXOPENRECORD: {
        if ("layout/fragment_relation_box_open_record_0".equals(tag)) {
          return new FragmentRelationBoxOpenRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_relation_box_open_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROOMCALLPARTNER: {
        if ("layout/fragment_room_call_partner_0".equals(tag)) {
          return new FragmentRoomCallPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_call_partner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROOMCENTERBASE: {
        if ("layout/fragment_room_center_base_0".equals(tag)) {
          return new FragmentRoomCenterBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_center_base is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROOMCENTERPLAYMATE: {
        if ("layout/fragment_room_center_playmate_0".equals(tag)) {
          return new FragmentRoomCenterPlaymateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_center_playmate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROOMCHOOSESONGRECOMMEND: {
        if ("layout/fragment_room_choose_song_recommend_0".equals(tag)) {
          return new FragmentRoomChooseSongRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_choose_song_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROOMCHOOSESONGSANG: {
        if ("layout/fragment_room_choose_song_sang_0".equals(tag)) {
          return new FragmentRoomChooseSongSangBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_choose_song_sang is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROOMFANSCLUBFUNCTION: {
        if ("layout/fragment_room_fans_club_function_0".equals(tag)) {
          return new FragmentRoomFansClubFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_fans_club_function is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 151 to 200.
    return null;
  }

  // Creates bindings for the layout indices 351 to 390.
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Serves group 7, ids 351 to 390. The argument and type arrays are spread over several lines,
    // but the call matches the other helpers: the boxed id, int.class for its type, and this
    // method's own number.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
      component,
      view,
      new Integer(layoutId),
      tag
    }, this, changeQuickRedirect, false, 103949, new Class[]{
      DataBindingComponent.class,
      View.class,
      int.class,
      Object.class
    }, ViewDataBinding.class);
    // When a replacement is reported, its result is returned and the else branch with the tag
    // checks is skipped.
    if (proxyResult.isSupported) {
      return (ViewDataBinding) proxyResult.result;
    } else {
      // Unlike the other helpers, each case here tests for a mismatch first and throws. The
      // constructor call is therefore the last statement of the case and runs only when the tag
      // matched.
      switch (layoutId) {
        // item_room_playmate_god_order_slot has id 351, and (351 - 1) / 50 = 7.
        case 351:
          // A null tag cannot come from getDataBinder, which throws first. The negated equals
          // would still treat null as a mismatch.
          if (!"layout/item_room_playmate_god_order_slot_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_room_playmate_god_order_slot is invalid. Received: " + tag);
          }
          return new ItemRoomPlaymateGodOrderSlotBindingImpl(component, view);
        case 352:
          if (!"layout/item_room_playmate_invite_user_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_room_playmate_invite_user is invalid. Received: " + tag);
          }
          return new ItemRoomPlaymateInviteUserBindingImpl(component, view);
        case 353:
          if (!"layout/item_room_prayer_record_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_room_prayer_record is invalid. Received: " + tag);
          }
          return new ItemRoomPrayerRecordBindingImpl(component, view);
        case 354:
          if (!"layout/item_room_scene_rank_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_room_scene_rank is invalid. Received: " + tag);
          }
          return new ItemRoomSceneRankBindingImpl(component, view);
        case 355:
          if (!"layout/item_room_singer_order_st_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_room_singer_order_st is invalid. Received: " + tag);
          }
          return new ItemRoomSingerOrderStBindingImpl(component, view);
        case 356:
          if (!"layout/item_room_singer_st_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_room_singer_st is invalid. Received: " + tag);
          }
          return new ItemRoomSingerStBindingImpl(component, view);
        case 357:
          if (!"layout/item_room_skin_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_room_skin is invalid. Received: " + tag);
          }
          return new ItemRoomSkinBindingImpl(component, view);
        case 358:
          if (!"layout/item_room_star_rank_child_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_room_star_rank_child is invalid. Received: " + tag);
          }
          return new ItemRoomStarRankChildBindingImpl(component, view);
        case 359:
          if (!"layout/item_room_star_rank_child_top_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_room_star_rank_child_top is invalid. Received: " + tag);
          }
          return new ItemRoomStarRankChildTopBindingImpl(component, view);
        case 360:
          if (!"layout/item_room_theme_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_room_theme is invalid. Received: " + tag);
          }
          return new ItemRoomThemeBindingImpl(component, view);
        case 361:
          if (!"layout/item_room_treasure_real_time_rank_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_room_treasure_real_time_rank is invalid. Received: " + tag);
          }
          return new ItemRoomTreasureRealTimeRankBindingImpl(component, view);
        case 362:
          if (!"layout/item_search_room_new_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_search_room_new is invalid. Received: " + tag);
          }
          return new ItemSearchRoomNewBindingImpl(component, view);
        case 363:
          if (!"layout/item_service_exchange_record_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_service_exchange_record is invalid. Received: " + tag);
          }
          return new ItemServiceExchangeRecordBindingImpl(component, view);
        case 364:
          if (!"layout/item_service_points_record_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_service_points_record is invalid. Received: " + tag);
          }
          return new ItemServicePointsRecordBindingImpl(component, view);
        case 365:
          if (!"layout/item_service_price_detail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_service_price_detail is invalid. Received: " + tag);
          }
          return new ItemServicePriceDetailBindingImpl(component, view);
        case 366:
          if (!"layout/item_service_type_add_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_service_type_add is invalid. Received: " + tag);
          }
          return new ItemServiceTypeAddBindingImpl(component, view);
        case 367:
          if (!"layout/item_singer_order2_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_singer_order2 is invalid. Received: " + tag);
          }
          return new ItemSingerOrder2BindingImpl(component, view);
        case 368:
          if (!"layout/item_snatch_over_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_snatch_over is invalid. Received: " + tag);
          }
          return new ItemSnatchOverBindingImpl(component, view);
        case 369:
          if (!"layout/item_stage_performance_rank_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_stage_performance_rank is invalid. Received: " + tag);
          }
          return new ItemStagePerformanceRankBindingImpl(component, view);
        // layout_ktv_grab_my_rank, at 370, is the first layout_ name, and its binding class is
        // LayoutKtvGrabMyRankBindingImpl.
        case 370:
          if (!"layout/layout_ktv_grab_my_rank_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_ktv_grab_my_rank is invalid. Received: " + tag);
          }
          return new LayoutKtvGrabMyRankBindingImpl(component, view);
        case 371:
          if (!"layout/layout_room_pk_qualifying_endorse_room_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_room_pk_qualifying_endorse_room is invalid. Received: " + tag);
          }
          return new LayoutRoomPkQualifyingEndorseRoomBindingImpl(component, view);
        case 372:
          if (!"layout/layout_text_match_end_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_text_match_end is invalid. Received: " + tag);
          }
          return new LayoutTextMatchEndBindingImpl(component, view);
        // room_bottom_control_layout, at 373, sorts after the layout_ names and before the view_
        // names.
        case 373:
          if (!"layout/room_bottom_control_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for room_bottom_control_layout is invalid. Received: " + tag);
          }
          return new RoomBottomControlLayoutBindingImpl(component, view);
        case 374:
          if (!"layout/view_room_center_bg_common_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_room_center_bg_common is invalid. Received: " + tag);
          }
          return new ViewRoomCenterBgCommonBindingImpl(component, view);
        case 375:
          if (!"layout/view_room_center_bg_common_playmate_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_room_center_bg_common_playmate is invalid. Received: " + tag);
          }
          return new ViewRoomCenterBgCommonPlaymateBindingImpl(component, view);
        case 376:
          if (!"layout/view_room_center_bottom_common_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_room_center_bottom_common is invalid. Received: " + tag);
          }
          return new ViewRoomCenterBottomCommonBindingImpl(component, view);
        case 377:
          if (!"layout/view_room_center_bottom_common_playmate_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_room_center_bottom_common_playmate is invalid. Received: " + tag);
          }
          return new ViewRoomCenterBottomCommonPlaymateBindingImpl(component, view);
        case 378:
          if (!"layout/view_room_center_float_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_room_center_float is invalid. Received: " + tag);
          }
          return new ViewRoomCenterFloatBindingImpl(component, view);
        case 379:
          if (!"layout/view_room_center_float_common_playmate_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_room_center_float_common_playmate is invalid. Received: " + tag);
          }
          return new ViewRoomCenterFloatCommonPlaymateBindingImpl(component, view);
        case 380:
          if (!"layout/view_room_center_float_second_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_room_center_float_second is invalid. Received: " + tag);
          }
          return new ViewRoomCenterFloatSecondBindingImpl(component, view);
        case 381:
          if (!"layout/view_room_center_head_common_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_room_center_head_common is invalid. Received: " + tag);
          }
          return new ViewRoomCenterHeadCommonBindingImpl(component, view);
        case 382:
          if (!"layout/view_room_center_head_common_playmate_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_room_center_head_common_playmate is invalid. Received: " + tag);
          }
          return new ViewRoomCenterHeadCommonPlaymateBindingImpl(component, view);
        case 383:
          if (!"layout/view_room_center_im_common_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_room_center_im_common is invalid. Received: " + tag);
          }
          return new ViewRoomCenterImCommonBindingImpl(component, view);
        case 384:
          if (!"layout/view_room_center_im_common_playmate_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_room_center_im_common_playmate is invalid. Received: " + tag);
          }
          return new ViewRoomCenterImCommonPlaymateBindingImpl(component, view);
        case 385:
          if (!"layout/view_room_center_label_common_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_room_center_label_common is invalid. Received: " + tag);
          }
          return new ViewRoomCenterLabelCommonBindingImpl(component, view);
        case 386:
          if (!"layout/view_room_center_label_game_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_room_center_label_game is invalid. Received: " + tag);
          }
          return new ViewRoomCenterLabelGameBindingImpl(component, view);
        case 387:
          if (!"layout/view_room_center_label_ktv_grab_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_room_center_label_ktv_grab is invalid. Received: " + tag);
          }
          return new ViewRoomCenterLabelKtvGrabBindingImpl(component, view);
        case 388:
          if (!"layout/view_room_center_seat_common_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_room_center_seat_common is invalid. Received: " + tag);
          }
          return new ViewRoomCenterSeatCommonBindingImpl(component, view);
        case 389:
          if (!"layout/view_room_center_seat_common_playmate_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_room_center_seat_common_playmate is invalid. Received: " + tag);
          }
          return new ViewRoomCenterSeatCommonPlaymateBindingImpl(component, view);
        // Case 390 is the highest id in the whole table.
        case 390:
          if (!"layout/view_room_fans_privilege_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_room_fans_privilege is invalid. Received: " + tag);
          }
          return new ViewRoomFansPrivilegeBindingImpl(component, view);
        // Ids 391 to 400 would also land here, since (id - 1) / 50 = 7, and get null. None of them
        // is in layoutGroups.
        default:
          return null;
      }
    }
  }
  private static final int LAYOUT_ID = 7;

  // Creates the bindings for layout ids 301 to 350 after checking the root view's tag.
  private final ViewDataBinding createLayoutBinding5(DataBindingComponent component, View view, int layoutId, Object tag) {
          // Serves group 6, ids 301 to 350.
          PatchProxyResult proxy = PatchProxy.proxy(new Object[]{component, view, new Integer(layoutId), tag}, this, changeQuickRedirect, false, 103948, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
          if (proxy.isSupported) {
              return (ViewDataBinding) proxy.result;
          }
          // No default here. Ids outside 301 to 350 reach the return null after the switch.
          switch (layoutId) {
            // item_relation_box_result has id 301, and (301 - 1) / 50 = 6.
            case 301: {
              if ("layout/item_relation_box_result_0".equals(tag)) {
                return new ItemRelationBoxResultBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_relation_box_result is invalid. Received: " + tag);
            }
            case 302: {
              if ("layout/item_relation_list_check_in_0".equals(tag)) {
                return new ItemRelationListCheckInBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_relation_list_check_in is invalid. Received: " + tag);
            }
            case 303: {
              if ("layout/item_relation_team_invite_0".equals(tag)) {
                return new ItemRelationTeamInviteBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_relation_team_invite is invalid. Received: " + tag);
            }
            case 304: {
              if ("layout/item_room_collection_music_0".equals(tag)) {
                return new ItemRoomCollectionMusicBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_collection_music is invalid. Received: " + tag);
            }
            case 305: {
              if ("layout/item_room_dark_mode_open_0".equals(tag)) {
                return new ItemRoomDarkModeOpenBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_dark_mode_open is invalid. Received: " + tag);
            }
            case 306: {
              if ("layout/item_room_data_singer_month_st_0".equals(tag)) {
                return new ItemRoomDataSingerMonthStBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_data_singer_month_st is invalid. Received: " + tag);
            }
            case 307: {
              if ("layout/item_room_dating_anonymous_wait_user_0".equals(tag)) {
                return new ItemRoomDatingAnonymousWaitUserBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_dating_anonymous_wait_user is invalid. Received: " + tag);
            }
            case 308: {
              if ("layout/item_room_dating_role_play_choice_0".equals(tag)) {
                return new ItemRoomDatingRolePlayChoiceBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_dating_role_play_choice is invalid. Received: " + tag);
            }
            case 309: {
              if ("layout/item_room_dating_role_play_expand_0".equals(tag)) {
                return new ItemRoomDatingRolePlayExpandBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_dating_role_play_expand is invalid. Received: " + tag);
            }
            case 310: {
              if ("layout/item_room_fans_club_exit_notify_0".equals(tag)) {
                return new ItemRoomFansClubExitNotifyBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_fans_club_exit_notify is invalid. Received: " + tag);
            }
            case 311: {
              if ("layout/item_room_fans_club_level_record_0".equals(tag)) {
                return new ItemRoomFansClubLevelRecordBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_fans_club_level_record is invalid. Received: " + tag);
            }
            case 312: {
              if ("layout/item_room_fans_club_mission_0".equals(tag)) {
                return new ItemRoomFansClubMissionBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_fans_club_mission is invalid. Received: " + tag);
            }
            case 313: {
              if ("layout/item_room_fans_club_rank_child_0".equals(tag)) {
                return new ItemRoomFansClubRankChildBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_fans_club_rank_child is invalid. Received: " + tag);
            }
            case 314: {
              if ("layout/item_room_fans_club_rank_my_fans_0".equals(tag)) {
                return new ItemRoomFansClubRankMyFansBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_fans_club_rank_my_fans is invalid. Received: " + tag);
            }
            case 315: {
              if ("layout/item_room_fans_club_record_child_0".equals(tag)) {
                return new ItemRoomFansClubRecordChildBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_fans_club_record_child is invalid. Received: " + tag);
            }
            case 316: {
              if ("layout/item_room_fans_club_total_rank_0".equals(tag)) {
                return new ItemRoomFansClubTotalRankBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_fans_club_total_rank is invalid. Received: " + tag);
            }
            case 317: {
              if ("layout/item_room_fans_club_upgrade_0".equals(tag)) {
                return new ItemRoomFansClubUpgradeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_fans_club_upgrade is invalid. Received: " + tag);
            }
            case 318: {
              if ("layout/item_room_fans_interaction_result_0".equals(tag)) {
                return new ItemRoomFansInteractionResultBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_fans_interaction_result is invalid. Received: " + tag);
            }
            case 319: {
              if ("layout/item_room_fans_interaction_user_0".equals(tag)) {
                return new ItemRoomFansInteractionUserBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_fans_interaction_user is invalid. Received: " + tag);
            }
            case 320: {
              if ("layout/item_room_frame_0".equals(tag)) {
                return new ItemRoomFrameBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_frame is invalid. Received: " + tag);
            }
            case 321: {
              if ("layout/item_room_game_micro_pk_record_0".equals(tag)) {
                return new ItemRoomGameMicroPkRecordBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_game_micro_pk_record is invalid. Received: " + tag);
            }
            case 322: {
              if ("layout/item_room_game_over_user_card_0".equals(tag)) {
                return new ItemRoomGameOverUserCardBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_game_over_user_card is invalid. Received: " + tag);
            }
            case 323: {
              if ("layout/item_room_guard_pk_rank_0".equals(tag)) {
                return new ItemRoomGuardPkRankBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_guard_pk_rank is invalid. Received: " + tag);
            }
            case 324: {
              if ("layout/item_room_hand_in_hand_notice_rank_0".equals(tag)) {
                return new ItemRoomHandInHandNoticeRankBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_hand_in_hand_notice_rank is invalid. Received: " + tag);
            }
            case 325: {
              if ("layout/item_room_hand_in_hand_rank_0".equals(tag)) {
                return new ItemRoomHandInHandRankBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_hand_in_hand_rank is invalid. Received: " + tag);
            }
            case 326: {
              if ("layout/item_room_kick_protect_camp_rank_child_0".equals(tag)) {
                return new ItemRoomKickProtectCampRankChildBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_kick_protect_camp_rank_child is invalid. Received: " + tag);
            }
            case 327: {
              if ("layout/item_room_kick_protect_rank_child_0".equals(tag)) {
                return new ItemRoomKickProtectRankChildBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_kick_protect_rank_child is invalid. Received: " + tag);
            }
            case 328: {
              if ("layout/item_room_ktv_music_choose_0".equals(tag)) {
                return new ItemRoomKtvMusicChooseBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_ktv_music_choose is invalid. Received: " + tag);
            }
            case 329: {
              if ("layout/item_room_lucky_rank_0".equals(tag)) {
                return new ItemRoomLuckyRankBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_lucky_rank is invalid. Received: " + tag);
            }
            case 330: {
              if ("layout/item_room_music_add_type_0".equals(tag)) {
                return new ItemRoomMusicAddTypeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_music_add_type is invalid. Received: " + tag);
            }
            case 331: {
              if ("layout/item_room_music_friend_share_0".equals(tag)) {
                return new ItemRoomMusicFriendShareBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_music_friend_share is invalid. Received: " + tag);
            }
            case 332: {
              if ("layout/item_room_music_my_playlist_0".equals(tag)) {
                return new ItemRoomMusicMyPlaylistBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_music_my_playlist is invalid. Received: " + tag);
            }
            case 333: {
              if ("layout/item_room_music_playlist_0".equals(tag)) {
                return new ItemRoomMusicPlaylistBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_music_playlist is invalid. Received: " + tag);
            }
            case 334: {
              if ("layout/item_room_name_integral_day_0".equals(tag)) {
                return new ItemRoomNameIntegralDayBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_name_integral_day is invalid. Received: " + tag);
            }
            case 335: {
              if ("layout/item_room_naming_0".equals(tag)) {
                return new ItemRoomNamingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_naming is invalid. Received: " + tag);
            }
            case 336: {
              if ("layout/item_room_parking_lot_0".equals(tag)) {
                return new ItemRoomParkingLotBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_parking_lot is invalid. Received: " + tag);
            }
            case 337: {
              if ("layout/item_room_party_record_0".equals(tag)) {
                return new ItemRoomPartyRecordBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_party_record is invalid. Received: " + tag);
            }
            case 338: {
              if ("layout/item_room_pk_qualifying_all_room_rank_0".equals(tag)) {
                return new ItemRoomPkQualifyingAllRoomRankBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_pk_qualifying_all_room_rank is invalid. Received: " + tag);
            }
            // Each _top3 variant gets its own id and binding class next to the plain layout, as
            // 338 and 339 do here. Each case checks only its own tag.
            case 339: {
              if ("layout/item_room_pk_qualifying_all_room_rank_top3_0".equals(tag)) {
                return new ItemRoomPkQualifyingAllRoomRankTop3BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_pk_qualifying_all_room_rank_top3 is invalid. Received: " + tag);
            }
            case 340: {
              if ("layout/item_room_pk_qualifying_contribute_rank_user_0".equals(tag)) {
                return new ItemRoomPkQualifyingContributeRankUserBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_pk_qualifying_contribute_rank_user is invalid. Received: " + tag);
            }
            case 341: {
              if ("layout/item_room_pk_qualifying_contribute_rank_user_top3_0".equals(tag)) {
                return new ItemRoomPkQualifyingContributeRankUserTop3BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_pk_qualifying_contribute_rank_user_top3 is invalid. Received: " + tag);
            }
            case 342: {
              if ("layout/item_room_pk_qualifying_contribute_user_0".equals(tag)) {
                return new ItemRoomPkQualifyingContributeUserBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_pk_qualifying_contribute_user is invalid. Received: " + tag);
            }
            case 343: {
              if ("layout/item_room_pk_qualifying_contribute_user_top3_0".equals(tag)) {
                return new ItemRoomPkQualifyingContributeUserTop3BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_pk_qualifying_contribute_user_top3 is invalid. Received: " + tag);
            }
            case 344: {
              if ("layout/item_room_pk_qualifying_cur_pk_record_0".equals(tag)) {
                return new ItemRoomPkQualifyingCurPkRecordBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_pk_qualifying_cur_pk_record is invalid. Received: " + tag);
            }
            case 345: {
              if ("layout/item_room_pk_qualifying_his_season_record_0".equals(tag)) {
                return new ItemRoomPkQualifyingHisSeasonRecordBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_pk_qualifying_his_season_record is invalid. Received: " + tag);
            }
            case 346: {
              if ("layout/item_room_pk_qualifying_my_room_0".equals(tag)) {
                return new ItemRoomPkQualifyingMyRoomBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_pk_qualifying_my_room is invalid. Received: " + tag);
            }
            case 347: {
              if ("layout/item_room_pk_qualifying_pking_0".equals(tag)) {
                return new ItemRoomPkQualifyingPkingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_pk_qualifying_pking is invalid. Received: " + tag);
            }
            case 348: {
              if ("layout/item_room_pk_qualifying_week_room_rank_0".equals(tag)) {
                return new ItemRoomPkQualifyingWeekRoomRankBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_pk_qualifying_week_room_rank is invalid. Received: " + tag);
            }
            case 349: {
              if ("layout/item_room_pk_qualifying_week_room_rank_top3_0".equals(tag)) {
                return new ItemRoomPkQualifyingWeekRoomRankTop3BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_pk_qualifying_week_room_rank_top3 is invalid. Received: " + tag);
            }
            // Case 350 ends this helper. Id 351 goes to createBindingForLayout.
            case 350: {
              if ("layout/item_room_playmate_award_0".equals(tag)) {
                return new ItemRoomPlaymateAwardBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_playmate_award is invalid. Received: " + tag);
            }
          }
          // Reached only for an id outside 301 to 350.
          return null;
  }

    // Creates the binding for layout ids 251 to 300 after checking the view's tag.
    private final ViewDataBinding createLayoutBinding3(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Serves group 5, ids 251 to 300, after the PatchProxy step.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{component, view, new Integer(layoutId), tag}, this, changeQuickRedirect, false, 103947, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
        if (proxy.isSupported) {
            return (ViewDataBinding) proxy.result;
        }
        // These are brace-less cases, as in bindLayoutById. Each one ends with a return or a
        // throw, so none falls through.
        switch (layoutId) {
            // item_chosen_song_singing has id 251, and (251 - 1) / 50 = 5.
            case 251:
                if ("layout/item_chosen_song_singing_0".equals(tag)) {
                    return new ItemChosenSongSingingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chosen_song_singing is invalid. Received: " + tag);
            case 252:
                if ("layout/item_cp_room_my_fleet_0".equals(tag)) {
                    return new ItemCpRoomMyFleetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cp_room_my_fleet is invalid. Received: " + tag);
            case 253:
                if ("layout/item_dating_heartbeat_rank_normal_0".equals(tag)) {
                    return new ItemDatingHeartbeatRankNormalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dating_heartbeat_rank_normal is invalid. Received: " + tag);
            case 254:
                if ("layout/item_dating_heartbeat_rank_world_first_0".equals(tag)) {
                    return new ItemDatingHeartbeatRankWorldFirstBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dating_heartbeat_rank_world_first is invalid. Received: " + tag);
            case 255:
                if ("layout/item_dating_heartbeat_rank_world_record_first_0".equals(tag)) {
                    return new ItemDatingHeartbeatRankWorldRecordFirstBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dating_heartbeat_rank_world_record_first is invalid. Received: " + tag);
            case 256:
                if ("layout/item_fans_interaction_record_0".equals(tag)) {
                    return new ItemFansInteractionRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_fans_interaction_record is invalid. Received: " + tag);
            case 257:
                if ("layout/item_friendship_micro_user_0".equals(tag)) {
                    return new ItemFriendshipMicroUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_friendship_micro_user is invalid. Received: " + tag);
            case 258:
                if ("layout/item_friendship_tree_contribution_0".equals(tag)) {
                    return new ItemFriendshipTreeContributionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_friendship_tree_contribution is invalid. Received: " + tag);
            case 259:
                if ("layout/item_friendship_tree_contribution_no_data_0".equals(tag)) {
                    return new ItemFriendshipTreeContributionNoDataBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_friendship_tree_contribution_no_data is invalid. Received: " + tag);
            case 260:
                if ("layout/item_friendship_tree_contribution_title_0".equals(tag)) {
                    return new ItemFriendshipTreeContributionTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_friendship_tree_contribution_title is invalid. Received: " + tag);
            case 261:
                if ("layout/item_friendship_tree_detail_0".equals(tag)) {
                    return new ItemFriendshipTreeDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_friendship_tree_detail is invalid. Received: " + tag);
            case 262:
                if ("layout/item_friendship_tree_rank_0".equals(tag)) {
                    return new ItemFriendshipTreeRankBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_friendship_tree_rank is invalid. Received: " + tag);
            case 263:
                if ("layout/item_friendship_tree_rank_time_week_0".equals(tag)) {
                    return new ItemFriendshipTreeRankTimeWeekBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_friendship_tree_rank_time_week is invalid. Received: " + tag);
            case 264:
                if ("layout/item_friendship_tree_rank_time_week_top3_0".equals(tag)) {
                    return new ItemFriendshipTreeRankTimeWeekTop3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_friendship_tree_rank_time_week_top3 is invalid. Received: " + tag);
            case 265:
                if ("layout/item_friendship_tree_rank_top3_0".equals(tag)) {
                    return new ItemFriendshipTreeRankTop3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_friendship_tree_rank_top3 is invalid. Received: " + tag);
            case 266:
                if ("layout/item_friendship_tree_rank_week_0".equals(tag)) {
                    return new ItemFriendshipTreeRankWeekBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_friendship_tree_rank_week is invalid. Received: " + tag);
            case 267:
                if ("layout/item_friendship_tree_record_0".equals(tag)) {
                    return new ItemFriendshipTreeRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_friendship_tree_record is invalid. Received: " + tag);
            case 268:
                if ("layout/item_friendship_tree_record_tip_0".equals(tag)) {
                    return new ItemFriendshipTreeRecordTipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_friendship_tree_record_tip is invalid. Received: " + tag);
            case 269:
                if ("layout/item_friendship_tree_tag_0".equals(tag)) {
                    return new ItemFriendshipTreeTagBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_friendship_tree_tag is invalid. Received: " + tag);
            case 270:
                if ("layout/item_game_rank_child_0".equals(tag)) {
                    return new ItemGameRankChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_game_rank_child is invalid. Received: " + tag);
            case 271:
                if ("layout/item_game_rank_child_top3_0".equals(tag)) {
                    return new ItemGameRankChildTop3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_game_rank_child_top3 is invalid. Received: " + tag);
            // item_i_sang_song has id 272, and its binding class is ItemISangSongBindingImpl.
            case 272:
                if ("layout/item_i_sang_song_0".equals(tag)) {
                    return new ItemISangSongBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_i_sang_song is invalid. Received: " + tag);
            case 273:
                if ("layout/item_intimate_wishes_gift_time_limit_0".equals(tag)) {
                    return new ItemIntimateWishesGiftTimeLimitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_intimate_wishes_gift_time_limit is invalid. Received: " + tag);
            case 274:
                if ("layout/item_intimate_wishes_record_0".equals(tag)) {
                    return new ItemIntimateWishesRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_intimate_wishes_record is invalid. Received: " + tag);
            case 275:
                if ("layout/item_intimate_wishes_result_0".equals(tag)) {
                    return new ItemIntimateWishesResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_intimate_wishes_result is invalid. Received: " + tag);
            case 276:
                if ("layout/item_invite_battle_0".equals(tag)) {
                    return new ItemInviteBattleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_invite_battle is invalid. Received: " + tag);
            case 277:
                if ("layout/item_ktv_score_explain_0".equals(tag)) {
                    return new ItemKtvScoreExplainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ktv_score_explain is invalid. Received: " + tag);
            case 278:
                if ("layout/item_ktv_score_rank_0".equals(tag)) {
                    return new ItemKtvScoreRankBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ktv_score_rank is invalid. Received: " + tag);
            case 279:
                if ("layout/item_ktv_score_rank_top3_0".equals(tag)) {
                    return new ItemKtvScoreRankTop3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ktv_score_rank_top3 is invalid. Received: " + tag);
            case 280:
                if ("layout/item_ktv_song_rank_0".equals(tag)) {
                    return new ItemKtvSongRankBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ktv_song_rank is invalid. Received: " + tag);
            case 281:
                if ("layout/item_ktv_song_rank_top3_0".equals(tag)) {
                    return new ItemKtvSongRankTop3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ktv_song_rank_top3 is invalid. Received: " + tag);
            case 282:
                if ("layout/item_manage_room_naming_0".equals(tag)) {
                    return new ItemManageRoomNamingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_manage_room_naming is invalid. Received: " + tag);
            case 283:
                if ("layout/item_my_fleet_0".equals(tag)) {
                    return new ItemMyFleetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_fleet is invalid. Received: " + tag);
            case 284:
                if ("layout/item_online_member_0".equals(tag)) {
                    return new ItemOnlineMemberBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_online_member is invalid. Received: " + tag);
            case 285:
                if ("layout/item_pick_star_get_coin_record_0".equals(tag)) {
                    return new ItemPickStarGetCoinRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pick_star_get_coin_record is invalid. Received: " + tag);
            case 286:
                if ("layout/item_pick_star_task_new_0".equals(tag)) {
                    return new ItemPickStarTaskNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pick_star_task_new is invalid. Received: " + tag);
            case 287:
                if ("layout/item_pick_star_task_title_0".equals(tag)) {
                    return new ItemPickStarTaskTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pick_star_task_title is invalid. Received: " + tag);
            case 288:
                if ("layout/item_play_ground_record_0".equals(tag)) {
                    return new ItemPlayGroundRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_play_ground_record is invalid. Received: " + tag);
            case 289:
                if ("layout/item_playmate_topic_0".equals(tag)) {
                    return new ItemPlaymateTopicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_playmate_topic is invalid. Received: " + tag);
            case 290:
                if ("layout/item_prayer_gift_detail_0".equals(tag)) {
                    return new ItemPrayerGiftDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_prayer_gift_detail is invalid. Received: " + tag);
            case 291:
                if ("layout/item_refine_treasure_champion_reward_0".equals(tag)) {
                    return new ItemRefineTreasureChampionRewardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_refine_treasure_champion_reward is invalid. Received: " + tag);
            case 292:
                if ("layout/item_refine_treasure_mine_0".equals(tag)) {
                    return new ItemRefineTreasureMineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_refine_treasure_mine is invalid. Received: " + tag);
            case 293:
                if ("layout/item_refine_treasure_mine_title_0".equals(tag)) {
                    return new ItemRefineTreasureMineTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_refine_treasure_mine_title is invalid. Received: " + tag);
            case 294:
                if ("layout/item_refine_treasure_record_0".equals(tag)) {
                    return new ItemRefineTreasureRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_refine_treasure_record is invalid. Received: " + tag);
            case 295:
                if ("layout/item_refine_treasure_record_child_0".equals(tag)) {
                    return new ItemRefineTreasureRecordChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_refine_treasure_record_child is invalid. Received: " + tag);
            case 296:
                if ("layout/item_refine_treasure_result_0".equals(tag)) {
                    return new ItemRefineTreasureResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_refine_treasure_result is invalid. Received: " + tag);
            case 297:
                if ("layout/item_refine_treasure_reward_0".equals(tag)) {
                    return new ItemRefineTreasureRewardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_refine_treasure_reward is invalid. Received: " + tag);
            case 298:
                if ("layout/item_refine_treasure_reward_child_0".equals(tag)) {
                    return new ItemRefineTreasureRewardChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_refine_treasure_reward_child is invalid. Received: " + tag);
            case 299:
                if ("layout/item_relation_box_get_record_0".equals(tag)) {
                    return new ItemRelationBoxGetRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_relation_box_get_record is invalid. Received: " + tag);
            // Case 300 ends this helper. Id 301 goes to createLayoutBinding5.
            case 300:
                if ("layout/item_relation_box_open_record_0".equals(tag)) {
                    return new ItemRelationBoxOpenRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_relation_box_open_record is invalid. Received: " + tag);
            // The default yields null for ids outside 251 to 300.
            default:
                return null;
        }
    }

  /**
   * Lists the mappers of the other modules this one depends on, so that their layouts and variable
   * names can be looked up as well.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // An empty argument array and an empty Class array describe this method's lack of parameters
    // to PatchProxy. The expected return type is List.class.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0],
        this, changeQuickRedirect, false, 103954, new Class[0], List.class);
    // The cast to List<DataBinderMapper> is unchecked. At run time it checks only that the result
    // is a List, not the type of its elements.
    if (patchProxyResult.isSupported) {
       return (List<DataBinderMapper>) patchProxyResult.result;
    }else{
      // A new list is built on each call, sized for the four entries added below. Each caller gets
      // its own list.
      ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
      // The fully qualified names are required because each of these four classes is also called
      // DataBinderMapperImpl, like this class. The first comes from
      // androidx.databinding.library.baseAdapters.
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new me.gardavo.venus.base.DataBinderMapperImpl());
      result.add(new me.gardavo.venus.lib.http.DataBinderMapperImpl());
      // This mapper from me.prilatec.base.mvvm is added last. The list keeps the order of the add
      // calls.
      result.add(new me.prilatec.base.mvvm.DataBinderMapperImpl());
      return result;
    }
  }

  /**
   * Turns a binding variable id into its name, using the entries of VariableNames.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The int id is boxed for the Object[] argument array and described as int.class. The expected
    // return type is String.class.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(localId)},
        this, changeQuickRedirect, false, 103953, new Class[]{int.class}, String.class);
    if (patchProxyResult.isSupported) {
       return (String) patchProxyResult.result;
    }else{
      // SparseArray.get returns null for an id that was never put, so any id other than 0 to 3
      // gives null. For example, 3 gives "vm" and 1 gives "item".
      String id = VariableNames.variableNames.get(localId);
      return id;
    }
  }

  /**
   * Entry point for a single root view. It maps the R.layout id to a local id, requires a tag, and
   * hands the work to the helper for that id's block of 50.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // The component, the view and the boxed id go to PatchProxy. A reported replacement ends the
    // call before any table is read.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{component, view, new Integer(layoutId)},
        this, changeQuickRedirect, false, 103950, new Class[]{DataBindingComponent.class, View.class, int.class}, ViewDataBinding.class);
    if (patchProxyResult.isSupported) {
       return (ViewDataBinding) patchProxyResult.result;
    }else{
      // layoutGroups returns 0 for an R.layout id that is not one of the 390 layouts here. The
      // lookup happens before the view is touched.
      int localizedLayoutId = layoutGroups.get(layoutId);
      // A local id of 0 goes straight to the return null, so an unknown layout never has its tag
      // read and never throws.
      if(localizedLayoutId > 0) {
        // The root view's tag identifies which layout file the view came from. It is read once and
        // passed to the helper.
        final Object tag = view.getTag();
        // A known layout whose root carries no tag cannot be checked, so this throws a
        // RuntimeException instead of returning null.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Each helper handles a block of 50 consecutive local layout ids
        switch((localizedLayoutId - 1) / 50) {
          // (id - 1) / 50 is 0 for ids 1 to 50, for example (1 - 1) / 50 = 0 and (50 - 1) / 50 =
          // 0, so createBinding takes them.
          case 0:  {
            return createBinding(component, view, localizedLayoutId, tag);
          }
          // Ids 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
          case 1:  {
            return createLayoutBinding2(component, view, localizedLayoutId, tag);
          }
          // Group 2, ids 101 to 150, goes to createLayoutBinding. Subtracting 1 keeps 100 in group
          // 1 and 150 in group 2.
          case 2:  {
            return createLayoutBinding(component, view, localizedLayoutId, tag);
          }
          // Group 3, ids 151 to 200, for example (175 - 1) / 50 = 3, uses createLayoutBinding4.
          case 3:  {
            return createLayoutBinding4(component, view, localizedLayoutId, tag);
          }
          // Group 4, ids 201 to 250, uses bindLayoutById.
          case 4:  {
            return bindLayoutById(component, view, localizedLayoutId, tag);
          }
          // Group 5, ids 251 to 300, uses createLayoutBinding3.
          case 5:  {
            return createLayoutBinding3(component, view, localizedLayoutId, tag);
          }
          // Group 6, ids 301 to 350, uses createLayoutBinding5.
          case 6:  {
            return createLayoutBinding5(component, view, localizedLayoutId, tag);
          }
          // Group 7, ids 351 to 390, uses createBindingForLayout. (390 - 1) / 50 = 7 is the
          // highest group the table produces.
          case 7:  {
            return createBindingForLayout(component, view, localizedLayoutId, tag);
          }
          // Group 8 or higher would need a local id above 400, which layoutGroups never holds.
          // Such an id breaks out and returns null.
          default:
            break;
        }
      }
      // Reached for an unknown layout or for the default branch. Either way no binding is made and
      // no exception is thrown.
      return null;
    }
  }

  /**
   * Goes from a root tag string back to the R.layout id, the reverse of the tag checks in the
   * helpers.
   */
  @Override
  public int getLayoutId(String tag) {
    // The tag is passed as the single argument, and int.class names the primitive return type.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{tag},
        this, changeQuickRedirect, false, 103952, new Class[]{String.class}, int.class);
    if (patchProxyResult.isSupported) {
       // The int result travels boxed as an Integer inside the proxy result and is unboxed through
       // the cast.
       return (Integer) patchProxyResult.result;
    }else{
      // A null tag gives 0 without a map lookup. 0 is also the value that getDataBinder treats as
      // "not one of these layouts".
      if (tag == null) {
        return 0;
      }
      // The keys are exact tag strings such as layout/item_room_theme_0. Any other string,
      // including one without the _0 suffix, is not found.
      Integer tmpVal = LayoutIdMap.layoutIdMap.get(tag);
      // A miss returns 0 rather than null, so the int return never unboxes null. For
      // layout/item_room_theme_0 the result is R.layout.item_room_theme.
      return tmpVal == null ? 0 : tmpVal;
    }
  }

  /**
   * Overload for a layout whose root is given as an array of views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // View[].class describes the array parameter to PatchProxy.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{component, views, new Integer(layoutId)},
        this, changeQuickRedirect, false, 103951, new Class[]{DataBindingComponent.class, View[].class, int.class}, ViewDataBinding.class);
    if (patchProxyResult.isSupported) {
       return (ViewDataBinding) patchProxyResult.result;
    }else{
      // A null or empty array gives null before any table lookup, so views[0] below always exists.
      if(views == null || views.length == 0) {
        return null;
      }
      // Same lookup from R.layout id to local id as in the single-view overload.
      int localizedLayoutId = layoutGroups.get(layoutId);
      if(localizedLayoutId > 0) {
        // Only the first view's tag is read.
        final Object tag = views[0].getTag();
        // A known layout whose first root has no tag throws, as in the single-view overload.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
      // After the tag check, every path that does not throw returns null. Bindings are built only
      // by the single-view overload.
      return null;
    }
  }

  private static final int BINDING_GROUP_5 = 5;

  /**
   * Lookup from a root tag string to an R.layout id, read by getLayoutId. Because the class is
   * nested and static, its table is filled once, when the class is first used.
   */
  public static class LayoutIdMap {

    /**
     * Package-private and static. The only writes in this class are the puts in the static block
     * below.
     */
    static final HashMap<String, Integer> layoutIdMap;

    static {
      // Sized with 390, the number of layouts. HashMap rounds this up to a capacity of 512, and
      // with the default load factor of 0.75 the threshold is 384, so the 385th put triggers one
      // resize.
      layoutIdMap = new HashMap<String, Integer>(390);
      // Each key is "layout/", then the file name, then "_0", the same string the helper case for
      // that layout compares against. For activity_add_naming that is case 1 of createBinding.
      layoutIdMap.put("layout/activity_add_naming_0", R.layout.activity_add_naming);
      layoutIdMap.put("layout/activity_anon_upload_role_0", R.layout.activity_anon_upload_role);
      layoutIdMap.put("layout/activity_fans_interaction_add_0", R.layout.activity_fans_interaction_add);
      layoutIdMap.put("layout/activity_fans_interaction_record_0", R.layout.activity_fans_interaction_record);
      layoutIdMap.put("layout/activity_fleet_invite_0", R.layout.activity_fleet_invite);
      layoutIdMap.put("layout/activity_friendship_tree_0", R.layout.activity_friendship_tree);
      layoutIdMap.put("layout/activity_friendship_tree_detail_0", R.layout.activity_friendship_tree_detail);
      layoutIdMap.put("layout/activity_friendship_tree_rank_0", R.layout.activity_friendship_tree_rank);
      // The rank2 tag maps to R.layout.activity_friendship_tree_rank2, the same layout that
      // layoutGroups numbers 9.
      layoutIdMap.put("layout/activity_friendship_tree_rank2_0", R.layout.activity_friendship_tree_rank2);
      layoutIdMap.put("layout/activity_friendship_tree_record_0", R.layout.activity_friendship_tree_record);
      layoutIdMap.put("layout/activity_friendship_tree_tag_0", R.layout.activity_friendship_tree_tag);
      layoutIdMap.put("layout/activity_game_rank_0", R.layout.activity_game_rank);
      layoutIdMap.put("layout/activity_game_recharge_0", R.layout.activity_game_recharge);
      layoutIdMap.put("layout/activity_intimate_wishes_0", R.layout.activity_intimate_wishes);
      layoutIdMap.put("layout/activity_intimate_wishes_gift_time_limit_0", R.layout.activity_intimate_wishes_gift_time_limit);
      layoutIdMap.put("layout/activity_intimate_wishes_record_0", R.layout.activity_intimate_wishes_record);
      layoutIdMap.put("layout/activity_invite_battle_0", R.layout.activity_invite_battle);
      layoutIdMap.put("layout/activity_ktv_score_explain_0", R.layout.activity_ktv_score_explain);
      layoutIdMap.put("layout/activity_ktv_score_rank_0", R.layout.activity_ktv_score_rank);
      layoutIdMap.put("layout/activity_ktv_song_rank_0", R.layout.activity_ktv_song_rank);
      layoutIdMap.put("layout/activity_manage_room_naming_0", R.layout.activity_manage_room_naming);
      layoutIdMap.put("layout/activity_pick_star_0", R.layout.activity_pick_star);
      layoutIdMap.put("layout/activity_playmate_center_0", R.layout.activity_playmate_center);
      layoutIdMap.put("layout/activity_refine_treasure_champion_0", R.layout.activity_refine_treasure_champion);
      layoutIdMap.put("layout/activity_refine_treasure_loft_0", R.layout.activity_refine_treasure_loft);
      layoutIdMap.put("layout/activity_refine_treasure_record_0", R.layout.activity_refine_treasure_record);
      layoutIdMap.put("layout/activity_refine_treasure_reward_0", R.layout.activity_refine_treasure_reward);
      layoutIdMap.put("layout/activity_relation_team_0", R.layout.activity_relation_team);
      layoutIdMap.put("layout/activity_reward_exchange_details_0", R.layout.activity_reward_exchange_details);
      layoutIdMap.put("layout/activity_room_center_0", R.layout.activity_room_center);
      layoutIdMap.put("layout/activity_room_center_playmate_0", R.layout.activity_room_center_playmate);
      layoutIdMap.put("layout/activity_room_choose_order_0", R.layout.activity_room_choose_order);
      layoutIdMap.put("layout/activity_room_dark_mode_open_0", R.layout.activity_room_dark_mode_open);
      layoutIdMap.put("layout/activity_room_data_singer_month_st_0", R.layout.activity_room_data_singer_month_st);
      layoutIdMap.put("layout/activity_room_data_st_0", R.layout.activity_room_data_st);
      layoutIdMap.put("layout/activity_room_fans_club_0", R.layout.activity_room_fans_club);
      layoutIdMap.put("layout/activity_room_fans_club_exit_notify_0", R.layout.activity_room_fans_club_exit_notify);
      layoutIdMap.put("layout/activity_room_fans_club_join_detail_0", R.layout.activity_room_fans_club_join_detail);
      layoutIdMap.put("layout/activity_room_fans_club_mission_0", R.layout.activity_room_fans_club_mission);
      layoutIdMap.put("layout/activity_room_fans_club_rank_0", R.layout.activity_room_fans_club_rank);
      layoutIdMap.put("layout/activity_room_fans_club_record_0", R.layout.activity_room_fans_club_record);
      layoutIdMap.put("layout/activity_room_fans_club_upgrade_0", R.layout.activity_room_fans_club_upgrade);
      layoutIdMap.put("layout/activity_room_fans_group_create_0", R.layout.activity_room_fans_group_create);
      layoutIdMap.put("layout/activity_room_frame_0", R.layout.activity_room_frame);
      layoutIdMap.put("layout/activity_room_game_find_buddy_0", R.layout.activity_room_game_find_buddy);
      layoutIdMap.put("layout/activity_room_game_micro_pk_0", R.layout.activity_room_game_micro_pk);
      layoutIdMap.put("layout/activity_room_game_micro_pk_record_0", R.layout.activity_room_game_micro_pk_record);
      layoutIdMap.put("layout/activity_room_game_play_0", R.layout.activity_room_game_play);
      layoutIdMap.put("layout/activity_room_kick_protect_set_0", R.layout.activity_room_kick_protect_set);
      layoutIdMap.put("layout/activity_room_medal_0", R.layout.activity_room_medal);
      layoutIdMap.put("layout/activity_room_music_collection_0", R.layout.activity_room_music_collection);
      layoutIdMap.put("layout/activity_room_music_friend_share_list_0", R.layout.activity_room_music_friend_share_list);
      layoutIdMap.put("layout/activity_room_music_list_0", R.layout.activity_room_music_list);
      layoutIdMap.put("layout/activity_room_music_my_playlist_0", R.layout.activity_room_music_my_playlist);
      layoutIdMap.put("layout/activity_room_name_integral_0", R.layout.activity_room_name_integral);
      layoutIdMap.put("layout/activity_room_parking_lot_0", R.layout.activity_room_parking_lot);
      layoutIdMap.put("layout/activity_room_party_more_exposure_0", R.layout.activity_room_party_more_exposure);
      layoutIdMap.put("layout/activity_room_party_preview_0", R.layout.activity_room_party_preview);
      layoutIdMap.put("layout/activity_room_party_record_0", R.layout.activity_room_party_record);
      layoutIdMap.put("layout/activity_room_party_setting_0", R.layout.activity_room_party_setting);
      layoutIdMap.put("layout/activity_room_pk_qualifying_0", R.layout.activity_room_pk_qualifying);
      layoutIdMap.put("layout/activity_room_prayer_enter_0", R.layout.activity_room_prayer_enter);
      layoutIdMap.put("layout/activity_room_prayer_record_0", R.layout.activity_room_prayer_record);
      layoutIdMap.put("layout/activity_room_star_rank_0", R.layout.activity_room_star_rank);
      layoutIdMap.put("layout/activity_room_welcome_setting_0", R.layout.activity_room_welcome_setting);
      layoutIdMap.put("layout/activity_screen_introduction_0", R.layout.activity_screen_introduction);
      layoutIdMap.put("layout/activity_search_room_new_0", R.layout.activity_search_room_new);
      layoutIdMap.put("layout/activity_service_setting_0", R.layout.activity_service_setting);
      layoutIdMap.put("layout/activity_singer_order_0", R.layout.activity_singer_order);
      layoutIdMap.put("layout/activity_stage_performance_detail_0", R.layout.activity_stage_performance_detail);
      layoutIdMap.put("layout/activity_stage_performance_rank_0", R.layout.activity_stage_performance_rank);
      layoutIdMap.put("layout/activity_text_match_fail_0", R.layout.activity_text_match_fail);
      layoutIdMap.put("layout/activity_text_match_room_0", R.layout.activity_text_match_room);
      layoutIdMap.put("layout/activity_vip_playground_half_0", R.layout.activity_vip_playground_half);
      layoutIdMap.put("layout/dialog_acceleration_package_0", R.layout.dialog_acceleration_package);
      layoutIdMap.put("layout/dialog_chat_room_tag_0", R.layout.dialog_chat_room_tag);
      layoutIdMap.put("layout/dialog_choose_and_chosen_song_0", R.layout.dialog_choose_and_chosen_song);
      layoutIdMap.put("layout/dialog_cp_quick_enter_room_0", R.layout.dialog_cp_quick_enter_room);
      layoutIdMap.put("layout/dialog_face_enlarge_0", R.layout.dialog_face_enlarge);
      layoutIdMap.put("layout/dialog_fans_club_select_time_0", R.layout.dialog_fans_club_select_time);
      layoutIdMap.put("layout/dialog_fans_interaction_add_confirm_0", R.layout.dialog_fans_interaction_add_confirm);
      layoutIdMap.put("layout/dialog_friendship_tree_rank_week_faq_0", R.layout.dialog_friendship_tree_rank_week_faq);
      layoutIdMap.put("layout/dialog_friendship_tree_reward_result_0", R.layout.dialog_friendship_tree_reward_result);
      layoutIdMap.put("layout/dialog_friendship_tree_reward_watting_0", R.layout.dialog_friendship_tree_reward_watting);
      layoutIdMap.put("layout/dialog_friendship_tree_tag_new_0", R.layout.dialog_friendship_tree_tag_new);
      layoutIdMap.put("layout/dialog_gift_pair_matching_result_0", R.layout.dialog_gift_pair_matching_result);
      layoutIdMap.put("layout/dialog_gift_who_lucky_0", R.layout.dialog_gift_who_lucky);
      layoutIdMap.put("layout/dialog_great_god_setting_0", R.layout.dialog_great_god_setting);
      layoutIdMap.put("layout/dialog_intimate_wishes_get_count_0", R.layout.dialog_intimate_wishes_get_count);
      layoutIdMap.put("layout/dialog_intimate_wishes_result_0", R.layout.dialog_intimate_wishes_result);
      layoutIdMap.put("layout/dialog_intimate_wishes_tip_0", R.layout.dialog_intimate_wishes_tip);
      layoutIdMap.put("layout/dialog_kick_protect_camp_choice_punish_0", R.layout.dialog_kick_protect_camp_choice_punish);
      layoutIdMap.put("layout/dialog_kick_protect_camp_result_0", R.layout.dialog_kick_protect_camp_result);
      layoutIdMap.put("layout/dialog_kick_protect_mode_0", R.layout.dialog_kick_protect_mode);
      layoutIdMap.put("layout/dialog_kick_protect_punish_type_0", R.layout.dialog_kick_protect_punish_type);
      layoutIdMap.put("layout/dialog_kick_protect_result_0", R.layout.dialog_kick_protect_result);
      layoutIdMap.put("layout/dialog_ktv_grab_cai_0", R.layout.dialog_ktv_grab_cai);
      layoutIdMap.put("layout/dialog_ktv_music_record_tips_0", R.layout.dialog_ktv_music_record_tips);
      layoutIdMap.put("layout/dialog_ktv_music_share_0", R.layout.dialog_ktv_music_share);
      layoutIdMap.put("layout/dialog_ktv_snatch_game_over_0", R.layout.dialog_ktv_snatch_game_over);
      // dialog_ktv_snatch_game_over and dialog_lover_match_heart_beat_value sit on either side of
      // the 100/101 boundary in layoutGroups. This map keeps no local ids, so the block boundaries
      // play no part here.
      layoutIdMap.put("layout/dialog_lover_match_heart_beat_value_0", R.layout.dialog_lover_match_heart_beat_value);
      layoutIdMap.put("layout/dialog_mystery_man_tips_0", R.layout.dialog_mystery_man_tips);
      layoutIdMap.put("layout/dialog_pick_star_free_get_coin_0", R.layout.dialog_pick_star_free_get_coin);
      layoutIdMap.put("layout/dialog_pick_star_free_get_coin_record_0", R.layout.dialog_pick_star_free_get_coin_record);
      layoutIdMap.put("layout/dialog_recommend_create_fleet_0", R.layout.dialog_recommend_create_fleet);
      layoutIdMap.put("layout/dialog_refine_treasure_free_chance_0", R.layout.dialog_refine_treasure_free_chance);
      layoutIdMap.put("layout/dialog_refine_treasure_free_result_0", R.layout.dialog_refine_treasure_free_result);
      layoutIdMap.put("layout/dialog_refine_treasure_result_0", R.layout.dialog_refine_treasure_result);
      layoutIdMap.put("layout/dialog_relation_box_result_0", R.layout.dialog_relation_box_result);
      layoutIdMap.put("layout/dialog_relation_list_check_in_0", R.layout.dialog_relation_list_check_in);
      layoutIdMap.put("layout/dialog_relation_team_invite_0", R.layout.dialog_relation_team_invite);
      layoutIdMap.put("layout/dialog_room_boss_pre_orders_rule_0", R.layout.dialog_room_boss_pre_orders_rule);
      layoutIdMap.put("layout/dialog_room_buy_skin_0", R.layout.dialog_room_buy_skin);
      layoutIdMap.put("layout/dialog_room_call_0", R.layout.dialog_room_call);
      layoutIdMap.put("layout/dialog_room_dating_anonymous_choice_guest_0", R.layout.dialog_room_dating_anonymous_choice_guest);
      layoutIdMap.put("layout/dialog_room_dating_anonymous_choice_talent_show_user_0", R.layout.dialog_room_dating_anonymous_choice_talent_show_user);
      layoutIdMap.put("layout/dialog_room_dating_anonymous_tip_0", R.layout.dialog_room_dating_anonymous_tip);
      layoutIdMap.put("layout/dialog_room_dating_anonymous_wait_list_0", R.layout.dialog_room_dating_anonymous_wait_list);
      layoutIdMap.put("layout/dialog_room_dating_change_anonymous_0", R.layout.dialog_room_dating_change_anonymous);
      layoutIdMap.put("layout/dialog_room_dating_confirm_anonymous_0", R.layout.dialog_room_dating_confirm_anonymous);
      layoutIdMap.put("layout/dialog_room_dating_role_play_choice_0", R.layout.dialog_room_dating_role_play_choice);
      layoutIdMap.put("layout/dialog_room_fans_club_level_record_0", R.layout.dialog_room_fans_club_level_record);
      layoutIdMap.put("layout/dialog_room_fans_club_name_edit_0", R.layout.dialog_room_fans_club_name_edit);
      layoutIdMap.put("layout/dialog_room_fans_interaction_detail_0", R.layout.dialog_room_fans_interaction_detail);
      layoutIdMap.put("layout/dialog_room_fans_interaction_result_0", R.layout.dialog_room_fans_interaction_result);
      layoutIdMap.put("layout/dialog_room_games_0", R.layout.dialog_room_games);
      layoutIdMap.put("layout/dialog_room_guard_pk_rank_0", R.layout.dialog_room_guard_pk_rank);
      layoutIdMap.put("layout/dialog_room_ktv_set_0", R.layout.dialog_room_ktv_set);
      layoutIdMap.put("layout/dialog_room_mic_find_target_0", R.layout.dialog_room_mic_find_target);
      layoutIdMap.put("layout/dialog_room_micro_pk_choice_0", R.layout.dialog_room_micro_pk_choice);
      layoutIdMap.put("layout/dialog_room_micro_pk_punish_time_0", R.layout.dialog_room_micro_pk_punish_time);
      layoutIdMap.put("layout/dialog_room_micro_pk_result_0", R.layout.dialog_room_micro_pk_result);
      layoutIdMap.put("layout/dialog_room_mini_games_for_tag_0", R.layout.dialog_room_mini_games_for_tag);
      layoutIdMap.put("layout/dialog_room_music_add_type_0", R.layout.dialog_room_music_add_type);
      layoutIdMap.put("layout/dialog_room_music_playlist_0", R.layout.dialog_room_music_playlist);
      layoutIdMap.put("layout/dialog_room_music_playlist_edit_0", R.layout.dialog_room_music_playlist_edit);
      layoutIdMap.put("layout/dialog_room_music_playlist_manage_0", R.layout.dialog_room_music_playlist_manage);
      layoutIdMap.put("layout/dialog_room_mystery_man_user_info_0", R.layout.dialog_room_mystery_man_user_info);
      layoutIdMap.put("layout/dialog_room_naming_0", R.layout.dialog_room_naming);
      layoutIdMap.put("layout/dialog_room_naming_set_0", R.layout.dialog_room_naming_set);
      layoutIdMap.put("layout/dialog_room_new_tip_0", R.layout.dialog_room_new_tip);
      layoutIdMap.put("layout/dialog_room_playmate_exit_0", R.layout.dialog_room_playmate_exit);
      layoutIdMap.put("layout/dialog_room_playmate_god_0", R.layout.dialog_room_playmate_god);
      layoutIdMap.put("layout/dialog_room_playmate_invite_friend_0", R.layout.dialog_room_playmate_invite_friend);
      layoutIdMap.put("layout/dialog_room_playmate_place_order_0", R.layout.dialog_room_playmate_place_order);
      layoutIdMap.put("layout/dialog_room_playmate_rule_0", R.layout.dialog_room_playmate_rule);
      layoutIdMap.put("layout/dialog_room_playmate_silk_bag_0", R.layout.dialog_room_playmate_silk_bag);
      layoutIdMap.put("layout/dialog_room_playmate_silk_bag_search_0", R.layout.dialog_room_playmate_silk_bag_search);
      layoutIdMap.put("layout/dialog_room_playmate_story_0", R.layout.dialog_room_playmate_story);
      layoutIdMap.put("layout/dialog_room_playmate_subject_0", R.layout.dialog_room_playmate_subject);
      layoutIdMap.put("layout/dialog_room_playmate_tutorial_0", R.layout.dialog_room_playmate_tutorial);
      layoutIdMap.put("layout/dialog_room_role_play_dating_lucky_king_0", R.layout.dialog_room_role_play_dating_lucky_king);
      layoutIdMap.put("layout/dialog_room_role_play_dating_success_card_0", R.layout.dialog_room_role_play_dating_success_card);
      layoutIdMap.put("layout/dialog_room_role_play_edit_voice_label_0", R.layout.dialog_room_role_play_edit_voice_label);
      layoutIdMap.put("layout/dialog_room_singer_order_get_reward_0", R.layout.dialog_room_singer_order_get_reward);
      layoutIdMap.put("layout/dialog_room_singer_order_set_price_0", R.layout.dialog_room_singer_order_set_price);
      layoutIdMap.put("layout/dialog_room_theme_0", R.layout.dialog_room_theme);
      layoutIdMap.put("layout/dialog_room_theme_all_invite_0", R.layout.dialog_room_theme_all_invite);
      layoutIdMap.put("layout/dialog_room_user_game_card_0", R.layout.dialog_room_user_game_card);
      layoutIdMap.put("layout/dialog_room_voice_setting_0", R.layout.dialog_room_voice_setting);
      layoutIdMap.put("layout/dialog_stage_performance_gameplay_0", R.layout.dialog_stage_performance_gameplay);
      layoutIdMap.put("layout/dialog_support_apply_guide_0", R.layout.dialog_support_apply_guide);
      layoutIdMap.put("layout/dialog_test_sound_reward_rule_0", R.layout.dialog_test_sound_reward_rule);
      layoutIdMap.put("layout/dialog_voice_match_return_card_0", R.layout.dialog_voice_match_return_card);
      layoutIdMap.put("layout/dialog_voice_match_scene_task_0", R.layout.dialog_voice_match_scene_task);
      layoutIdMap.put("layout/dialog_voice_match_scene_with_lover_0", R.layout.dialog_voice_match_scene_with_lover);
      layoutIdMap.put("layout/dialog_voice_match_use_continue_time_card_0", R.layout.dialog_voice_match_use_continue_time_card);
      layoutIdMap.put("layout/dialog_week_card_get_result_0", R.layout.dialog_week_card_get_result);
      layoutIdMap.put("layout/dialog_week_card_repair_sign_0", R.layout.dialog_week_card_repair_sign);
      layoutIdMap.put("layout/fragment_accompany_clock_in_list_0", R.layout.fragment_accompany_clock_in_list);
      layoutIdMap.put("layout/fragment_anon_uploaded_role_record_0", R.layout.fragment_anon_uploaded_role_record);
      layoutIdMap.put("layout/fragment_anon_wait_upload_role_0", R.layout.fragment_anon_wait_upload_role);
      layoutIdMap.put("layout/fragment_chat_room_friend_play_0", R.layout.fragment_chat_room_friend_play);
      layoutIdMap.put("layout/fragment_chat_room_list_0", R.layout.fragment_chat_room_list);
      layoutIdMap.put("layout/fragment_choose_song_0", R.layout.fragment_choose_song);
      layoutIdMap.put("layout/fragment_choose_song_search_accompaniment_0", R.layout.fragment_choose_song_search_accompaniment);
      layoutIdMap.put("layout/fragment_chosen_song_list_0", R.layout.fragment_chosen_song_list);
      layoutIdMap.put("layout/fragment_cp_room_follow_0", R.layout.fragment_cp_room_follow);
      layoutIdMap.put("layout/fragment_cp_room_my_fleet_0", R.layout.fragment_cp_room_my_fleet);
      layoutIdMap.put("layout/fragment_friendship_tree_rank_all_0", R.layout.fragment_friendship_tree_rank_all);
      layoutIdMap.put("layout/fragment_friendship_tree_rank_time_week_0", R.layout.fragment_friendship_tree_rank_time_week);
      layoutIdMap.put("layout/fragment_friendship_tree_rank_week_0", R.layout.fragment_friendship_tree_rank_week);
      layoutIdMap.put("layout/fragment_game_rank_child_0", R.layout.fragment_game_rank_child);
      layoutIdMap.put("layout/fragment_limit_week_card_0", R.layout.fragment_limit_week_card);
      layoutIdMap.put("layout/fragment_my_fleet_0", R.layout.fragment_my_fleet);
      layoutIdMap.put("layout/fragment_playground_0", R.layout.fragment_playground);
      layoutIdMap.put("layout/fragment_playmate_setting_0", R.layout.fragment_playmate_setting);
      layoutIdMap.put("layout/fragment_playmate_welfare_0", R.layout.fragment_playmate_welfare);
      layoutIdMap.put("layout/fragment_points_record_0", R.layout.fragment_points_record);
      layoutIdMap.put("layout/fragment_refine_treasure_0", R.layout.fragment_refine_treasure);
      layoutIdMap.put("layout/fragment_refine_treasure_loft_0", R.layout.fragment_refine_treasure_loft);
      layoutIdMap.put("layout/fragment_refine_treasure_mine_0", R.layout.fragment_refine_treasure_mine);
      layoutIdMap.put("layout/fragment_relation_box_get_record_0", R.layout.fragment_relation_box_get_record);
      layoutIdMap.put("layout/fragment_relation_box_open_record_0", R.layout.fragment_relation_box_open_record);
      layoutIdMap.put("layout/fragment_room_call_partner_0", R.layout.fragment_room_call_partner);
      layoutIdMap.put("layout/fragment_room_center_base_0", R.layout.fragment_room_center_base);
      layoutIdMap.put("layout/fragment_room_center_playmate_0", R.layout.fragment_room_center_playmate);
      layoutIdMap.put("layout/fragment_room_choose_song_recommend_0", R.layout.fragment_room_choose_song_recommend);
      layoutIdMap.put("layout/fragment_room_choose_song_sang_0", R.layout.fragment_room_choose_song_sang);
      layoutIdMap.put("layout/fragment_room_fans_club_function_0", R.layout.fragment_room_fans_club_function);
      layoutIdMap.put("layout/fragment_room_fans_club_rank2_0", R.layout.fragment_room_fans_club_rank2);
      layoutIdMap.put("layout/fragment_room_fans_club_rank_child_0", R.layout.fragment_room_fans_club_rank_child);
      layoutIdMap.put("layout/fragment_room_fans_club_record_child_0", R.layout.fragment_room_fans_club_record_child);
      layoutIdMap.put("layout/fragment_room_fans_club_total_rank_0", R.layout.fragment_room_fans_club_total_rank);
      layoutIdMap.put("layout/fragment_room_hand_in_hand_notice_rank_0", R.layout.fragment_room_hand_in_hand_notice_rank);
      layoutIdMap.put("layout/fragment_room_hand_in_hand_rank_0", R.layout.fragment_room_hand_in_hand_rank);
      layoutIdMap.put("layout/fragment_room_heart_beat_child_rank_0", R.layout.fragment_room_heart_beat_child_rank);
      layoutIdMap.put("layout/fragment_room_kick_protect_rank_0", R.layout.fragment_room_kick_protect_rank);
      layoutIdMap.put("layout/fragment_room_kick_protect_rank_child_0", R.layout.fragment_room_kick_protect_rank_child);
      layoutIdMap.put("layout/fragment_room_lucky_rank_0", R.layout.fragment_room_lucky_rank);
      layoutIdMap.put("layout/fragment_room_mini_games_0", R.layout.fragment_room_mini_games);
      layoutIdMap.put("layout/fragment_room_name_integral_day_0", R.layout.fragment_room_name_integral_day);
      layoutIdMap.put("layout/fragment_room_open_setting_room_list_0", R.layout.fragment_room_open_setting_room_list);
      layoutIdMap.put("layout/fragment_room_pk_qualifying_all_rank_0", R.layout.fragment_room_pk_qualifying_all_rank);
      layoutIdMap.put("layout/fragment_room_pk_qualifying_all_room_rank_0", R.layout.fragment_room_pk_qualifying_all_room_rank);
      layoutIdMap.put("layout/fragment_room_pk_qualifying_contribute_rank_0", R.layout.fragment_room_pk_qualifying_contribute_rank);
      layoutIdMap.put("layout/fragment_room_pk_qualifying_level_0", R.layout.fragment_room_pk_qualifying_level);
      layoutIdMap.put("layout/fragment_room_pk_qualifying_pking_0", R.layout.fragment_room_pk_qualifying_pking);
      layoutIdMap.put("layout/fragment_room_pk_qualifying_record_0", R.layout.fragment_room_pk_qualifying_record);
      layoutIdMap.put("layout/fragment_room_pk_qualifying_record_list_0", R.layout.fragment_room_pk_qualifying_record_list);
      layoutIdMap.put("layout/fragment_room_pk_qualifying_week_rank_0", R.layout.fragment_room_pk_qualifying_week_rank);
      layoutIdMap.put("layout/fragment_room_pk_qualifying_week_room_rank_0", R.layout.fragment_room_pk_qualifying_week_room_rank);
      layoutIdMap.put("layout/fragment_room_scene_rank_0", R.layout.fragment_room_scene_rank);
      layoutIdMap.put("layout/fragment_room_singer_order_st_0", R.layout.fragment_room_singer_order_st);
      layoutIdMap.put("layout/fragment_room_singer_st_0", R.layout.fragment_room_singer_st);
      layoutIdMap.put("layout/fragment_room_star_rank_child_0", R.layout.fragment_room_star_rank_child);
      layoutIdMap.put("layout/fragment_room_task_0", R.layout.fragment_room_task);
      layoutIdMap.put("layout/fragment_room_theme_0", R.layout.fragment_room_theme);
      layoutIdMap.put("layout/fragment_room_treasure_real_time_rank_0", R.layout.fragment_room_treasure_real_time_rank);
      layoutIdMap.put("layout/fragment_search_room_new_0", R.layout.fragment_search_room_new);
      layoutIdMap.put("layout/fragment_service_exchange_record_0", R.layout.fragment_service_exchange_record);
      layoutIdMap.put("layout/fragment_set_background_room_skin_0", R.layout.fragment_set_background_room_skin);
      layoutIdMap.put("layout/fragment_super_value_gift_pack_0", R.layout.fragment_super_value_gift_pack);
      layoutIdMap.put("layout/fragment_text_match_chat_0", R.layout.fragment_text_match_chat);
      layoutIdMap.put("layout/fragment_text_matching_0", R.layout.fragment_text_matching);
      layoutIdMap.put("layout/item_accompany_room_clock_in_0", R.layout.item_accompany_room_clock_in);
      layoutIdMap.put("layout/item_add_naming_0", R.layout.item_add_naming);
      layoutIdMap.put("layout/item_anon_uploaded_role_record_0", R.layout.item_anon_uploaded_role_record);
      layoutIdMap.put("layout/item_chat_room_black_top_edit_game_card_0", R.layout.item_chat_room_black_top_edit_game_card);
      layoutIdMap.put("layout/item_chat_room_black_top_game_square_0", R.layout.item_chat_room_black_top_game_square);
      layoutIdMap.put("layout/item_chat_room_call_tag_0", R.layout.item_chat_room_call_tag);
      // Like the helper cases, this map keeps item_chat_room_call_tag2 distinct from
      // item_chat_room_call_tag by its full tag string.
      layoutIdMap.put("layout/item_chat_room_call_tag2_0", R.layout.item_chat_room_call_tag2);
      layoutIdMap.put("layout/item_chat_room_call_tag3_0", R.layout.item_chat_room_call_tag3);
      layoutIdMap.put("layout/item_chat_room_empty_0", R.layout.item_chat_room_empty);
      layoutIdMap.put("layout/item_chat_room_friend_play_0", R.layout.item_chat_room_friend_play);
      layoutIdMap.put("layout/item_chat_room_new_0", R.layout.item_chat_room_new);
      layoutIdMap.put("layout/item_chat_room_tag_0", R.layout.item_chat_room_tag);
      // The tags layout/item_chatroom_0 and layout/item_chat_room_tag_0 are separate keys,
      // differing by one underscore.
      layoutIdMap.put("layout/item_chatroom_0", R.layout.item_chatroom);
      layoutIdMap.put("layout/item_choose_song_0", R.layout.item_choose_song);
      layoutIdMap.put("layout/item_chosen_song_0", R.layout.item_chosen_song);
      layoutIdMap.put("layout/item_chosen_song_singing_0", R.layout.item_chosen_song_singing);
      layoutIdMap.put("layout/item_cp_room_my_fleet_0", R.layout.item_cp_room_my_fleet);
      layoutIdMap.put("layout/item_dating_heartbeat_rank_normal_0", R.layout.item_dating_heartbeat_rank_normal);
      layoutIdMap.put("layout/item_dating_heartbeat_rank_world_first_0", R.layout.item_dating_heartbeat_rank_world_first);
      layoutIdMap.put("layout/item_dating_heartbeat_rank_world_record_first_0", R.layout.item_dating_heartbeat_rank_world_record_first);
      layoutIdMap.put("layout/item_fans_interaction_record_0", R.layout.item_fans_interaction_record);
      layoutIdMap.put("layout/item_friendship_micro_user_0", R.layout.item_friendship_micro_user);
      layoutIdMap.put("layout/item_friendship_tree_contribution_0", R.layout.item_friendship_tree_contribution);
      layoutIdMap.put("layout/item_friendship_tree_contribution_no_data_0", R.layout.item_friendship_tree_contribution_no_data);
      layoutIdMap.put("layout/item_friendship_tree_contribution_title_0", R.layout.item_friendship_tree_contribution_title);
      layoutIdMap.put("layout/item_friendship_tree_detail_0", R.layout.item_friendship_tree_detail);
      layoutIdMap.put("layout/item_friendship_tree_rank_0", R.layout.item_friendship_tree_rank);
      layoutIdMap.put("layout/item_friendship_tree_rank_time_week_0", R.layout.item_friendship_tree_rank_time_week);
      layoutIdMap.put("layout/item_friendship_tree_rank_time_week_top3_0", R.layout.item_friendship_tree_rank_time_week_top3);
      layoutIdMap.put("layout/item_friendship_tree_rank_top3_0", R.layout.item_friendship_tree_rank_top3);
      layoutIdMap.put("layout/item_friendship_tree_rank_week_0", R.layout.item_friendship_tree_rank_week);
      layoutIdMap.put("layout/item_friendship_tree_record_0", R.layout.item_friendship_tree_record);
      layoutIdMap.put("layout/item_friendship_tree_record_tip_0", R.layout.item_friendship_tree_record_tip);
      layoutIdMap.put("layout/item_friendship_tree_tag_0", R.layout.item_friendship_tree_tag);
      layoutIdMap.put("layout/item_game_rank_child_0", R.layout.item_game_rank_child);
      layoutIdMap.put("layout/item_game_rank_child_top3_0", R.layout.item_game_rank_child_top3);
      layoutIdMap.put("layout/item_i_sang_song_0", R.layout.item_i_sang_song);
      layoutIdMap.put("layout/item_intimate_wishes_gift_time_limit_0", R.layout.item_intimate_wishes_gift_time_limit);
      layoutIdMap.put("layout/item_intimate_wishes_record_0", R.layout.item_intimate_wishes_record);
      layoutIdMap.put("layout/item_intimate_wishes_result_0", R.layout.item_intimate_wishes_result);
      layoutIdMap.put("layout/item_invite_battle_0", R.layout.item_invite_battle);
      layoutIdMap.put("layout/item_ktv_score_explain_0", R.layout.item_ktv_score_explain);
      layoutIdMap.put("layout/item_ktv_score_rank_0", R.layout.item_ktv_score_rank);
      layoutIdMap.put("layout/item_ktv_score_rank_top3_0", R.layout.item_ktv_score_rank_top3);
      layoutIdMap.put("layout/item_ktv_song_rank_0", R.layout.item_ktv_song_rank);
      layoutIdMap.put("layout/item_ktv_song_rank_top3_0", R.layout.item_ktv_song_rank_top3);
      layoutIdMap.put("layout/item_manage_room_naming_0", R.layout.item_manage_room_naming);
      layoutIdMap.put("layout/item_my_fleet_0", R.layout.item_my_fleet);
      layoutIdMap.put("layout/item_online_member_0", R.layout.item_online_member);
      layoutIdMap.put("layout/item_pick_star_get_coin_record_0", R.layout.item_pick_star_get_coin_record);
      layoutIdMap.put("layout/item_pick_star_task_new_0", R.layout.item_pick_star_task_new);
      layoutIdMap.put("layout/item_pick_star_task_title_0", R.layout.item_pick_star_task_title);
      layoutIdMap.put("layout/item_play_ground_record_0", R.layout.item_play_ground_record);
      layoutIdMap.put("layout/item_playmate_topic_0", R.layout.item_playmate_topic);
      layoutIdMap.put("layout/item_prayer_gift_detail_0", R.layout.item_prayer_gift_detail);
      layoutIdMap.put("layout/item_refine_treasure_champion_reward_0", R.layout.item_refine_treasure_champion_reward);
      layoutIdMap.put("layout/item_refine_treasure_mine_0", R.layout.item_refine_treasure_mine);
      layoutIdMap.put("layout/item_refine_treasure_mine_title_0", R.layout.item_refine_treasure_mine_title);
      layoutIdMap.put("layout/item_refine_treasure_record_0", R.layout.item_refine_treasure_record);
      layoutIdMap.put("layout/item_refine_treasure_record_child_0", R.layout.item_refine_treasure_record_child);
      layoutIdMap.put("layout/item_refine_treasure_result_0", R.layout.item_refine_treasure_result);
      layoutIdMap.put("layout/item_refine_treasure_reward_0", R.layout.item_refine_treasure_reward);
      layoutIdMap.put("layout/item_refine_treasure_reward_child_0", R.layout.item_refine_treasure_reward_child);
      layoutIdMap.put("layout/item_relation_box_get_record_0", R.layout.item_relation_box_get_record);
      layoutIdMap.put("layout/item_relation_box_open_record_0", R.layout.item_relation_box_open_record);
      layoutIdMap.put("layout/item_relation_box_result_0", R.layout.item_relation_box_result);
      layoutIdMap.put("layout/item_relation_list_check_in_0", R.layout.item_relation_list_check_in);
      layoutIdMap.put("layout/item_relation_team_invite_0", R.layout.item_relation_team_invite);
      layoutIdMap.put("layout/item_room_collection_music_0", R.layout.item_room_collection_music);
      layoutIdMap.put("layout/item_room_dark_mode_open_0", R.layout.item_room_dark_mode_open);
      layoutIdMap.put("layout/item_room_data_singer_month_st_0", R.layout.item_room_data_singer_month_st);
      layoutIdMap.put("layout/item_room_dating_anonymous_wait_user_0", R.layout.item_room_dating_anonymous_wait_user);
      layoutIdMap.put("layout/item_room_dating_role_play_choice_0", R.layout.item_room_dating_role_play_choice);
      layoutIdMap.put("layout/item_room_dating_role_play_expand_0", R.layout.item_room_dating_role_play_expand);
      layoutIdMap.put("layout/item_room_fans_club_exit_notify_0", R.layout.item_room_fans_club_exit_notify);
      layoutIdMap.put("layout/item_room_fans_club_level_record_0", R.layout.item_room_fans_club_level_record);
      layoutIdMap.put("layout/item_room_fans_club_mission_0", R.layout.item_room_fans_club_mission);
      layoutIdMap.put("layout/item_room_fans_club_rank_child_0", R.layout.item_room_fans_club_rank_child);
      layoutIdMap.put("layout/item_room_fans_club_rank_my_fans_0", R.layout.item_room_fans_club_rank_my_fans);
      layoutIdMap.put("layout/item_room_fans_club_record_child_0", R.layout.item_room_fans_club_record_child);
      layoutIdMap.put("layout/item_room_fans_club_total_rank_0", R.layout.item_room_fans_club_total_rank);
      layoutIdMap.put("layout/item_room_fans_club_upgrade_0", R.layout.item_room_fans_club_upgrade);
      layoutIdMap.put("layout/item_room_fans_interaction_result_0", R.layout.item_room_fans_interaction_result);
      layoutIdMap.put("layout/item_room_fans_interaction_user_0", R.layout.item_room_fans_interaction_user);
      layoutIdMap.put("layout/item_room_frame_0", R.layout.item_room_frame);
      layoutIdMap.put("layout/item_room_game_micro_pk_record_0", R.layout.item_room_game_micro_pk_record);
      layoutIdMap.put("layout/item_room_game_over_user_card_0", R.layout.item_room_game_over_user_card);
      layoutIdMap.put("layout/item_room_guard_pk_rank_0", R.layout.item_room_guard_pk_rank);
      layoutIdMap.put("layout/item_room_hand_in_hand_notice_rank_0", R.layout.item_room_hand_in_hand_notice_rank);
      layoutIdMap.put("layout/item_room_hand_in_hand_rank_0", R.layout.item_room_hand_in_hand_rank);
      layoutIdMap.put("layout/item_room_kick_protect_camp_rank_child_0", R.layout.item_room_kick_protect_camp_rank_child);
      layoutIdMap.put("layout/item_room_kick_protect_rank_child_0", R.layout.item_room_kick_protect_rank_child);
      layoutIdMap.put("layout/item_room_ktv_music_choose_0", R.layout.item_room_ktv_music_choose);
      layoutIdMap.put("layout/item_room_lucky_rank_0", R.layout.item_room_lucky_rank);
      layoutIdMap.put("layout/item_room_music_add_type_0", R.layout.item_room_music_add_type);
      layoutIdMap.put("layout/item_room_music_friend_share_0", R.layout.item_room_music_friend_share);
      layoutIdMap.put("layout/item_room_music_my_playlist_0", R.layout.item_room_music_my_playlist);
      layoutIdMap.put("layout/item_room_music_playlist_0", R.layout.item_room_music_playlist);
      layoutIdMap.put("layout/item_room_name_integral_day_0", R.layout.item_room_name_integral_day);
      layoutIdMap.put("layout/item_room_naming_0", R.layout.item_room_naming);
      layoutIdMap.put("layout/item_room_parking_lot_0", R.layout.item_room_parking_lot);
      layoutIdMap.put("layout/item_room_party_record_0", R.layout.item_room_party_record);
      layoutIdMap.put("layout/item_room_pk_qualifying_all_room_rank_0", R.layout.item_room_pk_qualifying_all_room_rank);
      layoutIdMap.put("layout/item_room_pk_qualifying_all_room_rank_top3_0", R.layout.item_room_pk_qualifying_all_room_rank_top3);
      layoutIdMap.put("layout/item_room_pk_qualifying_contribute_rank_user_0", R.layout.item_room_pk_qualifying_contribute_rank_user);
      layoutIdMap.put("layout/item_room_pk_qualifying_contribute_rank_user_top3_0", R.layout.item_room_pk_qualifying_contribute_rank_user_top3);
      layoutIdMap.put("layout/item_room_pk_qualifying_contribute_user_0", R.layout.item_room_pk_qualifying_contribute_user);
      layoutIdMap.put("layout/item_room_pk_qualifying_contribute_user_top3_0", R.layout.item_room_pk_qualifying_contribute_user_top3);
      layoutIdMap.put("layout/item_room_pk_qualifying_cur_pk_record_0", R.layout.item_room_pk_qualifying_cur_pk_record);
      layoutIdMap.put("layout/item_room_pk_qualifying_his_season_record_0", R.layout.item_room_pk_qualifying_his_season_record);
      layoutIdMap.put("layout/item_room_pk_qualifying_my_room_0", R.layout.item_room_pk_qualifying_my_room);
      layoutIdMap.put("layout/item_room_pk_qualifying_pking_0", R.layout.item_room_pk_qualifying_pking);
      layoutIdMap.put("layout/item_room_pk_qualifying_week_room_rank_0", R.layout.item_room_pk_qualifying_week_room_rank);
      layoutIdMap.put("layout/item_room_pk_qualifying_week_room_rank_top3_0", R.layout.item_room_pk_qualifying_week_room_rank_top3);
      layoutIdMap.put("layout/item_room_playmate_award_0", R.layout.item_room_playmate_award);
      // layout/item_room_playmate_god_order_slot_0 maps to the layout that layoutGroups numbers
      // 351, the first of createBindingForLayout's block.
      layoutIdMap.put("layout/item_room_playmate_god_order_slot_0", R.layout.item_room_playmate_god_order_slot);
      layoutIdMap.put("layout/item_room_playmate_invite_user_0", R.layout.item_room_playmate_invite_user);
      layoutIdMap.put("layout/item_room_prayer_record_0", R.layout.item_room_prayer_record);
      layoutIdMap.put("layout/item_room_scene_rank_0", R.layout.item_room_scene_rank);
      layoutIdMap.put("layout/item_room_singer_order_st_0", R.layout.item_room_singer_order_st);
      layoutIdMap.put("layout/item_room_singer_st_0", R.layout.item_room_singer_st);
      layoutIdMap.put("layout/item_room_skin_0", R.layout.item_room_skin);
      layoutIdMap.put("layout/item_room_star_rank_child_0", R.layout.item_room_star_rank_child);
      layoutIdMap.put("layout/item_room_star_rank_child_top_0", R.layout.item_room_star_rank_child_top);
      layoutIdMap.put("layout/item_room_theme_0", R.layout.item_room_theme);
      layoutIdMap.put("layout/item_room_treasure_real_time_rank_0", R.layout.item_room_treasure_real_time_rank);
      layoutIdMap.put("layout/item_search_room_new_0", R.layout.item_search_room_new);
      layoutIdMap.put("layout/item_service_exchange_record_0", R.layout.item_service_exchange_record);
      layoutIdMap.put("layout/item_service_points_record_0", R.layout.item_service_points_record);
      layoutIdMap.put("layout/item_service_price_detail_0", R.layout.item_service_price_detail);
      layoutIdMap.put("layout/item_service_type_add_0", R.layout.item_service_type_add);
      layoutIdMap.put("layout/item_singer_order2_0", R.layout.item_singer_order2);
      layoutIdMap.put("layout/item_snatch_over_0", R.layout.item_snatch_over);
      layoutIdMap.put("layout/item_stage_performance_rank_0", R.layout.item_stage_performance_rank);
      layoutIdMap.put("layout/layout_ktv_grab_my_rank_0", R.layout.layout_ktv_grab_my_rank);
      layoutIdMap.put("layout/layout_room_pk_qualifying_endorse_room_0", R.layout.layout_room_pk_qualifying_endorse_room);
      layoutIdMap.put("layout/layout_text_match_end_0", R.layout.layout_text_match_end);
      layoutIdMap.put("layout/room_bottom_control_layout_0", R.layout.room_bottom_control_layout);
      layoutIdMap.put("layout/view_room_center_bg_common_0", R.layout.view_room_center_bg_common);
      layoutIdMap.put("layout/view_room_center_bg_common_playmate_0", R.layout.view_room_center_bg_common_playmate);
      layoutIdMap.put("layout/view_room_center_bottom_common_0", R.layout.view_room_center_bottom_common);
      layoutIdMap.put("layout/view_room_center_bottom_common_playmate_0", R.layout.view_room_center_bottom_common_playmate);
      layoutIdMap.put("layout/view_room_center_float_0", R.layout.view_room_center_float);
      layoutIdMap.put("layout/view_room_center_float_common_playmate_0", R.layout.view_room_center_float_common_playmate);
      layoutIdMap.put("layout/view_room_center_float_second_0", R.layout.view_room_center_float_second);
      layoutIdMap.put("layout/view_room_center_head_common_0", R.layout.view_room_center_head_common);
      layoutIdMap.put("layout/view_room_center_head_common_playmate_0", R.layout.view_room_center_head_common_playmate);
      layoutIdMap.put("layout/view_room_center_im_common_0", R.layout.view_room_center_im_common);
      layoutIdMap.put("layout/view_room_center_im_common_playmate_0", R.layout.view_room_center_im_common_playmate);
      layoutIdMap.put("layout/view_room_center_label_common_0", R.layout.view_room_center_label_common);
      layoutIdMap.put("layout/view_room_center_label_game_0", R.layout.view_room_center_label_game);
      layoutIdMap.put("layout/view_room_center_label_ktv_grab_0", R.layout.view_room_center_label_ktv_grab);
      layoutIdMap.put("layout/view_room_center_seat_common_0", R.layout.view_room_center_seat_common);
      layoutIdMap.put("layout/view_room_center_seat_common_playmate_0", R.layout.view_room_center_seat_common_playmate);
      // The last of the 390 entries, matching view_room_fans_privilege at local id 390.
      layoutIdMap.put("layout/view_room_fans_privilege_0", R.layout.view_room_fans_privilege);
    }

    /**
     * Private constructor, so the class only carries its static table and is never instantiated.
     */
    private LayoutIdMap() {
    }

  }

  // Maps a binding variable id to its variable name.
  public static class VariableNames {

    /**
     * Indexed by binding variable id. convertBrIdToString reads it and gets null for any id not
     * put below.
     */
    static final SparseArray<String> variableNames;

    static {
      // The capacity of 4 matches the four entries.
      variableNames = new SparseArray<String>(4);
      // Id 0 is "_all", and ids 1 to 3 follow as item, itemClick and vm.
      variableNames.put(0, "_all");
      variableNames.put(1, "item");
      variableNames.put(2, "itemClick");
      // vm is id 3, the largest. An id of 4 or more has no name here.
      variableNames.put(3, "vm");
    }

    /**
     * Private constructor, so the class only holds the static array.
     */
    private VariableNames() {
    }
  }
}
