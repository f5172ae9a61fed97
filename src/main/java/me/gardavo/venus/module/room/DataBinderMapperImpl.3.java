package me.gardavo.venus.module.room;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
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

/**
 * Maps layout ids 101 to 150 to their binding classes. Each id belongs to exactly one layout, and
 * the view's tag must be "layout/" plus that layout's name plus "_0". A mismatched tag throws
 * rather than falling back, so a view inflated from a different layout never gets a binding of the
 * wrong type. To add a layout, add the import, a case with its id, and a tag string that matches
 * the layout name exactly.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int BINDING_GROUP_3 = 3;
  /**
   * Public and static so it can be assigned from outside the class. The proxy call in
   * createLayoutBinding reads it on every call, so assigning it changes all later calls at once.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  // Creates the bindings for layout ids 101 to 150; other ids yield null.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
     // The argument array and the Class array must line up with the method's parameters in the
     // same order. The int layoutId is boxed into an Integer to fit in the Object array, while
     // Integer.TYPE marks the parameter as a primitive int. If a parameter is added, reordered or
     // retyped, both arrays must change together, or the two will describe different signatures.
     PatchProxyResult result = PatchProxy.proxy(new Object[]{bindingComponent, view, new Integer(layoutId), tag}, this, changeQuickRedirect, false, 103944, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
     // When the proxy reports isSupported, its result replaces the whole switch below, so none of
     // the tag checks run. The cast throws ClassCastException if the returned object is not a
     // ViewDataBinding.
     if (result.isSupported) {
         return (ViewDataBinding) result.result;
    	}
    	else {
			// Every case ends in a return or a throw, so no case falls through and none needs a
			// break. An id with no case leaves the switch and reaches the final return.
			switch(layoutId) {
          case 101: {
            // The string literal sits on the left of equals so that a null tag gives false instead
            // of a NullPointerException. A null tag therefore reaches the throw below like any
            // other mismatch. For example, id 101 with tag
            // "layout/dialog_lover_match_heart_beat_value_0" builds the binding, while id 101 with
            // a null tag, or with the tag of any other layout, throws.
            if ("layout/dialog_lover_match_heart_beat_value_0".equals(tag)) {
              // A new binding object is built on every matching call. Nothing here caches or
              // reuses one, so two calls with the same view give two separate objects.
              return new DialogLoverMatchHeartBeatValueBindingImpl(bindingComponent, view);
            }
            // The message includes the tag that was received, and string concatenation prints a
            // null tag as "null". This lets the log tell an untagged view apart from a view tagged
            // for some other layout.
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
          // Ids are matched only as plain numbers. A case whose id is right but whose tag string
          // names a neighbouring layout still compiles, and then fails only at run time with the
          // exception below. Check both the id and the tag whenever the cases are reordered.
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
              // This is the highest id handled here. A layout given id 151 or above needs its own
              // case, or it will reach the final return instead of being bound.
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
          case 150: {
            if ("layout/dialog_room_playmate_subject_0".equals(tag)) {
              return new DialogRoomPlaymateSubjectBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_playmate_subject is invalid. Received: " + tag);
          }
        }
        // Reached only when layoutId has no case above, because every case either returns or
        // throws. A known id with a bad tag never gets here; it throws instead. Callers must
        // therefore handle both a null result and an IllegalArgumentException.
        return null;
    }
  }

}
