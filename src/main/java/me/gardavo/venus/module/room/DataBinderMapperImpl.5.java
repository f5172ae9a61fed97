package me.gardavo.venus.module.room;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import me.gardavo.venus.module.room.databinding.ActivityRoomMusicCollectionBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomMusicFriendShareListBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomMusicListBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomMusicMyPlaylistBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomNameIntegralBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomParkingLotBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomPartyMoreExposureBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomPartyPreviewBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomPartyRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomPartySettingBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomPkQualifyingBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomPrayerEnterBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomPrayerRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomStarRankBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityRoomWelcomeSettingBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityScreenIntroductionBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivitySearchRoomNewBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityServiceSettingBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivitySingerOrderBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityStagePerformanceDetailBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityStagePerformanceRankBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityTextMatchFailBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityTextMatchRoomBindingImpl;
import me.gardavo.venus.module.room.databinding.ActivityVipPlaygroundHalfBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogAccelerationPackageBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogChatRoomTagBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogChooseAndChosenSongBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogCpQuickEnterRoomBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogFaceEnlargeBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogFansClubSelectTimeBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogFansInteractionAddConfirmBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogFriendshipTreeRankWeekFaqBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogFriendshipTreeRewardResultBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogFriendshipTreeRewardWattingBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogFriendshipTreeTagNewBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogGiftPairMatchingResultBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogGiftWhoLuckyBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogGreatGodSettingBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogIntimateWishesGetCountBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogIntimateWishesResultBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogIntimateWishesTipBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogKickProtectCampChoicePunishBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogKickProtectCampResultBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogKickProtectModeBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogKickProtectPunishTypeBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogKickProtectResultBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogKtvGrabCaiBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogKtvMusicRecordTipsBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogKtvMusicShareBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogKtvSnatchGameOverBindingImpl;

