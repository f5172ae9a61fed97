/*
 * Maps this module's Android layout resources to their data-binding classes. A static
 * SparseIntArray turns each R.layout id into a local number from 1 to 114. getDataBinder splits
 * that number into three ranges of fifty and hands the root view to one of three private create
 * methods, which check the view's tag string and construct the matching binding. getLayoutId and
 * convertBrIdToString answer reverse lookups from two nested tables that are built on first use,
 * and collectDependencies names four other mappers. Every method first asks PatchProxy whether to
 * replace its body, and runs its own logic only when the proxy does not support the call.
 */
package me.gardavo.venus.module.lover;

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

import me.gardavo.venus.module.lover.databinding.ActivityCpIntroductionBindingImpl;
import me.gardavo.venus.module.lover.databinding.ActivityCpVoiceMatchLevelExplainBindingImpl;
import me.gardavo.venus.module.lover.databinding.ActivityCpVoiceMatchUnblockApplyBindingImpl;
import me.gardavo.venus.module.lover.databinding.ActivityDispatchMsgBindingImpl;
import me.gardavo.venus.module.lover.databinding.ActivityFirstMeetBindingImpl;
import me.gardavo.venus.module.lover.databinding.ActivityGiftEvolutionDetailBindingImpl;
import me.gardavo.venus.module.lover.databinding.ActivityGiftRankNewBindingImpl;
import me.gardavo.venus.module.lover.databinding.ActivityHeartContractBindingImpl;
import me.gardavo.venus.module.lover.databinding.ActivityHeartSignalSettingBindingImpl;
import me.gardavo.venus.module.lover.databinding.ActivityImpressionSignRankBindingImpl;
import me.gardavo.venus.module.lover.databinding.ActivityLoverLinkOrderBindingImpl;
import me.gardavo.venus.module.lover.databinding.ActivityMarriageMarketBindingImpl;
import me.gardavo.venus.module.lover.databinding.ActivityRelationFindBindingImpl;
import me.gardavo.venus.module.lover.databinding.ActivityRelationSquareBindingImpl;
import me.gardavo.venus.module.lover.databinding.ActivityTaskRewardBindingImpl;
import me.gardavo.venus.module.lover.databinding.ActivityTsAcceptApprenticeRequireHalfBindingImpl;
import me.gardavo.venus.module.lover.databinding.ActivityTsDiamondDetailsBindingImpl;
import me.gardavo.venus.module.lover.databinding.ActivityTsInheritBindingImpl;
import me.gardavo.venus.module.lover.databinding.ActivityTsInviteApprenticeBindingImpl;
import me.gardavo.venus.module.lover.databinding.ActivityTsMasterRankBindingImpl;
import me.gardavo.venus.module.lover.databinding.ActivityTsMyStudentChangeTimeBindingImpl;
import me.gardavo.venus.module.lover.databinding.ActivityTsPublishTalentsBindingImpl;
import me.gardavo.venus.module.lover.databinding.ActivityTsRequestBindingImpl;
import me.gardavo.venus.module.lover.databinding.ActivityTsSquareBindingImpl;
import me.gardavo.venus.module.lover.databinding.ActivityTsTaskContainerBindingImpl;
import me.gardavo.venus.module.lover.databinding.ActivityVenusAnnouncementBindingImpl;
import me.gardavo.venus.module.lover.databinding.ActivityVenusLoveHornBindingImpl;
import me.gardavo.venus.module.lover.databinding.ActivityVoiceRewardBindingImpl;
import me.gardavo.venus.module.lover.databinding.DialogDispatchMsgRuleBindingImpl;
import me.gardavo.venus.module.lover.databinding.DialogHeartContractBridePriceGetTypeBindingImpl;
import me.gardavo.venus.module.lover.databinding.DialogHeartContractSceneGetBindingImpl;
import me.gardavo.venus.module.lover.databinding.DialogLoverLinkInviteOrderBindingImpl;
import me.gardavo.venus.module.lover.databinding.DialogLoverLinkSendOrderDialogBindingImpl;
import me.gardavo.venus.module.lover.databinding.DialogMarriageChooseUserBindingImpl;
import me.gardavo.venus.module.lover.databinding.DialogMarriageModeChooseBindingImpl;
import me.gardavo.venus.module.lover.databinding.DialogRelationBottleBindingImpl;
import me.gardavo.venus.module.lover.databinding.DialogRelationSquareRewardBindingImpl;
import me.gardavo.venus.module.lover.databinding.DialogRelationSquareRuleBindingImpl;
import me.gardavo.venus.module.lover.databinding.DialogTsAcqApprenticeRewardStepBindingImpl;
import me.gardavo.venus.module.lover.databinding.FragmentDispatchMsgChatBindingImpl;
import me.gardavo.venus.module.lover.databinding.FragmentDispatchMsgRequestBindingImpl;
import me.gardavo.venus.module.lover.databinding.FragmentGiftCharmBindingImpl;
import me.gardavo.venus.module.lover.databinding.FragmentGiftTreasureBindingImpl;
import me.gardavo.venus.module.lover.databinding.FragmentHeartContractHoldMarryBindingImpl;
import me.gardavo.venus.module.lover.databinding.FragmentHeartContractMarriedBindingImpl;
import me.gardavo.venus.module.lover.databinding.FragmentHeartContractStageBindingImpl;
import me.gardavo.venus.module.lover.databinding.FragmentHeartContractUnMarryBindingImpl;
import me.gardavo.venus.module.lover.databinding.FragmentMarriageMarketChildBindingImpl;
import me.gardavo.venus.module.lover.databinding.FragmentRankListChildBindingImpl;
import me.gardavo.venus.module.lover.databinding.FragmentRankingListBindingImpl;
import me.gardavo.venus.module.lover.databinding.FragmentRelationLevelRankBindingImpl;
import me.gardavo.venus.module.lover.databinding.FragmentRelationRankBindingImpl;
import me.gardavo.venus.module.lover.databinding.FragmentRelationSquareChildBindingImpl;
import me.gardavo.venus.module.lover.databinding.FragmentTSSquareChildBindingImpl;
import me.gardavo.venus.module.lover.databinding.FragmentTsAcceptApprenticeRequireBindingImpl;
import me.gardavo.venus.module.lover.databinding.FragmentTsMySectBindingImpl;
import me.gardavo.venus.module.lover.databinding.FragmentTsMyStudentListBindingImpl;
import me.gardavo.venus.module.lover.databinding.FragmentTsRequestListBindingImpl;
import me.gardavo.venus.module.lover.databinding.FragmentTsSquareListBindingImpl;
import me.gardavo.venus.module.lover.databinding.FragmentTsSquareRecommendBindingImpl;
import me.gardavo.venus.module.lover.databinding.FragmentTsTaskBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemDispatchMsgChatBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemDispatchMsgRequestBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemFirstMeetFriendBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemGiftEvolutionDetailBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemHeartContractBridePriceBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemHeartContractBridePriceGetTypeBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemHeartContractKnowTaskBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemHeartContractUnMarryBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemHeartSignalRecordBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemHeartSignalRecordsEmptyBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemHeartSignalRecordsTitleBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemImpressionSignRankBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemImpressionSignRankTop3BindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemMarriageChooseUserBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemMarriageMarketChildBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemRankListChildBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemRelationFindBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemRelationFindEmptyBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemRelationFindTitleBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemRelationLevelRank0BindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemRelationLevelRank12BindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemRelationLevelRankBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemRelationSquareBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemRelationSquareEmptyBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemRelationSquareTopBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemRewardBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemRewardTitleBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemTaskBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemTaskEmptyBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemTsDiamondDetailsBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemTsInheritEmptyBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemTsInheritTitleBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemTsInheritTopUserBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemTsInheritUserGuestBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemTsInheritUserMainBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemTsInviteApprenticeBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemTsMasterRankBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemTsMasterRankTopBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemTsMyStudentListBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemTsRequestListBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemTsSectBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemTsSectEmptyBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemTsSectTeacherBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemTsSectTitleBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemTsSquareFindApprenticesBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemTsSquareRecommendBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemTsSquareSearchBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemTsTaskBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemTsTaskTitleBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemVenusAnnouncementHeadBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemVenusAnnouncementSendGiftBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemVenusLoveHornBindingImpl;
import me.gardavo.venus.module.lover.databinding.ItemVoiceRewardBindingImpl;

