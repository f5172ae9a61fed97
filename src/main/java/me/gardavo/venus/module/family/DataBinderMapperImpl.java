/*
 * Resolves data-binding classes for this module's layouts: given a layout resource id and an
 * inflated root view it builds the matching ViewDataBinding, and given a layout tag string it
 * returns the resource id. A static SparseIntArray turns each of the 106 resource ids into a dense
 * index from 1 to 106. getDataBinder reads the root view's tag, divides (index - 1) by 50 to pick
 * one of three creator methods, and that method checks the tag text before calling the binding's
 * constructor. getLayoutId goes the other way through the LayoutIds table, and convertBrIdToString
 * reads the BindingVariableNames table. Every method first passes its arguments to
 * PatchProxy.proxy and returns that result instead of running its own body when the result reports
 * isSupported.
 */
package me.gardavo.venus.module.family;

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

import me.gardavo.venus.module.family.databinding.ActivityCreateOrEditFamilyBindingImpl;
import me.gardavo.venus.module.family.databinding.ActivityFamilyAddRoomBindingImpl;
import me.gardavo.venus.module.family.databinding.ActivityFamilyAllShoutBindingImpl;
import me.gardavo.venus.module.family.databinding.ActivityFamilyApplyListBindingImpl;
import me.gardavo.venus.module.family.databinding.ActivityFamilyChampionBindingImpl;
import me.gardavo.venus.module.family.databinding.ActivityFamilyCoinBindingImpl;
import me.gardavo.venus.module.family.databinding.ActivityFamilyCoinRecordBindingImpl;
import me.gardavo.venus.module.family.databinding.ActivityFamilyContributionBindingImpl;
import me.gardavo.venus.module.family.databinding.ActivityFamilyFundBindingImpl;
import me.gardavo.venus.module.family.databinding.ActivityFamilyFundRecordBindingImpl;
import me.gardavo.venus.module.family.databinding.ActivityFamilyFundShopBindingImpl;
import me.gardavo.venus.module.family.databinding.ActivityFamilyHomeBindingImpl;
import me.gardavo.venus.module.family.databinding.ActivityFamilyLandGameBattleBindingImpl;
import me.gardavo.venus.module.family.databinding.ActivityFamilyLandGameBindingImpl;
import me.gardavo.venus.module.family.databinding.ActivityFamilyLevelBindingImpl;
import me.gardavo.venus.module.family.databinding.ActivityFamilyMembersBindingImpl;
import me.gardavo.venus.module.family.databinding.ActivityFamilyRankBindingImpl;
import me.gardavo.venus.module.family.databinding.ActivityFamilyRoomManageBindingImpl;
import me.gardavo.venus.module.family.databinding.ActivityFamilySettingBindingImpl;
import me.gardavo.venus.module.family.databinding.ActivityFamilySquareBindingImpl;
import me.gardavo.venus.module.family.databinding.ActivityFamilyTaskBindingImpl;
import me.gardavo.venus.module.family.databinding.ActivityFamilyToolsBindingImpl;
import me.gardavo.venus.module.family.databinding.ActivityFamilyTreasuryBindingImpl;
import me.gardavo.venus.module.family.databinding.ActivityFamilyTreasuryDynamicBindingImpl;
import me.gardavo.venus.module.family.databinding.ActivityInviteIntoFamilyBindingImpl;
import me.gardavo.venus.module.family.databinding.DialogFamilyAddShieldDialogBindingImpl;
import me.gardavo.venus.module.family.databinding.DialogFamilyChooseMemberBindingImpl;
import me.gardavo.venus.module.family.databinding.DialogFamilyDistributeCoinBindingImpl;
import me.gardavo.venus.module.family.databinding.DialogFamilyDonateShieldBindingImpl;
import me.gardavo.venus.module.family.databinding.DialogFamilyLandGameAddShieldBindingImpl;
import me.gardavo.venus.module.family.databinding.DialogFamilyLandGameAtWarBindingImpl;
import me.gardavo.venus.module.family.databinding.DialogFamilyLandGameConveneBindingImpl;
import me.gardavo.venus.module.family.databinding.DialogFamilyLandGameGetRewardBindingImpl;
import me.gardavo.venus.module.family.databinding.DialogFamilyLandGameNoticeBindingImpl;
import me.gardavo.venus.module.family.databinding.DialogFamilyLandGameRequestSupportBindingImpl;
import me.gardavo.venus.module.family.databinding.DialogFamilyLandGameResultBindingImpl;
import me.gardavo.venus.module.family.databinding.DialogFamilyLandGameTerritoryBindingImpl;
import me.gardavo.venus.module.family.databinding.DialogFamilyLandGameTipBindingImpl;
import me.gardavo.venus.module.family.databinding.DialogFamilyRemoveRoomBindingImpl;
import me.gardavo.venus.module.family.databinding.DialogFamilySetHonourTitleBindingImpl;
import me.gardavo.venus.module.family.databinding.DialogFamilySetMemberRoleBindingImpl;
import me.gardavo.venus.module.family.databinding.DialogFamilySingleDistributeCoinBindingImpl;
import me.gardavo.venus.module.family.databinding.DialogFamilyUpgradeRoomBindingImpl;
import me.gardavo.venus.module.family.databinding.DialogFamilyUpgradeUsersBindingImpl;
import me.gardavo.venus.module.family.databinding.DialogPublishShoutBindingImpl;
import me.gardavo.venus.module.family.databinding.FragmentFamilyAttackRankBindingImpl;
import me.gardavo.venus.module.family.databinding.FragmentFamilyHomeBindingImpl;
import me.gardavo.venus.module.family.databinding.FragmentFamilyLandGameBattleInfoBindingImpl;
import me.gardavo.venus.module.family.databinding.FragmentFamilyLandGameMainBindingImpl;
import me.gardavo.venus.module.family.databinding.FragmentFamilyLandGameRankBindingImpl;
import me.gardavo.venus.module.family.databinding.FragmentFamilySpaceBindingImpl;
import me.gardavo.venus.module.family.databinding.FragmentFamilySquareChampionCalendarBindingImpl;
import me.gardavo.venus.module.family.databinding.FragmentFamilySquareMonthRankBindingImpl;
import me.gardavo.venus.module.family.databinding.FragmentFamilySquareRecoBindingImpl;
import me.gardavo.venus.module.family.databinding.FragmentFamilyTitleBindingImpl;
import me.gardavo.venus.module.family.databinding.FragmentFamilyTreasuryDynamicRecordBindingImpl;
import me.gardavo.venus.module.family.databinding.FragmentFamilyUserRankBindingImpl;
import me.gardavo.venus.module.family.databinding.FragmentFamilyVRankBindingImpl;
import me.gardavo.venus.module.family.databinding.FragmentTaskAllMemberBindingImpl;
import me.gardavo.venus.module.family.databinding.IncludeFamilyAnnouncementBindingImpl;
import me.gardavo.venus.module.family.databinding.IncludeFamilyAttackRankBindingImpl;
import me.gardavo.venus.module.family.databinding.IncludeFamilyBirthdayBindingImpl;
import me.gardavo.venus.module.family.databinding.IncludeFamilyBottomLayoutBindingImpl;
import me.gardavo.venus.module.family.databinding.IncludeFamilyGradeTableLayoutBindingImpl;
import me.gardavo.venus.module.family.databinding.IncludeFamilyTreasuryDynamicBindingImpl;
import me.gardavo.venus.module.family.databinding.IncludeFamilyTreasuryTopBindingImpl;
import me.gardavo.venus.module.family.databinding.IncludeFamilyTreasuryWarSituationBindingImpl;
import me.gardavo.venus.module.family.databinding.ItemBirthdayMonthBindingImpl;
import me.gardavo.venus.module.family.databinding.ItemBirthdayTodayBindingImpl;
import me.gardavo.venus.module.family.databinding.ItemChampionCalendarBindingImpl;
import me.gardavo.venus.module.family.databinding.ItemFamilyAddRoomMemberBindingImpl;
import me.gardavo.venus.module.family.databinding.ItemFamilyAddRoomMemberTitleBindingImpl;
import me.gardavo.venus.module.family.databinding.ItemFamilyAllShoutBindingImpl;
import me.gardavo.venus.module.family.databinding.ItemFamilyApplyListBindingImpl;
import me.gardavo.venus.module.family.databinding.ItemFamilyAttackDefendBindingImpl;
import me.gardavo.venus.module.family.databinding.ItemFamilyChampCalDayBindingImpl;
import me.gardavo.venus.module.family.databinding.ItemFamilyChampCalMonthBindingImpl;
import me.gardavo.venus.module.family.databinding.ItemFamilyChooseMemberBindingImpl;
import me.gardavo.venus.module.family.databinding.ItemFamilyCoinBindingImpl;
import me.gardavo.venus.module.family.databinding.ItemFamilyCoinHeadBindingImpl;
import me.gardavo.venus.module.family.databinding.ItemFamilyCoinRecordBindingImpl;
import me.gardavo.venus.module.family.databinding.ItemFamilyContributionBindingImpl;
import me.gardavo.venus.module.family.databinding.ItemFamilyFundRecordBindingImpl;
import me.gardavo.venus.module.family.databinding.ItemFamilyHomeContributionBindingImpl;
import me.gardavo.venus.module.family.databinding.ItemFamilyHomeRoomBindingImpl;
import me.gardavo.venus.module.family.databinding.ItemFamilyInviteBindingImpl;
import me.gardavo.venus.module.family.databinding.ItemFamilyLandGameBattleInfoBindingImpl;
import me.gardavo.venus.module.family.databinding.ItemFamilyLandGameHomeBattleBindingImpl;
import me.gardavo.venus.module.family.databinding.ItemFamilyLandGameRankBindingImpl;
import me.gardavo.venus.module.family.databinding.ItemFamilyMemberBindingImpl;
import me.gardavo.venus.module.family.databinding.ItemFamilyMemberSimpleBindingImpl;
import me.gardavo.venus.module.family.databinding.ItemFamilyMemberTitleBindingImpl;
import me.gardavo.venus.module.family.databinding.ItemFamilyPropBindingImpl;
import me.gardavo.venus.module.family.databinding.ItemFamilyPropEmptyBindingImpl;
import me.gardavo.venus.module.family.databinding.ItemFamilyPropTipBindingImpl;
import me.gardavo.venus.module.family.databinding.ItemFamilyRankBindingImpl;
import me.gardavo.venus.module.family.databinding.ItemFamilyRankTopThreeBindingImpl;
import me.gardavo.venus.module.family.databinding.ItemFamilyRoomBindingImpl;
import me.gardavo.venus.module.family.databinding.ItemFamilySetMemberRoleBindingImpl;
import me.gardavo.venus.module.family.databinding.ItemFamilySquareBindingImpl;
import me.gardavo.venus.module.family.databinding.ItemFamilyTreasuryDynamicBindingImpl;
import me.gardavo.venus.module.family.databinding.ItemFamilyTreasuryDynamicTitleBindingImpl;
import me.gardavo.venus.module.family.databinding.ItemFamilyUpgradeRoomInfoBindingImpl;
import me.gardavo.venus.module.family.databinding.ItemFamilyUpgradeUsersInfoBindingImpl;
import me.gardavo.venus.module.family.databinding.ItemFamilyUserRankBindingImpl;
import me.gardavo.venus.module.family.databinding.ItemHightModelBindingImpl;

