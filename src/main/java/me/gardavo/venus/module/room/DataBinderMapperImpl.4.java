package me.gardavo.venus.module.room;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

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

/**
 * Maps this module's layout ids to their binding classes for the data binding library. Ids 1 to 50
 * each belong to exactly one layout, numbered in alphabetical order of layout name. A view's root
 * tag must name that same layout before a binding is built. Adding or removing a layout means
 * renumbering the cases so that the ids, the constants and the tags all still agree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Equals the id handled by case 1 in createBindingFromTag. If the numbering shifts, this value
   * must move with it.
   */
  private static final int LAYOUT_ACTIVITYADDNAMING = 1;
  /**
   * Robust patch hook. It is public, static and non-final so that a loaded patch can assign it.
   * While no patch claims a method, that method's normal body runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /*
   * Turns an internal layout id and the root view's tag into the matching generated binding
   * for layouts 1 to 50; other ids give null.
   */
  private final ViewDataBinding createBindingFromTag(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // Gives a loaded patch the first chance to handle the call. The argument array, the parameter
    // type array and the return type passed here must describe this exact signature, with the int
    // boxed as an Integer. If the method's parameters change, update all three together, or a
    // patch written for the new signature will not line up with them.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{bindingComponent, view, new Integer(localizedLayoutId), tag}, (Object)this, changeQuickRedirect, false, 103942,
            new Class[]{DataBindingComponent.class, View.class, int.class, Object.class}, ViewDataBinding.class);
    // When a patch handles the call, its result is returned as it is. This skips the id switch and
    // every tag check below, so a patched path can return any binding, or null, for any id or tag.
    if (patchProxyResult.isSupported){
      return (ViewDataBinding)patchProxyResult.result;
    }
    // Each case pairs one id with one expected tag and one binding class, and the three must
    // agree. A mismatch would either throw for views that are valid or build the wrong binding
    // type over the view.
    switch(localizedLayoutId) {
      case 1: {
        // The literal is the receiver, so a null tag gives false instead of a NullPointerException
        // and lands on the throw below. Every case follows this pattern. The expected tag is the
        // layout name with a "layout/" prefix and a "_0" suffix. A root view whose tag differs is
        // rejected here even though the id matched, for example a view inflated from another
        // layout.
        if ("layout/activity_add_naming_0".equals(tag)) {
          // Each call builds a new binding over the given view, using the component passed in.
          // Nothing is cached or reused in this class.
          return new ActivityAddNamingBindingImpl(bindingComponent, view);
        }
        // A known id with a wrong or missing tag is treated as an error and throws, unlike an
        // unknown id. The message carries the expected layout name and the received tag, e.g. "The
        // tag for activity_add_naming is invalid. Received: null".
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
      case 9: {
        // Ids 8 and 9 follow the alphabetical order of the layout names, so
        // activity_friendship_tree_rank comes before activity_friendship_tree_rank2. The imports
        // follow the same order.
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
      case 50: {
        if ("layout/activity_room_medal_0".equals(tag)) {
          return new ActivityRoomMedalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_medal is invalid. Received: " + tag);
      }
      // Reached for 0, for negative ids and for anything above 50. No binding is created and
      // nothing is thrown, so a caller can tell an id this module does not own apart from a known
      // layout paired with the wrong view, which throws above.
      default:
        return null;
    }
  }
}
