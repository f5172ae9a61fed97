/*
 * Maps this module's layout resource ids to their binding classes for the androidx data binding
 * framework. A static SparseIntArray turns each resource id into a dense index from 1 to 207.
 * getDataBinder reads the root view's tag, picks one of five createBindingsBatch methods by (index
 * - 1) / 50, and that method checks the tag string before it constructs the binding. getLayoutId
 * goes the other way, from a tag string to the resource id, through the LayoutIdLookup map, and
 * convertBrIdToString names the four binding variable ids held in BrIdLookup. Every method first
 * calls PatchProxy with the shared changeQuickRedirect field and, when that call reports
 * isSupported, returns its result instead of running its own body.
 */
package me.venus.base;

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

import me.gardavo.venus.base.databinding.ActivityDemoVmBindingImpl;
import me.gardavo.venus.base.databinding.ActivityEchoValleyBindingImpl;
import me.gardavo.venus.base.databinding.ActivityExclusiveSpaceBindingImpl;
import me.gardavo.venus.base.databinding.ActivityGalleryPreviewBindingImpl;
import me.gardavo.venus.base.databinding.ActivityGexLabelBindingImpl;
import me.gardavo.venus.base.databinding.ActivityHalfBrowserBindingImpl;
import me.gardavo.venus.base.databinding.ActivityMineMoreBindingImpl;
import me.gardavo.venus.base.databinding.ActivityNdjRuleBindingImpl;
import me.gardavo.venus.base.databinding.ActivityPhoneBindingBindingImpl;
import me.gardavo.venus.base.databinding.ActivitySendGiftWishBindingImpl;
import me.gardavo.venus.base.databinding.ActivitySetGiftWishBindingImpl;
import me.gardavo.venus.base.databinding.ActivityVerifyOldPhoneBindingImpl;
import me.gardavo.venus.base.databinding.ActivityYongModeTriggerDialogBindingImpl;
import me.gardavo.venus.base.databinding.DialogAiDiversionCpMatchBindingImpl;
import me.gardavo.venus.base.databinding.DialogAiDiversionRelationCardBindingImpl;
import me.gardavo.venus.base.databinding.DialogAiDiversionRoomLoverBindingImpl;
import me.gardavo.venus.base.databinding.DialogAiDiversionRoomPlayerBindingImpl;
import me.gardavo.venus.base.databinding.DialogAiQaBindingImpl;
import me.gardavo.venus.base.databinding.DialogAiRoomInviteBindingImpl;
import me.gardavo.venus.base.databinding.DialogBbsCoverFloorGotRewardBindingImpl;
import me.gardavo.venus.base.databinding.DialogBbsGameCardBindingImpl;
import me.gardavo.venus.base.databinding.DialogBreakUpLoverBindingImpl;
import me.gardavo.venus.base.databinding.DialogBreakUpMoreThanOneLoverBindingImpl;
import me.gardavo.venus.base.databinding.DialogChooseStatePart2BindingImpl;
import me.gardavo.venus.base.databinding.DialogChooseStatusPurpleBindingImpl;
import me.gardavo.venus.base.databinding.DialogCpSpaceCreateAlbumBindingImpl;
import me.gardavo.venus.base.databinding.DialogCpVoiceMatchBuyCardsSuccessBindingImpl;
import me.gardavo.venus.base.databinding.DialogCpVoiceMatchPackageBindingImpl;
import me.gardavo.venus.base.databinding.DialogCpVoiceMatchRechargeRecordBindingImpl;
import me.gardavo.venus.base.databinding.DialogFishPondKickOutBindingImpl;
import me.gardavo.venus.base.databinding.DialogFleetInviteJoinBindingImpl;
import me.gardavo.venus.base.databinding.DialogFleetPlayCommentBindingImpl;
import me.gardavo.venus.base.databinding.DialogFriendshipTreeRelationBindingImpl;
import me.gardavo.venus.base.databinding.DialogGameEditLaneBindingImpl;
import me.gardavo.venus.base.databinding.DialogGameEditRankBindingImpl;
import me.gardavo.venus.base.databinding.DialogGameEditServerBindingImpl;
import me.gardavo.venus.base.databinding.DialogGameEditTagBindingImpl;
import me.gardavo.venus.base.databinding.DialogGiftBoxBindingImpl;
import me.gardavo.venus.base.databinding.DialogGiftBoxResultBindingImpl;
import me.gardavo.venus.base.databinding.DialogGiftBoxResultNewBindingImpl;
import me.gardavo.venus.base.databinding.DialogGiftDoubleSendBindingImpl;
import me.gardavo.venus.base.databinding.DialogGiftFreezeTipBindingImpl;
import me.gardavo.venus.base.databinding.DialogGiftHeartConnectBindingImpl;
import me.gardavo.venus.base.databinding.DialogGiftHeartConnectReceiveBindingImpl;
import me.gardavo.venus.base.databinding.DialogGiftHeartConnectReceiveResultBindingImpl;
import me.gardavo.venus.base.databinding.DialogGiftPairMatchingCardBindingImpl;
import me.gardavo.venus.base.databinding.DialogGiftPairMatchingRebateRejectBindingImpl;
import me.gardavo.venus.base.databinding.DialogGiftPairMatchingReceiveBindingImpl;
import me.gardavo.venus.base.databinding.DialogGiftScrawlBindingImpl;
import me.gardavo.venus.base.databinding.DialogGiftVoucherBindingImpl;
import me.gardavo.venus.base.databinding.DialogGuideIntoAnonymousDatingRoomDialogBindingImpl;
import me.gardavo.venus.base.databinding.DialogIntoRoomInputPwdBindingImpl;
import me.gardavo.venus.base.databinding.DialogInviteOrderBindingImpl;
import me.gardavo.venus.base.databinding.DialogInviteYouBecomeGreatBindingImpl;
import me.gardavo.venus.base.databinding.DialogLimitedTimeBlackMarketPackageBindingImpl;
import me.gardavo.venus.base.databinding.DialogLimitedTimeBlackMarketPackageResultBindingImpl;
import me.gardavo.venus.base.databinding.DialogLimitedTimeBlackMarketPackageRuleBindingImpl;
import me.gardavo.venus.base.databinding.DialogLimitedTimeGoldJarBindingImpl;
import me.gardavo.venus.base.databinding.DialogLimitedTimeGoldJarRuleBindingImpl;
import me.gardavo.venus.base.databinding.DialogLimitedTimeSpeedCardSellBindingImpl;
import me.gardavo.venus.base.databinding.DialogLimitedTimeSpeedCardSellResultBindingImpl;
import me.gardavo.venus.base.databinding.DialogLimitedTimeSpeedCardSellRuleBindingImpl;
import me.gardavo.venus.base.databinding.DialogLimitedTimeVoiceGiftPackBindingImpl;
import me.gardavo.venus.base.databinding.DialogLoversBatchPullBlackBindingImpl;
import me.gardavo.venus.base.databinding.DialogMainNewUserSevenDaySignBindingImpl;
import me.gardavo.venus.base.databinding.DialogMainReBackBindingImpl;
import me.gardavo.venus.base.databinding.DialogMessagePartyExposurePayBindingImpl;
import me.gardavo.venus.base.databinding.DialogMessagePartyRewardPayBindingImpl;
import me.gardavo.venus.base.databinding.DialogMysteryMainSettingBindingImpl;
import me.gardavo.venus.base.databinding.DialogNavigatorSummonBindingImpl;
import me.gardavo.venus.base.databinding.DialogNewUserGuideFirstBindingImpl;
import me.gardavo.venus.base.databinding.DialogNewUserTaskOverBindingImpl;
import me.gardavo.venus.base.databinding.DialogNewUserTaskSignRewardBindingImpl;
import me.gardavo.venus.base.databinding.DialogNobleGiftReceiveBindingImpl;
import me.gardavo.venus.base.databinding.DialogOldFriendRecallBindingImpl;
import me.gardavo.venus.base.databinding.DialogOldFriendRecallSuccessBindingImpl;
import me.gardavo.venus.base.databinding.DialogOneKeySendGiftBindingImpl;
import me.gardavo.venus.base.databinding.DialogPermissionDenyBindingImpl;
import me.gardavo.venus.base.databinding.DialogPermissionPreBindingImpl;
import me.gardavo.venus.base.databinding.DialogPersonMarryCardChangeBindingImpl;
import me.gardavo.venus.base.databinding.DialogPkGiftVoucherBindingImpl;
import me.gardavo.venus.base.databinding.DialogRechargeRewardSendOutBindingImpl;
import me.gardavo.venus.base.databinding.DialogRecommendFleetJoinBindingImpl;
import me.gardavo.venus.base.databinding.DialogRelationBottleRequireBindingImpl;
import me.gardavo.venus.base.databinding.DialogRelationFindRequireBindingImpl;
import me.gardavo.venus.base.databinding.DialogRelationGiftPackageBindingImpl;
import me.gardavo.venus.base.databinding.DialogRelationReBackInviteBindingImpl;
import me.gardavo.venus.base.databinding.DialogRelationRequestReceiveBindingImpl;
import me.gardavo.venus.base.databinding.DialogRelationUpgradeFailBindingImpl;
import me.gardavo.venus.base.databinding.DialogRelationUpgradeGetMaterialBindingImpl;
import me.gardavo.venus.base.databinding.DialogRelationUpgradeSucBindingImpl;
import me.gardavo.venus.base.databinding.DialogRoomBossPreOrdersBindingImpl;
import me.gardavo.venus.base.databinding.DialogRoomMarryReceiveCertificateBindingImpl;
import me.gardavo.venus.base.databinding.DialogRoomMicroNameEditBindingImpl;
import me.gardavo.venus.base.databinding.DialogRoomMicroNameSetBindingImpl;
import me.gardavo.venus.base.databinding.DialogRoomPartyInviteBindingImpl;
import me.gardavo.venus.base.databinding.DialogRoomPlaymateMasterInviteBindingImpl;
import me.gardavo.venus.base.databinding.DialogRoomSeatGameEditBindingImpl;
import me.gardavo.venus.base.databinding.DialogRoomVoiceMatchSystemCheckBindingImpl;
import me.gardavo.venus.base.databinding.DialogSendImpressionSignBindingImpl;
import me.gardavo.venus.base.databinding.DialogShowImageDialogBindingImpl;
import me.gardavo.venus.base.databinding.DialogSingerRecommendCardBindingImpl;
import me.gardavo.venus.base.databinding.DialogSpeedCardFreeGetBindingImpl;
import me.gardavo.venus.base.databinding.DialogStagePerformanceAniBindingImpl;
import me.gardavo.venus.base.databinding.DialogStagePerformanceShowBindingImpl;
import me.gardavo.venus.base.databinding.DialogSuperWorkBindingImpl;
import me.gardavo.venus.base.databinding.DialogSuperWorkRecordBindingImpl;
import me.gardavo.venus.base.databinding.DialogSystemFleetInviteBindingImpl;
import me.gardavo.venus.base.databinding.DialogSystemScoreBDialogBindingImpl;
import me.gardavo.venus.base.databinding.DialogSystemScoreBFullStarBindingImpl;
import me.gardavo.venus.base.databinding.DialogTreasureExplainBindingImpl;
import me.gardavo.venus.base.databinding.DialogTsAcceptApprenticesEditDayBindingImpl;
import me.gardavo.venus.base.databinding.DialogTsApprenticeshipBindingImpl;
import me.gardavo.venus.base.databinding.DialogTsBreakBindingImpl;
import me.gardavo.venus.base.databinding.DialogTsChooseContributionTypeBindingImpl;
import me.gardavo.venus.base.databinding.DialogTsChooseRefuseReasonBindingImpl;
import me.gardavo.venus.base.databinding.DialogTsFormRelationBindingImpl;
import me.gardavo.venus.base.databinding.DialogTsMasterUpgradeLevelBindingImpl;
import me.gardavo.venus.base.databinding.DialogUserBannerBindingImpl;
import me.gardavo.venus.base.databinding.DialogUserRelationUpgradeBindingImpl;
import me.gardavo.venus.base.databinding.DialogUserRequestBecomeFriendBindingImpl;
import me.gardavo.venus.base.databinding.DialogUserSkillCardBindingImpl;
import me.gardavo.venus.base.databinding.DialogUserSkillCardTypeBindingImpl;
import me.gardavo.venus.base.databinding.DialogVenusCpChooseBindingImpl;
import me.gardavo.venus.base.databinding.DialogVoiceMatchFinishInviteBindingImpl;
import me.gardavo.venus.base.databinding.DialogVoiceMatchOtherUsedContinueTimeCardBindingImpl;
import me.gardavo.venus.base.databinding.DialogWeRecordVoiceBindingImpl;
import me.gardavo.venus.base.databinding.ExclusiveCpValueBindingImpl;
import me.gardavo.venus.base.databinding.FragmentCpVoiceMatchDatingBindingImpl;
import me.gardavo.venus.base.databinding.FragmentCpVoiceMatchPackageChildBindingImpl;
import me.gardavo.venus.base.databinding.FragmentCpZoneLeaveMessageBindingImpl;
import me.gardavo.venus.base.databinding.FragmentCpZoneNoticeActionBindingImpl;
import me.gardavo.venus.base.databinding.FragmentCpZoneNoticeInteractiveMessageBindingImpl;
import me.gardavo.venus.base.databinding.FragmentCpZoneRecentVisitorsBindingImpl;
import me.gardavo.venus.base.databinding.FragmentCpZoneSetBgBindingImpl;
import me.gardavo.venus.base.databinding.FragmentCurrentPlayFriendBindingImpl;
import me.gardavo.venus.base.databinding.FragmentExclusiveSpaceBindingImpl;
import me.gardavo.venus.base.databinding.FragmentGiftWishRuleBindingImpl;
import me.gardavo.venus.base.databinding.FragmentHalfBrowserBindingImpl;
import me.gardavo.venus.base.databinding.FragmentLimitedTimeBlackMarketGiftBindingImpl;
import me.gardavo.venus.base.databinding.FragmentMyRoomPartyListBindingImpl;
import me.gardavo.venus.base.databinding.FragmentNewUserTaskInfoBindingImpl;
import me.gardavo.venus.base.databinding.FragmentRechargeFirstAGiftBindingImpl;
import me.gardavo.venus.base.databinding.FragmentRelationshipCardBindingImpl;
import me.gardavo.venus.base.databinding.FragmentRewardBindingImpl;
import me.gardavo.venus.base.databinding.FragmentTaskBindingImpl;
import me.gardavo.venus.base.databinding.FragmentWishListInfoBindingImpl;
import me.gardavo.venus.base.databinding.IncludeZoneDynamicBottomCommonBindingImpl;
import me.gardavo.venus.base.databinding.IncludeZoneDynamicLeftCommonBindingImpl;
import me.gardavo.venus.base.databinding.IncludeZoneInteractiveMessageTopBindingImpl;
import me.gardavo.venus.base.databinding.ItemAiQaTextBindingImpl;
import me.gardavo.venus.base.databinding.ItemAuctionContentReviewBindingImpl;
import me.gardavo.venus.base.databinding.ItemCpVoiceMatchCardGoodsBindingImpl;
import me.gardavo.venus.base.databinding.ItemCpVoiceMatchContinuousRechargeBindingImpl;
import me.gardavo.venus.base.databinding.ItemCpVoiceMatchDatingCardBindingImpl;
import me.gardavo.venus.base.databinding.ItemCpVoiceMatchFairyCardBindingImpl;
import me.gardavo.venus.base.databinding.ItemCpVoiceMatchLoverExperienceCardBindingImpl;
import me.gardavo.venus.base.databinding.ItemCpVoiceMatchPackageChildBindingImpl;
import me.gardavo.venus.base.databinding.ItemCpVoiceMatchRechargeRecordBindingImpl;
import me.gardavo.venus.base.databinding.ItemCpVoiceMatchShopCardsBindingImpl;
import me.gardavo.venus.base.databinding.ItemCpVoiceMatchSpeedCardBindingImpl;
import me.gardavo.venus.base.databinding.ItemCpVoiceMatchVipReceveCardBindingImpl;
import me.gardavo.venus.base.databinding.ItemCurrentPlayFriendBindingImpl;
import me.gardavo.venus.base.databinding.ItemExclusiveInviteCardBindingImpl;
import me.gardavo.venus.base.databinding.ItemFamilySignUserBindingImpl;
import me.gardavo.venus.base.databinding.ItemFeedbackBindingImpl;
import me.gardavo.venus.base.databinding.ItemFriendshipTreeRelationCardBindingImpl;
import me.gardavo.venus.base.databinding.ItemGiftAnnouncementBindingImpl;
import me.gardavo.venus.base.databinding.ItemGiftBoxGiftBindingImpl;
import me.gardavo.venus.base.databinding.ItemGiftDdpRewardBindingImpl;
import me.gardavo.venus.base.databinding.ItemGreatSkillTypeBindingImpl;
import me.gardavo.venus.base.databinding.ItemLimitedTimeSpeedCardSellBindingImpl;
import me.gardavo.venus.base.databinding.ItemLimitedTimeVoiceGiftPackBindingImpl;
import me.gardavo.venus.base.databinding.ItemMyRoomPartyType2BindingImpl;
import me.gardavo.venus.base.databinding.ItemMyRoomPartyType3BindingImpl;
import me.gardavo.venus.base.databinding.ItemMyRoomPartyTypeBindingImpl;
import me.gardavo.venus.base.databinding.ItemMysteriousBlackMarketPackageResultBindingImpl;
import me.gardavo.venus.base.databinding.ItemNewUserTaskBindingImpl;
import me.gardavo.venus.base.databinding.ItemNewUserTaskSignAwardBindingImpl;
import me.gardavo.venus.base.databinding.ItemNobelGiftBindingImpl;
import me.gardavo.venus.base.databinding.ItemPickStarRecordBindingImpl;
import me.gardavo.venus.base.databinding.ItemPkVoucherGiftBindingImpl;
import me.gardavo.venus.base.databinding.ItemReceiveExclusiveSpaceBindingImpl;
import me.gardavo.venus.base.databinding.ItemRecordExclusiveSpaceBindingImpl;
import me.gardavo.venus.base.databinding.ItemRelationBottleRequireBindingImpl;
import me.gardavo.venus.base.databinding.ItemRelationCardBindingImpl;
import me.gardavo.venus.base.databinding.ItemRelationCardTopBindingImpl;
import me.gardavo.venus.base.databinding.ItemRelationFindRequireBindingImpl;
import me.gardavo.venus.base.databinding.ItemRelationUpgradeGetMaterialBindingImpl;
import me.gardavo.venus.base.databinding.ItemRelationUpgradeSucBindingImpl;
import me.gardavo.venus.base.databinding.ItemSuperWorkMaterialBindingImpl;
import me.gardavo.venus.base.databinding.ItemSuperWorkRecordBindingImpl;
import me.gardavo.venus.base.databinding.ItemSuperWorkRewardBindingImpl;
import me.gardavo.venus.base.databinding.ItemSuperWorkSynthesisBindingImpl;
import me.gardavo.venus.base.databinding.ItemUserCategoryBindingImpl;
import me.gardavo.venus.base.databinding.ItemUserFriendStatePurpleBindingImpl;
import me.gardavo.venus.base.databinding.ItemUserGiftTitleBindingImpl;
import me.gardavo.venus.base.databinding.ItemUserLabelBindingImpl;
import me.gardavo.venus.base.databinding.ItemUserOtherSongBindingImpl;
import me.gardavo.venus.base.databinding.ItemUserSimilarStatePurpleBindingImpl;
import me.gardavo.venus.base.databinding.ItemUserSongBindingImpl;
import me.gardavo.venus.base.databinding.ItemWishListBindingImpl;
import me.gardavo.venus.base.databinding.ViewRoomMusicEmptyBindingImpl;
import me.gardavo.venus.base.databinding.ViewRoomNamingEmptyBindingImpl;
import me.gardavo.venus.base.databinding.ViewRoomPartyInviteBirthdayBindingImpl;
import me.gardavo.venus.base.databinding.ViewRoomPartyInvitePerformBindingImpl;
import me.gardavo.venus.base.databinding.ViewRoomPartyInviteWeddingBindingImpl;