/**
 * Holds no instance fields: every table is static and filled once during class initialization, and
 * this class only reads them afterwards. An instance's results therefore depend only on its
 * arguments, the static tables, and whatever the patch proxy answers. The only mutable static
 * state in the class is changeQuickRedirect.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Passed as the third argument to every PatchProxy.proxy call in this class. Nothing in this
     * class assigns it, so its value comes from whoever sets the public static field; the methods
     * react only to the isSupported flag of the proxy result, not to this field directly.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Indices start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold;
    * getDataBinder relies on that, treating any index of 0 as "not one of this module's layouts".
    * A layout given index 0 would be indistinguishable from an unknown one and would never get a
    * binding.
    */
   private static final int layoutIdActivityCreateOrEditFamily = 1;

   /**
    * Indices run consecutively in the same alphabetical order as the layout names. The value
    * itself matters: getDataBinder picks the creator method by (index - 1) / 50, so index 2 gives
    * 1 / 50 = 0 and is handled by createAreaAdapter.
    */
   private static final int layoutIdActivityFamilyAddRoom = 2;

   private static final int layoutIdActivityFamilyAllShout = 3;

   private static final int layoutIdActivityFamilyApplyList = 4;

   private static final int layoutIdActivityFamilyChampion = 5;

   private static final int layoutIdActivityFamilyCoin = 6;

   private static final int layoutIdActivityFamilyCoinRecord = 7;

   private static final int layoutIdActivityFamilyContribution = 8;

   private static final int layoutIdActivityFamilyFund = 9;

   private static final int layoutIdActivityFamilyFundRecord = 10;

   private static final int layoutIdActivityFamilyFundShop = 11;

   private static final int layoutIdActivityFamilyHome = 12;

   private static final int layoutIdActivityFamilyLandGame = 13;

   private static final int layoutIdActivityFamilyLandGameBattle = 14;

   private static final int layoutIdActivityFamilyLevel = 15;

   private static final int layoutIdActivityFamilyMembers = 16;

   private static final int layoutIdActivityFamilyRank = 17;

   private static final int layoutIdActivityFamilyRoomManage = 18;

   private static final int layoutIdActivityFamilySetting = 19;

   private static final int layoutIdActivityFamilySquare = 20;

   private static final int layoutIdActivityFamilyTask = 21;

   private static final int layoutIdActivityFamilyTools = 22;

   private static final int layoutIdActivityFamilyTreasury = 23;

   private static final int layoutIdActivityFamilyTreasuryDynamic = 24;

   /**
    * Index 25 is the last of the activity layouts; (25 - 1) / 50 = 0, so it still belongs to the
    * first block of fifty handled by createAreaAdapter together with the dialogs that follow.
    */
   private static final int layoutIdActivityInviteIntoFamily = 25;

   /**
    * Dialog layouts occupy indices 26 to 45. Each index must appear exactly once in this list; two
    * constants sharing a value would make two case labels equal inside one switch, which Java
    * rejects at compile time.
    */
   private static final int layoutIdDialogFamilyAddShieldDialog = 26;

   private static final int layoutIdDialogFamilyChooseMember = 27;

   private static final int layoutIdDialogFamilyDistributeCoin = 28;

   private static final int layoutIdDialogFamilyDonateShield = 29;

   private static final int layoutIdDialogFamilyLandGameAddShield = 30;

   private static final int layoutIdDialogFamilyLandGameAtWar = 31;

   private static final int layoutIdDialogFamilyLandGameConvene = 32;

   private static final int layoutIdDialogFamilyLandGameGetReward = 33;

   private static final int layoutIdDialogFamilyLandGameNotice = 34;

   private static final int layoutIdDialogFamilyLandGameRequestSupport = 35;

   private static final int layoutIdDialogFamilyLandGameResult = 36;

   private static final int layoutIdDialogFamilyLandGameTerritory = 37;

   private static final int layoutIdDialogFamilyLandGameTip = 38;

   private static final int layoutIdDialogFamilyRemoveRoom = 39;

   private static final int layoutIdDialogFamilySetHonourTitle = 40;

   private static final int layoutIdDialogFamilySetMemberRole = 41;

   private static final int layoutIdDialogFamilySingleDistributeCoin = 42;

   private static final int layoutIdDialogFamilyUpgradeRoom = 43;

   private static final int layoutIdDialogFamilyUpgradeUsers = 44;

   private static final int layoutIdDialogPublishShout = 45;

   /**
    * First fragment index, 46. The fragment layouts straddle the block boundary: 46 to 50 fall
    * into block 0 and are built by createAreaAdapter, while 51 onward fall into block 1.
    */
   private static final int layoutIdFragmentFamilyAttackRank = 46;

   private static final int layoutIdFragmentFamilyHome = 47;

   private static final int layoutIdFragmentFamilyLandGameBattleInfo = 48;

   private static final int layoutIdFragmentFamilyLandGameMain = 49;

   /**
    * Index 50 closes the first block: (50 - 1) / 50 = 49 / 50 = 0. Inserting a new layout earlier
    * in the alphabetical order would shift every later index by one, pushing this layout to 51 and
    * into block 1, so its case would then have to move from createAreaAdapter to createBackAction.
    */
   private static final int layoutIdFragmentFamilyLandGameRank = 50;

   /**
    * Index 51 opens the second block: (51 - 1) / 50 = 1, so getDataBinder sends it to
    * createBackAction. Every index from 51 to 100 must have its case in that method; a case placed
    * in another creator would never be reached.
    */
   private static final int layoutIdFragmentFamilySpace = 51;

   private static final int layoutIdFragmentFamilySquareChampionCalendar = 52;

   private static final int layoutIdFragmentFamilySquareMonthRank = 53;

   private static final int layoutIdFragmentFamilySquareReco = 54;

   private static final int layoutIdFragmentFamilyTitle = 55;

   private static final int layoutIdFragmentFamilyTreasuryDynamicRecord = 56;

   private static final int layoutIdFragmentFamilyUserRank = 57;

   private static final int layoutIdFragmentFamilyVRank = 58;

   /**
    * Index 59 is the last fragment layout; the include layouts follow from 60 to 67, still within
    * block 1 since (67 - 1) / 50 = 1.
    */
   private static final int layoutIdFragmentTaskAllMember = 59;

   private static final int layoutIdIncludeFamilyAnnouncement = 60;

   private static final int layoutIdIncludeFamilyAttackRank = 61;

   private static final int layoutIdIncludeFamilyBirthday = 62;

   private static final int layoutIdIncludeFamilyBottomLayout = 63;

   private static final int layoutIdIncludeFamilyGradeTableLayout = 64;

   private static final int layoutIdIncludeFamilyTreasuryDynamic = 65;

   private static final int layoutIdIncludeFamilyTreasuryTop = 66;

   private static final int layoutIdIncludeFamilyTreasuryWarSituation = 67;

   /**
    * Item layouts begin at 68 and run to the end of the list at 106, so they are split between
    * block 1 (68 to 100) and block 2 (101 to 106).
    */
   private static final int layoutIdItemBirthdayMonth = 68;

   private static final int layoutIdItemBirthdayToday = 69;

   private static final int layoutIdItemChampionCalendar = 70;

   private static final int layoutIdItemFamilyAddRoomMember = 71;

   private static final int layoutIdItemFamilyAddRoomMemberTitle = 72;

   private static final int layoutIdItemFamilyAllShout = 73;

   private static final int layoutIdItemFamilyApplyList = 74;

   private static final int layoutIdItemFamilyAttackDefend = 75;

   private static final int layoutIdItemFamilyChampCalDay = 76;

   private static final int layoutIdItemFamilyChampCalMonth = 77;

   private static final int layoutIdItemFamilyChooseMember = 78;

   private static final int layoutIdItemFamilyCoin = 79;

   private static final int layoutIdItemFamilyCoinHead = 80;

   private static final int layoutIdItemFamilyCoinRecord = 81;

   private static final int layoutIdItemFamilyContribution = 82;

   private static final int layoutIdItemFamilyFundRecord = 83;

   private static final int layoutIdItemFamilyHomeContribution = 84;

   private static final int layoutIdItemFamilyHomeRoom = 85;

   private static final int layoutIdItemFamilyInvite = 86;

   private static final int layoutIdItemFamilyLandGameBattleInfo = 87;

   private static final int layoutIdItemFamilyLandGameHomeBattle = 88;

   private static final int layoutIdItemFamilyLandGameRank = 89;

   private static final int layoutIdItemFamilyMember = 90;

   private static final int layoutIdItemFamilyMemberSimple = 91;

   private static final int layoutIdItemFamilyMemberTitle = 92;

   private static final int layoutIdItemFamilyProp = 93;

   private static final int layoutIdItemFamilyPropEmpty = 94;

   private static final int layoutIdItemFamilyPropTip = 95;

   private static final int layoutIdItemFamilyRank = 96;

   private static final int layoutIdItemFamilyRankTopThree = 97;

   private static final int layoutIdItemFamilyRoom = 98;

   private static final int layoutIdItemFamilySetMemberRole = 99;

   /**
    * Index 100 is the last one in block 1: (100 - 1) / 50 = 99 / 50 = 1, truncated by integer
    * division.
    */
   private static final int layoutIdItemFamilySquare = 100;

   /**
    * Index 101 starts block 2: (101 - 1) / 50 = 2, routed to createAreaBinding. That block holds
    * only six layouts, 101 to 106, so it is far from full.
    */
   private static final int layoutIdItemFamilyTreasuryDynamic = 101;

   private static final int layoutIdItemFamilyTreasuryDynamicTitle = 102;

   private static final int layoutIdItemFamilyUpgradeRoomInfo = 103;

   private static final int layoutIdItemFamilyUpgradeUsersInfo = 104;

   private static final int layoutIdItemFamilyUserRank = 105;

   /**
    * Highest index, 106. It equals the capacity given to layoutIndexByResId and the number of put
    * calls below; a 151st layout would produce (151 - 1) / 50 = 3, which has no case in
    * getDataBinder's switch.
    */
   private static final int layoutIdItemHightModel = 106;

   /**
    * Keys are layout resource ids from AppResources.Layout; values are the dense indices declared
    * above. The initial capacity of 106 matches the number of entries, one per layout.
    */
   private static final SparseIntArray layoutIndexByResId = new SparseIntArray(106);

   static {
       // Each put pairs one resource id with one index. If two AppResources.Layout fields held the
       // same id, the later put would overwrite the earlier one and the first layout would
       // silently resolve to the second layout's binding.
       layoutIndexByResId.put(AppResources.Layout.activity_create_or_edit_family, layoutIdActivityCreateOrEditFamily);
       layoutIndexByResId.put(AppResources.Layout.activity_family_add_room, layoutIdActivityFamilyAddRoom);
       layoutIndexByResId.put(AppResources.Layout.activity_family_all_shout, layoutIdActivityFamilyAllShout);
       layoutIndexByResId.put(AppResources.Layout.activity_family_apply_list, layoutIdActivityFamilyApplyList);
       layoutIndexByResId.put(AppResources.Layout.activity_family_champion, layoutIdActivityFamilyChampion);
       layoutIndexByResId.put(AppResources.Layout.activity_family_coin, layoutIdActivityFamilyCoin);
       layoutIndexByResId.put(AppResources.Layout.activity_family_coin_record, layoutIdActivityFamilyCoinRecord);
       layoutIndexByResId.put(AppResources.Layout.activity_family_contribution, layoutIdActivityFamilyContribution);
       layoutIndexByResId.put(AppResources.Layout.activity_family_fund, layoutIdActivityFamilyFund);
       layoutIndexByResId.put(AppResources.Layout.activity_family_fund_record, layoutIdActivityFamilyFundRecord);
       layoutIndexByResId.put(AppResources.Layout.activity_family_fund_shop, layoutIdActivityFamilyFundShop);
       layoutIndexByResId.put(AppResources.Layout.activity_family_home, layoutIdActivityFamilyHome);
       layoutIndexByResId.put(AppResources.Layout.activity_family_land_game, layoutIdActivityFamilyLandGame);
       layoutIndexByResId.put(AppResources.Layout.activity_family_land_game_battle, layoutIdActivityFamilyLandGameBattle);
       layoutIndexByResId.put(AppResources.Layout.activity_family_level, layoutIdActivityFamilyLevel);
       layoutIndexByResId.put(AppResources.Layout.activity_family_members, layoutIdActivityFamilyMembers);
       layoutIndexByResId.put(AppResources.Layout.activity_family_rank, layoutIdActivityFamilyRank);
       layoutIndexByResId.put(AppResources.Layout.activity_family_room_manage, layoutIdActivityFamilyRoomManage);
       layoutIndexByResId.put(AppResources.Layout.activity_family_setting, layoutIdActivityFamilySetting);
       layoutIndexByResId.put(AppResources.Layout.activity_family_square, layoutIdActivityFamilySquare);
       layoutIndexByResId.put(AppResources.Layout.activity_family_task, layoutIdActivityFamilyTask);
       layoutIndexByResId.put(AppResources.Layout.activity_family_tools, layoutIdActivityFamilyTools);
       layoutIndexByResId.put(AppResources.Layout.activity_family_treasury, layoutIdActivityFamilyTreasury);
       layoutIndexByResId.put(AppResources.Layout.activity_family_treasury_dynamic, layoutIdActivityFamilyTreasuryDynamic);
       layoutIndexByResId.put(AppResources.Layout.activity_invite_into_family, layoutIdActivityInviteIntoFamily);
       // From here the dialog resources map to indices 26 to 45; the order of these put calls does
       // not affect lookups, only the key-to-value pairs do.
       layoutIndexByResId.put(AppResources.Layout.dialog_family_add_shield_dialog, layoutIdDialogFamilyAddShieldDialog);
       layoutIndexByResId.put(AppResources.Layout.dialog_family_choose_member, layoutIdDialogFamilyChooseMember);
       layoutIndexByResId.put(AppResources.Layout.dialog_family_distribute_coin, layoutIdDialogFamilyDistributeCoin);
       layoutIndexByResId.put(AppResources.Layout.dialog_family_donate_shield, layoutIdDialogFamilyDonateShield);
       layoutIndexByResId.put(AppResources.Layout.dialog_family_land_game_add_shield, layoutIdDialogFamilyLandGameAddShield);
       layoutIndexByResId.put(AppResources.Layout.dialog_family_land_game_at_war, layoutIdDialogFamilyLandGameAtWar);
       layoutIndexByResId.put(AppResources.Layout.dialog_family_land_game_convene, layoutIdDialogFamilyLandGameConvene);
       layoutIndexByResId.put(AppResources.Layout.dialog_family_land_game_get_reward, layoutIdDialogFamilyLandGameGetReward);
       layoutIndexByResId.put(AppResources.Layout.dialog_family_land_game_notice, layoutIdDialogFamilyLandGameNotice);
       layoutIndexByResId.put(AppResources.Layout.dialog_family_land_game_request_support, layoutIdDialogFamilyLandGameRequestSupport);
       layoutIndexByResId.put(AppResources.Layout.dialog_family_land_game_result, layoutIdDialogFamilyLandGameResult);
       layoutIndexByResId.put(AppResources.Layout.dialog_family_land_game_territory, layoutIdDialogFamilyLandGameTerritory);
       layoutIndexByResId.put(AppResources.Layout.dialog_family_land_game_tip, layoutIdDialogFamilyLandGameTip);
       layoutIndexByResId.put(AppResources.Layout.dialog_family_remove_room, layoutIdDialogFamilyRemoveRoom);
       layoutIndexByResId.put(AppResources.Layout.dialog_family_set_honour_title, layoutIdDialogFamilySetHonourTitle);
       layoutIndexByResId.put(AppResources.Layout.dialog_family_set_member_role, layoutIdDialogFamilySetMemberRole);
       layoutIndexByResId.put(AppResources.Layout.dialog_family_single_distribute_coin, layoutIdDialogFamilySingleDistributeCoin);
       layoutIndexByResId.put(AppResources.Layout.dialog_family_upgrade_room, layoutIdDialogFamilyUpgradeRoom);
       layoutIndexByResId.put(AppResources.Layout.dialog_family_upgrade_users, layoutIdDialogFamilyUpgradeUsers);
       layoutIndexByResId.put(AppResources.Layout.dialog_publish_shout, layoutIdDialogPublishShout);
       // Index 46, the first fragment, still lands in block 0 through (46 - 1) / 50 = 0.
       layoutIndexByResId.put(AppResources.Layout.fragment_family_attack_rank, layoutIdFragmentFamilyAttackRank);
       layoutIndexByResId.put(AppResources.Layout.fragment_family_home, layoutIdFragmentFamilyHome);
       layoutIndexByResId.put(AppResources.Layout.fragment_family_land_game_battle_info, layoutIdFragmentFamilyLandGameBattleInfo);
       layoutIndexByResId.put(AppResources.Layout.fragment_family_land_game_main, layoutIdFragmentFamilyLandGameMain);
       layoutIndexByResId.put(AppResources.Layout.fragment_family_land_game_rank, layoutIdFragmentFamilyLandGameRank);
       // First entry whose index, 51, routes to createBackAction instead of createAreaAdapter.
       layoutIndexByResId.put(AppResources.Layout.fragment_family_space, layoutIdFragmentFamilySpace);
       layoutIndexByResId.put(AppResources.Layout.fragment_family_square_champion_calendar, layoutIdFragmentFamilySquareChampionCalendar);
       layoutIndexByResId.put(AppResources.Layout.fragment_family_square_month_rank, layoutIdFragmentFamilySquareMonthRank);
       layoutIndexByResId.put(AppResources.Layout.fragment_family_square_reco, layoutIdFragmentFamilySquareReco);
       layoutIndexByResId.put(AppResources.Layout.fragment_family_title, layoutIdFragmentFamilyTitle);
       layoutIndexByResId.put(AppResources.Layout.fragment_family_treasury_dynamic_record, layoutIdFragmentFamilyTreasuryDynamicRecord);
       layoutIndexByResId.put(AppResources.Layout.fragment_family_user_rank, layoutIdFragmentFamilyUserRank);
       layoutIndexByResId.put(AppResources.Layout.fragment_family_v_rank, layoutIdFragmentFamilyVRank);
       layoutIndexByResId.put(AppResources.Layout.fragment_task_all_member, layoutIdFragmentTaskAllMember);
       // The include layouts get 60 to 67 and are resolved like any other layout: by resource id
       // through this table, then by tag inside createBackAction.
       layoutIndexByResId.put(AppResources.Layout.include_family_announcement, layoutIdIncludeFamilyAnnouncement);
       layoutIndexByResId.put(AppResources.Layout.include_family_attack_rank, layoutIdIncludeFamilyAttackRank);
       layoutIndexByResId.put(AppResources.Layout.include_family_birthday, layoutIdIncludeFamilyBirthday);
       layoutIndexByResId.put(AppResources.Layout.include_family_bottom_layout, layoutIdIncludeFamilyBottomLayout);
       layoutIndexByResId.put(AppResources.Layout.include_family_grade_table_layout, layoutIdIncludeFamilyGradeTableLayout);
       layoutIndexByResId.put(AppResources.Layout.include_family_treasury_dynamic, layoutIdIncludeFamilyTreasuryDynamic);
       layoutIndexByResId.put(AppResources.Layout.include_family_treasury_top, layoutIdIncludeFamilyTreasuryTop);
       layoutIndexByResId.put(AppResources.Layout.include_family_treasury_war_situation, layoutIdIncludeFamilyTreasuryWarSituation);
       layoutIndexByResId.put(AppResources.Layout.item_birthday_month, layoutIdItemBirthdayMonth);
       layoutIndexByResId.put(AppResources.Layout.item_birthday_today, layoutIdItemBirthdayToday);
       layoutIndexByResId.put(AppResources.Layout.item_champion_calendar, layoutIdItemChampionCalendar);
       layoutIndexByResId.put(AppResources.Layout.item_family_add_room_member, layoutIdItemFamilyAddRoomMember);
       layoutIndexByResId.put(AppResources.Layout.item_family_add_room_member_title, layoutIdItemFamilyAddRoomMemberTitle);
       layoutIndexByResId.put(AppResources.Layout.item_family_all_shout, layoutIdItemFamilyAllShout);
       layoutIndexByResId.put(AppResources.Layout.item_family_apply_list, layoutIdItemFamilyApplyList);
       layoutIndexByResId.put(AppResources.Layout.item_family_attack_defend, layoutIdItemFamilyAttackDefend);
       layoutIndexByResId.put(AppResources.Layout.item_family_champ_cal_day, layoutIdItemFamilyChampCalDay);
       layoutIndexByResId.put(AppResources.Layout.item_family_champ_cal_month, layoutIdItemFamilyChampCalMonth);
       layoutIndexByResId.put(AppResources.Layout.item_family_choose_member, layoutIdItemFamilyChooseMember);
       layoutIndexByResId.put(AppResources.Layout.item_family_coin, layoutIdItemFamilyCoin);
       layoutIndexByResId.put(AppResources.Layout.item_family_coin_head, layoutIdItemFamilyCoinHead);
       layoutIndexByResId.put(AppResources.Layout.item_family_coin_record, layoutIdItemFamilyCoinRecord);
       layoutIndexByResId.put(AppResources.Layout.item_family_contribution, layoutIdItemFamilyContribution);
       layoutIndexByResId.put(AppResources.Layout.item_family_fund_record, layoutIdItemFamilyFundRecord);
       layoutIndexByResId.put(AppResources.Layout.item_family_home_contribution, layoutIdItemFamilyHomeContribution);
       layoutIndexByResId.put(AppResources.Layout.item_family_home_room, layoutIdItemFamilyHomeRoom);
       layoutIndexByResId.put(AppResources.Layout.item_family_invite, layoutIdItemFamilyInvite);
       layoutIndexByResId.put(AppResources.Layout.item_family_land_game_battle_info, layoutIdItemFamilyLandGameBattleInfo);
       layoutIndexByResId.put(AppResources.Layout.item_family_land_game_home_battle, layoutIdItemFamilyLandGameHomeBattle);
       layoutIndexByResId.put(AppResources.Layout.item_family_land_game_rank, layoutIdItemFamilyLandGameRank);
       layoutIndexByResId.put(AppResources.Layout.item_family_member, layoutIdItemFamilyMember);
       layoutIndexByResId.put(AppResources.Layout.item_family_member_simple, layoutIdItemFamilyMemberSimple);
       layoutIndexByResId.put(AppResources.Layout.item_family_member_title, layoutIdItemFamilyMemberTitle);
       layoutIndexByResId.put(AppResources.Layout.item_family_prop, layoutIdItemFamilyProp);
       layoutIndexByResId.put(AppResources.Layout.item_family_prop_empty, layoutIdItemFamilyPropEmpty);
       layoutIndexByResId.put(AppResources.Layout.item_family_prop_tip, layoutIdItemFamilyPropTip);
       layoutIndexByResId.put(AppResources.Layout.item_family_rank, layoutIdItemFamilyRank);
       layoutIndexByResId.put(AppResources.Layout.item_family_rank_top_three, layoutIdItemFamilyRankTopThree);
       layoutIndexByResId.put(AppResources.Layout.item_family_room, layoutIdItemFamilyRoom);
       layoutIndexByResId.put(AppResources.Layout.item_family_set_member_role, layoutIdItemFamilySetMemberRole);
       layoutIndexByResId.put(AppResources.Layout.item_family_square, layoutIdItemFamilySquare);
       // First entry routed to createAreaBinding, since index 101 gives (101 - 1) / 50 = 2.
       layoutIndexByResId.put(AppResources.Layout.item_family_treasury_dynamic, layoutIdItemFamilyTreasuryDynamic);
       layoutIndexByResId.put(AppResources.Layout.item_family_treasury_dynamic_title, layoutIdItemFamilyTreasuryDynamicTitle);
       layoutIndexByResId.put(AppResources.Layout.item_family_upgrade_room_info, layoutIdItemFamilyUpgradeRoomInfo);
       layoutIndexByResId.put(AppResources.Layout.item_family_upgrade_users_info, layoutIdItemFamilyUpgradeUsersInfo);
       layoutIndexByResId.put(AppResources.Layout.item_family_user_rank, layoutIdItemFamilyUserRank);
       // Last entry; after this block the table holds all 106 resource ids and is only read by the
       // two getDataBinder methods.
       layoutIndexByResId.put(AppResources.Layout.item_hight_model, layoutIdItemHightModel);
   }

   /**
    * Builds the binding for indices 101 to 106, the third block; getDataBinder calls it when
    * (index - 1) / 50 equals 2. It never consults layoutIndexByResId itself, so callers must pass
    * an index already looked up, along with the view's tag. For a known index it either returns a
    * new binding or throws; for any other index it returns null.
    */
   private final ViewDataBinding createAreaBinding(DataBindingComponent component, View view, int internalId,
           Object tag) {
        // The arguments are boxed into an Object array with a matching array of parameter classes,
        // int given as Integer.TYPE. When the proxy reports isSupported, its result is cast and
        // returned and the switch below does not run at all.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{component, view, new Integer(internalId), tag}, this, changeQuickRedirect, false, 92028, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
        if (patchProxyResult.isSupported) {
            return (ViewDataBinding) patchProxyResult.result;
        }
       // Only six cases are present, 101 to 106; an index from the first two blocks falls through
       // the switch to the null return.
       switch(internalId) {
           // Example: a view inflated from item_family_treasury_dynamic has index 101, (101 - 1) /
           // 50 = 2, so getDataBinder reaches this case.
           case  layoutIdItemFamilyTreasuryDynamic:  {
               // The literal sits on the left of equals, so a null tag or a tag of another type
               // simply yields false and falls through to the exception rather than causing a
               // NullPointerException. The text must match exactly, including the "layout/" prefix
               // and "_0" suffix, the same string LayoutIds uses as a key.
               if ("layout/item_family_treasury_dynamic_0".equals(tag)) {
                   return new ItemFamilyTreasuryDynamicBindingImpl(component, view);
               }
               // Reached when the index matched but the tag names some other layout; the received
               // tag is appended to the message through string concatenation, so a null tag would
               // show as "null".
               throw new IllegalArgumentException("The tag for item_family_treasury_dynamic is invalid. Received: " + tag);
           }
           case  layoutIdItemFamilyTreasuryDynamicTitle:  {
               if ("layout/item_family_treasury_dynamic_title_0".equals(tag)) {
                   return new ItemFamilyTreasuryDynamicTitleBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for item_family_treasury_dynamic_title is invalid. Received: " + tag);
           }
           // Index 103; like its neighbours, the check and the constructor call must name the same
           // layout, otherwise a view would be wrapped in the binding class of another layout.
           case  layoutIdItemFamilyUpgradeRoomInfo:  {
               if ("layout/item_family_upgrade_room_info_0".equals(tag)) {
                   return new ItemFamilyUpgradeRoomInfoBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for item_family_upgrade_room_info is invalid. Received: " + tag);
           }
           case  layoutIdItemFamilyUpgradeUsersInfo:  {
               if ("layout/item_family_upgrade_users_info_0".equals(tag)) {
                   return new ItemFamilyUpgradeUsersInfoBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for item_family_upgrade_users_info is invalid. Received: " + tag);
           }
           // Index 105, (105 - 1) / 50 = 2, still in this block.
           case  layoutIdItemFamilyUserRank:  {
               if ("layout/item_family_user_rank_0".equals(tag)) {
                   return new ItemFamilyUserRankBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for item_family_user_rank is invalid. Received: " + tag);
           }
           // Last index, 106: (106 - 1) / 50 = 105 / 50 = 2. Any new layout whose index reaches
           // 151 would need a fourth block, since integer division would then yield 3.
           case  layoutIdItemHightModel:  {
               if ("layout/item_hight_model_0".equals(tag)) {
                   return new ItemHightModelBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for item_hight_model is invalid. Received: " + tag);
           }
       }
       // Null only when internalId is outside 101 to 106; every matched index either returns a
       // binding or throws.
       return null;
   }

   /**
    * Builds the binding for indices 1 to 50, the first block; getDataBinder calls it when (index -
    * 1) / 50 equals 0. It covers all activity and dialog layouts and the first five fragment
    * layouts, each case comparing the tag and constructing the matching BindingImpl with the given
    * component and view.
    */
   private final ViewDataBinding createAreaAdapter(DataBindingComponent component, View view, int internalId,
           Object tag) {
        // Same proxy pattern as the other creators, with its own constant; a supported proxy
        // result replaces the whole block-0 switch.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{component, view, new Integer(internalId), tag}, this, changeQuickRedirect, false, 92026, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
        if (patchProxyResult.isSupported) {
            return (ViewDataBinding) patchProxyResult.result;
        }
       switch(internalId) {
           // Index 1 gives (1 - 1) / 50 = 0, so the first layout in alphabetical order lands here.
           case  layoutIdActivityCreateOrEditFamily:  {
               if ("layout/activity_create_or_edit_family_0".equals(tag)) {
                   // The constructor receives the DataBindingComponent exactly as getDataBinder
                   // received it, possibly null; this method does not check it.
                   return new ActivityCreateOrEditFamilyBindingImpl(component, view);
               }
               // Thrown when a view's tag belongs to another layout even though the resource id
               // pointed here, for example a root view whose tag was replaced after inflation.
               throw new IllegalArgumentException("The tag for activity_create_or_edit_family is invalid. Received: " + tag);
           }
           case  layoutIdActivityFamilyAddRoom:  {
               if ("layout/activity_family_add_room_0".equals(tag)) {
                   return new ActivityFamilyAddRoomBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for activity_family_add_room is invalid. Received: " + tag);
           }
           case  layoutIdActivityFamilyAllShout:  {
               if ("layout/activity_family_all_shout_0".equals(tag)) {
                   return new ActivityFamilyAllShoutBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for activity_family_all_shout is invalid. Received: " + tag);
           }
           case  layoutIdActivityFamilyApplyList:  {
               if ("layout/activity_family_apply_list_0".equals(tag)) {
                   return new ActivityFamilyApplyListBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for activity_family_apply_list is invalid. Received: " + tag);
           }
           case  layoutIdActivityFamilyChampion:  {
               if ("layout/activity_family_champion_0".equals(tag)) {
                   return new ActivityFamilyChampionBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for activity_family_champion is invalid. Received: " + tag);
           }
           case  layoutIdActivityFamilyCoin:  {
               if ("layout/activity_family_coin_0".equals(tag)) {
                   return new ActivityFamilyCoinBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for activity_family_coin is invalid. Received: " + tag);
           }
           case  layoutIdActivityFamilyCoinRecord:  {
               if ("layout/activity_family_coin_record_0".equals(tag)) {
                   return new ActivityFamilyCoinRecordBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for activity_family_coin_record is invalid. Received: " + tag);
           }
           case  layoutIdActivityFamilyContribution:  {
               if ("layout/activity_family_contribution_0".equals(tag)) {
                   return new ActivityFamilyContributionBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for activity_family_contribution is invalid. Received: " + tag);
           }
           case  layoutIdActivityFamilyFund:  {
               if ("layout/activity_family_fund_0".equals(tag)) {
                   return new ActivityFamilyFundBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for activity_family_fund is invalid. Received: " + tag);
           }
           case  layoutIdActivityFamilyFundRecord:  {
               if ("layout/activity_family_fund_record_0".equals(tag)) {
                   return new ActivityFamilyFundRecordBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for activity_family_fund_record is invalid. Received: " + tag);
           }
           case  layoutIdActivityFamilyFundShop:  {
               if ("layout/activity_family_fund_shop_0".equals(tag)) {
                   return new ActivityFamilyFundShopBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for activity_family_fund_shop is invalid. Received: " + tag);
           }
           // Index 12: (12 - 1) / 50 = 0.
           case  layoutIdActivityFamilyHome:  {
               if ("layout/activity_family_home_0".equals(tag)) {
                   return new ActivityFamilyHomeBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for activity_family_home is invalid. Received: " + tag);
           }
           case  layoutIdActivityFamilyLandGame:  {
               if ("layout/activity_family_land_game_0".equals(tag)) {
                   return new ActivityFamilyLandGameBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for activity_family_land_game is invalid. Received: " + tag);
           }
           case  layoutIdActivityFamilyLandGameBattle:  {
               if ("layout/activity_family_land_game_battle_0".equals(tag)) {
                   return new ActivityFamilyLandGameBattleBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for activity_family_land_game_battle is invalid. Received: " + tag);
           }
           case  layoutIdActivityFamilyLevel:  {
               if ("layout/activity_family_level_0".equals(tag)) {
                   return new ActivityFamilyLevelBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for activity_family_level is invalid. Received: " + tag);
           }
           case  layoutIdActivityFamilyMembers:  {
               if ("layout/activity_family_members_0".equals(tag)) {
                   return new ActivityFamilyMembersBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for activity_family_members is invalid. Received: " + tag);
           }
           case  layoutIdActivityFamilyRank:  {
               if ("layout/activity_family_rank_0".equals(tag)) {
                   return new ActivityFamilyRankBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for activity_family_rank is invalid. Received: " + tag);
           }
           case  layoutIdActivityFamilyRoomManage:  {
               if ("layout/activity_family_room_manage_0".equals(tag)) {
                   return new ActivityFamilyRoomManageBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for activity_family_room_manage is invalid. Received: " + tag);
           }
           case  layoutIdActivityFamilySetting:  {
               if ("layout/activity_family_setting_0".equals(tag)) {
                   return new ActivityFamilySettingBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for activity_family_setting is invalid. Received: " + tag);
           }
           case  layoutIdActivityFamilySquare:  {
               if ("layout/activity_family_square_0".equals(tag)) {
                   return new ActivityFamilySquareBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for activity_family_square is invalid. Received: " + tag);
           }
           // Index 21, still below the boundary of 50.
           case  layoutIdActivityFamilyTask:  {
               if ("layout/activity_family_task_0".equals(tag)) {
                   return new ActivityFamilyTaskBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for activity_family_task is invalid. Received: " + tag);
           }
           case  layoutIdActivityFamilyTools:  {
               if ("layout/activity_family_tools_0".equals(tag)) {
                   return new ActivityFamilyToolsBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for activity_family_tools is invalid. Received: " + tag);
           }
           case  layoutIdActivityFamilyTreasury:  {
               if ("layout/activity_family_treasury_0".equals(tag)) {
                   return new ActivityFamilyTreasuryBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for activity_family_treasury is invalid. Received: " + tag);
           }
           case  layoutIdActivityFamilyTreasuryDynamic:  {
               if ("layout/activity_family_treasury_dynamic_0".equals(tag)) {
                   return new ActivityFamilyTreasuryDynamicBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for activity_family_treasury_dynamic is invalid. Received: " + tag);
           }
           case  layoutIdActivityInviteIntoFamily:  {
               if ("layout/activity_invite_into_family_0".equals(tag)) {
                   return new ActivityInviteIntoFamilyBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for activity_invite_into_family is invalid. Received: " + tag);
           }
           // Index 26, the first dialog layout; dialogs share this block with the activities
           // because 26 to 45 all divide down to 0.
           case  layoutIdDialogFamilyAddShieldDialog:  {
               if ("layout/dialog_family_add_shield_dialog_0".equals(tag)) {
                   return new DialogFamilyAddShieldDialogBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for dialog_family_add_shield_dialog is invalid. Received: " + tag);
           }
           case  layoutIdDialogFamilyChooseMember:  {
               if ("layout/dialog_family_choose_member_0".equals(tag)) {
                   return new DialogFamilyChooseMemberBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for dialog_family_choose_member is invalid. Received: " + tag);
           }
           case  layoutIdDialogFamilyDistributeCoin:  {
               if ("layout/dialog_family_distribute_coin_0".equals(tag)) {
                   return new DialogFamilyDistributeCoinBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for dialog_family_distribute_coin is invalid. Received: " + tag);
           }
           case  layoutIdDialogFamilyDonateShield:  {
               if ("layout/dialog_family_donate_shield_0".equals(tag)) {
                   return new DialogFamilyDonateShieldBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for dialog_family_donate_shield is invalid. Received: " + tag);
           }
           case  layoutIdDialogFamilyLandGameAddShield:  {
               if ("layout/dialog_family_land_game_add_shield_0".equals(tag)) {
                   return new DialogFamilyLandGameAddShieldBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for dialog_family_land_game_add_shield is invalid. Received: " + tag);
           }
           case  layoutIdDialogFamilyLandGameAtWar:  {
               if ("layout/dialog_family_land_game_at_war_0".equals(tag)) {
                   return new DialogFamilyLandGameAtWarBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for dialog_family_land_game_at_war is invalid. Received: " + tag);
           }
           case  layoutIdDialogFamilyLandGameConvene:  {
               if ("layout/dialog_family_land_game_convene_0".equals(tag)) {
                   return new DialogFamilyLandGameConveneBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for dialog_family_land_game_convene is invalid. Received: " + tag);
           }
           case  layoutIdDialogFamilyLandGameGetReward:  {
               if ("layout/dialog_family_land_game_get_reward_0".equals(tag)) {
                   return new DialogFamilyLandGameGetRewardBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for dialog_family_land_game_get_reward is invalid. Received: " + tag);
           }
           case  layoutIdDialogFamilyLandGameNotice:  {
               if ("layout/dialog_family_land_game_notice_0".equals(tag)) {
                   return new DialogFamilyLandGameNoticeBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for dialog_family_land_game_notice is invalid. Received: " + tag);
           }
           case  layoutIdDialogFamilyLandGameRequestSupport:  {
               if ("layout/dialog_family_land_game_request_support_0".equals(tag)) {
                   return new DialogFamilyLandGameRequestSupportBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for dialog_family_land_game_request_support is invalid. Received: " + tag);
           }
           case  layoutIdDialogFamilyLandGameResult:  {
               if ("layout/dialog_family_land_game_result_0".equals(tag)) {
                   return new DialogFamilyLandGameResultBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for dialog_family_land_game_result is invalid. Received: " + tag);
           }
           case  layoutIdDialogFamilyLandGameTerritory:  {
               if ("layout/dialog_family_land_game_territory_0".equals(tag)) {
                   return new DialogFamilyLandGameTerritoryBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for dialog_family_land_game_territory is invalid. Received: " + tag);
           }
           case  layoutIdDialogFamilyLandGameTip:  {
               if ("layout/dialog_family_land_game_tip_0".equals(tag)) {
                   return new DialogFamilyLandGameTipBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for dialog_family_land_game_tip is invalid. Received: " + tag);
           }
           // Index 39: (39 - 1) / 50 = 0.
           case  layoutIdDialogFamilyRemoveRoom:  {
               if ("layout/dialog_family_remove_room_0".equals(tag)) {
                   return new DialogFamilyRemoveRoomBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for dialog_family_remove_room is invalid. Received: " + tag);
           }
           case  layoutIdDialogFamilySetHonourTitle:  {
               if ("layout/dialog_family_set_honour_title_0".equals(tag)) {
                   return new DialogFamilySetHonourTitleBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for dialog_family_set_honour_title is invalid. Received: " + tag);
           }
           case  layoutIdDialogFamilySetMemberRole:  {
               if ("layout/dialog_family_set_member_role_0".equals(tag)) {
                   return new DialogFamilySetMemberRoleBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for dialog_family_set_member_role is invalid. Received: " + tag);
           }
           case  layoutIdDialogFamilySingleDistributeCoin:  {
               if ("layout/dialog_family_single_distribute_coin_0".equals(tag)) {
                   return new DialogFamilySingleDistributeCoinBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for dialog_family_single_distribute_coin is invalid. Received: " + tag);
           }
           case  layoutIdDialogFamilyUpgradeRoom:  {
               if ("layout/dialog_family_upgrade_room_0".equals(tag)) {
                   return new DialogFamilyUpgradeRoomBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for dialog_family_upgrade_room is invalid. Received: " + tag);
           }
           case  layoutIdDialogFamilyUpgradeUsers:  {
               if ("layout/dialog_family_upgrade_users_0".equals(tag)) {
                   return new DialogFamilyUpgradeUsersBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for dialog_family_upgrade_users is invalid. Received: " + tag);
           }
           // Index 45, the last dialog layout.
           case  layoutIdDialogPublishShout:  {
               if ("layout/dialog_publish_shout_0".equals(tag)) {
                   return new DialogPublishShoutBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for dialog_publish_shout is invalid. Received: " + tag);
           }
           // Index 46, the first fragment case in this method; fragments 46 to 50 are built here
           // while the rest of the fragments are in createBackAction.
           case  layoutIdFragmentFamilyAttackRank:  {
               if ("layout/fragment_family_attack_rank_0".equals(tag)) {
                   return new FragmentFamilyAttackRankBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for fragment_family_attack_rank is invalid. Received: " + tag);
           }
           case  layoutIdFragmentFamilyHome:  {
               if ("layout/fragment_family_home_0".equals(tag)) {
                   return new FragmentFamilyHomeBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for fragment_family_home is invalid. Received: " + tag);
           }
           case  layoutIdFragmentFamilyLandGameBattleInfo:  {
               if ("layout/fragment_family_land_game_battle_info_0".equals(tag)) {
                   return new FragmentFamilyLandGameBattleInfoBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for fragment_family_land_game_battle_info is invalid. Received: " + tag);
           }
           case  layoutIdFragmentFamilyLandGameMain:  {
               if ("layout/fragment_family_land_game_main_0".equals(tag)) {
                   return new FragmentFamilyLandGameMainBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for fragment_family_land_game_main is invalid. Received: " + tag);
           }
           // Index 50 is the last case of block 0; (50 - 1) / 50 = 0. If an added layout shifts it
           // to 51, this case has to move to createBackAction or the layout would fall through
           // both switches.
           case  layoutIdFragmentFamilyLandGameRank:  {
               if ("layout/fragment_family_land_game_rank_0".equals(tag)) {
                   return new FragmentFamilyLandGameRankBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for fragment_family_land_game_rank is invalid. Received: " + tag);
           }
       }
       // Null only when internalId is not one of 1 to 50, which getDataBinder never passes here.
       return null;
   }

   /**
    * Builds the binding for indices 51 to 100, the second block; getDataBinder calls it when
    * (index - 1) / 50 equals 1. It covers the remaining fragments, all include layouts and most
    * item layouts.
    */
   private final ViewDataBinding createBackAction(DataBindingComponent component, View view, int internalId,
           Object tag) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{component, view, new Integer(internalId), tag}, this, changeQuickRedirect, false, 92027, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
        if (patchProxyResult.isSupported) {
            return (ViewDataBinding) patchProxyResult.result;
        }
       // Fifty cases, one per index from 51 to 100, with no gaps.
       switch(internalId) {
           // Index 51: (51 - 1) / 50 = 50 / 50 = 1, the first value routed to this method.
           case  layoutIdFragmentFamilySpace:  {
               if ("layout/fragment_family_space_0".equals(tag)) {
                   return new FragmentFamilySpaceBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for fragment_family_space is invalid. Received: " + tag);
           }
           case  layoutIdFragmentFamilySquareChampionCalendar:  {
               if ("layout/fragment_family_square_champion_calendar_0".equals(tag)) {
                   return new FragmentFamilySquareChampionCalendarBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for fragment_family_square_champion_calendar is invalid. Received: " + tag);
           }
           case  layoutIdFragmentFamilySquareMonthRank:  {
               if ("layout/fragment_family_square_month_rank_0".equals(tag)) {
                   return new FragmentFamilySquareMonthRankBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for fragment_family_square_month_rank is invalid. Received: " + tag);
           }
           case  layoutIdFragmentFamilySquareReco:  {
               if ("layout/fragment_family_square_reco_0".equals(tag)) {
                   return new FragmentFamilySquareRecoBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for fragment_family_square_reco is invalid. Received: " + tag);
           }
           case  layoutIdFragmentFamilyTitle:  {
               if ("layout/fragment_family_title_0".equals(tag)) {
                   return new FragmentFamilyTitleBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for fragment_family_title is invalid. Received: " + tag);
           }
           case  layoutIdFragmentFamilyTreasuryDynamicRecord:  {
               if ("layout/fragment_family_treasury_dynamic_record_0".equals(tag)) {
                   return new FragmentFamilyTreasuryDynamicRecordBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for fragment_family_treasury_dynamic_record is invalid. Received: " + tag);
           }
           case  layoutIdFragmentFamilyUserRank:  {
               if ("layout/fragment_family_user_rank_0".equals(tag)) {
                   return new FragmentFamilyUserRankBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for fragment_family_user_rank is invalid. Received: " + tag);
           }
           case  layoutIdFragmentFamilyVRank:  {
               if ("layout/fragment_family_v_rank_0".equals(tag)) {
                   return new FragmentFamilyVRankBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for fragment_family_v_rank is invalid. Received: " + tag);
           }
           // Index 59: (59 - 1) / 50 = 1.
           case  layoutIdFragmentTaskAllMember:  {
               if ("layout/fragment_task_all_member_0".equals(tag)) {
                   return new FragmentTaskAllMemberBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for fragment_task_all_member is invalid. Received: " + tag);
           }
           // Index 60, the first include layout; include layouts are resolved by the same tag
           // check as top-level layouts.
           case  layoutIdIncludeFamilyAnnouncement:  {
               if ("layout/include_family_announcement_0".equals(tag)) {
                   return new IncludeFamilyAnnouncementBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for include_family_announcement is invalid. Received: " + tag);
           }
           case  layoutIdIncludeFamilyAttackRank:  {
               if ("layout/include_family_attack_rank_0".equals(tag)) {
                   return new IncludeFamilyAttackRankBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for include_family_attack_rank is invalid. Received: " + tag);
           }
           case  layoutIdIncludeFamilyBirthday:  {
               if ("layout/include_family_birthday_0".equals(tag)) {
                   return new IncludeFamilyBirthdayBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for include_family_birthday is invalid. Received: " + tag);
           }
           case  layoutIdIncludeFamilyBottomLayout:  {
               if ("layout/include_family_bottom_layout_0".equals(tag)) {
                   return new IncludeFamilyBottomLayoutBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for include_family_bottom_layout is invalid. Received: " + tag);
           }
           case  layoutIdIncludeFamilyGradeTableLayout:  {
               if ("layout/include_family_grade_table_layout_0".equals(tag)) {
                   return new IncludeFamilyGradeTableLayoutBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for include_family_grade_table_layout is invalid. Received: " + tag);
           }
           case  layoutIdIncludeFamilyTreasuryDynamic:  {
               if ("layout/include_family_treasury_dynamic_0".equals(tag)) {
                   return new IncludeFamilyTreasuryDynamicBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for include_family_treasury_dynamic is invalid. Received: " + tag);
           }
           case  layoutIdIncludeFamilyTreasuryTop:  {
               if ("layout/include_family_treasury_top_0".equals(tag)) {
                   return new IncludeFamilyTreasuryTopBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for include_family_treasury_top is invalid. Received: " + tag);
           }
           case  layoutIdIncludeFamilyTreasuryWarSituation:  {
               if ("layout/include_family_treasury_war_situation_0".equals(tag)) {
                   return new IncludeFamilyTreasuryWarSituationBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for include_family_treasury_war_situation is invalid. Received: " + tag);
           }
           // Index 68, the first item layout in alphabetical order.
           case  layoutIdItemBirthdayMonth:  {
               if ("layout/item_birthday_month_0".equals(tag)) {
                   return new ItemBirthdayMonthBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for item_birthday_month is invalid. Received: " + tag);
           }
           case  layoutIdItemBirthdayToday:  {
               if ("layout/item_birthday_today_0".equals(tag)) {
                   return new ItemBirthdayTodayBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for item_birthday_today is invalid. Received: " + tag);
           }
           case  layoutIdItemChampionCalendar:  {
               if ("layout/item_champion_calendar_0".equals(tag)) {
                   return new ItemChampionCalendarBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for item_champion_calendar is invalid. Received: " + tag);
           }
           case  layoutIdItemFamilyAddRoomMember:  {
               if ("layout/item_family_add_room_member_0".equals(tag)) {
                   return new ItemFamilyAddRoomMemberBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for item_family_add_room_member is invalid. Received: " + tag);
           }
           case  layoutIdItemFamilyAddRoomMemberTitle:  {
               if ("layout/item_family_add_room_member_title_0".equals(tag)) {
                   return new ItemFamilyAddRoomMemberTitleBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for item_family_add_room_member_title is invalid. Received: " + tag);
           }
           // Index 73: (73 - 1) / 50 = 72 / 50 = 1.
           case  layoutIdItemFamilyAllShout:  {
               if ("layout/item_family_all_shout_0".equals(tag)) {
                   return new ItemFamilyAllShoutBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for item_family_all_shout is invalid. Received: " + tag);
           }
           case  layoutIdItemFamilyApplyList:  {
               if ("layout/item_family_apply_list_0".equals(tag)) {
                   return new ItemFamilyApplyListBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for item_family_apply_list is invalid. Received: " + tag);
           }
           case  layoutIdItemFamilyAttackDefend:  {
               if ("layout/item_family_attack_defend_0".equals(tag)) {
                   return new ItemFamilyAttackDefendBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for item_family_attack_defend is invalid. Received: " + tag);
           }
           case  layoutIdItemFamilyChampCalDay:  {
               if ("layout/item_family_champ_cal_day_0".equals(tag)) {
                   return new ItemFamilyChampCalDayBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for item_family_champ_cal_day is invalid. Received: " + tag);
           }
           case  layoutIdItemFamilyChampCalMonth:  {
               if ("layout/item_family_champ_cal_month_0".equals(tag)) {
                   return new ItemFamilyChampCalMonthBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for item_family_champ_cal_month is invalid. Received: " + tag);
           }
           case  layoutIdItemFamilyChooseMember:  {
               if ("layout/item_family_choose_member_0".equals(tag)) {
                   return new ItemFamilyChooseMemberBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for item_family_choose_member is invalid. Received: " + tag);
           }
           // Index 79: (79 - 1) / 50 = 1.
           case  layoutIdItemFamilyCoin:  {
               if ("layout/item_family_coin_0".equals(tag)) {
                   return new ItemFamilyCoinBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for item_family_coin is invalid. Received: " + tag);
           }
           case  layoutIdItemFamilyCoinHead:  {
               if ("layout/item_family_coin_head_0".equals(tag)) {
                   return new ItemFamilyCoinHeadBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for item_family_coin_head is invalid. Received: " + tag);
           }
           case  layoutIdItemFamilyCoinRecord:  {
               if ("layout/item_family_coin_record_0".equals(tag)) {
                   return new ItemFamilyCoinRecordBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for item_family_coin_record is invalid. Received: " + tag);
           }
           case  layoutIdItemFamilyContribution:  {
               if ("layout/item_family_contribution_0".equals(tag)) {
                   return new ItemFamilyContributionBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for item_family_contribution is invalid. Received: " + tag);
           }
           case  layoutIdItemFamilyFundRecord:  {
               if ("layout/item_family_fund_record_0".equals(tag)) {
                   return new ItemFamilyFundRecordBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for item_family_fund_record is invalid. Received: " + tag);
           }
           case  layoutIdItemFamilyHomeContribution:  {
               if ("layout/item_family_home_contribution_0".equals(tag)) {
                   return new ItemFamilyHomeContributionBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for item_family_home_contribution is invalid. Received: " + tag);
           }
           case  layoutIdItemFamilyHomeRoom:  {
               if ("layout/item_family_home_room_0".equals(tag)) {
                   return new ItemFamilyHomeRoomBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for item_family_home_room is invalid. Received: " + tag);
           }
           case  layoutIdItemFamilyInvite:  {
               if ("layout/item_family_invite_0".equals(tag)) {
                   return new ItemFamilyInviteBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for item_family_invite is invalid. Received: " + tag);
           }
           // Index 87.
           case  layoutIdItemFamilyLandGameBattleInfo:  {
               if ("layout/item_family_land_game_battle_info_0".equals(tag)) {
                   return new ItemFamilyLandGameBattleInfoBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for item_family_land_game_battle_info is invalid. Received: " + tag);
           }
           case  layoutIdItemFamilyLandGameHomeBattle:  {
               if ("layout/item_family_land_game_home_battle_0".equals(tag)) {
                   return new ItemFamilyLandGameHomeBattleBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for item_family_land_game_home_battle is invalid. Received: " + tag);
           }
           case  layoutIdItemFamilyLandGameRank:  {
               if ("layout/item_family_land_game_rank_0".equals(tag)) {
                   return new ItemFamilyLandGameRankBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for item_family_land_game_rank is invalid. Received: " + tag);
           }
           // Index 90: (90 - 1) / 50 = 1.
           case  layoutIdItemFamilyMember:  {
               if ("layout/item_family_member_0".equals(tag)) {
                   return new ItemFamilyMemberBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for item_family_member is invalid. Received: " + tag);
           }
           case  layoutIdItemFamilyMemberSimple:  {
               if ("layout/item_family_member_simple_0".equals(tag)) {
                   return new ItemFamilyMemberSimpleBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for item_family_member_simple is invalid. Received: " + tag);
           }
           case  layoutIdItemFamilyMemberTitle:  {
               if ("layout/item_family_member_title_0".equals(tag)) {
                   return new ItemFamilyMemberTitleBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for item_family_member_title is invalid. Received: " + tag);
           }
           case  layoutIdItemFamilyProp:  {
               if ("layout/item_family_prop_0".equals(tag)) {
                   return new ItemFamilyPropBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for item_family_prop is invalid. Received: " + tag);
           }
           case  layoutIdItemFamilyPropEmpty:  {
               if ("layout/item_family_prop_empty_0".equals(tag)) {
                   return new ItemFamilyPropEmptyBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for item_family_prop_empty is invalid. Received: " + tag);
           }
           case  layoutIdItemFamilyPropTip:  {
               if ("layout/item_family_prop_tip_0".equals(tag)) {
                   return new ItemFamilyPropTipBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for item_family_prop_tip is invalid. Received: " + tag);
           }
           // Index 96.
           case  layoutIdItemFamilyRank:  {
               if ("layout/item_family_rank_0".equals(tag)) {
                   return new ItemFamilyRankBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for item_family_rank is invalid. Received: " + tag);
           }
           case  layoutIdItemFamilyRankTopThree:  {
               if ("layout/item_family_rank_top_three_0".equals(tag)) {
                   return new ItemFamilyRankTopThreeBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for item_family_rank_top_three is invalid. Received: " + tag);
           }
           case  layoutIdItemFamilyRoom:  {
               if ("layout/item_family_room_0".equals(tag)) {
                   return new ItemFamilyRoomBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for item_family_room is invalid. Received: " + tag);
           }
           case  layoutIdItemFamilySetMemberRole:  {
               if ("layout/item_family_set_member_role_0".equals(tag)) {
                   return new ItemFamilySetMemberRoleBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for item_family_set_member_role is invalid. Received: " + tag);
           }
           // Index 100, the last case of this block: (100 - 1) / 50 = 99 / 50 = 1. The next item
           // layout, index 101, is handled by createAreaBinding.
           case  layoutIdItemFamilySquare:  {
               if ("layout/item_family_square_0".equals(tag)) {
                   return new ItemFamilySquareBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for item_family_square is invalid. Received: " + tag);
           }
       }
       // Null only for an internalId outside 51 to 100.
       return null;
   }

   /**
    * Returns the other mappers whose layouts can also be resolved next to this one. A new
    * ArrayList and four new mapper instances are built on every call; nothing is cached here.
    */
   @Override
   public List<DataBinderMapper> collectDependencies() {
        // A supported proxy result is cast to the raw List type and returned in place of the list
        // built below.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92033, new Class[0], List.class);
        if (patchProxyResult.isSupported) {
            return (List) patchProxyResult.result;
        }
     // Capacity 4 matches the four add calls.
     ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
     // The first dependency is the data binding library's own base adapters mapper; the other
     // three come from packages of the application, named by their fully qualified class names
     // because they share the simple name DataBinderMapperImpl with this class.
     result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
     result.add(new me.gardavo.venus.base.DataBinderMapperImpl());
     result.add(new me.gardavo.venus.lib.http.DataBinderMapperImpl());
     result.add(new me.prilatec.base.mvvm.DataBinderMapperImpl());
   // The caller receives a fresh mutable list it may change without affecting later calls.
   return result;
   }

   /**
    * Creates the binding for one inflated root view. It looks the resource id up in
    * layoutIndexByResId, requires the view to carry a tag, then lets one of three creators build
    * the binding from the index and tag. It returns null for a resource id this module does not
    * know, and throws for a known id whose view lacks a tag or carries a non-matching tag.
    */
   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The int layoutId is boxed as an Integer for the proxy; a supported result is returned
        // without touching the tables.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{component, view, new Integer(layoutId)}, this, changeQuickRedirect, false, 92029, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE}, ViewDataBinding.class);
        if (patchProxyResult.isSupported) {
            return (ViewDataBinding) patchProxyResult.result;
        }
     // Unknown resource ids come back as 0, the SparseIntArray default, since no index here is 0.
     int localizedLayoutId = layoutIndexByResId.get(layoutId);
     // Guards both the tag requirement and the routing: without it, an unknown id with index 0
     // would give (0 - 1) / 50 = 0 in Java integer division, which truncates toward zero, and
     // would demand a tag from views this module does not handle.
     if(localizedLayoutId > 0) {
         // The tag is read once and the same object is handed to the creator, so the check there
         // compares exactly what was read here.
         final Object tag = view.getTag();
         if(tag == null) {
             // A known layout whose root view has no tag is treated as an error, not as "no
             // binding".
             throw new RuntimeException("view must have a tag");
         }
         // the creators are split into blocks of 50 layouts each
         switch((localizedLayoutId - 1) / 50) {
             // Indices 1 to 50; for example index 21 gives (21 - 1) / 50 = 0.
             case 0: {
                 return createAreaAdapter(component, view, localizedLayoutId, tag);
             }
             // Indices 51 to 100; for example index 73 gives (73 - 1) / 50 = 1.
             case 1: {
                 return createBackAction(component, view, localizedLayoutId, tag);
             }
             // Indices 101 to 106; for example index 104 gives (104 - 1) / 50 = 2.
             case 2: {
                 return createAreaBinding(component, view, localizedLayoutId, tag);
             }
         }
     }
     // Null for a resource id missing from layoutIndexByResId; with indices capped at 106, the
     // switch itself always matches one of its three cases.
     return null;
   }

   /**
    * Reverse lookup from a layout tag string to its resource id, using the LayoutIds table; 0
    * stands for "unknown" in both the null and the missing case.
    */
   @Override
   public int getLayoutId(String tag) {
        // The proxy result is unboxed through the Integer cast; a supported result replaces the
        // lookup.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 92031, new Class[]{String.class}, Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return (Integer) patchProxyResult.result;
        }
     // A null tag returns 0 before the map is consulted.
     if(tag == null) {
         return 0;
     }
     // The tag must match a key exactly, for example "layout/item_family_rank_0"; any other text,
     // including a tag without the "_0" suffix, is not found.
     Integer layoutResId = LayoutIds.layoutIdsByName.get(tag);
     // The null check prevents unboxing a missing entry, which would throw a NullPointerException.
     return layoutResId != null ? layoutResId.intValue() : 0;
   }

   /**
    * Variant that receives several root views for one layout. It only validates input here: no
    * layout in this module is built from a view array, so a binding is never returned.
    */
   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{component, views, new Integer(layoutId)}, this, changeQuickRedirect, false, 92030, new Class[]{DataBindingComponent.class, View[].class, Integer.TYPE}, ViewDataBinding.class);
        if (patchProxyResult.isSupported) {
            return (ViewDataBinding) patchProxyResult.result;
        }
     // Null or empty arrays return null before views[0] is indexed, which would otherwise throw.
     if(views == null || views.length == 0) {
         return null;
     }
     // Same resource-id lookup as the single-view variant, with 0 meaning unknown.
     int localizedLayoutId = layoutIndexByResId.get(layoutId);
     if(localizedLayoutId > 0) {
        // Only the first view's tag is checked; the other views in the array are not examined, and
        // a null element at index 0 would throw when getTag is called on it.
        if(views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
     }
     // Reached for unknown layouts and for known layouts whose first view has a tag alike.
     return null;
   }

   /**
    * Translates a binding variable id into its name through BindingVariableNames.
    */
   @Override
   public String convertBrIdToString(int localId) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(localId)}, this, changeQuickRedirect, false, 92032, new Class[]{Integer.TYPE}, String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
     // SparseArray.get returns null for an id that is not stored, so any id other than 0 to 3
     // yields null.
     return BindingVariableNames.variableNamesById.get(localId);
   }

    /**
     * Keeps the variable-name table in its own nested class, so the table is only initialized when
     * it is first read, on the first call to convertBrIdToString.
     */
    public static class BindingVariableNames {

      /**
       * Capacity 4 matches the four names put below.
       */
      static final SparseArray<String> variableNamesById = new SparseArray<String>(4);

      static {
          // Ids are contiguous from 0 to 3; each id maps to exactly one name, and a repeated put
          // with the same id would replace the earlier name.
          variableNamesById.put(0, "_all");
          variableNamesById.put(1, "item");
          variableNamesById.put(2, "itemClick");
          variableNamesById.put(3, "vm");
      }

      /**
       * The private constructor keeps the class from being instantiated; it exists only to hold
       * the static table.
       */
      private BindingVariableNames() {}
    }

    /**
     * Holds the tag-to-resource-id table used by getLayoutId; as a nested class it is initialized
     * on the first getLayoutId call that gets past the null check, not when the outer class loads.
     */
    public static class LayoutIds {

        /**
         * Capacity hint of 106, the number of entries put below, one per layout in
         * layoutIndexByResId.
         */
        static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(106);

        static {
            // Each key is the same literal the creator methods compare against, so a tag accepted
            // by getDataBinder also resolves here; for example
            // "layout/activity_create_or_edit_family_0" maps to the resource that
            // layoutIndexByResId turns into index 1.
            layoutIdsByName.put("layout/activity_create_or_edit_family_0", AppResources.Layout.activity_create_or_edit_family);
            layoutIdsByName.put("layout/activity_family_add_room_0", AppResources.Layout.activity_family_add_room);
            layoutIdsByName.put("layout/activity_family_all_shout_0", AppResources.Layout.activity_family_all_shout);
            layoutIdsByName.put("layout/activity_family_apply_list_0", AppResources.Layout.activity_family_apply_list);
            layoutIdsByName.put("layout/activity_family_champion_0", AppResources.Layout.activity_family_champion);
            layoutIdsByName.put("layout/activity_family_coin_0", AppResources.Layout.activity_family_coin);
            layoutIdsByName.put("layout/activity_family_coin_record_0", AppResources.Layout.activity_family_coin_record);
            layoutIdsByName.put("layout/activity_family_contribution_0", AppResources.Layout.activity_family_contribution);
            layoutIdsByName.put("layout/activity_family_fund_0", AppResources.Layout.activity_family_fund);
            layoutIdsByName.put("layout/activity_family_fund_record_0", AppResources.Layout.activity_family_fund_record);
            layoutIdsByName.put("layout/activity_family_fund_shop_0", AppResources.Layout.activity_family_fund_shop);
            layoutIdsByName.put("layout/activity_family_home_0", AppResources.Layout.activity_family_home);
            layoutIdsByName.put("layout/activity_family_land_game_0", AppResources.Layout.activity_family_land_game);
            layoutIdsByName.put("layout/activity_family_land_game_battle_0", AppResources.Layout.activity_family_land_game_battle);
            layoutIdsByName.put("layout/activity_family_level_0", AppResources.Layout.activity_family_level);
            layoutIdsByName.put("layout/activity_family_members_0", AppResources.Layout.activity_family_members);
            layoutIdsByName.put("layout/activity_family_rank_0", AppResources.Layout.activity_family_rank);
            layoutIdsByName.put("layout/activity_family_room_manage_0", AppResources.Layout.activity_family_room_manage);
            layoutIdsByName.put("layout/activity_family_setting_0", AppResources.Layout.activity_family_setting);
            layoutIdsByName.put("layout/activity_family_square_0", AppResources.Layout.activity_family_square);
            layoutIdsByName.put("layout/activity_family_task_0", AppResources.Layout.activity_family_task);
            layoutIdsByName.put("layout/activity_family_tools_0", AppResources.Layout.activity_family_tools);
            layoutIdsByName.put("layout/activity_family_treasury_0", AppResources.Layout.activity_family_treasury);
            layoutIdsByName.put("layout/activity_family_treasury_dynamic_0", AppResources.Layout.activity_family_treasury_dynamic);
            layoutIdsByName.put("layout/activity_invite_into_family_0", AppResources.Layout.activity_invite_into_family);
            layoutIdsByName.put("layout/dialog_family_add_shield_dialog_0", AppResources.Layout.dialog_family_add_shield_dialog);
            layoutIdsByName.put("layout/dialog_family_choose_member_0", AppResources.Layout.dialog_family_choose_member);
            layoutIdsByName.put("layout/dialog_family_distribute_coin_0", AppResources.Layout.dialog_family_distribute_coin);
            layoutIdsByName.put("layout/dialog_family_donate_shield_0", AppResources.Layout.dialog_family_donate_shield);
            layoutIdsByName.put("layout/dialog_family_land_game_add_shield_0", AppResources.Layout.dialog_family_land_game_add_shield);
            layoutIdsByName.put("layout/dialog_family_land_game_at_war_0", AppResources.Layout.dialog_family_land_game_at_war);
            layoutIdsByName.put("layout/dialog_family_land_game_convene_0", AppResources.Layout.dialog_family_land_game_convene);
            layoutIdsByName.put("layout/dialog_family_land_game_get_reward_0", AppResources.Layout.dialog_family_land_game_get_reward);
            layoutIdsByName.put("layout/dialog_family_land_game_notice_0", AppResources.Layout.dialog_family_land_game_notice);
            layoutIdsByName.put("layout/dialog_family_land_game_request_support_0", AppResources.Layout.dialog_family_land_game_request_support);
            layoutIdsByName.put("layout/dialog_family_land_game_result_0", AppResources.Layout.dialog_family_land_game_result);
            layoutIdsByName.put("layout/dialog_family_land_game_territory_0", AppResources.Layout.dialog_family_land_game_territory);
            layoutIdsByName.put("layout/dialog_family_land_game_tip_0", AppResources.Layout.dialog_family_land_game_tip);
            layoutIdsByName.put("layout/dialog_family_remove_room_0", AppResources.Layout.dialog_family_remove_room);
            layoutIdsByName.put("layout/dialog_family_set_honour_title_0", AppResources.Layout.dialog_family_set_honour_title);
            layoutIdsByName.put("layout/dialog_family_set_member_role_0", AppResources.Layout.dialog_family_set_member_role);
            layoutIdsByName.put("layout/dialog_family_single_distribute_coin_0", AppResources.Layout.dialog_family_single_distribute_coin);
            layoutIdsByName.put("layout/dialog_family_upgrade_room_0", AppResources.Layout.dialog_family_upgrade_room);
            layoutIdsByName.put("layout/dialog_family_upgrade_users_0", AppResources.Layout.dialog_family_upgrade_users);
            layoutIdsByName.put("layout/dialog_publish_shout_0", AppResources.Layout.dialog_publish_shout);
            // Keys are distinct strings, so no put here overwrites another; the entry order
            // follows the index order only for readability, since HashMap lookups do not depend on
            // it.
            layoutIdsByName.put("layout/fragment_family_attack_rank_0", AppResources.Layout.fragment_family_attack_rank);
            layoutIdsByName.put("layout/fragment_family_home_0", AppResources.Layout.fragment_family_home);
            layoutIdsByName.put("layout/fragment_family_land_game_battle_info_0", AppResources.Layout.fragment_family_land_game_battle_info);
            layoutIdsByName.put("layout/fragment_family_land_game_main_0", AppResources.Layout.fragment_family_land_game_main);
            layoutIdsByName.put("layout/fragment_family_land_game_rank_0", AppResources.Layout.fragment_family_land_game_rank);
            layoutIdsByName.put("layout/fragment_family_space_0", AppResources.Layout.fragment_family_space);
            layoutIdsByName.put("layout/fragment_family_square_champion_calendar_0", AppResources.Layout.fragment_family_square_champion_calendar);
            layoutIdsByName.put("layout/fragment_family_square_month_rank_0", AppResources.Layout.fragment_family_square_month_rank);
            layoutIdsByName.put("layout/fragment_family_square_reco_0", AppResources.Layout.fragment_family_square_reco);
            layoutIdsByName.put("layout/fragment_family_title_0", AppResources.Layout.fragment_family_title);
            layoutIdsByName.put("layout/fragment_family_treasury_dynamic_record_0", AppResources.Layout.fragment_family_treasury_dynamic_record);
            layoutIdsByName.put("layout/fragment_family_user_rank_0", AppResources.Layout.fragment_family_user_rank);
            layoutIdsByName.put("layout/fragment_family_v_rank_0", AppResources.Layout.fragment_family_v_rank);
            layoutIdsByName.put("layout/fragment_task_all_member_0", AppResources.Layout.fragment_task_all_member);
            layoutIdsByName.put("layout/include_family_announcement_0", AppResources.Layout.include_family_announcement);
            layoutIdsByName.put("layout/include_family_attack_rank_0", AppResources.Layout.include_family_attack_rank);
            layoutIdsByName.put("layout/include_family_birthday_0", AppResources.Layout.include_family_birthday);
            layoutIdsByName.put("layout/include_family_bottom_layout_0", AppResources.Layout.include_family_bottom_layout);
            layoutIdsByName.put("layout/include_family_grade_table_layout_0", AppResources.Layout.include_family_grade_table_layout);
            layoutIdsByName.put("layout/include_family_treasury_dynamic_0", AppResources.Layout.include_family_treasury_dynamic);
            layoutIdsByName.put("layout/include_family_treasury_top_0", AppResources.Layout.include_family_treasury_top);
            layoutIdsByName.put("layout/include_family_treasury_war_situation_0", AppResources.Layout.include_family_treasury_war_situation);
            layoutIdsByName.put("layout/item_birthday_month_0", AppResources.Layout.item_birthday_month);
            layoutIdsByName.put("layout/item_birthday_today_0", AppResources.Layout.item_birthday_today);
            layoutIdsByName.put("layout/item_champion_calendar_0", AppResources.Layout.item_champion_calendar);
            layoutIdsByName.put("layout/item_family_add_room_member_0", AppResources.Layout.item_family_add_room_member);
            layoutIdsByName.put("layout/item_family_add_room_member_title_0", AppResources.Layout.item_family_add_room_member_title);
            layoutIdsByName.put("layout/item_family_all_shout_0", AppResources.Layout.item_family_all_shout);
            layoutIdsByName.put("layout/item_family_apply_list_0", AppResources.Layout.item_family_apply_list);
            layoutIdsByName.put("layout/item_family_attack_defend_0", AppResources.Layout.item_family_attack_defend);
            layoutIdsByName.put("layout/item_family_champ_cal_day_0", AppResources.Layout.item_family_champ_cal_day);
            layoutIdsByName.put("layout/item_family_champ_cal_month_0", AppResources.Layout.item_family_champ_cal_month);
            layoutIdsByName.put("layout/item_family_choose_member_0", AppResources.Layout.item_family_choose_member);
            layoutIdsByName.put("layout/item_family_coin_0", AppResources.Layout.item_family_coin);
            layoutIdsByName.put("layout/item_family_coin_head_0", AppResources.Layout.item_family_coin_head);
            layoutIdsByName.put("layout/item_family_coin_record_0", AppResources.Layout.item_family_coin_record);
            layoutIdsByName.put("layout/item_family_contribution_0", AppResources.Layout.item_family_contribution);
            layoutIdsByName.put("layout/item_family_fund_record_0", AppResources.Layout.item_family_fund_record);
            layoutIdsByName.put("layout/item_family_home_contribution_0", AppResources.Layout.item_family_home_contribution);
            layoutIdsByName.put("layout/item_family_home_room_0", AppResources.Layout.item_family_home_room);
            layoutIdsByName.put("layout/item_family_invite_0", AppResources.Layout.item_family_invite);
            layoutIdsByName.put("layout/item_family_land_game_battle_info_0", AppResources.Layout.item_family_land_game_battle_info);
            layoutIdsByName.put("layout/item_family_land_game_home_battle_0", AppResources.Layout.item_family_land_game_home_battle);
            layoutIdsByName.put("layout/item_family_land_game_rank_0", AppResources.Layout.item_family_land_game_rank);
            layoutIdsByName.put("layout/item_family_member_0", AppResources.Layout.item_family_member);
            layoutIdsByName.put("layout/item_family_member_simple_0", AppResources.Layout.item_family_member_simple);
            layoutIdsByName.put("layout/item_family_member_title_0", AppResources.Layout.item_family_member_title);
            layoutIdsByName.put("layout/item_family_prop_0", AppResources.Layout.item_family_prop);
            layoutIdsByName.put("layout/item_family_prop_empty_0", AppResources.Layout.item_family_prop_empty);
            layoutIdsByName.put("layout/item_family_prop_tip_0", AppResources.Layout.item_family_prop_tip);
            layoutIdsByName.put("layout/item_family_rank_0", AppResources.Layout.item_family_rank);
            layoutIdsByName.put("layout/item_family_rank_top_three_0", AppResources.Layout.item_family_rank_top_three);
            layoutIdsByName.put("layout/item_family_room_0", AppResources.Layout.item_family_room);
            layoutIdsByName.put("layout/item_family_set_member_role_0", AppResources.Layout.item_family_set_member_role);
            layoutIdsByName.put("layout/item_family_square_0", AppResources.Layout.item_family_square);
            layoutIdsByName.put("layout/item_family_treasury_dynamic_0", AppResources.Layout.item_family_treasury_dynamic);
            layoutIdsByName.put("layout/item_family_treasury_dynamic_title_0", AppResources.Layout.item_family_treasury_dynamic_title);
            layoutIdsByName.put("layout/item_family_upgrade_room_info_0", AppResources.Layout.item_family_upgrade_room_info);
            layoutIdsByName.put("layout/item_family_upgrade_users_info_0", AppResources.Layout.item_family_upgrade_users_info);
            layoutIdsByName.put("layout/item_family_user_rank_0", AppResources.Layout.item_family_user_rank);
            // Last entry; the tag for item_hight_model maps to the resource whose index is 106,
            // closing the round trip from tag to resource id to index.
            layoutIdsByName.put("layout/item_hight_model_0", AppResources.Layout.item_hight_model);
        }

        /**
         * Private constructor; the class only carries the static map.
         */
        private LayoutIds() {}
    }
}
