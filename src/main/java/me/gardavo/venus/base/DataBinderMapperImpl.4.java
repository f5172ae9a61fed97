package me.gardavo.venus.base;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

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

/**
 * Maps a small local layout id, together with the tag carried by the view, to the matching
 * ViewDataBinding implementation for this module's layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Static hook handed to PatchProxy.proxy on every call of createBinding2. It is public, static
   * and not final, so code outside this class can assign it. That assignment decides whether calls
   * are redirected.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Only id 1 has a named constant. The other cases use the bare literals 2 through 50, so any
   * renumbering has to be done on those literals directly. The constant is static final with a
   * constant initializer, which is what allows it to serve as a case label.
   */
  private static final int LAYOUT_ACTIVITYDEMOVM = 1;

  /**
   * Builds the binding for one view. localizedLayoutId selects the layout, from 1 to 50. The tag
   * must be the exact string that layout expects, such as "layout/dialog_gift_box_0" for id 39.
   * bindingComponent and view are passed unchanged to the binding constructor. There are three
   * possible outcomes: a new binding, an IllegalArgumentException for a wrong tag, or null for an
   * unknown id.
   */
  private final ViewDataBinding createBinding2(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Every call first goes through Robust's PatchProxy, passing this method's arguments and their
    // types. The object array and the Class array must stay in step with the parameter list. The
    // int is boxed as an Integer and described by Integer.TYPE. If the signature changes, both
    // arrays have to change with it.
    PatchProxyResult patch10 = PatchProxy.proxy(new Object[]{bindingComponent, view, new Integer(localizedLayoutId), tag},this,changeQuickRedirect,false,78,new Class[]{DataBindingComponent.class,View.class,Integer.TYPE,Object.class},ViewDataBinding.class);
    // When the proxy result reports isSupported, its result is cast and returned, and the switch
    // below never runs. This lets the whole mapping be replaced while the app is running.
    if(patch10.isSupported){
      return (ViewDataBinding)patch10.result;}
    // Each case ties one id to one exact tag string and one binding class. Adding a layout needs
    // four things kept together: a new id, its tag literal, the matching constructor call, and the
    // layout name in the error message. Reusing an id will not compile, since case labels in one
    // switch must be distinct.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYDEMOVM: {
        // The literal is the receiver of equals, so a null tag does not throw a
        // NullPointerException here. It simply fails the match and reaches the
        // IllegalArgumentException below, whose message then reads "Received: null".
        if ("layout/activity_demo_vm_0".equals(tag)) {
          return new ActivityDemoVmBindingImpl(bindingComponent, view);
        }
        // A known id whose tag does not match exactly throws here instead of returning null. That
        // includes a different suffix or different letter case. A view with the wrong tag
        // therefore fails loudly rather than looking like an unknown layout.
        throw new IllegalArgumentException("The tag for activity_demo_vm is invalid. Received: " + tag);
      }
      // From here on the ids are plain literals. They run consecutively from 2 and follow the
      // alphabetical order of the layout names, so a layout inserted in the middle shifts every
      // later id unless it takes a new number at the end.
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
      case  50: {
        if ("layout/dialog_gift_scrawl_0".equals(tag)) {
          return new DialogGiftScrawlBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_scrawl is invalid. Received: " + tag);
      }
    }
    // Any id outside 1 to 50 falls through the switch and yields null, for example 0, 51 or a
    // negative value. Callers must treat null as "no binding for this id" and not as an error
    // already reported.
    return null;
  }

}
