package me.gardavo.venus.module.user;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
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

/**
 * Maps this module's dialog layouts to their binding classes. Each entry ties together three
 * things: an id constant, a tag string and a BindingImpl class. Adding or renaming a layout means
 * updating the constant, the case with its tag literal, and the import together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int MAPPER_CONSTANT = 3;

  /**
   * This is the patch entry point that PatchProxy consults. While it is null, PatchProxy reports
   * no patch and the normal body runs. It is public and static so that it can be set from outside
   * the class without an instance.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * These ids are only meaningful inside this mapper's switch. They run without gaps from 101 to
   * 150 and rise in the alphabetical order of the layout file names. For example,
   * dialog_relation_upgrade_tip gets 143 and dialog_relationship_introduction gets 144, because
   * '_' sorts before 's'. Two constants sharing a value would become duplicate case labels, which
   * Java refuses to compile.
   */
  private static final int LAYOUT_DIALOGCPZONEINVITEROOM = 101;

  private static final int LAYOUT_DIALOGCPZONELEVELUPGRADE = 102;

  private static final int LAYOUT_DIALOGCPZONESETWELCOME = 103;

  private static final int LAYOUT_DIALOGCPZONESHARE = 104;

  private static final int LAYOUT_DIALOGCPZONESIGN = 105;

  private static final int LAYOUT_DIALOGCPZONEUPGRADE = 106;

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

  private static final int LAYOUT_DIALOGRELATIONSHIPINTRODUCTION = 144;

  private static final int LAYOUT_DIALOGROOMRECEIVEORDERGREATGODINVITERULE = 145;

  private static final int LAYOUT_DIALOGSHAREIMAGE = 146;

  private static final int LAYOUT_DIALOGSINGCABARETBIND = 147;

  private static final int LAYOUT_DIALOGSINGERALBUMBG = 148;

  private static final int LAYOUT_DIALOGSINGERBINDROOM = 149;

  private static final int LAYOUT_DIALOGSINGERORDERCOMMENT = 150;

  // Resolves a layout id and tag into the matching dialog binding, for ids 101 to 150.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Robust hot-patch hook. If a patch has been installed for this method, it runs instead of the
    // switch below. The argument array and the Class array both describe this method's parameters,
    // in order: the component, the view, the id and the tag. They must change together with the
    // signature. The int id is boxed because the array only holds objects.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{component, view, new Integer(internalId), tag}, this, changeQuickRedirect, false, 127522, new Class[]{DataBindingComponent.class, View.class, int.class, Object.class}, ViewDataBinding.class);
    // isSupported is true only when a patch handled the call. Its result is then cast and returned
    // unchanged, and none of the tag checks below run.
    if (patchProxyResult.isSupported) {
      return (ViewDataBinding) patchProxyResult.result;
    }
    // Each case checks two things. The id picks the layout, and the tag must then be exactly
    // "layout/<name>_0". Only that variant is accepted, so any other suffix, a tag from a
    // different layout, or null is rejected with an exception.
    switch (internalId) {
      case  LAYOUT_DIALOGCPZONEINVITEROOM:{
        // The literal is the receiver of equals, so a null tag fails the match and reaches the
        // throw below instead of causing a NullPointerException. The same pattern holds for every
        // case in this switch.
        if ("layout/dialog_cp_zone_invite_room_0".equals(tag)) {
          // A new binding is created on every call. Nothing is cached here, so binding the same
          // view twice yields two separate binding objects.
          return new DialogCpZoneInviteRoomBindingImpl(component, view);
        }
        // The message includes the received tag so that a mismatch between the inflated view and
        // the requested id can be told apart from a missing tag. A missing tag prints as "null".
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
      case  LAYOUT_DIALOGGREATAUTHPROCESS:{
        if ("layout/dialog_great_auth_process_0".equals(tag)) {
          return new DialogGreatAuthProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_great_auth_process is invalid. Received: " + tag);
      }
      // "_star" is the only difference from the tag at 116. Both are exact matches, so a view from
      // one layout passed with the other layout's id throws.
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
      // "actend" and "acting" differ only near the end of the name, and they map to ids 121 and
      // 122. Swapping the tag literals would make each case reject its own view.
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
      // This case differs from the one above only by the "_pre" suffix. Because equals compares
      // the whole string, neither tag can be accepted by the other case.
      case  LAYOUT_DIALOGLOGOFFREALNAMEAUTHPRE:{
        if ("layout/dialog_log_off_real_name_auth_pre_0".equals(tag)) {
          return new DialogLogOffRealNameAuthPreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_log_off_real_name_auth_pre is invalid. Received: " + tag);
      }
      // The tag literal and the layout name in the error message must both match the layout file
      // exactly. Renaming dialog_lover_link_price_set changes both strings, while the id can stay
      // the same.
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
      // This layout and the next one use "relation_ship" with an underscore, and the tag
      // comparison is exact. Writing "relationship" here would make every inflation of this dialog
      // throw.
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
      // This name is spelled "relationship" as one word, unlike the "relation_ship" layouts at 140
      // and 141. The tag comparison is exact, so the spelling must match the layout file.
      case  LAYOUT_DIALOGRELATIONSHIPINTRODUCTION:{
        if ("layout/dialog_relationship_introduction_0".equals(tag)) {
          return new DialogRelationshipIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_relationship_introduction is invalid. Received: " + tag);
      }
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
      case  LAYOUT_DIALOGSINGERORDERCOMMENT:{
        if ("layout/dialog_singer_order_comment_0".equals(tag)) {
          return new DialogSingerOrderCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_singer_order_comment is invalid. Received: " + tag);
      }
    }
    // Ids that match no case return null rather than throwing. An error is raised only when an id
    // is known but its tag does not match.
    return null;
  }
}
