/*
 * Turns this module's data-binding layouts into their generated binding objects. getDataBinder
 * looks up a layout resource id in layoutGroups to get a dense index from 1 to 219. It requires
 * the root view to carry a tag and hands the index to one of five createBindingGroup methods, one
 * per block of 50. Each of those methods checks the tag against the layout's expected name before
 * it constructs the binding. getLayoutId works the other way, from that tag string back to the
 * resource id through LayoutIdLookup, and convertBrIdToString names the four binding variables
 * kept in BrIdStrings. Every public and group method first offers the call to Robust's PatchProxy
 * with the shared static changeQuickRedirect, and returns the patch's result when PatchProxy
 * reports the call as supported.
 */
package me.gardavo.venus.base;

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
import me.gardavo.venus.base.databinding.DialogBbsGroupInviteBindingImpl;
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
import me.gardavo.venus.base.databinding.DialogGoldTeacherAllocationContributionBindingImpl;
import me.gardavo.venus.base.databinding.DialogGuideIntoAnonymousDatingRoomDialogBindingImpl;
import me.gardavo.venus.base.databinding.DialogHeartContractSendRemarryBindingImpl;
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
import me.gardavo.venus.base.databinding.DialogRoomMarryExchangeRingsBindingImpl;
import me.gardavo.venus.base.databinding.DialogRoomMarryOathBindingImpl;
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
import me.gardavo.venus.base.databinding.DialogSoulMatchBecomeFriendBindingImpl;
import me.gardavo.venus.base.databinding.DialogSoulMatchQaBindingImpl;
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
import me.gardavo.venus.base.databinding.DialogUserRelationChangeShowTopBindingImpl;
import me.gardavo.venus.base.databinding.DialogUserRelationUpgradeBindingImpl;
import me.gardavo.venus.base.databinding.DialogUserRemarryBindingImpl;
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
import me.gardavo.venus.base.databinding.FragmentVoiceRewardBindingImpl;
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
import me.gardavo.venus.base.databinding.ItemUserRelationChangeShowTopBindingImpl;
import me.gardavo.venus.base.databinding.ItemUserSimilarStatePurpleBindingImpl;
import me.gardavo.venus.base.databinding.ItemUserSongBindingImpl;
import me.gardavo.venus.base.databinding.ItemVoiceRewardBindingImpl;
import me.gardavo.venus.base.databinding.ItemWishListBindingImpl;
import me.gardavo.venus.base.databinding.ViewRoomMusicEmptyBindingImpl;
import me.gardavo.venus.base.databinding.ViewRoomNamingEmptyBindingImpl;
import me.gardavo.venus.base.databinding.ViewRoomPartyInviteBirthdayBindingImpl;
import me.gardavo.venus.base.databinding.ViewRoomPartyInvitePerformBindingImpl;
import me.gardavo.venus.base.databinding.ViewRoomPartyInviteWeddingBindingImpl;