/**
 * Holds no instance fields, so every instance answers the same way; its behaviour lives in three
 * static tables that must agree with one another. For any layout, these form one chain: the tag
 * string in LayoutIdLookup, the resource id it maps to, the dense index layoutIdIndex gives that
 * id, and the case for that index in a createBindingsBatch method that checks the same tag string.
 * Breaking any link makes getDataBinder return null or throw for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Passed to every PatchProxy.proxy call in the class, ten in all, so one static value decides
   * for every method whether the hook result replaces the body. Nothing in this class assigns it;
   * being public and static, whatever value it holds is shared by all instances.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Maps a layout resource id to a dense index from 1 to 207. SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder and the View[] overload both read 0 as "not one of this
   * module's layouts", which is why no index starts at 0. The static block below fills it once;
   * after that it is only read.
   */
  private static final SparseIntArray layoutIdIndex;

  /**
   * Builds bindings for dense indices 101 to 150, the third block of fifty. getDataBinder sends
   * index i here when (i - 1) / 50 is 2, so 101 gives 100 / 50 = 2 and 150 gives 149 / 50 = 2.
   * paramObject is the root view's tag, already checked to be non-null, and paramInt is the dense
   * index, not the resource id.
   */
  private final ViewDataBinding createBindingsBatch3(DataBindingComponent dataBindingComponent,
      View paramView, int paramInt, Object paramObject) {
    // Boxes the four arguments and their parameter types for the hook. The int constant differs in
    // each method of this class; the ten methods use 78 to 87, and this one uses 80.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{dataBindingComponent, paramView, new Integer(paramInt), paramObject}, this, changeQuickRedirect, false, 80, new Class[]{DataBindingComponent.class, View.class, int.class, Object.class}, ViewDataBinding.class);
    // When the hook reports the call as supported, its result is returned as is and none of the
    // tag checks below run.
    if (patchProxyResult.isSupported) {
      return (ViewDataBinding)patchProxyResult.result;
    }
    // Case order does not matter to a Java switch, which dispatches by value. The cases run from
    // 150 down to 102, and index 101 is handled after the switch through its break.
    switch (paramInt) {
      // Reached only for an index this batch has no case for. Every index from 101 to 150 has one,
      // so with the current table getDataBinder never sends anything here.
      default:
        return null;
      // Index 150 is the last one the static block gives this batch, stored for
      // includeZoneInteractiveMessageTopLayout. 149 / 50 = 2 still lands here, while 151 gives 150
      // / 50 = 3 and moves to createBindingsBatch4.
      case 150:
        // The literal is the receiver of equals, so a null tag would give false and throw
        // IllegalArgumentException rather than NullPointerException. getDataBinder already rejects
        // a null tag before this point.
        if (!"layout/include_zone_interactive_message_top_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for include_zone_interactive_message_top is invalid. Received: " + paramObject); 
        // The constructor runs only after the tag matched, so a view carrying another layout's tag
        // never gets this binding class.
        return (ViewDataBinding)new IncludeZoneInteractiveMessageTopBindingImpl(dataBindingComponent, paramView);
      // Index 149. The tag checked below is the same string LayoutIdLookup maps to
      // includeZoneDynamicLeftCommonLayout, so getLayoutId on that string and getDataBinder on its
      // result meet at this case.
      case 149:
        if (!"layout/include_zone_dynamic_left_common_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for include_zone_dynamic_left_common is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new IncludeZoneDynamicLeftCommonBindingImpl(dataBindingComponent, paramView);
      // Indices 148 to 150 are the three include_ tags. They sit next to each other because the
      // static block numbers the tags consecutively in the order it lists them.
      case 148:
        if (!"layout/include_zone_dynamic_bottom_common_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for include_zone_dynamic_bottom_common is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new IncludeZoneDynamicBottomCommonBindingImpl(dataBindingComponent, paramView);
      // Index 147 is the highest fragment_ tag. The fragment_ tags occupy 129 to 147 and all land
      // in this batch, since 128 / 50 and 146 / 50 both equal 2.
      case 147:
        if (!"layout/fragment_wish_list_info_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for fragment_wish_list_info is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new FragmentWishListInfoBindingImpl(dataBindingComponent, paramView);
      // On a mismatched tag the message names fragment_task and then the received tag. String
      // concatenation calls toString on the received object, so any tag type can appear in the
      // message.
      case 146:
        if (!"layout/fragment_task_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new FragmentTaskBindingImpl(dataBindingComponent, paramView);
      // Trace: getLayoutId("layout/fragment_reward_0") returns fragmentRewardLayout, and
      // layoutIdIndex turns that into 145. getDataBinder computes 144 / 50 = 2 and calls this
      // method, which matches the same string and builds the binding.
      case 145:
        if (!"layout/fragment_reward_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for fragment_reward is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new FragmentRewardBindingImpl(dataBindingComponent, paramView);
      // Index 144. The binding is created fresh on each call and this method keeps no cache, so
      // two calls for the same view give two distinct objects.
      case 144:
        if (!"layout/fragment_relationship_card_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for fragment_relationship_card is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new FragmentRelationshipCardBindingImpl(dataBindingComponent, paramView);
      // Index 143. The check compares whole strings with equals, so a tag that differs in case or
      // suffix is rejected, not normalised.
      case 143:
        if (!"layout/fragment_recharge_first_a_gift_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for fragment_recharge_first_a_gift is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new FragmentRechargeFirstAGiftBindingImpl(dataBindingComponent, paramView);
      // Index 142. dataBindingComponent goes straight to the constructor; this method neither
      // reads nor checks it, so a null component reaches the binding as is.
      case 142:
        if (!"layout/fragment_new_user_task_info_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for fragment_new_user_task_info is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new FragmentNewUserTaskInfoBindingImpl(dataBindingComponent, paramView);
      // Index 141, fragment_my_room_party_list. The item_my_room_party_type tags sit at 174 to 176
      // in createBindingsBatch4, because all item_ tags are numbered after the fragment_ and
      // include_ tags.
      case 141:
        if (!"layout/fragment_my_room_party_list_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for fragment_my_room_party_list is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new FragmentMyRoomPartyListBindingImpl(dataBindingComponent, paramView);
      // Index 140. The tags containing black_market are spread over three batches: 55 to 57 in
      // createBindingsBatch2, this one here, and 177 in createBindingsBatch4. Batches follow the
      // index order, not any grouping by name.
      case 140:
        if (!"layout/fragment_limited_time_black_market_gift_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for fragment_limited_time_black_market_gift is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new FragmentLimitedTimeBlackMarketGiftBindingImpl(dataBindingComponent, paramView);
      // Index 139, fragment_half_browser, while activity_half_browser is index 6 in
      // createBindingsBatch1. The two tags differ only in their prefix and map to different
      // binding classes, so each must match its full string.
      case 139:
        if (!"layout/fragment_half_browser_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for fragment_half_browser is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new FragmentHalfBrowserBindingImpl(dataBindingComponent, paramView);
      // Index 138, fragment_gift_wish_rule. The activity_send_gift_wish and activity_set_gift_wish
      // tags, indices 10 and 11, are handled in createBindingsBatch1, so tags containing gift_wish
      // do not share a batch.
      case 138:
        if (!"layout/fragment_gift_wish_rule_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for fragment_gift_wish_rule is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new FragmentGiftWishRuleBindingImpl(dataBindingComponent, paramView);
      // Index 137. exclusive_space appears in four tags: activity_ at 3, fragment_ here, and two
      // item_ tags at 183 and 184. Each has its own case and binding class.
      case 137:
        if (!"layout/fragment_exclusive_space_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for fragment_exclusive_space is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new FragmentExclusiveSpaceBindingImpl(dataBindingComponent, paramView);
      // Index 136, fragment_current_play_friend. item_current_play_friend at 163 is a separate tag
      // with its own case in createBindingsBatch4.
      case 136:
        if (!"layout/fragment_current_play_friend_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for fragment_current_play_friend is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new FragmentCurrentPlayFriendBindingImpl(dataBindingComponent, paramView);
      // Indices 131 to 135 are the five fragment_cp_zone tags; this one, 135, is the highest of
      // them.
      case 135:
        if (!"layout/fragment_cp_zone_set_bg_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for fragment_cp_zone_set_bg is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new FragmentCpZoneSetBgBindingImpl(dataBindingComponent, paramView);
      // Index 134. An IllegalArgumentException thrown here passes out of getDataBinder unchanged,
      // since neither method catches it.
      case 134:
        if (!"layout/fragment_cp_zone_recent_visitors_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for fragment_cp_zone_recent_visitors is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new FragmentCpZoneRecentVisitorsBindingImpl(dataBindingComponent, paramView);
      // Index 133. include_zone_interactive_message_top at 150 is in the same batch, so this
      // method builds both, each after its own tag check.
      case 133:
        if (!"layout/fragment_cp_zone_notice_interactive_message_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for fragment_cp_zone_notice_interactive_message is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new FragmentCpZoneNoticeInteractiveMessageBindingImpl(dataBindingComponent, paramView);
      // Index 132. The message names the bare layout name, while the compared string carries the
      // layout/ prefix and the _0 ending. When reading the error, compare the received tag with
      // that longer form.
      case 132:
        if (!"layout/fragment_cp_zone_notice_action_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for fragment_cp_zone_notice_action is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new FragmentCpZoneNoticeActionBindingImpl(dataBindingComponent, paramView);
      // Index 131, the lowest fragment_cp_zone tag, one above the two fragment_cp_voice_match tags
      // at 129 and 130.
      case 131:
        if (!"layout/fragment_cp_zone_leave_message_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for fragment_cp_zone_leave_message is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new FragmentCpZoneLeaveMessageBindingImpl(dataBindingComponent, paramView);
      // Index 130. The other cp_voice_match tags are the dialogs at 27 to 29 in
      // createBindingsBatch1 and the items at 153 to 162 in createBindingsBatch4; only the two
      // fragment_ tags use this batch.
      case 130:
        if (!"layout/fragment_cp_voice_match_package_child_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for fragment_cp_voice_match_package_child is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new FragmentCpVoiceMatchPackageChildBindingImpl(dataBindingComponent, paramView);
      // Index 129, the lowest fragment_ index. 128 / 50 = 2 places it here, as it does every index
      // from 101 to 150.
      case 129:
        if (!"layout/fragment_cp_voice_match_dating_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for fragment_cp_voice_match_dating is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new FragmentCpVoiceMatchDatingBindingImpl(dataBindingComponent, paramView);
      // Index 128 is the only tag in this batch that starts with none of dialog_, fragment_ or
      // include_; its case works like the rest.
      case 128:
        if (!"layout/exclusive_cp_value_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for exclusive_cp_value is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ExclusiveCpValueBindingImpl(dataBindingComponent, paramView);
      // Index 127 is the highest dialog_ tag in the whole table. The dialog_ tags run from 14 to
      // 127, so they span the first three batches.
      case 127:
        if (!"layout/dialog_we_record_voice_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_we_record_voice is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogWeRecordVoiceBindingImpl(dataBindingComponent, paramView);
      // Index 126. The long tag is compared in full and there is no prefix matching, so the same
      // name with any other suffix is rejected here.
      case 126:
        if (!"layout/dialog_voice_match_other_used_continue_time_card_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_voice_match_other_used_continue_time_card is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogVoiceMatchOtherUsedContinueTimeCardBindingImpl(dataBindingComponent, paramView);
      // Index 125. This method is private and only getDataBinder calls it, so the dense index it
      // receives has already passed the greater-than-zero test there.
      case 125:
        if (!"layout/dialog_voice_match_finish_invite_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_voice_match_finish_invite is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogVoiceMatchFinishInviteBindingImpl(dataBindingComponent, paramView);
      // Index 124. If the view's tag is not a String, equals returns false and the throw reports
      // that object's toString in the message.
      case 124:
        if (!"layout/dialog_venus_cp_choose_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_venus_cp_choose is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogVenusCpChooseBindingImpl(dataBindingComponent, paramView);
      // Indices 122 and 123 share the dialog_user_skill_card prefix but are distinct tags. This
      // one, 123, ends in _type; it is tested before 122 only because of case order, which does
      // not change the outcome.
      case 123:
        if (!"layout/dialog_user_skill_card_type_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_user_skill_card_type is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogUserSkillCardTypeBindingImpl(dataBindingComponent, paramView);
      case 122:
        if (!"layout/dialog_user_skill_card_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_user_skill_card is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogUserSkillCardBindingImpl(dataBindingComponent, paramView);
      // Index 121. As in every case of this method, the check and the construction form a fixed
      // pair. A layout added to this batch needs a case with both, plus matching entries in the
      // static block and in LayoutIdLookup.
      case 121:
        if (!"layout/dialog_user_request_become_friend_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_user_request_become_friend is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogUserRequestBecomeFriendBindingImpl(dataBindingComponent, paramView);
      // Index 120, dialog_user_relation_upgrade. It is a different tag from the
      // dialog_relation_upgrade tags at 89 to 91, which createBindingsBatch2 handles.
      case 120:
        if (!"layout/dialog_user_relation_upgrade_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_user_relation_upgrade is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogUserRelationUpgradeBindingImpl(dataBindingComponent, paramView);
      // Index 119. The constructor receives the same View reference the caller passed to
      // getDataBinder, so the binding works on that view hierarchy itself.
      case 119:
        if (!"layout/dialog_user_banner_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_user_banner is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogUserBannerBindingImpl(dataBindingComponent, paramView);
      // Indices 112 to 118 are the seven dialog_ts tags; this one, 118, is the highest of them.
      case 118:
        if (!"layout/dialog_ts_master_upgrade_level_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_ts_master_upgrade_level is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogTsMasterUpgradeLevelBindingImpl(dataBindingComponent, paramView);
      case 117:
        if (!"layout/dialog_ts_form_relation_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_ts_form_relation is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogTsFormRelationBindingImpl(dataBindingComponent, paramView);
      // Index 116. A tag that belongs to a different case of this same batch still throws here.
      // The index, not the tag, chose the case; the tag only confirms it.
      case 116:
        if (!"layout/dialog_ts_choose_refuse_reason_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_ts_choose_refuse_reason is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogTsChooseRefuseReasonBindingImpl(dataBindingComponent, paramView);
      case 115:
        if (!"layout/dialog_ts_choose_contribution_type_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_ts_choose_contribution_type is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogTsChooseContributionTypeBindingImpl(dataBindingComponent, paramView);
      // Index 114. getDataBinder takes the index from its layout id argument and the tag from the
      // view. A caller passing the wrong layout id for a view therefore arrives here with a
      // mismatch and gets the exception.
      case 114:
        if (!"layout/dialog_ts_break_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_ts_break is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogTsBreakBindingImpl(dataBindingComponent, paramView);
      case 113:
        if (!"layout/dialog_ts_apprenticeship_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_ts_apprenticeship is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogTsApprenticeshipBindingImpl(dataBindingComponent, paramView);
      // Index 112, the lowest dialog_ts tag, reached through 111 / 50 = 2.
      case 112:
        if (!"layout/dialog_ts_accept_apprentices_edit_day_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_ts_accept_apprentices_edit_day is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogTsAcceptApprenticesEditDayBindingImpl(dataBindingComponent, paramView);
      case 111:
        if (!"layout/dialog_treasure_explain_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_treasure_explain is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogTreasureExplainBindingImpl(dataBindingComponent, paramView);
      // Indices 109 and 110 both begin dialog_system_score_b. The full-string check keeps them
      // apart even though they share that prefix.
      case 110:
        if (!"layout/dialog_system_score_b_full_star_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_system_score_b_full_star is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogSystemScoreBFullStarBindingImpl(dataBindingComponent, paramView);
      case 109:
        if (!"layout/dialog_system_score_b_dialog_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_system_score_b_dialog is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogSystemScoreBDialogBindingImpl(dataBindingComponent, paramView);
      // Index 108, dialog_system_fleet_invite. The other tags containing fleet, at 31, 32 and 83,
      // are handled in the first two batches.
      case 108:
        if (!"layout/dialog_system_fleet_invite_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_system_fleet_invite is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogSystemFleetInviteBindingImpl(dataBindingComponent, paramView);
      case 107:
        if (!"layout/dialog_super_work_record_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_super_work_record is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogSuperWorkRecordBindingImpl(dataBindingComponent, paramView);
      // Indices 106 and 107 are the dialog_super_work pair. Four item_super_work tags follow at
      // 191 to 194 in createBindingsBatch4.
      case 106:
        if (!"layout/dialog_super_work_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_super_work is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogSuperWorkBindingImpl(dataBindingComponent, paramView);
      case 105:
        if (!"layout/dialog_stage_performance_show_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_stage_performance_show is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogStagePerformanceShowBindingImpl(dataBindingComponent, paramView);
      // Indices 104 and 105, the two dialog_stage_performance tags, are both in this batch.
      case 104:
        if (!"layout/dialog_stage_performance_ani_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_stage_performance_ani is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogStagePerformanceAniBindingImpl(dataBindingComponent, paramView);
      case 103:
        if (!"layout/dialog_speed_card_free_get_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_speed_card_free_get is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogSpeedCardFreeGetBindingImpl(dataBindingComponent, paramView);
      // Index 102 is the lowest index with a case that returns. Index 101's case has no return and
      // leaves the switch by break.
      case 102:
        if (!"layout/dialog_singer_recommend_card_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_singer_recommend_card is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogSingerRecommendCardBindingImpl(dataBindingComponent, paramView);
      // Index 101 breaks out of the switch instead of returning, so its check and construction sit
      // after the switch. Every other case returns or throws, so only index 101 reaches those
      // lines.
      case 101:
        break;
    } 
    // Index 101 is dialogShowImageDialogLayout in the static block. (101 - 1) / 50 = 2 makes it
    // the first index of this batch.
    if (!"layout/dialog_show_image_dialog_0".equals(paramObject))
      throw new IllegalArgumentException("The tag for dialog_show_image_dialog is invalid. Received: " + paramObject); 
    // Reached only after the tag matched; like the cases above, it returns a new binding object on
    // each call.
    return (ViewDataBinding)new DialogShowImageDialogBindingImpl(dataBindingComponent, paramView);
  }

  /**
   * Builds bindings for dense indices 1 to 50. getDataBinder sends index i here when (i - 1) / 50
   * is 0, so 1 gives 0 / 50 = 0 and 50 gives 49 / 50 = 0. Its arguments mean the same as in the
   * other batch methods: paramObject is the non-null root tag and paramInt is the dense index.
   */
  private final ViewDataBinding createBindingsBatch1(DataBindingComponent dataBindingComponent,
      View paramView, int paramInt, Object paramObject) {
    // Uses the same hook pattern as the other batches with its own constant, 78, the lowest in the
    // class. A supported result skips every tag check below.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{dataBindingComponent, paramView, new Integer(paramInt), paramObject}, this, changeQuickRedirect, false, 78, new Class[]{DataBindingComponent.class, View.class, int.class, Object.class}, ViewDataBinding.class);
    if (patchProxyResult.isSupported) {
      return (ViewDataBinding)patchProxyResult.result;
    }
    // The cases run from 50 down to 2; index 1 leaves by break and is checked after the switch.
    switch (paramInt) {
      // Only an index outside 1 to 50 falls here. getDataBinder never sends one with the current
      // table, and each of 1 to 50 has a case.
      default:
        return null;
      // Index 50 is the top of the first batch, stored for dialogGiftVoucherLayout. 49 / 50 = 0
      // keeps it here, while 51 gives 50 / 50 = 1 and moves to createBindingsBatch2.
      case 50:
        if (!"layout/dialog_gift_voucher_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_gift_voucher is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogGiftVoucherBindingImpl(dataBindingComponent, paramView);
      // Index 49, dialog_gift_scrawl. The tags beginning dialog_gift run from 38 to 50, all inside
      // this batch.
      case 49:
        if (!"layout/dialog_gift_scrawl_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_gift_scrawl is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogGiftScrawlBindingImpl(dataBindingComponent, paramView);
      // Indices 46 to 48 are the three dialog_gift_pair_matching tags, each with its own
      // full-string check.
      case 48:
        if (!"layout/dialog_gift_pair_matching_receive_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_gift_pair_matching_receive is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogGiftPairMatchingReceiveBindingImpl(dataBindingComponent, paramView);
      case 47:
        if (!"layout/dialog_gift_pair_matching_rebate_reject_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_gift_pair_matching_rebate_reject is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogGiftPairMatchingRebateRejectBindingImpl(dataBindingComponent, paramView);
      case 46:
        if (!"layout/dialog_gift_pair_matching_card_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_gift_pair_matching_card is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogGiftPairMatchingCardBindingImpl(dataBindingComponent, paramView);
      // Indices 43 to 45 are the dialog_gift_heart_connect tags. The receive_result tag at 45
      // shares a prefix with the receive tag at 44, which does no harm because equals compares
      // whole strings.
      case 45:
        if (!"layout/dialog_gift_heart_connect_receive_result_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_gift_heart_connect_receive_result is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogGiftHeartConnectReceiveResultBindingImpl(dataBindingComponent, paramView);
      case 44:
        if (!"layout/dialog_gift_heart_connect_receive_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_gift_heart_connect_receive is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogGiftHeartConnectReceiveBindingImpl(dataBindingComponent, paramView);
      case 43:
        if (!"layout/dialog_gift_heart_connect_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_gift_heart_connect is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogGiftHeartConnectBindingImpl(dataBindingComponent, paramView);
      case 42:
        if (!"layout/dialog_gift_freeze_tip_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_gift_freeze_tip is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogGiftFreezeTipBindingImpl(dataBindingComponent, paramView);
      // Index 41. On a mismatch the exception carries the bare layout name and the received tag,
      // and it reaches whoever called getDataBinder.
      case 41:
        if (!"layout/dialog_gift_double_send_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_gift_double_send is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogGiftDoubleSendBindingImpl(dataBindingComponent, paramView);
      // Indices 38 to 40 are the dialog_gift_box tags. The one ending _new at 40 is a separate tag
      // with a separate binding class and its own case.
      case 40:
        if (!"layout/dialog_gift_box_result_new_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_gift_box_result_new is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogGiftBoxResultNewBindingImpl(dataBindingComponent, paramView);
      case 39:
        if (!"layout/dialog_gift_box_result_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_gift_box_result is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogGiftBoxResultBindingImpl(dataBindingComponent, paramView);
      case 38:
        if (!"layout/dialog_gift_box_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_gift_box is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogGiftBoxBindingImpl(dataBindingComponent, paramView);
      // Indices 34 to 37, the four dialog_game_edit tags, sit together because the static block
      // numbers tags in the order it lists them.
      case 37:
        if (!"layout/dialog_game_edit_tag_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_game_edit_tag is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogGameEditTagBindingImpl(dataBindingComponent, paramView);
      case 36:
        if (!"layout/dialog_game_edit_server_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_game_edit_server is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogGameEditServerBindingImpl(dataBindingComponent, paramView);
      case 35:
        if (!"layout/dialog_game_edit_rank_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_game_edit_rank is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogGameEditRankBindingImpl(dataBindingComponent, paramView);
      case 34:
        if (!"layout/dialog_game_edit_lane_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_game_edit_lane is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogGameEditLaneBindingImpl(dataBindingComponent, paramView);
      // Index 33, dialog_friendship_tree_relation. item_friendship_tree_relation_card at 167 is a
      // different tag, handled in createBindingsBatch4.
      case 33:
        if (!"layout/dialog_friendship_tree_relation_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_friendship_tree_relation is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogFriendshipTreeRelationBindingImpl(dataBindingComponent, paramView);
      case 32:
        if (!"layout/dialog_fleet_play_comment_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_fleet_play_comment is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogFleetPlayCommentBindingImpl(dataBindingComponent, paramView);
      // Indices 31 and 32 are fleet dialogs. Together with 83 and 108, the tags containing fleet
      // span all three of the first batches.
      case 31:
        if (!"layout/dialog_fleet_invite_join_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_fleet_invite_join is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogFleetInviteJoinBindingImpl(dataBindingComponent, paramView);
      case 30:
        if (!"layout/dialog_fish_pond_kick_out_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_fish_pond_kick_out is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogFishPondKickOutBindingImpl(dataBindingComponent, paramView);
      // Indices 27 to 29 are the dialog_cp_voice_match tags. The fragment_ and item_ tags with
      // that name are built by createBindingsBatch3 and createBindingsBatch4.
      case 29:
        if (!"layout/dialog_cp_voice_match_recharge_record_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_cp_voice_match_recharge_record is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogCpVoiceMatchRechargeRecordBindingImpl(dataBindingComponent, paramView);
      case 28:
        if (!"layout/dialog_cp_voice_match_package_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_cp_voice_match_package is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogCpVoiceMatchPackageBindingImpl(dataBindingComponent, paramView);
      case 27:
        if (!"layout/dialog_cp_voice_match_buy_cards_success_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_cp_voice_match_buy_cards_success is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogCpVoiceMatchBuyCardsSuccessBindingImpl(dataBindingComponent, paramView);
      // Index 26. This method uses paramObject only in equals and in string concatenation, so the
      // tag on the view is left unchanged.
      case 26:
        if (!"layout/dialog_cp_space_create_album_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_cp_space_create_album is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogCpSpaceCreateAlbumBindingImpl(dataBindingComponent, paramView);
      case 25:
        if (!"layout/dialog_choose_status_purple_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_choose_status_purple is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogChooseStatusPurpleBindingImpl(dataBindingComponent, paramView);
      // Indices 24 and 25 both begin dialog_choose_stat but differ after that, so neither check
      // accepts the other's tag.
      case 24:
        if (!"layout/dialog_choose_state_part2_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_choose_state_part2 is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogChooseStatePart2BindingImpl(dataBindingComponent, paramView);
      case 23:
        if (!"layout/dialog_break_up_more_than_one_lover_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_break_up_more_than_one_lover is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogBreakUpMoreThanOneLoverBindingImpl(dataBindingComponent, paramView);
      // Indices 22 and 23 are the dialog_break_up tags. 23 is tested first only because of case
      // order, which has no effect.
      case 22:
        if (!"layout/dialog_break_up_lover_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_break_up_lover is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogBreakUpLoverBindingImpl(dataBindingComponent, paramView);
      case 21:
        if (!"layout/dialog_bbs_game_card_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_bbs_game_card is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogBbsGameCardBindingImpl(dataBindingComponent, paramView);
      // Indices 20 and 21 are the two dialog_bbs tags. Like every case here they return on
      // success, so no case falls through into the next.
      case 20:
        if (!"layout/dialog_bbs_cover_floor_got_reward_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_bbs_cover_floor_got_reward is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogBbsCoverFloorGotRewardBindingImpl(dataBindingComponent, paramView);
      case 19:
        if (!"layout/dialog_ai_room_invite_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_ai_room_invite is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogAiRoomInviteBindingImpl(dataBindingComponent, paramView);
      // Indices 14 to 19 are the dialog_ai tags. item_ai_qa_text at 151 in createBindingsBatch4 is
      // the only other tag containing ai_.
      case 18:
        if (!"layout/dialog_ai_qa_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_ai_qa is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogAiQaBindingImpl(dataBindingComponent, paramView);
      case 17:
        if (!"layout/dialog_ai_diversion_room_player_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_ai_diversion_room_player is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogAiDiversionRoomPlayerBindingImpl(dataBindingComponent, paramView);
      case 16:
        if (!"layout/dialog_ai_diversion_room_lover_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_ai_diversion_room_lover is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogAiDiversionRoomLoverBindingImpl(dataBindingComponent, paramView);
      case 15:
        if (!"layout/dialog_ai_diversion_relation_card_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_ai_diversion_relation_card is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogAiDiversionRelationCardBindingImpl(dataBindingComponent, paramView);
      case 14:
        if (!"layout/dialog_ai_diversion_cp_match_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_ai_diversion_cp_match is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogAiDiversionCpMatchBindingImpl(dataBindingComponent, paramView);
      // Index 13 is the highest activity_ tag. The thirteen activity_ layouts take indices 1 to
      // 13, and this batch builds all of them.
      case 13:
        if (!"layout/activity_yong_mode_trigger_dialog_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for activity_yong_mode_trigger_dialog is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ActivityYongModeTriggerDialogBindingImpl(dataBindingComponent, paramView);
      case 12:
        if (!"layout/activity_verify_old_phone_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for activity_verify_old_phone is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ActivityVerifyOldPhoneBindingImpl(dataBindingComponent, paramView);
      case 11:
        if (!"layout/activity_set_gift_wish_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for activity_set_gift_wish is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ActivitySetGiftWishBindingImpl(dataBindingComponent, paramView);
      case 10:
        if (!"layout/activity_send_gift_wish_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for activity_send_gift_wish is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ActivitySendGiftWishBindingImpl(dataBindingComponent, paramView);
      // Index 9, activity_phone_binding, whose binding class name repeats Binding as
      // ActivityPhoneBindingBindingImpl because it follows the layout name.
      case 9:
        if (!"layout/activity_phone_binding_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for activity_phone_binding is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ActivityPhoneBindingBindingImpl(dataBindingComponent, paramView);
      case 8:
        if (!"layout/activity_ndj_rule_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for activity_ndj_rule is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ActivityNdjRuleBindingImpl(dataBindingComponent, paramView);
      case 7:
        if (!"layout/activity_mine_more_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for activity_mine_more is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ActivityMineMoreBindingImpl(dataBindingComponent, paramView);
      case 6:
        if (!"layout/activity_half_browser_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for activity_half_browser is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ActivityHalfBrowserBindingImpl(dataBindingComponent, paramView);
      case 5:
        if (!"layout/activity_gex_label_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for activity_gex_label is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ActivityGexLabelBindingImpl(dataBindingComponent, paramView);
      case 4:
        if (!"layout/activity_gallery_preview_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for activity_gallery_preview is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ActivityGalleryPreviewBindingImpl(dataBindingComponent, paramView);
      case 3:
        if (!"layout/activity_exclusive_space_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for activity_exclusive_space is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ActivityExclusiveSpaceBindingImpl(dataBindingComponent, paramView);
      // Index 2 is the lowest index with a case that returns; index 1 breaks and is handled after
      // the switch.
      case 2:
        if (!"layout/activity_echo_valley_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for activity_echo_valley is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ActivityEchoValleyBindingImpl(dataBindingComponent, paramView);
      // Index 1 leaves the switch by break, so its check sits after the switch. Every other case
      // returns or throws, so nothing else reaches those lines.
      case 1:
        break;
    } 
    // Index 1 is activityDemoVmLayout, the first entry in the static block, and (1 - 1) / 50 = 0
    // routes it here. Index 0 never arrives, because getDataBinder treats the 0 that
    // SparseIntArray returns for unknown ids as no match.
    if (!"layout/activity_demo_vm_0".equals(paramObject))
      throw new IllegalArgumentException("The tag for activity_demo_vm is invalid. Received: " + paramObject); 
    // Returned only after the activity_demo_vm tag matched.
    return (ViewDataBinding)new ActivityDemoVmBindingImpl(dataBindingComponent, paramView);
  }

  /**
   * Builds bindings for dense indices 51 to 100, where (i - 1) / 50 is 1: 51 gives 50 / 50 = 1 and
   * 100 gives 99 / 50 = 1. It follows the same shape as the other batch methods: hook first, then
   * a switch on the index, and each case checks the tag before constructing.
   */
  private final ViewDataBinding createBindingsBatch2(DataBindingComponent dataBindingComponent,
      View paramView, int paramInt, Object paramObject) {
    // A supported hook result bypasses the switch, so none of the tag checks for 51 to 100 run in
    // that case.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{dataBindingComponent, paramView, new Integer(paramInt), paramObject}, this, changeQuickRedirect, false, 79, new Class[]{DataBindingComponent.class, View.class, int.class, Object.class}, ViewDataBinding.class);
    if (patchProxyResult.isSupported) {
      return (ViewDataBinding)patchProxyResult.result;
    }
    // 49 cases here each return or throw; index 51's case is the one that breaks.
    switch (paramInt) {
      // Only indices outside 51 to 100 reach this, and getDataBinder sends none with the current
      // table.
      default:
        return null;
      // Index 100, dialogSendImpressionSignLayout, is the top of this batch. 101 gives 100 / 50 =
      // 2 and moves to createBindingsBatch3.
      case 100:
        if (!"layout/dialog_send_impression_sign_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_send_impression_sign is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogSendImpressionSignBindingImpl(dataBindingComponent, paramView);
      // Index 99. The tag is compared with equals against a literal, so the view's tag needs the
      // exact layout/ prefix and _0 ending.
      case 99:
        if (!"layout/dialog_room_voice_match_system_check_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_room_voice_match_system_check is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogRoomVoiceMatchSystemCheckBindingImpl(dataBindingComponent, paramView);
      // Indices 92 to 99 are the eight dialog_room tags, all built here.
      case 98:
        if (!"layout/dialog_room_seat_game_edit_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_room_seat_game_edit is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogRoomSeatGameEditBindingImpl(dataBindingComponent, paramView);
      case 97:
        if (!"layout/dialog_room_playmate_master_invite_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_room_playmate_master_invite is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogRoomPlaymateMasterInviteBindingImpl(dataBindingComponent, paramView);
      // Index 96, dialog_room_party_invite. The three view_room_party_invite tags at 205 to 207
      // are separate layouts in createBindingsBatch5.
      case 96:
        if (!"layout/dialog_room_party_invite_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_room_party_invite is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogRoomPartyInviteBindingImpl(dataBindingComponent, paramView);
      case 95:
        if (!"layout/dialog_room_micro_name_set_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_room_micro_name_set is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogRoomMicroNameSetBindingImpl(dataBindingComponent, paramView);
      // Indices 94 and 95, the dialog_room_micro_name tags, differ only in their last word; the
      // whole-string check tells them apart.
      case 94:
        if (!"layout/dialog_room_micro_name_edit_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_room_micro_name_edit is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogRoomMicroNameEditBindingImpl(dataBindingComponent, paramView);
      case 93:
        if (!"layout/dialog_room_marry_receive_certificate_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_room_marry_receive_certificate is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogRoomMarryReceiveCertificateBindingImpl(dataBindingComponent, paramView);
      case 92:
        if (!"layout/dialog_room_boss_pre_orders_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_room_boss_pre_orders is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogRoomBossPreOrdersBindingImpl(dataBindingComponent, paramView);
      // Indices 89 to 91 are the dialog_relation_upgrade tags. The item_relation_upgrade tags at
      // 189 and 190 are built by createBindingsBatch4.
      case 91:
        if (!"layout/dialog_relation_upgrade_suc_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_relation_upgrade_suc is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogRelationUpgradeSucBindingImpl(dataBindingComponent, paramView);
      case 90:
        if (!"layout/dialog_relation_upgrade_get_material_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_relation_upgrade_get_material is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogRelationUpgradeGetMaterialBindingImpl(dataBindingComponent, paramView);
      case 89:
        if (!"layout/dialog_relation_upgrade_fail_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_relation_upgrade_fail is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogRelationUpgradeFailBindingImpl(dataBindingComponent, paramView);
      // Indices 84 to 91 are the eight dialog_relation tags, all in this batch.
      case 88:
        if (!"layout/dialog_relation_request_receive_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_relation_request_receive is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogRelationRequestReceiveBindingImpl(dataBindingComponent, paramView);
      case 87:
        if (!"layout/dialog_relation_re_back_invite_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_relation_re_back_invite is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogRelationReBackInviteBindingImpl(dataBindingComponent, paramView);
      case 86:
        if (!"layout/dialog_relation_gift_package_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_relation_gift_package is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogRelationGiftPackageBindingImpl(dataBindingComponent, paramView);
      case 85:
        if (!"layout/dialog_relation_find_require_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_relation_find_require is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogRelationFindRequireBindingImpl(dataBindingComponent, paramView);
      // Indices 84 and 85, the bottle and find require dialogs, have item_ tags of the same name
      // at 185 and 188 with their own cases in createBindingsBatch4.
      case 84:
        if (!"layout/dialog_relation_bottle_require_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_relation_bottle_require is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogRelationBottleRequireBindingImpl(dataBindingComponent, paramView);
      case 83:
        if (!"layout/dialog_recommend_fleet_join_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_recommend_fleet_join is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogRecommendFleetJoinBindingImpl(dataBindingComponent, paramView);
      // Index 82. When the tag check throws, the constructor below never runs, so no binding
      // object is created for that view.
      case 82:
        if (!"layout/dialog_recharge_reward_send_out_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_recharge_reward_send_out is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogRechargeRewardSendOutBindingImpl(dataBindingComponent, paramView);
      // Index 81, dialog_pk_gift_voucher. dialog_gift_voucher at 50 is a different tag in
      // createBindingsBatch1, and item_pk_voucher_gift at 182 is in createBindingsBatch4.
      case 81:
        if (!"layout/dialog_pk_gift_voucher_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_pk_gift_voucher is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogPkGiftVoucherBindingImpl(dataBindingComponent, paramView);
      case 80:
        if (!"layout/dialog_person_marry_card_change_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_person_marry_card_change is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogPersonMarryCardChangeBindingImpl(dataBindingComponent, paramView);
      case 79:
        if (!"layout/dialog_permission_pre_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_permission_pre is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogPermissionPreBindingImpl(dataBindingComponent, paramView);
      // Indices 78 and 79 are the two dialog_permission tags. deny is listed first in the static
      // block and so gets the lower index.
      case 78:
        if (!"layout/dialog_permission_deny_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_permission_deny is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogPermissionDenyBindingImpl(dataBindingComponent, paramView);
      case 77:
        if (!"layout/dialog_one_key_send_gift_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_one_key_send_gift is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogOneKeySendGiftBindingImpl(dataBindingComponent, paramView);
      // Indices 75 and 76 are the old_friend_recall pair. The _success tag extends the other's
      // name but is matched as its own whole string.
      case 76:
        if (!"layout/dialog_old_friend_recall_success_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_old_friend_recall_success is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogOldFriendRecallSuccessBindingImpl(dataBindingComponent, paramView);
      case 75:
        if (!"layout/dialog_old_friend_recall_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_old_friend_recall is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogOldFriendRecallBindingImpl(dataBindingComponent, paramView);
      // Indices 71 to 73 are the dialog_new_user tags. item_new_user_task and its sign_award tag
      // sit at 178 and 179 in createBindingsBatch4.
      case 74:
        if (!"layout/dialog_noble_gift_receive_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_noble_gift_receive is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogNobleGiftReceiveBindingImpl(dataBindingComponent, paramView);
      case 73:
        if (!"layout/dialog_new_user_task_sign_reward_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_new_user_task_sign_reward is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogNewUserTaskSignRewardBindingImpl(dataBindingComponent, paramView);
      case 72:
        if (!"layout/dialog_new_user_task_over_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_new_user_task_over is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogNewUserTaskOverBindingImpl(dataBindingComponent, paramView);
      case 71:
        if (!"layout/dialog_new_user_guide_first_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_new_user_guide_first is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogNewUserGuideFirstBindingImpl(dataBindingComponent, paramView);
      case 70:
        if (!"layout/dialog_navigator_summon_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_navigator_summon is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogNavigatorSummonBindingImpl(dataBindingComponent, paramView);
      case 69:
        if (!"layout/dialog_mystery_main_setting_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_mystery_main_setting is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogMysteryMainSettingBindingImpl(dataBindingComponent, paramView);
      // Indices 67 and 68 are the dialog_message_party pair; each needs its own exact tag.
      case 68:
        if (!"layout/dialog_message_party_reward_pay_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_message_party_reward_pay is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogMessagePartyRewardPayBindingImpl(dataBindingComponent, paramView);
      case 67:
        if (!"layout/dialog_message_party_exposure_pay_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_message_party_exposure_pay is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogMessagePartyExposurePayBindingImpl(dataBindingComponent, paramView);
      case 66:
        if (!"layout/dialog_main_re_back_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_main_re_back is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogMainReBackBindingImpl(dataBindingComponent, paramView);
      case 65:
        if (!"layout/dialog_main_new_user_seven_day_sign_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_main_new_user_seven_day_sign is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogMainNewUserSevenDaySignBindingImpl(dataBindingComponent, paramView);
      // Index 64. Each case calls a distinct binding class constructor, so a new case also needs
      // that class imported at the top of the file.
      case 64:
        if (!"layout/dialog_lovers_batch_pull_black_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_lovers_batch_pull_black is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogLoversBatchPullBlackBindingImpl(dataBindingComponent, paramView);
      case 63:
        if (!"layout/dialog_limited_time_voice_gift_pack_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_limited_time_voice_gift_pack is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogLimitedTimeVoiceGiftPackBindingImpl(dataBindingComponent, paramView);
      // Indices 60 to 62 are the dialog_limited_time_speed_card_sell tags.
      // item_limited_time_speed_card_sell at 172 is in createBindingsBatch4.
      case 62:
        if (!"layout/dialog_limited_time_speed_card_sell_rule_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_limited_time_speed_card_sell_rule is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogLimitedTimeSpeedCardSellRuleBindingImpl(dataBindingComponent, paramView);
      case 61:
        if (!"layout/dialog_limited_time_speed_card_sell_result_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_limited_time_speed_card_sell_result is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogLimitedTimeSpeedCardSellResultBindingImpl(dataBindingComponent, paramView);
      case 60:
        if (!"layout/dialog_limited_time_speed_card_sell_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_limited_time_speed_card_sell is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogLimitedTimeSpeedCardSellBindingImpl(dataBindingComponent, paramView);
      case 59:
        if (!"layout/dialog_limited_time_gold_jar_rule_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_limited_time_gold_jar_rule is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogLimitedTimeGoldJarRuleBindingImpl(dataBindingComponent, paramView);
      // Indices 55 to 63 are the nine dialog_limited_time tags, and 58 and 59 are the gold_jar
      // pair among them.
      case 58:
        if (!"layout/dialog_limited_time_gold_jar_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_limited_time_gold_jar is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogLimitedTimeGoldJarBindingImpl(dataBindingComponent, paramView);
      case 57:
        if (!"layout/dialog_limited_time_black_market_package_rule_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_limited_time_black_market_package_rule is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogLimitedTimeBlackMarketPackageRuleBindingImpl(dataBindingComponent, paramView);
      case 56:
        if (!"layout/dialog_limited_time_black_market_package_result_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_limited_time_black_market_package_result is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogLimitedTimeBlackMarketPackageResultBindingImpl(dataBindingComponent, paramView);
      case 55:
        if (!"layout/dialog_limited_time_black_market_package_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_limited_time_black_market_package is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogLimitedTimeBlackMarketPackageBindingImpl(dataBindingComponent, paramView);
      // Index 54. This method is private, and getDataBinder is the only code in the class that
      // calls it.
      case 54:
        if (!"layout/dialog_invite_you_become_great_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_invite_you_become_great is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogInviteYouBecomeGreatBindingImpl(dataBindingComponent, paramView);
      case 53:
        if (!"layout/dialog_invite_order_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_invite_order is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogInviteOrderBindingImpl(dataBindingComponent, paramView);
      // Index 52 is the lowest index with a case that returns; index 51 breaks out of the switch.
      case 52:
        if (!"layout/dialog_into_room_input_pwd_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for dialog_into_room_input_pwd is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new DialogIntoRoomInputPwdBindingImpl(dataBindingComponent, paramView);
      // Index 51 ends its case with break, so its tag check follows the switch; all other cases
      // return or throw.
      case 51:
        break;
    } 
    // Index 51, dialogGuideIntoAnonymousDatingRoomDialogLayout, opens this batch: (51 - 1) / 50 =
    // 1.
    if (!"layout/dialog_guide_into_anonymous_dating_room_dialog_0".equals(paramObject))
      throw new IllegalArgumentException("The tag for dialog_guide_into_anonymous_dating_room_dialog is invalid. Received: " + paramObject); 
    return (ViewDataBinding)new DialogGuideIntoAnonymousDatingRoomDialogBindingImpl(dataBindingComponent, paramView);
  }

  /**
   * Builds bindings for dense indices 201 to 207, the short fifth batch; (201 - 1) / 50 = 4 and
   * (207 - 1) / 50 = 4. Indices 208 to 250 would also be routed here and, with no case, would
   * return null from the default. A layout numbered above 207 therefore needs a case here as well
   * as its table entries.
   */
  private final ViewDataBinding createBindingsBatch5(DataBindingComponent dataBindingComponent,
      View paramView, int paramInt, Object paramObject) {
    // Its hook constant, 82, sits between those of createBindingsBatch4 (81) and getDataBinder
    // (83). A supported result is returned without any tag check.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{dataBindingComponent, paramView, new Integer(paramInt), paramObject}, this, changeQuickRedirect, false, 82, new Class[]{DataBindingComponent.class, View.class, int.class, Object.class}, ViewDataBinding.class);
    if (patchProxyResult.isSupported) {
      return (ViewDataBinding)patchProxyResult.result;
    }
    // Seven indices in all: 207 down to 202 have cases, and 201 breaks.
    switch (paramInt) {
      // Reached only for an index outside 201 to 207. The current table has no index above 207, so
      // getDataBinder never sends one here.
      default:
        return null;
      // Index 207, viewRoomPartyInviteWeddingLayout, is the highest index the static block
      // assigns, the top of the whole range.
      case 207:
        if (!"layout/view_room_party_invite_wedding_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for view_room_party_invite_wedding is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ViewRoomPartyInviteWeddingBindingImpl(dataBindingComponent, paramView);
      case 206:
        if (!"layout/view_room_party_invite_perform_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for view_room_party_invite_perform is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ViewRoomPartyInvitePerformBindingImpl(dataBindingComponent, paramView);
      // Indices 205 to 207 are the three view_room_party_invite tags, all in this batch.
      case 205:
        if (!"layout/view_room_party_invite_birthday_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for view_room_party_invite_birthday is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ViewRoomPartyInviteBirthdayBindingImpl(dataBindingComponent, paramView);
      case 204:
        if (!"layout/view_room_naming_empty_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for view_room_naming_empty is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ViewRoomNamingEmptyBindingImpl(dataBindingComponent, paramView);
      // Indices 203 and 204 are the two view_room tags ending _empty.
      case 203:
        if (!"layout/view_room_music_empty_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for view_room_music_empty is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ViewRoomMusicEmptyBindingImpl(dataBindingComponent, paramView);
      // Index 202, item_wish_list, is the highest item_ tag. The item_ tags run from 151 to 202,
      // so they span createBindingsBatch4 and this method.
      case 202:
        if (!"layout/item_wish_list_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_wish_list is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemWishListBindingImpl(dataBindingComponent, paramView);
      // Index 201 breaks out of the switch and is checked below.
      case 201:
        break;
    } 
    // Index 201, itemUserSongLayout, opens this batch since 200 / 50 = 4; item_user_other_song at
    // 199 stays in createBindingsBatch4.
    if (!"layout/item_user_song_0".equals(paramObject))
      throw new IllegalArgumentException("The tag for item_user_song is invalid. Received: " + paramObject); 
    return (ViewDataBinding)new ItemUserSongBindingImpl(dataBindingComponent, paramView);
  }

  /**
   * Builds bindings for dense indices 151 to 200, where (i - 1) / 50 is 3: 151 gives 150 / 50 = 3
   * and 200 gives 199 / 50 = 3. Every index it handles is an item_ tag, 50 of the 52 item_
   * layouts.
   */
  private final ViewDataBinding createBindingsBatch4(DataBindingComponent dataBindingComponent,
      View paramView, int paramInt, Object paramObject) {
    // Uses the same hook call as the other batches with its own constant, 81; a supported result
    // is returned without any tag check.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{dataBindingComponent, paramView, new Integer(paramInt), paramObject}, this, changeQuickRedirect, false, 81, new Class[]{DataBindingComponent.class, View.class, int.class, Object.class}, ViewDataBinding.class);
    if (patchProxyResult.isSupported) {
      return (ViewDataBinding)patchProxyResult.result;
    }
    // The cases run from 200 down to 152; index 151 breaks and is checked after the switch.
    switch (paramInt) {
      // Indices outside 151 to 200 end here, and getDataBinder sends none with the current table.
      default:
        return null;
      // Index 200, itemUserSimilarStatePurpleLayout, is the top of this batch. 201 gives 200 / 50
      // = 4 and goes to createBindingsBatch5.
      case 200:
        if (!"layout/item_user_similar_state_purple_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_user_similar_state_purple is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemUserSimilarStatePurpleBindingImpl(dataBindingComponent, paramView);
      // Indices 199 and 201 both end _song yet land in different batches, because the batch
      // follows the index, not the name.
      case 199:
        if (!"layout/item_user_other_song_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_user_other_song is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemUserOtherSongBindingImpl(dataBindingComponent, paramView);
      case 198:
        if (!"layout/item_user_label_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_user_label is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemUserLabelBindingImpl(dataBindingComponent, paramView);
      case 197:
        if (!"layout/item_user_gift_title_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_user_gift_title is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemUserGiftTitleBindingImpl(dataBindingComponent, paramView);
      // Index 196 ends _purple like item_user_similar_state_purple at 200.
      // dialog_choose_status_purple at 25 is the only dialog_ tag with that ending.
      case 196:
        if (!"layout/item_user_friend_state_purple_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_user_friend_state_purple is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemUserFriendStatePurpleBindingImpl(dataBindingComponent, paramView);
      case 195:
        if (!"layout/item_user_category_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_user_category is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemUserCategoryBindingImpl(dataBindingComponent, paramView);
      // Indices 191 to 194 are the four item_super_work tags. The dialog_super_work pair at 106
      // and 107 is built by createBindingsBatch3.
      case 194:
        if (!"layout/item_super_work_synthesis_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_super_work_synthesis is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemSuperWorkSynthesisBindingImpl(dataBindingComponent, paramView);
      case 193:
        if (!"layout/item_super_work_reward_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_super_work_reward is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemSuperWorkRewardBindingImpl(dataBindingComponent, paramView);
      case 192:
        if (!"layout/item_super_work_record_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_super_work_record is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemSuperWorkRecordBindingImpl(dataBindingComponent, paramView);
      case 191:
        if (!"layout/item_super_work_material_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_super_work_material is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemSuperWorkMaterialBindingImpl(dataBindingComponent, paramView);
      // Indices 189 and 190 are the item_relation_upgrade tags, named like the dialogs at 90 and
      // 91 in createBindingsBatch2.
      case 190:
        if (!"layout/item_relation_upgrade_suc_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_relation_upgrade_suc is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemRelationUpgradeSucBindingImpl(dataBindingComponent, paramView);
      case 189:
        if (!"layout/item_relation_upgrade_get_material_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_relation_upgrade_get_material is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemRelationUpgradeGetMaterialBindingImpl(dataBindingComponent, paramView);
      case 188:
        if (!"layout/item_relation_find_require_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_relation_find_require is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemRelationFindRequireBindingImpl(dataBindingComponent, paramView);
      // Indices 186 and 187 are item_relation_card and its _top tag. Each has a separate tag and
      // binding class, so a view inflated from one throws if it is looked up under the other's
      // layout id.
      case 187:
        if (!"layout/item_relation_card_top_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_relation_card_top is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemRelationCardTopBindingImpl(dataBindingComponent, paramView);
      case 186:
        if (!"layout/item_relation_card_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_relation_card is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemRelationCardBindingImpl(dataBindingComponent, paramView);
      case 185:
        if (!"layout/item_relation_bottle_require_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_relation_bottle_require is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemRelationBottleRequireBindingImpl(dataBindingComponent, paramView);
      // Indices 183 and 184 differ by one word in the middle of the tag, receive against record,
      // and the whole-string check separates them.
      case 184:
        if (!"layout/item_record_exclusive_space_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_record_exclusive_space is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemRecordExclusiveSpaceBindingImpl(dataBindingComponent, paramView);
      case 183:
        if (!"layout/item_receive_exclusive_space_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_receive_exclusive_space is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemReceiveExclusiveSpaceBindingImpl(dataBindingComponent, paramView);
      // Index 182, item_pk_voucher_gift. dialog_pk_gift_voucher at 81 orders the same words
      // differently, and each string is matched only as written.
      case 182:
        if (!"layout/item_pk_voucher_gift_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_pk_voucher_gift is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemPkVoucherGiftBindingImpl(dataBindingComponent, paramView);
      case 181:
        if (!"layout/item_pick_star_record_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_pick_star_record is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemPickStarRecordBindingImpl(dataBindingComponent, paramView);
      case 180:
        if (!"layout/item_nobel_gift_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_nobel_gift is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemNobelGiftBindingImpl(dataBindingComponent, paramView);
      case 179:
        if (!"layout/item_new_user_task_sign_award_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_new_user_task_sign_award is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemNewUserTaskSignAwardBindingImpl(dataBindingComponent, paramView);
      // Indices 178 and 179 are the item_new_user_task pair. The dialog_new_user tags at 71 to 73
      // are built by createBindingsBatch2.
      case 178:
        if (!"layout/item_new_user_task_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_new_user_task is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemNewUserTaskBindingImpl(dataBindingComponent, paramView);
      case 177:
        if (!"layout/item_mysterious_black_market_package_result_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_mysterious_black_market_package_result is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemMysteriousBlackMarketPackageResultBindingImpl(dataBindingComponent, paramView);
      // Indices 174 to 176 are the item_my_room_party_type tags. The one without a digit is listed
      // first in the static block and gets 174, so type2 is 175 and type3 is 176.
      case 176:
        if (!"layout/item_my_room_party_type3_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_my_room_party_type3 is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemMyRoomPartyType3BindingImpl(dataBindingComponent, paramView);
      case 175:
        if (!"layout/item_my_room_party_type2_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_my_room_party_type2 is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemMyRoomPartyType2BindingImpl(dataBindingComponent, paramView);
      case 174:
        if (!"layout/item_my_room_party_type_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_my_room_party_type is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemMyRoomPartyTypeBindingImpl(dataBindingComponent, paramView);
      // Indices 172 and 173 are the two item_limited_time tags; they share their name prefix with
      // the dialog_limited_time tags at 55 to 63.
      case 173:
        if (!"layout/item_limited_time_voice_gift_pack_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_limited_time_voice_gift_pack is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemLimitedTimeVoiceGiftPackBindingImpl(dataBindingComponent, paramView);
      case 172:
        if (!"layout/item_limited_time_speed_card_sell_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_limited_time_speed_card_sell is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemLimitedTimeSpeedCardSellBindingImpl(dataBindingComponent, paramView);
      case 171:
        if (!"layout/item_great_skill_type_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_great_skill_type is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemGreatSkillTypeBindingImpl(dataBindingComponent, paramView);
      case 170:
        if (!"layout/item_gift_ddp_reward_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_gift_ddp_reward is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemGiftDdpRewardBindingImpl(dataBindingComponent, paramView);
      case 169:
        if (!"layout/item_gift_box_gift_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_gift_box_gift is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemGiftBoxGiftBindingImpl(dataBindingComponent, paramView);
      case 168:
        if (!"layout/item_gift_announcement_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_gift_announcement is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemGiftAnnouncementBindingImpl(dataBindingComponent, paramView);
      case 167:
        if (!"layout/item_friendship_tree_relation_card_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_friendship_tree_relation_card is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemFriendshipTreeRelationCardBindingImpl(dataBindingComponent, paramView);
      case 166:
        if (!"layout/item_feedback_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_feedback is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemFeedbackBindingImpl(dataBindingComponent, paramView);
      case 165:
        if (!"layout/item_family_sign_user_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_family_sign_user is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemFamilySignUserBindingImpl(dataBindingComponent, paramView);
      case 164:
        if (!"layout/item_exclusive_invite_card_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_exclusive_invite_card is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemExclusiveInviteCardBindingImpl(dataBindingComponent, paramView);
      case 163:
        if (!"layout/item_current_play_friend_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_current_play_friend is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemCurrentPlayFriendBindingImpl(dataBindingComponent, paramView);
      // Indices 153 to 162 are the ten item_cp_voice_match tags, and 162 is the highest of them.
      case 162:
        if (!"layout/item_cp_voice_match_vip_receve_card_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_cp_voice_match_vip_receve_card is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemCpVoiceMatchVipReceveCardBindingImpl(dataBindingComponent, paramView);
      case 161:
        if (!"layout/item_cp_voice_match_speed_card_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_cp_voice_match_speed_card is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemCpVoiceMatchSpeedCardBindingImpl(dataBindingComponent, paramView);
      case 160:
        if (!"layout/item_cp_voice_match_shop_cards_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_cp_voice_match_shop_cards is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemCpVoiceMatchShopCardsBindingImpl(dataBindingComponent, paramView);
      case 159:
        if (!"layout/item_cp_voice_match_recharge_record_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_cp_voice_match_recharge_record is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemCpVoiceMatchRechargeRecordBindingImpl(dataBindingComponent, paramView);
      case 158:
        if (!"layout/item_cp_voice_match_package_child_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_cp_voice_match_package_child is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemCpVoiceMatchPackageChildBindingImpl(dataBindingComponent, paramView);
      case 157:
        if (!"layout/item_cp_voice_match_lover_experience_card_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_cp_voice_match_lover_experience_card is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemCpVoiceMatchLoverExperienceCardBindingImpl(dataBindingComponent, paramView);
      case 156:
        if (!"layout/item_cp_voice_match_fairy_card_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_cp_voice_match_fairy_card is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemCpVoiceMatchFairyCardBindingImpl(dataBindingComponent, paramView);
      case 155:
        if (!"layout/item_cp_voice_match_dating_card_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_cp_voice_match_dating_card is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemCpVoiceMatchDatingCardBindingImpl(dataBindingComponent, paramView);
      case 154:
        if (!"layout/item_cp_voice_match_continuous_recharge_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_cp_voice_match_continuous_recharge is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemCpVoiceMatchContinuousRechargeBindingImpl(dataBindingComponent, paramView);
      case 153:
        if (!"layout/item_cp_voice_match_card_goods_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_cp_voice_match_card_goods is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemCpVoiceMatchCardGoodsBindingImpl(dataBindingComponent, paramView);
      // Index 152 is the lowest index with a case that returns; index 151 breaks out of the
      // switch.
      case 152:
        if (!"layout/item_auction_content_review_0".equals(paramObject))
          throw new IllegalArgumentException("The tag for item_auction_content_review is invalid. Received: " + paramObject); 
        return (ViewDataBinding)new ItemAuctionContentReviewBindingImpl(dataBindingComponent, paramView);
      // Index 151 leaves by break, so its check is the one after the switch; every other case
      // returns or throws.
      case 151:
        break;
    } 
    // Index 151, itemAiQaTextLayout, opens this batch: (151 - 1) / 50 = 3.
    if (!"layout/item_ai_qa_text_0".equals(paramObject))
      throw new IllegalArgumentException("The tag for item_ai_qa_text is invalid. Received: " + paramObject); 
    return (ViewDataBinding)new ItemAiQaTextBindingImpl(dataBindingComponent, paramView);
  }

  /**
   * Lists the mappers of three other modules, so layouts and binding ids this class does not own
   * can still be resolved. Each call builds a new ArrayList sized for exactly those three entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // There are no arguments, so empty Object and Class arrays are passed. A supported result is
    // returned in place of the list built below.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87, new Class[0], List.class);
    if (patchProxyResult.isSupported)
      return (List<DataBinderMapper>)patchProxyResult.result; 
    ArrayList<DataBinderMapper> arrayList = new ArrayList(3);
    // The androidx base-adapters mapper comes first; the order of the three add calls is the order
    // of the returned list.
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new me.gardavo.venus.lib.http.DataBinderMapperImpl());
    arrayList.add(new me.prilatec.base.mvvm.DataBinderMapperImpl());
    return arrayList;
  }

  /**
   * Turns a binding variable id into its name through BrIdLookup: 0 gives "_all", 1 "item", 2
   * "itemClick" and 3 "vm". SparseArray.get returns null for any other id, so an unknown id yields
   * null, not an exception.
   */
  @Override
  public String convertBrIdToString(int paramInt) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { new Integer(paramInt) }, this, changeQuickRedirect, false, 86, new Class[] { int.class }, String.class);
    // Reading BrIdLookup.brIdNames here is the first use of that nested class and runs its static
    // initializer. The four names are built only when a call gets past the hook.
    return patchProxyResult.isSupported ? (String)patchProxyResult.result : (String)BrIdLookup.brIdNames.get(paramInt);
  }

  /**
   * Entry point for a view with a single root. It turns the layout resource id into the dense
   * index, reads the root view's tag and hands both to one batch method. It returns null when the
   * id is not one of this module's 207 layouts and throws when the view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View paramView,
      int paramInt) {
    // A supported hook result replaces the whole lookup.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{dataBindingComponent, paramView, new Integer(paramInt)}, this, changeQuickRedirect, false, 83, new Class[]{DataBindingComponent.class, View.class, int.class}, ViewDataBinding.class);
    if (patchProxyResult.isSupported)
      return (ViewDataBinding)patchProxyResult.result; 
    // From here paramInt holds the dense index 1 to 207, or 0 for an id the table lacks, because
    // SparseIntArray.get defaults to 0. The original resource id is not used after this.
    paramInt = layoutIdIndex.get(paramInt);
    // The table stores only 1 to 207, so this test separates known layouts from all others; no
    // stored value is negative.
    if (paramInt > 0) {
      // The tag is read once and passed to the batch method as an Object, which compares it with
      // the expected string.
      Object object = paramView.getTag();
      // A missing tag throws RuntimeException here, before any batch is picked. A tag that is
      // present but wrong throws IllegalArgumentException inside the batch method.
      if (object == null)
        throw new RuntimeException("view must have a tag"); 
      // Bindings are split into batches of 50 layout indices each.
      switch ((paramInt - 1) / 50) {
        // (paramInt - 1) / 50 is at most (207 - 1) / 50 = 4 with the current table. This default
        // is reached only if an index of 251 or more is added.
        default:
          return null;
        // Indices 201 to 207; for example, 205 gives 204 / 50 = 4.
        case 4:
          return createBindingsBatch5(dataBindingComponent, paramView, paramInt, object);
        // Indices 151 to 200; for example, 175 gives 174 / 50 = 3.
        case 3:
          return createBindingsBatch4(dataBindingComponent, paramView, paramInt, object);
        // Indices 101 to 150; for example, 101 gives 100 / 50 = 2.
        case 2:
          return createBindingsBatch3(dataBindingComponent, paramView, paramInt, object);
        // Indices 51 to 100; for example, 100 gives 99 / 50 = 1.
        case 1:
          return createBindingsBatch2(dataBindingComponent, paramView, paramInt, object);
        // Indices 1 to 50 leave the switch by break; for example, 50 gives 49 / 50 = 0.
        case 0:
          break;
      } 
      // Only case 0 reaches this line; every other case returns.
      return createBindingsBatch1(dataBindingComponent, paramView, paramInt, object);
    } 
    // Layout ids missing from layoutIdIndex end here with null and the view's tag unread, so the
    // caller gets no binding from this mapper for that layout.
    return null;
  }

  /**
   * Looks up the layout resource id for a tag string such as "layout/item_wish_list_0" through
   * LayoutIdLookup. It returns 0 for a null or unknown string.
   */
  @Override
  public int getLayoutId(String paramString) {
    // A supported hook result arrives as an Integer and is unboxed before it is returned.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { paramString }, this, changeQuickRedirect, false, 85, new Class[] { String.class }, int.class);
    if (patchProxyResult.isSupported)
      return ((Integer)patchProxyResult.result).intValue(); 
    // Default answer for null and unknown tags.
    int i = 0;
    // A null tag returns 0 before LayoutIdLookup is touched, so a null lookup does not initialise
    // that nested class.
    if (paramString == null)
      return 0; 
    // The first access to LayoutIdLookup runs its static initializer, which fills all 207 entries
    // once; later calls only read the map.
    Integer integer = (Integer)LayoutIdLookup.layoutIdsByTag.get(paramString);
    // HashMap.get returns null for an unknown tag, which leaves i at 0. A known tag yields its
    // resource id; for example, "layout/item_wish_list_0" gives itemWishListLayout, which
    // layoutIdIndex maps to 202.
    if (integer != null)
      i = integer.intValue(); 
    return i;
  }

  /**
   * Handles a layout inflated into several root views. No layout in this module is handled as
   * multi-root, so it never returns a binding: it returns null, or throws when the layout is one
   * of this module's and the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent paramDataBindingComponent,
      View[] paramArrayOfView, int paramInt) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{paramDataBindingComponent, paramArrayOfView, new Integer(paramInt)}, this, changeQuickRedirect, false, 84, new Class[]{DataBindingComponent.class, View[].class, int.class}, ViewDataBinding.class);
    if (patchProxyResult.isSupported)
      return (ViewDataBinding)patchProxyResult.result; 
    // The tests short-circuit from left to right, and each of these yields null: a null or empty
    // array, a layout id the table lacks (lookup gives 0), or a first view that has a tag. Only
    // the first view's tag is inspected. For example, a known layout id with paramArrayOfView[0]
    // untagged fails all four tests and falls through to the throw.
    if (paramArrayOfView == null || paramArrayOfView.length == 0 || layoutIdIndex.get(paramInt) <= 0 || paramArrayOfView[0].getTag() != null)
      return null; 
    // Uses the same message as the single-view overload, so both overloads report a missing tag on
    // one of this module's layouts in the same way.
    throw new RuntimeException("view must have a tag");
  }

  static {
    // The capacity, 207, equals the number of put calls below, one per layout. This block runs
    // when DataBinderMapperImpl is initialised, before any of its methods can read layoutIdIndex.
    layoutIdIndex = new SparseIntArray(207);
    // Index 1 is the lowest value stored. 0 is left unused because SparseIntArray.get returns 0
    // for missing keys and getDataBinder reads 0 as unknown.
    layoutIdIndex.put(ResourceIds.LayoutIds.activityDemoVmLayout, 1);
    layoutIdIndex.put(ResourceIds.LayoutIds.activityEchoValleyLayout, 2);
    layoutIdIndex.put(ResourceIds.LayoutIds.activityExclusiveSpaceLayout, 3);
    layoutIdIndex.put(ResourceIds.LayoutIds.activityGalleryPreviewLayout, 4);
    layoutIdIndex.put(ResourceIds.LayoutIds.activityGexLabelLayout, 5);
    layoutIdIndex.put(ResourceIds.LayoutIds.activityHalfBrowserLayout, 6);
    layoutIdIndex.put(ResourceIds.LayoutIds.activityMineMoreLayout, 7);
    layoutIdIndex.put(ResourceIds.LayoutIds.activityNdjRuleLayout, 8);
    layoutIdIndex.put(ResourceIds.LayoutIds.activityPhoneBindingLayout, 9);
    layoutIdIndex.put(ResourceIds.LayoutIds.activitySendGiftWishLayout, 10);
    layoutIdIndex.put(ResourceIds.LayoutIds.activitySetGiftWishLayout, 11);
    layoutIdIndex.put(ResourceIds.LayoutIds.activityVerifyOldPhoneLayout, 12);
    // Index 13 closes the thirteen activity_ entries; the dialog_ entries begin at 14.
    layoutIdIndex.put(ResourceIds.LayoutIds.activityYongModeTriggerDialogLayout, 13);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogAiDiversionCpMatchLayout, 14);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogAiDiversionRelationCardLayout, 15);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogAiDiversionRoomLoverLayout, 16);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogAiDiversionRoomPlayerLayout, 17);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogAiQaLayout, 18);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogAiRoomInviteLayout, 19);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogBbsCoverFloorGotRewardLayout, 20);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogBbsGameCardLayout, 21);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogBreakUpLoverLayout, 22);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogBreakUpMoreThanOneLoverLayout, 23);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogChooseStatePart2Layout, 24);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogChooseStatusPurpleLayout, 25);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogCpSpaceCreateAlbumLayout, 26);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogCpVoiceMatchBuyCardsSuccessLayout, 27);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogCpVoiceMatchPackageLayout, 28);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogCpVoiceMatchRechargeRecordLayout, 29);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogFishPondKickOutLayout, 30);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogFleetInviteJoinLayout, 31);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogFleetPlayCommentLayout, 32);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogFriendshipTreeRelationLayout, 33);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogGameEditLaneLayout, 34);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogGameEditRankLayout, 35);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogGameEditServerLayout, 36);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogGameEditTagLayout, 37);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogGiftBoxLayout, 38);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogGiftBoxResultLayout, 39);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogGiftBoxResultNewLayout, 40);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogGiftDoubleSendLayout, 41);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogGiftFreezeTipLayout, 42);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogGiftHeartConnectLayout, 43);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogGiftHeartConnectReceiveLayout, 44);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogGiftHeartConnectReceiveResultLayout, 45);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogGiftPairMatchingCardLayout, 46);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogGiftPairMatchingRebateRejectLayout, 47);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogGiftPairMatchingReceiveLayout, 48);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogGiftScrawlLayout, 49);
    // Index 50 is the last index that (i - 1) / 50 sends to createBindingsBatch1: 49 / 50 = 0.
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogGiftVoucherLayout, 50);
    // Index 51 starts the second batch because 50 / 50 = 1. In createBindingsBatch2 it is the
    // index checked after the switch.
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogGuideIntoAnonymousDatingRoomDialogLayout, 51);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogIntoRoomInputPwdLayout, 52);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogInviteOrderLayout, 53);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogInviteYouBecomeGreatLayout, 54);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogLimitedTimeBlackMarketPackageLayout, 55);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogLimitedTimeBlackMarketPackageResultLayout, 56);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogLimitedTimeBlackMarketPackageRuleLayout, 57);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogLimitedTimeGoldJarLayout, 58);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogLimitedTimeGoldJarRuleLayout, 59);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogLimitedTimeSpeedCardSellLayout, 60);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogLimitedTimeSpeedCardSellResultLayout, 61);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogLimitedTimeSpeedCardSellRuleLayout, 62);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogLimitedTimeVoiceGiftPackLayout, 63);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogLoversBatchPullBlackLayout, 64);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogMainNewUserSevenDaySignLayout, 65);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogMainReBackLayout, 66);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogMessagePartyExposurePayLayout, 67);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogMessagePartyRewardPayLayout, 68);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogMysteryMainSettingLayout, 69);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogNavigatorSummonLayout, 70);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogNewUserGuideFirstLayout, 71);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogNewUserTaskOverLayout, 72);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogNewUserTaskSignRewardLayout, 73);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogNobleGiftReceiveLayout, 74);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogOldFriendRecallLayout, 75);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogOldFriendRecallSuccessLayout, 76);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogOneKeySendGiftLayout, 77);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogPermissionDenyLayout, 78);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogPermissionPreLayout, 79);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogPersonMarryCardChangeLayout, 80);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogPkGiftVoucherLayout, 81);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogRechargeRewardSendOutLayout, 82);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogRecommendFleetJoinLayout, 83);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogRelationBottleRequireLayout, 84);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogRelationFindRequireLayout, 85);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogRelationGiftPackageLayout, 86);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogRelationReBackInviteLayout, 87);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogRelationRequestReceiveLayout, 88);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogRelationUpgradeFailLayout, 89);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogRelationUpgradeGetMaterialLayout, 90);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogRelationUpgradeSucLayout, 91);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogRoomBossPreOrdersLayout, 92);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogRoomMarryReceiveCertificateLayout, 93);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogRoomMicroNameEditLayout, 94);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogRoomMicroNameSetLayout, 95);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogRoomPartyInviteLayout, 96);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogRoomPlaymateMasterInviteLayout, 97);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogRoomSeatGameEditLayout, 98);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogRoomVoiceMatchSystemCheckLayout, 99);
    // Index 100 is the highest sent to createBindingsBatch2, because 99 / 50 = 1.
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogSendImpressionSignLayout, 100);
    // Index 101 starts createBindingsBatch3, where it is the index checked after that method's
    // switch.
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogShowImageDialogLayout, 101);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogSingerRecommendCardLayout, 102);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogSpeedCardFreeGetLayout, 103);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogStagePerformanceAniLayout, 104);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogStagePerformanceShowLayout, 105);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogSuperWorkLayout, 106);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogSuperWorkRecordLayout, 107);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogSystemFleetInviteLayout, 108);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogSystemScoreBDialogLayout, 109);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogSystemScoreBFullStarLayout, 110);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogTreasureExplainLayout, 111);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogTsAcceptApprenticesEditDayLayout, 112);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogTsApprenticeshipLayout, 113);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogTsBreakLayout, 114);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogTsChooseContributionTypeLayout, 115);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogTsChooseRefuseReasonLayout, 116);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogTsFormRelationLayout, 117);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogTsMasterUpgradeLevelLayout, 118);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogUserBannerLayout, 119);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogUserRelationUpgradeLayout, 120);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogUserRequestBecomeFriendLayout, 121);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogUserSkillCardLayout, 122);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogUserSkillCardTypeLayout, 123);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogVenusCpChooseLayout, 124);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogVoiceMatchFinishInviteLayout, 125);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogVoiceMatchOtherUsedContinueTimeCardLayout, 126);
    layoutIdIndex.put(ResourceIds.LayoutIds.dialogWeRecordVoiceLayout, 127);
    // Index 128 is the one entry between the dialog_ run ending at 127 and the fragment_ run
    // starting at 129.
    layoutIdIndex.put(ResourceIds.LayoutIds.exclusiveCpValueLayout, 128);
    layoutIdIndex.put(ResourceIds.LayoutIds.fragmentCpVoiceMatchDatingLayout, 129);
    layoutIdIndex.put(ResourceIds.LayoutIds.fragmentCpVoiceMatchPackageChildLayout, 130);
    layoutIdIndex.put(ResourceIds.LayoutIds.fragmentCpZoneLeaveMessageLayout, 131);
    layoutIdIndex.put(ResourceIds.LayoutIds.fragmentCpZoneNoticeActionLayout, 132);
    layoutIdIndex.put(ResourceIds.LayoutIds.fragmentCpZoneNoticeInteractiveMessageLayout, 133);
    layoutIdIndex.put(ResourceIds.LayoutIds.fragmentCpZoneRecentVisitorsLayout, 134);
    layoutIdIndex.put(ResourceIds.LayoutIds.fragmentCpZoneSetBgLayout, 135);
    layoutIdIndex.put(ResourceIds.LayoutIds.fragmentCurrentPlayFriendLayout, 136);
    layoutIdIndex.put(ResourceIds.LayoutIds.fragmentExclusiveSpaceLayout, 137);
    layoutIdIndex.put(ResourceIds.LayoutIds.fragmentGiftWishRuleLayout, 138);
    layoutIdIndex.put(ResourceIds.LayoutIds.fragmentHalfBrowserLayout, 139);
    layoutIdIndex.put(ResourceIds.LayoutIds.fragmentLimitedTimeBlackMarketGiftLayout, 140);
    layoutIdIndex.put(ResourceIds.LayoutIds.fragmentMyRoomPartyListLayout, 141);
    layoutIdIndex.put(ResourceIds.LayoutIds.fragmentNewUserTaskInfoLayout, 142);
    layoutIdIndex.put(ResourceIds.LayoutIds.fragmentRechargeFirstAGiftLayout, 143);
    layoutIdIndex.put(ResourceIds.LayoutIds.fragmentRelationshipCardLayout, 144);
    layoutIdIndex.put(ResourceIds.LayoutIds.fragmentRewardLayout, 145);
    layoutIdIndex.put(ResourceIds.LayoutIds.fragmentTaskLayout, 146);
    layoutIdIndex.put(ResourceIds.LayoutIds.fragmentWishListInfoLayout, 147);
    layoutIdIndex.put(ResourceIds.LayoutIds.includeZoneDynamicBottomCommonLayout, 148);
    layoutIdIndex.put(ResourceIds.LayoutIds.includeZoneDynamicLeftCommonLayout, 149);
    // Index 150 closes createBindingsBatch3 and the include_ entries.
    layoutIdIndex.put(ResourceIds.LayoutIds.includeZoneInteractiveMessageTopLayout, 150);
    // Index 151 begins createBindingsBatch4 and the item_ entries, which continue to 202.
    layoutIdIndex.put(ResourceIds.LayoutIds.itemAiQaTextLayout, 151);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemAuctionContentReviewLayout, 152);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemCpVoiceMatchCardGoodsLayout, 153);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemCpVoiceMatchContinuousRechargeLayout, 154);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemCpVoiceMatchDatingCardLayout, 155);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemCpVoiceMatchFairyCardLayout, 156);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemCpVoiceMatchLoverExperienceCardLayout, 157);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemCpVoiceMatchPackageChildLayout, 158);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemCpVoiceMatchRechargeRecordLayout, 159);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemCpVoiceMatchShopCardsLayout, 160);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemCpVoiceMatchSpeedCardLayout, 161);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemCpVoiceMatchVipReceveCardLayout, 162);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemCurrentPlayFriendLayout, 163);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemExclusiveInviteCardLayout, 164);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemFamilySignUserLayout, 165);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemFeedbackLayout, 166);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemFriendshipTreeRelationCardLayout, 167);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemGiftAnnouncementLayout, 168);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemGiftBoxGiftLayout, 169);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemGiftDdpRewardLayout, 170);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemGreatSkillTypeLayout, 171);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemLimitedTimeSpeedCardSellLayout, 172);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemLimitedTimeVoiceGiftPackLayout, 173);
    // Indices 174 to 176 follow the order listed here, and the puts in LayoutIdLookup list the
    // same three tags in the same order.
    layoutIdIndex.put(ResourceIds.LayoutIds.itemMyRoomPartyTypeLayout, 174);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemMyRoomPartyType2Layout, 175);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemMyRoomPartyType3Layout, 176);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemMysteriousBlackMarketPackageResultLayout, 177);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemNewUserTaskLayout, 178);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemNewUserTaskSignAwardLayout, 179);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemNobelGiftLayout, 180);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemPickStarRecordLayout, 181);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemPkVoucherGiftLayout, 182);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemReceiveExclusiveSpaceLayout, 183);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemRecordExclusiveSpaceLayout, 184);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemRelationBottleRequireLayout, 185);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemRelationCardLayout, 186);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemRelationCardTopLayout, 187);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemRelationFindRequireLayout, 188);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemRelationUpgradeGetMaterialLayout, 189);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemRelationUpgradeSucLayout, 190);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemSuperWorkMaterialLayout, 191);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemSuperWorkRecordLayout, 192);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemSuperWorkRewardLayout, 193);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemSuperWorkSynthesisLayout, 194);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemUserCategoryLayout, 195);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemUserFriendStatePurpleLayout, 196);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemUserGiftTitleLayout, 197);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemUserLabelLayout, 198);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemUserOtherSongLayout, 199);
    // Index 200 is the highest sent to createBindingsBatch4, because 199 / 50 = 3.
    layoutIdIndex.put(ResourceIds.LayoutIds.itemUserSimilarStatePurpleLayout, 200);
    // Index 201 opens createBindingsBatch5, because 200 / 50 = 4.
    layoutIdIndex.put(ResourceIds.LayoutIds.itemUserSongLayout, 201);
    layoutIdIndex.put(ResourceIds.LayoutIds.itemWishListLayout, 202);
    layoutIdIndex.put(ResourceIds.LayoutIds.viewRoomMusicEmptyLayout, 203);
    layoutIdIndex.put(ResourceIds.LayoutIds.viewRoomNamingEmptyLayout, 204);
    layoutIdIndex.put(ResourceIds.LayoutIds.viewRoomPartyInviteBirthdayLayout, 205);
    layoutIdIndex.put(ResourceIds.LayoutIds.viewRoomPartyInvitePerformLayout, 206);
    // Index 207 is the highest. A layout added after it would take 208, which getDataBinder routes
    // to createBindingsBatch5 by 207 / 50 = 4, so that method would need a case for it.
    layoutIdIndex.put(ResourceIds.LayoutIds.viewRoomPartyInviteWeddingLayout, 207);
  }

  /**
   * Holds the map from tag string to resource id that getLayoutId reads. As a nested class, its
   * static initializer runs on the first access to layoutIdsByTag, not when DataBinderMapperImpl
   * itself is initialised.
   */
  public static class LayoutIdLookup {
    /**
     * The keys are exactly the strings the createBindingsBatch methods compare view tags against,
     * so renaming a layout means changing both places. The initial capacity is 207, one per entry.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(207);

    static {
      // Trace: this key gives activityDemoVmLayout, which layoutIdIndex maps to 1. getDataBinder
      // sends 1 to createBindingsBatch1 by 0 / 50 = 0, where the same string is checked after the
      // switch.
      layoutIdsByTag.put("layout/activity_demo_vm_0", Integer.valueOf(ResourceIds.LayoutIds.activityDemoVmLayout));
      layoutIdsByTag.put("layout/activity_echo_valley_0", Integer.valueOf(ResourceIds.LayoutIds.activityEchoValleyLayout));
      layoutIdsByTag.put("layout/activity_exclusive_space_0", Integer.valueOf(ResourceIds.LayoutIds.activityExclusiveSpaceLayout));
      layoutIdsByTag.put("layout/activity_gallery_preview_0", Integer.valueOf(ResourceIds.LayoutIds.activityGalleryPreviewLayout));
      layoutIdsByTag.put("layout/activity_gex_label_0", Integer.valueOf(ResourceIds.LayoutIds.activityGexLabelLayout));
      layoutIdsByTag.put("layout/activity_half_browser_0", Integer.valueOf(ResourceIds.LayoutIds.activityHalfBrowserLayout));
      layoutIdsByTag.put("layout/activity_mine_more_0", Integer.valueOf(ResourceIds.LayoutIds.activityMineMoreLayout));
      layoutIdsByTag.put("layout/activity_ndj_rule_0", Integer.valueOf(ResourceIds.LayoutIds.activityNdjRuleLayout));
      layoutIdsByTag.put("layout/activity_phone_binding_0", Integer.valueOf(ResourceIds.LayoutIds.activityPhoneBindingLayout));
      layoutIdsByTag.put("layout/activity_send_gift_wish_0", Integer.valueOf(ResourceIds.LayoutIds.activitySendGiftWishLayout));
      layoutIdsByTag.put("layout/activity_set_gift_wish_0", Integer.valueOf(ResourceIds.LayoutIds.activitySetGiftWishLayout));
      layoutIdsByTag.put("layout/activity_verify_old_phone_0", Integer.valueOf(ResourceIds.LayoutIds.activityVerifyOldPhoneLayout));
      layoutIdsByTag.put("layout/activity_yong_mode_trigger_dialog_0", Integer.valueOf(ResourceIds.LayoutIds.activityYongModeTriggerDialogLayout));
      layoutIdsByTag.put("layout/dialog_ai_diversion_cp_match_0", Integer.valueOf(ResourceIds.LayoutIds.dialogAiDiversionCpMatchLayout));
      layoutIdsByTag.put("layout/dialog_ai_diversion_relation_card_0", Integer.valueOf(ResourceIds.LayoutIds.dialogAiDiversionRelationCardLayout));
      layoutIdsByTag.put("layout/dialog_ai_diversion_room_lover_0", Integer.valueOf(ResourceIds.LayoutIds.dialogAiDiversionRoomLoverLayout));
      layoutIdsByTag.put("layout/dialog_ai_diversion_room_player_0", Integer.valueOf(ResourceIds.LayoutIds.dialogAiDiversionRoomPlayerLayout));
      layoutIdsByTag.put("layout/dialog_ai_qa_0", Integer.valueOf(ResourceIds.LayoutIds.dialogAiQaLayout));
      layoutIdsByTag.put("layout/dialog_ai_room_invite_0", Integer.valueOf(ResourceIds.LayoutIds.dialogAiRoomInviteLayout));
      layoutIdsByTag.put("layout/dialog_bbs_cover_floor_got_reward_0", Integer.valueOf(ResourceIds.LayoutIds.dialogBbsCoverFloorGotRewardLayout));
      layoutIdsByTag.put("layout/dialog_bbs_game_card_0", Integer.valueOf(ResourceIds.LayoutIds.dialogBbsGameCardLayout));
      layoutIdsByTag.put("layout/dialog_break_up_lover_0", Integer.valueOf(ResourceIds.LayoutIds.dialogBreakUpLoverLayout));
      layoutIdsByTag.put("layout/dialog_break_up_more_than_one_lover_0", Integer.valueOf(ResourceIds.LayoutIds.dialogBreakUpMoreThanOneLoverLayout));
      layoutIdsByTag.put("layout/dialog_choose_state_part2_0", Integer.valueOf(ResourceIds.LayoutIds.dialogChooseStatePart2Layout));
      layoutIdsByTag.put("layout/dialog_choose_status_purple_0", Integer.valueOf(ResourceIds.LayoutIds.dialogChooseStatusPurpleLayout));
      layoutIdsByTag.put("layout/dialog_cp_space_create_album_0", Integer.valueOf(ResourceIds.LayoutIds.dialogCpSpaceCreateAlbumLayout));
      layoutIdsByTag.put("layout/dialog_cp_voice_match_buy_cards_success_0", Integer.valueOf(ResourceIds.LayoutIds.dialogCpVoiceMatchBuyCardsSuccessLayout));
      layoutIdsByTag.put("layout/dialog_cp_voice_match_package_0", Integer.valueOf(ResourceIds.LayoutIds.dialogCpVoiceMatchPackageLayout));
      layoutIdsByTag.put("layout/dialog_cp_voice_match_recharge_record_0", Integer.valueOf(ResourceIds.LayoutIds.dialogCpVoiceMatchRechargeRecordLayout));
      layoutIdsByTag.put("layout/dialog_fish_pond_kick_out_0", Integer.valueOf(ResourceIds.LayoutIds.dialogFishPondKickOutLayout));
      layoutIdsByTag.put("layout/dialog_fleet_invite_join_0", Integer.valueOf(ResourceIds.LayoutIds.dialogFleetInviteJoinLayout));
      layoutIdsByTag.put("layout/dialog_fleet_play_comment_0", Integer.valueOf(ResourceIds.LayoutIds.dialogFleetPlayCommentLayout));
      layoutIdsByTag.put("layout/dialog_friendship_tree_relation_0", Integer.valueOf(ResourceIds.LayoutIds.dialogFriendshipTreeRelationLayout));
      layoutIdsByTag.put("layout/dialog_game_edit_lane_0", Integer.valueOf(ResourceIds.LayoutIds.dialogGameEditLaneLayout));
      layoutIdsByTag.put("layout/dialog_game_edit_rank_0", Integer.valueOf(ResourceIds.LayoutIds.dialogGameEditRankLayout));
      layoutIdsByTag.put("layout/dialog_game_edit_server_0", Integer.valueOf(ResourceIds.LayoutIds.dialogGameEditServerLayout));
      layoutIdsByTag.put("layout/dialog_game_edit_tag_0", Integer.valueOf(ResourceIds.LayoutIds.dialogGameEditTagLayout));
      layoutIdsByTag.put("layout/dialog_gift_box_0", Integer.valueOf(ResourceIds.LayoutIds.dialogGiftBoxLayout));
      layoutIdsByTag.put("layout/dialog_gift_box_result_0", Integer.valueOf(ResourceIds.LayoutIds.dialogGiftBoxResultLayout));
      layoutIdsByTag.put("layout/dialog_gift_box_result_new_0", Integer.valueOf(ResourceIds.LayoutIds.dialogGiftBoxResultNewLayout));
      layoutIdsByTag.put("layout/dialog_gift_double_send_0", Integer.valueOf(ResourceIds.LayoutIds.dialogGiftDoubleSendLayout));
      layoutIdsByTag.put("layout/dialog_gift_freeze_tip_0", Integer.valueOf(ResourceIds.LayoutIds.dialogGiftFreezeTipLayout));
      layoutIdsByTag.put("layout/dialog_gift_heart_connect_0", Integer.valueOf(ResourceIds.LayoutIds.dialogGiftHeartConnectLayout));
      layoutIdsByTag.put("layout/dialog_gift_heart_connect_receive_0", Integer.valueOf(ResourceIds.LayoutIds.dialogGiftHeartConnectReceiveLayout));
      layoutIdsByTag.put("layout/dialog_gift_heart_connect_receive_result_0", Integer.valueOf(ResourceIds.LayoutIds.dialogGiftHeartConnectReceiveResultLayout));
      layoutIdsByTag.put("layout/dialog_gift_pair_matching_card_0", Integer.valueOf(ResourceIds.LayoutIds.dialogGiftPairMatchingCardLayout));
      layoutIdsByTag.put("layout/dialog_gift_pair_matching_rebate_reject_0", Integer.valueOf(ResourceIds.LayoutIds.dialogGiftPairMatchingRebateRejectLayout));
      layoutIdsByTag.put("layout/dialog_gift_pair_matching_receive_0", Integer.valueOf(ResourceIds.LayoutIds.dialogGiftPairMatchingReceiveLayout));
      layoutIdsByTag.put("layout/dialog_gift_scrawl_0", Integer.valueOf(ResourceIds.LayoutIds.dialogGiftScrawlLayout));
      // Key for index 50, the last index of createBindingsBatch1.
      layoutIdsByTag.put("layout/dialog_gift_voucher_0", Integer.valueOf(ResourceIds.LayoutIds.dialogGiftVoucherLayout));
      // Key for index 51, the tag checked after the switch in createBindingsBatch2.
      layoutIdsByTag.put("layout/dialog_guide_into_anonymous_dating_room_dialog_0", Integer.valueOf(ResourceIds.LayoutIds.dialogGuideIntoAnonymousDatingRoomDialogLayout));
      layoutIdsByTag.put("layout/dialog_into_room_input_pwd_0", Integer.valueOf(ResourceIds.LayoutIds.dialogIntoRoomInputPwdLayout));
      layoutIdsByTag.put("layout/dialog_invite_order_0", Integer.valueOf(ResourceIds.LayoutIds.dialogInviteOrderLayout));
      layoutIdsByTag.put("layout/dialog_invite_you_become_great_0", Integer.valueOf(ResourceIds.LayoutIds.dialogInviteYouBecomeGreatLayout));
      layoutIdsByTag.put("layout/dialog_limited_time_black_market_package_0", Integer.valueOf(ResourceIds.LayoutIds.dialogLimitedTimeBlackMarketPackageLayout));
      layoutIdsByTag.put("layout/dialog_limited_time_black_market_package_result_0", Integer.valueOf(ResourceIds.LayoutIds.dialogLimitedTimeBlackMarketPackageResultLayout));
      layoutIdsByTag.put("layout/dialog_limited_time_black_market_package_rule_0", Integer.valueOf(ResourceIds.LayoutIds.dialogLimitedTimeBlackMarketPackageRuleLayout));
      layoutIdsByTag.put("layout/dialog_limited_time_gold_jar_0", Integer.valueOf(ResourceIds.LayoutIds.dialogLimitedTimeGoldJarLayout));
      layoutIdsByTag.put("layout/dialog_limited_time_gold_jar_rule_0", Integer.valueOf(ResourceIds.LayoutIds.dialogLimitedTimeGoldJarRuleLayout));
      layoutIdsByTag.put("layout/dialog_limited_time_speed_card_sell_0", Integer.valueOf(ResourceIds.LayoutIds.dialogLimitedTimeSpeedCardSellLayout));
      layoutIdsByTag.put("layout/dialog_limited_time_speed_card_sell_result_0", Integer.valueOf(ResourceIds.LayoutIds.dialogLimitedTimeSpeedCardSellResultLayout));
      layoutIdsByTag.put("layout/dialog_limited_time_speed_card_sell_rule_0", Integer.valueOf(ResourceIds.LayoutIds.dialogLimitedTimeSpeedCardSellRuleLayout));
      layoutIdsByTag.put("layout/dialog_limited_time_voice_gift_pack_0", Integer.valueOf(ResourceIds.LayoutIds.dialogLimitedTimeVoiceGiftPackLayout));
      layoutIdsByTag.put("layout/dialog_lovers_batch_pull_black_0", Integer.valueOf(ResourceIds.LayoutIds.dialogLoversBatchPullBlackLayout));
      layoutIdsByTag.put("layout/dialog_main_new_user_seven_day_sign_0", Integer.valueOf(ResourceIds.LayoutIds.dialogMainNewUserSevenDaySignLayout));
      layoutIdsByTag.put("layout/dialog_main_re_back_0", Integer.valueOf(ResourceIds.LayoutIds.dialogMainReBackLayout));
      layoutIdsByTag.put("layout/dialog_message_party_exposure_pay_0", Integer.valueOf(ResourceIds.LayoutIds.dialogMessagePartyExposurePayLayout));
      layoutIdsByTag.put("layout/dialog_message_party_reward_pay_0", Integer.valueOf(ResourceIds.LayoutIds.dialogMessagePartyRewardPayLayout));
      layoutIdsByTag.put("layout/dialog_mystery_main_setting_0", Integer.valueOf(ResourceIds.LayoutIds.dialogMysteryMainSettingLayout));
      layoutIdsByTag.put("layout/dialog_navigator_summon_0", Integer.valueOf(ResourceIds.LayoutIds.dialogNavigatorSummonLayout));
      layoutIdsByTag.put("layout/dialog_new_user_guide_first_0", Integer.valueOf(ResourceIds.LayoutIds.dialogNewUserGuideFirstLayout));
      layoutIdsByTag.put("layout/dialog_new_user_task_over_0", Integer.valueOf(ResourceIds.LayoutIds.dialogNewUserTaskOverLayout));
      layoutIdsByTag.put("layout/dialog_new_user_task_sign_reward_0", Integer.valueOf(ResourceIds.LayoutIds.dialogNewUserTaskSignRewardLayout));
      layoutIdsByTag.put("layout/dialog_noble_gift_receive_0", Integer.valueOf(ResourceIds.LayoutIds.dialogNobleGiftReceiveLayout));
      layoutIdsByTag.put("layout/dialog_old_friend_recall_0", Integer.valueOf(ResourceIds.LayoutIds.dialogOldFriendRecallLayout));
      layoutIdsByTag.put("layout/dialog_old_friend_recall_success_0", Integer.valueOf(ResourceIds.LayoutIds.dialogOldFriendRecallSuccessLayout));
      layoutIdsByTag.put("layout/dialog_one_key_send_gift_0", Integer.valueOf(ResourceIds.LayoutIds.dialogOneKeySendGiftLayout));
      layoutIdsByTag.put("layout/dialog_permission_deny_0", Integer.valueOf(ResourceIds.LayoutIds.dialogPermissionDenyLayout));
      layoutIdsByTag.put("layout/dialog_permission_pre_0", Integer.valueOf(ResourceIds.LayoutIds.dialogPermissionPreLayout));
      layoutIdsByTag.put("layout/dialog_person_marry_card_change_0", Integer.valueOf(ResourceIds.LayoutIds.dialogPersonMarryCardChangeLayout));
      layoutIdsByTag.put("layout/dialog_pk_gift_voucher_0", Integer.valueOf(ResourceIds.LayoutIds.dialogPkGiftVoucherLayout));
      layoutIdsByTag.put("layout/dialog_recharge_reward_send_out_0", Integer.valueOf(ResourceIds.LayoutIds.dialogRechargeRewardSendOutLayout));
      layoutIdsByTag.put("layout/dialog_recommend_fleet_join_0", Integer.valueOf(ResourceIds.LayoutIds.dialogRecommendFleetJoinLayout));
      layoutIdsByTag.put("layout/dialog_relation_bottle_require_0", Integer.valueOf(ResourceIds.LayoutIds.dialogRelationBottleRequireLayout));
      layoutIdsByTag.put("layout/dialog_relation_find_require_0", Integer.valueOf(ResourceIds.LayoutIds.dialogRelationFindRequireLayout));
      layoutIdsByTag.put("layout/dialog_relation_gift_package_0", Integer.valueOf(ResourceIds.LayoutIds.dialogRelationGiftPackageLayout));
      layoutIdsByTag.put("layout/dialog_relation_re_back_invite_0", Integer.valueOf(ResourceIds.LayoutIds.dialogRelationReBackInviteLayout));
      layoutIdsByTag.put("layout/dialog_relation_request_receive_0", Integer.valueOf(ResourceIds.LayoutIds.dialogRelationRequestReceiveLayout));
      layoutIdsByTag.put("layout/dialog_relation_upgrade_fail_0", Integer.valueOf(ResourceIds.LayoutIds.dialogRelationUpgradeFailLayout));
      layoutIdsByTag.put("layout/dialog_relation_upgrade_get_material_0", Integer.valueOf(ResourceIds.LayoutIds.dialogRelationUpgradeGetMaterialLayout));
      layoutIdsByTag.put("layout/dialog_relation_upgrade_suc_0", Integer.valueOf(ResourceIds.LayoutIds.dialogRelationUpgradeSucLayout));
      layoutIdsByTag.put("layout/dialog_room_boss_pre_orders_0", Integer.valueOf(ResourceIds.LayoutIds.dialogRoomBossPreOrdersLayout));
      layoutIdsByTag.put("layout/dialog_room_marry_receive_certificate_0", Integer.valueOf(ResourceIds.LayoutIds.dialogRoomMarryReceiveCertificateLayout));
      layoutIdsByTag.put("layout/dialog_room_micro_name_edit_0", Integer.valueOf(ResourceIds.LayoutIds.dialogRoomMicroNameEditLayout));
      layoutIdsByTag.put("layout/dialog_room_micro_name_set_0", Integer.valueOf(ResourceIds.LayoutIds.dialogRoomMicroNameSetLayout));
      layoutIdsByTag.put("layout/dialog_room_party_invite_0", Integer.valueOf(ResourceIds.LayoutIds.dialogRoomPartyInviteLayout));
      layoutIdsByTag.put("layout/dialog_room_playmate_master_invite_0", Integer.valueOf(ResourceIds.LayoutIds.dialogRoomPlaymateMasterInviteLayout));
      layoutIdsByTag.put("layout/dialog_room_seat_game_edit_0", Integer.valueOf(ResourceIds.LayoutIds.dialogRoomSeatGameEditLayout));
      layoutIdsByTag.put("layout/dialog_room_voice_match_system_check_0", Integer.valueOf(ResourceIds.LayoutIds.dialogRoomVoiceMatchSystemCheckLayout));
      layoutIdsByTag.put("layout/dialog_send_impression_sign_0", Integer.valueOf(ResourceIds.LayoutIds.dialogSendImpressionSignLayout));
      // Key for index 101, the first index of createBindingsBatch3.
      layoutIdsByTag.put("layout/dialog_show_image_dialog_0", Integer.valueOf(ResourceIds.LayoutIds.dialogShowImageDialogLayout));
      layoutIdsByTag.put("layout/dialog_singer_recommend_card_0", Integer.valueOf(ResourceIds.LayoutIds.dialogSingerRecommendCardLayout));
      layoutIdsByTag.put("layout/dialog_speed_card_free_get_0", Integer.valueOf(ResourceIds.LayoutIds.dialogSpeedCardFreeGetLayout));
      layoutIdsByTag.put("layout/dialog_stage_performance_ani_0", Integer.valueOf(ResourceIds.LayoutIds.dialogStagePerformanceAniLayout));
      layoutIdsByTag.put("layout/dialog_stage_performance_show_0", Integer.valueOf(ResourceIds.LayoutIds.dialogStagePerformanceShowLayout));
      layoutIdsByTag.put("layout/dialog_super_work_0", Integer.valueOf(ResourceIds.LayoutIds.dialogSuperWorkLayout));
      layoutIdsByTag.put("layout/dialog_super_work_record_0", Integer.valueOf(ResourceIds.LayoutIds.dialogSuperWorkRecordLayout));
      layoutIdsByTag.put("layout/dialog_system_fleet_invite_0", Integer.valueOf(ResourceIds.LayoutIds.dialogSystemFleetInviteLayout));
      layoutIdsByTag.put("layout/dialog_system_score_b_dialog_0", Integer.valueOf(ResourceIds.LayoutIds.dialogSystemScoreBDialogLayout));
      layoutIdsByTag.put("layout/dialog_system_score_b_full_star_0", Integer.valueOf(ResourceIds.LayoutIds.dialogSystemScoreBFullStarLayout));
      layoutIdsByTag.put("layout/dialog_treasure_explain_0", Integer.valueOf(ResourceIds.LayoutIds.dialogTreasureExplainLayout));
      layoutIdsByTag.put("layout/dialog_ts_accept_apprentices_edit_day_0", Integer.valueOf(ResourceIds.LayoutIds.dialogTsAcceptApprenticesEditDayLayout));
      layoutIdsByTag.put("layout/dialog_ts_apprenticeship_0", Integer.valueOf(ResourceIds.LayoutIds.dialogTsApprenticeshipLayout));
      layoutIdsByTag.put("layout/dialog_ts_break_0", Integer.valueOf(ResourceIds.LayoutIds.dialogTsBreakLayout));
      layoutIdsByTag.put("layout/dialog_ts_choose_contribution_type_0", Integer.valueOf(ResourceIds.LayoutIds.dialogTsChooseContributionTypeLayout));
      layoutIdsByTag.put("layout/dialog_ts_choose_refuse_reason_0", Integer.valueOf(ResourceIds.LayoutIds.dialogTsChooseRefuseReasonLayout));
      layoutIdsByTag.put("layout/dialog_ts_form_relation_0", Integer.valueOf(ResourceIds.LayoutIds.dialogTsFormRelationLayout));
      layoutIdsByTag.put("layout/dialog_ts_master_upgrade_level_0", Integer.valueOf(ResourceIds.LayoutIds.dialogTsMasterUpgradeLevelLayout));
      layoutIdsByTag.put("layout/dialog_user_banner_0", Integer.valueOf(ResourceIds.LayoutIds.dialogUserBannerLayout));
      layoutIdsByTag.put("layout/dialog_user_relation_upgrade_0", Integer.valueOf(ResourceIds.LayoutIds.dialogUserRelationUpgradeLayout));
      layoutIdsByTag.put("layout/dialog_user_request_become_friend_0", Integer.valueOf(ResourceIds.LayoutIds.dialogUserRequestBecomeFriendLayout));
      layoutIdsByTag.put("layout/dialog_user_skill_card_0", Integer.valueOf(ResourceIds.LayoutIds.dialogUserSkillCardLayout));
      layoutIdsByTag.put("layout/dialog_user_skill_card_type_0", Integer.valueOf(ResourceIds.LayoutIds.dialogUserSkillCardTypeLayout));
      layoutIdsByTag.put("layout/dialog_venus_cp_choose_0", Integer.valueOf(ResourceIds.LayoutIds.dialogVenusCpChooseLayout));
      layoutIdsByTag.put("layout/dialog_voice_match_finish_invite_0", Integer.valueOf(ResourceIds.LayoutIds.dialogVoiceMatchFinishInviteLayout));
      layoutIdsByTag.put("layout/dialog_voice_match_other_used_continue_time_card_0", Integer.valueOf(ResourceIds.LayoutIds.dialogVoiceMatchOtherUsedContinueTimeCardLayout));
      layoutIdsByTag.put("layout/dialog_we_record_voice_0", Integer.valueOf(ResourceIds.LayoutIds.dialogWeRecordVoiceLayout));
      // Key for index 128, the only entry whose tag begins exclusive_.
      layoutIdsByTag.put("layout/exclusive_cp_value_0", Integer.valueOf(ResourceIds.LayoutIds.exclusiveCpValueLayout));
      layoutIdsByTag.put("layout/fragment_cp_voice_match_dating_0", Integer.valueOf(ResourceIds.LayoutIds.fragmentCpVoiceMatchDatingLayout));
      layoutIdsByTag.put("layout/fragment_cp_voice_match_package_child_0", Integer.valueOf(ResourceIds.LayoutIds.fragmentCpVoiceMatchPackageChildLayout));
      layoutIdsByTag.put("layout/fragment_cp_zone_leave_message_0", Integer.valueOf(ResourceIds.LayoutIds.fragmentCpZoneLeaveMessageLayout));
      layoutIdsByTag.put("layout/fragment_cp_zone_notice_action_0", Integer.valueOf(ResourceIds.LayoutIds.fragmentCpZoneNoticeActionLayout));
      layoutIdsByTag.put("layout/fragment_cp_zone_notice_interactive_message_0", Integer.valueOf(ResourceIds.LayoutIds.fragmentCpZoneNoticeInteractiveMessageLayout));
      layoutIdsByTag.put("layout/fragment_cp_zone_recent_visitors_0", Integer.valueOf(ResourceIds.LayoutIds.fragmentCpZoneRecentVisitorsLayout));
      layoutIdsByTag.put("layout/fragment_cp_zone_set_bg_0", Integer.valueOf(ResourceIds.LayoutIds.fragmentCpZoneSetBgLayout));
      layoutIdsByTag.put("layout/fragment_current_play_friend_0", Integer.valueOf(ResourceIds.LayoutIds.fragmentCurrentPlayFriendLayout));
      layoutIdsByTag.put("layout/fragment_exclusive_space_0", Integer.valueOf(ResourceIds.LayoutIds.fragmentExclusiveSpaceLayout));
      layoutIdsByTag.put("layout/fragment_gift_wish_rule_0", Integer.valueOf(ResourceIds.LayoutIds.fragmentGiftWishRuleLayout));
      layoutIdsByTag.put("layout/fragment_half_browser_0", Integer.valueOf(ResourceIds.LayoutIds.fragmentHalfBrowserLayout));
      layoutIdsByTag.put("layout/fragment_limited_time_black_market_gift_0", Integer.valueOf(ResourceIds.LayoutIds.fragmentLimitedTimeBlackMarketGiftLayout));
      layoutIdsByTag.put("layout/fragment_my_room_party_list_0", Integer.valueOf(ResourceIds.LayoutIds.fragmentMyRoomPartyListLayout));
      layoutIdsByTag.put("layout/fragment_new_user_task_info_0", Integer.valueOf(ResourceIds.LayoutIds.fragmentNewUserTaskInfoLayout));
      layoutIdsByTag.put("layout/fragment_recharge_first_a_gift_0", Integer.valueOf(ResourceIds.LayoutIds.fragmentRechargeFirstAGiftLayout));
      layoutIdsByTag.put("layout/fragment_relationship_card_0", Integer.valueOf(ResourceIds.LayoutIds.fragmentRelationshipCardLayout));
      layoutIdsByTag.put("layout/fragment_reward_0", Integer.valueOf(ResourceIds.LayoutIds.fragmentRewardLayout));
      layoutIdsByTag.put("layout/fragment_task_0", Integer.valueOf(ResourceIds.LayoutIds.fragmentTaskLayout));
      layoutIdsByTag.put("layout/fragment_wish_list_info_0", Integer.valueOf(ResourceIds.LayoutIds.fragmentWishListInfoLayout));
      layoutIdsByTag.put("layout/include_zone_dynamic_bottom_common_0", Integer.valueOf(ResourceIds.LayoutIds.includeZoneDynamicBottomCommonLayout));
      layoutIdsByTag.put("layout/include_zone_dynamic_left_common_0", Integer.valueOf(ResourceIds.LayoutIds.includeZoneDynamicLeftCommonLayout));
      layoutIdsByTag.put("layout/include_zone_interactive_message_top_0", Integer.valueOf(ResourceIds.LayoutIds.includeZoneInteractiveMessageTopLayout));
      // Key for index 151, which getDataBinder sends to createBindingsBatch4 by 150 / 50 = 3.
      layoutIdsByTag.put("layout/item_ai_qa_text_0", Integer.valueOf(ResourceIds.LayoutIds.itemAiQaTextLayout));
      layoutIdsByTag.put("layout/item_auction_content_review_0", Integer.valueOf(ResourceIds.LayoutIds.itemAuctionContentReviewLayout));
      layoutIdsByTag.put("layout/item_cp_voice_match_card_goods_0", Integer.valueOf(ResourceIds.LayoutIds.itemCpVoiceMatchCardGoodsLayout));
      layoutIdsByTag.put("layout/item_cp_voice_match_continuous_recharge_0", Integer.valueOf(ResourceIds.LayoutIds.itemCpVoiceMatchContinuousRechargeLayout));
      layoutIdsByTag.put("layout/item_cp_voice_match_dating_card_0", Integer.valueOf(ResourceIds.LayoutIds.itemCpVoiceMatchDatingCardLayout));
      layoutIdsByTag.put("layout/item_cp_voice_match_fairy_card_0", Integer.valueOf(ResourceIds.LayoutIds.itemCpVoiceMatchFairyCardLayout));
      layoutIdsByTag.put("layout/item_cp_voice_match_lover_experience_card_0", Integer.valueOf(ResourceIds.LayoutIds.itemCpVoiceMatchLoverExperienceCardLayout));
      layoutIdsByTag.put("layout/item_cp_voice_match_package_child_0", Integer.valueOf(ResourceIds.LayoutIds.itemCpVoiceMatchPackageChildLayout));
      layoutIdsByTag.put("layout/item_cp_voice_match_recharge_record_0", Integer.valueOf(ResourceIds.LayoutIds.itemCpVoiceMatchRechargeRecordLayout));
      layoutIdsByTag.put("layout/item_cp_voice_match_shop_cards_0", Integer.valueOf(ResourceIds.LayoutIds.itemCpVoiceMatchShopCardsLayout));
      layoutIdsByTag.put("layout/item_cp_voice_match_speed_card_0", Integer.valueOf(ResourceIds.LayoutIds.itemCpVoiceMatchSpeedCardLayout));
      layoutIdsByTag.put("layout/item_cp_voice_match_vip_receve_card_0", Integer.valueOf(ResourceIds.LayoutIds.itemCpVoiceMatchVipReceveCardLayout));
      layoutIdsByTag.put("layout/item_current_play_friend_0", Integer.valueOf(ResourceIds.LayoutIds.itemCurrentPlayFriendLayout));
      layoutIdsByTag.put("layout/item_exclusive_invite_card_0", Integer.valueOf(ResourceIds.LayoutIds.itemExclusiveInviteCardLayout));
      layoutIdsByTag.put("layout/item_family_sign_user_0", Integer.valueOf(ResourceIds.LayoutIds.itemFamilySignUserLayout));
      layoutIdsByTag.put("layout/item_feedback_0", Integer.valueOf(ResourceIds.LayoutIds.itemFeedbackLayout));
      layoutIdsByTag.put("layout/item_friendship_tree_relation_card_0", Integer.valueOf(ResourceIds.LayoutIds.itemFriendshipTreeRelationCardLayout));
      layoutIdsByTag.put("layout/item_gift_announcement_0", Integer.valueOf(ResourceIds.LayoutIds.itemGiftAnnouncementLayout));
      layoutIdsByTag.put("layout/item_gift_box_gift_0", Integer.valueOf(ResourceIds.LayoutIds.itemGiftBoxGiftLayout));
      layoutIdsByTag.put("layout/item_gift_ddp_reward_0", Integer.valueOf(ResourceIds.LayoutIds.itemGiftDdpRewardLayout));
      layoutIdsByTag.put("layout/item_great_skill_type_0", Integer.valueOf(ResourceIds.LayoutIds.itemGreatSkillTypeLayout));
      layoutIdsByTag.put("layout/item_limited_time_speed_card_sell_0", Integer.valueOf(ResourceIds.LayoutIds.itemLimitedTimeSpeedCardSellLayout));
      layoutIdsByTag.put("layout/item_limited_time_voice_gift_pack_0", Integer.valueOf(ResourceIds.LayoutIds.itemLimitedTimeVoiceGiftPackLayout));
      layoutIdsByTag.put("layout/item_my_room_party_type_0", Integer.valueOf(ResourceIds.LayoutIds.itemMyRoomPartyTypeLayout));
      layoutIdsByTag.put("layout/item_my_room_party_type2_0", Integer.valueOf(ResourceIds.LayoutIds.itemMyRoomPartyType2Layout));
      layoutIdsByTag.put("layout/item_my_room_party_type3_0", Integer.valueOf(ResourceIds.LayoutIds.itemMyRoomPartyType3Layout));
      layoutIdsByTag.put("layout/item_mysterious_black_market_package_result_0", Integer.valueOf(ResourceIds.LayoutIds.itemMysteriousBlackMarketPackageResultLayout));
      layoutIdsByTag.put("layout/item_new_user_task_0", Integer.valueOf(ResourceIds.LayoutIds.itemNewUserTaskLayout));
      layoutIdsByTag.put("layout/item_new_user_task_sign_award_0", Integer.valueOf(ResourceIds.LayoutIds.itemNewUserTaskSignAwardLayout));
      layoutIdsByTag.put("layout/item_nobel_gift_0", Integer.valueOf(ResourceIds.LayoutIds.itemNobelGiftLayout));
      layoutIdsByTag.put("layout/item_pick_star_record_0", Integer.valueOf(ResourceIds.LayoutIds.itemPickStarRecordLayout));
      layoutIdsByTag.put("layout/item_pk_voucher_gift_0", Integer.valueOf(ResourceIds.LayoutIds.itemPkVoucherGiftLayout));
      layoutIdsByTag.put("layout/item_receive_exclusive_space_0", Integer.valueOf(ResourceIds.LayoutIds.itemReceiveExclusiveSpaceLayout));
      layoutIdsByTag.put("layout/item_record_exclusive_space_0", Integer.valueOf(ResourceIds.LayoutIds.itemRecordExclusiveSpaceLayout));
      layoutIdsByTag.put("layout/item_relation_bottle_require_0", Integer.valueOf(ResourceIds.LayoutIds.itemRelationBottleRequireLayout));
      layoutIdsByTag.put("layout/item_relation_card_0", Integer.valueOf(ResourceIds.LayoutIds.itemRelationCardLayout));
      layoutIdsByTag.put("layout/item_relation_card_top_0", Integer.valueOf(ResourceIds.LayoutIds.itemRelationCardTopLayout));
      layoutIdsByTag.put("layout/item_relation_find_require_0", Integer.valueOf(ResourceIds.LayoutIds.itemRelationFindRequireLayout));
      layoutIdsByTag.put("layout/item_relation_upgrade_get_material_0", Integer.valueOf(ResourceIds.LayoutIds.itemRelationUpgradeGetMaterialLayout));
      layoutIdsByTag.put("layout/item_relation_upgrade_suc_0", Integer.valueOf(ResourceIds.LayoutIds.itemRelationUpgradeSucLayout));
      layoutIdsByTag.put("layout/item_super_work_material_0", Integer.valueOf(ResourceIds.LayoutIds.itemSuperWorkMaterialLayout));
      layoutIdsByTag.put("layout/item_super_work_record_0", Integer.valueOf(ResourceIds.LayoutIds.itemSuperWorkRecordLayout));
      layoutIdsByTag.put("layout/item_super_work_reward_0", Integer.valueOf(ResourceIds.LayoutIds.itemSuperWorkRewardLayout));
      layoutIdsByTag.put("layout/item_super_work_synthesis_0", Integer.valueOf(ResourceIds.LayoutIds.itemSuperWorkSynthesisLayout));
      layoutIdsByTag.put("layout/item_user_category_0", Integer.valueOf(ResourceIds.LayoutIds.itemUserCategoryLayout));
      layoutIdsByTag.put("layout/item_user_friend_state_purple_0", Integer.valueOf(ResourceIds.LayoutIds.itemUserFriendStatePurpleLayout));
      layoutIdsByTag.put("layout/item_user_gift_title_0", Integer.valueOf(ResourceIds.LayoutIds.itemUserGiftTitleLayout));
      layoutIdsByTag.put("layout/item_user_label_0", Integer.valueOf(ResourceIds.LayoutIds.itemUserLabelLayout));
      layoutIdsByTag.put("layout/item_user_other_song_0", Integer.valueOf(ResourceIds.LayoutIds.itemUserOtherSongLayout));
      layoutIdsByTag.put("layout/item_user_similar_state_purple_0", Integer.valueOf(ResourceIds.LayoutIds.itemUserSimilarStatePurpleLayout));
      // Key for index 201, which opens createBindingsBatch5 by 200 / 50 = 4.
      layoutIdsByTag.put("layout/item_user_song_0", Integer.valueOf(ResourceIds.LayoutIds.itemUserSongLayout));
      layoutIdsByTag.put("layout/item_wish_list_0", Integer.valueOf(ResourceIds.LayoutIds.itemWishListLayout));
      layoutIdsByTag.put("layout/view_room_music_empty_0", Integer.valueOf(ResourceIds.LayoutIds.viewRoomMusicEmptyLayout));
      layoutIdsByTag.put("layout/view_room_naming_empty_0", Integer.valueOf(ResourceIds.LayoutIds.viewRoomNamingEmptyLayout));
      layoutIdsByTag.put("layout/view_room_party_invite_birthday_0", Integer.valueOf(ResourceIds.LayoutIds.viewRoomPartyInviteBirthdayLayout));
      layoutIdsByTag.put("layout/view_room_party_invite_perform_0", Integer.valueOf(ResourceIds.LayoutIds.viewRoomPartyInvitePerformLayout));
      // The last of the 207 entries; it matches index 207 in layoutIdIndex and the top case of
      // createBindingsBatch5.
      layoutIdsByTag.put("layout/view_room_party_invite_wedding_0", Integer.valueOf(ResourceIds.LayoutIds.viewRoomPartyInviteWeddingLayout));
    }

    /**
     * The private constructor stops code outside this class from creating instances; the class is
     * used only for its static map.
     */
    private LayoutIdLookup() {}
  }

  /**
   * Holds the binding variable names that convertBrIdToString reads. It is initialised on the
   * first access to brIdNames, which is the first call of that method that gets past the hook.
   */
  public static class BrIdLookup {
    /**
     * Keys 0 to 3 select the names, and SparseArray.get returns null for any other key.
     */
    static final SparseArray<String> brIdNames;

    static {
      // The capacity, 4, matches the four put calls below.
      brIdNames = new SparseArray(4);
      // Id 0 is named "_all"; its leading underscore sets it apart from the three variable names
      // that follow.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "item");
      brIdNames.put(2, "itemClick");
      brIdNames.put(3, "vm");
    }

    /**
     * The private constructor stops code outside this class from creating instances; the class
     * exists only for its static array.
     */
    private BrIdLookup() {}
  }
}