/**
 * Holds no instance state: every table it reads is static and filled once during class
 * initialization, so all instances answer alike. Three things must stay in step for each layout:
 * the local number in LAYOUT_ID_BY_TAG_MAP, the LAYOUT_ constant used as a case label, and the tag
 * string checked inside that case. If they disagree, getDataBinder returns null or throws instead
 * of building a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Passed to every PatchProxy.proxy call in this class. Nothing in this class assigns it. For
   * each call, the proxy's isSupported flag decides whether the method returns the proxy's result
   * or runs its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Local layout numbers run from 1 to 114 with no gaps. The declarations start at 11, and the
   * values 1 through 10 come after LAYOUT_ITEMVOICEREWARD, so read them by value rather than by
   * position. Each number must equal the value put into LAYOUT_ID_BY_TAG_MAP for the same layout,
   * because the static block writes literal numbers rather than these names.
   */
  private static final int LAYOUT_ACTIVITYLOVERLINKORDER = 11;
  private static final int LAYOUT_ACTIVITYMARRIAGEMARKET = 12;
  private static final int LAYOUT_ACTIVITYRELATIONFIND = 13;
  private static final int LAYOUT_ACTIVITYRELATIONSQUARE = 14;
  private static final int LAYOUT_ACTIVITYTASKREWARD = 15;
  private static final int LAYOUT_ACTIVITYTSACCEPTAPPRENTICEREQUIREHALF = 16;
  private static final int LAYOUT_ACTIVITYTSDIAMONDDETAILS = 17;
  private static final int LAYOUT_ACTIVITYTSINHERIT = 18;
  private static final int LAYOUT_ACTIVITYTSINVITEAPPRENTICE = 19;
  private static final int LAYOUT_ACTIVITYTSMASTERRANK = 20;
  private static final int LAYOUT_ACTIVITYTSMYSTUDENTCHANGETIME = 21;
  private static final int LAYOUT_ACTIVITYTSPUBLISHTALENTS = 22;
  private static final int LAYOUT_ACTIVITYTSREQUEST = 23;
  private static final int LAYOUT_ACTIVITYTSSQUARE = 24;
  private static final int LAYOUT_ACTIVITYTSTASKCONTAINER = 25;
  private static final int LAYOUT_ACTIVITYVENUSANNOUNCEMENT = 26;
  private static final int LAYOUT_ACTIVITYVENUSLOVEHORN = 27;
  private static final int LAYOUT_ACTIVITYVOICEREWARD = 28;
  /**
   * The dialog_ layouts take 29 to 39, all inside the first group of fifty, so
   * createActivityDialogFragmentBinding handles them.
   */
  private static final int LAYOUT_DIALOGDISPATCHMSGRULE = 29;
  private static final int LAYOUT_DIALOGHEARTCONTRACTBRIDEPRICEGETTYPE = 30;
  private static final int LAYOUT_DIALOGHEARTCONTRACTSCENEGET = 31;
  private static final int LAYOUT_DIALOGLOVERLINKINVITEORDER = 32;
  private static final int LAYOUT_DIALOGLOVERLINKSENDORDERDIALOG = 33;
  private static final int LAYOUT_DIALOGMARRIAGECHOOSEUSER = 34;
  private static final int LAYOUT_DIALOGMARRIAGEMODECHOOSE = 35;
  private static final int LAYOUT_DIALOGRELATIONBOTTLE = 36;
  private static final int LAYOUT_DIALOGRELATIONSQUAREREWARD = 37;
  private static final int LAYOUT_DIALOGRELATIONSQUARERULE = 38;
  private static final int LAYOUT_DIALOGTSACQAPPRENTICEREWARDSTEP = 39;
  /**
   * The fragment_ layouts take 40 to 61 and straddle the first two groups at the 50/51 boundary,
   * so they are split across two create methods.
   */
  private static final int LAYOUT_FRAGMENTDISPATCHMSGCHAT = 40;
  private static final int LAYOUT_FRAGMENTDISPATCHMSGREQUEST = 41;
  private static final int LAYOUT_FRAGMENTGIFTCHARM = 42;
  private static final int LAYOUT_FRAGMENTGIFTTREASURE = 43;
  private static final int LAYOUT_FRAGMENTHEARTCONTRACTHOLDMARRY = 44;
  private static final int LAYOUT_FRAGMENTHEARTCONTRACTMARRIED = 45;
  private static final int LAYOUT_FRAGMENTHEARTCONTRACTSTAGE = 46;
  private static final int LAYOUT_FRAGMENTHEARTCONTRACTUNMARRY = 47;
  private static final int LAYOUT_FRAGMENTMARRIAGEMARKETCHILD = 48;
  private static final int LAYOUT_FRAGMENTRANKLISTCHILD = 49;
  /**
   * 50 is the top of the first group: (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTRANKINGLIST = 50;
  /**
   * 51 opens the second group: (51 - 1) / 50 = 1, so from here on bindings come from
   * createFragmentItemBinding.
   */
  private static final int LAYOUT_FRAGMENTRELATIONLEVELRANK = 51;
  private static final int LAYOUT_FRAGMENTRELATIONRANK = 52;
  private static final int LAYOUT_FRAGMENTRELATIONSQUARECHILD = 53;
  /**
   * Value 54. The constant joins the letters, but the resource and tag spell them as
   * fragment_t_s_square_child.
   */
  private static final int LAYOUT_FRAGMENTTSSQUARECHILD = 54;
  private static final int LAYOUT_FRAGMENTTSACCEPTAPPRENTICEREQUIRE = 55;
  private static final int LAYOUT_FRAGMENTTSMYSECT = 56;
  private static final int LAYOUT_FRAGMENTTSMYSTUDENTLIST = 57;
  private static final int LAYOUT_FRAGMENTTSREQUESTLIST = 58;
  private static final int LAYOUT_FRAGMENTTSSQUARELIST = 59;
  private static final int LAYOUT_FRAGMENTTSSQUARERECOMMEND = 60;
  private static final int LAYOUT_FRAGMENTTSTASK = 61;
  /**
   * The item_ layouts take 62 to 114. They are split between the second group (62 to 100) and the
   * third (101 to 114), so their prefix does not decide which create method builds them.
   */
  private static final int LAYOUT_ITEMDISPATCHMSGCHAT = 62;
  private static final int LAYOUT_ITEMDISPATCHMSGREQUEST = 63;
  private static final int LAYOUT_ITEMFIRSTMEETFRIEND = 64;
  private static final int LAYOUT_ITEMGIFTEVOLUTIONDETAIL = 65;
  private static final int LAYOUT_ITEMHEARTCONTRACTBRIDEPRICE = 66;
  private static final int LAYOUT_ITEMHEARTCONTRACTBRIDEPRICEGETTYPE = 67;
  private static final int LAYOUT_ITEMHEARTCONTRACTKNOWTASK = 68;
  private static final int LAYOUT_ITEMHEARTCONTRACTUNMARRY = 69;
  private static final int LAYOUT_ITEMHEARTSIGNALRECORD = 70;
  private static final int LAYOUT_ITEMHEARTSIGNALRECORDSEMPTY = 71;
  private static final int LAYOUT_ITEMHEARTSIGNALRECORDSTITLE = 72;
  private static final int LAYOUT_ITEMIMPRESSIONSIGNRANK = 73;
  private static final int LAYOUT_ITEMIMPRESSIONSIGNRANKTOP3 = 74;
  private static final int LAYOUT_ITEMMARRIAGECHOOSEUSER = 75;
  private static final int LAYOUT_ITEMMARRIAGEMARKETCHILD = 76;
  private static final int LAYOUT_ITEMRANKLISTCHILD = 77;
  private static final int LAYOUT_ITEMRELATIONFIND = 78;
  private static final int LAYOUT_ITEMRELATIONFINDEMPTY = 79;
  private static final int LAYOUT_ITEMRELATIONFINDTITLE = 80;
  private static final int LAYOUT_ITEMRELATIONLEVELRANK = 81;
  private static final int LAYOUT_ITEMRELATIONLEVELRANK0 = 82;
  /**
   * Value 83. The constant drops the underscore of rank1_2, while the resource name and tag keep
   * it.
   */
  private static final int LAYOUT_ITEMRELATIONLEVELRANK12 = 83;
  private static final int LAYOUT_ITEMRELATIONSQUARE = 84;
  private static final int LAYOUT_ITEMRELATIONSQUAREEMPTY = 85;
  private static final int LAYOUT_ITEMRELATIONSQUARETOP = 86;
  private static final int LAYOUT_ITEMREWARD = 87;
  private static final int LAYOUT_ITEMREWARDTITLE = 88;
  private static final int LAYOUT_ITEMTASK = 89;
  private static final int LAYOUT_ITEMTASKEMPTY = 90;
  private static final int LAYOUT_ITEMTSDIAMONDDETAILS = 91;
  private static final int LAYOUT_ITEMTSINHERITEMPTY = 92;
  private static final int LAYOUT_ITEMTSINHERITTITLE = 93;
  private static final int LAYOUT_ITEMTSINHERITTOPUSER = 94;
  private static final int LAYOUT_ITEMTSINHERITUSERGUEST = 95;
  private static final int LAYOUT_ITEMTSINHERITUSERMAIN = 96;
  private static final int LAYOUT_ITEMTSINVITEAPPRENTICE = 97;
  private static final int LAYOUT_ITEMTSMASTERRANK = 98;
  private static final int LAYOUT_ITEMTSMASTERRANKTOP = 99;
  /**
   * 100 is the last number of the second group: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMTSMYSTUDENTLIST = 100;
  /**
   * 101 opens the third group: (101 - 1) / 50 = 2, handled by createItemBinding.
   */
  private static final int LAYOUT_ITEMTSREQUESTLIST = 101;
  private static final int LAYOUT_ITEMTSSECT = 102;
  private static final int LAYOUT_ITEMTSSECTEMPTY = 103;
  private static final int LAYOUT_ITEMTSSECTTEACHER = 104;
  private static final int LAYOUT_ITEMTSSECTTITLE = 105;
  private static final int LAYOUT_ITEMTSSQUAREFINDAPPRENTICES = 106;
  private static final int LAYOUT_ITEMTSSQUARERECOMMEND = 107;
  private static final int LAYOUT_ITEMTSSQUARESEARCH = 108;
  private static final int LAYOUT_ITEMTSTASK = 109;
  private static final int LAYOUT_ITEMTSTASKTITLE = 110;
  private static final int LAYOUT_ITEMVENUSANNOUNCEMENTHEAD = 111;
  private static final int LAYOUT_ITEMVENUSANNOUNCEMENTSENDGIFT = 112;
  private static final int LAYOUT_ITEMVENUSLOVEHORN = 113;
  /**
   * 114 is the highest local number and equals the count of layouts in LAYOUT_ID_BY_TAG_MAP.
   */
  private static final int LAYOUT_ITEMVOICEREWARD = 114;
  /**
   * 1 is the lowest local number. Because no layout gets 0, a 0 from the table can mean "not
   * found".
   */
  private static final int LAYOUT_ACTIVITYCPINTRODUCTION = 1;
  private static final int LAYOUT_ACTIVITYCPVOICEMATCHLEVELEXPLAIN = 2;
  private static final int LAYOUT_ACTIVITYCPVOICEMATCHUNBLOCKAPPLY = 3;
  private static final int LAYOUT_ACTIVITYDISPATCHMSG = 4;
  private static final int LAYOUT_ACTIVITYFIRSTMEET = 5;
  private static final int LAYOUT_ACTIVITYGIFTEVOLUTIONDETAIL = 6;
  private static final int LAYOUT_ACTIVITYGIFTRANKNEW = 7;
  private static final int LAYOUT_ACTIVITYHEARTCONTRACT = 8;
  private static final int LAYOUT_ACTIVITYHEARTSIGNALSETTING = 9;
  private static final int LAYOUT_ACTIVITYIMPRESSIONSIGNRANK = 10;

  /**
   * Keyed by R.layout resource id, with values being the local numbers 1 to 114.
   * SparseIntArray.get returns 0 for a key it lacks, and no entry holds 0, so a 0 result always
   * means the layout has no binding handled here.
   */
  private static final SparseIntArray LAYOUT_ID_BY_TAG_MAP;

  static {
    // A capacity of 114 matches the 114 put calls below, one per layout.
    SparseIntArray map = new SparseIntArray(114);
    // Each put pairs a resource id with the same number as that layout's LAYOUT_ constant. For
    // example, activity_cp_introduction gets 1, matching LAYOUT_ACTIVITYCPINTRODUCTION. Keys go in
    // by ascending local number, not by resource id; SparseIntArray keeps its keys sorted itself,
    // so insertion order does not affect lookups.
    map.put(R.layout.activity_cp_introduction, 1);
    map.put(R.layout.activity_cp_voice_match_level_explain, 2);
    map.put(R.layout.activity_cp_voice_match_unblock_apply, 3);
    map.put(R.layout.activity_dispatch_msg, 4);
    // Number 5 is the only layout the View[] overload of getDataBinder has a case for. Both
    // overloads build ActivityFirstMeetBindingImpl from it.
    map.put(R.layout.activity_first_meet, 5);
    map.put(R.layout.activity_gift_evolution_detail, 6);
    map.put(R.layout.activity_gift_rank_new, 7);
    map.put(R.layout.activity_heart_contract, 8);
    map.put(R.layout.activity_heart_signal_setting, 9);
    map.put(R.layout.activity_impression_sign_rank, 10);
    // 11 is declared first among the constants above but is entered here in numeric order, after
    // 10.
    map.put(R.layout.activity_lover_link_order, 11);
    map.put(R.layout.activity_marriage_market, 12);
    map.put(R.layout.activity_relation_find, 13);
    map.put(R.layout.activity_relation_square, 14);
    map.put(R.layout.activity_task_reward, 15);
    map.put(R.layout.activity_ts_accept_apprentice_require_half, 16);
    map.put(R.layout.activity_ts_diamond_details, 17);
    map.put(R.layout.activity_ts_inherit, 18);
    map.put(R.layout.activity_ts_invite_apprentice, 19);
    map.put(R.layout.activity_ts_master_rank, 20);
    map.put(R.layout.activity_ts_my_student_change_time, 21);
    map.put(R.layout.activity_ts_publish_talents, 22);
    map.put(R.layout.activity_ts_request, 23);
    map.put(R.layout.activity_ts_square, 24);
    map.put(R.layout.activity_ts_task_container, 25);
    map.put(R.layout.activity_venus_announcement, 26);
    map.put(R.layout.activity_venus_love_horn, 27);
    map.put(R.layout.activity_voice_reward, 28);
    // The dialog_ entries start here at 29; they stay in group 0 because (29 - 1) / 50 = 0.
    map.put(R.layout.dialog_dispatch_msg_rule, 29);
    map.put(R.layout.dialog_heart_contract_bride_price_get_type, 30);
    map.put(R.layout.dialog_heart_contract_scene_get, 31);
    map.put(R.layout.dialog_lover_link_invite_order, 32);
    map.put(R.layout.dialog_lover_link_send_order_dialog, 33);
    map.put(R.layout.dialog_marriage_choose_user, 34);
    map.put(R.layout.dialog_marriage_mode_choose, 35);
    map.put(R.layout.dialog_relation_bottle, 36);
    map.put(R.layout.dialog_relation_square_reward, 37);
    map.put(R.layout.dialog_relation_square_rule, 38);
    map.put(R.layout.dialog_ts_acq_apprentice_reward_step, 39);
    // The fragment_ entries start at 40. Eleven of them, 40 to 50, fall in group 0.
    map.put(R.layout.fragment_dispatch_msg_chat, 40);
    map.put(R.layout.fragment_dispatch_msg_request, 41);
    map.put(R.layout.fragment_gift_charm, 42);
    map.put(R.layout.fragment_gift_treasure, 43);
    map.put(R.layout.fragment_heart_contract_hold_marry, 44);
    map.put(R.layout.fragment_heart_contract_married, 45);
    map.put(R.layout.fragment_heart_contract_stage, 46);
    map.put(R.layout.fragment_heart_contract_un_marry, 47);
    map.put(R.layout.fragment_marriage_market_child, 48);
    map.put(R.layout.fragment_rank_list_child, 49);
    // 50 is the last entry of group 0, so fragment_ranking_list is built by
    // createActivityDialogFragmentBinding, not with the other later fragments.
    map.put(R.layout.fragment_ranking_list, 50);
    // 51 starts group 1: (51 - 1) / 50 = 1. This and every later fragment_ layout goes to
    // createFragmentItemBinding.
    map.put(R.layout.fragment_relation_level_rank, 51);
    map.put(R.layout.fragment_relation_rank, 52);
    map.put(R.layout.fragment_relation_square_child, 53);
    // The resource is spelled fragment_t_s_square_child. Its tag therefore reads
    // layout/fragment_t_s_square_child_0, even though the class is
    // FragmentTSSquareChildBindingImpl.
    map.put(R.layout.fragment_t_s_square_child, 54);
    map.put(R.layout.fragment_ts_accept_apprentice_require, 55);
    map.put(R.layout.fragment_ts_my_sect, 56);
    map.put(R.layout.fragment_ts_my_student_list, 57);
    map.put(R.layout.fragment_ts_request_list, 58);
    map.put(R.layout.fragment_ts_square_list, 59);
    map.put(R.layout.fragment_ts_square_recommend, 60);
    map.put(R.layout.fragment_ts_task, 61);
    // The item_ entries start at 62, still in group 1 because (62 - 1) / 50 = 1.
    map.put(R.layout.item_dispatch_msg_chat, 62);
    map.put(R.layout.item_dispatch_msg_request, 63);
    map.put(R.layout.item_first_meet_friend, 64);
    map.put(R.layout.item_gift_evolution_detail, 65);
    map.put(R.layout.item_heart_contract_bride_price, 66);
    map.put(R.layout.item_heart_contract_bride_price_get_type, 67);
    map.put(R.layout.item_heart_contract_know_task, 68);
    map.put(R.layout.item_heart_contract_un_marry, 69);
    map.put(R.layout.item_heart_signal_record, 70);
    map.put(R.layout.item_heart_signal_records_empty, 71);
    map.put(R.layout.item_heart_signal_records_title, 72);
    map.put(R.layout.item_impression_sign_rank, 73);
    map.put(R.layout.item_impression_sign_rank_top3, 74);
    map.put(R.layout.item_marriage_choose_user, 75);
    map.put(R.layout.item_marriage_market_child, 76);
    map.put(R.layout.item_rank_list_child, 77);
    map.put(R.layout.item_relation_find, 78);
    map.put(R.layout.item_relation_find_empty, 79);
    map.put(R.layout.item_relation_find_title, 80);
    map.put(R.layout.item_relation_level_rank, 81);
    map.put(R.layout.item_relation_level_rank0, 82);
    // The resource keeps the underscore in rank1_2, which gives a tag ending rank1_2_0. The
    // trailing _0 is the shared suffix, not part of the name.
    map.put(R.layout.item_relation_level_rank1_2, 83);
    map.put(R.layout.item_relation_square, 84);
    map.put(R.layout.item_relation_square_empty, 85);
    map.put(R.layout.item_relation_square_top, 86);
    map.put(R.layout.item_reward, 87);
    map.put(R.layout.item_reward_title, 88);
    map.put(R.layout.item_task, 89);
    map.put(R.layout.item_task_empty, 90);
    map.put(R.layout.item_ts_diamond_details, 91);
    map.put(R.layout.item_ts_inherit_empty, 92);
    map.put(R.layout.item_ts_inherit_title, 93);
    map.put(R.layout.item_ts_inherit_top_user, 94);
    map.put(R.layout.item_ts_inherit_user_guest, 95);
    map.put(R.layout.item_ts_inherit_user_main, 96);
    map.put(R.layout.item_ts_invite_apprentice, 97);
    map.put(R.layout.item_ts_master_rank, 98);
    map.put(R.layout.item_ts_master_rank_top, 99);
    // 100 is the last number of group 1: (100 - 1) / 50 = 1.
    map.put(R.layout.item_ts_my_student_list, 100);
    // 101 moves to group 2: (101 - 1) / 50 = 2, so item_ts_request_list is built by
    // createItemBinding.
    map.put(R.layout.item_ts_request_list, 101);
    map.put(R.layout.item_ts_sect, 102);
    map.put(R.layout.item_ts_sect_empty, 103);
    map.put(R.layout.item_ts_sect_teacher, 104);
    map.put(R.layout.item_ts_sect_title, 105);
    map.put(R.layout.item_ts_square_find_apprentices, 106);
    map.put(R.layout.item_ts_square_recommend, 107);
    map.put(R.layout.item_ts_square_search, 108);
    map.put(R.layout.item_ts_task, 109);
    map.put(R.layout.item_ts_task_title, 110);
    map.put(R.layout.item_venus_announcement_head, 111);
    map.put(R.layout.item_venus_announcement_send_gift, 112);
    map.put(R.layout.item_venus_love_horn, 113);
    // 114 gives (114 - 1) / 50 = 2. Numbers up to 150 would still give 2. From 151 the quotient is
    // 3, which the switch in getDataBinder has no case for, so such a layout would fall through to
    // null.
    map.put(R.layout.item_voice_reward, 114);
    // The field is assigned only after the local array is complete, so the static final field
    // refers to the finished table.
    LAYOUT_ID_BY_TAG_MAP = map;
  }

  /**
   * Lists the mappers this module relies on: the base-adapters mapper and the DataBinderMapperImpl
   * of three other packages. Each call makes a new ArrayList and four new mapper instances, so
   * callers get their own list. Nothing here caches or removes duplicates.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // PatchProxy.proxy receives the argument array (empty here), this instance, the redirect
    // field, a false flag, a per-method constant, and the parameter and return types. The eight
    // methods of this class each pass a different constant, from 95751 to 95758. When the returned
    // isSupported is true, the proxy's result replaces the whole body below.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95758, new Class[0], List.class);
    if (proxyResult.isSupported) {
      // Generic erasure leaves this cast unchecked at runtime. A result holding elements of
      // another type fails only later, when an element is read as a DataBinderMapper.
      return (List<DataBinderMapper>) proxyResult.result;
    }
    // A capacity of 4 matches the four add calls that follow. The mappers appear in the list in
    // the order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.gardavo.venus.base.DataBinderMapperImpl());
    result.add(new me.gardavo.venus.lib.http.DataBinderMapperImpl());
    result.add(new me.prilatec.base.mvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout inflated as a single root view. The resource id is turned into
   * a local number; an id not in the table gives 0, and the method returns null without reading
   * the tag. For a known number, the view must carry a tag, and the number's group of fifty picks
   * the create method that compares the tag and constructs the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // layoutId is boxed with new Integer so it fits the Object[] argument array. The int.class
    // entry in the Class[] still records the parameter as a primitive.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{component, view, new Integer(layoutId)}, this, changeQuickRedirect, false, 95754, new Class[]{DataBindingComponent.class, View.class, int.class}, ViewDataBinding.class);
    if (proxyResult.isSupported) {
      return (ViewDataBinding) proxyResult.result;
    }
    // Example: if layoutId is R.layout.item_ts_task, the table gives 109. A resource id that this
    // table does not hold gives 0.
    int localizedLayoutId = LAYOUT_ID_BY_TAG_MAP.get(layoutId);
    // The > 0 test works because local numbers start at 1 and SparseIntArray.get returns 0 for a
    // missing key.
    if(localizedLayoutId > 0) {
      // The tag is read only for a known layout, so views of layouts not handled here never need a
      // tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag fails here with a RuntimeException rather than
        // returning null, so such a view is never skipped without notice.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 across the create methods
      switch((localizedLayoutId - 1) / 50) {
        // Numbers 1 to 50 give (n - 1) / 50 = 0. Subtracting 1 first keeps 50 in this group.
        // Without it, 50 / 50 would be 1, and fragment_ranking_list would go to
        // createFragmentItemBinding, which has no case for it and returns null.
        case 0: {
          return createActivityDialogFragmentBinding(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 100 give 1. For example, 57 for fragment_ts_my_student_list: 56 / 50 = 1.
        case 1: {
          return createFragmentItemBinding(component, view, localizedLayoutId, tag);
        }
        // Numbers 101 to 114 give 2. For example, 114: 113 / 50 = 2.
        case 2: {
          return createItemBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout not in the table, or for a group index with no case. A known layout
    // with the wrong tag never gets here, because each create case throws instead.
    return null;
  }

  /**
   * Reverse lookup from a tag string of the form layout/<name>_0 to the R.layout resource id, not
   * to the local number. That id is the kind of value getDataBinder takes as layoutId, where
   * LAYOUT_ID_BY_TAG_MAP turns it into 1 to 114. Returns 0 for a null or unrecognized tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // The tag is the only entry in the argument array; String.class describes it and int.class the
    // return type.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 95756, new Class[]{String.class}, int.class);
    if (proxyResult.isSupported) {
      // The proxy result is an Object, so it is cast to Integer and auto-unboxed to the int return
      // value.
      return (Integer) proxyResult.result;
    }
    // Returning early here means a null tag never touches InnerLayoutIdLookup, so that nested
    // class is not initialized by a null lookup.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block, so the 114-entry
    // map is built on the first non-null lookup rather than when this class loads. Matching is
    // exact: "layout/item_task_0" is found, but "layout/item_task" or a string with different case
    // is not.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional has type int. When tmpVal is null the literal 0 is taken and tmpVal is never
    // unboxed, so an unknown tag cannot raise a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding variable id to its name through InnerBrLookup. Only 0 to 3 are known,
   * giving _all, item, itemClick and vm; for example, 2 returns "itemClick". Any other id returns
   * null, because SparseArray.get yields null for an absent key and no default is applied here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // localId is boxed for the Object[] argument list, matching the int.class entry in the type
    // array.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(localId)}, this, changeQuickRedirect, false, 95757, new Class[]{int.class}, String.class);
    if (proxyResult.isSupported) {
      return (String) proxyResult.result;
    }
    // This can be the first read of InnerBrLookup.sKeys, which runs that class's four puts before
    // the get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Overload for a layout whose root is given as several views. It shares the layout table with
   * the single-view overload, but switches on the local number directly instead of by group. Only
   * number 5, activity_first_meet, has a case; every other known layout drops out of the switch
   * and yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // View[].class tells the proxy this call is the array overload, not the single-view one.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{component, view, new Integer(layoutId)}, this, changeQuickRedirect, false, 95755, new Class[]{DataBindingComponent.class, View[].class, int.class}, ViewDataBinding.class);
    if (proxyResult.isSupported) {
      return (ViewDataBinding) proxyResult.result;
    }
    // A null or empty array returns null before any lookup, so view[0] below always exists.
    if(view == null || view.length == 0) {
      return null;
    }
    // Same resource-id-to-local-number step as the single-view overload; 0 again means the layout
    // is not handled here.
    int localizedLayoutId = LAYOUT_ID_BY_TAG_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags on the other views are not examined.
      final Object tag = view[0].getTag();
      if(tag == null) {
        // Thrown for any known layout, even one the switch below has no case for, so an untagged
        // first view fails here before the null return can be reached.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      // Example: R.layout.activity_first_meet maps to 5. The tag must be exactly
      // "layout/activity_first_meet_0", and then the whole array goes to the binding constructor.
      case  LAYOUT_ACTIVITYFIRSTMEET: {
        if ("layout/activity_first_meet_0".equals(tag)) {
          return new ActivityFirstMeetBindingImpl(component, view);
        }
        // A tag with the wrong text, or a tag that is not a String, fails the equals test and ends
        // here. The message concatenates the received tag, so a non-String tag appears through its
        // toString.
        throw new IllegalArgumentException("The tag for activity_first_meet is invalid. Received: " + tag);
      }
      }
    }
    // Returned for layouts not in the table and for every known layout other than
    // activity_first_meet.
    return null;
  }

  /**
   * Third group: builds bindings for local numbers 101 to 114. getDataBinder calls it only with a
   * number in that range and a non-null tag. Each case accepts exactly one tag string, the layout
   * name with a layout/ prefix and an _0 suffix, and throws IllegalArgumentException for any other
   * tag.
   */
  private final ViewDataBinding createItemBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Four arguments are boxed into the proxy's array. Object.class describes the tag because it
    // is still an untyped Object at this point.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{component, view, new Integer(localizedLayoutId), tag}, this, changeQuickRedirect, false, 95753, new Class[]{DataBindingComponent.class, View.class, int.class, Object.class}, ViewDataBinding.class);
    if (proxyResult.isSupported) {
      return (ViewDataBinding) proxyResult.result;
    }
    // The case labels are LAYOUT_ constants whose values, 101 to 114, must match the numbers put
    // into LAYOUT_ID_BY_TAG_MAP for the same layouts.
    switch(localizedLayoutId) {
      // 101, the first number of this group: (101 - 1) / 50 = 2.
      case  LAYOUT_ITEMTSREQUESTLIST: {
        // The string literal calls equals, so a tag of any type, including a non-String object,
        // simply compares unequal instead of failing at the comparison.
        if ("layout/item_ts_request_list_0".equals(tag)) {
          return new ItemTsRequestListBindingImpl(component, view);
        }
        // The message names the expected layout and appends the received tag, so both the layout
        // and the actual tag text appear in the exception.
        throw new IllegalArgumentException("The tag for item_ts_request_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTSSECT: {
        if ("layout/item_ts_sect_0".equals(tag)) {
          return new ItemTsSectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ts_sect is invalid. Received: " + tag);
      }
      // item_ts_sect, item_ts_sect_empty, item_ts_sect_teacher and item_ts_sect_title each have
      // their own number and tag. A view inflated from one is rejected by the others' cases,
      // because the tag names the exact layout.
      case  LAYOUT_ITEMTSSECTEMPTY: {
        if ("layout/item_ts_sect_empty_0".equals(tag)) {
          return new ItemTsSectEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ts_sect_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTSSECTTEACHER: {
        if ("layout/item_ts_sect_teacher_0".equals(tag)) {
          return new ItemTsSectTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ts_sect_teacher is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTSSECTTITLE: {
        if ("layout/item_ts_sect_title_0".equals(tag)) {
          return new ItemTsSectTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ts_sect_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTSSQUAREFINDAPPRENTICES: {
        if ("layout/item_ts_square_find_apprentices_0".equals(tag)) {
          return new ItemTsSquareFindApprenticesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ts_square_find_apprentices is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTSSQUARERECOMMEND: {
        if ("layout/item_ts_square_recommend_0".equals(tag)) {
          return new ItemTsSquareRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ts_square_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTSSQUARESEARCH: {
        if ("layout/item_ts_square_search_0".equals(tag)) {
          return new ItemTsSquareSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ts_square_search is invalid. Received: " + tag);
      }
      // item_ts_task (109) and item_task (89) differ only by the ts segment and are built by
      // different create methods; the exact tag decides which binding is made.
      case  LAYOUT_ITEMTSTASK: {
        if ("layout/item_ts_task_0".equals(tag)) {
          return new ItemTsTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ts_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTSTASKTITLE: {
        if ("layout/item_ts_task_title_0".equals(tag)) {
          return new ItemTsTaskTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ts_task_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVENUSANNOUNCEMENTHEAD: {
        if ("layout/item_venus_announcement_head_0".equals(tag)) {
          return new ItemVenusAnnouncementHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_venus_announcement_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVENUSANNOUNCEMENTSENDGIFT: {
        if ("layout/item_venus_announcement_send_gift_0".equals(tag)) {
          return new ItemVenusAnnouncementSendGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_venus_announcement_send_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVENUSLOVEHORN: {
        if ("layout/item_venus_love_horn_0".equals(tag)) {
          return new ItemVenusLoveHornBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_venus_love_horn is invalid. Received: " + tag);
      }
      // 114, the highest number: (114 - 1) / 50 = 2, so this is the last case of the last group.
      case  LAYOUT_ITEMVOICEREWARD: {
        if ("layout/item_voice_reward_0".equals(tag)) {
          return new ItemVoiceRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voice_reward is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case above. getDataBinder sends 101 to 114 here, and each
    // of those has a case.
    return null;
  }

  /**
   * First group: local numbers 1 to 50, covering the activity_ and dialog_ layouts and the
   * fragment_ layouts up to fragment_ranking_list. It follows the same pattern as the other create
   * methods: one exact tag per case, an IllegalArgumentException on a mismatch, and null if no
   * case matches.
   */
  private final ViewDataBinding createActivityDialogFragmentBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{component, view, new Integer(localizedLayoutId), tag}, this, changeQuickRedirect, false, 95751, new Class[]{DataBindingComponent.class, View.class, int.class, Object.class}, ViewDataBinding.class);
    if (proxyResult.isSupported) {
      return (ViewDataBinding) proxyResult.result;
    }
    switch(localizedLayoutId) {
      // 1, the lowest local number. A 0 never arrives here because getDataBinder filters it out
      // first.
      case  LAYOUT_ACTIVITYCPINTRODUCTION: {
        if ("layout/activity_cp_introduction_0".equals(tag)) {
          return new ActivityCpIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cp_introduction is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCPVOICEMATCHLEVELEXPLAIN: {
        if ("layout/activity_cp_voice_match_level_explain_0".equals(tag)) {
          return new ActivityCpVoiceMatchLevelExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cp_voice_match_level_explain is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCPVOICEMATCHUNBLOCKAPPLY: {
        if ("layout/activity_cp_voice_match_unblock_apply_0".equals(tag)) {
          return new ActivityCpVoiceMatchUnblockApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cp_voice_match_unblock_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISPATCHMSG: {
        if ("layout/activity_dispatch_msg_0".equals(tag)) {
          return new ActivityDispatchMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dispatch_msg is invalid. Received: " + tag);
      }
      // The only case in the single-view create methods that wraps its view in a one-element
      // array. ActivityFirstMeetBindingImpl is constructed from a View[] in both getDataBinder
      // overloads, and this keeps the single-view path compatible with that constructor.
      case  LAYOUT_ACTIVITYFIRSTMEET: {
        if ("layout/activity_first_meet_0".equals(tag)) {
          return new ActivityFirstMeetBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for activity_first_meet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTEVOLUTIONDETAIL: {
        if ("layout/activity_gift_evolution_detail_0".equals(tag)) {
          return new ActivityGiftEvolutionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_evolution_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTRANKNEW: {
        if ("layout/activity_gift_rank_new_0".equals(tag)) {
          return new ActivityGiftRankNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_rank_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEARTCONTRACT: {
        if ("layout/activity_heart_contract_0".equals(tag)) {
          return new ActivityHeartContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_heart_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEARTSIGNALSETTING: {
        if ("layout/activity_heart_signal_setting_0".equals(tag)) {
          return new ActivityHeartSignalSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_heart_signal_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMPRESSIONSIGNRANK: {
        if ("layout/activity_impression_sign_rank_0".equals(tag)) {
          return new ActivityImpressionSignRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_impression_sign_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOVERLINKORDER: {
        if ("layout/activity_lover_link_order_0".equals(tag)) {
          return new ActivityLoverLinkOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lover_link_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARRIAGEMARKET: {
        if ("layout/activity_marriage_market_0".equals(tag)) {
          return new ActivityMarriageMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_marriage_market is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELATIONFIND: {
        if ("layout/activity_relation_find_0".equals(tag)) {
          return new ActivityRelationFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relation_find is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELATIONSQUARE: {
        if ("layout/activity_relation_square_0".equals(tag)) {
          return new ActivityRelationSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relation_square is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKREWARD: {
        if ("layout/activity_task_reward_0".equals(tag)) {
          return new ActivityTaskRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_reward is invalid. Received: " + tag);
      }
      // activity_ts_accept_apprentice_require_half (16) and fragment_ts_accept_apprentice_require
      // (55) are separate layouts with separate tags, handled in different groups.
      case  LAYOUT_ACTIVITYTSACCEPTAPPRENTICEREQUIREHALF: {
        if ("layout/activity_ts_accept_apprentice_require_half_0".equals(tag)) {
          return new ActivityTsAcceptApprenticeRequireHalfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ts_accept_apprentice_require_half is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTSDIAMONDDETAILS: {
        if ("layout/activity_ts_diamond_details_0".equals(tag)) {
          return new ActivityTsDiamondDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ts_diamond_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTSINHERIT: {
        if ("layout/activity_ts_inherit_0".equals(tag)) {
          return new ActivityTsInheritBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ts_inherit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTSINVITEAPPRENTICE: {
        if ("layout/activity_ts_invite_apprentice_0".equals(tag)) {
          return new ActivityTsInviteApprenticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ts_invite_apprentice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTSMASTERRANK: {
        if ("layout/activity_ts_master_rank_0".equals(tag)) {
          return new ActivityTsMasterRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ts_master_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTSMYSTUDENTCHANGETIME: {
        if ("layout/activity_ts_my_student_change_time_0".equals(tag)) {
          return new ActivityTsMyStudentChangeTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ts_my_student_change_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTSPUBLISHTALENTS: {
        if ("layout/activity_ts_publish_talents_0".equals(tag)) {
          return new ActivityTsPublishTalentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ts_publish_talents is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTSREQUEST: {
        if ("layout/activity_ts_request_0".equals(tag)) {
          return new ActivityTsRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ts_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTSSQUARE: {
        if ("layout/activity_ts_square_0".equals(tag)) {
          return new ActivityTsSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ts_square is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTSTASKCONTAINER: {
        if ("layout/activity_ts_task_container_0".equals(tag)) {
          return new ActivityTsTaskContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ts_task_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVENUSANNOUNCEMENT: {
        if ("layout/activity_venus_announcement_0".equals(tag)) {
          return new ActivityVenusAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_venus_announcement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVENUSLOVEHORN: {
        if ("layout/activity_venus_love_horn_0".equals(tag)) {
          return new ActivityVenusLoveHornBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_venus_love_horn is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOICEREWARD: {
        if ("layout/activity_voice_reward_0".equals(tag)) {
          return new ActivityVoiceRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_reward is invalid. Received: " + tag);
      }
      // 29 opens the dialog_ cases, still in this group because (29 - 1) / 50 = 0.
      case  LAYOUT_DIALOGDISPATCHMSGRULE: {
        if ("layout/dialog_dispatch_msg_rule_0".equals(tag)) {
          return new DialogDispatchMsgRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dispatch_msg_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHEARTCONTRACTBRIDEPRICEGETTYPE: {
        if ("layout/dialog_heart_contract_bride_price_get_type_0".equals(tag)) {
          return new DialogHeartContractBridePriceGetTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_heart_contract_bride_price_get_type is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHEARTCONTRACTSCENEGET: {
        if ("layout/dialog_heart_contract_scene_get_0".equals(tag)) {
          return new DialogHeartContractSceneGetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_heart_contract_scene_get is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOVERLINKINVITEORDER: {
        if ("layout/dialog_lover_link_invite_order_0".equals(tag)) {
          return new DialogLoverLinkInviteOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lover_link_invite_order is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOVERLINKSENDORDERDIALOG: {
        if ("layout/dialog_lover_link_send_order_dialog_0".equals(tag)) {
          return new DialogLoverLinkSendOrderDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lover_link_send_order_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMARRIAGECHOOSEUSER: {
        if ("layout/dialog_marriage_choose_user_0".equals(tag)) {
          return new DialogMarriageChooseUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_marriage_choose_user is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMARRIAGEMODECHOOSE: {
        if ("layout/dialog_marriage_mode_choose_0".equals(tag)) {
          return new DialogMarriageModeChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_marriage_mode_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRELATIONBOTTLE: {
        if ("layout/dialog_relation_bottle_0".equals(tag)) {
          return new DialogRelationBottleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_relation_bottle is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRELATIONSQUAREREWARD: {
        if ("layout/dialog_relation_square_reward_0".equals(tag)) {
          return new DialogRelationSquareRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_relation_square_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRELATIONSQUARERULE: {
        if ("layout/dialog_relation_square_rule_0".equals(tag)) {
          return new DialogRelationSquareRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_relation_square_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTSACQAPPRENTICEREWARDSTEP: {
        if ("layout/dialog_ts_acq_apprentice_reward_step_0".equals(tag)) {
          return new DialogTsAcqApprenticeRewardStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ts_acq_apprentice_reward_step is invalid. Received: " + tag);
      }
      // 40 opens the fragment_ cases. Those numbered 40 to 50 are handled here, and the rest in
      // createFragmentItemBinding.
      case  LAYOUT_FRAGMENTDISPATCHMSGCHAT: {
        if ("layout/fragment_dispatch_msg_chat_0".equals(tag)) {
          return new FragmentDispatchMsgChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dispatch_msg_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISPATCHMSGREQUEST: {
        if ("layout/fragment_dispatch_msg_request_0".equals(tag)) {
          return new FragmentDispatchMsgRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dispatch_msg_request is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTCHARM: {
        if ("layout/fragment_gift_charm_0".equals(tag)) {
          return new FragmentGiftCharmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_charm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTTREASURE: {
        if ("layout/fragment_gift_treasure_0".equals(tag)) {
          return new FragmentGiftTreasureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_treasure is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEARTCONTRACTHOLDMARRY: {
        if ("layout/fragment_heart_contract_hold_marry_0".equals(tag)) {
          return new FragmentHeartContractHoldMarryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_heart_contract_hold_marry is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEARTCONTRACTMARRIED: {
        if ("layout/fragment_heart_contract_married_0".equals(tag)) {
          return new FragmentHeartContractMarriedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_heart_contract_married is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEARTCONTRACTSTAGE: {
        if ("layout/fragment_heart_contract_stage_0".equals(tag)) {
          return new FragmentHeartContractStageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_heart_contract_stage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEARTCONTRACTUNMARRY: {
        if ("layout/fragment_heart_contract_un_marry_0".equals(tag)) {
          return new FragmentHeartContractUnMarryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_heart_contract_un_marry is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARRIAGEMARKETCHILD: {
        if ("layout/fragment_marriage_market_child_0".equals(tag)) {
          return new FragmentMarriageMarketChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_marriage_market_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRANKLISTCHILD: {
        if ("layout/fragment_rank_list_child_0".equals(tag)) {
          return new FragmentRankListChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_list_child is invalid. Received: " + tag);
      }
      // 50, the last case of this group. fragment_rank_list_child (49) and fragment_ranking_list
      // (50) have similar names, but each case accepts only its own tag.
      case  LAYOUT_FRAGMENTRANKINGLIST: {
        if ("layout/fragment_ranking_list_0".equals(tag)) {
          return new FragmentRankingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ranking_list is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case above; every number from 1 to 50 has one.
    return null;
  }

  /**
   * Second group: local numbers 51 to 100. These are the fragment_ layouts from
   * fragment_relation_level_rank on, plus the item_ layouts up to item_ts_my_student_list. The
   * split follows the numbers, not the name prefixes, so the item_ layouts are divided between
   * this method and createItemBinding.
   */
  private final ViewDataBinding createFragmentItemBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{component, view, new Integer(localizedLayoutId), tag}, this, changeQuickRedirect, false, 95752, new Class[]{DataBindingComponent.class, View.class, int.class, Object.class}, ViewDataBinding.class);
    if (proxyResult.isSupported) {
      return (ViewDataBinding) proxyResult.result;
    }
    switch(localizedLayoutId) {
      // 51, first of this group: (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTRELATIONLEVELRANK: {
        if ("layout/fragment_relation_level_rank_0".equals(tag)) {
          return new FragmentRelationLevelRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_relation_level_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRELATIONRANK: {
        if ("layout/fragment_relation_rank_0".equals(tag)) {
          return new FragmentRelationRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_relation_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRELATIONSQUARECHILD: {
        if ("layout/fragment_relation_square_child_0".equals(tag)) {
          return new FragmentRelationSquareChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_relation_square_child is invalid. Received: " + tag);
      }
      // Number 54. The tag must use the spelled-out form fragment_t_s_square_child; the joined
      // spelling of the constant and class would not match.
      case  LAYOUT_FRAGMENTTSSQUARECHILD: {
        if ("layout/fragment_t_s_square_child_0".equals(tag)) {
          return new FragmentTSSquareChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_t_s_square_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTSACCEPTAPPRENTICEREQUIRE: {
        if ("layout/fragment_ts_accept_apprentice_require_0".equals(tag)) {
          return new FragmentTsAcceptApprenticeRequireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ts_accept_apprentice_require is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTSMYSECT: {
        if ("layout/fragment_ts_my_sect_0".equals(tag)) {
          return new FragmentTsMySectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ts_my_sect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTSMYSTUDENTLIST: {
        if ("layout/fragment_ts_my_student_list_0".equals(tag)) {
          return new FragmentTsMyStudentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ts_my_student_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTSREQUESTLIST: {
        if ("layout/fragment_ts_request_list_0".equals(tag)) {
          return new FragmentTsRequestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ts_request_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTSSQUARELIST: {
        if ("layout/fragment_ts_square_list_0".equals(tag)) {
          return new FragmentTsSquareListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ts_square_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTSSQUARERECOMMEND: {
        if ("layout/fragment_ts_square_recommend_0".equals(tag)) {
          return new FragmentTsSquareRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ts_square_recommend is invalid. Received: " + tag);
      }
      // 61, the last fragment_ case. The item_ cases start at 62 within this same method.
      case  LAYOUT_FRAGMENTTSTASK: {
        if ("layout/fragment_ts_task_0".equals(tag)) {
          return new FragmentTsTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ts_task is invalid. Received: " + tag);
      }
      // 62: (62 - 1) / 50 = 1, so this item_ layout is handled here rather than in
      // createItemBinding.
      case  LAYOUT_ITEMDISPATCHMSGCHAT: {
        if ("layout/item_dispatch_msg_chat_0".equals(tag)) {
          return new ItemDispatchMsgChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dispatch_msg_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISPATCHMSGREQUEST: {
        if ("layout/item_dispatch_msg_request_0".equals(tag)) {
          return new ItemDispatchMsgRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dispatch_msg_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIRSTMEETFRIEND: {
        if ("layout/item_first_meet_friend_0".equals(tag)) {
          return new ItemFirstMeetFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_first_meet_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFTEVOLUTIONDETAIL: {
        if ("layout/item_gift_evolution_detail_0".equals(tag)) {
          return new ItemGiftEvolutionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_evolution_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEARTCONTRACTBRIDEPRICE: {
        if ("layout/item_heart_contract_bride_price_0".equals(tag)) {
          return new ItemHeartContractBridePriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_heart_contract_bride_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEARTCONTRACTBRIDEPRICEGETTYPE: {
        if ("layout/item_heart_contract_bride_price_get_type_0".equals(tag)) {
          return new ItemHeartContractBridePriceGetTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_heart_contract_bride_price_get_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEARTCONTRACTKNOWTASK: {
        if ("layout/item_heart_contract_know_task_0".equals(tag)) {
          return new ItemHeartContractKnowTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_heart_contract_know_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEARTCONTRACTUNMARRY: {
        if ("layout/item_heart_contract_un_marry_0".equals(tag)) {
          return new ItemHeartContractUnMarryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_heart_contract_un_marry is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEARTSIGNALRECORD: {
        if ("layout/item_heart_signal_record_0".equals(tag)) {
          return new ItemHeartSignalRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_heart_signal_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEARTSIGNALRECORDSEMPTY: {
        if ("layout/item_heart_signal_records_empty_0".equals(tag)) {
          return new ItemHeartSignalRecordsEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_heart_signal_records_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEARTSIGNALRECORDSTITLE: {
        if ("layout/item_heart_signal_records_title_0".equals(tag)) {
          return new ItemHeartSignalRecordsTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_heart_signal_records_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMPRESSIONSIGNRANK: {
        if ("layout/item_impression_sign_rank_0".equals(tag)) {
          return new ItemImpressionSignRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_impression_sign_rank is invalid. Received: " + tag);
      }
      // Number 74. Both the class name and the tag keep the digit, as in
      // ItemImpressionSignRankTop3BindingImpl and layout/item_impression_sign_rank_top3_0.
      case  LAYOUT_ITEMIMPRESSIONSIGNRANKTOP3: {
        if ("layout/item_impression_sign_rank_top3_0".equals(tag)) {
          return new ItemImpressionSignRankTop3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_impression_sign_rank_top3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMARRIAGECHOOSEUSER: {
        if ("layout/item_marriage_choose_user_0".equals(tag)) {
          return new ItemMarriageChooseUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_marriage_choose_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMARRIAGEMARKETCHILD: {
        if ("layout/item_marriage_market_child_0".equals(tag)) {
          return new ItemMarriageMarketChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_marriage_market_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANKLISTCHILD: {
        if ("layout/item_rank_list_child_0".equals(tag)) {
          return new ItemRankListChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_list_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELATIONFIND: {
        if ("layout/item_relation_find_0".equals(tag)) {
          return new ItemRelationFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_relation_find is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELATIONFINDEMPTY: {
        if ("layout/item_relation_find_empty_0".equals(tag)) {
          return new ItemRelationFindEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_relation_find_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELATIONFINDTITLE: {
        if ("layout/item_relation_find_title_0".equals(tag)) {
          return new ItemRelationFindTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_relation_find_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELATIONLEVELRANK: {
        if ("layout/item_relation_level_rank_0".equals(tag)) {
          return new ItemRelationLevelRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_relation_level_rank is invalid. Received: " + tag);
      }
      // 82 and 83 are different layouts, with tags ending rank0_0 and rank1_2_0. Each case uses an
      // exact equals, so neither tag can match the other case.
      case  LAYOUT_ITEMRELATIONLEVELRANK0: {
        if ("layout/item_relation_level_rank0_0".equals(tag)) {
          return new ItemRelationLevelRank0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_relation_level_rank0 is invalid. Received: " + tag);
      }
      // The constant and class drop the underscore of rank1_2, but the tag keeps it as
      // layout/item_relation_level_rank1_2_0.
      case  LAYOUT_ITEMRELATIONLEVELRANK12: {
        if ("layout/item_relation_level_rank1_2_0".equals(tag)) {
          return new ItemRelationLevelRank12BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_relation_level_rank1_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELATIONSQUARE: {
        if ("layout/item_relation_square_0".equals(tag)) {
          return new ItemRelationSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_relation_square is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELATIONSQUAREEMPTY: {
        if ("layout/item_relation_square_empty_0".equals(tag)) {
          return new ItemRelationSquareEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_relation_square_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELATIONSQUARETOP: {
        if ("layout/item_relation_square_top_0".equals(tag)) {
          return new ItemRelationSquareTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_relation_square_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARD: {
        if ("layout/item_reward_0".equals(tag)) {
          return new ItemRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDTITLE: {
        if ("layout/item_reward_title_0".equals(tag)) {
          return new ItemRewardTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_title is invalid. Received: " + tag);
      }
      // item_task is 89, in this group; the similarly named item_ts_task is 109 and goes to
      // createItemBinding.
      case  LAYOUT_ITEMTASK: {
        if ("layout/item_task_0".equals(tag)) {
          return new ItemTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKEMPTY: {
        if ("layout/item_task_empty_0".equals(tag)) {
          return new ItemTaskEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_empty is invalid. Received: " + tag);
      }
      // item_ts_diamond_details (91) is a separate layout from activity_ts_diamond_details (17),
      // with its own tag and binding class.
      case  LAYOUT_ITEMTSDIAMONDDETAILS: {
        if ("layout/item_ts_diamond_details_0".equals(tag)) {
          return new ItemTsDiamondDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ts_diamond_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTSINHERITEMPTY: {
        if ("layout/item_ts_inherit_empty_0".equals(tag)) {
          return new ItemTsInheritEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ts_inherit_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTSINHERITTITLE: {
        if ("layout/item_ts_inherit_title_0".equals(tag)) {
          return new ItemTsInheritTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ts_inherit_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTSINHERITTOPUSER: {
        if ("layout/item_ts_inherit_top_user_0".equals(tag)) {
          return new ItemTsInheritTopUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ts_inherit_top_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTSINHERITUSERGUEST: {
        if ("layout/item_ts_inherit_user_guest_0".equals(tag)) {
          return new ItemTsInheritUserGuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ts_inherit_user_guest is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTSINHERITUSERMAIN: {
        if ("layout/item_ts_inherit_user_main_0".equals(tag)) {
          return new ItemTsInheritUserMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ts_inherit_user_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTSINVITEAPPRENTICE: {
        if ("layout/item_ts_invite_apprentice_0".equals(tag)) {
          return new ItemTsInviteApprenticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ts_invite_apprentice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTSMASTERRANK: {
        if ("layout/item_ts_master_rank_0".equals(tag)) {
          return new ItemTsMasterRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ts_master_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTSMASTERRANKTOP: {
        if ("layout/item_ts_master_rank_top_0".equals(tag)) {
          return new ItemTsMasterRankTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ts_master_rank_top is invalid. Received: " + tag);
      }
      // 100, the last case here: (100 - 1) / 50 = 1. item_ts_request_list at 101 moves to
      // createItemBinding.
      case  LAYOUT_ITEMTSMYSTUDENTLIST: {
        if ("layout/item_ts_my_student_list_0".equals(tag)) {
          return new ItemTsMyStudentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ts_my_student_list is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case above; every number from 51 to 100 has one.
    return null;
  }

  /**
   * Holds the binding variable names by id for convertBrIdToString. As a static nested class, its
   * table is filled the first time sKeys is read, not when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * The reference is final, so the SparseArray itself is never replaced. A capacity of 4 equals
     * the four entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is "_all", and ids 1 to 3 follow in ascending order. Any id outside 0 to 3 has no
      // entry, so convertBrIdToString returns null for it.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "itemClick");
      sKeys.put(3, "vm");
    }

    /**
     * Private constructor: the class only holds sKeys and cannot be instantiated from outside.
     */
    private InnerBrLookup() {}
  }

  /**
   * Holds the tag-to-resource-id table used by getLayoutId; like InnerBrLookup, it is initialized
   * on first access to sKeys. Its keys are the same strings the create methods compare tags
   * against. A layout entered here needs identical text in its create case, or getLayoutId and
   * getDataBinder disagree about it.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 114 is a sizing hint for the 114 entries; HashMap rounds an initial capacity up to a power
     * of two internally.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(114);

    static {
      // Each key is layout/<resource name>_0, and each value is the R.layout id, the same id
      // LAYOUT_ID_BY_TAG_MAP uses as its key. For example, this first entry's value maps there to
      // local number 1.
      sKeys.put("layout/activity_cp_introduction_0", R.layout.activity_cp_introduction);
      sKeys.put("layout/activity_cp_voice_match_level_explain_0", R.layout.activity_cp_voice_match_level_explain);
      sKeys.put("layout/activity_cp_voice_match_unblock_apply_0", R.layout.activity_cp_voice_match_unblock_apply);
      sKeys.put("layout/activity_dispatch_msg_0", R.layout.activity_dispatch_msg);
      sKeys.put("layout/activity_first_meet_0", R.layout.activity_first_meet);
      sKeys.put("layout/activity_gift_evolution_detail_0", R.layout.activity_gift_evolution_detail);
      sKeys.put("layout/activity_gift_rank_new_0", R.layout.activity_gift_rank_new);
      sKeys.put("layout/activity_heart_contract_0", R.layout.activity_heart_contract);
      sKeys.put("layout/activity_heart_signal_setting_0", R.layout.activity_heart_signal_setting);
      sKeys.put("layout/activity_impression_sign_rank_0", R.layout.activity_impression_sign_rank);
      sKeys.put("layout/activity_lover_link_order_0", R.layout.activity_lover_link_order);
      sKeys.put("layout/activity_marriage_market_0", R.layout.activity_marriage_market);
      sKeys.put("layout/activity_relation_find_0", R.layout.activity_relation_find);
      sKeys.put("layout/activity_relation_square_0", R.layout.activity_relation_square);
      sKeys.put("layout/activity_task_reward_0", R.layout.activity_task_reward);
      sKeys.put("layout/activity_ts_accept_apprentice_require_half_0", R.layout.activity_ts_accept_apprentice_require_half);
      sKeys.put("layout/activity_ts_diamond_details_0", R.layout.activity_ts_diamond_details);
      sKeys.put("layout/activity_ts_inherit_0", R.layout.activity_ts_inherit);
      sKeys.put("layout/activity_ts_invite_apprentice_0", R.layout.activity_ts_invite_apprentice);
      sKeys.put("layout/activity_ts_master_rank_0", R.layout.activity_ts_master_rank);
      sKeys.put("layout/activity_ts_my_student_change_time_0", R.layout.activity_ts_my_student_change_time);
      sKeys.put("layout/activity_ts_publish_talents_0", R.layout.activity_ts_publish_talents);
      sKeys.put("layout/activity_ts_request_0", R.layout.activity_ts_request);
      sKeys.put("layout/activity_ts_square_0", R.layout.activity_ts_square);
      sKeys.put("layout/activity_ts_task_container_0", R.layout.activity_ts_task_container);
      sKeys.put("layout/activity_venus_announcement_0", R.layout.activity_venus_announcement);
      sKeys.put("layout/activity_venus_love_horn_0", R.layout.activity_venus_love_horn);
      sKeys.put("layout/activity_voice_reward_0", R.layout.activity_voice_reward);
      sKeys.put("layout/dialog_dispatch_msg_rule_0", R.layout.dialog_dispatch_msg_rule);
      sKeys.put("layout/dialog_heart_contract_bride_price_get_type_0", R.layout.dialog_heart_contract_bride_price_get_type);
      sKeys.put("layout/dialog_heart_contract_scene_get_0", R.layout.dialog_heart_contract_scene_get);
      sKeys.put("layout/dialog_lover_link_invite_order_0", R.layout.dialog_lover_link_invite_order);
      sKeys.put("layout/dialog_lover_link_send_order_dialog_0", R.layout.dialog_lover_link_send_order_dialog);
      sKeys.put("layout/dialog_marriage_choose_user_0", R.layout.dialog_marriage_choose_user);
      sKeys.put("layout/dialog_marriage_mode_choose_0", R.layout.dialog_marriage_mode_choose);
      sKeys.put("layout/dialog_relation_bottle_0", R.layout.dialog_relation_bottle);
      sKeys.put("layout/dialog_relation_square_reward_0", R.layout.dialog_relation_square_reward);
      sKeys.put("layout/dialog_relation_square_rule_0", R.layout.dialog_relation_square_rule);
      sKeys.put("layout/dialog_ts_acq_apprentice_reward_step_0", R.layout.dialog_ts_acq_apprentice_reward_step);
      sKeys.put("layout/fragment_dispatch_msg_chat_0", R.layout.fragment_dispatch_msg_chat);
      sKeys.put("layout/fragment_dispatch_msg_request_0", R.layout.fragment_dispatch_msg_request);
      sKeys.put("layout/fragment_gift_charm_0", R.layout.fragment_gift_charm);
      sKeys.put("layout/fragment_gift_treasure_0", R.layout.fragment_gift_treasure);
      sKeys.put("layout/fragment_heart_contract_hold_marry_0", R.layout.fragment_heart_contract_hold_marry);
      sKeys.put("layout/fragment_heart_contract_married_0", R.layout.fragment_heart_contract_married);
      sKeys.put("layout/fragment_heart_contract_stage_0", R.layout.fragment_heart_contract_stage);
      sKeys.put("layout/fragment_heart_contract_un_marry_0", R.layout.fragment_heart_contract_un_marry);
      sKeys.put("layout/fragment_marriage_market_child_0", R.layout.fragment_marriage_market_child);
      sKeys.put("layout/fragment_rank_list_child_0", R.layout.fragment_rank_list_child);
      sKeys.put("layout/fragment_ranking_list_0", R.layout.fragment_ranking_list);
      sKeys.put("layout/fragment_relation_level_rank_0", R.layout.fragment_relation_level_rank);
      sKeys.put("layout/fragment_relation_rank_0", R.layout.fragment_relation_rank);
      sKeys.put("layout/fragment_relation_square_child_0", R.layout.fragment_relation_square_child);
      // This key keeps the spelled-out fragment_t_s_square_child, matching the tag checked in
      // createFragmentItemBinding.
      sKeys.put("layout/fragment_t_s_square_child_0", R.layout.fragment_t_s_square_child);
      sKeys.put("layout/fragment_ts_accept_apprentice_require_0", R.layout.fragment_ts_accept_apprentice_require);
      sKeys.put("layout/fragment_ts_my_sect_0", R.layout.fragment_ts_my_sect);
      sKeys.put("layout/fragment_ts_my_student_list_0", R.layout.fragment_ts_my_student_list);
      sKeys.put("layout/fragment_ts_request_list_0", R.layout.fragment_ts_request_list);
      sKeys.put("layout/fragment_ts_square_list_0", R.layout.fragment_ts_square_list);
      sKeys.put("layout/fragment_ts_square_recommend_0", R.layout.fragment_ts_square_recommend);
      sKeys.put("layout/fragment_ts_task_0", R.layout.fragment_ts_task);
      sKeys.put("layout/item_dispatch_msg_chat_0", R.layout.item_dispatch_msg_chat);
      sKeys.put("layout/item_dispatch_msg_request_0", R.layout.item_dispatch_msg_request);
      sKeys.put("layout/item_first_meet_friend_0", R.layout.item_first_meet_friend);
      sKeys.put("layout/item_gift_evolution_detail_0", R.layout.item_gift_evolution_detail);
      sKeys.put("layout/item_heart_contract_bride_price_0", R.layout.item_heart_contract_bride_price);
      sKeys.put("layout/item_heart_contract_bride_price_get_type_0", R.layout.item_heart_contract_bride_price_get_type);
      sKeys.put("layout/item_heart_contract_know_task_0", R.layout.item_heart_contract_know_task);
      sKeys.put("layout/item_heart_contract_un_marry_0", R.layout.item_heart_contract_un_marry);
      sKeys.put("layout/item_heart_signal_record_0", R.layout.item_heart_signal_record);
      sKeys.put("layout/item_heart_signal_records_empty_0", R.layout.item_heart_signal_records_empty);
      sKeys.put("layout/item_heart_signal_records_title_0", R.layout.item_heart_signal_records_title);
      sKeys.put("layout/item_impression_sign_rank_0", R.layout.item_impression_sign_rank);
      sKeys.put("layout/item_impression_sign_rank_top3_0", R.layout.item_impression_sign_rank_top3);
      sKeys.put("layout/item_marriage_choose_user_0", R.layout.item_marriage_choose_user);
      sKeys.put("layout/item_marriage_market_child_0", R.layout.item_marriage_market_child);
      sKeys.put("layout/item_rank_list_child_0", R.layout.item_rank_list_child);
      sKeys.put("layout/item_relation_find_0", R.layout.item_relation_find);
      sKeys.put("layout/item_relation_find_empty_0", R.layout.item_relation_find_empty);
      sKeys.put("layout/item_relation_find_title_0", R.layout.item_relation_find_title);
      sKeys.put("layout/item_relation_level_rank_0", R.layout.item_relation_level_rank);
      sKeys.put("layout/item_relation_level_rank0_0", R.layout.item_relation_level_rank0);
      // The key keeps the underscore of rank1_2, matching the tag that case 83 compares against.
      sKeys.put("layout/item_relation_level_rank1_2_0", R.layout.item_relation_level_rank1_2);
      sKeys.put("layout/item_relation_square_0", R.layout.item_relation_square);
      sKeys.put("layout/item_relation_square_empty_0", R.layout.item_relation_square_empty);
      sKeys.put("layout/item_relation_square_top_0", R.layout.item_relation_square_top);
      sKeys.put("layout/item_reward_0", R.layout.item_reward);
      sKeys.put("layout/item_reward_title_0", R.layout.item_reward_title);
      sKeys.put("layout/item_task_0", R.layout.item_task);
      sKeys.put("layout/item_task_empty_0", R.layout.item_task_empty);
      sKeys.put("layout/item_ts_diamond_details_0", R.layout.item_ts_diamond_details);
      sKeys.put("layout/item_ts_inherit_empty_0", R.layout.item_ts_inherit_empty);
      sKeys.put("layout/item_ts_inherit_title_0", R.layout.item_ts_inherit_title);
      sKeys.put("layout/item_ts_inherit_top_user_0", R.layout.item_ts_inherit_top_user);
      sKeys.put("layout/item_ts_inherit_user_guest_0", R.layout.item_ts_inherit_user_guest);
      sKeys.put("layout/item_ts_inherit_user_main_0", R.layout.item_ts_inherit_user_main);
      sKeys.put("layout/item_ts_invite_apprentice_0", R.layout.item_ts_invite_apprentice);
      sKeys.put("layout/item_ts_master_rank_0", R.layout.item_ts_master_rank);
      sKeys.put("layout/item_ts_master_rank_top_0", R.layout.item_ts_master_rank_top);
      sKeys.put("layout/item_ts_my_student_list_0", R.layout.item_ts_my_student_list);
      sKeys.put("layout/item_ts_request_list_0", R.layout.item_ts_request_list);
      sKeys.put("layout/item_ts_sect_0", R.layout.item_ts_sect);
      sKeys.put("layout/item_ts_sect_empty_0", R.layout.item_ts_sect_empty);
      sKeys.put("layout/item_ts_sect_teacher_0", R.layout.item_ts_sect_teacher);
      sKeys.put("layout/item_ts_sect_title_0", R.layout.item_ts_sect_title);
      sKeys.put("layout/item_ts_square_find_apprentices_0", R.layout.item_ts_square_find_apprentices);
      sKeys.put("layout/item_ts_square_recommend_0", R.layout.item_ts_square_recommend);
      sKeys.put("layout/item_ts_square_search_0", R.layout.item_ts_square_search);
      sKeys.put("layout/item_ts_task_0", R.layout.item_ts_task);
      sKeys.put("layout/item_ts_task_title_0", R.layout.item_ts_task_title);
      sKeys.put("layout/item_venus_announcement_head_0", R.layout.item_venus_announcement_head);
      sKeys.put("layout/item_venus_announcement_send_gift_0", R.layout.item_venus_announcement_send_gift);
      sKeys.put("layout/item_venus_love_horn_0", R.layout.item_venus_love_horn);
      // The last of the 114 entries; its value maps through LAYOUT_ID_BY_TAG_MAP to 114.
      sKeys.put("layout/item_voice_reward_0", R.layout.item_voice_reward);
    }

    /**
     * Private constructor: like InnerBrLookup, this class only holds its static table and cannot
     * be instantiated from outside.
     */
    private InnerLayoutIdLookup() {}
  }
}
