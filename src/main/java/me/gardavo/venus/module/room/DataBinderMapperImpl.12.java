package me.gardavo.venus.module.room;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Holds this module's two static lookup tables, one from layout tag to layout id and one from
 * variable id to variable name. Each table lives in its own nested holder class. A holder's static
 * block runs the first time that holder is used, not when this outer class loads. A caller that
 * needs only one table never builds the other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int BINDING_GROUP_1 = 1;

  // Maps a layout tag to its generated layout resource id.
  public static class LayoutIdMap {

    /**
     * After the static block finishes, nothing in this file writes to the map again. The final
     * modifier fixes only the reference. The entries themselves stay mutable through a plain
     * HashMap that any class in this package can reach. Class initialization finishes before any
     * other thread can read this field, so readers always see all 390 entries.
     */
    static final HashMap<String, Integer> layoutIdMap;

    static {
      // The argument is a starting capacity, not an entry count. HashMap rounds 390 up to a
      // 512-slot table, and at the default load factor of 0.75 that table holds 384 entries before
      // it resizes. The 390 puts below therefore cross that limit once and the table grows to 1024
      // slots while the static block runs. Lookups behave the same either way. Adding or removing
      // entries only moves the point where that resize happens.
      layoutIdMap = new HashMap<String, Integer>(390);
      // Every key has the form "layout/" + the layout file name + "_0". A tag lookup matches only
      // that exact string, and HashMap.get returns null for a tag with no entry. Adding a layout
      // therefore needs both a key here and the LayoutIds field of the same name, spelled the
      // same. The 390 puts from here through the last line must stay distinct keys. A repeated key
      // makes put replace the earlier value, so the map keeps only the last id and ends up with
      // fewer entries than puts.
      layoutIdMap.put("layout/activity_add_naming_0", RoomResources.LayoutIds.activity_add_naming);
      layoutIdMap.put("layout/activity_anon_upload_role_0", RoomResources.LayoutIds.activity_anon_upload_role);
      layoutIdMap.put("layout/activity_fans_interaction_add_0", RoomResources.LayoutIds.activity_fans_interaction_add);
      layoutIdMap.put("layout/activity_fans_interaction_record_0", RoomResources.LayoutIds.activity_fans_interaction_record);
      layoutIdMap.put("layout/activity_fleet_invite_0", RoomResources.LayoutIds.activity_fleet_invite);
      layoutIdMap.put("layout/activity_friendship_tree_0", RoomResources.LayoutIds.activity_friendship_tree);
      layoutIdMap.put("layout/activity_friendship_tree_detail_0", RoomResources.LayoutIds.activity_friendship_tree_detail);
      layoutIdMap.put("layout/activity_friendship_tree_rank_0", RoomResources.LayoutIds.activity_friendship_tree_rank);
      // The "_0" suffix is added after the whole file name. In "rank2_0", the 2 belongs to the
      // layout name and does not mark a second tag of the "activity_friendship_tree_rank" layout,
      // which has its own key above.
      layoutIdMap.put("layout/activity_friendship_tree_rank2_0", RoomResources.LayoutIds.activity_friendship_tree_rank2);
      layoutIdMap.put("layout/activity_friendship_tree_record_0", RoomResources.LayoutIds.activity_friendship_tree_record);
      layoutIdMap.put("layout/activity_friendship_tree_tag_0", RoomResources.LayoutIds.activity_friendship_tree_tag);
      layoutIdMap.put("layout/activity_game_rank_0", RoomResources.LayoutIds.activity_game_rank);
      layoutIdMap.put("layout/activity_game_recharge_0", RoomResources.LayoutIds.activity_game_recharge);
      layoutIdMap.put("layout/activity_intimate_wishes_0", RoomResources.LayoutIds.activity_intimate_wishes);
      layoutIdMap.put("layout/activity_intimate_wishes_gift_time_limit_0", RoomResources.LayoutIds.activity_intimate_wishes_gift_time_limit);
      layoutIdMap.put("layout/activity_intimate_wishes_record_0", RoomResources.LayoutIds.activity_intimate_wishes_record);
      layoutIdMap.put("layout/activity_invite_battle_0", RoomResources.LayoutIds.activity_invite_battle);
      layoutIdMap.put("layout/activity_ktv_score_explain_0", RoomResources.LayoutIds.activity_ktv_score_explain);
      layoutIdMap.put("layout/activity_ktv_score_rank_0", RoomResources.LayoutIds.activity_ktv_score_rank);
      layoutIdMap.put("layout/activity_ktv_song_rank_0", RoomResources.LayoutIds.activity_ktv_song_rank);
      layoutIdMap.put("layout/activity_manage_room_naming_0", RoomResources.LayoutIds.activity_manage_room_naming);
      layoutIdMap.put("layout/activity_pick_star_0", RoomResources.LayoutIds.activity_pick_star);
      layoutIdMap.put("layout/activity_playmate_center_0", RoomResources.LayoutIds.activity_playmate_center);
      layoutIdMap.put("layout/activity_refine_treasure_champion_0", RoomResources.LayoutIds.activity_refine_treasure_champion);
      layoutIdMap.put("layout/activity_refine_treasure_loft_0", RoomResources.LayoutIds.activity_refine_treasure_loft);
      layoutIdMap.put("layout/activity_refine_treasure_record_0", RoomResources.LayoutIds.activity_refine_treasure_record);
      layoutIdMap.put("layout/activity_refine_treasure_reward_0", RoomResources.LayoutIds.activity_refine_treasure_reward);
      layoutIdMap.put("layout/activity_relation_team_0", RoomResources.LayoutIds.activity_relation_team);
      layoutIdMap.put("layout/activity_reward_exchange_details_0", RoomResources.LayoutIds.activity_reward_exchange_details);
      layoutIdMap.put("layout/activity_room_center_0", RoomResources.LayoutIds.activity_room_center);
      layoutIdMap.put("layout/activity_room_center_playmate_0", RoomResources.LayoutIds.activity_room_center_playmate);
      layoutIdMap.put("layout/activity_room_choose_order_0", RoomResources.LayoutIds.activity_room_choose_order);
      layoutIdMap.put("layout/activity_room_dark_mode_open_0", RoomResources.LayoutIds.activity_room_dark_mode_open);
      layoutIdMap.put("layout/activity_room_data_singer_month_st_0", RoomResources.LayoutIds.activity_room_data_singer_month_st);
      layoutIdMap.put("layout/activity_room_data_st_0", RoomResources.LayoutIds.activity_room_data_st);
      layoutIdMap.put("layout/activity_room_fans_club_0", RoomResources.LayoutIds.activity_room_fans_club);
      layoutIdMap.put("layout/activity_room_fans_club_exit_notify_0", RoomResources.LayoutIds.activity_room_fans_club_exit_notify);
      layoutIdMap.put("layout/activity_room_fans_club_join_detail_0", RoomResources.LayoutIds.activity_room_fans_club_join_detail);
      layoutIdMap.put("layout/activity_room_fans_club_mission_0", RoomResources.LayoutIds.activity_room_fans_club_mission);
      layoutIdMap.put("layout/activity_room_fans_club_rank_0", RoomResources.LayoutIds.activity_room_fans_club_rank);
      layoutIdMap.put("layout/activity_room_fans_club_record_0", RoomResources.LayoutIds.activity_room_fans_club_record);
      layoutIdMap.put("layout/activity_room_fans_club_upgrade_0", RoomResources.LayoutIds.activity_room_fans_club_upgrade);
      layoutIdMap.put("layout/activity_room_fans_group_create_0", RoomResources.LayoutIds.activity_room_fans_group_create);
      layoutIdMap.put("layout/activity_room_frame_0", RoomResources.LayoutIds.activity_room_frame);
      layoutIdMap.put("layout/activity_room_game_find_buddy_0", RoomResources.LayoutIds.activity_room_game_find_buddy);
      layoutIdMap.put("layout/activity_room_game_micro_pk_0", RoomResources.LayoutIds.activity_room_game_micro_pk);
      layoutIdMap.put("layout/activity_room_game_micro_pk_record_0", RoomResources.LayoutIds.activity_room_game_micro_pk_record);
      layoutIdMap.put("layout/activity_room_game_play_0", RoomResources.LayoutIds.activity_room_game_play);
      layoutIdMap.put("layout/activity_room_kick_protect_set_0", RoomResources.LayoutIds.activity_room_kick_protect_set);
      layoutIdMap.put("layout/activity_room_medal_0", RoomResources.LayoutIds.activity_room_medal);
      layoutIdMap.put("layout/activity_room_music_collection_0", RoomResources.LayoutIds.activity_room_music_collection);
      layoutIdMap.put("layout/activity_room_music_friend_share_list_0", RoomResources.LayoutIds.activity_room_music_friend_share_list);
      layoutIdMap.put("layout/activity_room_music_list_0", RoomResources.LayoutIds.activity_room_music_list);
      layoutIdMap.put("layout/activity_room_music_my_playlist_0", RoomResources.LayoutIds.activity_room_music_my_playlist);
      layoutIdMap.put("layout/activity_room_name_integral_0", RoomResources.LayoutIds.activity_room_name_integral);
      layoutIdMap.put("layout/activity_room_parking_lot_0", RoomResources.LayoutIds.activity_room_parking_lot);
      layoutIdMap.put("layout/activity_room_party_more_exposure_0", RoomResources.LayoutIds.activity_room_party_more_exposure);
      layoutIdMap.put("layout/activity_room_party_preview_0", RoomResources.LayoutIds.activity_room_party_preview);
      layoutIdMap.put("layout/activity_room_party_record_0", RoomResources.LayoutIds.activity_room_party_record);
      layoutIdMap.put("layout/activity_room_party_setting_0", RoomResources.LayoutIds.activity_room_party_setting);
      layoutIdMap.put("layout/activity_room_pk_qualifying_0", RoomResources.LayoutIds.activity_room_pk_qualifying);
      layoutIdMap.put("layout/activity_room_prayer_enter_0", RoomResources.LayoutIds.activity_room_prayer_enter);
      layoutIdMap.put("layout/activity_room_prayer_record_0", RoomResources.LayoutIds.activity_room_prayer_record);
      layoutIdMap.put("layout/activity_room_star_rank_0", RoomResources.LayoutIds.activity_room_star_rank);
      layoutIdMap.put("layout/activity_room_welcome_setting_0", RoomResources.LayoutIds.activity_room_welcome_setting);
      layoutIdMap.put("layout/activity_screen_introduction_0", RoomResources.LayoutIds.activity_screen_introduction);
      layoutIdMap.put("layout/activity_search_room_new_0", RoomResources.LayoutIds.activity_search_room_new);
      layoutIdMap.put("layout/activity_service_setting_0", RoomResources.LayoutIds.activity_service_setting);
      layoutIdMap.put("layout/activity_singer_order_0", RoomResources.LayoutIds.activity_singer_order);
      layoutIdMap.put("layout/activity_stage_performance_detail_0", RoomResources.LayoutIds.activity_stage_performance_detail);
      layoutIdMap.put("layout/activity_stage_performance_rank_0", RoomResources.LayoutIds.activity_stage_performance_rank);
      layoutIdMap.put("layout/activity_text_match_fail_0", RoomResources.LayoutIds.activity_text_match_fail);
      layoutIdMap.put("layout/activity_text_match_room_0", RoomResources.LayoutIds.activity_text_match_room);
      layoutIdMap.put("layout/activity_vip_playground_half_0", RoomResources.LayoutIds.activity_vip_playground_half);
      layoutIdMap.put("layout/dialog_acceleration_package_0", RoomResources.LayoutIds.dialog_acceleration_package);
      layoutIdMap.put("layout/dialog_chat_room_tag_0", RoomResources.LayoutIds.dialog_chat_room_tag);
      layoutIdMap.put("layout/dialog_choose_and_chosen_song_0", RoomResources.LayoutIds.dialog_choose_and_chosen_song);
      layoutIdMap.put("layout/dialog_cp_quick_enter_room_0", RoomResources.LayoutIds.dialog_cp_quick_enter_room);
      layoutIdMap.put("layout/dialog_face_enlarge_0", RoomResources.LayoutIds.dialog_face_enlarge);
      layoutIdMap.put("layout/dialog_fans_club_select_time_0", RoomResources.LayoutIds.dialog_fans_club_select_time);
      layoutIdMap.put("layout/dialog_fans_interaction_add_confirm_0", RoomResources.LayoutIds.dialog_fans_interaction_add_confirm);
      layoutIdMap.put("layout/dialog_friendship_tree_rank_week_faq_0", RoomResources.LayoutIds.dialog_friendship_tree_rank_week_faq);
      layoutIdMap.put("layout/dialog_friendship_tree_reward_result_0", RoomResources.LayoutIds.dialog_friendship_tree_reward_result);
      // This key has to match the layout file name character for character. That holds even where
      // the name reads unusually, because the tag is built from the file name and must compare
      // equal to this string.
      layoutIdMap.put("layout/dialog_friendship_tree_reward_watting_0", RoomResources.LayoutIds.dialog_friendship_tree_reward_watting);
      layoutIdMap.put("layout/dialog_friendship_tree_tag_new_0", RoomResources.LayoutIds.dialog_friendship_tree_tag_new);
      layoutIdMap.put("layout/dialog_gift_pair_matching_result_0", RoomResources.LayoutIds.dialog_gift_pair_matching_result);
      layoutIdMap.put("layout/dialog_gift_who_lucky_0", RoomResources.LayoutIds.dialog_gift_who_lucky);
      layoutIdMap.put("layout/dialog_great_god_setting_0", RoomResources.LayoutIds.dialog_great_god_setting);
      layoutIdMap.put("layout/dialog_intimate_wishes_get_count_0", RoomResources.LayoutIds.dialog_intimate_wishes_get_count);
      layoutIdMap.put("layout/dialog_intimate_wishes_result_0", RoomResources.LayoutIds.dialog_intimate_wishes_result);
      layoutIdMap.put("layout/dialog_intimate_wishes_tip_0", RoomResources.LayoutIds.dialog_intimate_wishes_tip);
      layoutIdMap.put("layout/dialog_kick_protect_camp_choice_punish_0", RoomResources.LayoutIds.dialog_kick_protect_camp_choice_punish);
      layoutIdMap.put("layout/dialog_kick_protect_camp_result_0", RoomResources.LayoutIds.dialog_kick_protect_camp_result);
      layoutIdMap.put("layout/dialog_kick_protect_mode_0", RoomResources.LayoutIds.dialog_kick_protect_mode);
      layoutIdMap.put("layout/dialog_kick_protect_punish_type_0", RoomResources.LayoutIds.dialog_kick_protect_punish_type);
      layoutIdMap.put("layout/dialog_kick_protect_result_0", RoomResources.LayoutIds.dialog_kick_protect_result);
      layoutIdMap.put("layout/dialog_ktv_grab_cai_0", RoomResources.LayoutIds.dialog_ktv_grab_cai);
      layoutIdMap.put("layout/dialog_ktv_music_record_tips_0", RoomResources.LayoutIds.dialog_ktv_music_record_tips);
      layoutIdMap.put("layout/dialog_ktv_music_share_0", RoomResources.LayoutIds.dialog_ktv_music_share);
      layoutIdMap.put("layout/dialog_ktv_snatch_game_over_0", RoomResources.LayoutIds.dialog_ktv_snatch_game_over);
      layoutIdMap.put("layout/dialog_lover_match_heart_beat_value_0", RoomResources.LayoutIds.dialog_lover_match_heart_beat_value);
      layoutIdMap.put("layout/dialog_mystery_man_tips_0", RoomResources.LayoutIds.dialog_mystery_man_tips);
      layoutIdMap.put("layout/dialog_pick_star_free_get_coin_0", RoomResources.LayoutIds.dialog_pick_star_free_get_coin);
      layoutIdMap.put("layout/dialog_pick_star_free_get_coin_record_0", RoomResources.LayoutIds.dialog_pick_star_free_get_coin_record);
      layoutIdMap.put("layout/dialog_recommend_create_fleet_0", RoomResources.LayoutIds.dialog_recommend_create_fleet);
      layoutIdMap.put("layout/dialog_refine_treasure_free_chance_0", RoomResources.LayoutIds.dialog_refine_treasure_free_chance);
      layoutIdMap.put("layout/dialog_refine_treasure_free_result_0", RoomResources.LayoutIds.dialog_refine_treasure_free_result);
      layoutIdMap.put("layout/dialog_refine_treasure_result_0", RoomResources.LayoutIds.dialog_refine_treasure_result);
      layoutIdMap.put("layout/dialog_relation_box_result_0", RoomResources.LayoutIds.dialog_relation_box_result);
      layoutIdMap.put("layout/dialog_relation_list_check_in_0", RoomResources.LayoutIds.dialog_relation_list_check_in);
      layoutIdMap.put("layout/dialog_relation_team_invite_0", RoomResources.LayoutIds.dialog_relation_team_invite);
      layoutIdMap.put("layout/dialog_room_boss_pre_orders_rule_0", RoomResources.LayoutIds.dialog_room_boss_pre_orders_rule);
      layoutIdMap.put("layout/dialog_room_buy_skin_0", RoomResources.LayoutIds.dialog_room_buy_skin);
      layoutIdMap.put("layout/dialog_room_call_0", RoomResources.LayoutIds.dialog_room_call);
      layoutIdMap.put("layout/dialog_room_dating_anonymous_choice_guest_0", RoomResources.LayoutIds.dialog_room_dating_anonymous_choice_guest);
      layoutIdMap.put("layout/dialog_room_dating_anonymous_choice_talent_show_user_0", RoomResources.LayoutIds.dialog_room_dating_anonymous_choice_talent_show_user);
      layoutIdMap.put("layout/dialog_room_dating_anonymous_tip_0", RoomResources.LayoutIds.dialog_room_dating_anonymous_tip);
      layoutIdMap.put("layout/dialog_room_dating_anonymous_wait_list_0", RoomResources.LayoutIds.dialog_room_dating_anonymous_wait_list);
      layoutIdMap.put("layout/dialog_room_dating_change_anonymous_0", RoomResources.LayoutIds.dialog_room_dating_change_anonymous);
      layoutIdMap.put("layout/dialog_room_dating_confirm_anonymous_0", RoomResources.LayoutIds.dialog_room_dating_confirm_anonymous);
      layoutIdMap.put("layout/dialog_room_dating_role_play_choice_0", RoomResources.LayoutIds.dialog_room_dating_role_play_choice);
      layoutIdMap.put("layout/dialog_room_fans_club_level_record_0", RoomResources.LayoutIds.dialog_room_fans_club_level_record);
      layoutIdMap.put("layout/dialog_room_fans_club_name_edit_0", RoomResources.LayoutIds.dialog_room_fans_club_name_edit);
      layoutIdMap.put("layout/dialog_room_fans_interaction_detail_0", RoomResources.LayoutIds.dialog_room_fans_interaction_detail);
      layoutIdMap.put("layout/dialog_room_fans_interaction_result_0", RoomResources.LayoutIds.dialog_room_fans_interaction_result);
      layoutIdMap.put("layout/dialog_room_games_0", RoomResources.LayoutIds.dialog_room_games);
      layoutIdMap.put("layout/dialog_room_guard_pk_rank_0", RoomResources.LayoutIds.dialog_room_guard_pk_rank);
      layoutIdMap.put("layout/dialog_room_ktv_set_0", RoomResources.LayoutIds.dialog_room_ktv_set);
      layoutIdMap.put("layout/dialog_room_mic_find_target_0", RoomResources.LayoutIds.dialog_room_mic_find_target);
      layoutIdMap.put("layout/dialog_room_micro_pk_choice_0", RoomResources.LayoutIds.dialog_room_micro_pk_choice);
      layoutIdMap.put("layout/dialog_room_micro_pk_punish_time_0", RoomResources.LayoutIds.dialog_room_micro_pk_punish_time);
      layoutIdMap.put("layout/dialog_room_micro_pk_result_0", RoomResources.LayoutIds.dialog_room_micro_pk_result);
      layoutIdMap.put("layout/dialog_room_mini_games_for_tag_0", RoomResources.LayoutIds.dialog_room_mini_games_for_tag);
      layoutIdMap.put("layout/dialog_room_music_add_type_0", RoomResources.LayoutIds.dialog_room_music_add_type);
      layoutIdMap.put("layout/dialog_room_music_playlist_0", RoomResources.LayoutIds.dialog_room_music_playlist);
      layoutIdMap.put("layout/dialog_room_music_playlist_edit_0", RoomResources.LayoutIds.dialog_room_music_playlist_edit);
      layoutIdMap.put("layout/dialog_room_music_playlist_manage_0", RoomResources.LayoutIds.dialog_room_music_playlist_manage);
      layoutIdMap.put("layout/dialog_room_mystery_man_user_info_0", RoomResources.LayoutIds.dialog_room_mystery_man_user_info);
      layoutIdMap.put("layout/dialog_room_naming_0", RoomResources.LayoutIds.dialog_room_naming);
      layoutIdMap.put("layout/dialog_room_naming_set_0", RoomResources.LayoutIds.dialog_room_naming_set);
      layoutIdMap.put("layout/dialog_room_new_tip_0", RoomResources.LayoutIds.dialog_room_new_tip);
      layoutIdMap.put("layout/dialog_room_playmate_exit_0", RoomResources.LayoutIds.dialog_room_playmate_exit);
      layoutIdMap.put("layout/dialog_room_playmate_god_0", RoomResources.LayoutIds.dialog_room_playmate_god);
      layoutIdMap.put("layout/dialog_room_playmate_invite_friend_0", RoomResources.LayoutIds.dialog_room_playmate_invite_friend);
      layoutIdMap.put("layout/dialog_room_playmate_place_order_0", RoomResources.LayoutIds.dialog_room_playmate_place_order);
      layoutIdMap.put("layout/dialog_room_playmate_rule_0", RoomResources.LayoutIds.dialog_room_playmate_rule);
      layoutIdMap.put("layout/dialog_room_playmate_silk_bag_0", RoomResources.LayoutIds.dialog_room_playmate_silk_bag);
      layoutIdMap.put("layout/dialog_room_playmate_silk_bag_search_0", RoomResources.LayoutIds.dialog_room_playmate_silk_bag_search);
      layoutIdMap.put("layout/dialog_room_playmate_story_0", RoomResources.LayoutIds.dialog_room_playmate_story);
      layoutIdMap.put("layout/dialog_room_playmate_subject_0", RoomResources.LayoutIds.dialog_room_playmate_subject);
      layoutIdMap.put("layout/dialog_room_playmate_tutorial_0", RoomResources.LayoutIds.dialog_room_playmate_tutorial);
      layoutIdMap.put("layout/dialog_room_role_play_dating_lucky_king_0", RoomResources.LayoutIds.dialog_room_role_play_dating_lucky_king);
      layoutIdMap.put("layout/dialog_room_role_play_dating_success_card_0", RoomResources.LayoutIds.dialog_room_role_play_dating_success_card);
      layoutIdMap.put("layout/dialog_room_role_play_edit_voice_label_0", RoomResources.LayoutIds.dialog_room_role_play_edit_voice_label);
      layoutIdMap.put("layout/dialog_room_singer_order_get_reward_0", RoomResources.LayoutIds.dialog_room_singer_order_get_reward);
      layoutIdMap.put("layout/dialog_room_singer_order_set_price_0", RoomResources.LayoutIds.dialog_room_singer_order_set_price);
      layoutIdMap.put("layout/dialog_room_theme_0", RoomResources.LayoutIds.dialog_room_theme);
      layoutIdMap.put("layout/dialog_room_theme_all_invite_0", RoomResources.LayoutIds.dialog_room_theme_all_invite);
      layoutIdMap.put("layout/dialog_room_user_game_card_0", RoomResources.LayoutIds.dialog_room_user_game_card);
      layoutIdMap.put("layout/dialog_room_voice_setting_0", RoomResources.LayoutIds.dialog_room_voice_setting);
      layoutIdMap.put("layout/dialog_stage_performance_gameplay_0", RoomResources.LayoutIds.dialog_stage_performance_gameplay);
      layoutIdMap.put("layout/dialog_support_apply_guide_0", RoomResources.LayoutIds.dialog_support_apply_guide);
      layoutIdMap.put("layout/dialog_test_sound_reward_rule_0", RoomResources.LayoutIds.dialog_test_sound_reward_rule);
      layoutIdMap.put("layout/dialog_voice_match_return_card_0", RoomResources.LayoutIds.dialog_voice_match_return_card);
      layoutIdMap.put("layout/dialog_voice_match_scene_task_0", RoomResources.LayoutIds.dialog_voice_match_scene_task);
      layoutIdMap.put("layout/dialog_voice_match_scene_with_lover_0", RoomResources.LayoutIds.dialog_voice_match_scene_with_lover);
      layoutIdMap.put("layout/dialog_voice_match_use_continue_time_card_0", RoomResources.LayoutIds.dialog_voice_match_use_continue_time_card);
      layoutIdMap.put("layout/dialog_week_card_get_result_0", RoomResources.LayoutIds.dialog_week_card_get_result);
      layoutIdMap.put("layout/dialog_week_card_repair_sign_0", RoomResources.LayoutIds.dialog_week_card_repair_sign);
      layoutIdMap.put("layout/fragment_accompany_clock_in_list_0", RoomResources.LayoutIds.fragment_accompany_clock_in_list);
      layoutIdMap.put("layout/fragment_anon_uploaded_role_record_0", RoomResources.LayoutIds.fragment_anon_uploaded_role_record);
      layoutIdMap.put("layout/fragment_anon_wait_upload_role_0", RoomResources.LayoutIds.fragment_anon_wait_upload_role);
      layoutIdMap.put("layout/fragment_chat_room_friend_play_0", RoomResources.LayoutIds.fragment_chat_room_friend_play);
      layoutIdMap.put("layout/fragment_chat_room_list_0", RoomResources.LayoutIds.fragment_chat_room_list);
      layoutIdMap.put("layout/fragment_choose_song_0", RoomResources.LayoutIds.fragment_choose_song);
      layoutIdMap.put("layout/fragment_choose_song_search_accompaniment_0", RoomResources.LayoutIds.fragment_choose_song_search_accompaniment);
      layoutIdMap.put("layout/fragment_chosen_song_list_0", RoomResources.LayoutIds.fragment_chosen_song_list);
      layoutIdMap.put("layout/fragment_cp_room_follow_0", RoomResources.LayoutIds.fragment_cp_room_follow);
      layoutIdMap.put("layout/fragment_cp_room_my_fleet_0", RoomResources.LayoutIds.fragment_cp_room_my_fleet);
      layoutIdMap.put("layout/fragment_friendship_tree_rank_all_0", RoomResources.LayoutIds.fragment_friendship_tree_rank_all);
      layoutIdMap.put("layout/fragment_friendship_tree_rank_time_week_0", RoomResources.LayoutIds.fragment_friendship_tree_rank_time_week);
      layoutIdMap.put("layout/fragment_friendship_tree_rank_week_0", RoomResources.LayoutIds.fragment_friendship_tree_rank_week);
      layoutIdMap.put("layout/fragment_game_rank_child_0", RoomResources.LayoutIds.fragment_game_rank_child);
      layoutIdMap.put("layout/fragment_limit_week_card_0", RoomResources.LayoutIds.fragment_limit_week_card);
      layoutIdMap.put("layout/fragment_my_fleet_0", RoomResources.LayoutIds.fragment_my_fleet);
      layoutIdMap.put("layout/fragment_playground_0", RoomResources.LayoutIds.fragment_playground);
      layoutIdMap.put("layout/fragment_playmate_setting_0", RoomResources.LayoutIds.fragment_playmate_setting);
      layoutIdMap.put("layout/fragment_playmate_welfare_0", RoomResources.LayoutIds.fragment_playmate_welfare);
      layoutIdMap.put("layout/fragment_points_record_0", RoomResources.LayoutIds.fragment_points_record);
      layoutIdMap.put("layout/fragment_refine_treasure_0", RoomResources.LayoutIds.fragment_refine_treasure);
      layoutIdMap.put("layout/fragment_refine_treasure_loft_0", RoomResources.LayoutIds.fragment_refine_treasure_loft);
      layoutIdMap.put("layout/fragment_refine_treasure_mine_0", RoomResources.LayoutIds.fragment_refine_treasure_mine);
      layoutIdMap.put("layout/fragment_relation_box_get_record_0", RoomResources.LayoutIds.fragment_relation_box_get_record);
      layoutIdMap.put("layout/fragment_relation_box_open_record_0", RoomResources.LayoutIds.fragment_relation_box_open_record);
      layoutIdMap.put("layout/fragment_room_call_partner_0", RoomResources.LayoutIds.fragment_room_call_partner);
      layoutIdMap.put("layout/fragment_room_center_base_0", RoomResources.LayoutIds.fragment_room_center_base);
      layoutIdMap.put("layout/fragment_room_center_playmate_0", RoomResources.LayoutIds.fragment_room_center_playmate);
      layoutIdMap.put("layout/fragment_room_choose_song_recommend_0", RoomResources.LayoutIds.fragment_room_choose_song_recommend);
      layoutIdMap.put("layout/fragment_room_choose_song_sang_0", RoomResources.LayoutIds.fragment_room_choose_song_sang);
      layoutIdMap.put("layout/fragment_room_fans_club_function_0", RoomResources.LayoutIds.fragment_room_fans_club_function);
      // "rank2" and the nearby "rank_child" and "total_rank" are separate layouts with separate
      // ids. Keys that differ only by a digit or a word are still distinct entries.
      layoutIdMap.put("layout/fragment_room_fans_club_rank2_0", RoomResources.LayoutIds.fragment_room_fans_club_rank2);
      layoutIdMap.put("layout/fragment_room_fans_club_rank_child_0", RoomResources.LayoutIds.fragment_room_fans_club_rank_child);
      layoutIdMap.put("layout/fragment_room_fans_club_record_child_0", RoomResources.LayoutIds.fragment_room_fans_club_record_child);
      layoutIdMap.put("layout/fragment_room_fans_club_total_rank_0", RoomResources.LayoutIds.fragment_room_fans_club_total_rank);
      layoutIdMap.put("layout/fragment_room_hand_in_hand_notice_rank_0", RoomResources.LayoutIds.fragment_room_hand_in_hand_notice_rank);
      layoutIdMap.put("layout/fragment_room_hand_in_hand_rank_0", RoomResources.LayoutIds.fragment_room_hand_in_hand_rank);
      layoutIdMap.put("layout/fragment_room_heart_beat_child_rank_0", RoomResources.LayoutIds.fragment_room_heart_beat_child_rank);
      layoutIdMap.put("layout/fragment_room_kick_protect_rank_0", RoomResources.LayoutIds.fragment_room_kick_protect_rank);
      layoutIdMap.put("layout/fragment_room_kick_protect_rank_child_0", RoomResources.LayoutIds.fragment_room_kick_protect_rank_child);
      layoutIdMap.put("layout/fragment_room_lucky_rank_0", RoomResources.LayoutIds.fragment_room_lucky_rank);
      layoutIdMap.put("layout/fragment_room_mini_games_0", RoomResources.LayoutIds.fragment_room_mini_games);
      layoutIdMap.put("layout/fragment_room_name_integral_day_0", RoomResources.LayoutIds.fragment_room_name_integral_day);
      layoutIdMap.put("layout/fragment_room_open_setting_room_list_0", RoomResources.LayoutIds.fragment_room_open_setting_room_list);
      layoutIdMap.put("layout/fragment_room_pk_qualifying_all_rank_0", RoomResources.LayoutIds.fragment_room_pk_qualifying_all_rank);
      layoutIdMap.put("layout/fragment_room_pk_qualifying_all_room_rank_0", RoomResources.LayoutIds.fragment_room_pk_qualifying_all_room_rank);
      layoutIdMap.put("layout/fragment_room_pk_qualifying_contribute_rank_0", RoomResources.LayoutIds.fragment_room_pk_qualifying_contribute_rank);
      layoutIdMap.put("layout/fragment_room_pk_qualifying_level_0", RoomResources.LayoutIds.fragment_room_pk_qualifying_level);
      layoutIdMap.put("layout/fragment_room_pk_qualifying_pking_0", RoomResources.LayoutIds.fragment_room_pk_qualifying_pking);
      layoutIdMap.put("layout/fragment_room_pk_qualifying_record_0", RoomResources.LayoutIds.fragment_room_pk_qualifying_record);
      layoutIdMap.put("layout/fragment_room_pk_qualifying_record_list_0", RoomResources.LayoutIds.fragment_room_pk_qualifying_record_list);
      layoutIdMap.put("layout/fragment_room_pk_qualifying_week_rank_0", RoomResources.LayoutIds.fragment_room_pk_qualifying_week_rank);
      layoutIdMap.put("layout/fragment_room_pk_qualifying_week_room_rank_0", RoomResources.LayoutIds.fragment_room_pk_qualifying_week_room_rank);
      layoutIdMap.put("layout/fragment_room_scene_rank_0", RoomResources.LayoutIds.fragment_room_scene_rank);
      layoutIdMap.put("layout/fragment_room_singer_order_st_0", RoomResources.LayoutIds.fragment_room_singer_order_st);
      layoutIdMap.put("layout/fragment_room_singer_st_0", RoomResources.LayoutIds.fragment_room_singer_st);
      layoutIdMap.put("layout/fragment_room_star_rank_child_0", RoomResources.LayoutIds.fragment_room_star_rank_child);
      layoutIdMap.put("layout/fragment_room_task_0", RoomResources.LayoutIds.fragment_room_task);
      layoutIdMap.put("layout/fragment_room_theme_0", RoomResources.LayoutIds.fragment_room_theme);
      layoutIdMap.put("layout/fragment_room_treasure_real_time_rank_0", RoomResources.LayoutIds.fragment_room_treasure_real_time_rank);
      layoutIdMap.put("layout/fragment_search_room_new_0", RoomResources.LayoutIds.fragment_search_room_new);
      layoutIdMap.put("layout/fragment_service_exchange_record_0", RoomResources.LayoutIds.fragment_service_exchange_record);
      layoutIdMap.put("layout/fragment_set_background_room_skin_0", RoomResources.LayoutIds.fragment_set_background_room_skin);
      layoutIdMap.put("layout/fragment_super_value_gift_pack_0", RoomResources.LayoutIds.fragment_super_value_gift_pack);
      layoutIdMap.put("layout/fragment_text_match_chat_0", RoomResources.LayoutIds.fragment_text_match_chat);
      layoutIdMap.put("layout/fragment_text_matching_0", RoomResources.LayoutIds.fragment_text_matching);
      layoutIdMap.put("layout/item_accompany_room_clock_in_0", RoomResources.LayoutIds.item_accompany_room_clock_in);
      layoutIdMap.put("layout/item_add_naming_0", RoomResources.LayoutIds.item_add_naming);
      layoutIdMap.put("layout/item_anon_uploaded_role_record_0", RoomResources.LayoutIds.item_anon_uploaded_role_record);
      layoutIdMap.put("layout/item_chat_room_black_top_edit_game_card_0", RoomResources.LayoutIds.item_chat_room_black_top_edit_game_card);
      layoutIdMap.put("layout/item_chat_room_black_top_game_square_0", RoomResources.LayoutIds.item_chat_room_black_top_game_square);
      layoutIdMap.put("layout/item_chat_room_call_tag_0", RoomResources.LayoutIds.item_chat_room_call_tag);
      // The tag2 and tag3 keys are separate layouts from "item_chat_room_call_tag". They do not
      // share that layout's id.
      layoutIdMap.put("layout/item_chat_room_call_tag2_0", RoomResources.LayoutIds.item_chat_room_call_tag2);
      layoutIdMap.put("layout/item_chat_room_call_tag3_0", RoomResources.LayoutIds.item_chat_room_call_tag3);
      layoutIdMap.put("layout/item_chat_room_empty_0", RoomResources.LayoutIds.item_chat_room_empty);
      layoutIdMap.put("layout/item_chat_room_friend_play_0", RoomResources.LayoutIds.item_chat_room_friend_play);
      layoutIdMap.put("layout/item_chat_room_new_0", RoomResources.LayoutIds.item_chat_room_new);
      layoutIdMap.put("layout/item_chat_room_tag_0", RoomResources.LayoutIds.item_chat_room_tag);
      layoutIdMap.put("layout/item_chatroom_0", RoomResources.LayoutIds.item_chatroom);
      layoutIdMap.put("layout/item_choose_song_0", RoomResources.LayoutIds.item_choose_song);
      layoutIdMap.put("layout/item_chosen_song_0", RoomResources.LayoutIds.item_chosen_song);
      layoutIdMap.put("layout/item_chosen_song_singing_0", RoomResources.LayoutIds.item_chosen_song_singing);
      layoutIdMap.put("layout/item_cp_room_my_fleet_0", RoomResources.LayoutIds.item_cp_room_my_fleet);
      layoutIdMap.put("layout/item_dating_heartbeat_rank_normal_0", RoomResources.LayoutIds.item_dating_heartbeat_rank_normal);
      layoutIdMap.put("layout/item_dating_heartbeat_rank_world_first_0", RoomResources.LayoutIds.item_dating_heartbeat_rank_world_first);
      layoutIdMap.put("layout/item_dating_heartbeat_rank_world_record_first_0", RoomResources.LayoutIds.item_dating_heartbeat_rank_world_record_first);
      layoutIdMap.put("layout/item_fans_interaction_record_0", RoomResources.LayoutIds.item_fans_interaction_record);
      layoutIdMap.put("layout/item_friendship_micro_user_0", RoomResources.LayoutIds.item_friendship_micro_user);
      layoutIdMap.put("layout/item_friendship_tree_contribution_0", RoomResources.LayoutIds.item_friendship_tree_contribution);
      layoutIdMap.put("layout/item_friendship_tree_contribution_no_data_0", RoomResources.LayoutIds.item_friendship_tree_contribution_no_data);
      layoutIdMap.put("layout/item_friendship_tree_contribution_title_0", RoomResources.LayoutIds.item_friendship_tree_contribution_title);
      layoutIdMap.put("layout/item_friendship_tree_detail_0", RoomResources.LayoutIds.item_friendship_tree_detail);
      layoutIdMap.put("layout/item_friendship_tree_rank_0", RoomResources.LayoutIds.item_friendship_tree_rank);
      layoutIdMap.put("layout/item_friendship_tree_rank_time_week_0", RoomResources.LayoutIds.item_friendship_tree_rank_time_week);
      layoutIdMap.put("layout/item_friendship_tree_rank_time_week_top3_0", RoomResources.LayoutIds.item_friendship_tree_rank_time_week_top3);
      layoutIdMap.put("layout/item_friendship_tree_rank_top3_0", RoomResources.LayoutIds.item_friendship_tree_rank_top3);
      layoutIdMap.put("layout/item_friendship_tree_rank_week_0", RoomResources.LayoutIds.item_friendship_tree_rank_week);
      layoutIdMap.put("layout/item_friendship_tree_record_0", RoomResources.LayoutIds.item_friendship_tree_record);
      layoutIdMap.put("layout/item_friendship_tree_record_tip_0", RoomResources.LayoutIds.item_friendship_tree_record_tip);
      layoutIdMap.put("layout/item_friendship_tree_tag_0", RoomResources.LayoutIds.item_friendship_tree_tag);
      layoutIdMap.put("layout/item_game_rank_child_0", RoomResources.LayoutIds.item_game_rank_child);
      layoutIdMap.put("layout/item_game_rank_child_top3_0", RoomResources.LayoutIds.item_game_rank_child_top3);
      layoutIdMap.put("layout/item_i_sang_song_0", RoomResources.LayoutIds.item_i_sang_song);
      layoutIdMap.put("layout/item_intimate_wishes_gift_time_limit_0", RoomResources.LayoutIds.item_intimate_wishes_gift_time_limit);
      layoutIdMap.put("layout/item_intimate_wishes_record_0", RoomResources.LayoutIds.item_intimate_wishes_record);
      layoutIdMap.put("layout/item_intimate_wishes_result_0", RoomResources.LayoutIds.item_intimate_wishes_result);
      layoutIdMap.put("layout/item_invite_battle_0", RoomResources.LayoutIds.item_invite_battle);
      layoutIdMap.put("layout/item_ktv_score_explain_0", RoomResources.LayoutIds.item_ktv_score_explain);
      layoutIdMap.put("layout/item_ktv_score_rank_0", RoomResources.LayoutIds.item_ktv_score_rank);
      layoutIdMap.put("layout/item_ktv_score_rank_top3_0", RoomResources.LayoutIds.item_ktv_score_rank_top3);
      layoutIdMap.put("layout/item_ktv_song_rank_0", RoomResources.LayoutIds.item_ktv_song_rank);
      layoutIdMap.put("layout/item_ktv_song_rank_top3_0", RoomResources.LayoutIds.item_ktv_song_rank_top3);
      layoutIdMap.put("layout/item_manage_room_naming_0", RoomResources.LayoutIds.item_manage_room_naming);
      layoutIdMap.put("layout/item_my_fleet_0", RoomResources.LayoutIds.item_my_fleet);
      layoutIdMap.put("layout/item_online_member_0", RoomResources.LayoutIds.item_online_member);
      layoutIdMap.put("layout/item_pick_star_get_coin_record_0", RoomResources.LayoutIds.item_pick_star_get_coin_record);
      layoutIdMap.put("layout/item_pick_star_task_new_0", RoomResources.LayoutIds.item_pick_star_task_new);
      layoutIdMap.put("layout/item_pick_star_task_title_0", RoomResources.LayoutIds.item_pick_star_task_title);
      layoutIdMap.put("layout/item_play_ground_record_0", RoomResources.LayoutIds.item_play_ground_record);
      layoutIdMap.put("layout/item_playmate_topic_0", RoomResources.LayoutIds.item_playmate_topic);
      layoutIdMap.put("layout/item_prayer_gift_detail_0", RoomResources.LayoutIds.item_prayer_gift_detail);
      layoutIdMap.put("layout/item_refine_treasure_champion_reward_0", RoomResources.LayoutIds.item_refine_treasure_champion_reward);
      layoutIdMap.put("layout/item_refine_treasure_mine_0", RoomResources.LayoutIds.item_refine_treasure_mine);
      layoutIdMap.put("layout/item_refine_treasure_mine_title_0", RoomResources.LayoutIds.item_refine_treasure_mine_title);
      layoutIdMap.put("layout/item_refine_treasure_record_0", RoomResources.LayoutIds.item_refine_treasure_record);
      layoutIdMap.put("layout/item_refine_treasure_record_child_0", RoomResources.LayoutIds.item_refine_treasure_record_child);
      layoutIdMap.put("layout/item_refine_treasure_result_0", RoomResources.LayoutIds.item_refine_treasure_result);
      layoutIdMap.put("layout/item_refine_treasure_reward_0", RoomResources.LayoutIds.item_refine_treasure_reward);
      layoutIdMap.put("layout/item_refine_treasure_reward_child_0", RoomResources.LayoutIds.item_refine_treasure_reward_child);
      layoutIdMap.put("layout/item_relation_box_get_record_0", RoomResources.LayoutIds.item_relation_box_get_record);
      layoutIdMap.put("layout/item_relation_box_open_record_0", RoomResources.LayoutIds.item_relation_box_open_record);
      layoutIdMap.put("layout/item_relation_box_result_0", RoomResources.LayoutIds.item_relation_box_result);
      layoutIdMap.put("layout/item_relation_list_check_in_0", RoomResources.LayoutIds.item_relation_list_check_in);
      layoutIdMap.put("layout/item_relation_team_invite_0", RoomResources.LayoutIds.item_relation_team_invite);
      layoutIdMap.put("layout/item_room_collection_music_0", RoomResources.LayoutIds.item_room_collection_music);
      layoutIdMap.put("layout/item_room_dark_mode_open_0", RoomResources.LayoutIds.item_room_dark_mode_open);
      layoutIdMap.put("layout/item_room_data_singer_month_st_0", RoomResources.LayoutIds.item_room_data_singer_month_st);
      layoutIdMap.put("layout/item_room_dating_anonymous_wait_user_0", RoomResources.LayoutIds.item_room_dating_anonymous_wait_user);
      layoutIdMap.put("layout/item_room_dating_role_play_choice_0", RoomResources.LayoutIds.item_room_dating_role_play_choice);
      layoutIdMap.put("layout/item_room_dating_role_play_expand_0", RoomResources.LayoutIds.item_room_dating_role_play_expand);
      layoutIdMap.put("layout/item_room_fans_club_exit_notify_0", RoomResources.LayoutIds.item_room_fans_club_exit_notify);
      layoutIdMap.put("layout/item_room_fans_club_level_record_0", RoomResources.LayoutIds.item_room_fans_club_level_record);
      layoutIdMap.put("layout/item_room_fans_club_mission_0", RoomResources.LayoutIds.item_room_fans_club_mission);
      layoutIdMap.put("layout/item_room_fans_club_rank_child_0", RoomResources.LayoutIds.item_room_fans_club_rank_child);
      layoutIdMap.put("layout/item_room_fans_club_rank_my_fans_0", RoomResources.LayoutIds.item_room_fans_club_rank_my_fans);
      layoutIdMap.put("layout/item_room_fans_club_record_child_0", RoomResources.LayoutIds.item_room_fans_club_record_child);
      layoutIdMap.put("layout/item_room_fans_club_total_rank_0", RoomResources.LayoutIds.item_room_fans_club_total_rank);
      layoutIdMap.put("layout/item_room_fans_club_upgrade_0", RoomResources.LayoutIds.item_room_fans_club_upgrade);
      layoutIdMap.put("layout/item_room_fans_interaction_result_0", RoomResources.LayoutIds.item_room_fans_interaction_result);
      layoutIdMap.put("layout/item_room_fans_interaction_user_0", RoomResources.LayoutIds.item_room_fans_interaction_user);
      layoutIdMap.put("layout/item_room_frame_0", RoomResources.LayoutIds.item_room_frame);
      layoutIdMap.put("layout/item_room_game_micro_pk_record_0", RoomResources.LayoutIds.item_room_game_micro_pk_record);
      layoutIdMap.put("layout/item_room_game_over_user_card_0", RoomResources.LayoutIds.item_room_game_over_user_card);
      layoutIdMap.put("layout/item_room_guard_pk_rank_0", RoomResources.LayoutIds.item_room_guard_pk_rank);
      layoutIdMap.put("layout/item_room_hand_in_hand_notice_rank_0", RoomResources.LayoutIds.item_room_hand_in_hand_notice_rank);
      layoutIdMap.put("layout/item_room_hand_in_hand_rank_0", RoomResources.LayoutIds.item_room_hand_in_hand_rank);
      layoutIdMap.put("layout/item_room_kick_protect_camp_rank_child_0", RoomResources.LayoutIds.item_room_kick_protect_camp_rank_child);
      layoutIdMap.put("layout/item_room_kick_protect_rank_child_0", RoomResources.LayoutIds.item_room_kick_protect_rank_child);
      layoutIdMap.put("layout/item_room_ktv_music_choose_0", RoomResources.LayoutIds.item_room_ktv_music_choose);
      layoutIdMap.put("layout/item_room_lucky_rank_0", RoomResources.LayoutIds.item_room_lucky_rank);
      layoutIdMap.put("layout/item_room_music_add_type_0", RoomResources.LayoutIds.item_room_music_add_type);
      layoutIdMap.put("layout/item_room_music_friend_share_0", RoomResources.LayoutIds.item_room_music_friend_share);
      layoutIdMap.put("layout/item_room_music_my_playlist_0", RoomResources.LayoutIds.item_room_music_my_playlist);
      layoutIdMap.put("layout/item_room_music_playlist_0", RoomResources.LayoutIds.item_room_music_playlist);
      layoutIdMap.put("layout/item_room_name_integral_day_0", RoomResources.LayoutIds.item_room_name_integral_day);
      layoutIdMap.put("layout/item_room_naming_0", RoomResources.LayoutIds.item_room_naming);
      layoutIdMap.put("layout/item_room_parking_lot_0", RoomResources.LayoutIds.item_room_parking_lot);
      layoutIdMap.put("layout/item_room_party_record_0", RoomResources.LayoutIds.item_room_party_record);
      layoutIdMap.put("layout/item_room_pk_qualifying_all_room_rank_0", RoomResources.LayoutIds.item_room_pk_qualifying_all_room_rank);
      layoutIdMap.put("layout/item_room_pk_qualifying_all_room_rank_top3_0", RoomResources.LayoutIds.item_room_pk_qualifying_all_room_rank_top3);
      layoutIdMap.put("layout/item_room_pk_qualifying_contribute_rank_user_0", RoomResources.LayoutIds.item_room_pk_qualifying_contribute_rank_user);
      layoutIdMap.put("layout/item_room_pk_qualifying_contribute_rank_user_top3_0", RoomResources.LayoutIds.item_room_pk_qualifying_contribute_rank_user_top3);
      layoutIdMap.put("layout/item_room_pk_qualifying_contribute_user_0", RoomResources.LayoutIds.item_room_pk_qualifying_contribute_user);
      layoutIdMap.put("layout/item_room_pk_qualifying_contribute_user_top3_0", RoomResources.LayoutIds.item_room_pk_qualifying_contribute_user_top3);
      layoutIdMap.put("layout/item_room_pk_qualifying_cur_pk_record_0", RoomResources.LayoutIds.item_room_pk_qualifying_cur_pk_record);
      layoutIdMap.put("layout/item_room_pk_qualifying_his_season_record_0", RoomResources.LayoutIds.item_room_pk_qualifying_his_season_record);
      layoutIdMap.put("layout/item_room_pk_qualifying_my_room_0", RoomResources.LayoutIds.item_room_pk_qualifying_my_room);
      layoutIdMap.put("layout/item_room_pk_qualifying_pking_0", RoomResources.LayoutIds.item_room_pk_qualifying_pking);
      layoutIdMap.put("layout/item_room_pk_qualifying_week_room_rank_0", RoomResources.LayoutIds.item_room_pk_qualifying_week_room_rank);
      layoutIdMap.put("layout/item_room_pk_qualifying_week_room_rank_top3_0", RoomResources.LayoutIds.item_room_pk_qualifying_week_room_rank_top3);
      layoutIdMap.put("layout/item_room_playmate_award_0", RoomResources.LayoutIds.item_room_playmate_award);
      layoutIdMap.put("layout/item_room_playmate_god_order_slot_0", RoomResources.LayoutIds.item_room_playmate_god_order_slot);
      layoutIdMap.put("layout/item_room_playmate_invite_user_0", RoomResources.LayoutIds.item_room_playmate_invite_user);
      layoutIdMap.put("layout/item_room_prayer_record_0", RoomResources.LayoutIds.item_room_prayer_record);
      layoutIdMap.put("layout/item_room_scene_rank_0", RoomResources.LayoutIds.item_room_scene_rank);
      layoutIdMap.put("layout/item_room_singer_order_st_0", RoomResources.LayoutIds.item_room_singer_order_st);
      layoutIdMap.put("layout/item_room_singer_st_0", RoomResources.LayoutIds.item_room_singer_st);
      layoutIdMap.put("layout/item_room_skin_0", RoomResources.LayoutIds.item_room_skin);
      layoutIdMap.put("layout/item_room_star_rank_child_0", RoomResources.LayoutIds.item_room_star_rank_child);
      layoutIdMap.put("layout/item_room_star_rank_child_top_0", RoomResources.LayoutIds.item_room_star_rank_child_top);
      layoutIdMap.put("layout/item_room_theme_0", RoomResources.LayoutIds.item_room_theme);
      layoutIdMap.put("layout/item_room_treasure_real_time_rank_0", RoomResources.LayoutIds.item_room_treasure_real_time_rank);
      layoutIdMap.put("layout/item_search_room_new_0", RoomResources.LayoutIds.item_search_room_new);
      layoutIdMap.put("layout/item_service_exchange_record_0", RoomResources.LayoutIds.item_service_exchange_record);
      layoutIdMap.put("layout/item_service_points_record_0", RoomResources.LayoutIds.item_service_points_record);
      layoutIdMap.put("layout/item_service_price_detail_0", RoomResources.LayoutIds.item_service_price_detail);
      layoutIdMap.put("layout/item_service_type_add_0", RoomResources.LayoutIds.item_service_type_add);
      // "item_singer_order2" has no matching "item_singer_order" key in this map. A tag with the
      // shorter name finds nothing here.
      layoutIdMap.put("layout/item_singer_order2_0", RoomResources.LayoutIds.item_singer_order2);
      layoutIdMap.put("layout/item_snatch_over_0", RoomResources.LayoutIds.item_snatch_over);
      layoutIdMap.put("layout/item_stage_performance_rank_0", RoomResources.LayoutIds.item_stage_performance_rank);
      // The leading "layout/" names the resource directory and is part of every key. A file whose
      // own name begins with "layout_" still gets the directory prefix, which yields
      // "layout/layout_...".
      layoutIdMap.put("layout/layout_ktv_grab_my_rank_0", RoomResources.LayoutIds.layout_ktv_grab_my_rank);
      layoutIdMap.put("layout/layout_room_pk_qualifying_endorse_room_0", RoomResources.LayoutIds.layout_room_pk_qualifying_endorse_room);
      layoutIdMap.put("layout/layout_text_match_end_0", RoomResources.LayoutIds.layout_text_match_end);
      // This file name has none of the activity, dialog, fragment, item, layout or view prefixes.
      // The key follows the same "layout/" + name + "_0" rule as every other entry.
      layoutIdMap.put("layout/room_bottom_control_layout_0", RoomResources.LayoutIds.room_bottom_control_layout);
      // The view_room_center_* keys come in plain and "_playmate" pairs. Each half of a pair is
      // its own layout with its own id. Looking up one never falls back to the other.
      layoutIdMap.put("layout/view_room_center_bg_common_0", RoomResources.LayoutIds.view_room_center_bg_common);
      layoutIdMap.put("layout/view_room_center_bg_common_playmate_0", RoomResources.LayoutIds.view_room_center_bg_common_playmate);
      layoutIdMap.put("layout/view_room_center_bottom_common_0", RoomResources.LayoutIds.view_room_center_bottom_common);
      layoutIdMap.put("layout/view_room_center_bottom_common_playmate_0", RoomResources.LayoutIds.view_room_center_bottom_common_playmate);
      layoutIdMap.put("layout/view_room_center_float_0", RoomResources.LayoutIds.view_room_center_float);
      layoutIdMap.put("layout/view_room_center_float_common_playmate_0", RoomResources.LayoutIds.view_room_center_float_common_playmate);
      layoutIdMap.put("layout/view_room_center_float_second_0", RoomResources.LayoutIds.view_room_center_float_second);
      layoutIdMap.put("layout/view_room_center_head_common_0", RoomResources.LayoutIds.view_room_center_head_common);
      layoutIdMap.put("layout/view_room_center_head_common_playmate_0", RoomResources.LayoutIds.view_room_center_head_common_playmate);
      layoutIdMap.put("layout/view_room_center_im_common_0", RoomResources.LayoutIds.view_room_center_im_common);
      layoutIdMap.put("layout/view_room_center_im_common_playmate_0", RoomResources.LayoutIds.view_room_center_im_common_playmate);
      layoutIdMap.put("layout/view_room_center_label_common_0", RoomResources.LayoutIds.view_room_center_label_common);
      layoutIdMap.put("layout/view_room_center_label_game_0", RoomResources.LayoutIds.view_room_center_label_game);
      layoutIdMap.put("layout/view_room_center_label_ktv_grab_0", RoomResources.LayoutIds.view_room_center_label_ktv_grab);
      layoutIdMap.put("layout/view_room_center_seat_common_0", RoomResources.LayoutIds.view_room_center_seat_common);
      layoutIdMap.put("layout/view_room_center_seat_common_playmate_0", RoomResources.LayoutIds.view_room_center_seat_common_playmate);
      layoutIdMap.put("layout/view_room_fans_privilege_0", RoomResources.LayoutIds.view_room_fans_privilege);
    }

    /**
     * This holder carries only static state. The private constructor stops any instance from being
     * created, so the map is reached only through the class.
     */
    private LayoutIdMap() {
    }
  }

  // Maps a binding variable id to its variable name.
  public static class VariableNames {

    /**
     * Int keys stay unboxed, unlike a HashMap keyed by Integer. SparseArray.get returns null for
     * an id that has no entry here, so only the ids 0 through 3 below resolve to a name.
     */
    static final SparseArray<String> variableNames;

    static {
      // The capacity of 4 equals the number of entries, so the array never has to grow.
      // SparseArray keeps its keys sorted and finds them by binary search. Keys put in ascending
      // order, 0 through 3, are each appended at the end, with no shifting of earlier entries.
      variableNames = new SparseArray<String>(4);
      // Id 0 is held by "_all". Data binding uses that id to signal a change to every property at
      // once, so the variables declared in layouts are numbered from 1.
      variableNames.put(0, "_all");
      // These ids must equal the numbers the generated bindings use for the same variables.
      // Renumbering a name here without the bindings, or the bindings without this table, pairs
      // names with the wrong ids and never raises an error.
      variableNames.put(1, "item");
      variableNames.put(2, "itemClick");
      // The largest id in the table is 3, which matches the initial capacity of 4. A fifth
      // variable would need id 4 and would make the array grow once.
      variableNames.put(3, "vm");
    }

    /**
     * Like LayoutIdMap, this holder is never instantiated. Its table is built the first time the
     * class is used.
     */
    private VariableNames() {
    }
  }

}
