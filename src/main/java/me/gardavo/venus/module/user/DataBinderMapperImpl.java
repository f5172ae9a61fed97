/*
 * Builds data binding objects for the layouts of this module. getDataBinder turns an R.layout id
 * into an internal index from 1 to 322 through layoutIdLookup. It then passes the index, the root
 * view and the view's tag to one of seven group methods. Each group method checks the tag against
 * the single accepted string "layout/<name>_0", then constructs the matching BindingImpl or
 * throws. getLayoutId works the other way, from such a tag string back to the R.layout id, through
 * the lazily built LayoutIdHolder map, while convertBrIdToString names binding variable ids
 * through BrIdNameHolder and collectDependencies supplies four other modules' mappers. Every
 * method of the outer class first offers its call to the Robust PatchProxy hook through the shared
 * static changeQuickRedirect and returns the hook's result whenever it reports support.
 */
package me.gardavo.venus.module.user;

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
import me.gardavo.venus.module.user.databinding.ActivityActiveCenterVenusBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityGoldTeacherCenterBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityAllPlayingBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityAuthenticationBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityChangeHistoryCoverBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityChangeHistoryHeadImgBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityChatSetBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityCollectorCelebrityRankBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityCouponListBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityCpZone100EventBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityCpZoneAlbumBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityCpZoneAlbumDetailBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityCpZoneAlbumPhotoViewerBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityCpZoneAlbumUploadPhotoBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityCpZoneAnniversaryBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityCpZoneAnniversaryDetailBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityCpZoneBbsBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityCpZoneBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityCpZoneFriendZoneBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityCpZoneLevelBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityCpZoneRankBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityCpZoneReceivedBlessingBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityCpZoneRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityCpZoneScoreRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityCpZoneSetOpenScreenBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityCpZoneTogetherSleepBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityDailyRechargePackBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityDreamVoyageAwardBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityDreamVoyageBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityDreamVoyageOccupyRankBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityDreamVoyageRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityDreamVoyageTravelRankBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityFeedbackBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityFollowAndFansBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityInterceptedFollowUserBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityInviteIncome2BindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityInviteRedPacketBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityInviteRedPacketHelpRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityJoinChatGroupSetBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityLeaveMsgBlackListBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityMoreSettingBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityMyInviteRedPacketBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityNewUserTaskBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityNobleAchieveBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityNobleValueExpiredNoticeBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityOldFriendBountryRewardRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityOldFriendBountyBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityOldFriendBountyExchangeRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityPersonCardBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityPersonNicknameRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityReBackQaBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityRebackPromiseBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityRedemptionCodeRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityRelationMaterialBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityRelationMaterialRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityRelationRecentlyUsersBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityRelationShipParkBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityRelationShipSetBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityRelationSignRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityRelationSkinSelectorBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityRelationSynMyMaterialsBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityRelationSyntheticMaterialBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityRelationUpgradeBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityRelationUpgradeInviteBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityRelationUpgradeMaterialTaskBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityRoomUserCardShowBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivitySingCabaretInfoBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivitySingerApplyBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivitySingerCertificationBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivitySingerCertificationInReviewBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivitySingerInfoBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivitySingerMissionBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivitySingerRecommendBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivitySingerRequestSongPayBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivitySingerUploadSongBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivitySingerUserSongsBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityStarGodApplyBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityStarGodInfoBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityStarGodLevelRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityStarGodSkillPreviewBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityToolsRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityUnBindPhoneSelfBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityUnBindPhoneSelfInputIdBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityUnBindPhoneSelfInputNewPhoneBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityUserFaceIdentifyFailBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityUserGiftWallBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityUserMySongListBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityUserOtherSongListBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityUserRelationTaskBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityUserSelfUnbindingBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityUserStatePondBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityUserStatePondRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogColorRemarkPreviewBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogCpZone100EventDetailBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogCpZone100EventEditBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogCpZone100EventInfoBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogCpZoneAnniversaryHalfBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogCpZoneAnniversaryShareBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogCpZoneEditAnniversaryBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogCpZoneHonoraryFunctionBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogCpZoneInnerShareBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogCpZoneInviteRoomBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogCpZoneLevelUpgradeBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogCpZoneSetWelcomeBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogCpZoneShareBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogCpZoneSignBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogCpZoneUpgradeBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogDailyRechargeContinuousRuleBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogDailyRechargeResultBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogDailyRechargeTicketResultBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogDreamVoyageChooseIslandBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogDreamVoyageFindFriendBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogDreamVoyageFlyTicketBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogDreamVoyageLandingModeBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogDreamVoyageRecordSelectTimeBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogDreamVoyageTravelAwardBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogGreatAuthProcessBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogGreatAuthProcessStarBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogGreatInviteNewUserBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogGreatTaskIntroduceBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogInputCustomTextBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogInviteRedPacketActendBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogInviteRedPacketActingBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogLogOffRealNameAuthBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogLogOffRealNameAuthPreBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogLoverLinkPriceSetBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogOldFriendContractAbandonFriendBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogOldFriendContractFriendBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogOldFriendContractRewardBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogOldFriendExchangeGiftBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogOldFriendInviteFriendBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogOldFriendSearchUserBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogPersonPageMatchRequestBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogPersonPageMoreBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogQuietlyFollowPreviewBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogReceiveRelationExperienceBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogRelationExperienceRewardDetailBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogRelationMaterialRemarkBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogRelationPrivilegeSettingBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogRelationRankAwardBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogRelationShipChangeAwardBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogRelationShipEditLevelNameBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogRelationSynMaterialResultBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogRelationUpgradeTipBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogRelationshipIntroductionBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogRoomReceiveOrderGreatGodInviteRuleBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogShareImageBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogSingCabaretBindBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogSingerAlbumBgBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogSingerBindRoomBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogSingerOrderCommentBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogStarGodMouldPreviewBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogUseOnlyNiicknameCardBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogUseRelationAccExpPackageBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogUserRelationReissueBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogUserSelfUnbindBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogUserVoiceMatchOpenAnonymousBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogVoiceMatchLoveAcceptOrdersTipBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentCollectorCelebrityRankBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentCpZoneAlbumMainBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentCpZoneBbsMainBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentCpZoneNoticeBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentCpZoneScoreItemBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentCpZoneSettingBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentCpZoneSystemNotifyBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentDailyRechargeRewardBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentDailyRechargeTicketBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentDreamVoyageAwardChildBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentDreamVoyageOccupyHistoryRankChildBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentDreamVoyageOccupyRankChildBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentDreamVoyageRecordChildBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentDreamVoyageTravelCurrentRankBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentDreamVoyageTravelHistoryRankBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentGreatAllOrderListBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentGreatTaskListBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentHaveSkinBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentLianghaoMallBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentMyFansBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentMyFollowBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentMyFriendPlayingBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentOldFriendContractBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentOldFriendGetTaskBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentOldFriendStoreBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentOrderGuruExplainMainBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentOrderGuruExplainStarBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentOrderStarGodInfoBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentPlayingNearbyBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentQuietlyFollowBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentReBackPromiseScoreTaskBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentRecallChildItem1BindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentRecallChildItem2BindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentRecallIncomeBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentRelationUpgradeMyMaterialsBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentRoomOrderRecentlyBossBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentRoomReceiveOrderGreatGodBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentToolsRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentUserGiftWallBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentUserGiftWallSetBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentUserVoiceMatchRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemActiveCenterVenusBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemChangeHistoryCoverBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemChangeHistoryHeadImgBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCollectorCelebrityRankBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCouponBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZone100EventBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneAlbumBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneAlbumPhotoBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneAnniversaryBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneAnniversaryTopBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneBgBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneBgBottomBtnBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneFriendZoneBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneInfoAlbumBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneInfoBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneLeaveMessageBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneMainAlbumPhotoBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneMainAlbumTitleBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneMainDynamicEmptyBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneMyRankBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneRankBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneRankTop1BindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneReceivedBlessingBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneRencentVisitorsBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneScoreItemBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneShareUserBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneSignDayBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneSystemNotifyBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneUploadPhotoAlbumBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemDailyRechargePrizePoolBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemDailyRechargeResultBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemDailyRechargeRewardBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemDailyRechargeTicketBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemDailyRechargeTicketResultBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemDreamVoyageAwardChildBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemDreamVoyageFriendBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemDreamVoyageIslandChooseBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemDreamVoyageOccupyHistoryRankChildBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemDreamVoyageOccupyRankChildBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemDreamVoyageRecordChildBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemDreamVoyageTravelCurrentRankBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemDreamVoyageTravelHistoryRankBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemGreatTaskListBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemGreatTaskTitleBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemGridUserGiftShowAreaBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemGridUserGiftWallBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemHaveRelationSkinBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemHaveScenesSkinBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemInterceptedFollowUserBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemInviteExclusiveSpaceBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemInviteRedPacketHelpRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemLeaveMsgBlackListBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemMyFansTabBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemMyFollowTabBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemMyFriendPlayingBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemMyInviteRedPacketBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemNobleValueExpiredNoticeBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemOldFriendBountyExchangeRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemOldFriendBountyRewardRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemOldFriendContractBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemOldFriendContractEmptyBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemOldFriendContractTopBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemOldFriendGetTaskBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemOldFriendStoreBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemPersonNicknameRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemPersonNicknameRecordCurrentBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemPersonNicknameRecordEmptyBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemPlayingNearbyBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemQuietlyFollowBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemQuietlyFollowTopBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemReBackPromiseScoreTaskBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemRecallChildItem1BindingImpl;
import me.gardavo.venus.module.user.databinding.ItemRecallChildItem2BindingImpl;
import me.gardavo.venus.module.user.databinding.ItemReceiveOrderGreatGodBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemReceiveOrderGreatGodOnlineBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemReceiveOrderGreatGodTitleBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemRedemptionCodeRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemRelationMaterialChildBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemRelationMaterialRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemRelationMaterialRemarkBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemRelationRecentlyUsersBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemRelationSignRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemRelationSynMyMaterialsBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemRelationUpgradeInviteBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemRelationUpgradeMaterialTaskBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemRelationUpgradeMaterialTaskTitleBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemRoomOrderRecentlyBossBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemRoomOrderRecentlyBossTitleBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemSingCabaretInfoBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemSingerAlbumBgBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemSingerEditSongBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemSingerInfoSongBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemSingerMissionBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemSingerMissionTopBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemSingerOrderBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemSingerRecommendBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemSingerUserSongsBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemStarGodInfoBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemStarGodLevelRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemStarGodLevelRecordCompleteBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemStarGodLevelRecordNoDataBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemStarGodLevelRecordRewardBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemToolsRecordHeadBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemToolsRecordItemBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemToolsRecordTipsBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemUserGiftWallSetBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemUserRelationTaskBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemUserStatePondBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemUserStatePondEmptyBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemUserStatePondRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemUserVoiceMatchRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemUserVoiceMatchRecordFootBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemZoneActionBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemZoneDynamicCommemorationDayBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemZoneDynamicImageTextBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemZoneDynamicRelationUpgradeBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemZoneDynamicTitleBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemZoneInteractiveMessageBindingImpl;
import me.gardavo.venus.module.user.databinding.LayoutUserGiftWallHeadBindingImpl;
import me.gardavo.venus.module.user.databinding.LayoutUserGiftWallSearchBindingImpl;
import me.gardavo.venus.module.user.databinding.LayoutUserGiftWallTabBindingImpl;
import me.gardavo.venus.module.user.databinding.ViewPersonPageErrorTipBindingImpl;

