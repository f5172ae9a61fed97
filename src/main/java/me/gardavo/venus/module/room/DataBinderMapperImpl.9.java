package me.gardavo.venus.module.room;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import me.gardavo.venus.module.room.databinding.ItemRelationBoxResultBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRelationListCheckInBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRelationTeamInviteBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomCollectionMusicBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomDarkModeOpenBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomDataSingerMonthStBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomDatingAnonymousWaitUserBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomDatingRolePlayChoiceBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomDatingRolePlayExpandBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomFansClubExitNotifyBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomFansClubLevelRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomFansClubMissionBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomFansClubRankChildBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomFansClubRankMyFansBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomFansClubRecordChildBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomFansClubTotalRankBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomFansClubUpgradeBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomFansInteractionResultBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomFansInteractionUserBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomFrameBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomGameMicroPkRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomGameOverUserCardBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomGuardPkRankBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomHandInHandNoticeRankBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomHandInHandRankBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomKickProtectCampRankChildBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomKickProtectRankChildBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomKtvMusicChooseBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomLuckyRankBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomMusicAddTypeBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomMusicFriendShareBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomMusicMyPlaylistBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomMusicPlaylistBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomNameIntegralDayBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomNamingBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomParkingLotBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomPartyRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomPkQualifyingAllRoomRankBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomPkQualifyingAllRoomRankTop3BindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomPkQualifyingContributeRankUserBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomPkQualifyingContributeRankUserTop3BindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomPkQualifyingContributeUserBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomPkQualifyingContributeUserTop3BindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomPkQualifyingCurPkRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomPkQualifyingHisSeasonRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomPkQualifyingMyRoomBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomPkQualifyingPkingBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomPkQualifyingWeekRoomRankBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomPkQualifyingWeekRoomRankTop3BindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomPlaymateAwardBindingImpl;

