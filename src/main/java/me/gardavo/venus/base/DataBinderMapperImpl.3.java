package me.gardavo.venus.base;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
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

/**
 * Maps layout ids 101 to 150 to their binding classes, checking the view's tag against the
 * expected layout before building anything. Each lookup first offers the call to a Robust patch
 * through PatchProxy.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * This is read by the guard in createBinding, which passes it to PatchProxy together with this
   * instance. Its value decides nothing else in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private static final int BINDER_VERSION = 3;

  // Creates the binding for layout ids 101..150 after checking the view's layout tag.
  private final ViewDataBinding createBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // This guard must stay first. Its arrays must match the signature. Arguments go in parameter
    // order, with the int boxed because the array holds Objects. The class array gives that same
    // parameter as Integer.TYPE, the primitive int. ViewDataBinding.class is the return type, and
    // 80 is the number passed with it. Adding, removing or reordering a parameter means changing
    // both arrays the same way.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{component, view, new Integer(localizedLayoutId), tag}, this, changeQuickRedirect, false, 80, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
    // When the patch reports support, its result is returned as it stands and none of the switch
    // runs. Neither the id range nor any tag check applies on that path.
    if (proxy.isSupported) {
      // The cast is checked only at run time. A patch result that is not a ViewDataBinding throws
      // ClassCastException here, while a null result passes through as null.
      return (ViewDataBinding) proxy.result;
    }
    // Only ids 101 to 150 are handled here, and anything else reaches the null return at the end.
    // The ids follow the layout names in alphabetical order, from dialog_room_party_invite at 101
    // to fragment_my_room_party_list at 150. Java rejects duplicate case labels, so two layouts
    // cannot share an id within this switch.
    switch (localizedLayoutId) {
      // Every case keeps the same rule: the tag must equal "layout/" plus the layout name plus
      // "_0". Calling equals on the literal makes a null tag an ordinary mismatch, which throws
      // IllegalArgumentException rather than NullPointerException. A mismatch always throws
      // instead of returning null. So a view inflated from a different layout surfaces as an error
      // and is never mistaken for an id this switch does not know.
      case 101: {
        if ("layout/dialog_room_party_invite_0".equals(tag)) {
          return new DialogRoomPartyInviteBindingImpl(component, view);
        }
        // The message names the layout without the "layout/" prefix or "_0" suffix and appends the
        // tag actually received. String concatenation prints a null tag as "null", so building the
        // message cannot fail.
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
      // The expected tag and the class built always refer to the same layout, here
      // dialog_send_impression_sign at 105. If a layout is renamed, the id, the tag literal, the
      // class and the message in its case must change together, or a correctly tagged view starts
      // to throw.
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
      // For example, id 137 with tag "layout/exclusive_cp_value_0" returns an
      // ExclusiveCpValueBindingImpl. The same id with "layout/exclusive_cp_value_1", with
      // "layout/fragment_half_browser_0" or with null throws. The message reads "The tag for
      // exclusive_cp_value is invalid. Received: " followed by that tag.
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
      // The fragment cases follow the same tag rule as the dialog cases above. For id 148, only
      // "layout/fragment_half_browser_0" yields a FragmentHalfBrowserBindingImpl, and any other
      // tag throws with fragment_half_browser in the message.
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
      // This is the last case in the range. An id of 151 or higher falls past it to the null
      // return and never reaches a tag check.
      case 150: {
        if ("layout/fragment_my_room_party_list_0".equals(tag)) {
          return new FragmentMyRoomPartyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_room_party_list is invalid. Received: " + tag);
      }
    }
    // Reaching this line means the id matched no case, since every matched case either returns a
    // binding or throws. Null from the switch therefore only ever signals an id outside 101 to
    // 150, never a bad tag.
    return null;
  }
}