/**
 * Maps this module's layouts to their generated binding classes. The method shown handles the
 * layout ids 51 through 100. It creates one binding type per id, but only after the view's tag has
 * been checked.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This hook field is handed to PatchProxy on every guarded call. The method below returns the
   * proxy's result only when isSupported is set. Otherwise the normal body runs. The field is
   * public and static, so it can be assigned from outside this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
    private static final int BINDING_GROUP_2 = 2;

  /**
   * Creates the binding for one layout whose id lies in 51 to 100. The tag must be exactly
   * "layout/<layout name>_0" for the layout that matches the id. A different or null tag throws
   * IllegalArgumentException. An id outside 51 to 100 returns null and throws nothing.
   */
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
        // The arguments are packed into the Object array in declared order, with the int boxed.
        // The Class array lists the same parameters in the same order, using Integer.TYPE for the
        // int. ViewDataBinding.class names the return type. If a parameter is added, removed or
        // reordered, both arrays and the return type must change together, along with the number
        // passed beside them.
        PatchProxyResult ruleproxyresult = PatchProxy.proxy(new Object[]{bindingComponent,view,new Integer(localizedLayoutId),tag}, this, changeQuickRedirect, false, 103943, new Class[]{DataBindingComponent.class,View.class,Integer.TYPE,Object.class}, ViewDataBinding.class);
        // When the proxy reports the call as handled, its result is cast and returned as is. None
        // of the switch below runs in that case, so the tag checks are skipped as well.
        if (ruleproxyresult.isSupported) {
            return (ViewDataBinding) ruleproxyresult.result;
        }
    // Each case pairs one id with one layout name, one binding class and one expected tag. Ids run
    // without gaps from 51 to 100. If an id is changed without its tag string and class, every
    // view of that layout lands on the throw.
    switch (localizedLayoutId) {
          case 51: {
            // The string literal is the receiver of equals, so a null tag gives false and reaches
            // the throw instead of causing a NullPointerException. The "_0" suffix is compared
            // exactly, so the same layout name with any other suffix is rejected.
            if ("layout/activity_room_music_collection_0".equals(tag)) {
              return new ActivityRoomMusicCollectionBindingImpl(bindingComponent, view);
            }
  
            // The message appends the received tag as text, so a null tag reads "Received: null".
            // Every case ends the same way: a returned binding or this exception, never a
            // fall-through into the next case.
            throw new IllegalArgumentException("The tag for activity_room_music_collection is invalid. Received: " + tag);
          }
          case 52: {
            if ("layout/activity_room_music_friend_share_list_0".equals(tag)) {
              return new ActivityRoomMusicFriendShareListBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_room_music_friend_share_list is invalid. Received: " + tag);
          }
          case 53: {
            if ("layout/activity_room_music_list_0".equals(tag)) {
              return new ActivityRoomMusicListBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_room_music_list is invalid. Received: " + tag);
          }
          case 54: {
            if ("layout/activity_room_music_my_playlist_0".equals(tag)) {
              return new ActivityRoomMusicMyPlaylistBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_room_music_my_playlist is invalid. Received: " + tag);
          }
          case 55: {
            if ("layout/activity_room_name_integral_0".equals(tag)) {
              return new ActivityRoomNameIntegralBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_room_name_integral is invalid. Received: " + tag);
          }
          case 56: {
            if ("layout/activity_room_parking_lot_0".equals(tag)) {
              return new ActivityRoomParkingLotBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_room_parking_lot is invalid. Received: " + tag);
          }
          case 57: {
            if ("layout/activity_room_party_more_exposure_0".equals(tag)) {
              return new ActivityRoomPartyMoreExposureBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_room_party_more_exposure is invalid. Received: " + tag);
          }
          case 58: {
            if ("layout/activity_room_party_preview_0".equals(tag)) {
              return new ActivityRoomPartyPreviewBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_room_party_preview is invalid. Received: " + tag);
          }
          case 59: {
            if ("layout/activity_room_party_record_0".equals(tag)) {
              return new ActivityRoomPartyRecordBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_room_party_record is invalid. Received: " + tag);
          }
          // Worked example: id 60 with the tag "layout/activity_room_party_setting_0" returns an
          // ActivityRoomPartySettingBindingImpl. The same id with the tag
          // "layout/activity_room_party_record_0" throws, with a message naming
          // activity_room_party_setting. That tag belongs to id 59.
          case 60: {
            if ("layout/activity_room_party_setting_0".equals(tag)) {
              return new ActivityRoomPartySettingBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_room_party_setting is invalid. Received: " + tag);
          }
          case 61: {
            if ("layout/activity_room_pk_qualifying_0".equals(tag)) {
              return new ActivityRoomPkQualifyingBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_room_pk_qualifying is invalid. Received: " + tag);
          }
          case 62: {
            if ("layout/activity_room_prayer_enter_0".equals(tag)) {
              return new ActivityRoomPrayerEnterBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_room_prayer_enter is invalid. Received: " + tag);
          }
          case 63: {
            if ("layout/activity_room_prayer_record_0".equals(tag)) {
              return new ActivityRoomPrayerRecordBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_room_prayer_record is invalid. Received: " + tag);
          }
          case 64: {
            if ("layout/activity_room_star_rank_0".equals(tag)) {
              return new ActivityRoomStarRankBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_room_star_rank is invalid. Received: " + tag);
          }
          case 65: {
            if ("layout/activity_room_welcome_setting_0".equals(tag)) {
              return new ActivityRoomWelcomeSettingBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_room_welcome_setting is invalid. Received: " + tag);
          }
          case 66: {
            if ("layout/activity_screen_introduction_0".equals(tag)) {
              return new ActivityScreenIntroductionBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_screen_introduction is invalid. Received: " + tag);
          }
          case 67: {
            if ("layout/activity_search_room_new_0".equals(tag)) {
              return new ActivitySearchRoomNewBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_search_room_new is invalid. Received: " + tag);
          }
          case 68: {
            if ("layout/activity_service_setting_0".equals(tag)) {
              return new ActivityServiceSettingBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_service_setting is invalid. Received: " + tag);
          }
          case 69: {
            if ("layout/activity_singer_order_0".equals(tag)) {
              return new ActivitySingerOrderBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_singer_order is invalid. Received: " + tag);
          }
          case 70: {
            if ("layout/activity_stage_performance_detail_0".equals(tag)) {
              return new ActivityStagePerformanceDetailBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_stage_performance_detail is invalid. Received: " + tag);
          }
          case 71: {
            if ("layout/activity_stage_performance_rank_0".equals(tag)) {
              return new ActivityStagePerformanceRankBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_stage_performance_rank is invalid. Received: " + tag);
          }
          case 72: {
            if ("layout/activity_text_match_fail_0".equals(tag)) {
              return new ActivityTextMatchFailBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_text_match_fail is invalid. Received: " + tag);
          }
          case 73: {
            if ("layout/activity_text_match_room_0".equals(tag)) {
              return new ActivityTextMatchRoomBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_text_match_room is invalid. Received: " + tag);
          }
          case 74: {
            if ("layout/activity_vip_playground_half_0".equals(tag)) {
              return new ActivityVipPlaygroundHalfBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for activity_vip_playground_half is invalid. Received: " + tag);
          }
          case 75: {
            if ("layout/dialog_acceleration_package_0".equals(tag)) {
              return new DialogAccelerationPackageBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_acceleration_package is invalid. Received: " + tag);
          }
          case 76: {
            if ("layout/dialog_chat_room_tag_0".equals(tag)) {
              return new DialogChatRoomTagBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_chat_room_tag is invalid. Received: " + tag);
          }
          case 77: {
            if ("layout/dialog_choose_and_chosen_song_0".equals(tag)) {
              return new DialogChooseAndChosenSongBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_choose_and_chosen_song is invalid. Received: " + tag);
          }
          case 78: {
            if ("layout/dialog_cp_quick_enter_room_0".equals(tag)) {
              return new DialogCpQuickEnterRoomBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_cp_quick_enter_room is invalid. Received: " + tag);
          }
          case 79: {
            if ("layout/dialog_face_enlarge_0".equals(tag)) {
              return new DialogFaceEnlargeBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_face_enlarge is invalid. Received: " + tag);
          }
          case 80: {
            if ("layout/dialog_fans_club_select_time_0".equals(tag)) {
              return new DialogFansClubSelectTimeBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_fans_club_select_time is invalid. Received: " + tag);
          }
          case 81: {
            if ("layout/dialog_fans_interaction_add_confirm_0".equals(tag)) {
              return new DialogFansInteractionAddConfirmBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_fans_interaction_add_confirm is invalid. Received: " + tag);
          }
          case 82: {
            if ("layout/dialog_friendship_tree_rank_week_faq_0".equals(tag)) {
              return new DialogFriendshipTreeRankWeekFaqBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_friendship_tree_rank_week_faq is invalid. Received: " + tag);
          }
          case 83: {
            if ("layout/dialog_friendship_tree_reward_result_0".equals(tag)) {
              return new DialogFriendshipTreeRewardResultBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_friendship_tree_reward_result is invalid. Received: " + tag);
          }
          case 84: {
            if ("layout/dialog_friendship_tree_reward_watting_0".equals(tag)) {
              return new DialogFriendshipTreeRewardWattingBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_friendship_tree_reward_watting is invalid. Received: " + tag);
          }
          case 85: {
            if ("layout/dialog_friendship_tree_tag_new_0".equals(tag)) {
              return new DialogFriendshipTreeTagNewBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_friendship_tree_tag_new is invalid. Received: " + tag);
          }
          case 86: {
            if ("layout/dialog_gift_pair_matching_result_0".equals(tag)) {
              return new DialogGiftPairMatchingResultBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_gift_pair_matching_result is invalid. Received: " + tag);
          }
          case 87: {
            if ("layout/dialog_gift_who_lucky_0".equals(tag)) {
              return new DialogGiftWhoLuckyBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_gift_who_lucky is invalid. Received: " + tag);
          }
          case 88: {
            if ("layout/dialog_great_god_setting_0".equals(tag)) {
              return new DialogGreatGodSettingBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_great_god_setting is invalid. Received: " + tag);
          }
          case 89: {
            if ("layout/dialog_intimate_wishes_get_count_0".equals(tag)) {
              return new DialogIntimateWishesGetCountBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_intimate_wishes_get_count is invalid. Received: " + tag);
          }
          case 90: {
            if ("layout/dialog_intimate_wishes_result_0".equals(tag)) {
              return new DialogIntimateWishesResultBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_intimate_wishes_result is invalid. Received: " + tag);
          }
          case 91: {
            if ("layout/dialog_intimate_wishes_tip_0".equals(tag)) {
              return new DialogIntimateWishesTipBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_intimate_wishes_tip is invalid. Received: " + tag);
          }
          case 92: {
            if ("layout/dialog_kick_protect_camp_choice_punish_0".equals(tag)) {
              return new DialogKickProtectCampChoicePunishBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_kick_protect_camp_choice_punish is invalid. Received: " + tag);
          }
          case 93: {
            if ("layout/dialog_kick_protect_camp_result_0".equals(tag)) {
              return new DialogKickProtectCampResultBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_kick_protect_camp_result is invalid. Received: " + tag);
          }
          case 94: {
            if ("layout/dialog_kick_protect_mode_0".equals(tag)) {
              return new DialogKickProtectModeBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_kick_protect_mode is invalid. Received: " + tag);
          }
          case 95: {
            if ("layout/dialog_kick_protect_punish_type_0".equals(tag)) {
              return new DialogKickProtectPunishTypeBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_kick_protect_punish_type is invalid. Received: " + tag);
          }
          case 96: {
            if ("layout/dialog_kick_protect_result_0".equals(tag)) {
              return new DialogKickProtectResultBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_kick_protect_result is invalid. Received: " + tag);
          }
          case 97: {
            if ("layout/dialog_ktv_grab_cai_0".equals(tag)) {
              return new DialogKtvGrabCaiBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_ktv_grab_cai is invalid. Received: " + tag);
          }
          case 98: {
            if ("layout/dialog_ktv_music_record_tips_0".equals(tag)) {
              return new DialogKtvMusicRecordTipsBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_ktv_music_record_tips is invalid. Received: " + tag);
          }
          case 99: {
            if ("layout/dialog_ktv_music_share_0".equals(tag)) {
              return new DialogKtvMusicShareBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_ktv_music_share is invalid. Received: " + tag);
          }
          // This is the highest id handled here. A layout given an id above 100 needs its own case
          // with a matching tag string and binding class. Without one it falls through to the null
          // return below.
          case 100: {
            if ("layout/dialog_ktv_snatch_game_over_0".equals(tag)) {
              return new DialogKtvSnatchGameOverBindingImpl(bindingComponent, view);
            }
  
            throw new IllegalArgumentException("The tag for dialog_ktv_snatch_game_over is invalid. Received: " + tag);
          }
    }
    // Reached only for ids outside 51 to 100. No tag is checked on this path and no exception is
    // thrown, so a caller must be ready for a null binding.
    return null;
  }
}