/**
 * Extends the androidx DataBinderMapper and implements getDataBinder (two overloads), getLayoutId
 * and convertBrIdToString. It also overrides collectDependencies to name the mappers of other
 * modules. State is static: the two lookup tables are filled once by static initializers and never
 * modified after, and changeQuickRedirect is the only field that code outside the class can
 * assign.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Each LAYOUT_ID_n constant in this long run holds the value n, and n always lies in 1 to 321,
     * the same range as the internal indices assigned in the static block below. Those indices
     * come only from the literals in the static block's put calls, so changing a value in this run
     * does not move any layout to another index or group method.
     */
    private static final int LAYOUT_ID_59 = 59;
    private static final int LAYOUT_ID_317 = 317;
    private static final int LAYOUT_ID_101 = 101;
    private static final int LAYOUT_ID_23 = 23;
    private static final int LAYOUT_ID_21 = 21;
    /**
     * Each GROUP_ID_k constant holds k. The values found in this run are 2, 3, 4, 6 and 7, all
     * within 1 to 7, the range of the 1-based LAYOUT_GROUP_ numbers declared after the group
     * methods.
     */
    private static final int GROUP_ID_3 = 3;
    private static final int LAYOUT_ID_291 = 291;
    private static final int LAYOUT_ID_173 = 173;
    private static final int LAYOUT_ID_64 = 64;
    private static final int LAYOUT_ID_304 = 304;
    private static final int LAYOUT_ID_200 = 200;
    private static final int LAYOUT_ID_248 = 248;
    private static final int LAYOUT_ID_158 = 158;
    private static final int LAYOUT_ID_47 = 47;
    private static final int LAYOUT_ID_171 = 171;
    private static final int LAYOUT_ID_138 = 138;
    private static final int LAYOUT_ID_285 = 285;
    private static final int LAYOUT_ID_253 = 253;
    private static final int LAYOUT_ID_305 = 305;
    private static final int LAYOUT_ID_216 = 216;
    private static final int LAYOUT_ID_211 = 211;
    private static final int LAYOUT_ID_312 = 312;
    private static final int LAYOUT_ID_236 = 236;
    private static final int LAYOUT_ID_94 = 94;
    private static final int LAYOUT_ID_43 = 43;
    private static final int LAYOUT_ID_210 = 210;
    private static final int LAYOUT_ID_294 = 294;
    private static final int LAYOUT_ID_175 = 175;
    private static final int LAYOUT_ID_193 = 193;
    private static final int LAYOUT_ID_108 = 108;
    private static final int LAYOUT_ID_97 = 97;
    /**
     * 1 is the lowest internal index handed out. Index 0 is never assigned because getDataBinder
     * reads 0 back from layoutIdLookup as the sign that a layout does not belong to this module.
     */
    private static final int FIRST_LAYOUT_ID = 1;
    private static final int LAYOUT_ID_77 = 77;
    private static final int LAYOUT_ID_228 = 228;
    private static final int LAYOUT_ID_11 = 11;
    private static final int LAYOUT_ID_48 = 48;
    private static final int LAYOUT_ID_245 = 245;
    /**
     * Holds 2, one of the GROUP_ID_k values described at GROUP_ID_3; like the others it equals its
     * own suffix.
     */
    private static final int GROUP_ID_2 = 2;
    private static final int LAYOUT_ID_264 = 264;
    private static final int LAYOUT_ID_14 = 14;
    private static final int LAYOUT_ID_201 = 201;
    private static final int LAYOUT_ID_203 = 203;
    private static final int LAYOUT_ID_205 = 205;
    private static final int LAYOUT_ID_287 = 287;
    private static final int LAYOUT_ID_316 = 316;
    private static final int LAYOUT_ID_146 = 146;
    private static final int LAYOUT_ID_157 = 157;
    private static final int LAYOUT_ID_272 = 272;
    private static final int LAYOUT_ID_278 = 278;
    private static final int LAYOUT_ID_132 = 132;
    private static final int LAYOUT_ID_143 = 143;
    private static final int LAYOUT_ID_208 = 208;
    private static final int LAYOUT_ID_290 = 290;
    private static final int LAYOUT_ID_134 = 134;
    private static final int LAYOUT_ID_145 = 145;
    private static final int LAYOUT_ID_130 = 130;
    private static final int LAYOUT_ID_189 = 189;
    private static final int LAYOUT_ID_5 = 5;
    private static final int LAYOUT_ID_120 = 120;
    private static final int LAYOUT_ID_56 = 56;
    private static final int LAYOUT_ID_235 = 235;
    private static final int LAYOUT_ID_183 = 183;
    private static final int LAYOUT_ID_207 = 207;
    private static final int LAYOUT_ID_37 = 37;
    private static final int LAYOUT_ID_284 = 284;
    /**
     * Holds 4; the 1-based group number 4 is the one that createBindingForLayouts151To200 serves,
     * indices 151 to 200.
     */
    private static final int GROUP_ID_4 = 4;
    private static final int LAYOUT_ID_8 = 8;
    private static final int LAYOUT_ID_302 = 302;
    private static final int LAYOUT_ID_276 = 276;
    private static final int LAYOUT_ID_257 = 257;
    private static final int LAYOUT_ID_141 = 141;
    private static final int LAYOUT_ID_230 = 230;
    private static final int LAYOUT_ID_160 = 160;
    private static final int LAYOUT_ID_41 = 41;
    private static final int LAYOUT_ID_30 = 30;
    private static final int LAYOUT_ID_61 = 61;
    private static final int LAYOUT_ID_98 = 98;
    private static final int LAYOUT_ID_96 = 96;
    private static final int LAYOUT_ID_140 = 140;
    private static final int LAYOUT_ID_69 = 69;
    private static final int LAYOUT_ID_165 = 165;
    private static final int LAYOUT_ID_80 = 80;
    private static final int LAYOUT_ID_147 = 147;
    private static final int LAYOUT_ID_298 = 298;
    private static final int LAYOUT_ID_250 = 250;
    private static final int LAYOUT_ID_119 = 119;
    private static final int LAYOUT_ID_255 = 255;
    private static final int LAYOUT_ID_225 = 225;
    private static final int LAYOUT_ID_301 = 301;
    private static final int LAYOUT_ID_110 = 110;
    private static final int LAYOUT_ID_136 = 136;
    private static final int LAYOUT_ID_81 = 81;
    private static final int LAYOUT_ID_170 = 170;
    private static final int LAYOUT_ID_53 = 53;
    private static final int LAYOUT_ID_38 = 38;
    private static final int LAYOUT_ID_72 = 72;
    private static final int LAYOUT_ID_318 = 318;
    private static final int LAYOUT_ID_29 = 29;
    private static final int LAYOUT_ID_162 = 162;
    private static final int LAYOUT_ID_155 = 155;
    private static final int LAYOUT_ID_242 = 242;
    private static final int LAYOUT_ID_45 = 45;
    private static final int LAYOUT_ID_181 = 181;
    private static final int LAYOUT_ID_292 = 292;
    private static final int LAYOUT_ID_144 = 144;
    private static final int LAYOUT_ID_229 = 229;
    private static final int LAYOUT_ID_114 = 114;
    private static final int LAYOUT_ID_268 = 268;
    private static final int LAYOUT_ID_156 = 156;
    private static final int LAYOUT_ID_307 = 307;
    private static final int LAYOUT_ID_102 = 102;
    private static final int LAYOUT_ID_299 = 299;
    private static final int LAYOUT_ID_118 = 118;
    private static final int LAYOUT_ID_159 = 159;
    private static final int LAYOUT_ID_99 = 99;
    private static final int LAYOUT_ID_92 = 92;
    private static final int LAYOUT_ID_70 = 70;
    private static final int LAYOUT_ID_154 = 154;
    private static final int LAYOUT_ID_177 = 177;
    private static final int LAYOUT_ID_239 = 239;
    private static final int LAYOUT_ID_71 = 71;
    private static final int LAYOUT_ID_15 = 15;
    private static final int LAYOUT_ID_128 = 128;
    private static final int LAYOUT_ID_199 = 199;
    private static final int LAYOUT_ID_269 = 269;
    private static final int LAYOUT_ID_109 = 109;
    private static final int LAYOUT_ID_220 = 220;
    private static final int LAYOUT_ID_261 = 261;
    private static final int LAYOUT_ID_251 = 251;
    private static final int LAYOUT_ID_42 = 42;
    private static final int LAYOUT_ID_16 = 16;
    private static final int LAYOUT_ID_55 = 55;
    private static final int LAYOUT_ID_179 = 179;
    private static final int LAYOUT_ID_116 = 116;
    private static final int LAYOUT_ID_240 = 240;
    private static final int LAYOUT_ID_107 = 107;
    private static final int LAYOUT_ID_12 = 12;
    private static final int LAYOUT_ID_202 = 202;
    private static final int LAYOUT_ID_35 = 35;
    private static final int LAYOUT_ID_9 = 9;
    private static final int LAYOUT_ID_27 = 27;
    /**
     * The hook target passed to every PatchProxy.proxy call in this class, shared by all instances
     * because it is static. It has no initializer, so it starts as null. Because it is public,
     * code outside this class can assign it while the app runs, and every later call to any method
     * here then consults the new value.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final int LAYOUT_ID_51 = 51;
    private static final int LAYOUT_ID_231 = 231;
    private static final int LAYOUT_ID_243 = 243;
    private static final int LAYOUT_ID_204 = 204;
    private static final int LAYOUT_ID_133 = 133;
    private static final int LAYOUT_ID_283 = 283;
    private static final int LAYOUT_ID_54 = 54;
    private static final int LAYOUT_ID_89 = 89;
    private static final int LAYOUT_ID_46 = 46;
    private static final int LAYOUT_ID_280 = 280;
    private static final int LAYOUT_ID_139 = 139;
    private static final int LAYOUT_ID_19 = 19;
    private static final int LAYOUT_ID_277 = 277;
    private static final int LAYOUT_ID_50 = 50;
    private static final int LAYOUT_ID_176 = 176;
    private static final int LAYOUT_ID_68 = 68;
    private static final int LAYOUT_ID_86 = 86;
    private static final int LAYOUT_ID_20 = 20;
    private static final int LAYOUT_ID_184 = 184;
    private static final int LAYOUT_ID_238 = 238;
    private static final int LAYOUT_ID_74 = 74;
    /**
     * Holds 7, the highest group number; group 7 is the one for indices 301 to 350, served by
     * createBindingForLayouts301To350.
     */
    private static final int GROUP_ID_7 = 7;
    private static final int LAYOUT_ID_58 = 58;
    private static final int LAYOUT_ID_127 = 127;
    private static final int LAYOUT_ID_90 = 90;
    private static final int LAYOUT_ID_190 = 190;
    private static final int LAYOUT_ID_273 = 273;
    private static final int LAYOUT_ID_281 = 281;
    private static final int LAYOUT_ID_321 = 321;
    private static final int LAYOUT_ID_178 = 178;
    private static final int LAYOUT_ID_168 = 168;
    private static final int LAYOUT_ID_252 = 252;
    private static final int LAYOUT_ID_57 = 57;
    private static final int LAYOUT_ID_206 = 206;
    private static final int LAYOUT_ID_196 = 196;
    private static final int LAYOUT_ID_275 = 275;
    private static final int LAYOUT_ID_212 = 212;
    private static final int LAYOUT_ID_85 = 85;
    private static final int LAYOUT_ID_125 = 125;
    private static final int LAYOUT_ID_126 = 126;
    private static final int LAYOUT_ID_153 = 153;
    private static final int LAYOUT_ID_164 = 164;
    private static final int LAYOUT_ID_244 = 244;
    private static final int LAYOUT_ID_306 = 306;
    private static final int LAYOUT_ID_274 = 274;
    private static final int LAYOUT_ID_221 = 221;
    private static final int LAYOUT_ID_180 = 180;
    private static final int LAYOUT_ID_52 = 52;
    private static final int LAYOUT_ID_65 = 65;
    private static final int LAYOUT_ID_137 = 137;
    private static final int LAYOUT_ID_93 = 93;
    private static final int LAYOUT_ID_39 = 39;
    private static final int LAYOUT_ID_310 = 310;
    private static final int LAYOUT_ID_73 = 73;
    private static final int LAYOUT_ID_256 = 256;
    private static final int LAYOUT_ID_122 = 122;
    private static final int LAYOUT_ID_254 = 254;
    private static final int LAYOUT_ID_76 = 76;
    private static final int LAYOUT_ID_106 = 106;
    private static final int LAYOUT_ID_185 = 185;
    private static final int LAYOUT_ID_237 = 237;
    private static final int LAYOUT_ID_223 = 223;
    private static final int LAYOUT_ID_219 = 219;
    private static final int LAYOUT_ID_241 = 241;
    private static final int LAYOUT_ID_124 = 124;
    private static final int LAYOUT_ID_279 = 279;
    private static final int LAYOUT_ID_131 = 131;
    private static final int LAYOUT_ID_259 = 259;
    private static final int LAYOUT_ID_34 = 34;
    private static final int LAYOUT_ID_148 = 148;
    private static final int LAYOUT_ID_135 = 135;
    private static final int LAYOUT_ID_262 = 262;
    private static final int LAYOUT_ID_63 = 63;
    private static final int LAYOUT_ID_320 = 320;
    private static final int LAYOUT_ID_188 = 188;
    private static final int LAYOUT_ID_209 = 209;
    private static final int LAYOUT_ID_105 = 105;
    private static final int LAYOUT_ID_82 = 82;
    private static final int LAYOUT_ID_66 = 66;
    private static final int LAYOUT_ID_150 = 150;
    private static final int LAYOUT_ID_161 = 161;
    private static final int LAYOUT_ID_163 = 163;
    private static final int LAYOUT_ID_13 = 13;
    private static final int LAYOUT_ID_111 = 111;
    private static final int LAYOUT_ID_28 = 28;
    private static final int LAYOUT_ID_18 = 18;
    private static final int LAYOUT_ID_62 = 62;
    private static final int LAYOUT_ID_88 = 88;
    private static final int LAYOUT_ID_152 = 152;
    private static final int LAYOUT_ID_83 = 83;
    private static final int LAYOUT_ID_195 = 195;
    private static final int LAYOUT_ID_234 = 234;
    private static final int LAYOUT_ID_271 = 271;
    private static final int LAYOUT_ID_249 = 249;
    private static final int LAYOUT_ID_308 = 308;
    private static final int LAYOUT_ID_198 = 198;
    private static final int LAYOUT_ID_233 = 233;
    private static final int LAYOUT_ID_174 = 174;
    private static final int LAYOUT_ID_265 = 265;
    private static final int LAYOUT_ID_213 = 213;
    private static final int LAYOUT_ID_192 = 192;
    private static final int LAYOUT_ID_314 = 314;
    private static final int LAYOUT_ID_33 = 33;
    private static final int LAYOUT_ID_197 = 197;
    private static final int LAYOUT_ID_172 = 172;
    private static final int LAYOUT_ID_24 = 24;
    private static final int LAYOUT_ID_17 = 17;
    private static final int LAYOUT_ID_78 = 78;
    private static final int LAYOUT_ID_263 = 263;
    /**
     * Holds 6, the group number whose range is 251 to 300 (50*5+1 to 50*6), served by
     * createItemBinding.
     */
    private static final int GROUP_ID_6 = 6;
    private static final int LAYOUT_ID_44 = 44;
    private static final int LAYOUT_ID_282 = 282;
    private static final int LAYOUT_ID_49 = 49;
    private static final int LAYOUT_ID_75 = 75;
    private static final int LAYOUT_ID_218 = 218;
    private static final int LAYOUT_ID_319 = 319;
    private static final int LAYOUT_ID_315 = 315;
    private static final int LAYOUT_ID_79 = 79;
    private static final int LAYOUT_ID_289 = 289;
    private static final int LAYOUT_ID_258 = 258;
    private static final int LAYOUT_ID_311 = 311;
    private static final int LAYOUT_ID_103 = 103;
    private static final int LAYOUT_ID_87 = 87;
    private static final int LAYOUT_ID_266 = 266;
    private static final int LAYOUT_ID_117 = 117;
    private static final int LAYOUT_ID_84 = 84;
    private static final int LAYOUT_ID_115 = 115;
    private static final int LAYOUT_ID_267 = 267;
    private static final int LAYOUT_ID_121 = 121;
    private static final int LAYOUT_ID_214 = 214;
    private static final int LAYOUT_ID_227 = 227;
    private static final int LAYOUT_ID_167 = 167;
    private static final int LAYOUT_ID_186 = 186;
    private static final int LAYOUT_ID_303 = 303;
    private static final int LAYOUT_ID_297 = 297;
    private static final int LAYOUT_ID_247 = 247;
    private static final int LAYOUT_ID_260 = 260;
    private static final int LAYOUT_ID_194 = 194;
    private static final int LAYOUT_ID_296 = 296;
    private static final int LAYOUT_ID_295 = 295;
    private static final int LAYOUT_ID_232 = 232;
    private static final int LAYOUT_ID_95 = 95;
    private static final int LAYOUT_ID_270 = 270;
    private static final int LAYOUT_ID_60 = 60;
    private static final int LAYOUT_ID_67 = 67;
    private static final int LAYOUT_ID_129 = 129;
    private static final int LAYOUT_ID_112 = 112;
    private static final int LAYOUT_ID_36 = 36;
    private static final int LAYOUT_ID_182 = 182;
    private static final int LAYOUT_ID_10 = 10;
    private static final int LAYOUT_ID_313 = 313;
    private static final int LAYOUT_ID_91 = 91;
    private static final int LAYOUT_ID_309 = 309;
    private static final int LAYOUT_ID_288 = 288;
    private static final int LAYOUT_ID_217 = 217;
    private static final int LAYOUT_ID_22 = 22;
    private static final int LAYOUT_ID_224 = 224;
    private static final int LAYOUT_ID_104 = 104;
    private static final int LAYOUT_ID_191 = 191;
    private static final int LAYOUT_ID_300 = 300;
    private static final int LAYOUT_ID_100 = 100;
    private static final int LAYOUT_ID_25 = 25;
    private static final int LAYOUT_ID_246 = 246;
    private static final int LAYOUT_ID_187 = 187;
    private static final int LAYOUT_ID_222 = 222;
    private static final int LAYOUT_ID_32 = 32;
    private static final int LAYOUT_ID_166 = 166;
    private static final int LAYOUT_ID_215 = 215;
    private static final int LAYOUT_ID_226 = 226;
    private static final int LAYOUT_ID_169 = 169;
    private static final int LAYOUT_ID_293 = 293;
    private static final int LAYOUT_ID_142 = 142;
    private static final int LAYOUT_ID_151 = 151;
    private static final int LAYOUT_ID_31 = 31;
    private static final int LAYOUT_ID_123 = 123;
    private static final int LAYOUT_ID_149 = 149;
    private static final int LAYOUT_ID_286 = 286;
    private static final int LAYOUT_ID_113 = 113;
    private static final int LAYOUT_ID_26 = 26;
    private static final int LAYOUT_ID_40 = 40;
    /**
     * Keys are R.layout resource ids and values are the internal indices 1 to 322 that
     * getDataBinder routes on. The constructor argument 321 is only an initial capacity, not a
     * limit: SparseIntArray grows as the static block's puts need, so every entry below is kept.
     */
    private static final SparseIntArray layoutIdLookup = new SparseIntArray(321);

  // Maps each layout resource id to its binding index.
  static {
    // Indices start at 1, never 0, because SparseIntArray.get returns 0 for a key that was never
    // put, and getDataBinder takes that 0 to mean the layout is not one of this module's.
    // activity_active_center_venus therefore gets 1, and (1-1)/50 = 0 routes it to
    // createBindingForLayouts1To50, case LAYOUT_ACTIVITYACTIVECENTERVENUS.
    layoutIdLookup.put(R.layout.activity_active_center_venus, 1);
    layoutIdLookup.put(R.layout.activity_all_playing, 2);
    layoutIdLookup.put(R.layout.activity_authentication, 3);
    layoutIdLookup.put(R.layout.activity_change_history_cover, 4);
    layoutIdLookup.put(R.layout.activity_change_history_head_img, 5);
    layoutIdLookup.put(R.layout.activity_chat_set, 6);
    layoutIdLookup.put(R.layout.activity_collector_celebrity_rank, 7);
    layoutIdLookup.put(R.layout.activity_coupon_list, 8);
    // activity_cp_zone gets 9 and activity_cp_zone100_event gets 10. The case labels in
    // createBindingForLayouts1To50 use exactly these numbers, so swapping two puts here without
    // swapping the cases would route a view to the wrong check. That check then throws
    // IllegalArgumentException because the tag names the other layout.
    layoutIdLookup.put(R.layout.activity_cp_zone, 9);
    layoutIdLookup.put(R.layout.activity_cp_zone100_event, 10);
    layoutIdLookup.put(R.layout.activity_cp_zone_album, 11);
    layoutIdLookup.put(R.layout.activity_cp_zone_album_detail, 12);
    layoutIdLookup.put(R.layout.activity_cp_zone_album_photo_viewer, 13);
    layoutIdLookup.put(R.layout.activity_cp_zone_album_upload_photo, 14);
    layoutIdLookup.put(R.layout.activity_cp_zone_anniversary, 15);
    layoutIdLookup.put(R.layout.activity_cp_zone_anniversary_detail, 16);
    layoutIdLookup.put(R.layout.activity_cp_zone_bbs, 17);
    layoutIdLookup.put(R.layout.activity_cp_zone_friend_zone, 18);
    layoutIdLookup.put(R.layout.activity_cp_zone_level, 19);
    layoutIdLookup.put(R.layout.activity_cp_zone_rank, 20);
    layoutIdLookup.put(R.layout.activity_cp_zone_received_blessing, 21);
    layoutIdLookup.put(R.layout.activity_cp_zone_record, 22);
    layoutIdLookup.put(R.layout.activity_cp_zone_score_record, 23);
    layoutIdLookup.put(R.layout.activity_cp_zone_set_open_screen, 24);
    layoutIdLookup.put(R.layout.activity_cp_zone_together_sleep, 25);
    // Every put here pairs one R.layout id with one index. If the same R.layout id were put twice,
    // SparseIntArray.put would overwrite the key and keep only the later index.
    layoutIdLookup.put(R.layout.activity_daily_recharge_pack, 26);
    layoutIdLookup.put(R.layout.activity_dream_voyage, 27);
    layoutIdLookup.put(R.layout.activity_dream_voyage_award, 28);
    layoutIdLookup.put(R.layout.activity_dream_voyage_occupy_rank, 29);
    layoutIdLookup.put(R.layout.activity_dream_voyage_record, 30);
    layoutIdLookup.put(R.layout.activity_dream_voyage_travel_rank, 31);
    layoutIdLookup.put(R.layout.activity_feedback, 32);
    layoutIdLookup.put(R.layout.activity_follow_and_fans, 33);
    layoutIdLookup.put(R.layout.activity_intercepted_follow_user, 34);
    layoutIdLookup.put(R.layout.activity_invite_income2, 35);
    layoutIdLookup.put(R.layout.activity_invite_red_packet, 36);
    layoutIdLookup.put(R.layout.activity_invite_red_packet_help_record, 37);
    layoutIdLookup.put(R.layout.activity_join_chat_group_set, 38);
    layoutIdLookup.put(R.layout.activity_leave_msg_black_list, 39);
    layoutIdLookup.put(R.layout.activity_more_setting, 40);
    layoutIdLookup.put(R.layout.activity_my_invite_red_packet, 41);
    layoutIdLookup.put(R.layout.activity_new_user_task, 42);
    layoutIdLookup.put(R.layout.activity_noble_achieve, 43);
    layoutIdLookup.put(R.layout.activity_noble_value_expired_notice, 44);
    layoutIdLookup.put(R.layout.activity_old_friend_bountry_reward_record, 45);
    layoutIdLookup.put(R.layout.activity_old_friend_bounty, 46);
    layoutIdLookup.put(R.layout.activity_old_friend_bounty_exchange_record, 47);
    layoutIdLookup.put(R.layout.activity_person_card, 48);
    layoutIdLookup.put(R.layout.activity_person_nickname_record, 49);
    // Index 50 is the last of group 0: (50-1)/50 = 0 keeps activity_re_back_qa in
    // createBindingForLayouts1To50, while index 51 on the next line gives (51-1)/50 = 1 and moves
    // to createBindingForLayouts51To100.
    layoutIdLookup.put(R.layout.activity_re_back_qa, 50);
    // First index of the second group; createBindingForLayouts51To100 starts its switch at case 51
    // with the tag layout/activity_reback_promise_0.
    layoutIdLookup.put(R.layout.activity_reback_promise, 51);
    layoutIdLookup.put(R.layout.activity_redemption_code_record, 52);
    layoutIdLookup.put(R.layout.activity_relation_material, 53);
    layoutIdLookup.put(R.layout.activity_relation_material_record, 54);
    layoutIdLookup.put(R.layout.activity_relation_recently_users, 55);
    layoutIdLookup.put(R.layout.activity_relation_ship_park, 56);
    layoutIdLookup.put(R.layout.activity_relation_ship_set, 57);
    layoutIdLookup.put(R.layout.activity_relation_sign_record, 58);
    layoutIdLookup.put(R.layout.activity_relation_skin_selector, 59);
    layoutIdLookup.put(R.layout.activity_relation_syn_my_materials, 60);
    layoutIdLookup.put(R.layout.activity_relation_synthetic_material, 61);
    layoutIdLookup.put(R.layout.activity_relation_upgrade, 62);
    layoutIdLookup.put(R.layout.activity_relation_upgrade_invite, 63);
    layoutIdLookup.put(R.layout.activity_relation_upgrade_material_task, 64);
    layoutIdLookup.put(R.layout.activity_room_user_card_show, 65);
    layoutIdLookup.put(R.layout.activity_sing_cabaret_info, 66);
    layoutIdLookup.put(R.layout.activity_singer_apply, 67);
    layoutIdLookup.put(R.layout.activity_singer_certification, 68);
    layoutIdLookup.put(R.layout.activity_singer_certification_in_review, 69);
    layoutIdLookup.put(R.layout.activity_singer_info, 70);
    layoutIdLookup.put(R.layout.activity_singer_mission, 71);
    layoutIdLookup.put(R.layout.activity_singer_recommend, 72);
    layoutIdLookup.put(R.layout.activity_singer_request_song_pay, 73);
    layoutIdLookup.put(R.layout.activity_singer_upload_song, 74);
    layoutIdLookup.put(R.layout.activity_singer_user_songs, 75);
    layoutIdLookup.put(R.layout.activity_star_god_apply, 76);
    layoutIdLookup.put(R.layout.activity_star_god_info, 77);
    layoutIdLookup.put(R.layout.activity_star_god_level_record, 78);
    layoutIdLookup.put(R.layout.activity_star_god_skill_preview, 79);
    layoutIdLookup.put(R.layout.activity_tools_record, 80);
    layoutIdLookup.put(R.layout.activity_un_bind_phone_self, 81);
    layoutIdLookup.put(R.layout.activity_un_bind_phone_self_input_id, 82);
    layoutIdLookup.put(R.layout.activity_un_bind_phone_self_input_new_phone, 83);
    layoutIdLookup.put(R.layout.activity_user_face_identify_fail, 84);
    layoutIdLookup.put(R.layout.activity_user_gift_wall, 85);
    layoutIdLookup.put(R.layout.activity_user_my_song_list, 86);
    layoutIdLookup.put(R.layout.activity_user_other_song_list, 87);
    layoutIdLookup.put(R.layout.activity_user_relation_task, 88);
    layoutIdLookup.put(R.layout.activity_user_self_unbinding, 89);
    layoutIdLookup.put(R.layout.activity_user_state_pond, 90);
    layoutIdLookup.put(R.layout.activity_user_state_pond_record, 91);
    // Dialog layouts begin at 92, in the middle of the 51 to 100 group. Group membership follows
    // the number alone, not the layout kind, so dialog_color_remark_preview through
    // dialog_cp_zone_inner_share (92 to 100) are built by createBindingForLayouts51To100.
    layoutIdLookup.put(R.layout.dialog_color_remark_preview, 92);
    layoutIdLookup.put(R.layout.dialog_cp_zone_100_event_detail, 93);
    layoutIdLookup.put(R.layout.dialog_cp_zone_100_event_edit, 94);
    layoutIdLookup.put(R.layout.dialog_cp_zone_100_event_info, 95);
    layoutIdLookup.put(R.layout.dialog_cp_zone_anniversary_half, 96);
    layoutIdLookup.put(R.layout.dialog_cp_zone_anniversary_share, 97);
    layoutIdLookup.put(R.layout.dialog_cp_zone_edit_anniversary, 98);
    layoutIdLookup.put(R.layout.dialog_cp_zone_honorary_function, 99);
    // 100 is the top of the second group: (100-1)/50 = 1. It is the last case in
    // createBindingForLayouts51To100.
    layoutIdLookup.put(R.layout.dialog_cp_zone_inner_share, 100);
    // 101 opens the third group: (101-1)/50 = 2 routes dialog_cp_zone_invite_room to
    // createBindingForLayouts101To150. In that method, the case label
    // LAYOUT_DIALOGCPZONEINVITEROOM must keep the same value 101, so a change to this index needs
    // a change to that constant as well.
    layoutIdLookup.put(R.layout.dialog_cp_zone_invite_room, 101);
    layoutIdLookup.put(R.layout.dialog_cp_zone_level_upgrade, 102);
    layoutIdLookup.put(R.layout.dialog_cp_zone_set_welcome, 103);
    layoutIdLookup.put(R.layout.dialog_cp_zone_share, 104);
    layoutIdLookup.put(R.layout.dialog_cp_zone_sign, 105);
    layoutIdLookup.put(R.layout.dialog_cp_zone_upgrade, 106);
    layoutIdLookup.put(R.layout.dialog_daily_recharge_continuous_rule, 107);
    layoutIdLookup.put(R.layout.dialog_daily_recharge_result, 108);
    layoutIdLookup.put(R.layout.dialog_daily_recharge_ticket_result, 109);
    layoutIdLookup.put(R.layout.dialog_dream_voyage_choose_island, 110);
    layoutIdLookup.put(R.layout.dialog_dream_voyage_find_friend, 111);
    layoutIdLookup.put(R.layout.dialog_dream_voyage_fly_ticket, 112);
    layoutIdLookup.put(R.layout.dialog_dream_voyage_landing_mode, 113);
    layoutIdLookup.put(R.layout.dialog_dream_voyage_record_select_time, 114);
    layoutIdLookup.put(R.layout.dialog_dream_voyage_travel_award, 115);
    layoutIdLookup.put(R.layout.dialog_great_auth_process, 116);
    layoutIdLookup.put(R.layout.dialog_great_auth_process_star, 117);
    layoutIdLookup.put(R.layout.dialog_great_invite_new_user, 118);
    layoutIdLookup.put(R.layout.dialog_great_task_introduce, 119);
    layoutIdLookup.put(R.layout.dialog_input_custom_text, 120);
    layoutIdLookup.put(R.layout.dialog_invite_red_packet_actend, 121);
    layoutIdLookup.put(R.layout.dialog_invite_red_packet_acting, 122);
    layoutIdLookup.put(R.layout.dialog_log_off_real_name_auth, 123);
    layoutIdLookup.put(R.layout.dialog_log_off_real_name_auth_pre, 124);
    layoutIdLookup.put(R.layout.dialog_lover_link_price_set, 125);
    layoutIdLookup.put(R.layout.dialog_old_friend_contract_abandon_friend, 126);
    layoutIdLookup.put(R.layout.dialog_old_friend_contract_friend, 127);
    layoutIdLookup.put(R.layout.dialog_old_friend_contract_reward, 128);
    layoutIdLookup.put(R.layout.dialog_old_friend_exchange_gift, 129);
    layoutIdLookup.put(R.layout.dialog_old_friend_invite_friend, 130);
    layoutIdLookup.put(R.layout.dialog_old_friend_search_user, 131);
    layoutIdLookup.put(R.layout.dialog_person_page_match_request, 132);
    layoutIdLookup.put(R.layout.dialog_person_page_more, 133);
    layoutIdLookup.put(R.layout.dialog_quietly_follow_preview, 134);
    layoutIdLookup.put(R.layout.dialog_receive_relation_experience, 135);
    layoutIdLookup.put(R.layout.dialog_relation_experience_reward_detail, 136);
    layoutIdLookup.put(R.layout.dialog_relation_material_remark, 137);
    layoutIdLookup.put(R.layout.dialog_relation_privilege_setting, 138);
    layoutIdLookup.put(R.layout.dialog_relation_rank_award, 139);
    layoutIdLookup.put(R.layout.dialog_relation_ship_change_award, 140);
    layoutIdLookup.put(R.layout.dialog_relation_ship_edit_level_name, 141);
    layoutIdLookup.put(R.layout.dialog_relation_syn_material_result, 142);
    layoutIdLookup.put(R.layout.dialog_relation_upgrade_tip, 143);
    layoutIdLookup.put(R.layout.dialog_relationship_introduction, 144);
    layoutIdLookup.put(R.layout.dialog_room_receive_order_great_god_invite_rule, 145);
    layoutIdLookup.put(R.layout.dialog_share_image, 146);
    layoutIdLookup.put(R.layout.dialog_sing_cabaret_bind, 147);
    layoutIdLookup.put(R.layout.dialog_singer_album_bg, 148);
    layoutIdLookup.put(R.layout.dialog_singer_bind_room, 149);
    // 150 ends the dialog range served by named constants: LAYOUT_DIALOGSINGERORDERCOMMENT is 150,
    // and (150-1)/50 = 2 still selects createBindingForLayouts101To150.
    layoutIdLookup.put(R.layout.dialog_singer_order_comment, 150);
    // 151 opens group 3, handled by createBindingForLayouts151To200 with plain literal case
    // labels. dialog_star_god_mould_preview becomes its first case.
    layoutIdLookup.put(R.layout.dialog_star_god_mould_preview, 151);
    layoutIdLookup.put(R.layout.dialog_use_only_niickname_card, 152);
    layoutIdLookup.put(R.layout.dialog_use_relation_acc_exp_package, 153);
    layoutIdLookup.put(R.layout.dialog_user_relation_reissue, 154);
    layoutIdLookup.put(R.layout.dialog_user_self_unbind, 155);
    layoutIdLookup.put(R.layout.dialog_user_voice_match_open_anonymous, 156);
    layoutIdLookup.put(R.layout.dialog_voice_match_love_accept_orders_tip, 157);
    // Fragment layouts start at 158, inside group 3; 158 to 198 are fragments and all share
    // createBindingForLayouts151To200 with the last seven dialogs, 151 to 157.
    layoutIdLookup.put(R.layout.fragment_collector_celebrity_rank, 158);
    layoutIdLookup.put(R.layout.fragment_cp_zone_album_main, 159);
    layoutIdLookup.put(R.layout.fragment_cp_zone_bbs_main, 160);
    layoutIdLookup.put(R.layout.fragment_cp_zone_notice, 161);
    layoutIdLookup.put(R.layout.fragment_cp_zone_score_item, 162);
    layoutIdLookup.put(R.layout.fragment_cp_zone_setting, 163);
    layoutIdLookup.put(R.layout.fragment_cp_zone_system_notify, 164);
    layoutIdLookup.put(R.layout.fragment_daily_recharge_reward, 165);
    layoutIdLookup.put(R.layout.fragment_daily_recharge_ticket, 166);
    layoutIdLookup.put(R.layout.fragment_dream_voyage_award_child, 167);
    layoutIdLookup.put(R.layout.fragment_dream_voyage_occupy_history_rank_child, 168);
    layoutIdLookup.put(R.layout.fragment_dream_voyage_occupy_rank_child, 169);
    layoutIdLookup.put(R.layout.fragment_dream_voyage_record_child, 170);
    layoutIdLookup.put(R.layout.fragment_dream_voyage_travel_current_rank, 171);
    layoutIdLookup.put(R.layout.fragment_dream_voyage_travel_history_rank, 172);
    layoutIdLookup.put(R.layout.fragment_great_all_order_list, 173);
    layoutIdLookup.put(R.layout.fragment_great_task_list, 174);
    layoutIdLookup.put(R.layout.fragment_have_skin, 175);
    layoutIdLookup.put(R.layout.fragment_lianghao_mall, 176);
    layoutIdLookup.put(R.layout.fragment_my_fans, 177);
    layoutIdLookup.put(R.layout.fragment_my_follow, 178);
    layoutIdLookup.put(R.layout.fragment_my_friend_playing, 179);
    layoutIdLookup.put(R.layout.fragment_old_friend_contract, 180);
    layoutIdLookup.put(R.layout.fragment_old_friend_get_task, 181);
    layoutIdLookup.put(R.layout.fragment_old_friend_store, 182);
    layoutIdLookup.put(R.layout.fragment_order_guru_explain_main, 183);
    layoutIdLookup.put(R.layout.fragment_order_guru_explain_star, 184);
    layoutIdLookup.put(R.layout.fragment_order_star_god_info, 185);
    layoutIdLookup.put(R.layout.fragment_playing_nearby, 186);
    layoutIdLookup.put(R.layout.fragment_quietly_follow, 187);
    layoutIdLookup.put(R.layout.fragment_re_back_promise_score_task, 188);
    layoutIdLookup.put(R.layout.fragment_recall_child_item1, 189);
    layoutIdLookup.put(R.layout.fragment_recall_child_item2, 190);
    layoutIdLookup.put(R.layout.fragment_recall_income, 191);
    layoutIdLookup.put(R.layout.fragment_relation_upgrade_my_materials, 192);
    layoutIdLookup.put(R.layout.fragment_room_order_recently_boss, 193);
    layoutIdLookup.put(R.layout.fragment_room_receive_order_great_god, 194);
    layoutIdLookup.put(R.layout.fragment_tools_record, 195);
    layoutIdLookup.put(R.layout.fragment_user_gift_wall, 196);
    layoutIdLookup.put(R.layout.fragment_user_gift_wall_set, 197);
    layoutIdLookup.put(R.layout.fragment_user_voice_match_record, 198);
    // Item layouts start at 199. 199 and 200 still satisfy (n-1)/50 = 3, so
    // item_active_center_venus and item_change_history_cover are built by
    // createBindingForLayouts151To200, not by the later item-heavy methods.
    layoutIdLookup.put(R.layout.item_active_center_venus, 199);
    layoutIdLookup.put(R.layout.item_change_history_cover, 200);
    // 201 opens group 4: (201-1)/50 = 4 routes item_change_history_head_img to
    // createBindingForLayouts201To250.
    layoutIdLookup.put(R.layout.item_change_history_head_img, 201);
    layoutIdLookup.put(R.layout.item_collector_celebrity_rank, 202);
    layoutIdLookup.put(R.layout.item_coupon, 203);
    layoutIdLookup.put(R.layout.item_cp_zone100_event, 204);
    layoutIdLookup.put(R.layout.item_cp_zone_album, 205);
    layoutIdLookup.put(R.layout.item_cp_zone_album_photo, 206);
    layoutIdLookup.put(R.layout.item_cp_zone_anniversary, 207);
    layoutIdLookup.put(R.layout.item_cp_zone_anniversary_top, 208);
    layoutIdLookup.put(R.layout.item_cp_zone_bg, 209);
    layoutIdLookup.put(R.layout.item_cp_zone_bg_bottom_btn, 210);
    layoutIdLookup.put(R.layout.item_cp_zone_friend_zone, 211);
    layoutIdLookup.put(R.layout.item_cp_zone_info, 212);
    layoutIdLookup.put(R.layout.item_cp_zone_info_album, 213);
    layoutIdLookup.put(R.layout.item_cp_zone_leave_message, 214);
    layoutIdLookup.put(R.layout.item_cp_zone_main_album_photo, 215);
    layoutIdLookup.put(R.layout.item_cp_zone_main_album_title, 216);
    layoutIdLookup.put(R.layout.item_cp_zone_main_dynamic_empty, 217);
    layoutIdLookup.put(R.layout.item_cp_zone_my_rank, 218);
    layoutIdLookup.put(R.layout.item_cp_zone_rank, 219);
    layoutIdLookup.put(R.layout.item_cp_zone_rank_top1, 220);
    layoutIdLookup.put(R.layout.item_cp_zone_received_blessing, 221);
    layoutIdLookup.put(R.layout.item_cp_zone_record, 222);
    layoutIdLookup.put(R.layout.item_cp_zone_rencent_visitors, 223);
    layoutIdLookup.put(R.layout.item_cp_zone_score_item, 224);
    layoutIdLookup.put(R.layout.item_cp_zone_share_user, 225);
    layoutIdLookup.put(R.layout.item_cp_zone_sign_day, 226);
    layoutIdLookup.put(R.layout.item_cp_zone_system_notify, 227);
    layoutIdLookup.put(R.layout.item_cp_zone_upload_photo_album, 228);
    layoutIdLookup.put(R.layout.item_daily_recharge_prize_pool, 229);
    layoutIdLookup.put(R.layout.item_daily_recharge_result, 230);
    layoutIdLookup.put(R.layout.item_daily_recharge_reward, 231);
    layoutIdLookup.put(R.layout.item_daily_recharge_ticket, 232);
    layoutIdLookup.put(R.layout.item_daily_recharge_ticket_result, 233);
    layoutIdLookup.put(R.layout.item_dream_voyage_award_child, 234);
    layoutIdLookup.put(R.layout.item_dream_voyage_friend, 235);
    layoutIdLookup.put(R.layout.item_dream_voyage_island_choose, 236);
    layoutIdLookup.put(R.layout.item_dream_voyage_occupy_history_rank_child, 237);
    layoutIdLookup.put(R.layout.item_dream_voyage_occupy_rank_child, 238);
    layoutIdLookup.put(R.layout.item_dream_voyage_record_child, 239);
    layoutIdLookup.put(R.layout.item_dream_voyage_travel_current_rank, 240);
    layoutIdLookup.put(R.layout.item_dream_voyage_travel_history_rank, 241);
    layoutIdLookup.put(R.layout.item_great_task_list, 242);
    layoutIdLookup.put(R.layout.item_great_task_title, 243);
    layoutIdLookup.put(R.layout.item_grid_user_gift_show_area, 244);
    layoutIdLookup.put(R.layout.item_grid_user_gift_wall, 245);
    layoutIdLookup.put(R.layout.item_have_relation_skin, 246);
    layoutIdLookup.put(R.layout.item_have_scenes_skin, 247);
    layoutIdLookup.put(R.layout.item_intercepted_follow_user, 248);
    layoutIdLookup.put(R.layout.item_invite_exclusive_space, 249);
    layoutIdLookup.put(R.layout.item_invite_red_packet_help_record, 250);
    // 251 opens group 5: (251-1)/50 = 5, which getDataBinder sends to createItemBinding. That
    // method covers 251 to 300 only; the items 199 to 250 and 301 to 317 are built elsewhere.
    layoutIdLookup.put(R.layout.item_leave_msg_black_list, 251);
    layoutIdLookup.put(R.layout.item_my_fans_tab, 252);
    layoutIdLookup.put(R.layout.item_my_follow_tab, 253);
    layoutIdLookup.put(R.layout.item_my_friend_playing, 254);
    layoutIdLookup.put(R.layout.item_my_invite_red_packet, 255);
    layoutIdLookup.put(R.layout.item_noble_value_expired_notice, 256);
    layoutIdLookup.put(R.layout.item_old_friend_bounty_exchange_record, 257);
    layoutIdLookup.put(R.layout.item_old_friend_bounty_reward_record, 258);
    layoutIdLookup.put(R.layout.item_old_friend_contract, 259);
    layoutIdLookup.put(R.layout.item_old_friend_contract_empty, 260);
    layoutIdLookup.put(R.layout.item_old_friend_contract_top, 261);
    layoutIdLookup.put(R.layout.item_old_friend_get_task, 262);
    layoutIdLookup.put(R.layout.item_old_friend_store, 263);
    layoutIdLookup.put(R.layout.item_person_nickname_record, 264);
    layoutIdLookup.put(R.layout.item_person_nickname_record_current, 265);
    layoutIdLookup.put(R.layout.item_person_nickname_record_empty, 266);
    layoutIdLookup.put(R.layout.item_playing_nearby, 267);
    layoutIdLookup.put(R.layout.item_quietly_follow, 268);
    layoutIdLookup.put(R.layout.item_quietly_follow_top, 269);
    layoutIdLookup.put(R.layout.item_re_back_promise_score_task, 270);
    layoutIdLookup.put(R.layout.item_recall_child_item1, 271);
    layoutIdLookup.put(R.layout.item_recall_child_item2, 272);
    layoutIdLookup.put(R.layout.item_receive_order_great_god, 273);
    layoutIdLookup.put(R.layout.item_receive_order_great_god_online, 274);
    layoutIdLookup.put(R.layout.item_receive_order_great_god_title, 275);
    layoutIdLookup.put(R.layout.item_redemption_code_record, 276);
    layoutIdLookup.put(R.layout.item_relation_material_child, 277);
    layoutIdLookup.put(R.layout.item_relation_material_record, 278);
    layoutIdLookup.put(R.layout.item_relation_material_remark, 279);
    layoutIdLookup.put(R.layout.item_relation_recently_users, 280);
    layoutIdLookup.put(R.layout.item_relation_sign_record, 281);
    layoutIdLookup.put(R.layout.item_relation_syn_my_materials, 282);
    layoutIdLookup.put(R.layout.item_relation_upgrade_invite, 283);
    layoutIdLookup.put(R.layout.item_relation_upgrade_material_task, 284);
    layoutIdLookup.put(R.layout.item_relation_upgrade_material_task_title, 285);
    layoutIdLookup.put(R.layout.item_room_order_recently_boss, 286);
    layoutIdLookup.put(R.layout.item_room_order_recently_boss_title, 287);
    layoutIdLookup.put(R.layout.item_sing_cabaret_info, 288);
    layoutIdLookup.put(R.layout.item_singer_album_bg, 289);
    layoutIdLookup.put(R.layout.item_singer_edit_song, 290);
    layoutIdLookup.put(R.layout.item_singer_info_song, 291);
    layoutIdLookup.put(R.layout.item_singer_mission, 292);
    layoutIdLookup.put(R.layout.item_singer_mission_top, 293);
    layoutIdLookup.put(R.layout.item_singer_order, 294);
    layoutIdLookup.put(R.layout.item_singer_recommend, 295);
    layoutIdLookup.put(R.layout.item_singer_user_songs, 296);
    layoutIdLookup.put(R.layout.item_star_god_info, 297);
    layoutIdLookup.put(R.layout.item_star_god_level_record, 298);
    layoutIdLookup.put(R.layout.item_star_god_level_record_complete, 299);
    // 300 is the last index of group 5: (300-1)/50 = 5, the final case of createItemBinding.
    layoutIdLookup.put(R.layout.item_star_god_level_record_no_data, 300);
    // 301 opens group 6: (301-1)/50 = 6 sends item_star_god_level_record_reward to
    // createBindingForLayouts301To350.
    layoutIdLookup.put(R.layout.item_star_god_level_record_reward, 301);
    layoutIdLookup.put(R.layout.item_tools_record_head, 302);
    layoutIdLookup.put(R.layout.item_tools_record_item, 303);
    layoutIdLookup.put(R.layout.item_tools_record_tips, 304);
    layoutIdLookup.put(R.layout.item_user_gift_wall_set, 305);
    layoutIdLookup.put(R.layout.item_user_relation_task, 306);
    layoutIdLookup.put(R.layout.item_user_state_pond, 307);
    layoutIdLookup.put(R.layout.item_user_state_pond_empty, 308);
    layoutIdLookup.put(R.layout.item_user_state_pond_record, 309);
    layoutIdLookup.put(R.layout.item_user_voice_match_record, 310);
    layoutIdLookup.put(R.layout.item_user_voice_match_record_foot, 311);
    layoutIdLookup.put(R.layout.item_zone_action, 312);
    layoutIdLookup.put(R.layout.item_zone_dynamic_commemoration_day, 313);
    layoutIdLookup.put(R.layout.item_zone_dynamic_image_text, 314);
    layoutIdLookup.put(R.layout.item_zone_dynamic_relation_upgrade, 315);
    layoutIdLookup.put(R.layout.item_zone_dynamic_title, 316);
    layoutIdLookup.put(R.layout.item_zone_interactive_message, 317);
    // The layout_ and view_ prefixed layouts take 318 to 321 and stay in group 6. The prefix plays
    // no part in routing; only the index does.
    layoutIdLookup.put(R.layout.layout_user_gift_wall_head, 318);
    layoutIdLookup.put(R.layout.layout_user_gift_wall_search, 319);
    layoutIdLookup.put(R.layout.layout_user_gift_wall_tab, 320);
    // 321 was the highest index before the put on the next line, and view_person_page_error_tip is
    // built by case 321 of createBindingForLayouts301To350.
    layoutIdLookup.put(R.layout.view_person_page_error_tip, 321);
    // activity_gold_teacher_center gets 322, after every other layout, though its name sorts among
    // the activity layouts. (322-1)/50 = 6, so it is built by createBindingForLayouts301To350,
    // case 322, not by the group that holds the other activity layouts.
    layoutIdLookup.put(R.layout.activity_gold_teacher_center, 322);
  }
  /**
   * Holds 3; the same value appears as GROUP_ID_3 and as LAYOUT_GROUP_101_TO_150.
   */
  private static final int MAPPER_CONSTANT = 3;

  /**
   * This run of LAYOUT_DIALOG constants, 101 to 150, supplies the case labels of
   * createBindingForLayouts101To150. They are static final ints with constant initializers, which
   * makes them legal switch labels. Each value must equal the index the static block gives the
   * same layout; for example, 101 here matches the put for dialog_cp_zone_invite_room.
   */
  private static final int LAYOUT_DIALOGCPZONEINVITEROOM = 101;

  private static final int LAYOUT_DIALOGCPZONELEVELUPGRADE = 102;

  private static final int LAYOUT_DIALOGCPZONESETWELCOME = 103;

  private static final int LAYOUT_DIALOGCPZONESHARE = 104;

  private static final int LAYOUT_DIALOGCPZONESIGN = 105;

  private static final int LAYOUT_DIALOGCPZONEUPGRADE = 106;

  /**
   * 107 matches the put for dialog_daily_recharge_continuous_rule. It is the first of three daily
   * recharge dialogs at 107, 108 and 109, all in the third group.
   */
  private static final int LAYOUT_DIALOGDAILYRECHARGECONTINUOUSRULE = 107;

  private static final int LAYOUT_DIALOGDAILYRECHARGERESULT = 108;

  private static final int LAYOUT_DIALOGDAILYRECHARGETICKETRESULT = 109;

  private static final int LAYOUT_DIALOGDREAMVOYAGECHOOSEISLAND = 110;

  private static final int LAYOUT_DIALOGDREAMVOYAGEFINDFRIEND = 111;

  private static final int LAYOUT_DIALOGDREAMVOYAGEFLYTICKET = 112;

  private static final int LAYOUT_DIALOGDREAMVOYAGELANDINGMODE = 113;

  private static final int LAYOUT_DIALOGDREAMVOYAGERECORDSELECTTIME = 114;

  private static final int LAYOUT_DIALOGDREAMVOYAGETRAVELAWARD = 115;

  private static final int LAYOUT_DIALOGGREATAUTHPROCESS = 116;

  private static final int LAYOUT_DIALOGGREATAUTHPROCESSSTAR = 117;

  private static final int LAYOUT_DIALOGGREATINVITENEWUSER = 118;

  private static final int LAYOUT_DIALOGGREATTASKINTRODUCE = 119;

  private static final int LAYOUT_DIALOGINPUTCUSTOMTEXT = 120;

  private static final int LAYOUT_DIALOGINVITEREDPACKETACTEND = 121;

  private static final int LAYOUT_DIALOGINVITEREDPACKETACTING = 122;

  private static final int LAYOUT_DIALOGLOGOFFREALNAMEAUTH = 123;

  private static final int LAYOUT_DIALOGLOGOFFREALNAMEAUTHPRE = 124;

  private static final int LAYOUT_DIALOGLOVERLINKPRICESET = 125;

  /**
   * 126 matches dialog_old_friend_contract_abandon_friend; the six old_friend dialogs occupy 126
   * to 131 without gaps, so each has exactly one case below.
   */
  private static final int LAYOUT_DIALOGOLDFRIENDCONTRACTABANDONFRIEND = 126;

  private static final int LAYOUT_DIALOGOLDFRIENDCONTRACTFRIEND = 127;

  private static final int LAYOUT_DIALOGOLDFRIENDCONTRACTREWARD = 128;

  private static final int LAYOUT_DIALOGOLDFRIENDEXCHANGEGIFT = 129;

  private static final int LAYOUT_DIALOGOLDFRIENDINVITEFRIEND = 130;

  private static final int LAYOUT_DIALOGOLDFRIENDSEARCHUSER = 131;

  private static final int LAYOUT_DIALOGPERSONPAGEMATCHREQUEST = 132;

  private static final int LAYOUT_DIALOGPERSONPAGEMORE = 133;

  private static final int LAYOUT_DIALOGQUIETLYFOLLOWPREVIEW = 134;

  private static final int LAYOUT_DIALOGRECEIVERELATIONEXPERIENCE = 135;

  private static final int LAYOUT_DIALOGRELATIONEXPERIENCEREWARDDETAIL = 136;

  private static final int LAYOUT_DIALOGRELATIONMATERIALREMARK = 137;

  private static final int LAYOUT_DIALOGRELATIONPRIVILEGESETTING = 138;

  private static final int LAYOUT_DIALOGRELATIONRANKAWARD = 139;

  private static final int LAYOUT_DIALOGRELATIONSHIPCHANGEAWARD = 140;

  private static final int LAYOUT_DIALOGRELATIONSHIPEDITLEVELNAME = 141;

  private static final int LAYOUT_DIALOGRELATIONSYNMATERIALRESULT = 142;

  private static final int LAYOUT_DIALOGRELATIONUPGRADETIP = 143;

  /**
   * Named with RELATIONSHIP (no separator) for dialog_relationship_introduction at 144.
   * LAYOUT_DIALOGRELATIONSHIPCHANGEAWARD and LAYOUT_DIALOGRELATIONSHIPEDITLEVELNAME at 140 and 141
   * come from dialog_relation_ship_... layouts; the values, not the names, decide routing.
   */
  private static final int LAYOUT_DIALOGRELATIONSHIPINTRODUCTION = 144;

  private static final int LAYOUT_DIALOGROOMRECEIVEORDERGREATGODINVITERULE = 145;

  private static final int LAYOUT_DIALOGSHAREIMAGE = 146;

  private static final int LAYOUT_DIALOGSINGCABARETBIND = 147;

  private static final int LAYOUT_DIALOGSINGERALBUMBG = 148;

  private static final int LAYOUT_DIALOGSINGERBINDROOM = 149;

  /**
   * 150 is the top of this run. Index 151 goes to createBindingForLayouts151To200, which spells
   * its labels as literals instead of named constants.
   */
  private static final int LAYOUT_DIALOGSINGERORDERCOMMENT = 150;

  // Resolves a layout id and tag into the matching dialog binding, for ids 101 to 150.
  private final ViewDataBinding createBindingForLayouts101To150(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Robust hook for this group. The argument array boxes internalId with new Integer so all four
    // arguments reach the hook as objects, while the Class array declares int.class so the hook
    // sees the primitive parameter type. Each of the seven group methods passes its own distinct
    // constant; this one passes 127522.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{component, view, new Integer(internalId), tag}, this, changeQuickRedirect, false, 127522, new Class[]{DataBindingComponent.class, View.class, int.class, Object.class}, ViewDataBinding.class);
    // When the hook reports support, its result is returned as is, and the switch below, with its
    // tag checks and exceptions, is skipped entirely.
    if (patchProxyResult.isSupported) {
      return (ViewDataBinding) patchProxyResult.result;
    }
    // internalId is the index from layoutIdLookup, not an R.layout id. getDataBinder calls this
    // method only for 101 to 150, and each of those fifty values has a case here.
    switch (internalId) {
      // Index 101, first of this group. A view reaches here when its R.layout id is
      // R.layout.dialog_cp_zone_invite_room and getDataBinder computes (101-1)/50 = 2.
      case  LAYOUT_DIALOGCPZONEINVITEROOM:{
        // The literal stands on the left of equals, so a null or non-String tag just fails the
        // match and reaches the throw instead of raising NullPointerException. Only the _0 form of
        // the tag is accepted.
        if ("layout/dialog_cp_zone_invite_room_0".equals(tag)) {
          return new DialogCpZoneInviteRoomBindingImpl(component, view);
        }
        // Every path of a case either returns or throws, so no break is needed and control never
        // falls into the next case. The message carries the layout name and String.valueOf(tag); a
        // view tagged layout/dialog_cp_zone_share_0 arriving here would report Received:
        // layout/dialog_cp_zone_share_0.
        throw new IllegalArgumentException("The tag for dialog_cp_zone_invite_room is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCPZONELEVELUPGRADE:{
        if ("layout/dialog_cp_zone_level_upgrade_0".equals(tag)) {
          return new DialogCpZoneLevelUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cp_zone_level_upgrade is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCPZONESETWELCOME:{
        if ("layout/dialog_cp_zone_set_welcome_0".equals(tag)) {
          return new DialogCpZoneSetWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cp_zone_set_welcome is invalid. Received: " + tag);
      }
      // Index 104. dialog_cp_zone_share and dialog_cp_zone_inner_share (100) are different layouts
      // in different groups, 2 and 1 by (n-1)/50, and each accepts only its own tag.
      case  LAYOUT_DIALOGCPZONESHARE:{
        if ("layout/dialog_cp_zone_share_0".equals(tag)) {
          return new DialogCpZoneShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cp_zone_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCPZONESIGN:{
        if ("layout/dialog_cp_zone_sign_0".equals(tag)) {
          return new DialogCpZoneSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cp_zone_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCPZONEUPGRADE:{
        if ("layout/dialog_cp_zone_upgrade_0".equals(tag)) {
          return new DialogCpZoneUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cp_zone_upgrade is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDAILYRECHARGECONTINUOUSRULE:{
        if ("layout/dialog_daily_recharge_continuous_rule_0".equals(tag)) {
          return new DialogDailyRechargeContinuousRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_recharge_continuous_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDAILYRECHARGERESULT:{
        if ("layout/dialog_daily_recharge_result_0".equals(tag)) {
          return new DialogDailyRechargeResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_recharge_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDAILYRECHARGETICKETRESULT:{
        if ("layout/dialog_daily_recharge_ticket_result_0".equals(tag)) {
          return new DialogDailyRechargeTicketResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_recharge_ticket_result is invalid. Received: " + tag);
      }
      // Index 110, from the put for dialog_dream_voyage_choose_island: (110-1)/50 = 2 leads here.
      // The tag must name that same layout, or the case throws.
      case  LAYOUT_DIALOGDREAMVOYAGECHOOSEISLAND:{
        if ("layout/dialog_dream_voyage_choose_island_0".equals(tag)) {
          return new DialogDreamVoyageChooseIslandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dream_voyage_choose_island is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDREAMVOYAGEFINDFRIEND:{
        if ("layout/dialog_dream_voyage_find_friend_0".equals(tag)) {
          return new DialogDreamVoyageFindFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dream_voyage_find_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDREAMVOYAGEFLYTICKET:{
        if ("layout/dialog_dream_voyage_fly_ticket_0".equals(tag)) {
          return new DialogDreamVoyageFlyTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dream_voyage_fly_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDREAMVOYAGELANDINGMODE:{
        if ("layout/dialog_dream_voyage_landing_mode_0".equals(tag)) {
          return new DialogDreamVoyageLandingModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dream_voyage_landing_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDREAMVOYAGERECORDSELECTTIME:{
        if ("layout/dialog_dream_voyage_record_select_time_0".equals(tag)) {
          return new DialogDreamVoyageRecordSelectTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dream_voyage_record_select_time is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDREAMVOYAGETRAVELAWARD:{
        if ("layout/dialog_dream_voyage_travel_award_0".equals(tag)) {
          return new DialogDreamVoyageTravelAwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dream_voyage_travel_award is invalid. Received: " + tag);
      }
      // Index 116. dialog_great_auth_process and dialog_great_auth_process_star (117) differ only
      // by suffix; equals compares whole strings, so layout/dialog_great_auth_process_star_0 does
      // not satisfy this case.
      case  LAYOUT_DIALOGGREATAUTHPROCESS:{
        if ("layout/dialog_great_auth_process_0".equals(tag)) {
          return new DialogGreatAuthProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_great_auth_process is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGREATAUTHPROCESSSTAR:{
        if ("layout/dialog_great_auth_process_star_0".equals(tag)) {
          return new DialogGreatAuthProcessStarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_great_auth_process_star is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGREATINVITENEWUSER:{
        if ("layout/dialog_great_invite_new_user_0".equals(tag)) {
          return new DialogGreatInviteNewUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_great_invite_new_user is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGREATTASKINTRODUCE:{
        if ("layout/dialog_great_task_introduce_0".equals(tag)) {
          return new DialogGreatTaskIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_great_task_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINPUTCUSTOMTEXT:{
        if ("layout/dialog_input_custom_text_0".equals(tag)) {
          return new DialogInputCustomTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_custom_text is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVITEREDPACKETACTEND:{
        if ("layout/dialog_invite_red_packet_actend_0".equals(tag)) {
          return new DialogInviteRedPacketActendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_red_packet_actend is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVITEREDPACKETACTING:{
        if ("layout/dialog_invite_red_packet_acting_0".equals(tag)) {
          return new DialogInviteRedPacketActingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_red_packet_acting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGOFFREALNAMEAUTH:{
        if ("layout/dialog_log_off_real_name_auth_0".equals(tag)) {
          return new DialogLogOffRealNameAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_log_off_real_name_auth is invalid. Received: " + tag);
      }
      // Index 124, dialog_log_off_real_name_auth_pre. The tag for 123,
      // layout/dialog_log_off_real_name_auth_0, is a different string and is rejected here.
      case  LAYOUT_DIALOGLOGOFFREALNAMEAUTHPRE:{
        if ("layout/dialog_log_off_real_name_auth_pre_0".equals(tag)) {
          return new DialogLogOffRealNameAuthPreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_log_off_real_name_auth_pre is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOVERLINKPRICESET:{
        if ("layout/dialog_lover_link_price_set_0".equals(tag)) {
          return new DialogLoverLinkPriceSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lover_link_price_set is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOLDFRIENDCONTRACTABANDONFRIEND:{
        if ("layout/dialog_old_friend_contract_abandon_friend_0".equals(tag)) {
          return new DialogOldFriendContractAbandonFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_old_friend_contract_abandon_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOLDFRIENDCONTRACTFRIEND:{
        if ("layout/dialog_old_friend_contract_friend_0".equals(tag)) {
          return new DialogOldFriendContractFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_old_friend_contract_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOLDFRIENDCONTRACTREWARD:{
        if ("layout/dialog_old_friend_contract_reward_0".equals(tag)) {
          return new DialogOldFriendContractRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_old_friend_contract_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOLDFRIENDEXCHANGEGIFT:{
        if ("layout/dialog_old_friend_exchange_gift_0".equals(tag)) {
          return new DialogOldFriendExchangeGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_old_friend_exchange_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOLDFRIENDINVITEFRIEND:{
        if ("layout/dialog_old_friend_invite_friend_0".equals(tag)) {
          return new DialogOldFriendInviteFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_old_friend_invite_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOLDFRIENDSEARCHUSER:{
        if ("layout/dialog_old_friend_search_user_0".equals(tag)) {
          return new DialogOldFriendSearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_old_friend_search_user is invalid. Received: " + tag);
      }
      // Index 132; the two person_page dialogs sit at 132 and 133, next to each other in both the
      // static block and this switch.
      case  LAYOUT_DIALOGPERSONPAGEMATCHREQUEST:{
        if ("layout/dialog_person_page_match_request_0".equals(tag)) {
          return new DialogPersonPageMatchRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_person_page_match_request is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERSONPAGEMORE:{
        if ("layout/dialog_person_page_more_0".equals(tag)) {
          return new DialogPersonPageMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_person_page_more is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQUIETLYFOLLOWPREVIEW:{
        if ("layout/dialog_quietly_follow_preview_0".equals(tag)) {
          return new DialogQuietlyFollowPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quietly_follow_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECEIVERELATIONEXPERIENCE:{
        if ("layout/dialog_receive_relation_experience_0".equals(tag)) {
          return new DialogReceiveRelationExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_receive_relation_experience is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRELATIONEXPERIENCEREWARDDETAIL:{
        if ("layout/dialog_relation_experience_reward_detail_0".equals(tag)) {
          return new DialogRelationExperienceRewardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_relation_experience_reward_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRELATIONMATERIALREMARK:{
        if ("layout/dialog_relation_material_remark_0".equals(tag)) {
          return new DialogRelationMaterialRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_relation_material_remark is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRELATIONPRIVILEGESETTING:{
        if ("layout/dialog_relation_privilege_setting_0".equals(tag)) {
          return new DialogRelationPrivilegeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_relation_privilege_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRELATIONRANKAWARD:{
        if ("layout/dialog_relation_rank_award_0".equals(tag)) {
          return new DialogRelationRankAwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_relation_rank_award is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRELATIONSHIPCHANGEAWARD:{
        if ("layout/dialog_relation_ship_change_award_0".equals(tag)) {
          return new DialogRelationShipChangeAwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_relation_ship_change_award is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRELATIONSHIPEDITLEVELNAME:{
        if ("layout/dialog_relation_ship_edit_level_name_0".equals(tag)) {
          return new DialogRelationShipEditLevelNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_relation_ship_edit_level_name is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRELATIONSYNMATERIALRESULT:{
        if ("layout/dialog_relation_syn_material_result_0".equals(tag)) {
          return new DialogRelationSynMaterialResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_relation_syn_material_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRELATIONUPGRADETIP:{
        if ("layout/dialog_relation_upgrade_tip_0".equals(tag)) {
          return new DialogRelationUpgradeTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_relation_upgrade_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRELATIONSHIPINTRODUCTION:{
        if ("layout/dialog_relationship_introduction_0".equals(tag)) {
          return new DialogRelationshipIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_relationship_introduction is invalid. Received: " + tag);
      }
      // Index 145, the longest dialog name in this group. The check still needs the full string,
      // including the trailing _0.
      case  LAYOUT_DIALOGROOMRECEIVEORDERGREATGODINVITERULE:{
        if ("layout/dialog_room_receive_order_great_god_invite_rule_0".equals(tag)) {
          return new DialogRoomReceiveOrderGreatGodInviteRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_receive_order_great_god_invite_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAREIMAGE:{
        if ("layout/dialog_share_image_0".equals(tag)) {
          return new DialogShareImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSINGCABARETBIND:{
        if ("layout/dialog_sing_cabaret_bind_0".equals(tag)) {
          return new DialogSingCabaretBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sing_cabaret_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSINGERALBUMBG:{
        if ("layout/dialog_singer_album_bg_0".equals(tag)) {
          return new DialogSingerAlbumBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_singer_album_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSINGERBINDROOM:{
        if ("layout/dialog_singer_bind_room_0".equals(tag)) {
          return new DialogSingerBindRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_singer_bind_room is invalid. Received: " + tag);
      }
      // Last case, index 150: (150-1)/50 = 2 still selects this method. Index 151 gives 3 and goes
      // to createBindingForLayouts151To200.
      case  LAYOUT_DIALOGSINGERORDERCOMMENT:{
        if ("layout/dialog_singer_order_comment_0".equals(tag)) {
          return new DialogSingerOrderCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_singer_order_comment is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case. With the dispatch in getDataBinder that
    // happens only on a direct call with a value outside 101 to 150, and the caller then gets
    // null, not an exception.
    return null;
  }

    /**
     * Case label for index 1 in createBindingForLayouts1To50. It must stay equal to the index the
     * static block gives activity_active_center_venus.
     */
    private static final int LAYOUT_ACTIVITYACTIVECENTERVENUS = 1;


    /**
     * Covers indices 1 to 50, the group getDataBinder selects when (internalId - 1) / 50 is 0.
     * Each case accepts only the tag layout/<name>_0 of the layout that owns the index and builds
     * that layout's BindingImpl from the component and the root view; any other tag throws
     * IllegalArgumentException, and an index with no case reaches default and yields null.
     */
    private final ViewDataBinding createBindingForLayouts1To50(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Robust hot-patch hook: a loaded patch may replace this method's result
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{component, view, new Integer(layoutId), tag}, this, changeQuickRedirect, false, 127520, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
        // A supported hook result short-circuits the method, so none of the tag checks below run
        // for that call.
        if (proxy.isSupported) {
            return (ViewDataBinding) proxy.result;
        }
        // Example: activity_coupon_list is put with 8, so case 8 builds
        // ActivityCouponListBindingImpl when the root view's tag is layout/activity_coupon_list_0.
        switch (layoutId) {
            // Index 1 uses a named constant while the other cases use literals; both are
            // compile-time constants, so either form is a valid label and the switch behaves the
            // same.
            case LAYOUT_ACTIVITYACTIVECENTERVENUS:
                if ("layout/activity_active_center_venus_0".equals(tag)) {
                    return new ActivityActiveCenterVenusBindingImpl(component, view);
                }
                // Throwing here, instead of breaking out, means a view whose tag names another
                // layout fails at once. It never falls through to a later case, and it never
                // reaches default's null.
                throw new IllegalArgumentException("The tag for activity_active_center_venus is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_all_playing_0".equals(tag)) {
                    return new ActivityAllPlayingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_all_playing is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_authentication_0".equals(tag)) {
                    return new ActivityAuthenticationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
            case 4:
                if ("layout/activity_change_history_cover_0".equals(tag)) {
                    return new ActivityChangeHistoryCoverBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_history_cover is invalid. Received: " + tag);
            case 5:
                if ("layout/activity_change_history_head_img_0".equals(tag)) {
                    return new ActivityChangeHistoryHeadImgBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_history_head_img is invalid. Received: " + tag);
            case 6:
                if ("layout/activity_chat_set_0".equals(tag)) {
                    return new ActivityChatSetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_chat_set is invalid. Received: " + tag);
            case 7:
                if ("layout/activity_collector_celebrity_rank_0".equals(tag)) {
                    return new ActivityCollectorCelebrityRankBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_collector_celebrity_rank is invalid. Received: " + tag);
            case 8:
                if ("layout/activity_coupon_list_0".equals(tag)) {
                    return new ActivityCouponListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_coupon_list is invalid. Received: " + tag);
            // Case 9 is activity_cp_zone and case 10 is activity_cp_zone100_event. These are the
            // numbers the static block assigned, so this order follows those puts, not the class
            // names.
            case 9:
                if ("layout/activity_cp_zone_0".equals(tag)) {
                    return new ActivityCpZoneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cp_zone is invalid. Received: " + tag);
            case 10:
                if ("layout/activity_cp_zone100_event_0".equals(tag)) {
                    return new ActivityCpZone100EventBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cp_zone100_event is invalid. Received: " + tag);
            case 11:
                if ("layout/activity_cp_zone_album_0".equals(tag)) {
                    return new ActivityCpZoneAlbumBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cp_zone_album is invalid. Received: " + tag);
            case 12:
                if ("layout/activity_cp_zone_album_detail_0".equals(tag)) {
                    return new ActivityCpZoneAlbumDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cp_zone_album_detail is invalid. Received: " + tag);
            case 13:
                if ("layout/activity_cp_zone_album_photo_viewer_0".equals(tag)) {
                    return new ActivityCpZoneAlbumPhotoViewerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cp_zone_album_photo_viewer is invalid. Received: " + tag);
            case 14:
                if ("layout/activity_cp_zone_album_upload_photo_0".equals(tag)) {
                    return new ActivityCpZoneAlbumUploadPhotoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cp_zone_album_upload_photo is invalid. Received: " + tag);
            case 15:
                if ("layout/activity_cp_zone_anniversary_0".equals(tag)) {
                    return new ActivityCpZoneAnniversaryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cp_zone_anniversary is invalid. Received: " + tag);
            case 16:
                if ("layout/activity_cp_zone_anniversary_detail_0".equals(tag)) {
                    return new ActivityCpZoneAnniversaryDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cp_zone_anniversary_detail is invalid. Received: " + tag);
            case 17:
                if ("layout/activity_cp_zone_bbs_0".equals(tag)) {
                    return new ActivityCpZoneBbsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cp_zone_bbs is invalid. Received: " + tag);
            case 18:
                if ("layout/activity_cp_zone_friend_zone_0".equals(tag)) {
                    return new ActivityCpZoneFriendZoneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cp_zone_friend_zone is invalid. Received: " + tag);
            case 19:
                if ("layout/activity_cp_zone_level_0".equals(tag)) {
                    return new ActivityCpZoneLevelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cp_zone_level is invalid. Received: " + tag);
            case 20:
                if ("layout/activity_cp_zone_rank_0".equals(tag)) {
                    return new ActivityCpZoneRankBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cp_zone_rank is invalid. Received: " + tag);
            case 21:
                if ("layout/activity_cp_zone_received_blessing_0".equals(tag)) {
                    return new ActivityCpZoneReceivedBlessingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cp_zone_received_blessing is invalid. Received: " + tag);
            case 22:
                if ("layout/activity_cp_zone_record_0".equals(tag)) {
                    return new ActivityCpZoneRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cp_zone_record is invalid. Received: " + tag);
            case 23:
                if ("layout/activity_cp_zone_score_record_0".equals(tag)) {
                    return new ActivityCpZoneScoreRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cp_zone_score_record is invalid. Received: " + tag);
            case 24:
                if ("layout/activity_cp_zone_set_open_screen_0".equals(tag)) {
                    return new ActivityCpZoneSetOpenScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cp_zone_set_open_screen is invalid. Received: " + tag);
            case 25:
                if ("layout/activity_cp_zone_together_sleep_0".equals(tag)) {
                    return new ActivityCpZoneTogetherSleepBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cp_zone_together_sleep is invalid. Received: " + tag);
            case 26:
                if ("layout/activity_daily_recharge_pack_0".equals(tag)) {
                    return new ActivityDailyRechargePackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_daily_recharge_pack is invalid. Received: " + tag);
            case 27:
                if ("layout/activity_dream_voyage_0".equals(tag)) {
                    return new ActivityDreamVoyageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dream_voyage is invalid. Received: " + tag);
            // Case 28, one of the five dream_voyage activities at 27 to 31. Like every case, it
            // builds a fresh BindingImpl per call and keeps no reference to it here.
            case 28:
                if ("layout/activity_dream_voyage_award_0".equals(tag)) {
                    return new ActivityDreamVoyageAwardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dream_voyage_award is invalid. Received: " + tag);
            case 29:
                if ("layout/activity_dream_voyage_occupy_rank_0".equals(tag)) {
                    return new ActivityDreamVoyageOccupyRankBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dream_voyage_occupy_rank is invalid. Received: " + tag);
            case 30:
                if ("layout/activity_dream_voyage_record_0".equals(tag)) {
                    return new ActivityDreamVoyageRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dream_voyage_record is invalid. Received: " + tag);
            case 31:
                if ("layout/activity_dream_voyage_travel_rank_0".equals(tag)) {
                    return new ActivityDreamVoyageTravelRankBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dream_voyage_travel_rank is invalid. Received: " + tag);
            case 32:
                if ("layout/activity_feedback_0".equals(tag)) {
                    return new ActivityFeedbackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
            case 33:
                if ("layout/activity_follow_and_fans_0".equals(tag)) {
                    return new ActivityFollowAndFansBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_follow_and_fans is invalid. Received: " + tag);
            case 34:
                if ("layout/activity_intercepted_follow_user_0".equals(tag)) {
                    return new ActivityInterceptedFollowUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_intercepted_follow_user is invalid. Received: " + tag);
            case 35:
                if ("layout/activity_invite_income2_0".equals(tag)) {
                    return new ActivityInviteIncome2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invite_income2 is invalid. Received: " + tag);
            case 36:
                if ("layout/activity_invite_red_packet_0".equals(tag)) {
                    return new ActivityInviteRedPacketBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invite_red_packet is invalid. Received: " + tag);
            case 37:
                if ("layout/activity_invite_red_packet_help_record_0".equals(tag)) {
                    return new ActivityInviteRedPacketHelpRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invite_red_packet_help_record is invalid. Received: " + tag);
            case 38:
                if ("layout/activity_join_chat_group_set_0".equals(tag)) {
                    return new ActivityJoinChatGroupSetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_join_chat_group_set is invalid. Received: " + tag);
            case 39:
                if ("layout/activity_leave_msg_black_list_0".equals(tag)) {
                    return new ActivityLeaveMsgBlackListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_leave_msg_black_list is invalid. Received: " + tag);
            case 40:
                if ("layout/activity_more_setting_0".equals(tag)) {
                    return new ActivityMoreSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_more_setting is invalid. Received: " + tag);
            case 41:
                if ("layout/activity_my_invite_red_packet_0".equals(tag)) {
                    return new ActivityMyInviteRedPacketBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_invite_red_packet is invalid. Received: " + tag);
            case 42:
                if ("layout/activity_new_user_task_0".equals(tag)) {
                    return new ActivityNewUserTaskBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_user_task is invalid. Received: " + tag);
            case 43:
                if ("layout/activity_noble_achieve_0".equals(tag)) {
                    return new ActivityNobleAchieveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_noble_achieve is invalid. Received: " + tag);
            case 44:
                if ("layout/activity_noble_value_expired_notice_0".equals(tag)) {
                    return new ActivityNobleValueExpiredNoticeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_noble_value_expired_notice is invalid. Received: " + tag);
            case 45:
                if ("layout/activity_old_friend_bountry_reward_record_0".equals(tag)) {
                    return new ActivityOldFriendBountryRewardRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_old_friend_bountry_reward_record is invalid. Received: " + tag);
            case 46:
                if ("layout/activity_old_friend_bounty_0".equals(tag)) {
                    return new ActivityOldFriendBountyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_old_friend_bounty is invalid. Received: " + tag);
            case 47:
                if ("layout/activity_old_friend_bounty_exchange_record_0".equals(tag)) {
                    return new ActivityOldFriendBountyExchangeRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_old_friend_bounty_exchange_record is invalid. Received: " + tag);
            case 48:
                if ("layout/activity_person_card_0".equals(tag)) {
                    return new ActivityPersonCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_person_card is invalid. Received: " + tag);
            case 49:
                if ("layout/activity_person_nickname_record_0".equals(tag)) {
                    return new ActivityPersonNicknameRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_person_nickname_record is invalid. Received: " + tag);
            // Case 50, the last index of group 0: (50-1)/50 = 0. Index 51 belongs to
            // createBindingForLayouts51To100.
            case 50:
                if ("layout/activity_re_back_qa_0".equals(tag)) {
                    return new ActivityReBackQaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_re_back_qa is invalid. Received: " + tag);
            // Unmatched indices return null here instead of after the switch; the result is the
            // same as the trailing return null in the other group methods.
            default:
                return null;
        }
    }
  /**
   * Holds 2; the same value as GROUP_ID_2 and LAYOUT_GROUP_51_TO_100.
   */
  private static final int SECOND_LAYOUT_ID = 2;

  // Creates the bindings for layout ids 51 to 100.
  private final ViewDataBinding createBindingForLayouts51To100(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Robust hook for the 51 to 100 group. Of the seven distinct constants passed by the group
    // methods (127520 to 127526), this method passes 127521.
    PatchProxyResult result = PatchProxy.proxy(new Object[] {component, view, new Integer(layoutId), tag}, this, changeQuickRedirect, false, 127521, new Class[] {DataBindingComponent.class, View.class, int.class, Object.class}, ViewDataBinding.class);
    // A supported hook result replaces the switch, so none of the tag checks below run for that
    // call.
    if (result.isSupported) {
      return (ViewDataBinding) result.result;
    }
    // Reached from getDataBinder for indices 51 to 100. For example, activity_relation_upgrade has
    // index 62, and (62-1)/50 = 1 selects this method.
    switch(layoutId) {
      // Case labels here are plain literals. Each must stay equal to the put for the same layout
      // in the static block; here 51 matches activity_reback_promise.
      case  51: {
        if ("layout/activity_reback_promise_0".equals(tag)) {
          return new ActivityRebackPromiseBindingImpl(component, view);
        }
        // The message names activity_reback_promise and echoes the tag received. For a non-String
        // tag, string concatenation uses that object's toString.
        throw new IllegalArgumentException("The tag for activity_reback_promise is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/activity_redemption_code_record_0".equals(tag)) {
          return new ActivityRedemptionCodeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_redemption_code_record is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_relation_material_0".equals(tag)) {
          return new ActivityRelationMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relation_material is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_relation_material_record_0".equals(tag)) {
          return new ActivityRelationMaterialRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relation_material_record is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/activity_relation_recently_users_0".equals(tag)) {
          return new ActivityRelationRecentlyUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relation_recently_users is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/activity_relation_ship_park_0".equals(tag)) {
          return new ActivityRelationShipParkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relation_ship_park is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/activity_relation_ship_set_0".equals(tag)) {
          return new ActivityRelationShipSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relation_ship_set is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/activity_relation_sign_record_0".equals(tag)) {
          return new ActivityRelationSignRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relation_sign_record is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/activity_relation_skin_selector_0".equals(tag)) {
          return new ActivityRelationSkinSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relation_skin_selector is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/activity_relation_syn_my_materials_0".equals(tag)) {
          return new ActivityRelationSynMyMaterialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relation_syn_my_materials is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/activity_relation_synthetic_material_0".equals(tag)) {
          return new ActivityRelationSyntheticMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relation_synthetic_material is invalid. Received: " + tag);
      }
      // Case 62, activity_relation_upgrade. The neighbouring cases 63 and 64 hold the invite and
      // material_task variants, whose tags share this prefix; the whole string must match for a
      // case to build its binding.
      case  62: {
        if ("layout/activity_relation_upgrade_0".equals(tag)) {
          return new ActivityRelationUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relation_upgrade is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/activity_relation_upgrade_invite_0".equals(tag)) {
          return new ActivityRelationUpgradeInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relation_upgrade_invite is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/activity_relation_upgrade_material_task_0".equals(tag)) {
          return new ActivityRelationUpgradeMaterialTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relation_upgrade_material_task is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/activity_room_user_card_show_0".equals(tag)) {
          return new ActivityRoomUserCardShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_user_card_show is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/activity_sing_cabaret_info_0".equals(tag)) {
          return new ActivitySingCabaretInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sing_cabaret_info is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/activity_singer_apply_0".equals(tag)) {
          return new ActivitySingerApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_singer_apply is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/activity_singer_certification_0".equals(tag)) {
          return new ActivitySingerCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_singer_certification is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/activity_singer_certification_in_review_0".equals(tag)) {
          return new ActivitySingerCertificationInReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_singer_certification_in_review is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/activity_singer_info_0".equals(tag)) {
          return new ActivitySingerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_singer_info is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/activity_singer_mission_0".equals(tag)) {
          return new ActivitySingerMissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_singer_mission is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/activity_singer_recommend_0".equals(tag)) {
          return new ActivitySingerRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_singer_recommend is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/activity_singer_request_song_pay_0".equals(tag)) {
          return new ActivitySingerRequestSongPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_singer_request_song_pay is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/activity_singer_upload_song_0".equals(tag)) {
          return new ActivitySingerUploadSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_singer_upload_song is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/activity_singer_user_songs_0".equals(tag)) {
          return new ActivitySingerUserSongsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_singer_user_songs is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/activity_star_god_apply_0".equals(tag)) {
          return new ActivityStarGodApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_star_god_apply is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/activity_star_god_info_0".equals(tag)) {
          return new ActivityStarGodInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_star_god_info is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/activity_star_god_level_record_0".equals(tag)) {
          return new ActivityStarGodLevelRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_star_god_level_record is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/activity_star_god_skill_preview_0".equals(tag)) {
          return new ActivityStarGodSkillPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_star_god_skill_preview is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/activity_tools_record_0".equals(tag)) {
          return new ActivityToolsRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tools_record is invalid. Received: " + tag);
      }
      // Cases 81 to 83 hold the three un_bind_phone_self activities. A view inflated from any of
      // them must carry its own exact tag, or that case throws.
      case  81: {
        if ("layout/activity_un_bind_phone_self_0".equals(tag)) {
          return new ActivityUnBindPhoneSelfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_un_bind_phone_self is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/activity_un_bind_phone_self_input_id_0".equals(tag)) {
          return new ActivityUnBindPhoneSelfInputIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_un_bind_phone_self_input_id is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/activity_un_bind_phone_self_input_new_phone_0".equals(tag)) {
          return new ActivityUnBindPhoneSelfInputNewPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_un_bind_phone_self_input_new_phone is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/activity_user_face_identify_fail_0".equals(tag)) {
          return new ActivityUserFaceIdentifyFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_face_identify_fail is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/activity_user_gift_wall_0".equals(tag)) {
          return new ActivityUserGiftWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_gift_wall is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/activity_user_my_song_list_0".equals(tag)) {
          return new ActivityUserMySongListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_my_song_list is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/activity_user_other_song_list_0".equals(tag)) {
          return new ActivityUserOtherSongListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_other_song_list is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/activity_user_relation_task_0".equals(tag)) {
          return new ActivityUserRelationTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_relation_task is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/activity_user_self_unbinding_0".equals(tag)) {
          return new ActivityUserSelfUnbindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_self_unbinding is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/activity_user_state_pond_0".equals(tag)) {
          return new ActivityUserStatePondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_state_pond is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/activity_user_state_pond_record_0".equals(tag)) {
          return new ActivityUserStatePondRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_state_pond_record is invalid. Received: " + tag);
      }
      // Case 92, the first dialog layout. It is built here, not in
      // createBindingForLayouts101To150, because only the index decides the group.
      case  92: {
        if ("layout/dialog_color_remark_preview_0".equals(tag)) {
          return new DialogColorRemarkPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_color_remark_preview is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/dialog_cp_zone_100_event_detail_0".equals(tag)) {
          return new DialogCpZone100EventDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cp_zone_100_event_detail is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/dialog_cp_zone_100_event_edit_0".equals(tag)) {
          return new DialogCpZone100EventEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cp_zone_100_event_edit is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/dialog_cp_zone_100_event_info_0".equals(tag)) {
          return new DialogCpZone100EventInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cp_zone_100_event_info is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/dialog_cp_zone_anniversary_half_0".equals(tag)) {
          return new DialogCpZoneAnniversaryHalfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cp_zone_anniversary_half is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/dialog_cp_zone_anniversary_share_0".equals(tag)) {
          return new DialogCpZoneAnniversaryShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cp_zone_anniversary_share is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/dialog_cp_zone_edit_anniversary_0".equals(tag)) {
          return new DialogCpZoneEditAnniversaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cp_zone_edit_anniversary is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/dialog_cp_zone_honorary_function_0".equals(tag)) {
          return new DialogCpZoneHonoraryFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cp_zone_honorary_function is invalid. Received: " + tag);
      }
      // Case 100, the last of this group: (100-1)/50 = 1. Index 101 goes to
      // createBindingForLayouts101To150.
      case  100: {
        if ("layout/dialog_cp_zone_inner_share_0".equals(tag)) {
          return new DialogCpZoneInnerShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cp_zone_inner_share is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 51 to 100. getDataBinder never passes one, so a null
    // here comes from a direct call.
    return null;
  }
    /**
     * Holds 5; the same value as LAYOUT_GROUP_201_TO_250.
     */
    private static final int LAYOUT_COUNT = 5;

    /**
     * Builds indices 201 to 250, the group getDataBinder selects with case 4. The component
     * parameter is named bindingComponent here, but it is passed straight into each constructor,
     * just as component is in the other group methods.
     */
    private final ViewDataBinding createBindingForLayouts201To250(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // Robust hot-patch hook: a loaded patch may replace this method's result
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bindingComponent, view, new Integer(layoutId), tag}, this,
                changeQuickRedirect, false, 127524,
                new Class[]{DataBindingComponent.class, View.class, int.class, Object.class}, ViewDataBinding.class);
        // A supported hook result is returned as is; otherwise the switch below runs with the same
        // four arguments.
        if (result.isSupported) {
            return (ViewDataBinding) result.result;
        }
        // Example: item_cp_zone_rank_top1 is put with 220, and (220-1)/50 = 4 brings it to case
        // 220 here.
        switch (layoutId) {
                // Case 201, first of this group. Its neighbour item_change_history_cover has index
                // 200 and is built by createBindingForLayouts151To200, even though both are
                // change_history items.
                case 201: {
                    if ("layout/item_change_history_head_img_0".equals(tag)) {
                        return new ItemChangeHistoryHeadImgBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_change_history_head_img is invalid. Received: " + tag);
                }
                case 202: {
                    if ("layout/item_collector_celebrity_rank_0".equals(tag)) {
                        return new ItemCollectorCelebrityRankBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_collector_celebrity_rank is invalid. Received: " + tag);
                }
                // Case 203, item_coupon, the shortest tag in this group. It is still compared in
                // full, so layout/item_coupon_1 would throw.
                case 203: {
                    if ("layout/item_coupon_0".equals(tag)) {
                        return new ItemCouponBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
                }
                case 204: {
                    if ("layout/item_cp_zone100_event_0".equals(tag)) {
                        return new ItemCpZone100EventBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone100_event is invalid. Received: " + tag);
                }
                case 205: {
                    if ("layout/item_cp_zone_album_0".equals(tag)) {
                        return new ItemCpZoneAlbumBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_album is invalid. Received: " + tag);
                }
                case 206: {
                    if ("layout/item_cp_zone_album_photo_0".equals(tag)) {
                        return new ItemCpZoneAlbumPhotoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_album_photo is invalid. Received: " + tag);
                }
                case 207: {
                    if ("layout/item_cp_zone_anniversary_0".equals(tag)) {
                        return new ItemCpZoneAnniversaryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_anniversary is invalid. Received: " + tag);
                }
                case 208: {
                    if ("layout/item_cp_zone_anniversary_top_0".equals(tag)) {
                        return new ItemCpZoneAnniversaryTopBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_anniversary_top is invalid. Received: " + tag);
                }
                case 209: {
                    if ("layout/item_cp_zone_bg_0".equals(tag)) {
                        return new ItemCpZoneBgBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_bg is invalid. Received: " + tag);
                }
                case 210: {
                    if ("layout/item_cp_zone_bg_bottom_btn_0".equals(tag)) {
                        return new ItemCpZoneBgBottomBtnBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_bg_bottom_btn is invalid. Received: " + tag);
                }
                case 211: {
                    if ("layout/item_cp_zone_friend_zone_0".equals(tag)) {
                        return new ItemCpZoneFriendZoneBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_friend_zone is invalid. Received: " + tag);
                }
                case 212: {
                    if ("layout/item_cp_zone_info_0".equals(tag)) {
                        return new ItemCpZoneInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_info is invalid. Received: " + tag);
                }
                case 213: {
                    if ("layout/item_cp_zone_info_album_0".equals(tag)) {
                        return new ItemCpZoneInfoAlbumBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_info_album is invalid. Received: " + tag);
                }
                case 214: {
                    if ("layout/item_cp_zone_leave_message_0".equals(tag)) {
                        return new ItemCpZoneLeaveMessageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_leave_message is invalid. Received: " + tag);
                }
                case 215: {
                    if ("layout/item_cp_zone_main_album_photo_0".equals(tag)) {
                        return new ItemCpZoneMainAlbumPhotoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_main_album_photo is invalid. Received: " + tag);
                }
                case 216: {
                    if ("layout/item_cp_zone_main_album_title_0".equals(tag)) {
                        return new ItemCpZoneMainAlbumTitleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_main_album_title is invalid. Received: " + tag);
                }
                case 217: {
                    if ("layout/item_cp_zone_main_dynamic_empty_0".equals(tag)) {
                        return new ItemCpZoneMainDynamicEmptyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_main_dynamic_empty is invalid. Received: " + tag);
                }
                // Cases 218 to 220 are the three cp_zone rank items; each accepts only its own tag
                // string.
                case 218: {
                    if ("layout/item_cp_zone_my_rank_0".equals(tag)) {
                        return new ItemCpZoneMyRankBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_my_rank is invalid. Received: " + tag);
                }
                case 219: {
                    if ("layout/item_cp_zone_rank_0".equals(tag)) {
                        return new ItemCpZoneRankBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_rank is invalid. Received: " + tag);
                }
                case 220: {
                    if ("layout/item_cp_zone_rank_top1_0".equals(tag)) {
                        return new ItemCpZoneRankTop1BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_rank_top1 is invalid. Received: " + tag);
                }
                case 221: {
                    if ("layout/item_cp_zone_received_blessing_0".equals(tag)) {
                        return new ItemCpZoneReceivedBlessingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_received_blessing is invalid. Received: " + tag);
                }
                case 222: {
                    if ("layout/item_cp_zone_record_0".equals(tag)) {
                        return new ItemCpZoneRecordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_record is invalid. Received: " + tag);
                }
                case 223: {
                    if ("layout/item_cp_zone_rencent_visitors_0".equals(tag)) {
                        return new ItemCpZoneRencentVisitorsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_rencent_visitors is invalid. Received: " + tag);
                }
                case 224: {
                    if ("layout/item_cp_zone_score_item_0".equals(tag)) {
                        return new ItemCpZoneScoreItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_score_item is invalid. Received: " + tag);
                }
                case 225: {
                    if ("layout/item_cp_zone_share_user_0".equals(tag)) {
                        return new ItemCpZoneShareUserBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_share_user is invalid. Received: " + tag);
                }
                case 226: {
                    if ("layout/item_cp_zone_sign_day_0".equals(tag)) {
                        return new ItemCpZoneSignDayBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_sign_day is invalid. Received: " + tag);
                }
                case 227: {
                    if ("layout/item_cp_zone_system_notify_0".equals(tag)) {
                        return new ItemCpZoneSystemNotifyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_system_notify is invalid. Received: " + tag);
                }
                // Case 228, the last cp_zone item in this group. The cp_zone items here run
                // without a gap from 204 to 228.
                case 228: {
                    if ("layout/item_cp_zone_upload_photo_album_0".equals(tag)) {
                        return new ItemCpZoneUploadPhotoAlbumBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_upload_photo_album is invalid. Received: " + tag);
                }
                case 229: {
                    if ("layout/item_daily_recharge_prize_pool_0".equals(tag)) {
                        return new ItemDailyRechargePrizePoolBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_daily_recharge_prize_pool is invalid. Received: " + tag);
                }
                case 230: {
                    if ("layout/item_daily_recharge_result_0".equals(tag)) {
                        return new ItemDailyRechargeResultBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_daily_recharge_result is invalid. Received: " + tag);
                }
                case 231: {
                    if ("layout/item_daily_recharge_reward_0".equals(tag)) {
                        return new ItemDailyRechargeRewardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_daily_recharge_reward is invalid. Received: " + tag);
                }
                case 232: {
                    if ("layout/item_daily_recharge_ticket_0".equals(tag)) {
                        return new ItemDailyRechargeTicketBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_daily_recharge_ticket is invalid. Received: " + tag);
                }
                case 233: {
                    if ("layout/item_daily_recharge_ticket_result_0".equals(tag)) {
                        return new ItemDailyRechargeTicketResultBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_daily_recharge_ticket_result is invalid. Received: " + tag);
                }
                case 234: {
                    if ("layout/item_dream_voyage_award_child_0".equals(tag)) {
                        return new ItemDreamVoyageAwardChildBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dream_voyage_award_child is invalid. Received: " + tag);
                }
                case 235: {
                    if ("layout/item_dream_voyage_friend_0".equals(tag)) {
                        return new ItemDreamVoyageFriendBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dream_voyage_friend is invalid. Received: " + tag);
                }
                case 236: {
                    if ("layout/item_dream_voyage_island_choose_0".equals(tag)) {
                        return new ItemDreamVoyageIslandChooseBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dream_voyage_island_choose is invalid. Received: " + tag);
                }
                case 237: {
                    if ("layout/item_dream_voyage_occupy_history_rank_child_0".equals(tag)) {
                        return new ItemDreamVoyageOccupyHistoryRankChildBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dream_voyage_occupy_history_rank_child is invalid. Received: " + tag);
                }
                case 238: {
                    if ("layout/item_dream_voyage_occupy_rank_child_0".equals(tag)) {
                        return new ItemDreamVoyageOccupyRankChildBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dream_voyage_occupy_rank_child is invalid. Received: " + tag);
                }
                case 239: {
                    if ("layout/item_dream_voyage_record_child_0".equals(tag)) {
                        return new ItemDreamVoyageRecordChildBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dream_voyage_record_child is invalid. Received: " + tag);
                }
                case 240: {
                    if ("layout/item_dream_voyage_travel_current_rank_0".equals(tag)) {
                        return new ItemDreamVoyageTravelCurrentRankBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dream_voyage_travel_current_rank is invalid. Received: " + tag);
                }
                case 241: {
                    if ("layout/item_dream_voyage_travel_history_rank_0".equals(tag)) {
                        return new ItemDreamVoyageTravelHistoryRankBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dream_voyage_travel_history_rank is invalid. Received: " + tag);
                }
                case 242: {
                    if ("layout/item_great_task_list_0".equals(tag)) {
                        return new ItemGreatTaskListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_great_task_list is invalid. Received: " + tag);
                }
                case 243: {
                    if ("layout/item_great_task_title_0".equals(tag)) {
                        return new ItemGreatTaskTitleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_great_task_title is invalid. Received: " + tag);
                }
                // Cases 244 and 245 are the grid gift layouts; the gift wall item at 305 and the
                // layout_ gift wall views at 318 to 320 are in group 6.
                case 244: {
                    if ("layout/item_grid_user_gift_show_area_0".equals(tag)) {
                        return new ItemGridUserGiftShowAreaBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_grid_user_gift_show_area is invalid. Received: " + tag);
                }
                case 245: {
                    if ("layout/item_grid_user_gift_wall_0".equals(tag)) {
                        return new ItemGridUserGiftWallBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_grid_user_gift_wall is invalid. Received: " + tag);
                }
                case 246: {
                    if ("layout/item_have_relation_skin_0".equals(tag)) {
                        return new ItemHaveRelationSkinBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_have_relation_skin is invalid. Received: " + tag);
                }
                case 247: {
                    if ("layout/item_have_scenes_skin_0".equals(tag)) {
                        return new ItemHaveScenesSkinBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_have_scenes_skin is invalid. Received: " + tag);
                }
                case 248: {
                    if ("layout/item_intercepted_follow_user_0".equals(tag)) {
                        return new ItemInterceptedFollowUserBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_intercepted_follow_user is invalid. Received: " + tag);
                }
                case 249: {
                    if ("layout/item_invite_exclusive_space_0".equals(tag)) {
                        return new ItemInviteExclusiveSpaceBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_invite_exclusive_space is invalid. Received: " + tag);
                }
                // Case 250, the last of this group: (250-1)/50 = 4. Index 251 gives 5 and goes to
                // createItemBinding.
                case 250: {
                    if ("layout/item_invite_red_packet_help_record_0".equals(tag)) {
                        return new ItemInviteRedPacketHelpRecordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_invite_red_packet_help_record is invalid. Received: " + tag);
                }
        }
        // Reached only for an index outside 201 to 250; getDataBinder's dispatch never sends one
        // here.
        return null;
    }

  /**
   * Builds indices 151 to 200, the group getDataBinder selects with case 3. This run spans the
   * dialogs 151 to 157, the fragments 158 to 198, and the first two item layouts 199 and 200. Like
   * its siblings, it returns a new binding, throws on a mismatched tag, or returns null for an
   * index it has no case for.
   */
  private final ViewDataBinding createBindingForLayouts151To200(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Robust hot-patch hook: a loaded patch may replace this method's result
    PatchProxyResult result = PatchProxy.proxy(new Object[]{component, view, new Integer(internalId), tag}, this,
        changeQuickRedirect, false, 127523,
        new Class[]{DataBindingComponent.class, View.class, int.class, Object.class}, ViewDataBinding.class);
    // When the hook reports support, the hook's result replaces the switch.
    if (result.isSupported) {
      return (ViewDataBinding) result.result;
    }
    // Example: fragment_my_fans is put with 177, and (177-1)/50 = 3 brings it here to case 177.
    switch(internalId) {
      // Case 151, dialog_star_god_mould_preview, first of this group. Its literal label must stay
      // equal to its put in the static block.
      case  151: {
        if ("layout/dialog_star_god_mould_preview_0".equals(tag)) {
          return new DialogStarGodMouldPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_star_god_mould_preview is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/dialog_use_only_niickname_card_0".equals(tag)) {
          return new DialogUseOnlyNiicknameCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_use_only_niickname_card is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/dialog_use_relation_acc_exp_package_0".equals(tag)) {
          return new DialogUseRelationAccExpPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_use_relation_acc_exp_package is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/dialog_user_relation_reissue_0".equals(tag)) {
          return new DialogUserRelationReissueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_relation_reissue is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/dialog_user_self_unbind_0".equals(tag)) {
          return new DialogUserSelfUnbindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_self_unbind is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/dialog_user_voice_match_open_anonymous_0".equals(tag)) {
          return new DialogUserVoiceMatchOpenAnonymousBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_voice_match_open_anonymous is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/dialog_voice_match_love_accept_orders_tip_0".equals(tag)) {
          return new DialogVoiceMatchLoveAcceptOrdersTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voice_match_love_accept_orders_tip is invalid. Received: " + tag);
      }
      // Case 158, the first fragment layout. Fragments and dialogs share this method only because
      // their indices fall in 151 to 200.
      case  158: {
        if ("layout/fragment_collector_celebrity_rank_0".equals(tag)) {
          return new FragmentCollectorCelebrityRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collector_celebrity_rank is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/fragment_cp_zone_album_main_0".equals(tag)) {
          return new FragmentCpZoneAlbumMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cp_zone_album_main is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/fragment_cp_zone_bbs_main_0".equals(tag)) {
          return new FragmentCpZoneBbsMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cp_zone_bbs_main is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/fragment_cp_zone_notice_0".equals(tag)) {
          return new FragmentCpZoneNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cp_zone_notice is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/fragment_cp_zone_score_item_0".equals(tag)) {
          return new FragmentCpZoneScoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cp_zone_score_item is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/fragment_cp_zone_setting_0".equals(tag)) {
          return new FragmentCpZoneSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cp_zone_setting is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/fragment_cp_zone_system_notify_0".equals(tag)) {
          return new FragmentCpZoneSystemNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cp_zone_system_notify is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/fragment_daily_recharge_reward_0".equals(tag)) {
          return new FragmentDailyRechargeRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_recharge_reward is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/fragment_daily_recharge_ticket_0".equals(tag)) {
          return new FragmentDailyRechargeTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_recharge_ticket is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/fragment_dream_voyage_award_child_0".equals(tag)) {
          return new FragmentDreamVoyageAwardChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dream_voyage_award_child is invalid. Received: " + tag);
      }
      // Cases 167 to 172 are the six dream_voyage fragments; each has its own exact tag string.
      case  168: {
        if ("layout/fragment_dream_voyage_occupy_history_rank_child_0".equals(tag)) {
          return new FragmentDreamVoyageOccupyHistoryRankChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dream_voyage_occupy_history_rank_child is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/fragment_dream_voyage_occupy_rank_child_0".equals(tag)) {
          return new FragmentDreamVoyageOccupyRankChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dream_voyage_occupy_rank_child is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/fragment_dream_voyage_record_child_0".equals(tag)) {
          return new FragmentDreamVoyageRecordChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dream_voyage_record_child is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/fragment_dream_voyage_travel_current_rank_0".equals(tag)) {
          return new FragmentDreamVoyageTravelCurrentRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dream_voyage_travel_current_rank is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/fragment_dream_voyage_travel_history_rank_0".equals(tag)) {
          return new FragmentDreamVoyageTravelHistoryRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dream_voyage_travel_history_rank is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/fragment_great_all_order_list_0".equals(tag)) {
          return new FragmentGreatAllOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_great_all_order_list is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/fragment_great_task_list_0".equals(tag)) {
          return new FragmentGreatTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_great_task_list is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/fragment_have_skin_0".equals(tag)) {
          return new FragmentHaveSkinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_have_skin is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/fragment_lianghao_mall_0".equals(tag)) {
          return new FragmentLianghaoMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lianghao_mall is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/fragment_my_fans_0".equals(tag)) {
          return new FragmentMyFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_fans is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/fragment_my_follow_0".equals(tag)) {
          return new FragmentMyFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_follow is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/fragment_my_friend_playing_0".equals(tag)) {
          return new FragmentMyFriendPlayingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_friend_playing is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/fragment_old_friend_contract_0".equals(tag)) {
          return new FragmentOldFriendContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_old_friend_contract is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/fragment_old_friend_get_task_0".equals(tag)) {
          return new FragmentOldFriendGetTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_old_friend_get_task is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/fragment_old_friend_store_0".equals(tag)) {
          return new FragmentOldFriendStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_old_friend_store is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/fragment_order_guru_explain_main_0".equals(tag)) {
          return new FragmentOrderGuruExplainMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_guru_explain_main is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/fragment_order_guru_explain_star_0".equals(tag)) {
          return new FragmentOrderGuruExplainStarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_guru_explain_star is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/fragment_order_star_god_info_0".equals(tag)) {
          return new FragmentOrderStarGodInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_star_god_info is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/fragment_playing_nearby_0".equals(tag)) {
          return new FragmentPlayingNearbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playing_nearby is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/fragment_quietly_follow_0".equals(tag)) {
          return new FragmentQuietlyFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quietly_follow is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/fragment_re_back_promise_score_task_0".equals(tag)) {
          return new FragmentReBackPromiseScoreTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_re_back_promise_score_task is invalid. Received: " + tag);
      }
      // Cases 189 and 190 differ only in the digit before _0 in their tags, so a view from one
      // layout is rejected by the other's case.
      case  189: {
        if ("layout/fragment_recall_child_item1_0".equals(tag)) {
          return new FragmentRecallChildItem1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recall_child_item1 is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/fragment_recall_child_item2_0".equals(tag)) {
          return new FragmentRecallChildItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recall_child_item2 is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/fragment_recall_income_0".equals(tag)) {
          return new FragmentRecallIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recall_income is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/fragment_relation_upgrade_my_materials_0".equals(tag)) {
          return new FragmentRelationUpgradeMyMaterialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_relation_upgrade_my_materials is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/fragment_room_order_recently_boss_0".equals(tag)) {
          return new FragmentRoomOrderRecentlyBossBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_order_recently_boss is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/fragment_room_receive_order_great_god_0".equals(tag)) {
          return new FragmentRoomReceiveOrderGreatGodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_receive_order_great_god is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/fragment_tools_record_0".equals(tag)) {
          return new FragmentToolsRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tools_record is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/fragment_user_gift_wall_0".equals(tag)) {
          return new FragmentUserGiftWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_gift_wall is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/fragment_user_gift_wall_set_0".equals(tag)) {
          return new FragmentUserGiftWallSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_gift_wall_set is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/fragment_user_voice_match_record_0".equals(tag)) {
          return new FragmentUserVoiceMatchRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_voice_match_record is invalid. Received: " + tag);
      }
      // Case 199 builds an item binding in this method, since (199-1)/50 = 3.
      case  199: {
        if ("layout/item_active_center_venus_0".equals(tag)) {
          return new ItemActiveCenterVenusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_active_center_venus is invalid. Received: " + tag);
      }
      // Case 200, the last of this group: (200-1)/50 = 3. Index 201 goes to
      // createBindingForLayouts201To250.
      case  200: {
        if ("layout/item_change_history_cover_0".equals(tag)) {
          return new ItemChangeHistoryCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_change_history_cover is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 151 to 200.
    return null;
  }

  /**
   * Builds the highest group, indices 301 to 322, selected by case 6 in getDataBinder. It holds
   * the last item layouts, the layout_ and view_ layouts, and activity_gold_teacher_center at 322.
   */
  private final ViewDataBinding createBindingForLayouts301To350(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Here layoutId is boxed by autoboxing, Integer.valueOf, instead of new Integer as in the
    // other hooks. The hook receives an Integer of the same value either way, and the constant
    // passed here is 127526.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{
            component, view, layoutId, tag}, this, changeQuickRedirect, false, 127526, new Class[]{DataBindingComponent.class, View.class, int.class, Object.class}, ViewDataBinding.class);
    // A supported hook result skips the switch and its exceptions.
    if (proxy.isSupported) {
      return (ViewDataBinding) proxy.result;
    }
    switch (layoutId) {
      // Case 301, the first of group 6: (301-1)/50 = 6.
      case 301: {
        if ("layout/item_star_god_level_record_reward_0".equals(tag)) {
          return new ItemStarGodLevelRecordRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_star_god_level_record_reward is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/item_tools_record_head_0".equals(tag)) {
          return new ItemToolsRecordHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tools_record_head is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/item_tools_record_item_0".equals(tag)) {
          return new ItemToolsRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tools_record_item is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/item_tools_record_tips_0".equals(tag)) {
          return new ItemToolsRecordTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tools_record_tips is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/item_user_gift_wall_set_0".equals(tag)) {
          return new ItemUserGiftWallSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_gift_wall_set is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/item_user_relation_task_0".equals(tag)) {
          return new ItemUserRelationTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_relation_task is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/item_user_state_pond_0".equals(tag)) {
          return new ItemUserStatePondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_state_pond is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/item_user_state_pond_empty_0".equals(tag)) {
          return new ItemUserStatePondEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_state_pond_empty is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/item_user_state_pond_record_0".equals(tag)) {
          return new ItemUserStatePondRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_state_pond_record is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/item_user_voice_match_record_0".equals(tag)) {
          return new ItemUserVoiceMatchRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_voice_match_record is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/item_user_voice_match_record_foot_0".equals(tag)) {
          return new ItemUserVoiceMatchRecordFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_voice_match_record_foot is invalid. Received: " + tag);
      }
      // Cases 312 to 317 are the zone items. Their indices follow the user_voice_match items at
      // 310 and 311.
      case 312: {
        if ("layout/item_zone_action_0".equals(tag)) {
          return new ItemZoneActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zone_action is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/item_zone_dynamic_commemoration_day_0".equals(tag)) {
          return new ItemZoneDynamicCommemorationDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zone_dynamic_commemoration_day is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/item_zone_dynamic_image_text_0".equals(tag)) {
          return new ItemZoneDynamicImageTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zone_dynamic_image_text is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/item_zone_dynamic_relation_upgrade_0".equals(tag)) {
          return new ItemZoneDynamicRelationUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zone_dynamic_relation_upgrade is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/item_zone_dynamic_title_0".equals(tag)) {
          return new ItemZoneDynamicTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zone_dynamic_title is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/item_zone_interactive_message_0".equals(tag)) {
          return new ItemZoneInteractiveMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zone_interactive_message is invalid. Received: " + tag);
      }
      // Case 318, the first of three layout_ prefixed gift wall layouts (318 to 320). They are
      // routed only by index, like every other layout.
      case 318: {
        if ("layout/layout_user_gift_wall_head_0".equals(tag)) {
          return new LayoutUserGiftWallHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_gift_wall_head is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/layout_user_gift_wall_search_0".equals(tag)) {
          return new LayoutUserGiftWallSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_gift_wall_search is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/layout_user_gift_wall_tab_0".equals(tag)) {
          return new LayoutUserGiftWallTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_gift_wall_tab is invalid. Received: " + tag);
      }
      // Case 321, view_person_page_error_tip. Before 322 it was the highest index in
      // layoutIdLookup.
      case 321: {
        if ("layout/view_person_page_error_tip_0".equals(tag)) {
          return new ViewPersonPageErrorTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_person_page_error_tip is invalid. Received: " + tag);
      }
      // Case 322: activity_gold_teacher_center is put with 322, and (322-1)/50 = 6 sends it here,
      // not to createBindingForLayouts1To50 where the other activity layouts live.
      case 322: {
        if ("layout/activity_gold_teacher_center_0".equals(tag)) {
          return new ActivityGoldTeacherCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gold_teacher_center is invalid. Received: " + tag);
      }
    }
    // Any layoutId outside 301 to 322 returns null rather than throwing, so callers must check for
    // null.
    return null;
  }

  // 1-based numbers of the binder groups; each group covers 50 internal layout ids
  private static final int LAYOUT_GROUP_101_TO_150 = 3;
  /**
   * Group k covers indices 50*(k-1)+1 to 50*k. getDataBinder switches on the 0-based
   * (internalId-1)/50, which is k-1, so group 1 is case 0.
   */
  private static final int LAYOUT_GROUP_1_TO_50 = 1;
  /**
   * Group 2 covers 50*1+1 = 51 to 100 and is case 1 in getDataBinder.
   */
  private static final int LAYOUT_GROUP_51_TO_100 = 2;
  /**
   * Group 5 covers 201 to 250, case 4. The suffix of each constant name tells its range, while the
   * value is the group number.
   */
  private static final int LAYOUT_GROUP_201_TO_250 = 5;
  /**
   * Group 4 covers 151 to 200, case 3.
   */
  private static final int LAYOUT_GROUP_151_TO_200 = 4;
  /**
   * Group 7 covers 50*6+1 = 301 to 350, case 6. Only 301 to 322 are assigned in layoutIdLookup.
   */
  private static final int LAYOUT_GROUP_301_TO_350 = 7;
  /**
   * Group 6 covers 251 to 300, case 5, served by createItemBinding.
   */
  private static final int LAYOUT_GROUP_251_TO_300 = 6;

  /**
   * Builds indices 251 to 300, the group getDataBinder selects with case 5. Every layout in this
   * run is an item layout, but items at 199 to 250 and 301 to 317 are built by other group
   * methods. Each case returns a new BindingImpl when the tag matches and throws otherwise.
   */
  private final ViewDataBinding createItemBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
     // Integer.TYPE here and int.class in other hooks are the same Class object, so all hooks
     // declare the same primitive int parameter. The constant passed is 127525.
     PatchProxyResult result = PatchProxy.proxy(new Object[]{component, view, new Integer(layoutId), tag}, this, changeQuickRedirect, false, 127525, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
     // On a supported hook result, the Object is cast to ViewDataBinding and returned without
     // reaching the switch.
     if (result.isSupported) {
        return (ViewDataBinding) result.result;
     }
    // Example: item_quietly_follow is put with 268, and (268-1)/50 = 5 brings it to case 268 here.
    switch(layoutId) {
        // Case 251, first of this group: (251-1)/50 = 5.
        case 251:{
            if ("layout/item_leave_msg_black_list_0".equals(tag)) {
                return new ItemLeaveMsgBlackListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_leave_msg_black_list is invalid. Received: " + tag);
        }
        case 252:{
            if ("layout/item_my_fans_tab_0".equals(tag)) {
                return new ItemMyFansTabBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_my_fans_tab is invalid. Received: " + tag);
        }
        case 253:{
            if ("layout/item_my_follow_tab_0".equals(tag)) {
                return new ItemMyFollowTabBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_my_follow_tab is invalid. Received: " + tag);
        }
        case 254:{
            if ("layout/item_my_friend_playing_0".equals(tag)) {
                return new ItemMyFriendPlayingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_my_friend_playing is invalid. Received: " + tag);
        }
        case 255:{
            if ("layout/item_my_invite_red_packet_0".equals(tag)) {
                return new ItemMyInviteRedPacketBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_my_invite_red_packet is invalid. Received: " + tag);
        }
        case 256:{
            if ("layout/item_noble_value_expired_notice_0".equals(tag)) {
                return new ItemNobleValueExpiredNoticeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_noble_value_expired_notice is invalid. Received: " + tag);
        }
        case 257:{
            if ("layout/item_old_friend_bounty_exchange_record_0".equals(tag)) {
                return new ItemOldFriendBountyExchangeRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_old_friend_bounty_exchange_record is invalid. Received: " + tag);
        }
        case 258:{
            if ("layout/item_old_friend_bounty_reward_record_0".equals(tag)) {
                return new ItemOldFriendBountyRewardRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_old_friend_bounty_reward_record is invalid. Received: " + tag);
        }
        case 259:{
            if ("layout/item_old_friend_contract_0".equals(tag)) {
                return new ItemOldFriendContractBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_old_friend_contract is invalid. Received: " + tag);
        }
        // Case 260 has its own tag, separate from case 259's. A view inflated from
        // item_old_friend_contract cannot be bound as item_old_friend_contract_empty, because its
        // tag ends with contract_0.
        case 260:{
            if ("layout/item_old_friend_contract_empty_0".equals(tag)) {
                return new ItemOldFriendContractEmptyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_old_friend_contract_empty is invalid. Received: " + tag);
        }
        case 261:{
            if ("layout/item_old_friend_contract_top_0".equals(tag)) {
                return new ItemOldFriendContractTopBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_old_friend_contract_top is invalid. Received: " + tag);
        }
        case 262:{
            if ("layout/item_old_friend_get_task_0".equals(tag)) {
                return new ItemOldFriendGetTaskBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_old_friend_get_task is invalid. Received: " + tag);
        }
        case 263:{
            if ("layout/item_old_friend_store_0".equals(tag)) {
                return new ItemOldFriendStoreBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_old_friend_store is invalid. Received: " + tag);
        }
        // Cases 264 to 266 are the three person_nickname_record items; the _current and _empty
        // variants each need their own full tag.
        case 264:{
            if ("layout/item_person_nickname_record_0".equals(tag)) {
                return new ItemPersonNicknameRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_person_nickname_record is invalid. Received: " + tag);
        }
        case 265:{
            if ("layout/item_person_nickname_record_current_0".equals(tag)) {
                return new ItemPersonNicknameRecordCurrentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_person_nickname_record_current is invalid. Received: " + tag);
        }
        case 266:{
            if ("layout/item_person_nickname_record_empty_0".equals(tag)) {
                return new ItemPersonNicknameRecordEmptyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_person_nickname_record_empty is invalid. Received: " + tag);
        }
        case 267:{
            if ("layout/item_playing_nearby_0".equals(tag)) {
                return new ItemPlayingNearbyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_playing_nearby is invalid. Received: " + tag);
        }
        case 268:{
            if ("layout/item_quietly_follow_0".equals(tag)) {
                return new ItemQuietlyFollowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_quietly_follow is invalid. Received: " + tag);
        }
        case 269:{
            if ("layout/item_quietly_follow_top_0".equals(tag)) {
                return new ItemQuietlyFollowTopBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_quietly_follow_top is invalid. Received: " + tag);
        }
        case 270:{
            if ("layout/item_re_back_promise_score_task_0".equals(tag)) {
                return new ItemReBackPromiseScoreTaskBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_re_back_promise_score_task is invalid. Received: " + tag);
        }
        case 271:{
            if ("layout/item_recall_child_item1_0".equals(tag)) {
                return new ItemRecallChildItem1BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_recall_child_item1 is invalid. Received: " + tag);
        }
        case 272:{
            if ("layout/item_recall_child_item2_0".equals(tag)) {
                return new ItemRecallChildItem2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_recall_child_item2 is invalid. Received: " + tag);
        }
        // Cases 273 to 275 are the three receive_order_great_god items.
        case 273:{
            if ("layout/item_receive_order_great_god_0".equals(tag)) {
                return new ItemReceiveOrderGreatGodBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_receive_order_great_god is invalid. Received: " + tag);
        }
        case 274:{
            if ("layout/item_receive_order_great_god_online_0".equals(tag)) {
                return new ItemReceiveOrderGreatGodOnlineBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_receive_order_great_god_online is invalid. Received: " + tag);
        }
        case 275:{
            if ("layout/item_receive_order_great_god_title_0".equals(tag)) {
                return new ItemReceiveOrderGreatGodTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_receive_order_great_god_title is invalid. Received: " + tag);
        }
        case 276:{
            if ("layout/item_redemption_code_record_0".equals(tag)) {
                return new ItemRedemptionCodeRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_redemption_code_record is invalid. Received: " + tag);
        }
        case 277:{
            if ("layout/item_relation_material_child_0".equals(tag)) {
                return new ItemRelationMaterialChildBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_relation_material_child is invalid. Received: " + tag);
        }
        case 278:{
            if ("layout/item_relation_material_record_0".equals(tag)) {
                return new ItemRelationMaterialRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_relation_material_record is invalid. Received: " + tag);
        }
        case 279:{
            if ("layout/item_relation_material_remark_0".equals(tag)) {
                return new ItemRelationMaterialRemarkBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_relation_material_remark is invalid. Received: " + tag);
        }
        case 280:{
            if ("layout/item_relation_recently_users_0".equals(tag)) {
                return new ItemRelationRecentlyUsersBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_relation_recently_users is invalid. Received: " + tag);
        }
        case 281:{
            if ("layout/item_relation_sign_record_0".equals(tag)) {
                return new ItemRelationSignRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_relation_sign_record is invalid. Received: " + tag);
        }
        case 282:{
            if ("layout/item_relation_syn_my_materials_0".equals(tag)) {
                return new ItemRelationSynMyMaterialsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_relation_syn_my_materials is invalid. Received: " + tag);
        }
        case 283:{
            if ("layout/item_relation_upgrade_invite_0".equals(tag)) {
                return new ItemRelationUpgradeInviteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_relation_upgrade_invite is invalid. Received: " + tag);
        }
        case 284:{
            if ("layout/item_relation_upgrade_material_task_0".equals(tag)) {
                return new ItemRelationUpgradeMaterialTaskBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_relation_upgrade_material_task is invalid. Received: " + tag);
        }
        case 285:{
            if ("layout/item_relation_upgrade_material_task_title_0".equals(tag)) {
                return new ItemRelationUpgradeMaterialTaskTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_relation_upgrade_material_task_title is invalid. Received: " + tag);
        }
        case 286:{
            if ("layout/item_room_order_recently_boss_0".equals(tag)) {
                return new ItemRoomOrderRecentlyBossBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_room_order_recently_boss is invalid. Received: " + tag);
        }
        case 287:{
            if ("layout/item_room_order_recently_boss_title_0".equals(tag)) {
                return new ItemRoomOrderRecentlyBossTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_room_order_recently_boss_title is invalid. Received: " + tag);
        }
        case 288:{
            if ("layout/item_sing_cabaret_info_0".equals(tag)) {
                return new ItemSingCabaretInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_sing_cabaret_info is invalid. Received: " + tag);
        }
        case 289:{
            if ("layout/item_singer_album_bg_0".equals(tag)) {
                return new ItemSingerAlbumBgBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_singer_album_bg is invalid. Received: " + tag);
        }
        case 290:{
            if ("layout/item_singer_edit_song_0".equals(tag)) {
                return new ItemSingerEditSongBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_singer_edit_song is invalid. Received: " + tag);
        }
        case 291:{
            if ("layout/item_singer_info_song_0".equals(tag)) {
                return new ItemSingerInfoSongBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_singer_info_song is invalid. Received: " + tag);
        }
        case 292:{
            if ("layout/item_singer_mission_0".equals(tag)) {
                return new ItemSingerMissionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_singer_mission is invalid. Received: " + tag);
        }
        case 293:{
            if ("layout/item_singer_mission_top_0".equals(tag)) {
                return new ItemSingerMissionTopBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_singer_mission_top is invalid. Received: " + tag);
        }
        case 294:{
            if ("layout/item_singer_order_0".equals(tag)) {
                return new ItemSingerOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_singer_order is invalid. Received: " + tag);
        }
        case 295:{
            if ("layout/item_singer_recommend_0".equals(tag)) {
                return new ItemSingerRecommendBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_singer_recommend is invalid. Received: " + tag);
        }
        case 296:{
            if ("layout/item_singer_user_songs_0".equals(tag)) {
                return new ItemSingerUserSongsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_singer_user_songs is invalid. Received: " + tag);
        }
        case 297:{
            if ("layout/item_star_god_info_0".equals(tag)) {
                return new ItemStarGodInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_star_god_info is invalid. Received: " + tag);
        }
        case 298:{
            if ("layout/item_star_god_level_record_0".equals(tag)) {
                return new ItemStarGodLevelRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_star_god_level_record is invalid. Received: " + tag);
        }
        // Cases 298 to 300 are the star_god_level_record items in this group; the _reward variant
        // at 301 is in createBindingForLayouts301To350.
        case 299:{
            if ("layout/item_star_god_level_record_complete_0".equals(tag)) {
                return new ItemStarGodLevelRecordCompleteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_star_god_level_record_complete is invalid. Received: " + tag);
        }
        // Case 300, the last of this group: (300-1)/50 = 5. Index 301 gives 6.
        case 300:{
            if ("layout/item_star_god_level_record_no_data_0".equals(tag)) {
                return new ItemStarGodLevelRecordNoDataBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_star_god_level_record_no_data is invalid. Received: " + tag);
        }
    }
    // Reached only for an index outside 251 to 300.
    return null;
  }

  /**
   * Turns a binding variable id into its name. For example, id 3 yields "vm" and id 0 yields
   * "_all", while id 4 or any other id that BrIdNameHolder never put yields null, since
   * SparseArray.get returns null for an absent key. The first use initializes BrIdNameHolder.
   */
  @Override
  public String convertBrIdToString(int localizedId) {
     // The hook declares Integer.TYPE as the only parameter type and String as the result type; a
     // supported result is cast to String.
     PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localizedId)}, this, changeQuickRedirect, false, 127530, new Class[]{Integer.TYPE}, String.class);
     if (result.isSupported) {
        return (String) result.result;
     }
    // Returns the name registered for this binding variable id in BrIdNameHolder.
    return BrIdNameHolder.variableNamesById.get(localizedId);
  }

  /**
   * Lists the mappers of four other modules so the data binding runtime can also consult them for
   * layouts compiled there. This method only constructs and returns them; it does not call them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
     // The empty Object and Class arrays tell the hook that this method takes no arguments. A
     // supported result is returned after an unchecked cast to List.
     PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 127531, new Class[0], List.class);
     if (result.isSupported) {
        return (List) result.result;
     }
    // Capacity 4 matches the four mappers added below, so the list is not resized while it is
    // filled.
    ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(4);
    // The androidx baseAdapters mapper is added first; the rest follow in the order written, and
    // the list keeps that order.
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new me.gardavo.venus.base.DataBinderMapperImpl());
    list.add(new me.gardavo.venus.lib.http.DataBinderMapperImpl());
    list.add(new me.prilatec.base.mvvm.DataBinderMapperImpl());
    // A new list holding new mapper instances is built on every call; nothing is cached in this
    // class.
    return list;
  }

  /**
   * Holds the tag-to-layout map. Its static initializer runs when the class is first initialized,
   * which happens when getLayoutId reads layoutIds for a non-null tag; a null tag returns 0 before
   * the class is touched.
   */
  public static class LayoutIdHolder {
    /**
     * Initial capacity 321 gives HashMap a 512-slot table with a resize threshold of 384 at the
     * default load factor 0.75. The 322 entries below therefore fit without a rehash.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(321);
        static {
            // Keys are the exact tag strings the group methods accept, and values are R.layout
            // ids, the same keys layoutIdLookup uses. Each key here must match its case's literal,
            // or getLayoutId and the group methods disagree about a layout.
            layoutIds.put("layout/activity_active_center_venus_0", R.layout.activity_active_center_venus);
            // activity_gold_teacher_center is put second here although its index is 322. HashMap
            // ignores insertion order, so the order of this block has no effect on lookups.
            layoutIds.put("layout/activity_gold_teacher_center_0", R.layout.activity_gold_teacher_center);
            layoutIds.put("layout/activity_all_playing_0", R.layout.activity_all_playing);
            layoutIds.put("layout/activity_authentication_0", R.layout.activity_authentication);
            layoutIds.put("layout/activity_change_history_cover_0", R.layout.activity_change_history_cover);
            layoutIds.put("layout/activity_change_history_head_img_0", R.layout.activity_change_history_head_img);
            layoutIds.put("layout/activity_chat_set_0", R.layout.activity_chat_set);
            layoutIds.put("layout/activity_collector_celebrity_rank_0", R.layout.activity_collector_celebrity_rank);
            layoutIds.put("layout/activity_coupon_list_0", R.layout.activity_coupon_list);
            layoutIds.put("layout/activity_cp_zone_0", R.layout.activity_cp_zone);
            layoutIds.put("layout/activity_cp_zone100_event_0", R.layout.activity_cp_zone100_event);
            layoutIds.put("layout/activity_cp_zone_album_0", R.layout.activity_cp_zone_album);
            layoutIds.put("layout/activity_cp_zone_album_detail_0", R.layout.activity_cp_zone_album_detail);
            layoutIds.put("layout/activity_cp_zone_album_photo_viewer_0", R.layout.activity_cp_zone_album_photo_viewer);
            layoutIds.put("layout/activity_cp_zone_album_upload_photo_0", R.layout.activity_cp_zone_album_upload_photo);
            layoutIds.put("layout/activity_cp_zone_anniversary_0", R.layout.activity_cp_zone_anniversary);
            layoutIds.put("layout/activity_cp_zone_anniversary_detail_0", R.layout.activity_cp_zone_anniversary_detail);
            layoutIds.put("layout/activity_cp_zone_bbs_0", R.layout.activity_cp_zone_bbs);
            layoutIds.put("layout/activity_cp_zone_friend_zone_0", R.layout.activity_cp_zone_friend_zone);
            layoutIds.put("layout/activity_cp_zone_level_0", R.layout.activity_cp_zone_level);
            layoutIds.put("layout/activity_cp_zone_rank_0", R.layout.activity_cp_zone_rank);
            layoutIds.put("layout/activity_cp_zone_received_blessing_0", R.layout.activity_cp_zone_received_blessing);
            layoutIds.put("layout/activity_cp_zone_record_0", R.layout.activity_cp_zone_record);
            layoutIds.put("layout/activity_cp_zone_score_record_0", R.layout.activity_cp_zone_score_record);
            layoutIds.put("layout/activity_cp_zone_set_open_screen_0", R.layout.activity_cp_zone_set_open_screen);
            layoutIds.put("layout/activity_cp_zone_together_sleep_0", R.layout.activity_cp_zone_together_sleep);
            layoutIds.put("layout/activity_daily_recharge_pack_0", R.layout.activity_daily_recharge_pack);
            layoutIds.put("layout/activity_dream_voyage_0", R.layout.activity_dream_voyage);
            layoutIds.put("layout/activity_dream_voyage_award_0", R.layout.activity_dream_voyage_award);
            layoutIds.put("layout/activity_dream_voyage_occupy_rank_0", R.layout.activity_dream_voyage_occupy_rank);
            layoutIds.put("layout/activity_dream_voyage_record_0", R.layout.activity_dream_voyage_record);
            layoutIds.put("layout/activity_dream_voyage_travel_rank_0", R.layout.activity_dream_voyage_travel_rank);
            layoutIds.put("layout/activity_feedback_0", R.layout.activity_feedback);
            layoutIds.put("layout/activity_follow_and_fans_0", R.layout.activity_follow_and_fans);
            layoutIds.put("layout/activity_intercepted_follow_user_0", R.layout.activity_intercepted_follow_user);
            layoutIds.put("layout/activity_invite_income2_0", R.layout.activity_invite_income2);
            layoutIds.put("layout/activity_invite_red_packet_0", R.layout.activity_invite_red_packet);
            layoutIds.put("layout/activity_invite_red_packet_help_record_0", R.layout.activity_invite_red_packet_help_record);
            layoutIds.put("layout/activity_join_chat_group_set_0", R.layout.activity_join_chat_group_set);
            layoutIds.put("layout/activity_leave_msg_black_list_0", R.layout.activity_leave_msg_black_list);
            layoutIds.put("layout/activity_more_setting_0", R.layout.activity_more_setting);
            layoutIds.put("layout/activity_my_invite_red_packet_0", R.layout.activity_my_invite_red_packet);
            layoutIds.put("layout/activity_new_user_task_0", R.layout.activity_new_user_task);
            layoutIds.put("layout/activity_noble_achieve_0", R.layout.activity_noble_achieve);
            layoutIds.put("layout/activity_noble_value_expired_notice_0", R.layout.activity_noble_value_expired_notice);
            layoutIds.put("layout/activity_old_friend_bountry_reward_record_0", R.layout.activity_old_friend_bountry_reward_record);
            layoutIds.put("layout/activity_old_friend_bounty_0", R.layout.activity_old_friend_bounty);
            layoutIds.put("layout/activity_old_friend_bounty_exchange_record_0", R.layout.activity_old_friend_bounty_exchange_record);
            layoutIds.put("layout/activity_person_card_0", R.layout.activity_person_card);
            layoutIds.put("layout/activity_person_nickname_record_0", R.layout.activity_person_nickname_record);
            layoutIds.put("layout/activity_re_back_qa_0", R.layout.activity_re_back_qa);
            layoutIds.put("layout/activity_reback_promise_0", R.layout.activity_reback_promise);
            layoutIds.put("layout/activity_redemption_code_record_0", R.layout.activity_redemption_code_record);
            layoutIds.put("layout/activity_relation_material_0", R.layout.activity_relation_material);
            layoutIds.put("layout/activity_relation_material_record_0", R.layout.activity_relation_material_record);
            layoutIds.put("layout/activity_relation_recently_users_0", R.layout.activity_relation_recently_users);
            layoutIds.put("layout/activity_relation_ship_park_0", R.layout.activity_relation_ship_park);
            layoutIds.put("layout/activity_relation_ship_set_0", R.layout.activity_relation_ship_set);
            layoutIds.put("layout/activity_relation_sign_record_0", R.layout.activity_relation_sign_record);
            layoutIds.put("layout/activity_relation_skin_selector_0", R.layout.activity_relation_skin_selector);
            layoutIds.put("layout/activity_relation_syn_my_materials_0", R.layout.activity_relation_syn_my_materials);
            layoutIds.put("layout/activity_relation_synthetic_material_0", R.layout.activity_relation_synthetic_material);
            layoutIds.put("layout/activity_relation_upgrade_0", R.layout.activity_relation_upgrade);
            layoutIds.put("layout/activity_relation_upgrade_invite_0", R.layout.activity_relation_upgrade_invite);
            layoutIds.put("layout/activity_relation_upgrade_material_task_0", R.layout.activity_relation_upgrade_material_task);
            layoutIds.put("layout/activity_room_user_card_show_0", R.layout.activity_room_user_card_show);
            layoutIds.put("layout/activity_sing_cabaret_info_0", R.layout.activity_sing_cabaret_info);
            layoutIds.put("layout/activity_singer_apply_0", R.layout.activity_singer_apply);
            layoutIds.put("layout/activity_singer_certification_0", R.layout.activity_singer_certification);
            layoutIds.put("layout/activity_singer_certification_in_review_0", R.layout.activity_singer_certification_in_review);
            layoutIds.put("layout/activity_singer_info_0", R.layout.activity_singer_info);
            layoutIds.put("layout/activity_singer_mission_0", R.layout.activity_singer_mission);
            layoutIds.put("layout/activity_singer_recommend_0", R.layout.activity_singer_recommend);
            layoutIds.put("layout/activity_singer_request_song_pay_0", R.layout.activity_singer_request_song_pay);
            layoutIds.put("layout/activity_singer_upload_song_0", R.layout.activity_singer_upload_song);
            layoutIds.put("layout/activity_singer_user_songs_0", R.layout.activity_singer_user_songs);
            layoutIds.put("layout/activity_star_god_apply_0", R.layout.activity_star_god_apply);
            layoutIds.put("layout/activity_star_god_info_0", R.layout.activity_star_god_info);
            layoutIds.put("layout/activity_star_god_level_record_0", R.layout.activity_star_god_level_record);
            layoutIds.put("layout/activity_star_god_skill_preview_0", R.layout.activity_star_god_skill_preview);
            layoutIds.put("layout/activity_tools_record_0", R.layout.activity_tools_record);
            layoutIds.put("layout/activity_un_bind_phone_self_0", R.layout.activity_un_bind_phone_self);
            layoutIds.put("layout/activity_un_bind_phone_self_input_id_0", R.layout.activity_un_bind_phone_self_input_id);
            layoutIds.put("layout/activity_un_bind_phone_self_input_new_phone_0", R.layout.activity_un_bind_phone_self_input_new_phone);
            layoutIds.put("layout/activity_user_face_identify_fail_0", R.layout.activity_user_face_identify_fail);
            layoutIds.put("layout/activity_user_gift_wall_0", R.layout.activity_user_gift_wall);
            layoutIds.put("layout/activity_user_my_song_list_0", R.layout.activity_user_my_song_list);
            layoutIds.put("layout/activity_user_other_song_list_0", R.layout.activity_user_other_song_list);
            layoutIds.put("layout/activity_user_relation_task_0", R.layout.activity_user_relation_task);
            layoutIds.put("layout/activity_user_self_unbinding_0", R.layout.activity_user_self_unbinding);
            layoutIds.put("layout/activity_user_state_pond_0", R.layout.activity_user_state_pond);
            layoutIds.put("layout/activity_user_state_pond_record_0", R.layout.activity_user_state_pond_record);
            layoutIds.put("layout/dialog_color_remark_preview_0", R.layout.dialog_color_remark_preview);
            layoutIds.put("layout/dialog_cp_zone_100_event_detail_0", R.layout.dialog_cp_zone_100_event_detail);
            layoutIds.put("layout/dialog_cp_zone_100_event_edit_0", R.layout.dialog_cp_zone_100_event_edit);
            layoutIds.put("layout/dialog_cp_zone_100_event_info_0", R.layout.dialog_cp_zone_100_event_info);
            layoutIds.put("layout/dialog_cp_zone_anniversary_half_0", R.layout.dialog_cp_zone_anniversary_half);
            layoutIds.put("layout/dialog_cp_zone_anniversary_share_0", R.layout.dialog_cp_zone_anniversary_share);
            layoutIds.put("layout/dialog_cp_zone_edit_anniversary_0", R.layout.dialog_cp_zone_edit_anniversary);
            layoutIds.put("layout/dialog_cp_zone_honorary_function_0", R.layout.dialog_cp_zone_honorary_function);
            layoutIds.put("layout/dialog_cp_zone_inner_share_0", R.layout.dialog_cp_zone_inner_share);
            layoutIds.put("layout/dialog_cp_zone_invite_room_0", R.layout.dialog_cp_zone_invite_room);
            layoutIds.put("layout/dialog_cp_zone_level_upgrade_0", R.layout.dialog_cp_zone_level_upgrade);
            layoutIds.put("layout/dialog_cp_zone_set_welcome_0", R.layout.dialog_cp_zone_set_welcome);
            layoutIds.put("layout/dialog_cp_zone_share_0", R.layout.dialog_cp_zone_share);
            layoutIds.put("layout/dialog_cp_zone_sign_0", R.layout.dialog_cp_zone_sign);
            layoutIds.put("layout/dialog_cp_zone_upgrade_0", R.layout.dialog_cp_zone_upgrade);
            layoutIds.put("layout/dialog_daily_recharge_continuous_rule_0", R.layout.dialog_daily_recharge_continuous_rule);
            layoutIds.put("layout/dialog_daily_recharge_result_0", R.layout.dialog_daily_recharge_result);
            layoutIds.put("layout/dialog_daily_recharge_ticket_result_0", R.layout.dialog_daily_recharge_ticket_result);
            layoutIds.put("layout/dialog_dream_voyage_choose_island_0", R.layout.dialog_dream_voyage_choose_island);
            layoutIds.put("layout/dialog_dream_voyage_find_friend_0", R.layout.dialog_dream_voyage_find_friend);
            layoutIds.put("layout/dialog_dream_voyage_fly_ticket_0", R.layout.dialog_dream_voyage_fly_ticket);
            layoutIds.put("layout/dialog_dream_voyage_landing_mode_0", R.layout.dialog_dream_voyage_landing_mode);
            layoutIds.put("layout/dialog_dream_voyage_record_select_time_0", R.layout.dialog_dream_voyage_record_select_time);
            layoutIds.put("layout/dialog_dream_voyage_travel_award_0", R.layout.dialog_dream_voyage_travel_award);
            layoutIds.put("layout/dialog_great_auth_process_0", R.layout.dialog_great_auth_process);
            layoutIds.put("layout/dialog_great_auth_process_star_0", R.layout.dialog_great_auth_process_star);
            layoutIds.put("layout/dialog_great_invite_new_user_0", R.layout.dialog_great_invite_new_user);
            layoutIds.put("layout/dialog_great_task_introduce_0", R.layout.dialog_great_task_introduce);
            layoutIds.put("layout/dialog_input_custom_text_0", R.layout.dialog_input_custom_text);
            layoutIds.put("layout/dialog_invite_red_packet_actend_0", R.layout.dialog_invite_red_packet_actend);
            layoutIds.put("layout/dialog_invite_red_packet_acting_0", R.layout.dialog_invite_red_packet_acting);
            layoutIds.put("layout/dialog_log_off_real_name_auth_0", R.layout.dialog_log_off_real_name_auth);
            layoutIds.put("layout/dialog_log_off_real_name_auth_pre_0", R.layout.dialog_log_off_real_name_auth_pre);
            layoutIds.put("layout/dialog_lover_link_price_set_0", R.layout.dialog_lover_link_price_set);
            layoutIds.put("layout/dialog_old_friend_contract_abandon_friend_0", R.layout.dialog_old_friend_contract_abandon_friend);
            layoutIds.put("layout/dialog_old_friend_contract_friend_0", R.layout.dialog_old_friend_contract_friend);
            layoutIds.put("layout/dialog_old_friend_contract_reward_0", R.layout.dialog_old_friend_contract_reward);
            layoutIds.put("layout/dialog_old_friend_exchange_gift_0", R.layout.dialog_old_friend_exchange_gift);
            layoutIds.put("layout/dialog_old_friend_invite_friend_0", R.layout.dialog_old_friend_invite_friend);
            layoutIds.put("layout/dialog_old_friend_search_user_0", R.layout.dialog_old_friend_search_user);
            layoutIds.put("layout/dialog_person_page_match_request_0", R.layout.dialog_person_page_match_request);
            layoutIds.put("layout/dialog_person_page_more_0", R.layout.dialog_person_page_more);
            layoutIds.put("layout/dialog_quietly_follow_preview_0", R.layout.dialog_quietly_follow_preview);
            layoutIds.put("layout/dialog_receive_relation_experience_0", R.layout.dialog_receive_relation_experience);
            layoutIds.put("layout/dialog_relation_experience_reward_detail_0", R.layout.dialog_relation_experience_reward_detail);
            layoutIds.put("layout/dialog_relation_material_remark_0", R.layout.dialog_relation_material_remark);
            layoutIds.put("layout/dialog_relation_privilege_setting_0", R.layout.dialog_relation_privilege_setting);
            layoutIds.put("layout/dialog_relation_rank_award_0", R.layout.dialog_relation_rank_award);
            layoutIds.put("layout/dialog_relation_ship_change_award_0", R.layout.dialog_relation_ship_change_award);
            layoutIds.put("layout/dialog_relation_ship_edit_level_name_0", R.layout.dialog_relation_ship_edit_level_name);
            layoutIds.put("layout/dialog_relation_syn_material_result_0", R.layout.dialog_relation_syn_material_result);
            layoutIds.put("layout/dialog_relation_upgrade_tip_0", R.layout.dialog_relation_upgrade_tip);
            layoutIds.put("layout/dialog_relationship_introduction_0", R.layout.dialog_relationship_introduction);
            layoutIds.put("layout/dialog_room_receive_order_great_god_invite_rule_0", R.layout.dialog_room_receive_order_great_god_invite_rule);
            layoutIds.put("layout/dialog_share_image_0", R.layout.dialog_share_image);
            layoutIds.put("layout/dialog_sing_cabaret_bind_0", R.layout.dialog_sing_cabaret_bind);
            layoutIds.put("layout/dialog_singer_album_bg_0", R.layout.dialog_singer_album_bg);
            layoutIds.put("layout/dialog_singer_bind_room_0", R.layout.dialog_singer_bind_room);
            layoutIds.put("layout/dialog_singer_order_comment_0", R.layout.dialog_singer_order_comment);
            layoutIds.put("layout/dialog_star_god_mould_preview_0", R.layout.dialog_star_god_mould_preview);
            layoutIds.put("layout/dialog_use_only_niickname_card_0", R.layout.dialog_use_only_niickname_card);
            layoutIds.put("layout/dialog_use_relation_acc_exp_package_0", R.layout.dialog_use_relation_acc_exp_package);
            layoutIds.put("layout/dialog_user_relation_reissue_0", R.layout.dialog_user_relation_reissue);
            layoutIds.put("layout/dialog_user_self_unbind_0", R.layout.dialog_user_self_unbind);
            layoutIds.put("layout/dialog_user_voice_match_open_anonymous_0", R.layout.dialog_user_voice_match_open_anonymous);
            layoutIds.put("layout/dialog_voice_match_love_accept_orders_tip_0", R.layout.dialog_voice_match_love_accept_orders_tip);
            layoutIds.put("layout/fragment_collector_celebrity_rank_0", R.layout.fragment_collector_celebrity_rank);
            layoutIds.put("layout/fragment_cp_zone_album_main_0", R.layout.fragment_cp_zone_album_main);
            layoutIds.put("layout/fragment_cp_zone_bbs_main_0", R.layout.fragment_cp_zone_bbs_main);
            layoutIds.put("layout/fragment_cp_zone_notice_0", R.layout.fragment_cp_zone_notice);
            layoutIds.put("layout/fragment_cp_zone_score_item_0", R.layout.fragment_cp_zone_score_item);
            layoutIds.put("layout/fragment_cp_zone_setting_0", R.layout.fragment_cp_zone_setting);
            layoutIds.put("layout/fragment_cp_zone_system_notify_0", R.layout.fragment_cp_zone_system_notify);
            layoutIds.put("layout/fragment_daily_recharge_reward_0", R.layout.fragment_daily_recharge_reward);
            layoutIds.put("layout/fragment_daily_recharge_ticket_0", R.layout.fragment_daily_recharge_ticket);
            layoutIds.put("layout/fragment_dream_voyage_award_child_0", R.layout.fragment_dream_voyage_award_child);
            layoutIds.put("layout/fragment_dream_voyage_occupy_history_rank_child_0", R.layout.fragment_dream_voyage_occupy_history_rank_child);
            layoutIds.put("layout/fragment_dream_voyage_occupy_rank_child_0", R.layout.fragment_dream_voyage_occupy_rank_child);
            layoutIds.put("layout/fragment_dream_voyage_record_child_0", R.layout.fragment_dream_voyage_record_child);
            layoutIds.put("layout/fragment_dream_voyage_travel_current_rank_0", R.layout.fragment_dream_voyage_travel_current_rank);
            layoutIds.put("layout/fragment_dream_voyage_travel_history_rank_0", R.layout.fragment_dream_voyage_travel_history_rank);
            layoutIds.put("layout/fragment_great_all_order_list_0", R.layout.fragment_great_all_order_list);
            layoutIds.put("layout/fragment_great_task_list_0", R.layout.fragment_great_task_list);
            layoutIds.put("layout/fragment_have_skin_0", R.layout.fragment_have_skin);
            layoutIds.put("layout/fragment_lianghao_mall_0", R.layout.fragment_lianghao_mall);
            layoutIds.put("layout/fragment_my_fans_0", R.layout.fragment_my_fans);
            layoutIds.put("layout/fragment_my_follow_0", R.layout.fragment_my_follow);
            layoutIds.put("layout/fragment_my_friend_playing_0", R.layout.fragment_my_friend_playing);
            layoutIds.put("layout/fragment_old_friend_contract_0", R.layout.fragment_old_friend_contract);
            layoutIds.put("layout/fragment_old_friend_get_task_0", R.layout.fragment_old_friend_get_task);
            layoutIds.put("layout/fragment_old_friend_store_0", R.layout.fragment_old_friend_store);
            layoutIds.put("layout/fragment_order_guru_explain_main_0", R.layout.fragment_order_guru_explain_main);
            layoutIds.put("layout/fragment_order_guru_explain_star_0", R.layout.fragment_order_guru_explain_star);
            layoutIds.put("layout/fragment_order_star_god_info_0", R.layout.fragment_order_star_god_info);
            layoutIds.put("layout/fragment_playing_nearby_0", R.layout.fragment_playing_nearby);
            layoutIds.put("layout/fragment_quietly_follow_0", R.layout.fragment_quietly_follow);
            layoutIds.put("layout/fragment_re_back_promise_score_task_0", R.layout.fragment_re_back_promise_score_task);
            layoutIds.put("layout/fragment_recall_child_item1_0", R.layout.fragment_recall_child_item1);
            layoutIds.put("layout/fragment_recall_child_item2_0", R.layout.fragment_recall_child_item2);
            layoutIds.put("layout/fragment_recall_income_0", R.layout.fragment_recall_income);
            layoutIds.put("layout/fragment_relation_upgrade_my_materials_0", R.layout.fragment_relation_upgrade_my_materials);
            layoutIds.put("layout/fragment_room_order_recently_boss_0", R.layout.fragment_room_order_recently_boss);
            layoutIds.put("layout/fragment_room_receive_order_great_god_0", R.layout.fragment_room_receive_order_great_god);
            layoutIds.put("layout/fragment_tools_record_0", R.layout.fragment_tools_record);
            layoutIds.put("layout/fragment_user_gift_wall_0", R.layout.fragment_user_gift_wall);
            layoutIds.put("layout/fragment_user_gift_wall_set_0", R.layout.fragment_user_gift_wall_set);
            layoutIds.put("layout/fragment_user_voice_match_record_0", R.layout.fragment_user_voice_match_record);
            layoutIds.put("layout/item_active_center_venus_0", R.layout.item_active_center_venus);
            layoutIds.put("layout/item_change_history_cover_0", R.layout.item_change_history_cover);
            layoutIds.put("layout/item_change_history_head_img_0", R.layout.item_change_history_head_img);
            layoutIds.put("layout/item_collector_celebrity_rank_0", R.layout.item_collector_celebrity_rank);
            layoutIds.put("layout/item_coupon_0", R.layout.item_coupon);
            layoutIds.put("layout/item_cp_zone100_event_0", R.layout.item_cp_zone100_event);
            layoutIds.put("layout/item_cp_zone_album_0", R.layout.item_cp_zone_album);
            layoutIds.put("layout/item_cp_zone_album_photo_0", R.layout.item_cp_zone_album_photo);
            layoutIds.put("layout/item_cp_zone_anniversary_0", R.layout.item_cp_zone_anniversary);
            layoutIds.put("layout/item_cp_zone_anniversary_top_0", R.layout.item_cp_zone_anniversary_top);
            layoutIds.put("layout/item_cp_zone_bg_0", R.layout.item_cp_zone_bg);
            layoutIds.put("layout/item_cp_zone_bg_bottom_btn_0", R.layout.item_cp_zone_bg_bottom_btn);
            layoutIds.put("layout/item_cp_zone_friend_zone_0", R.layout.item_cp_zone_friend_zone);
            layoutIds.put("layout/item_cp_zone_info_0", R.layout.item_cp_zone_info);
            layoutIds.put("layout/item_cp_zone_info_album_0", R.layout.item_cp_zone_info_album);
            layoutIds.put("layout/item_cp_zone_leave_message_0", R.layout.item_cp_zone_leave_message);
            layoutIds.put("layout/item_cp_zone_main_album_photo_0", R.layout.item_cp_zone_main_album_photo);
            layoutIds.put("layout/item_cp_zone_main_album_title_0", R.layout.item_cp_zone_main_album_title);
            layoutIds.put("layout/item_cp_zone_main_dynamic_empty_0", R.layout.item_cp_zone_main_dynamic_empty);
            layoutIds.put("layout/item_cp_zone_my_rank_0", R.layout.item_cp_zone_my_rank);
            layoutIds.put("layout/item_cp_zone_rank_0", R.layout.item_cp_zone_rank);
            layoutIds.put("layout/item_cp_zone_rank_top1_0", R.layout.item_cp_zone_rank_top1);
            layoutIds.put("layout/item_cp_zone_received_blessing_0", R.layout.item_cp_zone_received_blessing);
            layoutIds.put("layout/item_cp_zone_record_0", R.layout.item_cp_zone_record);
            layoutIds.put("layout/item_cp_zone_rencent_visitors_0", R.layout.item_cp_zone_rencent_visitors);
            layoutIds.put("layout/item_cp_zone_score_item_0", R.layout.item_cp_zone_score_item);
            layoutIds.put("layout/item_cp_zone_share_user_0", R.layout.item_cp_zone_share_user);
            layoutIds.put("layout/item_cp_zone_sign_day_0", R.layout.item_cp_zone_sign_day);
            layoutIds.put("layout/item_cp_zone_system_notify_0", R.layout.item_cp_zone_system_notify);
            layoutIds.put("layout/item_cp_zone_upload_photo_album_0", R.layout.item_cp_zone_upload_photo_album);
            layoutIds.put("layout/item_daily_recharge_prize_pool_0", R.layout.item_daily_recharge_prize_pool);
            layoutIds.put("layout/item_daily_recharge_result_0", R.layout.item_daily_recharge_result);
            layoutIds.put("layout/item_daily_recharge_reward_0", R.layout.item_daily_recharge_reward);
            layoutIds.put("layout/item_daily_recharge_ticket_0", R.layout.item_daily_recharge_ticket);
            layoutIds.put("layout/item_daily_recharge_ticket_result_0", R.layout.item_daily_recharge_ticket_result);
            layoutIds.put("layout/item_dream_voyage_award_child_0", R.layout.item_dream_voyage_award_child);
            layoutIds.put("layout/item_dream_voyage_friend_0", R.layout.item_dream_voyage_friend);
            layoutIds.put("layout/item_dream_voyage_island_choose_0", R.layout.item_dream_voyage_island_choose);
            layoutIds.put("layout/item_dream_voyage_occupy_history_rank_child_0", R.layout.item_dream_voyage_occupy_history_rank_child);
            layoutIds.put("layout/item_dream_voyage_occupy_rank_child_0", R.layout.item_dream_voyage_occupy_rank_child);
            layoutIds.put("layout/item_dream_voyage_record_child_0", R.layout.item_dream_voyage_record_child);
            layoutIds.put("layout/item_dream_voyage_travel_current_rank_0", R.layout.item_dream_voyage_travel_current_rank);
            layoutIds.put("layout/item_dream_voyage_travel_history_rank_0", R.layout.item_dream_voyage_travel_history_rank);
            layoutIds.put("layout/item_great_task_list_0", R.layout.item_great_task_list);
            layoutIds.put("layout/item_great_task_title_0", R.layout.item_great_task_title);
            layoutIds.put("layout/item_grid_user_gift_show_area_0", R.layout.item_grid_user_gift_show_area);
            layoutIds.put("layout/item_grid_user_gift_wall_0", R.layout.item_grid_user_gift_wall);
            layoutIds.put("layout/item_have_relation_skin_0", R.layout.item_have_relation_skin);
            layoutIds.put("layout/item_have_scenes_skin_0", R.layout.item_have_scenes_skin);
            layoutIds.put("layout/item_intercepted_follow_user_0", R.layout.item_intercepted_follow_user);
            layoutIds.put("layout/item_invite_exclusive_space_0", R.layout.item_invite_exclusive_space);
            layoutIds.put("layout/item_invite_red_packet_help_record_0", R.layout.item_invite_red_packet_help_record);
            layoutIds.put("layout/item_leave_msg_black_list_0", R.layout.item_leave_msg_black_list);
            layoutIds.put("layout/item_my_fans_tab_0", R.layout.item_my_fans_tab);
            layoutIds.put("layout/item_my_follow_tab_0", R.layout.item_my_follow_tab);
            layoutIds.put("layout/item_my_friend_playing_0", R.layout.item_my_friend_playing);
            layoutIds.put("layout/item_my_invite_red_packet_0", R.layout.item_my_invite_red_packet);
            layoutIds.put("layout/item_noble_value_expired_notice_0", R.layout.item_noble_value_expired_notice);
            layoutIds.put("layout/item_old_friend_bounty_exchange_record_0", R.layout.item_old_friend_bounty_exchange_record);
            layoutIds.put("layout/item_old_friend_bounty_reward_record_0", R.layout.item_old_friend_bounty_reward_record);
            layoutIds.put("layout/item_old_friend_contract_0", R.layout.item_old_friend_contract);
            layoutIds.put("layout/item_old_friend_contract_empty_0", R.layout.item_old_friend_contract_empty);
            layoutIds.put("layout/item_old_friend_contract_top_0", R.layout.item_old_friend_contract_top);
            layoutIds.put("layout/item_old_friend_get_task_0", R.layout.item_old_friend_get_task);
            layoutIds.put("layout/item_old_friend_store_0", R.layout.item_old_friend_store);
            layoutIds.put("layout/item_person_nickname_record_0", R.layout.item_person_nickname_record);
            layoutIds.put("layout/item_person_nickname_record_current_0", R.layout.item_person_nickname_record_current);
            layoutIds.put("layout/item_person_nickname_record_empty_0", R.layout.item_person_nickname_record_empty);
            layoutIds.put("layout/item_playing_nearby_0", R.layout.item_playing_nearby);
            layoutIds.put("layout/item_quietly_follow_0", R.layout.item_quietly_follow);
            layoutIds.put("layout/item_quietly_follow_top_0", R.layout.item_quietly_follow_top);
            layoutIds.put("layout/item_re_back_promise_score_task_0", R.layout.item_re_back_promise_score_task);
            layoutIds.put("layout/item_recall_child_item1_0", R.layout.item_recall_child_item1);
            layoutIds.put("layout/item_recall_child_item2_0", R.layout.item_recall_child_item2);
            layoutIds.put("layout/item_receive_order_great_god_0", R.layout.item_receive_order_great_god);
            layoutIds.put("layout/item_receive_order_great_god_online_0", R.layout.item_receive_order_great_god_online);
            layoutIds.put("layout/item_receive_order_great_god_title_0", R.layout.item_receive_order_great_god_title);
            layoutIds.put("layout/item_redemption_code_record_0", R.layout.item_redemption_code_record);
            layoutIds.put("layout/item_relation_material_child_0", R.layout.item_relation_material_child);
            layoutIds.put("layout/item_relation_material_record_0", R.layout.item_relation_material_record);
            layoutIds.put("layout/item_relation_material_remark_0", R.layout.item_relation_material_remark);
            layoutIds.put("layout/item_relation_recently_users_0", R.layout.item_relation_recently_users);
            layoutIds.put("layout/item_relation_sign_record_0", R.layout.item_relation_sign_record);
            layoutIds.put("layout/item_relation_syn_my_materials_0", R.layout.item_relation_syn_my_materials);
            layoutIds.put("layout/item_relation_upgrade_invite_0", R.layout.item_relation_upgrade_invite);
            layoutIds.put("layout/item_relation_upgrade_material_task_0", R.layout.item_relation_upgrade_material_task);
            layoutIds.put("layout/item_relation_upgrade_material_task_title_0", R.layout.item_relation_upgrade_material_task_title);
            layoutIds.put("layout/item_room_order_recently_boss_0", R.layout.item_room_order_recently_boss);
            layoutIds.put("layout/item_room_order_recently_boss_title_0", R.layout.item_room_order_recently_boss_title);
            layoutIds.put("layout/item_sing_cabaret_info_0", R.layout.item_sing_cabaret_info);
            layoutIds.put("layout/item_singer_album_bg_0", R.layout.item_singer_album_bg);
            layoutIds.put("layout/item_singer_edit_song_0", R.layout.item_singer_edit_song);
            layoutIds.put("layout/item_singer_info_song_0", R.layout.item_singer_info_song);
            layoutIds.put("layout/item_singer_mission_0", R.layout.item_singer_mission);
            layoutIds.put("layout/item_singer_mission_top_0", R.layout.item_singer_mission_top);
            layoutIds.put("layout/item_singer_order_0", R.layout.item_singer_order);
            layoutIds.put("layout/item_singer_recommend_0", R.layout.item_singer_recommend);
            layoutIds.put("layout/item_singer_user_songs_0", R.layout.item_singer_user_songs);
            layoutIds.put("layout/item_star_god_info_0", R.layout.item_star_god_info);
            layoutIds.put("layout/item_star_god_level_record_0", R.layout.item_star_god_level_record);
            layoutIds.put("layout/item_star_god_level_record_complete_0", R.layout.item_star_god_level_record_complete);
            layoutIds.put("layout/item_star_god_level_record_no_data_0", R.layout.item_star_god_level_record_no_data);
            layoutIds.put("layout/item_star_god_level_record_reward_0", R.layout.item_star_god_level_record_reward);
            layoutIds.put("layout/item_tools_record_head_0", R.layout.item_tools_record_head);
            layoutIds.put("layout/item_tools_record_item_0", R.layout.item_tools_record_item);
            layoutIds.put("layout/item_tools_record_tips_0", R.layout.item_tools_record_tips);
            layoutIds.put("layout/item_user_gift_wall_set_0", R.layout.item_user_gift_wall_set);
            layoutIds.put("layout/item_user_relation_task_0", R.layout.item_user_relation_task);
            layoutIds.put("layout/item_user_state_pond_0", R.layout.item_user_state_pond);
            layoutIds.put("layout/item_user_state_pond_empty_0", R.layout.item_user_state_pond_empty);
            layoutIds.put("layout/item_user_state_pond_record_0", R.layout.item_user_state_pond_record);
            layoutIds.put("layout/item_user_voice_match_record_0", R.layout.item_user_voice_match_record);
            layoutIds.put("layout/item_user_voice_match_record_foot_0", R.layout.item_user_voice_match_record_foot);
            layoutIds.put("layout/item_zone_action_0", R.layout.item_zone_action);
            layoutIds.put("layout/item_zone_dynamic_commemoration_day_0", R.layout.item_zone_dynamic_commemoration_day);
            layoutIds.put("layout/item_zone_dynamic_image_text_0", R.layout.item_zone_dynamic_image_text);
            layoutIds.put("layout/item_zone_dynamic_relation_upgrade_0", R.layout.item_zone_dynamic_relation_upgrade);
            layoutIds.put("layout/item_zone_dynamic_title_0", R.layout.item_zone_dynamic_title);
            layoutIds.put("layout/item_zone_interactive_message_0", R.layout.item_zone_interactive_message);
            layoutIds.put("layout/layout_user_gift_wall_head_0", R.layout.layout_user_gift_wall_head);
            layoutIds.put("layout/layout_user_gift_wall_search_0", R.layout.layout_user_gift_wall_search);
            layoutIds.put("layout/layout_user_gift_wall_tab_0", R.layout.layout_user_gift_wall_tab);
            // The last put; the map now has 322 entries, one per layout in layoutIdLookup, each
            // under its _0 tag.
            layoutIds.put("layout/view_person_page_error_tip_0", R.layout.view_person_page_error_tip);
        }

        /**
         * A private constructor stops code outside the class from creating instances; the class is
         * used only through its static map.
         */
        private LayoutIdHolder() {}
  }

  /**
   * Maps a tag string to its R.layout id. getDataBinder takes that id and, through layoutIdLookup,
   * turns it into the internal index, so the two methods work on the same layouts from opposite
   * ends.
   */
  @Override
  public int getLayoutId(String tag) {
     // The hook declares Integer.TYPE as the result type. A supported result is cast to Integer
     // and unboxed to int on return.
     PatchProxyResult result = PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 127529, new Class[]{String.class}, Integer.TYPE);
     if (result.isSupported) {
        return (Integer) result.result;
     }
    Integer layoutId;
    // A null tag gives 0 without touching LayoutIdHolder. Otherwise the result of the lookup is
    // both assigned and tested in one expression: an absent key gives 0, a present key gives its
    // R.layout id. Example: "layout/item_coupon_0" gives R.layout.item_coupon, while
    // "layout/item_coupon_1" is not a key and gives 0.
    return (tag == null) ? 0 : ((layoutId = LayoutIdHolder.layoutIds.get(tag)) == null) ? 0 : layoutId;
  }

  /**
   * Builds the binding for one root view. The R.layout id is mapped to an internal index, the
   * root's tag is checked for null, and the index picks one of seven group methods. That method
   * either returns a new binding, throws IllegalArgumentException for a wrong tag, or returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
     // A supported hook result replaces the whole lookup and dispatch below.
     PatchProxyResult result = PatchProxy.proxy(new Object[]{component, view, new Integer(layoutId)}, this, changeQuickRedirect, false, 127527, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE}, ViewDataBinding.class);
     if (result.isSupported) {
        return (ViewDataBinding) result.result;
     }
    // SparseIntArray.get returns 0 for an R.layout id this module never put, for example a layout
    // compiled in another module. That 0 skips the block below and the method returns null.
    int internalId = layoutIdLookup.get(layoutId);
    // Only indices 1 to 322 are ever stored, so this test is true exactly for the layouts put in
    // the static block.
    if (internalId > 0) {
        // The root view's tag is read only after the id is known to be one of this module's.
        // Untagged views of other layouts never reach the exception below.
        Object tag = view.getTag();
        // A missing tag is rejected here with a RuntimeException, before any group method runs.
        // The group methods would otherwise throw IllegalArgumentException for a null tag, because
        // the literal-first equals treats null as a mismatch.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // internal ids are dispatched in groups of 50
        switch ((internalId - 1) / 50) {
            // Indices 1 to 50. Example: index 50 gives 49/50 = 0 in integer division.
            case 0:
                return createBindingForLayouts1To50(component, view, internalId, tag);
            // Indices 51 to 100. Example: index 51 gives 50/50 = 1.
            case 1:
                return createBindingForLayouts51To100(component, view, internalId, tag);
            // Indices 101 to 150, handled with the LAYOUT_DIALOG named constants.
            case 2:
                return createBindingForLayouts101To150(component, view, internalId, tag);
            // Indices 151 to 200. Example: index 200 gives 199/50 = 3.
            case 3:
                return createBindingForLayouts151To200(component, view, internalId, tag);
            // Indices 201 to 250.
            case 4:
                return createBindingForLayouts201To250(component, view, internalId, tag);
            // Indices 251 to 300. Example: index 300 gives 299/50 = 5.
            case 5:
                return createItemBinding(component, view, internalId, tag);
            // Indices 301 to 350. Example: index 322 gives 321/50 = 6.
            case 6:
                return createBindingForLayouts301To350(component, view, internalId, tag);
            // Would need an index of 351 or more, since 350 gives 349/50 = 6. No put stores such a
            // value, so with the current table this branch is not taken.
            default:
                break;
        }
    }
    // Reached for a layout this module does not own, or after the default branch. The caller gets
    // null, not an exception.
    return null;
  }

  /**
   * Overload for a layout inflated into an array of root views. It checks only that the first root
   * of one of this module's layouts has a tag, and builds no binding: every call that passes the
   * check returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
     // The hook declares View[].class for the array parameter, so this hook's signature differs
     // from the single-view overload's. The constant passed is 127528, against 127527 there.
     PatchProxyResult result = PatchProxy.proxy(new Object[]{component, views, new Integer(layoutId)}, this, changeQuickRedirect, false, 127528, new Class[]{DataBindingComponent.class, View[].class, Integer.TYPE}, ViewDataBinding.class);
     if (result.isSupported) {
        return (ViewDataBinding) result.result;
     }
    // The order of the tests matters. A null or empty array stops the && chain before views[0] is
    // read, so it cannot cause an exception, and the tag is read only for a layout that
    // layoutIdLookup knows.
    if (views != null && views.length != 0 && layoutIdLookup.get(layoutId) > 0 && views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
    }
    // Returned for a null or empty array, for a layout not in this module, and for a tagged first
    // root alike.
    return null;
  }

    // Maps each binding variable id to its variable name.
    public static class BrIdNameHolder {
        /**
         * Capacity 4 matches the four ids 0 to 3 put below.
         */
        static final SparseArray<String> variableNamesById = new SparseArray<String>(4);
        static {
            // Id 0 is named "_all", so convertBrIdToString(0) returns "_all".
            variableNamesById.put(0, "_all");
            // Id 1 is named "item" and id 2 "itemClick". The ids are consecutive from 0, with no
            // gaps.
            variableNamesById.put(1, "item");
            variableNamesById.put(2, "itemClick");
            // Id 3, "vm", is the highest registered. Ids above 3, and negative ids, have no entry,
            // so convertBrIdToString returns null for them.
            variableNamesById.put(3, "vm");
        }

        /**
         * A private constructor stops code outside the class from creating instances; only the
         * static array is used.
         */
        private BrIdNameHolder() {}
    }
}