// Integer ids of the binding layouts, and the lookup table sized to hold all of them.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The field is static, so one value is shared by every instance and read by all ten
   * PatchProxy.proxy calls in this class. Each call passes its own method number, 78 to 87.
   * PatchProxy decides from this field whether the call is taken over. When PatchProxy does not
   * take the call, each method runs its own body below.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private static final int LAYOUT_ACTIVITYMENUMANAGERLAYOUTMANAGER = 1;

  private static final int LAYOUT_ACTIVITYQRCODESEARCHROOMLAYOUTQRCODESEARCHROOM = 2;

  private static final int LAYOUT_ACTIVITYQRCODEWORKROOMLAYOUTQRCODEWORKROOM = 3;

  private static final int LAYOUT_ACTIVITYSEEKCONTACTSUCCESSLAYOUTSEEKCONTACTSUCCESS = 4;

  private static final int LAYOUT_ADAPTERHITECHNCYLAYOUTCHARACTERPERMISSION = 5;

  private static final int LAYOUT_ADAPTERHITECHNCYLAYOUTGROUPCHATDETAIL1 = 6;

  private static final int LAYOUT_ADAPTERHITECHNCYLAYOUTGROUPCHATMESSAGE = 7;

  private static final int LAYOUT_ADAPTERHITECHNCYLAYOUTGROUPMANAGERTIME = 8;

  private static final int LAYOUT_ADAPTERHITECHNCYLAYOUTHOMEPAGEFLEET = 9;

  private static final int LAYOUT_ADAPTERHITECHNCYLAYOUTHOMEPAGEGROUP = 10;

  private static final int LAYOUT_ADAPTERHITECHNCYLAYOUTNOHAVEGOLDMINT = 11;

  private static final int LAYOUT_ADAPTERHITECHNCYLAYOUTSITUATIONLIST = 12;

  private static final int LAYOUT_ADAPTERHITECHNCYLAYOUTSPECIALCARE1 = 13;

  private static final int LAYOUT_ADAPTERHITECHNCYLAYOUTSPECIALCARE2 = 14;

  private static final int LAYOUT_ADAPTERHITECHNCYLAYOUTSPECIALCARE3 = 15;

  private static final int LAYOUT_ADAPTERHITECHNCYLAYOUTSPECIALCARE4 = 16;

  private static final int LAYOUT_ADAPTERHITECHNCYLAYOUTSPECIALCARE5 = 17;

  private static final int LAYOUT_ADAPTERHITECHNCYLAYOUTUPDATEPARTNER1 = 18;

  private static final int LAYOUT_ADAPTERHITECHNCYLAYOUTVEHICLETYPE2 = 19;

  private static final int LAYOUT_ADAPTERHITECHNCYLAYOUTWALLETDETAILSLAYOUT = 20;

  private static final int LAYOUT_ADAPTERHOMEACTIVITYMANUEITEMLAYOUT = 21;

  private static final int LAYOUT_ADAPTERHOMEPAGECUSTOMERLAYOUT = 22;

  private static final int LAYOUT_ADAPTERNEWSHITECHNCYLAYOUTSPECIALCAREONLINEFILTRATE = 23;

  private static final int LAYOUT_COMPOSEERRORBOMB = 24;

  private static final int LAYOUT_CONTACTLAYOUTADDDEVICE = 25;

  private static final int LAYOUT_CONTACTLAYOUTADDFLOWERBUD = 26;

  private static final int LAYOUT_CONTRAPTIONLAYOUTGROUP = 27;

  private static final int LAYOUT_DAILYPIQUEFAIL = 28;

  private static final int LAYOUT_DAILYPIQUEFILESTORAGE = 29;

  private static final int LAYOUT_DAILYPIQUELAYOUTAPPAREL = 30;

  private static final int LAYOUT_DAILYPIQUELAYOUTATTEND = 31;

  private static final int LAYOUT_DAILYPIQUELAYOUTDETDOWN = 32;

  private static final int LAYOUT_DAILYPIQUELAYOUTEASYLINK = 33;

  private static final int LAYOUT_DAILYPIQUELAYOUTGIVEWAY = 34;

  private static final int LAYOUT_DAILYPIQUELAYOUTHOTNEWS = 35;

  private static final int LAYOUT_DAILYPIQUELAYOUTINFORMATION = 36;

  private static final int LAYOUT_DAILYPIQUELAYOUTLOG = 37;

  private static final int LAYOUT_DAILYPIQUELAYOUTLOGIN = 38;

  private static final int LAYOUT_DAILYPIQUELAYOUTMATH = 39;

  private static final int LAYOUT_DAILYPIQUELAYOUTMSGFRAGMENT = 40;

  private static final int LAYOUT_DAILYPIQUELAYOUTMSGITEM = 41;

  private static final int LAYOUT_DAILYPIQUELAYOUTPASSWORD = 42;

  private static final int LAYOUT_DAILYPIQUELAYOUTPICSEL = 43;

  private static final int LAYOUT_DAILYPIQUELAYOUTPOP = 44;

  private static final int LAYOUT_DAILYPIQUELAYOUTPOPMESSAGE = 45;

  private static final int LAYOUT_DAILYPIQUELAYOUTSLIDERVERIFICATION = 46;

  private static final int LAYOUT_DAILYPIQUELAYOUTSTREETVIEWLIST = 47;

  private static final int LAYOUT_DAILYPIQUELAYOUTTEMPLATE = 48;

  private static final int LAYOUT_DAILYPIQUELAYOUTWORKBENCHMANAGEMENT = 49;

  private static final int LAYOUT_DAILYPIQUELAYOUTWORPHONE = 50;

  private static final int LAYOUT_DAILYPIQUENEWSFRAGMENT = 51;

  private static final int LAYOUT_DAILYPIQUENEWSRECYCLERITEM = 52;

  private static final int LAYOUT_DAILYPIQUERERSHIPLINKFIRST = 53;

  private static final int LAYOUT_DAILYPIQUERERSHIPLINKREG = 54;

  private static final int LAYOUT_DAILYPIQUEREMARKLIST = 55;

  private static final int LAYOUT_DAILYPIQUEUNPAIDADVANCEFILTRATION = 56;

  private static final int LAYOUT_DIALOGLAYOUTCONTACTPRESERVATIONEFFECTIVENESS = 57;

  private static final int LAYOUT_DIALOGLAYOUTPARTNERTYPE = 58;

  private static final int LAYOUT_DIALOGLAYOUTPIECECOUNT = 59;

  private static final int LAYOUT_DINGLAYOUTPLAN = 60;

  private static final int LAYOUT_FRAGMENTHOMEPAGETOPINTELLIGENCEASEARCH = 61;

  private static final int LAYOUT_FRAGMENTHOMERECYCLERLAYOUTTOMPADITEMLAYOUT = 62;

  private static final int LAYOUT_FRAGMENTMANUFACTURERECYCLERLAYOUTADCARRIER = 63;

  private static final int LAYOUT_FRAGMENTSUBJECTLAYOUTDETAIL = 64;

  private static final int LAYOUT_FRAGMENTSUBJECTLAYOUTSCENE = 65;

  private static final int LAYOUT_FRAGMENTTOEORDERLAYOUTPARTNER = 66;

  private static final int LAYOUT_FREELINKZMAINFRAGMENTBEIJINGLAYOUT = 67;

  private static final int LAYOUT_GALLERYLIST = 68;

  private static final int LAYOUT_GROWUPLAYOUTPINTUANING = 69;

  private static final int LAYOUT_GROWUPLAYOUTPRIVATEPOP = 70;

  private static final int LAYOUT_HEADLAYOUT = 71;

  private static final int LAYOUT_HITECHNCYFRAGMENTMOREFUNCTION = 72;

  private static final int LAYOUT_HITECHNCYFRAGMENTMORELAYOUTDETA = 73;

  private static final int LAYOUT_HITECHNCYFRAGMENTMORELAYOUTREGI = 74;

  private static final int LAYOUT_HITECHNCYFRAGMENTWALLETDETATIL = 75;

  private static final int LAYOUT_HITECHNCYFRAGMENTWALLETLAYOUT = 76;

  private static final int LAYOUT_HOMELAYOUTDESTINATION = 77;

  private static final int LAYOUT_HOMELAYOUTGEOGRAPHICALPOSITION = 78;

  private static final int LAYOUT_HOMELAYOUTGROW = 79;

  private static final int LAYOUT_ITEMADVERTIZERADLAYOUTNOHAVE = 80;

  private static final int LAYOUT_ITEMSHOPSHOWLAYOUTATION = 81;

  private static final int LAYOUT_LAYOUTACCESSIBILITY = 82;

  private static final int LAYOUT_LAYOUTALBUMITEM = 83;

  private static final int LAYOUT_LAYOUTCOLLECTEDLIST = 84;

  private static final int LAYOUT_LAYOUTCOMMUNICATIONLINKLIST = 85;

  private static final int LAYOUT_LAYOUTCONCERNPOP = 86;

  private static final int LAYOUT_LAYOUTCONFIGFAIL = 87;

  private static final int LAYOUT_LAYOUTCONFIGTYPE = 88;

  private static final int LAYOUT_LAYOUTCONFIRMTYPE = 89;

  private static final int LAYOUT_LAYOUTCONSTRUCTAGG = 90;

  private static final int LAYOUT_LAYOUTCONSTRUCTGETHENPUCK = 91;

  private static final int LAYOUT_LAYOUTCONSTRUCTLIST = 92;

  private static final int LAYOUT_LAYOUTCONSTRUCTPERSON = 93;

  private static final int LAYOUT_LAYOUTCONSTRUCTSEND = 94;

  private static final int LAYOUT_LAYOUTCONTACTPART = 95;

  private static final int LAYOUT_LAYOUTCONTACTPARTNER = 96;

  private static final int LAYOUT_LAYOUTCREATEGROUPALERT = 97;

  private static final int LAYOUT_LAYOUTCUSTOMERDETALSDELETE = 98;

  private static final int LAYOUT_LAYOUTCUSTOMERDETALSFEEDBACK = 99;

  private static final int LAYOUT_LAYOUTCUSTOMERDETALSFLOW = 100;

  private static final int LAYOUT_LAYOUTCUSTOMERDETALSRESP = 101;

  private static final int LAYOUT_LAYOUTCUSTOMERDETALSTRONGASSIST = 102;

  private static final int LAYOUT_LAYOUTDAILYPIQUECOMPASS = 103;

  private static final int LAYOUT_LAYOUTDAILYPIQUEUSER = 104;

  private static final int LAYOUT_LAYOUTDEVICE = 105;

  private static final int LAYOUT_LAYOUTDEVICELIST = 106;

  private static final int LAYOUT_LAYOUTDEVICEMANAGERCONTROL = 107;

  private static final int LAYOUT_LAYOUTDEVICESERVICEDEVICELIST = 108;

  private static final int LAYOUT_LAYOUTDEVICESERVICEMORE = 109;

  private static final int LAYOUT_LAYOUTDEVICETYPE = 110;

  private static final int LAYOUT_LAYOUTEASYCONTACTLIST = 111;

  private static final int LAYOUT_LAYOUTEXTENSIONTASKPARTNERONE = 112;

  private static final int LAYOUT_LAYOUTFEERULES = 113;

  private static final int LAYOUT_LAYOUTFINDDETA = 114;

  private static final int LAYOUT_LAYOUTGIVEWAYWATERLIST = 115;

  private static final int LAYOUT_LAYOUTGRABLIST = 116;

  private static final int LAYOUT_LAYOUTGRADEDETAILDETAIL = 117;

  private static final int LAYOUT_LAYOUTGRADEDETAILOPTION = 118;

  private static final int LAYOUT_LAYOUTGRADEDETAILPOP = 119;

  private static final int LAYOUT_LAYOUTHISTORYSEARCH = 120;

  private static final int LAYOUT_LAYOUTHITECHNCYPLANLIST = 121;

  private static final int LAYOUT_LAYOUTHITECHNCYSHOP = 122;

  private static final int LAYOUT_LAYOUTHITECHNCYSHOPDETALSRESP = 123;

  private static final int LAYOUT_LAYOUTHOMEFINDFUN = 124;

  private static final int LAYOUT_LAYOUTHOMEOPTION = 125;

  private static final int LAYOUT_LAYOUTHOMEPAGERYC = 126;

  private static final int LAYOUT_LAYOUTHOMESCAN = 127;

  private static final int LAYOUT_LAYOUTINSURANCESERVICE = 128;

  private static final int LAYOUT_LAYOUTINVESTMENTPERSON = 129;

  private static final int LAYOUT_LAYOUTMOVEORDER = 130;

  private static final int LAYOUT_LAYOUTMYCONTACTITEM = 131;

  private static final int LAYOUT_LAYOUTMYINFORJOBNUMLIST = 132;

  private static final int LAYOUT_LAYOUTNEWEXPLANTIONLIST = 133;

  private static final int LAYOUT_LAYOUTNEWMIDCRITERIONLIST = 134;

  private static final int LAYOUT_LAYOUTNOWBEENLIST = 135;

  private static final int LAYOUT_LAYOUTOUTDEATION = 136;

  private static final int LAYOUT_LAYOUTQRCODECONSOLE = 137;

  private static final int LAYOUT_LAYOUTQRCODEWORDROOM = 138;

  private static final int LAYOUT_LAYOUTQUITE = 139;

  private static final int LAYOUT_LAYOUTREALNAME = 140;

  private static final int LAYOUT_LAYOUTRECEIVEORDERDETALSAGES = 141;

  private static final int LAYOUT_LAYOUTRECEIVEORDERDETALSDETEAILED = 142;

  private static final int LAYOUT_LAYOUTRECEIVEORDERDETALSFLITRATE = 143;

  private static final int LAYOUT_LAYOUTRECEIVEORDERDETALSOLICITATION = 144;

  private static final int LAYOUT_LAYOUTRECEIVEORDERHALL = 145;

  private static final int LAYOUT_LAYOUTRECEIVEORDERMARKET = 146;

  private static final int LAYOUT_LAYOUTRECEIVEORDERSHOP = 147;

  private static final int LAYOUT_LAYOUTRECEIVEORDERWALLET = 148;

  private static final int LAYOUT_LAYOUTREFUSE = 149;

  private static final int LAYOUT_LAYOUTREPAIRALL = 150;

  private static final int LAYOUT_LAYOUTREPAIRPUCK = 151;

  private static final int LAYOUT_LAYOUTREPAIRSLR = 152;

  private static final int LAYOUT_LAYOUTSEEKLAYOUT = 153;

  private static final int LAYOUT_LAYOUTSTYLELIST = 154;

  private static final int LAYOUT_LAYOUTSUITEMPLOY = 155;

  private static final int LAYOUT_LAYOUTSWILLING = 156;

  private static final int LAYOUT_LAYOUTTINTLIST = 157;

  private static final int LAYOUT_LAYOUTUPLOADDETAILSDEC = 158;

  private static final int LAYOUT_LAYOUTVALIDATIONAG = 159;

  private static final int LAYOUT_LAYOUTVALIDATIONAGINTERRE = 160;

  private static final int LAYOUT_LAYOUTVALIDATIONRIGHT = 161;

  private static final int LAYOUT_LAYOUTVALIDATIONTWO = 162;

  private static final int LAYOUT_LAYOUTWAITINGFREE = 163;

  private static final int LAYOUT_LAYOUTWEATHERLIST = 164;

  private static final int LAYOUT_LISTDANGERWORK = 165;

  private static final int LAYOUT_LOCKINGPERSONNELONT = 166;

  private static final int LAYOUT_LOCKINGPERSONNELPOUD = 167;

  private static final int LAYOUT_LOCKINGPERSONNELSPEND = 168;

  private static final int LAYOUT_LOCKINGPERSONNELVISITORGROUP = 169;

  private static final int LAYOUT_LOCRUNFRAGMENTRYJLZ = 170;

  private static final int LAYOUT_MIDDLELAYOUTBAND = 171;

  private static final int LAYOUT_MIDDLELAYOUTDESTINATION = 172;

  private static final int LAYOUT_MIDDLELAYOUTINITIALIZE = 173;

  private static final int LAYOUT_MIDDLELAYOUTINTELLIGENCE = 174;

  private static final int LAYOUT_MIDDLELAYOUTMATERIAL = 175;

  private static final int LAYOUT_MIDDLELAYOUTOPTION = 176;

  private static final int LAYOUT_MIDDLELAYOUTTYPE = 177;

  private static final int LAYOUT_MSGITEM = 178;

  private static final int LAYOUT_MUELERREIFOPTIONLISETMBILIARPI = 179;

  private static final int LAYOUT_NEWSACHIEVEMENT = 180;

  private static final int LAYOUT_NEWSADCARRIERDEVICEFAILURE = 181;

  private static final int LAYOUT_NEWSALLMESSAGE = 182;

  private static final int LAYOUT_NEWSFRAGMENTCOMMONUSES = 183;

  private static final int LAYOUT_NEWSLAYOUTAPPCOMMUNICATIONBAR = 184;

  private static final int LAYOUT_NEWSLAYOUTFLEETMAINIMPLEMENTATION = 185;

  private static final int LAYOUT_NEWSLAYOUTFOLLOWMATTER = 186;

  private static final int LAYOUT_NEWSLAYOUTGROUP = 187;

  private static final int LAYOUT_NEWSLAYOUTMOSTCARDLIST = 188;

  private static final int LAYOUT_NEWSLAYOUTNOSHOW = 189;

  private static final int LAYOUT_NEWSLAYOUTPOP = 190;

  private static final int LAYOUT_NEWSPUCKGOBELAYOUTFAILED = 191;

  private static final int LAYOUT_NEWSPUCKGOBELAYOUTFUNFRAGMENT = 192;

  private static final int LAYOUT_NEWSPUCKGOBELAYOUTFUNLIMIT = 193;

  private static final int LAYOUT_NEWSPUCKGOBELAYOUTSTATS = 194;

  private static final int LAYOUT_NEWSPUCKGOBELAYOUTSTATSRECOMMEND = 195;

  private static final int LAYOUT_NEWSRECOMMENDFRAGMENTLAYOUT = 196;

  private static final int LAYOUT_NEWSSEARCHLAYOUT = 197;

  private static final int LAYOUT_NEWSSEEKLAYOUTFEI = 198;

  private static final int LAYOUT_NEWSSPREADLAYOUTURGE = 199;

  private static final int LAYOUT_NEWSTEXTPUSHLAYOUTACTIVITYMESSAGE = 200;

  private static final int LAYOUT_NEWSTEXTPUSHLAYOUTLOCAL = 201;

  private static final int LAYOUT_NEWSTEXTPUSHLAYOUTNIGHT = 202;

  private static final int LAYOUT_NEWSTEXTPUSHSHORTCINEMA = 203;

  private static final int LAYOUT_NEWSTIMELAYOUTSHORTNEWS = 204;

  private static final int LAYOUT_NEWSTINCTURELAYOUTMSG2 = 205;

  private static final int LAYOUT_NEWSTINCTURELAYOUTMSGFRAGMENT = 206;

  private static final int LAYOUT_NEWSTINCTURELAYOUTPOP = 207;

  private static final int LAYOUT_NEWSTWOMAINFRAGMENTLAYOUT = 208;

  private static final int LAYOUT_ORDERFRAGMENTDETAIL = 209;

  private static final int LAYOUT_PEDOMETERFRINEWSPIC = 210;

  private static final int LAYOUT_PLAINLAYOUTCOLLECTIONBAR = 211;

  private static final int LAYOUT_PLAINLAYOUTFIND = 212;

  private static final int LAYOUT_PLAINLAYOUTFOLD = 213;

  private static final int LAYOUT_POWERRIGHTLEGLAYOUTIVE = 214;

  private static final int LAYOUTCOLLECTIONDATABASE = 215;

  private static final int LAYOUTCONTACTFIND = 216;

  private static final int LAYOUTMAI2LAYOUTFOLD = 217;

  private static final int LAYOUTMAINLAYOUTFOLD2 = 218;

  private static final int LAYOUTMAINLAYOUTSTYLE = 219;

  /**
   * Keys are R.layout resource ids and values are dense indices 1 to 219. SparseIntArray.get
   * returns 0 for a key that was never put, so numbering starts at 1 and getDataBinder can treat 0
   * as "not one of this module's layouts". The constructor argument 219 equals the number of puts
   * below, so the array does not need to grow during static initialisation.
   */
  private static final SparseIntArray layoutGroups = new SparseIntArray(219);

  static {
    // The puts follow the layout names in alphabetical order and number them one after another.
    // Each index must equal the case label that builds that layout's binding. Inserting a layout
    // in the middle shifts every later index, and every later case label and group boundary then
    // has to move with it. Example: activity_demo_vm gets 1, getDataBinder computes (1 - 1) / 50 =
    // 0, and createBindingGroup0 handles it under case LAYOUT_ACTIVITYDEMOVM.
    layoutGroups.put(R.layout.activity_demo_vm, 1);
    layoutGroups.put(R.layout.activity_echo_valley, 2);
    layoutGroups.put(R.layout.activity_exclusive_space, 3);
    layoutGroups.put(R.layout.activity_gallery_preview, 4);
    layoutGroups.put(R.layout.activity_gex_label, 5);
    layoutGroups.put(R.layout.activity_half_browser, 6);
    layoutGroups.put(R.layout.activity_mine_more, 7);
    layoutGroups.put(R.layout.activity_ndj_rule, 8);
    // The layout name ends in "binding", which is why its class is
    // ActivityPhoneBindingBindingImpl. The index here is 9, and (9 - 1) / 50 = 0 sends it to
    // createBindingGroup0.
    layoutGroups.put(R.layout.activity_phone_binding, 9);
    layoutGroups.put(R.layout.activity_send_gift_wish, 10);
    layoutGroups.put(R.layout.activity_set_gift_wish, 11);
    layoutGroups.put(R.layout.activity_verify_old_phone, 12);
    layoutGroups.put(R.layout.activity_yong_mode_trigger_dialog, 13);
    layoutGroups.put(R.layout.dialog_ai_diversion_cp_match, 14);
    layoutGroups.put(R.layout.dialog_ai_diversion_relation_card, 15);
    layoutGroups.put(R.layout.dialog_ai_diversion_room_lover, 16);
    layoutGroups.put(R.layout.dialog_ai_diversion_room_player, 17);
    layoutGroups.put(R.layout.dialog_ai_qa, 18);
    layoutGroups.put(R.layout.dialog_ai_room_invite, 19);
    layoutGroups.put(R.layout.dialog_bbs_cover_floor_got_reward, 20);
    layoutGroups.put(R.layout.dialog_bbs_game_card, 21);
    layoutGroups.put(R.layout.dialog_bbs_group_invite, 22);
    layoutGroups.put(R.layout.dialog_break_up_lover, 23);
    layoutGroups.put(R.layout.dialog_break_up_more_than_one_lover, 24);
    layoutGroups.put(R.layout.dialog_choose_state_part2, 25);
    layoutGroups.put(R.layout.dialog_choose_status_purple, 26);
    layoutGroups.put(R.layout.dialog_cp_space_create_album, 27);
    layoutGroups.put(R.layout.dialog_cp_voice_match_buy_cards_success, 28);
    layoutGroups.put(R.layout.dialog_cp_voice_match_package, 29);
    layoutGroups.put(R.layout.dialog_cp_voice_match_recharge_record, 30);
    layoutGroups.put(R.layout.dialog_fish_pond_kick_out, 31);
    // Index 32 goes to createBindingGroup0, whose case 32 builds DialogFleetInviteJoinBindingImpl
    // only when the view's tag is "layout/dialog_fleet_invite_join_0".
    layoutGroups.put(R.layout.dialog_fleet_invite_join, 32);
    layoutGroups.put(R.layout.dialog_fleet_play_comment, 33);
    layoutGroups.put(R.layout.dialog_friendship_tree_relation, 34);
    layoutGroups.put(R.layout.dialog_game_edit_lane, 35);
    layoutGroups.put(R.layout.dialog_game_edit_rank, 36);
    layoutGroups.put(R.layout.dialog_game_edit_server, 37);
    layoutGroups.put(R.layout.dialog_game_edit_tag, 38);
    layoutGroups.put(R.layout.dialog_gift_box, 39);
    layoutGroups.put(R.layout.dialog_gift_box_result, 40);
    layoutGroups.put(R.layout.dialog_gift_box_result_new, 41);
    layoutGroups.put(R.layout.dialog_gift_double_send, 42);
    layoutGroups.put(R.layout.dialog_gift_freeze_tip, 43);
    layoutGroups.put(R.layout.dialog_gift_heart_connect, 44);
    layoutGroups.put(R.layout.dialog_gift_heart_connect_receive, 45);
    layoutGroups.put(R.layout.dialog_gift_heart_connect_receive_result, 46);
    layoutGroups.put(R.layout.dialog_gift_pair_matching_card, 47);
    layoutGroups.put(R.layout.dialog_gift_pair_matching_rebate_reject, 48);
    layoutGroups.put(R.layout.dialog_gift_pair_matching_receive, 49);
    // This is the last index handled by createBindingGroup0, because (50 - 1) / 50 = 0 still gives
    // group 0.
    layoutGroups.put(R.layout.dialog_gift_scrawl, 50);
    // This is the first index of the second block: (51 - 1) / 50 = 1, so getDataBinder hands it to
    // createBindingGroup1.
    layoutGroups.put(R.layout.dialog_gift_voucher, 51);
    layoutGroups.put(R.layout.dialog_gold_teacher_allocation_contribution, 52);
    layoutGroups.put(R.layout.dialog_guide_into_anonymous_dating_room_dialog, 53);
    layoutGroups.put(R.layout.dialog_heart_contract_send_remarry, 54);
    layoutGroups.put(R.layout.dialog_into_room_input_pwd, 55);
    layoutGroups.put(R.layout.dialog_invite_order, 56);
    layoutGroups.put(R.layout.dialog_invite_you_become_great, 57);
    layoutGroups.put(R.layout.dialog_limited_time_black_market_package, 58);
    layoutGroups.put(R.layout.dialog_limited_time_black_market_package_result, 59);
    layoutGroups.put(R.layout.dialog_limited_time_black_market_package_rule, 60);
    layoutGroups.put(R.layout.dialog_limited_time_gold_jar, 61);
    layoutGroups.put(R.layout.dialog_limited_time_gold_jar_rule, 62);
    layoutGroups.put(R.layout.dialog_limited_time_speed_card_sell, 63);
    layoutGroups.put(R.layout.dialog_limited_time_speed_card_sell_result, 64);
    layoutGroups.put(R.layout.dialog_limited_time_speed_card_sell_rule, 65);
    layoutGroups.put(R.layout.dialog_limited_time_voice_gift_pack, 66);
    layoutGroups.put(R.layout.dialog_lovers_batch_pull_black, 67);
    layoutGroups.put(R.layout.dialog_main_new_user_seven_day_sign, 68);
    layoutGroups.put(R.layout.dialog_main_re_back, 69);
    layoutGroups.put(R.layout.dialog_message_party_exposure_pay, 70);
    layoutGroups.put(R.layout.dialog_message_party_reward_pay, 71);
    layoutGroups.put(R.layout.dialog_mystery_main_setting, 72);
    layoutGroups.put(R.layout.dialog_navigator_summon, 73);
    layoutGroups.put(R.layout.dialog_new_user_guide_first, 74);
    // Index 75 falls in the middle of the 51 to 100 block. (75 - 1) / 50 = 1, so
    // createBindingGroup1 handles it.
    layoutGroups.put(R.layout.dialog_new_user_task_over, 75);
    layoutGroups.put(R.layout.dialog_new_user_task_sign_reward, 76);
    layoutGroups.put(R.layout.dialog_noble_gift_receive, 77);
    layoutGroups.put(R.layout.dialog_old_friend_recall, 78);
    layoutGroups.put(R.layout.dialog_old_friend_recall_success, 79);
    layoutGroups.put(R.layout.dialog_one_key_send_gift, 80);
    layoutGroups.put(R.layout.dialog_permission_deny, 81);
    layoutGroups.put(R.layout.dialog_permission_pre, 82);
    layoutGroups.put(R.layout.dialog_person_marry_card_change, 83);
    layoutGroups.put(R.layout.dialog_pk_gift_voucher, 84);
    layoutGroups.put(R.layout.dialog_recharge_reward_send_out, 85);
    layoutGroups.put(R.layout.dialog_recommend_fleet_join, 86);
    layoutGroups.put(R.layout.dialog_relation_bottle_require, 87);
    layoutGroups.put(R.layout.dialog_relation_find_require, 88);
    layoutGroups.put(R.layout.dialog_relation_gift_package, 89);
    layoutGroups.put(R.layout.dialog_relation_re_back_invite, 90);
    layoutGroups.put(R.layout.dialog_relation_request_receive, 91);
    layoutGroups.put(R.layout.dialog_relation_upgrade_fail, 92);
    layoutGroups.put(R.layout.dialog_relation_upgrade_get_material, 93);
    layoutGroups.put(R.layout.dialog_relation_upgrade_suc, 94);
    layoutGroups.put(R.layout.dialog_room_boss_pre_orders, 95);
    layoutGroups.put(R.layout.dialog_room_marry_exchange_rings, 96);
    layoutGroups.put(R.layout.dialog_room_marry_oath, 97);
    layoutGroups.put(R.layout.dialog_room_marry_receive_certificate, 98);
    layoutGroups.put(R.layout.dialog_room_micro_name_edit, 99);
    // This is the last index routed to createBindingGroup1: (100 - 1) / 50 = 1. One more entry
    // moves the computed group to 2.
    layoutGroups.put(R.layout.dialog_room_micro_name_set, 100);
    // This is the first index of the third block: (101 - 1) / 50 = 2, so createBindingGroup2
    // handles it.
    layoutGroups.put(R.layout.dialog_room_party_invite, 101);
    layoutGroups.put(R.layout.dialog_room_playmate_master_invite, 102);
    layoutGroups.put(R.layout.dialog_room_seat_game_edit, 103);
    layoutGroups.put(R.layout.dialog_room_voice_match_system_check, 104);
    layoutGroups.put(R.layout.dialog_send_impression_sign, 105);
    layoutGroups.put(R.layout.dialog_show_image_dialog, 106);
    layoutGroups.put(R.layout.dialog_singer_recommend_card, 107);
    layoutGroups.put(R.layout.dialog_soul_match_become_friend, 108);
    layoutGroups.put(R.layout.dialog_soul_match_qa, 109);
    layoutGroups.put(R.layout.dialog_speed_card_free_get, 110);
    layoutGroups.put(R.layout.dialog_stage_performance_ani, 111);
    layoutGroups.put(R.layout.dialog_stage_performance_show, 112);
    layoutGroups.put(R.layout.dialog_super_work, 113);
    layoutGroups.put(R.layout.dialog_super_work_record, 114);
    layoutGroups.put(R.layout.dialog_system_fleet_invite, 115);
    layoutGroups.put(R.layout.dialog_system_score_b_dialog, 116);
    layoutGroups.put(R.layout.dialog_system_score_b_full_star, 117);
    layoutGroups.put(R.layout.dialog_treasure_explain, 118);
    layoutGroups.put(R.layout.dialog_ts_accept_apprentices_edit_day, 119);
    layoutGroups.put(R.layout.dialog_ts_apprenticeship, 120);
    // Example trace: R.layout.dialog_ts_break maps to 121, (121 - 1) / 50 = 2, and
    // createBindingGroup2's case 121 compares the tag with "layout/dialog_ts_break_0".
    layoutGroups.put(R.layout.dialog_ts_break, 121);
    layoutGroups.put(R.layout.dialog_ts_choose_contribution_type, 122);
    layoutGroups.put(R.layout.dialog_ts_choose_refuse_reason, 123);
    layoutGroups.put(R.layout.dialog_ts_form_relation, 124);
    layoutGroups.put(R.layout.dialog_ts_master_upgrade_level, 125);
    layoutGroups.put(R.layout.dialog_user_banner, 126);
    layoutGroups.put(R.layout.dialog_user_relation_change_show_top, 127);
    layoutGroups.put(R.layout.dialog_user_relation_upgrade, 128);
    layoutGroups.put(R.layout.dialog_user_remarry, 129);
    layoutGroups.put(R.layout.dialog_user_request_become_friend, 130);
    layoutGroups.put(R.layout.dialog_user_skill_card, 131);
    layoutGroups.put(R.layout.dialog_user_skill_card_type, 132);
    layoutGroups.put(R.layout.dialog_venus_cp_choose, 133);
    layoutGroups.put(R.layout.dialog_voice_match_finish_invite, 134);
    layoutGroups.put(R.layout.dialog_voice_match_other_used_continue_time_card, 135);
    layoutGroups.put(R.layout.dialog_we_record_voice, 136);
    // This layout sorts between the dialog_ and fragment_ names, so it receives 137 and lands in
    // createBindingGroup2 beside dialog layouts.
    layoutGroups.put(R.layout.exclusive_cp_value, 137);
    layoutGroups.put(R.layout.fragment_cp_voice_match_dating, 138);
    layoutGroups.put(R.layout.fragment_cp_voice_match_package_child, 139);
    layoutGroups.put(R.layout.fragment_cp_zone_leave_message, 140);
    layoutGroups.put(R.layout.fragment_cp_zone_notice_action, 141);
    layoutGroups.put(R.layout.fragment_cp_zone_notice_interactive_message, 142);
    layoutGroups.put(R.layout.fragment_cp_zone_recent_visitors, 143);
    layoutGroups.put(R.layout.fragment_cp_zone_set_bg, 144);
    layoutGroups.put(R.layout.fragment_current_play_friend, 145);
    layoutGroups.put(R.layout.fragment_exclusive_space, 146);
    layoutGroups.put(R.layout.fragment_gift_wish_rule, 147);
    layoutGroups.put(R.layout.fragment_half_browser, 148);
    layoutGroups.put(R.layout.fragment_limited_time_black_market_gift, 149);
    // This is the last index of the third block: (150 - 1) / 50 = 2.
    layoutGroups.put(R.layout.fragment_my_room_party_list, 150);
    // This is the first index of the fourth block: (151 - 1) / 50 = 3, so createBindingGroup3
    // handles it.
    layoutGroups.put(R.layout.fragment_new_user_task_info, 151);
    layoutGroups.put(R.layout.fragment_recharge_first_a_gift, 152);
    layoutGroups.put(R.layout.fragment_relationship_card, 153);
    layoutGroups.put(R.layout.fragment_reward, 154);
    layoutGroups.put(R.layout.fragment_task, 155);
    layoutGroups.put(R.layout.fragment_voice_reward, 156);
    layoutGroups.put(R.layout.fragment_wish_list_info, 157);
    layoutGroups.put(R.layout.include_zone_dynamic_bottom_common, 158);
    layoutGroups.put(R.layout.include_zone_dynamic_left_common, 159);
    layoutGroups.put(R.layout.include_zone_interactive_message_top, 160);
    layoutGroups.put(R.layout.item_ai_qa_text, 161);
    layoutGroups.put(R.layout.item_auction_content_review, 162);
    layoutGroups.put(R.layout.item_cp_voice_match_card_goods, 163);
    layoutGroups.put(R.layout.item_cp_voice_match_continuous_recharge, 164);
    layoutGroups.put(R.layout.item_cp_voice_match_dating_card, 165);
    layoutGroups.put(R.layout.item_cp_voice_match_fairy_card, 166);
    layoutGroups.put(R.layout.item_cp_voice_match_lover_experience_card, 167);
    layoutGroups.put(R.layout.item_cp_voice_match_package_child, 168);
    layoutGroups.put(R.layout.item_cp_voice_match_recharge_record, 169);
    layoutGroups.put(R.layout.item_cp_voice_match_shop_cards, 170);
    layoutGroups.put(R.layout.item_cp_voice_match_speed_card, 171);
    layoutGroups.put(R.layout.item_cp_voice_match_vip_receve_card, 172);
    layoutGroups.put(R.layout.item_current_play_friend, 173);
    layoutGroups.put(R.layout.item_exclusive_invite_card, 174);
    layoutGroups.put(R.layout.item_family_sign_user, 175);
    layoutGroups.put(R.layout.item_feedback, 176);
    layoutGroups.put(R.layout.item_friendship_tree_relation_card, 177);
    layoutGroups.put(R.layout.item_gift_announcement, 178);
    layoutGroups.put(R.layout.item_gift_box_gift, 179);
    layoutGroups.put(R.layout.item_gift_ddp_reward, 180);
    layoutGroups.put(R.layout.item_great_skill_type, 181);
    layoutGroups.put(R.layout.item_limited_time_speed_card_sell, 182);
    layoutGroups.put(R.layout.item_limited_time_voice_gift_pack, 183);
    // In the alphabetical order "item_my_room_party_type" comes before "item_my_room_party_type2"
    // and "type3". That is why the unsuffixed layout gets 184 and the suffixed ones get 185 and
    // 186.
    layoutGroups.put(R.layout.item_my_room_party_type, 184);
    layoutGroups.put(R.layout.item_my_room_party_type2, 185);
    layoutGroups.put(R.layout.item_my_room_party_type3, 186);
    layoutGroups.put(R.layout.item_mysterious_black_market_package_result, 187);
    layoutGroups.put(R.layout.item_new_user_task, 188);
    layoutGroups.put(R.layout.item_new_user_task_sign_award, 189);
    layoutGroups.put(R.layout.item_nobel_gift, 190);
    layoutGroups.put(R.layout.item_pick_star_record, 191);
    layoutGroups.put(R.layout.item_pk_voucher_gift, 192);
    layoutGroups.put(R.layout.item_receive_exclusive_space, 193);
    layoutGroups.put(R.layout.item_record_exclusive_space, 194);
    layoutGroups.put(R.layout.item_relation_bottle_require, 195);
    layoutGroups.put(R.layout.item_relation_card, 196);
    layoutGroups.put(R.layout.item_relation_card_top, 197);
    layoutGroups.put(R.layout.item_relation_find_require, 198);
    layoutGroups.put(R.layout.item_relation_upgrade_get_material, 199);
    // This is the last index of the fourth block: (200 - 1) / 50 = 3.
    layoutGroups.put(R.layout.item_relation_upgrade_suc, 200);
    // This is the first index of the fifth block: (201 - 1) / 50 = 4, which routes to
    // createBindingGroup4.
    layoutGroups.put(R.layout.item_super_work_material, 201);
    layoutGroups.put(R.layout.item_super_work_record, 202);
    layoutGroups.put(R.layout.item_super_work_reward, 203);
    layoutGroups.put(R.layout.item_super_work_synthesis, 204);
    layoutGroups.put(R.layout.item_user_category, 205);
    layoutGroups.put(R.layout.item_user_friend_state_purple, 206);
    layoutGroups.put(R.layout.item_user_gift_title, 207);
    layoutGroups.put(R.layout.item_user_label, 208);
    layoutGroups.put(R.layout.item_user_other_song, 209);
    layoutGroups.put(R.layout.item_user_relation_change_show_top, 210);
    layoutGroups.put(R.layout.item_user_similar_state_purple, 211);
    layoutGroups.put(R.layout.item_user_song, 212);
    layoutGroups.put(R.layout.item_voice_reward, 213);
    layoutGroups.put(R.layout.item_wish_list, 214);
    layoutGroups.put(R.layout.view_room_music_empty, 215);
    layoutGroups.put(R.layout.view_room_naming_empty, 216);
    layoutGroups.put(R.layout.view_room_party_invite_birthday, 217);
    layoutGroups.put(R.layout.view_room_party_invite_perform, 218);
    // This is the highest index, 219, and (219 - 1) / 50 = 4. Group 4 can take indices up to 250.
    // Index 251 would compute group 5, which getDataBinder has no branch for, so it would return
    // null.
    layoutGroups.put(R.layout.view_room_party_invite_wedding, 219);
  }

  private static final int BINDER_VERSION = 3;

  // Creates the binding for layout ids 101..150 after checking the view's layout tag.
  private final ViewDataBinding createBindingGroup2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The array packs the four arguments, with the int boxed. The Class array lists the parameter
    // types, and its last argument is the return type. The number 80 sets this method apart from
    // the other proxied methods of the class. When PatchProxy reports the call as supported, its
    // result is cast and returned, and the switch below never runs.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{component, view, new Integer(localizedLayoutId), tag}, this, changeQuickRedirect, false, 80, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
    if (proxy.isSupported) {
      return (ViewDataBinding) proxy.result;
    }
    // localizedLayoutId is the dense index from layoutGroups, not an R.layout id. Only the labels
    // 101 to 150 are present here.
    switch (localizedLayoutId) {
      // Example trace: R.layout.dialog_room_party_invite maps to 101, (101 - 1) / 50 = 2, and
      // getDataBinder calls this method with 101.
      case 101: {
        // The constant is on the left of equals. A tag that is not a String, or that names another
        // layout, makes this false and falls through to the throw, with no NullPointerException.
        if ("layout/dialog_room_party_invite_0".equals(tag)) {
          return new DialogRoomPartyInviteBindingImpl(component, view);
        }
        // String concatenation puts the received tag in the message, and a null tag prints as
        // "null". Each case of this switch either returns a new binding or throws, so no case
        // falls through to the next.
        throw new IllegalArgumentException("The tag for dialog_room_party_invite is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/dialog_room_playmate_master_invite_0".equals(tag)) {
          return new DialogRoomPlaymateMasterInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_playmate_master_invite is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/dialog_room_seat_game_edit_0".equals(tag)) {
          return new DialogRoomSeatGameEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_seat_game_edit is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/dialog_room_voice_match_system_check_0".equals(tag)) {
          return new DialogRoomVoiceMatchSystemCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_voice_match_system_check is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/dialog_send_impression_sign_0".equals(tag)) {
          return new DialogSendImpressionSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_impression_sign is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/dialog_show_image_dialog_0".equals(tag)) {
          return new DialogShowImageDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_show_image_dialog is invalid. Received: " + tag);
      }
      // Index 107 comes from the put for dialog_singer_recommend_card. The binding is built only
      // for the tag string the layout writes on its root view.
      case 107: {
        if ("layout/dialog_singer_recommend_card_0".equals(tag)) {
          return new DialogSingerRecommendCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_singer_recommend_card is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/dialog_soul_match_become_friend_0".equals(tag)) {
          return new DialogSoulMatchBecomeFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_soul_match_become_friend is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/dialog_soul_match_qa_0".equals(tag)) {
          return new DialogSoulMatchQaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_soul_match_qa is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/dialog_speed_card_free_get_0".equals(tag)) {
          return new DialogSpeedCardFreeGetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_speed_card_free_get is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/dialog_stage_performance_ani_0".equals(tag)) {
          return new DialogStagePerformanceAniBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stage_performance_ani is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/dialog_stage_performance_show_0".equals(tag)) {
          return new DialogStagePerformanceShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stage_performance_show is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/dialog_super_work_0".equals(tag)) {
          return new DialogSuperWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_super_work is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/dialog_super_work_record_0".equals(tag)) {
          return new DialogSuperWorkRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_super_work_record is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/dialog_system_fleet_invite_0".equals(tag)) {
          return new DialogSystemFleetInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_system_fleet_invite is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/dialog_system_score_b_dialog_0".equals(tag)) {
          return new DialogSystemScoreBDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_system_score_b_dialog is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/dialog_system_score_b_full_star_0".equals(tag)) {
          return new DialogSystemScoreBFullStarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_system_score_b_full_star is invalid. Received: " + tag);
      }
      // The tag must be exactly "layout/dialog_treasure_explain_0". The same string is the key for
      // this layout in LayoutIdLookup, so getLayoutId maps it back to
      // R.layout.dialog_treasure_explain.
      case 118: {
        if ("layout/dialog_treasure_explain_0".equals(tag)) {
          return new DialogTreasureExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_treasure_explain is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/dialog_ts_accept_apprentices_edit_day_0".equals(tag)) {
          return new DialogTsAcceptApprenticesEditDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ts_accept_apprentices_edit_day is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/dialog_ts_apprenticeship_0".equals(tag)) {
          return new DialogTsApprenticeshipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ts_apprenticeship is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/dialog_ts_break_0".equals(tag)) {
          return new DialogTsBreakBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ts_break is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/dialog_ts_choose_contribution_type_0".equals(tag)) {
          return new DialogTsChooseContributionTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ts_choose_contribution_type is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/dialog_ts_choose_refuse_reason_0".equals(tag)) {
          return new DialogTsChooseRefuseReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ts_choose_refuse_reason is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/dialog_ts_form_relation_0".equals(tag)) {
          return new DialogTsFormRelationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ts_form_relation is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/dialog_ts_master_upgrade_level_0".equals(tag)) {
          return new DialogTsMasterUpgradeLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ts_master_upgrade_level is invalid. Received: " + tag);
      }
      // Index 126 matches layoutGroups' entry for dialog_user_banner. If that put's number changed
      // without this label changing, the layout would reach a different case and fail its tag
      // check.
      case 126: {
        if ("layout/dialog_user_banner_0".equals(tag)) {
          return new DialogUserBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_banner is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/dialog_user_relation_change_show_top_0".equals(tag)) {
          return new DialogUserRelationChangeShowTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_relation_change_show_top is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/dialog_user_relation_upgrade_0".equals(tag)) {
          return new DialogUserRelationUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_relation_upgrade is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/dialog_user_remarry_0".equals(tag)) {
          return new DialogUserRemarryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_remarry is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/dialog_user_request_become_friend_0".equals(tag)) {
          return new DialogUserRequestBecomeFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_request_become_friend is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/dialog_user_skill_card_0".equals(tag)) {
          return new DialogUserSkillCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_skill_card is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/dialog_user_skill_card_type_0".equals(tag)) {
          return new DialogUserSkillCardTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_skill_card_type is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/dialog_venus_cp_choose_0".equals(tag)) {
          return new DialogVenusCpChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_venus_cp_choose is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/dialog_voice_match_finish_invite_0".equals(tag)) {
          return new DialogVoiceMatchFinishInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voice_match_finish_invite is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/dialog_voice_match_other_used_continue_time_card_0".equals(tag)) {
          return new DialogVoiceMatchOtherUsedContinueTimeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voice_match_other_used_continue_time_card is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/dialog_we_record_voice_0".equals(tag)) {
          return new DialogWeRecordVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_we_record_voice is invalid. Received: " + tag);
      }
      // Index 137 belongs to exclusive_cp_value, a layout without the dialog_ or fragment_ prefix.
      // It still falls in this block because (137 - 1) / 50 = 2.
      case 137: {
        if ("layout/exclusive_cp_value_0".equals(tag)) {
          return new ExclusiveCpValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exclusive_cp_value is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_cp_voice_match_dating_0".equals(tag)) {
          return new FragmentCpVoiceMatchDatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cp_voice_match_dating is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_cp_voice_match_package_child_0".equals(tag)) {
          return new FragmentCpVoiceMatchPackageChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cp_voice_match_package_child is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_cp_zone_leave_message_0".equals(tag)) {
          return new FragmentCpZoneLeaveMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cp_zone_leave_message is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fragment_cp_zone_notice_action_0".equals(tag)) {
          return new FragmentCpZoneNoticeActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cp_zone_notice_action is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_cp_zone_notice_interactive_message_0".equals(tag)) {
          return new FragmentCpZoneNoticeInteractiveMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cp_zone_notice_interactive_message is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_cp_zone_recent_visitors_0".equals(tag)) {
          return new FragmentCpZoneRecentVisitorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cp_zone_recent_visitors is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_cp_zone_set_bg_0".equals(tag)) {
          return new FragmentCpZoneSetBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cp_zone_set_bg is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/fragment_current_play_friend_0".equals(tag)) {
          return new FragmentCurrentPlayFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_current_play_friend is invalid. Received: " + tag);
      }
      // Example trace: R.layout.fragment_exclusive_space maps to 146 and (146 - 1) / 50 = 2, so
      // the call arrives here. A view tagged with another layout's string, such as the activity
      // one, throws instead.
      case 146: {
        if ("layout/fragment_exclusive_space_0".equals(tag)) {
          return new FragmentExclusiveSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exclusive_space is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_gift_wish_rule_0".equals(tag)) {
          return new FragmentGiftWishRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_wish_rule is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_half_browser_0".equals(tag)) {
          return new FragmentHalfBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_half_browser is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fragment_limited_time_black_market_gift_0".equals(tag)) {
          return new FragmentLimitedTimeBlackMarketGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_limited_time_black_market_gift is invalid. Received: " + tag);
      }
      // This is the last label in this method. Index 151 computes group 3 and goes to
      // createBindingGroup3.
      case 150: {
        if ("layout/fragment_my_room_party_list_0".equals(tag)) {
          return new FragmentMyRoomPartyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_room_party_list is invalid. Received: " + tag);
      }
    }
    // This line is reached only when localizedLayoutId lies outside 101 to 150. getDataBinder
    // calls this method only for indices in that range, so on that path it is not reached; a
    // direct caller with another id gets null.
    return null;
  }
  /**
   * This constant serves as a case label in createBindingGroup0 and has to stay 1, the index the
   * first put in layoutGroups gives to activity_demo_vm.
   */
  private static final int LAYOUT_ACTIVITYDEMOVM = 1;

  /**
   * Handles indices 1 to 50. getDataBinder calls it when (index - 1) / 50 is 0, after checking
   * that the view's tag is non-null.
   */
  private final ViewDataBinding createBindingGroup0(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // The PatchProxy call uses method number 78. When the patch result reports supported, that
    // result replaces the whole body.
    PatchProxyResult patch10 = PatchProxy.proxy(new Object[]{bindingComponent, view, new Integer(localizedLayoutId), tag},this,changeQuickRedirect,false,78,new Class[]{DataBindingComponent.class,View.class,Integer.TYPE,Object.class},ViewDataBinding.class);
    if(patch10.isSupported){
      return (ViewDataBinding)patch10.result;}
    // The switch receives the dense index, not the resource id. Only labels 1 to 50 are present.
    switch(localizedLayoutId) {
      // LAYOUT_ACTIVITYDEMOVM equals 1, so this is the same label as the literal 1 would be.
      // Changing the constant without changing the first put in layoutGroups would move
      // activity_demo_vm's case away from its index.
      case  LAYOUT_ACTIVITYDEMOVM: {
        if ("layout/activity_demo_vm_0".equals(tag)) {
          return new ActivityDemoVmBindingImpl(bindingComponent, view);
        }
        // A tag that does not name activity_demo_vm reaches this line. That happens when the view
        // came from another layout while the caller passed this layout's resource id.
        throw new IllegalArgumentException("The tag for activity_demo_vm is invalid. Received: " + tag);
      }
      // From here on the labels are written as literals. They must keep matching the put numbers
      // in layoutGroups one for one.
      case  2: {
        if ("layout/activity_echo_valley_0".equals(tag)) {
          return new ActivityEchoValleyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_echo_valley is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_exclusive_space_0".equals(tag)) {
          return new ActivityExclusiveSpaceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exclusive_space is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_gallery_preview_0".equals(tag)) {
          return new ActivityGalleryPreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_gallery_preview is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_gex_label_0".equals(tag)) {
          return new ActivityGexLabelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_gex_label is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_half_browser_0".equals(tag)) {
          return new ActivityHalfBrowserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_half_browser is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_mine_more_0".equals(tag)) {
          return new ActivityMineMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_more is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_ndj_rule_0".equals(tag)) {
          return new ActivityNdjRuleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ndj_rule is invalid. Received: " + tag);
      }
      // Index 9. The binding class name repeats "Binding" because the layout name itself ends in
      // "binding".
      case  9: {
        if ("layout/activity_phone_binding_0".equals(tag)) {
          return new ActivityPhoneBindingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_binding is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_send_gift_wish_0".equals(tag)) {
          return new ActivitySendGiftWishBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_gift_wish is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_set_gift_wish_0".equals(tag)) {
          return new ActivitySetGiftWishBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_gift_wish is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_verify_old_phone_0".equals(tag)) {
          return new ActivityVerifyOldPhoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_old_phone is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_yong_mode_trigger_dialog_0".equals(tag)) {
          return new ActivityYongModeTriggerDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_yong_mode_trigger_dialog is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/dialog_ai_diversion_cp_match_0".equals(tag)) {
          return new DialogAiDiversionCpMatchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ai_diversion_cp_match is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/dialog_ai_diversion_relation_card_0".equals(tag)) {
          return new DialogAiDiversionRelationCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ai_diversion_relation_card is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/dialog_ai_diversion_room_lover_0".equals(tag)) {
          return new DialogAiDiversionRoomLoverBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ai_diversion_room_lover is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/dialog_ai_diversion_room_player_0".equals(tag)) {
          return new DialogAiDiversionRoomPlayerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ai_diversion_room_player is invalid. Received: " + tag);
      }
      // Example trace: R.layout.dialog_ai_qa maps to 18, (18 - 1) / 50 = 0, and the call arrives
      // here with tag "layout/dialog_ai_qa_0".
      case  18: {
        if ("layout/dialog_ai_qa_0".equals(tag)) {
          return new DialogAiQaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ai_qa is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/dialog_ai_room_invite_0".equals(tag)) {
          return new DialogAiRoomInviteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ai_room_invite is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/dialog_bbs_cover_floor_got_reward_0".equals(tag)) {
          return new DialogBbsCoverFloorGotRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bbs_cover_floor_got_reward is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/dialog_bbs_game_card_0".equals(tag)) {
          return new DialogBbsGameCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bbs_game_card is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/dialog_bbs_group_invite_0".equals(tag)) {
          return new DialogBbsGroupInviteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bbs_group_invite is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/dialog_break_up_lover_0".equals(tag)) {
          return new DialogBreakUpLoverBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_break_up_lover is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/dialog_break_up_more_than_one_lover_0".equals(tag)) {
          return new DialogBreakUpMoreThanOneLoverBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_break_up_more_than_one_lover is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/dialog_choose_state_part2_0".equals(tag)) {
          return new DialogChooseStatePart2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_state_part2 is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/dialog_choose_status_purple_0".equals(tag)) {
          return new DialogChooseStatusPurpleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_status_purple is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/dialog_cp_space_create_album_0".equals(tag)) {
          return new DialogCpSpaceCreateAlbumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cp_space_create_album is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/dialog_cp_voice_match_buy_cards_success_0".equals(tag)) {
          return new DialogCpVoiceMatchBuyCardsSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cp_voice_match_buy_cards_success is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/dialog_cp_voice_match_package_0".equals(tag)) {
          return new DialogCpVoiceMatchPackageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cp_voice_match_package is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/dialog_cp_voice_match_recharge_record_0".equals(tag)) {
          return new DialogCpVoiceMatchRechargeRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cp_voice_match_recharge_record is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/dialog_fish_pond_kick_out_0".equals(tag)) {
          return new DialogFishPondKickOutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fish_pond_kick_out is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/dialog_fleet_invite_join_0".equals(tag)) {
          return new DialogFleetInviteJoinBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fleet_invite_join is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/dialog_fleet_play_comment_0".equals(tag)) {
          return new DialogFleetPlayCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fleet_play_comment is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/dialog_friendship_tree_relation_0".equals(tag)) {
          return new DialogFriendshipTreeRelationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_friendship_tree_relation is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/dialog_game_edit_lane_0".equals(tag)) {
          return new DialogGameEditLaneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_edit_lane is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/dialog_game_edit_rank_0".equals(tag)) {
          return new DialogGameEditRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_edit_rank is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/dialog_game_edit_server_0".equals(tag)) {
          return new DialogGameEditServerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_edit_server is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/dialog_game_edit_tag_0".equals(tag)) {
          return new DialogGameEditTagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_edit_tag is invalid. Received: " + tag);
      }
      // Index 39 is dialog_gift_box. Its siblings dialog_gift_box_result (40) and
      // dialog_gift_box_result_new (41) have their own tags, so a view of one cannot be bound as
      // another.
      case  39: {
        if ("layout/dialog_gift_box_0".equals(tag)) {
          return new DialogGiftBoxBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_box is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/dialog_gift_box_result_0".equals(tag)) {
          return new DialogGiftBoxResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_box_result is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/dialog_gift_box_result_new_0".equals(tag)) {
          return new DialogGiftBoxResultNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_box_result_new is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/dialog_gift_double_send_0".equals(tag)) {
          return new DialogGiftDoubleSendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_double_send is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/dialog_gift_freeze_tip_0".equals(tag)) {
          return new DialogGiftFreezeTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_freeze_tip is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/dialog_gift_heart_connect_0".equals(tag)) {
          return new DialogGiftHeartConnectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_heart_connect is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/dialog_gift_heart_connect_receive_0".equals(tag)) {
          return new DialogGiftHeartConnectReceiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_heart_connect_receive is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/dialog_gift_heart_connect_receive_result_0".equals(tag)) {
          return new DialogGiftHeartConnectReceiveResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_heart_connect_receive_result is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/dialog_gift_pair_matching_card_0".equals(tag)) {
          return new DialogGiftPairMatchingCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_pair_matching_card is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/dialog_gift_pair_matching_rebate_reject_0".equals(tag)) {
          return new DialogGiftPairMatchingRebateRejectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_pair_matching_rebate_reject is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/dialog_gift_pair_matching_receive_0".equals(tag)) {
          return new DialogGiftPairMatchingReceiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_pair_matching_receive is invalid. Received: " + tag);
      }
      // This is the last label of this method. getDataBinder sends index 50 here, because (50 - 1)
      // / 50 = 0.
      case  50: {
        if ("layout/dialog_gift_scrawl_0".equals(tag)) {
          return new DialogGiftScrawlBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_scrawl is invalid. Received: " + tag);
      }
    }
    // This line is reached only for an index outside 1 to 50. Through getDataBinder that does not
    // occur, because the division by 50 picks the group method that owns the index.
    return null;
  }
  private static final int BINDING_VERSION = 2;

  // Layout ids 51 to 100: builds the matching dialog binding once the view's tag names that layout.
  private final ViewDataBinding createBindingGroup1(DataBindingComponent bindingComponent, View view, int layoutId,
      Object tag) {
    // This PatchProxy call uses method number 79. The int argument is boxed explicitly.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bindingComponent, view, new Integer(layoutId), tag}, this, changeQuickRedirect, false, 79, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
    if (proxy.isSupported) {
      // The switch sits inside the else branch. Apart from the indentation, the method behaves
      // like the other group methods: a supported patch returns first, and otherwise the index is
      // matched.
      return (ViewDataBinding) proxy.result;
    } else {
      // layoutId is the dense index from layoutGroups. Only labels 51 to 100 appear in this
      // switch.
      switch(layoutId) {
        // Example trace: R.layout.dialog_gift_voucher maps to 51, and (51 - 1) / 50 = 1 routes it
        // here, to the first label of this block.
        case  51: {
          if ("layout/dialog_gift_voucher_0".equals(tag)) {
            return new DialogGiftVoucherBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift_voucher is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/dialog_gold_teacher_allocation_contribution_0".equals(tag)) {
            return new DialogGoldTeacherAllocationContributionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gold_teacher_allocation_contribution is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/dialog_guide_into_anonymous_dating_room_dialog_0".equals(tag)) {
            return new DialogGuideIntoAnonymousDatingRoomDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide_into_anonymous_dating_room_dialog is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/dialog_heart_contract_send_remarry_0".equals(tag)) {
            return new DialogHeartContractSendRemarryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_heart_contract_send_remarry is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/dialog_into_room_input_pwd_0".equals(tag)) {
            return new DialogIntoRoomInputPwdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_into_room_input_pwd is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/dialog_invite_order_0".equals(tag)) {
            return new DialogInviteOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite_order is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/dialog_invite_you_become_great_0".equals(tag)) {
            return new DialogInviteYouBecomeGreatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite_you_become_great is invalid. Received: " + tag);
        }
        // Indices 58, 59 and 60 are three layouts whose names begin the same way. Each case checks
        // its own full tag, so a view of the result or rule layout fails this case's check.
        case  58: {
          if ("layout/dialog_limited_time_black_market_package_0".equals(tag)) {
            return new DialogLimitedTimeBlackMarketPackageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_limited_time_black_market_package is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/dialog_limited_time_black_market_package_result_0".equals(tag)) {
            return new DialogLimitedTimeBlackMarketPackageResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_limited_time_black_market_package_result is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/dialog_limited_time_black_market_package_rule_0".equals(tag)) {
            return new DialogLimitedTimeBlackMarketPackageRuleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_limited_time_black_market_package_rule is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/dialog_limited_time_gold_jar_0".equals(tag)) {
            return new DialogLimitedTimeGoldJarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_limited_time_gold_jar is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/dialog_limited_time_gold_jar_rule_0".equals(tag)) {
            return new DialogLimitedTimeGoldJarRuleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_limited_time_gold_jar_rule is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/dialog_limited_time_speed_card_sell_0".equals(tag)) {
            return new DialogLimitedTimeSpeedCardSellBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_limited_time_speed_card_sell is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/dialog_limited_time_speed_card_sell_result_0".equals(tag)) {
            return new DialogLimitedTimeSpeedCardSellResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_limited_time_speed_card_sell_result is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/dialog_limited_time_speed_card_sell_rule_0".equals(tag)) {
            return new DialogLimitedTimeSpeedCardSellRuleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_limited_time_speed_card_sell_rule is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/dialog_limited_time_voice_gift_pack_0".equals(tag)) {
            return new DialogLimitedTimeVoiceGiftPackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_limited_time_voice_gift_pack is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/dialog_lovers_batch_pull_black_0".equals(tag)) {
            return new DialogLoversBatchPullBlackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lovers_batch_pull_black is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/dialog_main_new_user_seven_day_sign_0".equals(tag)) {
            return new DialogMainNewUserSevenDaySignBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_main_new_user_seven_day_sign is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/dialog_main_re_back_0".equals(tag)) {
            return new DialogMainReBackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_main_re_back is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/dialog_message_party_exposure_pay_0".equals(tag)) {
            return new DialogMessagePartyExposurePayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message_party_exposure_pay is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/dialog_message_party_reward_pay_0".equals(tag)) {
            return new DialogMessagePartyRewardPayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message_party_reward_pay is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/dialog_mystery_main_setting_0".equals(tag)) {
            return new DialogMysteryMainSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mystery_main_setting is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/dialog_navigator_summon_0".equals(tag)) {
            return new DialogNavigatorSummonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_navigator_summon is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/dialog_new_user_guide_first_0".equals(tag)) {
            return new DialogNewUserGuideFirstBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_user_guide_first is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/dialog_new_user_task_over_0".equals(tag)) {
            return new DialogNewUserTaskOverBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_user_task_over is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/dialog_new_user_task_sign_reward_0".equals(tag)) {
            return new DialogNewUserTaskSignRewardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_user_task_sign_reward is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/dialog_noble_gift_receive_0".equals(tag)) {
            return new DialogNobleGiftReceiveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_noble_gift_receive is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/dialog_old_friend_recall_0".equals(tag)) {
            return new DialogOldFriendRecallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_old_friend_recall is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/dialog_old_friend_recall_success_0".equals(tag)) {
            return new DialogOldFriendRecallSuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_old_friend_recall_success is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/dialog_one_key_send_gift_0".equals(tag)) {
            return new DialogOneKeySendGiftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_one_key_send_gift is invalid. Received: " + tag);
        }
        // Index 81 is dialog_permission_deny and 82 is dialog_permission_pre. Neighbouring indices
        // follow the alphabetical order of the layout names.
        case  81: {
          if ("layout/dialog_permission_deny_0".equals(tag)) {
            return new DialogPermissionDenyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_deny is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/dialog_permission_pre_0".equals(tag)) {
            return new DialogPermissionPreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_pre is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/dialog_person_marry_card_change_0".equals(tag)) {
            return new DialogPersonMarryCardChangeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_person_marry_card_change is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/dialog_pk_gift_voucher_0".equals(tag)) {
            return new DialogPkGiftVoucherBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pk_gift_voucher is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/dialog_recharge_reward_send_out_0".equals(tag)) {
            return new DialogRechargeRewardSendOutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recharge_reward_send_out is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/dialog_recommend_fleet_join_0".equals(tag)) {
            return new DialogRecommendFleetJoinBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recommend_fleet_join is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/dialog_relation_bottle_require_0".equals(tag)) {
            return new DialogRelationBottleRequireBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_relation_bottle_require is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/dialog_relation_find_require_0".equals(tag)) {
            return new DialogRelationFindRequireBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_relation_find_require is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/dialog_relation_gift_package_0".equals(tag)) {
            return new DialogRelationGiftPackageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_relation_gift_package is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/dialog_relation_re_back_invite_0".equals(tag)) {
            return new DialogRelationReBackInviteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_relation_re_back_invite is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/dialog_relation_request_receive_0".equals(tag)) {
            return new DialogRelationRequestReceiveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_relation_request_receive is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/dialog_relation_upgrade_fail_0".equals(tag)) {
            return new DialogRelationUpgradeFailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_relation_upgrade_fail is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/dialog_relation_upgrade_get_material_0".equals(tag)) {
            return new DialogRelationUpgradeGetMaterialBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_relation_upgrade_get_material is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/dialog_relation_upgrade_suc_0".equals(tag)) {
            return new DialogRelationUpgradeSucBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_relation_upgrade_suc is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/dialog_room_boss_pre_orders_0".equals(tag)) {
            return new DialogRoomBossPreOrdersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_boss_pre_orders is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/dialog_room_marry_exchange_rings_0".equals(tag)) {
            return new DialogRoomMarryExchangeRingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_marry_exchange_rings is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/dialog_room_marry_oath_0".equals(tag)) {
            return new DialogRoomMarryOathBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_marry_oath is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/dialog_room_marry_receive_certificate_0".equals(tag)) {
            return new DialogRoomMarryReceiveCertificateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_marry_receive_certificate is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/dialog_room_micro_name_edit_0".equals(tag)) {
            return new DialogRoomMicroNameEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_micro_name_edit is invalid. Received: " + tag);
        }
        // This is the last label of this method. 100 is the highest index with (index - 1) / 50 =
        // 1.
        case  100: {
          if ("layout/dialog_room_micro_name_set_0".equals(tag)) {
            return new DialogRoomMicroNameSetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_micro_name_set is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only for an index outside 51 to 100, which getDataBinder never sends to
    // this method.
    return null;
  }
  private static final int LAYOUT_VERSION = 5;

  // Creates the binding for layout ids 201..219 after checking the view's layout tag.
  private final ViewDataBinding createBindingGroup4(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // layoutId is autoboxed here, where the other methods write new Integer. The array receives an
    // Integer of the same value either way. This call's method number is 82.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{bindingComponent, view, layoutId, tag}, this, changeQuickRedirect, false, 82, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
    if (patchProxyResult.isSupported) {
      return (ViewDataBinding)patchProxyResult.result;
    }
    // Only labels 201 to 219 appear, which is fewer than the 50 this block could hold. Indices 220
    // to 250 would reach this method and return null.
    switch(layoutId) {
      // Example trace: R.layout.item_super_work_material maps to 201, and (201 - 1) / 50 = 4
      // routes it here.
      case 201: {
        if ("layout/item_super_work_material_0".equals(tag)) {
          return new ItemSuperWorkMaterialBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_super_work_material is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/item_super_work_record_0".equals(tag)) {
          return new ItemSuperWorkRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_super_work_record is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/item_super_work_reward_0".equals(tag)) {
          return new ItemSuperWorkRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_super_work_reward is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/item_super_work_synthesis_0".equals(tag)) {
          return new ItemSuperWorkSynthesisBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_super_work_synthesis is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/item_user_category_0".equals(tag)) {
          return new ItemUserCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_category is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/item_user_friend_state_purple_0".equals(tag)) {
          return new ItemUserFriendStatePurpleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_friend_state_purple is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/item_user_gift_title_0".equals(tag)) {
          return new ItemUserGiftTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_gift_title is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/item_user_label_0".equals(tag)) {
          return new ItemUserLabelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_label is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/item_user_other_song_0".equals(tag)) {
          return new ItemUserOtherSongBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_other_song is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/item_user_relation_change_show_top_0".equals(tag)) {
          return new ItemUserRelationChangeShowTopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_relation_change_show_top is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/item_user_similar_state_purple_0".equals(tag)) {
          return new ItemUserSimilarStatePurpleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_similar_state_purple is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/item_user_song_0".equals(tag)) {
          return new ItemUserSongBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_song is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/item_voice_reward_0".equals(tag)) {
          return new ItemVoiceRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_voice_reward is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/item_wish_list_0".equals(tag)) {
          return new ItemWishListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_wish_list is invalid. Received: " + tag);
      }
      // Index 215 is view_room_music_empty. Like every case here, it builds the binding only when
      // the tag string matches exactly and throws otherwise.
      case 215: {
        if ("layout/view_room_music_empty_0".equals(tag)) {
          return new ViewRoomMusicEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_room_music_empty is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/view_room_naming_empty_0".equals(tag)) {
          return new ViewRoomNamingEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_room_naming_empty is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/view_room_party_invite_birthday_0".equals(tag)) {
          return new ViewRoomPartyInviteBirthdayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_room_party_invite_birthday is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/view_room_party_invite_perform_0".equals(tag)) {
          return new ViewRoomPartyInvitePerformBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_room_party_invite_perform is invalid. Received: " + tag);
      }
      // This is the highest label in the class, 219, which matches the last put in layoutGroups.
      case 219: {
        if ("layout/view_room_party_invite_wedding_0".equals(tag)) {
          return new ViewRoomPartyInviteWeddingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_room_party_invite_wedding is invalid. Received: " + tag);
      }
    }
    // This line is reached only for an index outside 201 to 219.
    return null;
  }
    private static final int GROUP_INDEX_3 = 4;

    // Creates the binding for layout ids 151 to 200; returns null for any other id.
    private final ViewDataBinding createBindingGroup3(DataBindingComponent dataBindingComponent, View view, int resId, Object obj) {
        // This PatchProxy call uses method number 81. The parameter names differ from the other
        // group methods, but the argument order is the same: component, view, dense index, tag.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{dataBindingComponent, view, new Integer(resId), obj}, this, changeQuickRedirect, false, 81, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
        if (result.isSupported) {
            return (ViewDataBinding) result.result;
        }
        // This switch has no braces around its cases. Each case ends in a return or a throw, so
        // none falls through into the next label.
        switch (resId) {
            // Example trace: R.layout.fragment_new_user_task_info maps to 151, and (151 - 1) / 50
            // = 3 sends it here.
            case 151:
                if ("layout/fragment_new_user_task_info_0".equals(obj)) {
                    return new FragmentNewUserTaskInfoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_new_user_task_info is invalid. Received: " + obj);
            case 152:
                if ("layout/fragment_recharge_first_a_gift_0".equals(obj)) {
                    return new FragmentRechargeFirstAGiftBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recharge_first_a_gift is invalid. Received: " + obj);
            case 153:
                if ("layout/fragment_relationship_card_0".equals(obj)) {
                    return new FragmentRelationshipCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_relationship_card is invalid. Received: " + obj);
            case 154:
                if ("layout/fragment_reward_0".equals(obj)) {
                    return new FragmentRewardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_reward is invalid. Received: " + obj);
            case 155:
                if ("layout/fragment_task_0".equals(obj)) {
                    return new FragmentTaskBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + obj);
            case 156:
                if ("layout/fragment_voice_reward_0".equals(obj)) {
                    return new FragmentVoiceRewardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_voice_reward is invalid. Received: " + obj);
            case 157:
                if ("layout/fragment_wish_list_info_0".equals(obj)) {
                    return new FragmentWishListInfoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wish_list_info is invalid. Received: " + obj);
            // Indices 158 to 160 belong to include_ layouts. They are matched by tag in the same
            // way as the fragment and item layouts.
            case 158:
                if ("layout/include_zone_dynamic_bottom_common_0".equals(obj)) {
                    return new IncludeZoneDynamicBottomCommonBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for include_zone_dynamic_bottom_common is invalid. Received: " + obj);
            case 159:
                if ("layout/include_zone_dynamic_left_common_0".equals(obj)) {
                    return new IncludeZoneDynamicLeftCommonBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for include_zone_dynamic_left_common is invalid. Received: " + obj);
            case 160:
                if ("layout/include_zone_interactive_message_top_0".equals(obj)) {
                    return new IncludeZoneInteractiveMessageTopBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for include_zone_interactive_message_top is invalid. Received: " + obj);
            case 161:
                if ("layout/item_ai_qa_text_0".equals(obj)) {
                    return new ItemAiQaTextBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_qa_text is invalid. Received: " + obj);
            case 162:
                if ("layout/item_auction_content_review_0".equals(obj)) {
                    return new ItemAuctionContentReviewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_auction_content_review is invalid. Received: " + obj);
            case 163:
                if ("layout/item_cp_voice_match_card_goods_0".equals(obj)) {
                    return new ItemCpVoiceMatchCardGoodsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_cp_voice_match_card_goods is invalid. Received: " + obj);
            case 164:
                if ("layout/item_cp_voice_match_continuous_recharge_0".equals(obj)) {
                    return new ItemCpVoiceMatchContinuousRechargeBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_cp_voice_match_continuous_recharge is invalid. Received: " + obj);
            case 165:
                if ("layout/item_cp_voice_match_dating_card_0".equals(obj)) {
                    return new ItemCpVoiceMatchDatingCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_cp_voice_match_dating_card is invalid. Received: " + obj);
            case 166:
                if ("layout/item_cp_voice_match_fairy_card_0".equals(obj)) {
                    return new ItemCpVoiceMatchFairyCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_cp_voice_match_fairy_card is invalid. Received: " + obj);
            case 167:
                if ("layout/item_cp_voice_match_lover_experience_card_0".equals(obj)) {
                    return new ItemCpVoiceMatchLoverExperienceCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_cp_voice_match_lover_experience_card is invalid. Received: " + obj);
            case 168:
                if ("layout/item_cp_voice_match_package_child_0".equals(obj)) {
                    return new ItemCpVoiceMatchPackageChildBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_cp_voice_match_package_child is invalid. Received: " + obj);
            case 169:
                if ("layout/item_cp_voice_match_recharge_record_0".equals(obj)) {
                    return new ItemCpVoiceMatchRechargeRecordBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_cp_voice_match_recharge_record is invalid. Received: " + obj);
            case 170:
                if ("layout/item_cp_voice_match_shop_cards_0".equals(obj)) {
                    return new ItemCpVoiceMatchShopCardsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_cp_voice_match_shop_cards is invalid. Received: " + obj);
            case 171:
                if ("layout/item_cp_voice_match_speed_card_0".equals(obj)) {
                    return new ItemCpVoiceMatchSpeedCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_cp_voice_match_speed_card is invalid. Received: " + obj);
            case 172:
                if ("layout/item_cp_voice_match_vip_receve_card_0".equals(obj)) {
                    return new ItemCpVoiceMatchVipReceveCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_cp_voice_match_vip_receve_card is invalid. Received: " + obj);
            case 173:
                if ("layout/item_current_play_friend_0".equals(obj)) {
                    return new ItemCurrentPlayFriendBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_current_play_friend is invalid. Received: " + obj);
            case 174:
                if ("layout/item_exclusive_invite_card_0".equals(obj)) {
                    return new ItemExclusiveInviteCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_exclusive_invite_card is invalid. Received: " + obj);
            case 175:
                if ("layout/item_family_sign_user_0".equals(obj)) {
                    return new ItemFamilySignUserBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_family_sign_user is invalid. Received: " + obj);
            case 176:
                if ("layout/item_feedback_0".equals(obj)) {
                    return new ItemFeedbackBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_feedback is invalid. Received: " + obj);
            case 177:
                if ("layout/item_friendship_tree_relation_card_0".equals(obj)) {
                    return new ItemFriendshipTreeRelationCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_friendship_tree_relation_card is invalid. Received: " + obj);
            case 178:
                if ("layout/item_gift_announcement_0".equals(obj)) {
                    return new ItemGiftAnnouncementBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_gift_announcement is invalid. Received: " + obj);
            case 179:
                if ("layout/item_gift_box_gift_0".equals(obj)) {
                    return new ItemGiftBoxGiftBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_gift_box_gift is invalid. Received: " + obj);
            case 180:
                if ("layout/item_gift_ddp_reward_0".equals(obj)) {
                    return new ItemGiftDdpRewardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_gift_ddp_reward is invalid. Received: " + obj);
            case 181:
                if ("layout/item_great_skill_type_0".equals(obj)) {
                    return new ItemGreatSkillTypeBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_great_skill_type is invalid. Received: " + obj);
            case 182:
                if ("layout/item_limited_time_speed_card_sell_0".equals(obj)) {
                    return new ItemLimitedTimeSpeedCardSellBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_limited_time_speed_card_sell is invalid. Received: " + obj);
            case 183:
                if ("layout/item_limited_time_voice_gift_pack_0".equals(obj)) {
                    return new ItemLimitedTimeVoiceGiftPackBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_limited_time_voice_gift_pack is invalid. Received: " + obj);
            // Index 184 is item_my_room_party_type. type2 and type3 follow at 185 and 186, and
            // each has its own tag with the digit before "_0".
            case 184:
                if ("layout/item_my_room_party_type_0".equals(obj)) {
                    return new ItemMyRoomPartyTypeBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_my_room_party_type is invalid. Received: " + obj);
            case 185:
                if ("layout/item_my_room_party_type2_0".equals(obj)) {
                    return new ItemMyRoomPartyType2BindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_my_room_party_type2 is invalid. Received: " + obj);
            case 186:
                if ("layout/item_my_room_party_type3_0".equals(obj)) {
                    return new ItemMyRoomPartyType3BindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_my_room_party_type3 is invalid. Received: " + obj);
            case 187:
                if ("layout/item_mysterious_black_market_package_result_0".equals(obj)) {
                    return new ItemMysteriousBlackMarketPackageResultBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_mysterious_black_market_package_result is invalid. Received: " + obj);
            case 188:
                if ("layout/item_new_user_task_0".equals(obj)) {
                    return new ItemNewUserTaskBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_new_user_task is invalid. Received: " + obj);
            case 189:
                if ("layout/item_new_user_task_sign_award_0".equals(obj)) {
                    return new ItemNewUserTaskSignAwardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_new_user_task_sign_award is invalid. Received: " + obj);
            case 190:
                if ("layout/item_nobel_gift_0".equals(obj)) {
                    return new ItemNobelGiftBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_nobel_gift is invalid. Received: " + obj);
            case 191:
                if ("layout/item_pick_star_record_0".equals(obj)) {
                    return new ItemPickStarRecordBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_pick_star_record is invalid. Received: " + obj);
            case 192:
                if ("layout/item_pk_voucher_gift_0".equals(obj)) {
                    return new ItemPkVoucherGiftBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_pk_voucher_gift is invalid. Received: " + obj);
            case 193:
                if ("layout/item_receive_exclusive_space_0".equals(obj)) {
                    return new ItemReceiveExclusiveSpaceBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_receive_exclusive_space is invalid. Received: " + obj);
            case 194:
                if ("layout/item_record_exclusive_space_0".equals(obj)) {
                    return new ItemRecordExclusiveSpaceBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_record_exclusive_space is invalid. Received: " + obj);
            case 195:
                if ("layout/item_relation_bottle_require_0".equals(obj)) {
                    return new ItemRelationBottleRequireBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_relation_bottle_require is invalid. Received: " + obj);
            case 196:
                if ("layout/item_relation_card_0".equals(obj)) {
                    return new ItemRelationCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_relation_card is invalid. Received: " + obj);
            case 197:
                if ("layout/item_relation_card_top_0".equals(obj)) {
                    return new ItemRelationCardTopBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_relation_card_top is invalid. Received: " + obj);
            case 198:
                if ("layout/item_relation_find_require_0".equals(obj)) {
                    return new ItemRelationFindRequireBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_relation_find_require is invalid. Received: " + obj);
            case 199:
                if ("layout/item_relation_upgrade_get_material_0".equals(obj)) {
                    return new ItemRelationUpgradeGetMaterialBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_relation_upgrade_get_material is invalid. Received: " + obj);
            // This is the last label of this method: (200 - 1) / 50 = 3. Index 201 goes to
            // createBindingGroup4.
            case 200:
                if ("layout/item_relation_upgrade_suc_0".equals(obj)) {
                    return new ItemRelationUpgradeSucBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_relation_upgrade_suc is invalid. Received: " + obj);
            // The default label returns null for any index outside 151 to 200. The other group
            // methods get the same result from the return after their switch.
            default:
                return null;
        }
    }
    private static final int THIRD_LAYOUT_INDEX = 3;
    private static final int FIRST_LAYOUT_INDEX = 1;
    private static final int SECOND_LAYOUT_INDEX = 2;
    private static final int FIFTH_LAYOUT_INDEX = 5;
    private static final int FOURTH_LAYOUT_INDEX = 4;
    /**
     * 51 is the first index for which (index - 1) / 50 gives group 1, so it starts
     * createBindingGroup1's range.
     */
    private static final int FIRST_LAYOUT_OF_SECOND_GROUP = 51;

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // This is method number 87. When a patch handles the call, the list it returns is used
        // instead of the three mappers below.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87, new Class[0],
                List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        // The capacity 3 equals the number of adds below. Each call builds a new list and new
        // mapper instances.
        ArrayList<DataBinderMapper> list = new ArrayList<>(3);
        // The base adapters mapper from the androidx data binding library. The data binding
        // runtime also consults the mappers listed here, for layouts and BR ids that this table
        // does not hold.
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The mapper generated for the me.gardavo.venus.lib.http package. Its own layouts resolve
        // there, not in layoutGroups.
        list.add(new me.gardavo.venus.lib.http.DataBinderMapperImpl());
        // The mapper from the me.prilatec.base.mvvm package. The three entries are added in a
        // fixed order.
        list.add(new me.prilatec.base.mvvm.DataBinderMapperImpl());
        return list;
    }

    @Override
    public String convertBrIdToString(int i) {
        // This is method number 86, and the BR id is boxed into the argument array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 86,
                new Class[]{int.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // SparseArray.get returns null for a key that was never put, so only ids 0 to 3 produce a
        // name. Example: 3 gives "vm", and 4 gives null.
        return BrIdStrings.VARIABLE_NAMES.get(i);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        // This is method number 83, the single-view overload. Here i is an R.layout resource id,
        // not the dense index.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{component, view, new Integer(i)}, this,
                changeQuickRedirect, false, 83, new Class[]{DataBindingComponent.class, View.class, int.class},
                ViewDataBinding.class);
        if (result.isSupported) {
            return (ViewDataBinding) result.result;
        }
        // An unknown resource id yields 0 from SparseIntArray.get, which skips the whole block and
        // returns null.
        int index = layoutGroups.get(i);
        // Only indices from 1 upward come from the puts, so a positive value means the layout
        // belongs to this module.
        if (index > 0) {
            Object tag = view.getTag();
            // The null check has to come before the group methods. They would otherwise reject a
            // null tag with a message naming the layout, and this keeps the missing-tag case
            // distinct.
            if (tag == null) {
                // This is a plain RuntimeException, where the group methods throw
                // IllegalArgumentException for a tag that is present but wrong.
                throw new RuntimeException("view must have a tag");
            }
            // 每 50 个布局分为一组，交给对应的方法创建
            int group = (index - 1) / 50;
            // Worked example: index 137 gives (137 - 1) / 50 = 2, so the group 2 branch calls
            // createBindingGroup2. Index 50 gives 49 / 50 = 0 and stays in this first branch.
            if (group == 0) {
                return createBindingGroup0(component, view, index, tag);
            }
            // Indices 51 to 100 give group 1. Integer division drops the remainder, so (100 - 1) /
            // 50 = 1 while (101 - 1) / 50 = 2.
            if (group == 1) {
                return createBindingGroup1(component, view, index, tag);
            }
            if (group == 2) {
                return createBindingGroup2(component, view, index, tag);
            }
            // Indices 151 to 200 give group 3.
            if (group == 3) {
                return createBindingGroup3(component, view, index, tag);
            }
            // Indices 201 to 250 would give group 4. The table reaches 219, and
            // createBindingGroup4 returns null above that.
            if (group == 4) {
                return createBindingGroup4(component, view, index, tag);
            }
        }
        // This is reached for an index of 0 (a layout unknown here) or a group above 4. A null
        // result tells the caller this mapper built no binding for the layout.
        return null;
    }

    @Override
    public int getLayoutId(String s) {
        // This is method number 85. The patched result is unboxed from Integer on return.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 85,
                new Class[]{String.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A null name returns 0 before the map lookup. 0 is also what an unknown name returns, so
        // the caller cannot tell the two apart.
        if (s == null) {
            return 0;
        }
        // Keys are the same tag strings the group methods compare. Example:
        // "layout/item_user_song_0" gives R.layout.item_user_song, and "layout/item_user_song"
        // without the "_0" gives null and so 0.
        Integer integer = LayoutIdLookup.LAYOUT_IDS.get(s);
        return integer != null ? integer.intValue() : 0;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int i) {
        // This is method number 84, the overload for a layout whose binding spans several root
        // views.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{component, views, new Integer(i)}, this,
                changeQuickRedirect, false, 84, new Class[]{DataBindingComponent.class, View[].class, int.class},
                ViewDataBinding.class);
        if (result.isSupported) {
            return (ViewDataBinding) result.result;
        }
        // The conditions are evaluated in order. A null or empty array stops before views[0] is
        // read, and a layout absent from layoutGroups stops before its tag is checked.
        if (views != null && views.length != 0 && layoutGroups.get(i) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Every call that does not throw ends here with null, so none of this module's layouts is
        // bound from a view array.
        return null;
    }

    /**
     * Holds the names of the binding variables, indexed by BR id. convertBrIdToString reads it.
     */
    public static class BrIdStrings {
        /**
         * The initial capacity of 4 matches the four ids, 0 to 3.
         */
        static final SparseArray<String> VARIABLE_NAMES = new SparseArray<>(4);
        static {
            // Id 0 is named "_all". The names for ids 1 to 3 are what convertBrIdToString returns
            // for those ids.
            BrIdStrings.VARIABLE_NAMES.put(0, "_all");
            BrIdStrings.VARIABLE_NAMES.put(1, "item");
            BrIdStrings.VARIABLE_NAMES.put(2, "itemClick");
            BrIdStrings.VARIABLE_NAMES.put(3, "vm");
        }

        /**
         * The private constructor keeps this class from being instantiated; only its static map is
         * used.
         */
        private BrIdStrings() {
        }
    static {
      VARIABLE_NAMES.put(0, "_all");
      VARIABLE_NAMES.put(1, "item");
      VARIABLE_NAMES.put(2, "itemClick");
      VARIABLE_NAMES.put(3, "vm");
    }
    }

    /**
     * Maps each layout's tag string to its resource id, the reverse of what getDataBinder reads
     * from a view. getLayoutId reads it.
     */
    public static class LayoutIdLookup {
        /**
         * 219 is only an initial capacity. HashMap grows as needed, so more entries would still
         * fit.
         */
        static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>(219);
    static {
        // The key is the same string createBindingGroup0's first case compares with the view's
        // tag, and the value is the resource id that layoutGroups maps to index 1.
        LAYOUT_IDS.put("layout/activity_demo_vm_0", R.layout.activity_demo_vm);
        LAYOUT_IDS.put("layout/activity_echo_valley_0", R.layout.activity_echo_valley);
        LAYOUT_IDS.put("layout/activity_exclusive_space_0", R.layout.activity_exclusive_space);
        LAYOUT_IDS.put("layout/activity_gallery_preview_0", R.layout.activity_gallery_preview);
        LAYOUT_IDS.put("layout/activity_gex_label_0", R.layout.activity_gex_label);
        LAYOUT_IDS.put("layout/activity_half_browser_0", R.layout.activity_half_browser);
        LAYOUT_IDS.put("layout/activity_mine_more_0", R.layout.activity_mine_more);
        LAYOUT_IDS.put("layout/activity_ndj_rule_0", R.layout.activity_ndj_rule);
        LAYOUT_IDS.put("layout/activity_phone_binding_0", R.layout.activity_phone_binding);
        LAYOUT_IDS.put("layout/activity_send_gift_wish_0", R.layout.activity_send_gift_wish);
        LAYOUT_IDS.put("layout/activity_set_gift_wish_0", R.layout.activity_set_gift_wish);
        LAYOUT_IDS.put("layout/activity_verify_old_phone_0", R.layout.activity_verify_old_phone);
        LAYOUT_IDS.put("layout/activity_yong_mode_trigger_dialog_0", R.layout.activity_yong_mode_trigger_dialog);
        LAYOUT_IDS.put("layout/dialog_ai_diversion_cp_match_0", R.layout.dialog_ai_diversion_cp_match);
        LAYOUT_IDS.put("layout/dialog_ai_diversion_relation_card_0", R.layout.dialog_ai_diversion_relation_card);
        LAYOUT_IDS.put("layout/dialog_ai_diversion_room_lover_0", R.layout.dialog_ai_diversion_room_lover);
        LAYOUT_IDS.put("layout/dialog_ai_diversion_room_player_0", R.layout.dialog_ai_diversion_room_player);
        LAYOUT_IDS.put("layout/dialog_ai_qa_0", R.layout.dialog_ai_qa);
        LAYOUT_IDS.put("layout/dialog_ai_room_invite_0", R.layout.dialog_ai_room_invite);
        LAYOUT_IDS.put("layout/dialog_bbs_cover_floor_got_reward_0", R.layout.dialog_bbs_cover_floor_got_reward);
        LAYOUT_IDS.put("layout/dialog_bbs_game_card_0", R.layout.dialog_bbs_game_card);
        LAYOUT_IDS.put("layout/dialog_bbs_group_invite_0", R.layout.dialog_bbs_group_invite);
        LAYOUT_IDS.put("layout/dialog_break_up_lover_0", R.layout.dialog_break_up_lover);
        LAYOUT_IDS.put("layout/dialog_break_up_more_than_one_lover_0", R.layout.dialog_break_up_more_than_one_lover);
        LAYOUT_IDS.put("layout/dialog_choose_state_part2_0", R.layout.dialog_choose_state_part2);
        LAYOUT_IDS.put("layout/dialog_choose_status_purple_0", R.layout.dialog_choose_status_purple);
        LAYOUT_IDS.put("layout/dialog_cp_space_create_album_0", R.layout.dialog_cp_space_create_album);
        LAYOUT_IDS.put("layout/dialog_cp_voice_match_buy_cards_success_0", R.layout.dialog_cp_voice_match_buy_cards_success);
        LAYOUT_IDS.put("layout/dialog_cp_voice_match_package_0", R.layout.dialog_cp_voice_match_package);
        LAYOUT_IDS.put("layout/dialog_cp_voice_match_recharge_record_0", R.layout.dialog_cp_voice_match_recharge_record);
        LAYOUT_IDS.put("layout/dialog_fish_pond_kick_out_0", R.layout.dialog_fish_pond_kick_out);
        LAYOUT_IDS.put("layout/dialog_fleet_invite_join_0", R.layout.dialog_fleet_invite_join);
        LAYOUT_IDS.put("layout/dialog_fleet_play_comment_0", R.layout.dialog_fleet_play_comment);
        LAYOUT_IDS.put("layout/dialog_friendship_tree_relation_0", R.layout.dialog_friendship_tree_relation);
        LAYOUT_IDS.put("layout/dialog_game_edit_lane_0", R.layout.dialog_game_edit_lane);
        LAYOUT_IDS.put("layout/dialog_game_edit_rank_0", R.layout.dialog_game_edit_rank);
        LAYOUT_IDS.put("layout/dialog_game_edit_server_0", R.layout.dialog_game_edit_server);
        LAYOUT_IDS.put("layout/dialog_game_edit_tag_0", R.layout.dialog_game_edit_tag);
        LAYOUT_IDS.put("layout/dialog_gift_box_0", R.layout.dialog_gift_box);
        LAYOUT_IDS.put("layout/dialog_gift_box_result_0", R.layout.dialog_gift_box_result);
        LAYOUT_IDS.put("layout/dialog_gift_box_result_new_0", R.layout.dialog_gift_box_result_new);
        LAYOUT_IDS.put("layout/dialog_gift_double_send_0", R.layout.dialog_gift_double_send);
        LAYOUT_IDS.put("layout/dialog_gift_freeze_tip_0", R.layout.dialog_gift_freeze_tip);
        LAYOUT_IDS.put("layout/dialog_gift_heart_connect_0", R.layout.dialog_gift_heart_connect);
        LAYOUT_IDS.put("layout/dialog_gift_heart_connect_receive_0", R.layout.dialog_gift_heart_connect_receive);
        LAYOUT_IDS.put("layout/dialog_gift_heart_connect_receive_result_0", R.layout.dialog_gift_heart_connect_receive_result);
        LAYOUT_IDS.put("layout/dialog_gift_pair_matching_card_0", R.layout.dialog_gift_pair_matching_card);
        LAYOUT_IDS.put("layout/dialog_gift_pair_matching_rebate_reject_0", R.layout.dialog_gift_pair_matching_rebate_reject);
        LAYOUT_IDS.put("layout/dialog_gift_pair_matching_receive_0", R.layout.dialog_gift_pair_matching_receive);
        // dialog_gift_scrawl holds index 50 in layoutGroups, the last one handled by
        // createBindingGroup0. This map has no groups and simply lists every layout.
        LAYOUT_IDS.put("layout/dialog_gift_scrawl_0", R.layout.dialog_gift_scrawl);
        // dialog_gift_voucher holds index 51, the first one handled by createBindingGroup1. Its
        // key matches the tag that case compares.
        LAYOUT_IDS.put("layout/dialog_gift_voucher_0", R.layout.dialog_gift_voucher);
        LAYOUT_IDS.put("layout/dialog_gold_teacher_allocation_contribution_0", R.layout.dialog_gold_teacher_allocation_contribution);
        LAYOUT_IDS.put("layout/dialog_guide_into_anonymous_dating_room_dialog_0", R.layout.dialog_guide_into_anonymous_dating_room_dialog);
        LAYOUT_IDS.put("layout/dialog_heart_contract_send_remarry_0", R.layout.dialog_heart_contract_send_remarry);
        LAYOUT_IDS.put("layout/dialog_into_room_input_pwd_0", R.layout.dialog_into_room_input_pwd);
        LAYOUT_IDS.put("layout/dialog_invite_order_0", R.layout.dialog_invite_order);
        LAYOUT_IDS.put("layout/dialog_invite_you_become_great_0", R.layout.dialog_invite_you_become_great);
        LAYOUT_IDS.put("layout/dialog_limited_time_black_market_package_0", R.layout.dialog_limited_time_black_market_package);
        LAYOUT_IDS.put("layout/dialog_limited_time_black_market_package_result_0", R.layout.dialog_limited_time_black_market_package_result);
        LAYOUT_IDS.put("layout/dialog_limited_time_black_market_package_rule_0", R.layout.dialog_limited_time_black_market_package_rule);
        LAYOUT_IDS.put("layout/dialog_limited_time_gold_jar_0", R.layout.dialog_limited_time_gold_jar);
        LAYOUT_IDS.put("layout/dialog_limited_time_gold_jar_rule_0", R.layout.dialog_limited_time_gold_jar_rule);
        LAYOUT_IDS.put("layout/dialog_limited_time_speed_card_sell_0", R.layout.dialog_limited_time_speed_card_sell);
        LAYOUT_IDS.put("layout/dialog_limited_time_speed_card_sell_result_0", R.layout.dialog_limited_time_speed_card_sell_result);
        LAYOUT_IDS.put("layout/dialog_limited_time_speed_card_sell_rule_0", R.layout.dialog_limited_time_speed_card_sell_rule);
        LAYOUT_IDS.put("layout/dialog_limited_time_voice_gift_pack_0", R.layout.dialog_limited_time_voice_gift_pack);
        LAYOUT_IDS.put("layout/dialog_lovers_batch_pull_black_0", R.layout.dialog_lovers_batch_pull_black);
        LAYOUT_IDS.put("layout/dialog_main_new_user_seven_day_sign_0", R.layout.dialog_main_new_user_seven_day_sign);
        LAYOUT_IDS.put("layout/dialog_main_re_back_0", R.layout.dialog_main_re_back);
        LAYOUT_IDS.put("layout/dialog_message_party_exposure_pay_0", R.layout.dialog_message_party_exposure_pay);
        LAYOUT_IDS.put("layout/dialog_message_party_reward_pay_0", R.layout.dialog_message_party_reward_pay);
        LAYOUT_IDS.put("layout/dialog_mystery_main_setting_0", R.layout.dialog_mystery_main_setting);
        LAYOUT_IDS.put("layout/dialog_navigator_summon_0", R.layout.dialog_navigator_summon);
        LAYOUT_IDS.put("layout/dialog_new_user_guide_first_0", R.layout.dialog_new_user_guide_first);
        LAYOUT_IDS.put("layout/dialog_new_user_task_over_0", R.layout.dialog_new_user_task_over);
        LAYOUT_IDS.put("layout/dialog_new_user_task_sign_reward_0", R.layout.dialog_new_user_task_sign_reward);
        LAYOUT_IDS.put("layout/dialog_noble_gift_receive_0", R.layout.dialog_noble_gift_receive);
        LAYOUT_IDS.put("layout/dialog_old_friend_recall_0", R.layout.dialog_old_friend_recall);
        LAYOUT_IDS.put("layout/dialog_old_friend_recall_success_0", R.layout.dialog_old_friend_recall_success);
        LAYOUT_IDS.put("layout/dialog_one_key_send_gift_0", R.layout.dialog_one_key_send_gift);
        LAYOUT_IDS.put("layout/dialog_permission_deny_0", R.layout.dialog_permission_deny);
        LAYOUT_IDS.put("layout/dialog_permission_pre_0", R.layout.dialog_permission_pre);
        LAYOUT_IDS.put("layout/dialog_person_marry_card_change_0", R.layout.dialog_person_marry_card_change);
        LAYOUT_IDS.put("layout/dialog_pk_gift_voucher_0", R.layout.dialog_pk_gift_voucher);
        LAYOUT_IDS.put("layout/dialog_recharge_reward_send_out_0", R.layout.dialog_recharge_reward_send_out);
        LAYOUT_IDS.put("layout/dialog_recommend_fleet_join_0", R.layout.dialog_recommend_fleet_join);
        LAYOUT_IDS.put("layout/dialog_relation_bottle_require_0", R.layout.dialog_relation_bottle_require);
        LAYOUT_IDS.put("layout/dialog_relation_find_require_0", R.layout.dialog_relation_find_require);
        LAYOUT_IDS.put("layout/dialog_relation_gift_package_0", R.layout.dialog_relation_gift_package);
        LAYOUT_IDS.put("layout/dialog_relation_re_back_invite_0", R.layout.dialog_relation_re_back_invite);
        LAYOUT_IDS.put("layout/dialog_relation_request_receive_0", R.layout.dialog_relation_request_receive);
        LAYOUT_IDS.put("layout/dialog_relation_upgrade_fail_0", R.layout.dialog_relation_upgrade_fail);
        LAYOUT_IDS.put("layout/dialog_relation_upgrade_get_material_0", R.layout.dialog_relation_upgrade_get_material);
        LAYOUT_IDS.put("layout/dialog_relation_upgrade_suc_0", R.layout.dialog_relation_upgrade_suc);
        LAYOUT_IDS.put("layout/dialog_room_boss_pre_orders_0", R.layout.dialog_room_boss_pre_orders);
        LAYOUT_IDS.put("layout/dialog_room_marry_exchange_rings_0", R.layout.dialog_room_marry_exchange_rings);
        LAYOUT_IDS.put("layout/dialog_room_marry_oath_0", R.layout.dialog_room_marry_oath);
        LAYOUT_IDS.put("layout/dialog_room_marry_receive_certificate_0", R.layout.dialog_room_marry_receive_certificate);
        LAYOUT_IDS.put("layout/dialog_room_micro_name_edit_0", R.layout.dialog_room_micro_name_edit);
        LAYOUT_IDS.put("layout/dialog_room_micro_name_set_0", R.layout.dialog_room_micro_name_set);
        LAYOUT_IDS.put("layout/dialog_room_party_invite_0", R.layout.dialog_room_party_invite);
        LAYOUT_IDS.put("layout/dialog_room_playmate_master_invite_0", R.layout.dialog_room_playmate_master_invite);
        LAYOUT_IDS.put("layout/dialog_room_seat_game_edit_0", R.layout.dialog_room_seat_game_edit);
        LAYOUT_IDS.put("layout/dialog_room_voice_match_system_check_0", R.layout.dialog_room_voice_match_system_check);
        LAYOUT_IDS.put("layout/dialog_send_impression_sign_0", R.layout.dialog_send_impression_sign);
        LAYOUT_IDS.put("layout/dialog_show_image_dialog_0", R.layout.dialog_show_image_dialog);
        LAYOUT_IDS.put("layout/dialog_singer_recommend_card_0", R.layout.dialog_singer_recommend_card);
        LAYOUT_IDS.put("layout/dialog_soul_match_become_friend_0", R.layout.dialog_soul_match_become_friend);
        LAYOUT_IDS.put("layout/dialog_soul_match_qa_0", R.layout.dialog_soul_match_qa);
        LAYOUT_IDS.put("layout/dialog_speed_card_free_get_0", R.layout.dialog_speed_card_free_get);
        LAYOUT_IDS.put("layout/dialog_stage_performance_ani_0", R.layout.dialog_stage_performance_ani);
        LAYOUT_IDS.put("layout/dialog_stage_performance_show_0", R.layout.dialog_stage_performance_show);
        LAYOUT_IDS.put("layout/dialog_super_work_0", R.layout.dialog_super_work);
        LAYOUT_IDS.put("layout/dialog_super_work_record_0", R.layout.dialog_super_work_record);
        LAYOUT_IDS.put("layout/dialog_system_fleet_invite_0", R.layout.dialog_system_fleet_invite);
        LAYOUT_IDS.put("layout/dialog_system_score_b_dialog_0", R.layout.dialog_system_score_b_dialog);
        LAYOUT_IDS.put("layout/dialog_system_score_b_full_star_0", R.layout.dialog_system_score_b_full_star);
        LAYOUT_IDS.put("layout/dialog_treasure_explain_0", R.layout.dialog_treasure_explain);
        LAYOUT_IDS.put("layout/dialog_ts_accept_apprentices_edit_day_0", R.layout.dialog_ts_accept_apprentices_edit_day);
        LAYOUT_IDS.put("layout/dialog_ts_apprenticeship_0", R.layout.dialog_ts_apprenticeship);
        // Example: getLayoutId("layout/dialog_ts_break_0") returns R.layout.dialog_ts_break, and
        // that id leads back through layoutGroups to index 121 and the case checking this same
        // string.
        LAYOUT_IDS.put("layout/dialog_ts_break_0", R.layout.dialog_ts_break);
        LAYOUT_IDS.put("layout/dialog_ts_choose_contribution_type_0", R.layout.dialog_ts_choose_contribution_type);
        LAYOUT_IDS.put("layout/dialog_ts_choose_refuse_reason_0", R.layout.dialog_ts_choose_refuse_reason);
        LAYOUT_IDS.put("layout/dialog_ts_form_relation_0", R.layout.dialog_ts_form_relation);
        LAYOUT_IDS.put("layout/dialog_ts_master_upgrade_level_0", R.layout.dialog_ts_master_upgrade_level);
        LAYOUT_IDS.put("layout/dialog_user_banner_0", R.layout.dialog_user_banner);
        LAYOUT_IDS.put("layout/dialog_user_relation_change_show_top_0", R.layout.dialog_user_relation_change_show_top);
        LAYOUT_IDS.put("layout/dialog_user_relation_upgrade_0", R.layout.dialog_user_relation_upgrade);
        LAYOUT_IDS.put("layout/dialog_user_remarry_0", R.layout.dialog_user_remarry);
        LAYOUT_IDS.put("layout/dialog_user_request_become_friend_0", R.layout.dialog_user_request_become_friend);
        LAYOUT_IDS.put("layout/dialog_user_skill_card_0", R.layout.dialog_user_skill_card);
        LAYOUT_IDS.put("layout/dialog_user_skill_card_type_0", R.layout.dialog_user_skill_card_type);
        LAYOUT_IDS.put("layout/dialog_venus_cp_choose_0", R.layout.dialog_venus_cp_choose);
        LAYOUT_IDS.put("layout/dialog_voice_match_finish_invite_0", R.layout.dialog_voice_match_finish_invite);
        LAYOUT_IDS.put("layout/dialog_voice_match_other_used_continue_time_card_0", R.layout.dialog_voice_match_other_used_continue_time_card);
        LAYOUT_IDS.put("layout/dialog_we_record_voice_0", R.layout.dialog_we_record_voice);
        LAYOUT_IDS.put("layout/exclusive_cp_value_0", R.layout.exclusive_cp_value);
        LAYOUT_IDS.put("layout/fragment_cp_voice_match_dating_0", R.layout.fragment_cp_voice_match_dating);
        LAYOUT_IDS.put("layout/fragment_cp_voice_match_package_child_0", R.layout.fragment_cp_voice_match_package_child);
        LAYOUT_IDS.put("layout/fragment_cp_zone_leave_message_0", R.layout.fragment_cp_zone_leave_message);
        LAYOUT_IDS.put("layout/fragment_cp_zone_notice_action_0", R.layout.fragment_cp_zone_notice_action);
        LAYOUT_IDS.put("layout/fragment_cp_zone_notice_interactive_message_0", R.layout.fragment_cp_zone_notice_interactive_message);
        LAYOUT_IDS.put("layout/fragment_cp_zone_recent_visitors_0", R.layout.fragment_cp_zone_recent_visitors);
        LAYOUT_IDS.put("layout/fragment_cp_zone_set_bg_0", R.layout.fragment_cp_zone_set_bg);
        LAYOUT_IDS.put("layout/fragment_current_play_friend_0", R.layout.fragment_current_play_friend);
        LAYOUT_IDS.put("layout/fragment_exclusive_space_0", R.layout.fragment_exclusive_space);
        LAYOUT_IDS.put("layout/fragment_gift_wish_rule_0", R.layout.fragment_gift_wish_rule);
        LAYOUT_IDS.put("layout/fragment_half_browser_0", R.layout.fragment_half_browser);
        LAYOUT_IDS.put("layout/fragment_limited_time_black_market_gift_0", R.layout.fragment_limited_time_black_market_gift);
        LAYOUT_IDS.put("layout/fragment_my_room_party_list_0", R.layout.fragment_my_room_party_list);
        LAYOUT_IDS.put("layout/fragment_new_user_task_info_0", R.layout.fragment_new_user_task_info);
        LAYOUT_IDS.put("layout/fragment_recharge_first_a_gift_0", R.layout.fragment_recharge_first_a_gift);
        LAYOUT_IDS.put("layout/fragment_relationship_card_0", R.layout.fragment_relationship_card);
        LAYOUT_IDS.put("layout/fragment_reward_0", R.layout.fragment_reward);
        // Each value is the R.layout id of the layout named in the key. When a layout is renamed,
        // the key string and the id have to change together. Otherwise the key no longer
        // matches the tag, or the value points at another entry.
        LAYOUT_IDS.put("layout/fragment_task_0", R.layout.fragment_task);
        LAYOUT_IDS.put("layout/fragment_voice_reward_0", R.layout.fragment_voice_reward);
        LAYOUT_IDS.put("layout/fragment_wish_list_info_0", R.layout.fragment_wish_list_info);
        LAYOUT_IDS.put("layout/include_zone_dynamic_bottom_common_0", R.layout.include_zone_dynamic_bottom_common);
        LAYOUT_IDS.put("layout/include_zone_dynamic_left_common_0", R.layout.include_zone_dynamic_left_common);
        LAYOUT_IDS.put("layout/include_zone_interactive_message_top_0", R.layout.include_zone_interactive_message_top);
        LAYOUT_IDS.put("layout/item_ai_qa_text_0", R.layout.item_ai_qa_text);
        LAYOUT_IDS.put("layout/item_auction_content_review_0", R.layout.item_auction_content_review);
        LAYOUT_IDS.put("layout/item_cp_voice_match_card_goods_0", R.layout.item_cp_voice_match_card_goods);
        LAYOUT_IDS.put("layout/item_cp_voice_match_continuous_recharge_0", R.layout.item_cp_voice_match_continuous_recharge);
        LAYOUT_IDS.put("layout/item_cp_voice_match_dating_card_0", R.layout.item_cp_voice_match_dating_card);
        LAYOUT_IDS.put("layout/item_cp_voice_match_fairy_card_0", R.layout.item_cp_voice_match_fairy_card);
        LAYOUT_IDS.put("layout/item_cp_voice_match_lover_experience_card_0", R.layout.item_cp_voice_match_lover_experience_card);
        LAYOUT_IDS.put("layout/item_cp_voice_match_package_child_0", R.layout.item_cp_voice_match_package_child);
        LAYOUT_IDS.put("layout/item_cp_voice_match_recharge_record_0", R.layout.item_cp_voice_match_recharge_record);
        LAYOUT_IDS.put("layout/item_cp_voice_match_shop_cards_0", R.layout.item_cp_voice_match_shop_cards);
        LAYOUT_IDS.put("layout/item_cp_voice_match_speed_card_0", R.layout.item_cp_voice_match_speed_card);
        LAYOUT_IDS.put("layout/item_cp_voice_match_vip_receve_card_0", R.layout.item_cp_voice_match_vip_receve_card);
        LAYOUT_IDS.put("layout/item_current_play_friend_0", R.layout.item_current_play_friend);
        LAYOUT_IDS.put("layout/item_exclusive_invite_card_0", R.layout.item_exclusive_invite_card);
        LAYOUT_IDS.put("layout/item_family_sign_user_0", R.layout.item_family_sign_user);
        LAYOUT_IDS.put("layout/item_feedback_0", R.layout.item_feedback);
        LAYOUT_IDS.put("layout/item_friendship_tree_relation_card_0", R.layout.item_friendship_tree_relation_card);
        LAYOUT_IDS.put("layout/item_gift_announcement_0", R.layout.item_gift_announcement);
        LAYOUT_IDS.put("layout/item_gift_box_gift_0", R.layout.item_gift_box_gift);
        LAYOUT_IDS.put("layout/item_gift_ddp_reward_0", R.layout.item_gift_ddp_reward);
        LAYOUT_IDS.put("layout/item_great_skill_type_0", R.layout.item_great_skill_type);
        LAYOUT_IDS.put("layout/item_limited_time_speed_card_sell_0", R.layout.item_limited_time_speed_card_sell);
        LAYOUT_IDS.put("layout/item_limited_time_voice_gift_pack_0", R.layout.item_limited_time_voice_gift_pack);
        LAYOUT_IDS.put("layout/item_my_room_party_type_0", R.layout.item_my_room_party_type);
        LAYOUT_IDS.put("layout/item_my_room_party_type2_0", R.layout.item_my_room_party_type2);
        LAYOUT_IDS.put("layout/item_my_room_party_type3_0", R.layout.item_my_room_party_type3);
        LAYOUT_IDS.put("layout/item_mysterious_black_market_package_result_0", R.layout.item_mysterious_black_market_package_result);
        LAYOUT_IDS.put("layout/item_new_user_task_0", R.layout.item_new_user_task);
        LAYOUT_IDS.put("layout/item_new_user_task_sign_award_0", R.layout.item_new_user_task_sign_award);
        LAYOUT_IDS.put("layout/item_nobel_gift_0", R.layout.item_nobel_gift);
        LAYOUT_IDS.put("layout/item_pick_star_record_0", R.layout.item_pick_star_record);
        LAYOUT_IDS.put("layout/item_pk_voucher_gift_0", R.layout.item_pk_voucher_gift);
        LAYOUT_IDS.put("layout/item_receive_exclusive_space_0", R.layout.item_receive_exclusive_space);
        LAYOUT_IDS.put("layout/item_record_exclusive_space_0", R.layout.item_record_exclusive_space);
        LAYOUT_IDS.put("layout/item_relation_bottle_require_0", R.layout.item_relation_bottle_require);
        LAYOUT_IDS.put("layout/item_relation_card_0", R.layout.item_relation_card);
        LAYOUT_IDS.put("layout/item_relation_card_top_0", R.layout.item_relation_card_top);
        LAYOUT_IDS.put("layout/item_relation_find_require_0", R.layout.item_relation_find_require);
        LAYOUT_IDS.put("layout/item_relation_upgrade_get_material_0", R.layout.item_relation_upgrade_get_material);
        LAYOUT_IDS.put("layout/item_relation_upgrade_suc_0", R.layout.item_relation_upgrade_suc);
        // item_super_work_material is index 201 in layoutGroups, the first layout handled by
        // createBindingGroup4.
        LAYOUT_IDS.put("layout/item_super_work_material_0", R.layout.item_super_work_material);
        LAYOUT_IDS.put("layout/item_super_work_record_0", R.layout.item_super_work_record);
        LAYOUT_IDS.put("layout/item_super_work_reward_0", R.layout.item_super_work_reward);
        LAYOUT_IDS.put("layout/item_super_work_synthesis_0", R.layout.item_super_work_synthesis);
        LAYOUT_IDS.put("layout/item_user_category_0", R.layout.item_user_category);
        LAYOUT_IDS.put("layout/item_user_friend_state_purple_0", R.layout.item_user_friend_state_purple);
        LAYOUT_IDS.put("layout/item_user_gift_title_0", R.layout.item_user_gift_title);
        LAYOUT_IDS.put("layout/item_user_label_0", R.layout.item_user_label);
        LAYOUT_IDS.put("layout/item_user_other_song_0", R.layout.item_user_other_song);
        LAYOUT_IDS.put("layout/item_user_relation_change_show_top_0", R.layout.item_user_relation_change_show_top);
        LAYOUT_IDS.put("layout/item_user_similar_state_purple_0", R.layout.item_user_similar_state_purple);
        LAYOUT_IDS.put("layout/item_user_song_0", R.layout.item_user_song);
        LAYOUT_IDS.put("layout/item_voice_reward_0", R.layout.item_voice_reward);
        LAYOUT_IDS.put("layout/item_wish_list_0", R.layout.item_wish_list);
        LAYOUT_IDS.put("layout/view_room_music_empty_0", R.layout.view_room_music_empty);
        LAYOUT_IDS.put("layout/view_room_naming_empty_0", R.layout.view_room_naming_empty);
        LAYOUT_IDS.put("layout/view_room_party_invite_birthday_0", R.layout.view_room_party_invite_birthday);
        LAYOUT_IDS.put("layout/view_room_party_invite_perform_0", R.layout.view_room_party_invite_perform);
        // This is the last of the 219 entries, matching the last put in layoutGroups and case 219
        // in createBindingGroup4.
        LAYOUT_IDS.put("layout/view_room_party_invite_wedding_0", R.layout.view_room_party_invite_wedding);
    }
    /**
     * The private constructor keeps this holder from being instantiated; callers use only
     * LAYOUT_IDS.
     */
    private LayoutIdLookup() {}
    }
  private static final int GROUP_INDEX_0 = 1;

}