/**
 * Maps a layout id and the tag on the inflated root view to the binding class for that layout. A
 * mismatch between the two is an error and not a miss.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * PatchProxy.proxy reads this field on every call to this method. It stays public and static so
   * that a patch can assign its redirect without an instance of this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  private static final int LAYOUT_ID = 7;

  // Creates the bindings for layout ids 301 to 350 after checking the root view's tag.
  private final ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
          // When a patch has installed a redirect in changeQuickRedirect, this call runs the
          // patched code in place of the switch below. The argument array and the Class array must
          // list the same parameters in the same order as this method's signature. The int layout
          // id is boxed because the array holds objects.
          PatchProxyResult proxy = PatchProxy.proxy(new Object[]{component, view, new Integer(layoutId), tag}, this, changeQuickRedirect, false, 103948, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
          // isSupported is true only when a patch handled the call. Its result is then returned as
          // is, and no tag check or construction happens here.
          if (proxy.isSupported) {
              return (ViewDataBinding) proxy.result;
          }
          // Each id maps to exactly one layout, and the ids are contiguous from 301 to 350. Adding
          // a layout here needs a new case, the matching tag string, an error message with the
          // same layout name, and the import for its binding class.
          switch (layoutId) {
            case 301: {
              // The tag is compared with String.equals, so a null tag or a tag with any other
              // text, including another suffix, fails the check. Calling equals on the literal
              // keeps a null tag from causing a NullPointerException before the intended
              // exception.
              if ("layout/item_relation_box_result_0".equals(tag)) {
                // The binding is constructed from the view passed in and does not inflate anything
                // itself, so the view must already come from item_relation_box_result.
                return new ItemRelationBoxResultBindingImpl(component, view);
              }
              // A known id with a wrong or null tag always throws and never falls through.
              // Returning null here would look the same as an unknown id and hide a view that was
              // inflated from a different layout.
              throw new IllegalArgumentException("The tag for item_relation_box_result is invalid. Received: " + tag);
            }
            case 302: {
              // Each case follows the same rule: build the binding only when the tag equals
              // "layout/" plus the layout name plus "_0", and otherwise throw with the received
              // tag in the message.
              if ("layout/item_relation_list_check_in_0".equals(tag)) {
                return new ItemRelationListCheckInBindingImpl(component, view);
              }
              // The message includes the received tag, and a null tag prints as "null", which
              // shows whether the view was untagged or tagged for another layout.
              throw new IllegalArgumentException("The tag for item_relation_list_check_in is invalid. Received: " + tag);
            }
            case 303: {
              if ("layout/item_relation_team_invite_0".equals(tag)) {
                return new ItemRelationTeamInviteBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_relation_team_invite is invalid. Received: " + tag);
            }
            case 304: {
              if ("layout/item_room_collection_music_0".equals(tag)) {
                return new ItemRoomCollectionMusicBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_collection_music is invalid. Received: " + tag);
            }
            case 305: {
              if ("layout/item_room_dark_mode_open_0".equals(tag)) {
                return new ItemRoomDarkModeOpenBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_dark_mode_open is invalid. Received: " + tag);
            }
            case 306: {
              if ("layout/item_room_data_singer_month_st_0".equals(tag)) {
                return new ItemRoomDataSingerMonthStBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_data_singer_month_st is invalid. Received: " + tag);
            }
            case 307: {
              if ("layout/item_room_dating_anonymous_wait_user_0".equals(tag)) {
                return new ItemRoomDatingAnonymousWaitUserBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_dating_anonymous_wait_user is invalid. Received: " + tag);
            }
            case 308: {
              if ("layout/item_room_dating_role_play_choice_0".equals(tag)) {
                return new ItemRoomDatingRolePlayChoiceBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_dating_role_play_choice is invalid. Received: " + tag);
            }
            case 309: {
              if ("layout/item_room_dating_role_play_expand_0".equals(tag)) {
                return new ItemRoomDatingRolePlayExpandBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_dating_role_play_expand is invalid. Received: " + tag);
            }
            case 310: {
              if ("layout/item_room_fans_club_exit_notify_0".equals(tag)) {
                return new ItemRoomFansClubExitNotifyBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_fans_club_exit_notify is invalid. Received: " + tag);
            }
            case 311: {
              if ("layout/item_room_fans_club_level_record_0".equals(tag)) {
                return new ItemRoomFansClubLevelRecordBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_fans_club_level_record is invalid. Received: " + tag);
            }
            case 312: {
              if ("layout/item_room_fans_club_mission_0".equals(tag)) {
                return new ItemRoomFansClubMissionBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_fans_club_mission is invalid. Received: " + tag);
            }
            case 313: {
              if ("layout/item_room_fans_club_rank_child_0".equals(tag)) {
                return new ItemRoomFansClubRankChildBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_fans_club_rank_child is invalid. Received: " + tag);
            }
            case 314: {
              if ("layout/item_room_fans_club_rank_my_fans_0".equals(tag)) {
                return new ItemRoomFansClubRankMyFansBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_fans_club_rank_my_fans is invalid. Received: " + tag);
            }
            case 315: {
              if ("layout/item_room_fans_club_record_child_0".equals(tag)) {
                return new ItemRoomFansClubRecordChildBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_fans_club_record_child is invalid. Received: " + tag);
            }
            case 316: {
              if ("layout/item_room_fans_club_total_rank_0".equals(tag)) {
                return new ItemRoomFansClubTotalRankBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_fans_club_total_rank is invalid. Received: " + tag);
            }
            case 317: {
              if ("layout/item_room_fans_club_upgrade_0".equals(tag)) {
                return new ItemRoomFansClubUpgradeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_fans_club_upgrade is invalid. Received: " + tag);
            }
            case 318: {
              if ("layout/item_room_fans_interaction_result_0".equals(tag)) {
                return new ItemRoomFansInteractionResultBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_fans_interaction_result is invalid. Received: " + tag);
            }
            case 319: {
              if ("layout/item_room_fans_interaction_user_0".equals(tag)) {
                return new ItemRoomFansInteractionUserBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_fans_interaction_user is invalid. Received: " + tag);
            }
            case 320: {
              if ("layout/item_room_frame_0".equals(tag)) {
                return new ItemRoomFrameBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_frame is invalid. Received: " + tag);
            }
            case 321: {
              if ("layout/item_room_game_micro_pk_record_0".equals(tag)) {
                return new ItemRoomGameMicroPkRecordBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_game_micro_pk_record is invalid. Received: " + tag);
            }
            case 322: {
              if ("layout/item_room_game_over_user_card_0".equals(tag)) {
                return new ItemRoomGameOverUserCardBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_game_over_user_card is invalid. Received: " + tag);
            }
            case 323: {
              if ("layout/item_room_guard_pk_rank_0".equals(tag)) {
                return new ItemRoomGuardPkRankBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_guard_pk_rank is invalid. Received: " + tag);
            }
            case 324: {
              if ("layout/item_room_hand_in_hand_notice_rank_0".equals(tag)) {
                return new ItemRoomHandInHandNoticeRankBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_hand_in_hand_notice_rank is invalid. Received: " + tag);
            }
            case 325: {
              if ("layout/item_room_hand_in_hand_rank_0".equals(tag)) {
                return new ItemRoomHandInHandRankBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_hand_in_hand_rank is invalid. Received: " + tag);
            }
            case 326: {
              if ("layout/item_room_kick_protect_camp_rank_child_0".equals(tag)) {
                return new ItemRoomKickProtectCampRankChildBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_kick_protect_camp_rank_child is invalid. Received: " + tag);
            }
            case 327: {
              if ("layout/item_room_kick_protect_rank_child_0".equals(tag)) {
                return new ItemRoomKickProtectRankChildBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_kick_protect_rank_child is invalid. Received: " + tag);
            }
            case 328: {
              if ("layout/item_room_ktv_music_choose_0".equals(tag)) {
                return new ItemRoomKtvMusicChooseBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_ktv_music_choose is invalid. Received: " + tag);
            }
            case 329: {
              if ("layout/item_room_lucky_rank_0".equals(tag)) {
                return new ItemRoomLuckyRankBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_lucky_rank is invalid. Received: " + tag);
            }
            case 330: {
              if ("layout/item_room_music_add_type_0".equals(tag)) {
                return new ItemRoomMusicAddTypeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_music_add_type is invalid. Received: " + tag);
            }
            case 331: {
              if ("layout/item_room_music_friend_share_0".equals(tag)) {
                return new ItemRoomMusicFriendShareBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_music_friend_share is invalid. Received: " + tag);
            }
            case 332: {
              if ("layout/item_room_music_my_playlist_0".equals(tag)) {
                return new ItemRoomMusicMyPlaylistBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_music_my_playlist is invalid. Received: " + tag);
            }
            case 333: {
              if ("layout/item_room_music_playlist_0".equals(tag)) {
                return new ItemRoomMusicPlaylistBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_music_playlist is invalid. Received: " + tag);
            }
            case 334: {
              if ("layout/item_room_name_integral_day_0".equals(tag)) {
                return new ItemRoomNameIntegralDayBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_name_integral_day is invalid. Received: " + tag);
            }
            case 335: {
              if ("layout/item_room_naming_0".equals(tag)) {
                return new ItemRoomNamingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_naming is invalid. Received: " + tag);
            }
            case 336: {
              if ("layout/item_room_parking_lot_0".equals(tag)) {
                return new ItemRoomParkingLotBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_parking_lot is invalid. Received: " + tag);
            }
            case 337: {
              if ("layout/item_room_party_record_0".equals(tag)) {
                return new ItemRoomPartyRecordBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_party_record is invalid. Received: " + tag);
            }
            case 338: {
              if ("layout/item_room_pk_qualifying_all_room_rank_0".equals(tag)) {
                return new ItemRoomPkQualifyingAllRoomRankBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_pk_qualifying_all_room_rank is invalid. Received: " + tag);
            }
            case 339: {
              if ("layout/item_room_pk_qualifying_all_room_rank_top3_0".equals(tag)) {
                return new ItemRoomPkQualifyingAllRoomRankTop3BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_pk_qualifying_all_room_rank_top3 is invalid. Received: " + tag);
            }
            case 340: {
              if ("layout/item_room_pk_qualifying_contribute_rank_user_0".equals(tag)) {
                return new ItemRoomPkQualifyingContributeRankUserBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_pk_qualifying_contribute_rank_user is invalid. Received: " + tag);
            }
            case 341: {
              if ("layout/item_room_pk_qualifying_contribute_rank_user_top3_0".equals(tag)) {
                return new ItemRoomPkQualifyingContributeRankUserTop3BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_pk_qualifying_contribute_rank_user_top3 is invalid. Received: " + tag);
            }
            case 342: {
              if ("layout/item_room_pk_qualifying_contribute_user_0".equals(tag)) {
                return new ItemRoomPkQualifyingContributeUserBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_pk_qualifying_contribute_user is invalid. Received: " + tag);
            }
            case 343: {
              if ("layout/item_room_pk_qualifying_contribute_user_top3_0".equals(tag)) {
                return new ItemRoomPkQualifyingContributeUserTop3BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_pk_qualifying_contribute_user_top3 is invalid. Received: " + tag);
            }
            case 344: {
              if ("layout/item_room_pk_qualifying_cur_pk_record_0".equals(tag)) {
                return new ItemRoomPkQualifyingCurPkRecordBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_pk_qualifying_cur_pk_record is invalid. Received: " + tag);
            }
            // The top3 layouts share a prefix with the plain rank layouts but have their own ids
            // and tags. Because the match is exact, a top3 view arriving under id 338 throws and
            // does not bind with the wrong class.
            case 345: {
              if ("layout/item_room_pk_qualifying_his_season_record_0".equals(tag)) {
                // This case is separate from 340 for the same reason: the tag must end in top3_0
                // to build the top3 binding.
                return new ItemRoomPkQualifyingHisSeasonRecordBindingImpl(component, view);
              }
              // This case is separate from 342; only the exact top3 tag is accepted.
              throw new IllegalArgumentException("The tag for item_room_pk_qualifying_his_season_record is invalid. Received: " + tag);
            }
            case 346: {
              if ("layout/item_room_pk_qualifying_my_room_0".equals(tag)) {
                return new ItemRoomPkQualifyingMyRoomBindingImpl(component, view);
              }
              // This case is separate from 348; only the exact top3 tag is accepted.
              throw new IllegalArgumentException("The tag for item_room_pk_qualifying_my_room is invalid. Received: " + tag);
            }
            case 347: {
              if ("layout/item_room_pk_qualifying_pking_0".equals(tag)) {
                return new ItemRoomPkQualifyingPkingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_pk_qualifying_pking is invalid. Received: " + tag);
            }
            case 348: {
              if ("layout/item_room_pk_qualifying_week_room_rank_0".equals(tag)) {
                return new ItemRoomPkQualifyingWeekRoomRankBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_pk_qualifying_week_room_rank is invalid. Received: " + tag);
            }
            case 349: {
              if ("layout/item_room_pk_qualifying_week_room_rank_top3_0".equals(tag)) {
                return new ItemRoomPkQualifyingWeekRoomRankTop3BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_pk_qualifying_week_room_rank_top3 is invalid. Received: " + tag);
            }
            // 350 is the last id handled here. An id of 351 or higher reaches the final return and
            // yields null.
            case 350: {
              if ("layout/item_room_playmate_award_0".equals(tag)) {
                return new ItemRoomPlaymateAwardBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_room_playmate_award is invalid. Received: " + tag);
            }
          }
          // A layout id outside 301 to 350 returns null and does not throw. A null result means
          // this mapper has no binding for that id, while the exceptions above mean the id is
          // known but the view does not match it.
          return null;
  }

}
