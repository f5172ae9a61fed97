package me.gardavo.venus.module.user;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Holds this module's lookup tables for data binding: layout tags to layout ids, and variable ids
 * to variable names. Each table sits in its own nested class, so it is built only the first time
 * that class is used.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int FIRST_LAYOUT_ID = 1;

    // Maps each binding layout tag to its layout resource id.
    public static class LayoutIdHolder {
        /**
         * Initial capacity 321 equals the number of entries put below. HashMap rounds it up to a
         * table of 512 with a resize threshold of 384 (512 × 0.75), so all 321 puts fit without a
         * resize. If entries are added, keep the count under 384 or raise this number to match.
         */
        static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(321);
        static {
            // Every key is "layout/" plus the layout resource name plus "_0". For example,
            // "layout/activity_active_center_venus_0" maps to
            // R.layout.activity_active_center_venus. A lookup must match this exact string. For a
            // tag that is not listed, HashMap.get returns null, so a caller must check before
            // unboxing the value to int.
            layoutIds.put("layout/activity_active_center_venus_0", R.layout.activity_active_center_venus);
            layoutIds.put("layout/activity_all_playing_0", R.layout.activity_all_playing);
            layoutIds.put("layout/activity_authentication_0", R.layout.activity_authentication);
            layoutIds.put("layout/activity_change_history_cover_0", R.layout.activity_change_history_cover);
            layoutIds.put("layout/activity_change_history_head_img_0", R.layout.activity_change_history_head_img);
            layoutIds.put("layout/activity_chat_set_0", R.layout.activity_chat_set);
            layoutIds.put("layout/activity_collector_celebrity_rank_0", R.layout.activity_collector_celebrity_rank);
            layoutIds.put("layout/activity_coupon_list_0", R.layout.activity_coupon_list);
            layoutIds.put("layout/activity_cp_zone_0", R.layout.activity_cp_zone);
            layoutIds.put("layout/activity_cp_zone100_event_0", R.layout.activity_cp_zone100_event);
            layoutIds.put("layout/activity_cp_zone_album_0", R.layout.activity_cp_zone_album);
            layoutIds.put("layout/activity_cp_zone_album_detail_0", R.layout.activity_cp_zone_album_detail);
            layoutIds.put("layout/activity_cp_zone_album_photo_viewer_0", R.layout.activity_cp_zone_album_photo_viewer);
            layoutIds.put("layout/activity_cp_zone_album_upload_photo_0", R.layout.activity_cp_zone_album_upload_photo);
            layoutIds.put("layout/activity_cp_zone_anniversary_0", R.layout.activity_cp_zone_anniversary);
            layoutIds.put("layout/activity_cp_zone_anniversary_detail_0", R.layout.activity_cp_zone_anniversary_detail);
            layoutIds.put("layout/activity_cp_zone_bbs_0", R.layout.activity_cp_zone_bbs);
            layoutIds.put("layout/activity_cp_zone_friend_zone_0", R.layout.activity_cp_zone_friend_zone);
            layoutIds.put("layout/activity_cp_zone_level_0", R.layout.activity_cp_zone_level);
            layoutIds.put("layout/activity_cp_zone_rank_0", R.layout.activity_cp_zone_rank);
            layoutIds.put("layout/activity_cp_zone_received_blessing_0", R.layout.activity_cp_zone_received_blessing);
            layoutIds.put("layout/activity_cp_zone_record_0", R.layout.activity_cp_zone_record);
            layoutIds.put("layout/activity_cp_zone_score_record_0", R.layout.activity_cp_zone_score_record);
            layoutIds.put("layout/activity_cp_zone_set_open_screen_0", R.layout.activity_cp_zone_set_open_screen);
            layoutIds.put("layout/activity_cp_zone_together_sleep_0", R.layout.activity_cp_zone_together_sleep);
            layoutIds.put("layout/activity_daily_recharge_pack_0", R.layout.activity_daily_recharge_pack);
            layoutIds.put("layout/activity_dream_voyage_0", R.layout.activity_dream_voyage);
            layoutIds.put("layout/activity_dream_voyage_award_0", R.layout.activity_dream_voyage_award);
            layoutIds.put("layout/activity_dream_voyage_occupy_rank_0", R.layout.activity_dream_voyage_occupy_rank);
            layoutIds.put("layout/activity_dream_voyage_record_0", R.layout.activity_dream_voyage_record);
            layoutIds.put("layout/activity_dream_voyage_travel_rank_0", R.layout.activity_dream_voyage_travel_rank);
            layoutIds.put("layout/activity_feedback_0", R.layout.activity_feedback);
            layoutIds.put("layout/activity_follow_and_fans_0", R.layout.activity_follow_and_fans);
            layoutIds.put("layout/activity_intercepted_follow_user_0", R.layout.activity_intercepted_follow_user);
            layoutIds.put("layout/activity_invite_income2_0", R.layout.activity_invite_income2);
            layoutIds.put("layout/activity_invite_red_packet_0", R.layout.activity_invite_red_packet);
            layoutIds.put("layout/activity_invite_red_packet_help_record_0", R.layout.activity_invite_red_packet_help_record);
            layoutIds.put("layout/activity_join_chat_group_set_0", R.layout.activity_join_chat_group_set);
            layoutIds.put("layout/activity_leave_msg_black_list_0", R.layout.activity_leave_msg_black_list);
            layoutIds.put("layout/activity_more_setting_0", R.layout.activity_more_setting);
            layoutIds.put("layout/activity_my_invite_red_packet_0", R.layout.activity_my_invite_red_packet);
            layoutIds.put("layout/activity_new_user_task_0", R.layout.activity_new_user_task);
            layoutIds.put("layout/activity_noble_achieve_0", R.layout.activity_noble_achieve);
            layoutIds.put("layout/activity_noble_value_expired_notice_0", R.layout.activity_noble_value_expired_notice);
            layoutIds.put("layout/activity_old_friend_bountry_reward_record_0", R.layout.activity_old_friend_bountry_reward_record);
            layoutIds.put("layout/activity_old_friend_bounty_0", R.layout.activity_old_friend_bounty);
            layoutIds.put("layout/activity_old_friend_bounty_exchange_record_0", R.layout.activity_old_friend_bounty_exchange_record);
            layoutIds.put("layout/activity_person_card_0", R.layout.activity_person_card);
            layoutIds.put("layout/activity_person_nickname_record_0", R.layout.activity_person_nickname_record);
            layoutIds.put("layout/activity_re_back_qa_0", R.layout.activity_re_back_qa);
            layoutIds.put("layout/activity_reback_promise_0", R.layout.activity_reback_promise);
            layoutIds.put("layout/activity_redemption_code_record_0", R.layout.activity_redemption_code_record);
            layoutIds.put("layout/activity_relation_material_0", R.layout.activity_relation_material);
            layoutIds.put("layout/activity_relation_material_record_0", R.layout.activity_relation_material_record);
            layoutIds.put("layout/activity_relation_recently_users_0", R.layout.activity_relation_recently_users);
            layoutIds.put("layout/activity_relation_ship_park_0", R.layout.activity_relation_ship_park);
            layoutIds.put("layout/activity_relation_ship_set_0", R.layout.activity_relation_ship_set);
            layoutIds.put("layout/activity_relation_sign_record_0", R.layout.activity_relation_sign_record);
            layoutIds.put("layout/activity_relation_skin_selector_0", R.layout.activity_relation_skin_selector);
            layoutIds.put("layout/activity_relation_syn_my_materials_0", R.layout.activity_relation_syn_my_materials);
            layoutIds.put("layout/activity_relation_synthetic_material_0", R.layout.activity_relation_synthetic_material);
            layoutIds.put("layout/activity_relation_upgrade_0", R.layout.activity_relation_upgrade);
            layoutIds.put("layout/activity_relation_upgrade_invite_0", R.layout.activity_relation_upgrade_invite);
            layoutIds.put("layout/activity_relation_upgrade_material_task_0", R.layout.activity_relation_upgrade_material_task);
            layoutIds.put("layout/activity_room_user_card_show_0", R.layout.activity_room_user_card_show);
            layoutIds.put("layout/activity_sing_cabaret_info_0", R.layout.activity_sing_cabaret_info);
            layoutIds.put("layout/activity_singer_apply_0", R.layout.activity_singer_apply);
            layoutIds.put("layout/activity_singer_certification_0", R.layout.activity_singer_certification);
            layoutIds.put("layout/activity_singer_certification_in_review_0", R.layout.activity_singer_certification_in_review);
            layoutIds.put("layout/activity_singer_info_0", R.layout.activity_singer_info);
            layoutIds.put("layout/activity_singer_mission_0", R.layout.activity_singer_mission);
            layoutIds.put("layout/activity_singer_recommend_0", R.layout.activity_singer_recommend);
            layoutIds.put("layout/activity_singer_request_song_pay_0", R.layout.activity_singer_request_song_pay);
            layoutIds.put("layout/activity_singer_upload_song_0", R.layout.activity_singer_upload_song);
            layoutIds.put("layout/activity_singer_user_songs_0", R.layout.activity_singer_user_songs);
            layoutIds.put("layout/activity_star_god_apply_0", R.layout.activity_star_god_apply);
            layoutIds.put("layout/activity_star_god_info_0", R.layout.activity_star_god_info);
            layoutIds.put("layout/activity_star_god_level_record_0", R.layout.activity_star_god_level_record);
            layoutIds.put("layout/activity_star_god_skill_preview_0", R.layout.activity_star_god_skill_preview);
            layoutIds.put("layout/activity_tools_record_0", R.layout.activity_tools_record);
            layoutIds.put("layout/activity_un_bind_phone_self_0", R.layout.activity_un_bind_phone_self);
            layoutIds.put("layout/activity_un_bind_phone_self_input_id_0", R.layout.activity_un_bind_phone_self_input_id);
            layoutIds.put("layout/activity_un_bind_phone_self_input_new_phone_0", R.layout.activity_un_bind_phone_self_input_new_phone);
            layoutIds.put("layout/activity_user_face_identify_fail_0", R.layout.activity_user_face_identify_fail);
            layoutIds.put("layout/activity_user_gift_wall_0", R.layout.activity_user_gift_wall);
            layoutIds.put("layout/activity_user_my_song_list_0", R.layout.activity_user_my_song_list);
            layoutIds.put("layout/activity_user_other_song_list_0", R.layout.activity_user_other_song_list);
            layoutIds.put("layout/activity_user_relation_task_0", R.layout.activity_user_relation_task);
            layoutIds.put("layout/activity_user_self_unbinding_0", R.layout.activity_user_self_unbinding);
            layoutIds.put("layout/activity_user_state_pond_0", R.layout.activity_user_state_pond);
            layoutIds.put("layout/activity_user_state_pond_record_0", R.layout.activity_user_state_pond_record);
            layoutIds.put("layout/dialog_color_remark_preview_0", R.layout.dialog_color_remark_preview);
            layoutIds.put("layout/dialog_cp_zone_100_event_detail_0", R.layout.dialog_cp_zone_100_event_detail);
            layoutIds.put("layout/dialog_cp_zone_100_event_edit_0", R.layout.dialog_cp_zone_100_event_edit);
            layoutIds.put("layout/dialog_cp_zone_100_event_info_0", R.layout.dialog_cp_zone_100_event_info);
            layoutIds.put("layout/dialog_cp_zone_anniversary_half_0", R.layout.dialog_cp_zone_anniversary_half);
            layoutIds.put("layout/dialog_cp_zone_anniversary_share_0", R.layout.dialog_cp_zone_anniversary_share);
            layoutIds.put("layout/dialog_cp_zone_edit_anniversary_0", R.layout.dialog_cp_zone_edit_anniversary);
            layoutIds.put("layout/dialog_cp_zone_honorary_function_0", R.layout.dialog_cp_zone_honorary_function);
            layoutIds.put("layout/dialog_cp_zone_inner_share_0", R.layout.dialog_cp_zone_inner_share);
            layoutIds.put("layout/dialog_cp_zone_invite_room_0", R.layout.dialog_cp_zone_invite_room);
            layoutIds.put("layout/dialog_cp_zone_level_upgrade_0", R.layout.dialog_cp_zone_level_upgrade);
            layoutIds.put("layout/dialog_cp_zone_set_welcome_0", R.layout.dialog_cp_zone_set_welcome);
            layoutIds.put("layout/dialog_cp_zone_share_0", R.layout.dialog_cp_zone_share);
            layoutIds.put("layout/dialog_cp_zone_sign_0", R.layout.dialog_cp_zone_sign);
            layoutIds.put("layout/dialog_cp_zone_upgrade_0", R.layout.dialog_cp_zone_upgrade);
            layoutIds.put("layout/dialog_daily_recharge_continuous_rule_0", R.layout.dialog_daily_recharge_continuous_rule);
            layoutIds.put("layout/dialog_daily_recharge_result_0", R.layout.dialog_daily_recharge_result);
            layoutIds.put("layout/dialog_daily_recharge_ticket_result_0", R.layout.dialog_daily_recharge_ticket_result);
            layoutIds.put("layout/dialog_dream_voyage_choose_island_0", R.layout.dialog_dream_voyage_choose_island);
            layoutIds.put("layout/dialog_dream_voyage_find_friend_0", R.layout.dialog_dream_voyage_find_friend);
            layoutIds.put("layout/dialog_dream_voyage_fly_ticket_0", R.layout.dialog_dream_voyage_fly_ticket);
            layoutIds.put("layout/dialog_dream_voyage_landing_mode_0", R.layout.dialog_dream_voyage_landing_mode);
            layoutIds.put("layout/dialog_dream_voyage_record_select_time_0", R.layout.dialog_dream_voyage_record_select_time);
            layoutIds.put("layout/dialog_dream_voyage_travel_award_0", R.layout.dialog_dream_voyage_travel_award);
            layoutIds.put("layout/dialog_great_auth_process_0", R.layout.dialog_great_auth_process);
            layoutIds.put("layout/dialog_great_auth_process_star_0", R.layout.dialog_great_auth_process_star);
            layoutIds.put("layout/dialog_great_invite_new_user_0", R.layout.dialog_great_invite_new_user);
            layoutIds.put("layout/dialog_great_task_introduce_0", R.layout.dialog_great_task_introduce);
            layoutIds.put("layout/dialog_input_custom_text_0", R.layout.dialog_input_custom_text);
            layoutIds.put("layout/dialog_invite_red_packet_actend_0", R.layout.dialog_invite_red_packet_actend);
            layoutIds.put("layout/dialog_invite_red_packet_acting_0", R.layout.dialog_invite_red_packet_acting);
            layoutIds.put("layout/dialog_log_off_real_name_auth_0", R.layout.dialog_log_off_real_name_auth);
            layoutIds.put("layout/dialog_log_off_real_name_auth_pre_0", R.layout.dialog_log_off_real_name_auth_pre);
            layoutIds.put("layout/dialog_lover_link_price_set_0", R.layout.dialog_lover_link_price_set);
            layoutIds.put("layout/dialog_old_friend_contract_abandon_friend_0", R.layout.dialog_old_friend_contract_abandon_friend);
            layoutIds.put("layout/dialog_old_friend_contract_friend_0", R.layout.dialog_old_friend_contract_friend);
            layoutIds.put("layout/dialog_old_friend_contract_reward_0", R.layout.dialog_old_friend_contract_reward);
            layoutIds.put("layout/dialog_old_friend_exchange_gift_0", R.layout.dialog_old_friend_exchange_gift);
            layoutIds.put("layout/dialog_old_friend_invite_friend_0", R.layout.dialog_old_friend_invite_friend);
            layoutIds.put("layout/dialog_old_friend_search_user_0", R.layout.dialog_old_friend_search_user);
            layoutIds.put("layout/dialog_person_page_match_request_0", R.layout.dialog_person_page_match_request);
            layoutIds.put("layout/dialog_person_page_more_0", R.layout.dialog_person_page_more);
            layoutIds.put("layout/dialog_quietly_follow_preview_0", R.layout.dialog_quietly_follow_preview);
            layoutIds.put("layout/dialog_receive_relation_experience_0", R.layout.dialog_receive_relation_experience);
            layoutIds.put("layout/dialog_relation_experience_reward_detail_0", R.layout.dialog_relation_experience_reward_detail);
            layoutIds.put("layout/dialog_relation_material_remark_0", R.layout.dialog_relation_material_remark);
            layoutIds.put("layout/dialog_relation_privilege_setting_0", R.layout.dialog_relation_privilege_setting);
            layoutIds.put("layout/dialog_relation_rank_award_0", R.layout.dialog_relation_rank_award);
            layoutIds.put("layout/dialog_relation_ship_change_award_0", R.layout.dialog_relation_ship_change_award);
            layoutIds.put("layout/dialog_relation_ship_edit_level_name_0", R.layout.dialog_relation_ship_edit_level_name);
            layoutIds.put("layout/dialog_relation_syn_material_result_0", R.layout.dialog_relation_syn_material_result);
            layoutIds.put("layout/dialog_relation_upgrade_tip_0", R.layout.dialog_relation_upgrade_tip);
            layoutIds.put("layout/dialog_relationship_introduction_0", R.layout.dialog_relationship_introduction);
            layoutIds.put("layout/dialog_room_receive_order_great_god_invite_rule_0", R.layout.dialog_room_receive_order_great_god_invite_rule);
            layoutIds.put("layout/dialog_share_image_0", R.layout.dialog_share_image);
            layoutIds.put("layout/dialog_sing_cabaret_bind_0", R.layout.dialog_sing_cabaret_bind);
            layoutIds.put("layout/dialog_singer_album_bg_0", R.layout.dialog_singer_album_bg);
            layoutIds.put("layout/dialog_singer_bind_room_0", R.layout.dialog_singer_bind_room);
            layoutIds.put("layout/dialog_singer_order_comment_0", R.layout.dialog_singer_order_comment);
            layoutIds.put("layout/dialog_star_god_mould_preview_0", R.layout.dialog_star_god_mould_preview);
            layoutIds.put("layout/dialog_use_only_niickname_card_0", R.layout.dialog_use_only_niickname_card);
            layoutIds.put("layout/dialog_use_relation_acc_exp_package_0", R.layout.dialog_use_relation_acc_exp_package);
            layoutIds.put("layout/dialog_user_relation_reissue_0", R.layout.dialog_user_relation_reissue);
            layoutIds.put("layout/dialog_user_self_unbind_0", R.layout.dialog_user_self_unbind);
            layoutIds.put("layout/dialog_user_voice_match_open_anonymous_0", R.layout.dialog_user_voice_match_open_anonymous);
            layoutIds.put("layout/dialog_voice_match_love_accept_orders_tip_0", R.layout.dialog_voice_match_love_accept_orders_tip);
            layoutIds.put("layout/fragment_collector_celebrity_rank_0", R.layout.fragment_collector_celebrity_rank);
            layoutIds.put("layout/fragment_cp_zone_album_main_0", R.layout.fragment_cp_zone_album_main);
            layoutIds.put("layout/fragment_cp_zone_bbs_main_0", R.layout.fragment_cp_zone_bbs_main);
            layoutIds.put("layout/fragment_cp_zone_notice_0", R.layout.fragment_cp_zone_notice);
            layoutIds.put("layout/fragment_cp_zone_score_item_0", R.layout.fragment_cp_zone_score_item);
            layoutIds.put("layout/fragment_cp_zone_setting_0", R.layout.fragment_cp_zone_setting);
            layoutIds.put("layout/fragment_cp_zone_system_notify_0", R.layout.fragment_cp_zone_system_notify);
            layoutIds.put("layout/fragment_daily_recharge_reward_0", R.layout.fragment_daily_recharge_reward);
            layoutIds.put("layout/fragment_daily_recharge_ticket_0", R.layout.fragment_daily_recharge_ticket);
            layoutIds.put("layout/fragment_dream_voyage_award_child_0", R.layout.fragment_dream_voyage_award_child);
            layoutIds.put("layout/fragment_dream_voyage_occupy_history_rank_child_0", R.layout.fragment_dream_voyage_occupy_history_rank_child);
            layoutIds.put("layout/fragment_dream_voyage_occupy_rank_child_0", R.layout.fragment_dream_voyage_occupy_rank_child);
            layoutIds.put("layout/fragment_dream_voyage_record_child_0", R.layout.fragment_dream_voyage_record_child);
            layoutIds.put("layout/fragment_dream_voyage_travel_current_rank_0", R.layout.fragment_dream_voyage_travel_current_rank);
            layoutIds.put("layout/fragment_dream_voyage_travel_history_rank_0", R.layout.fragment_dream_voyage_travel_history_rank);
            layoutIds.put("layout/fragment_great_all_order_list_0", R.layout.fragment_great_all_order_list);
            layoutIds.put("layout/fragment_great_task_list_0", R.layout.fragment_great_task_list);
            layoutIds.put("layout/fragment_have_skin_0", R.layout.fragment_have_skin);
            layoutIds.put("layout/fragment_lianghao_mall_0", R.layout.fragment_lianghao_mall);
            layoutIds.put("layout/fragment_my_fans_0", R.layout.fragment_my_fans);
            layoutIds.put("layout/fragment_my_follow_0", R.layout.fragment_my_follow);
            layoutIds.put("layout/fragment_my_friend_playing_0", R.layout.fragment_my_friend_playing);
            layoutIds.put("layout/fragment_old_friend_contract_0", R.layout.fragment_old_friend_contract);
            layoutIds.put("layout/fragment_old_friend_get_task_0", R.layout.fragment_old_friend_get_task);
            layoutIds.put("layout/fragment_old_friend_store_0", R.layout.fragment_old_friend_store);
            layoutIds.put("layout/fragment_order_guru_explain_main_0", R.layout.fragment_order_guru_explain_main);
            layoutIds.put("layout/fragment_order_guru_explain_star_0", R.layout.fragment_order_guru_explain_star);
            layoutIds.put("layout/fragment_order_star_god_info_0", R.layout.fragment_order_star_god_info);
            layoutIds.put("layout/fragment_playing_nearby_0", R.layout.fragment_playing_nearby);
            layoutIds.put("layout/fragment_quietly_follow_0", R.layout.fragment_quietly_follow);
            layoutIds.put("layout/fragment_re_back_promise_score_task_0", R.layout.fragment_re_back_promise_score_task);
            layoutIds.put("layout/fragment_recall_child_item1_0", R.layout.fragment_recall_child_item1);
            layoutIds.put("layout/fragment_recall_child_item2_0", R.layout.fragment_recall_child_item2);
            layoutIds.put("layout/fragment_recall_income_0", R.layout.fragment_recall_income);
            layoutIds.put("layout/fragment_relation_upgrade_my_materials_0", R.layout.fragment_relation_upgrade_my_materials);
            layoutIds.put("layout/fragment_room_order_recently_boss_0", R.layout.fragment_room_order_recently_boss);
            layoutIds.put("layout/fragment_room_receive_order_great_god_0", R.layout.fragment_room_receive_order_great_god);
            layoutIds.put("layout/fragment_tools_record_0", R.layout.fragment_tools_record);
            layoutIds.put("layout/fragment_user_gift_wall_0", R.layout.fragment_user_gift_wall);
            layoutIds.put("layout/fragment_user_gift_wall_set_0", R.layout.fragment_user_gift_wall_set);
            layoutIds.put("layout/fragment_user_voice_match_record_0", R.layout.fragment_user_voice_match_record);
            layoutIds.put("layout/item_active_center_venus_0", R.layout.item_active_center_venus);
            layoutIds.put("layout/item_change_history_cover_0", R.layout.item_change_history_cover);
            layoutIds.put("layout/item_change_history_head_img_0", R.layout.item_change_history_head_img);
            layoutIds.put("layout/item_collector_celebrity_rank_0", R.layout.item_collector_celebrity_rank);
            layoutIds.put("layout/item_coupon_0", R.layout.item_coupon);
            layoutIds.put("layout/item_cp_zone100_event_0", R.layout.item_cp_zone100_event);
            layoutIds.put("layout/item_cp_zone_album_0", R.layout.item_cp_zone_album);
            layoutIds.put("layout/item_cp_zone_album_photo_0", R.layout.item_cp_zone_album_photo);
            layoutIds.put("layout/item_cp_zone_anniversary_0", R.layout.item_cp_zone_anniversary);
            layoutIds.put("layout/item_cp_zone_anniversary_top_0", R.layout.item_cp_zone_anniversary_top);
            layoutIds.put("layout/item_cp_zone_bg_0", R.layout.item_cp_zone_bg);
            layoutIds.put("layout/item_cp_zone_bg_bottom_btn_0", R.layout.item_cp_zone_bg_bottom_btn);
            layoutIds.put("layout/item_cp_zone_friend_zone_0", R.layout.item_cp_zone_friend_zone);
            layoutIds.put("layout/item_cp_zone_info_0", R.layout.item_cp_zone_info);
            layoutIds.put("layout/item_cp_zone_info_album_0", R.layout.item_cp_zone_info_album);
            layoutIds.put("layout/item_cp_zone_leave_message_0", R.layout.item_cp_zone_leave_message);
            layoutIds.put("layout/item_cp_zone_main_album_photo_0", R.layout.item_cp_zone_main_album_photo);
            layoutIds.put("layout/item_cp_zone_main_album_title_0", R.layout.item_cp_zone_main_album_title);
            layoutIds.put("layout/item_cp_zone_main_dynamic_empty_0", R.layout.item_cp_zone_main_dynamic_empty);
            layoutIds.put("layout/item_cp_zone_my_rank_0", R.layout.item_cp_zone_my_rank);
            layoutIds.put("layout/item_cp_zone_rank_0", R.layout.item_cp_zone_rank);
            layoutIds.put("layout/item_cp_zone_rank_top1_0", R.layout.item_cp_zone_rank_top1);
            layoutIds.put("layout/item_cp_zone_received_blessing_0", R.layout.item_cp_zone_received_blessing);
            layoutIds.put("layout/item_cp_zone_record_0", R.layout.item_cp_zone_record);
            layoutIds.put("layout/item_cp_zone_rencent_visitors_0", R.layout.item_cp_zone_rencent_visitors);
            layoutIds.put("layout/item_cp_zone_score_item_0", R.layout.item_cp_zone_score_item);
            layoutIds.put("layout/item_cp_zone_share_user_0", R.layout.item_cp_zone_share_user);
            layoutIds.put("layout/item_cp_zone_sign_day_0", R.layout.item_cp_zone_sign_day);
            layoutIds.put("layout/item_cp_zone_system_notify_0", R.layout.item_cp_zone_system_notify);
            layoutIds.put("layout/item_cp_zone_upload_photo_album_0", R.layout.item_cp_zone_upload_photo_album);
            layoutIds.put("layout/item_daily_recharge_prize_pool_0", R.layout.item_daily_recharge_prize_pool);
            layoutIds.put("layout/item_daily_recharge_result_0", R.layout.item_daily_recharge_result);
            layoutIds.put("layout/item_daily_recharge_reward_0", R.layout.item_daily_recharge_reward);
            layoutIds.put("layout/item_daily_recharge_ticket_0", R.layout.item_daily_recharge_ticket);
            layoutIds.put("layout/item_daily_recharge_ticket_result_0", R.layout.item_daily_recharge_ticket_result);
            layoutIds.put("layout/item_dream_voyage_award_child_0", R.layout.item_dream_voyage_award_child);
            layoutIds.put("layout/item_dream_voyage_friend_0", R.layout.item_dream_voyage_friend);
            layoutIds.put("layout/item_dream_voyage_island_choose_0", R.layout.item_dream_voyage_island_choose);
            layoutIds.put("layout/item_dream_voyage_occupy_history_rank_child_0", R.layout.item_dream_voyage_occupy_history_rank_child);
            layoutIds.put("layout/item_dream_voyage_occupy_rank_child_0", R.layout.item_dream_voyage_occupy_rank_child);
            layoutIds.put("layout/item_dream_voyage_record_child_0", R.layout.item_dream_voyage_record_child);
            layoutIds.put("layout/item_dream_voyage_travel_current_rank_0", R.layout.item_dream_voyage_travel_current_rank);
            layoutIds.put("layout/item_dream_voyage_travel_history_rank_0", R.layout.item_dream_voyage_travel_history_rank);
            layoutIds.put("layout/item_great_task_list_0", R.layout.item_great_task_list);
            layoutIds.put("layout/item_great_task_title_0", R.layout.item_great_task_title);
            layoutIds.put("layout/item_grid_user_gift_show_area_0", R.layout.item_grid_user_gift_show_area);
            layoutIds.put("layout/item_grid_user_gift_wall_0", R.layout.item_grid_user_gift_wall);
            layoutIds.put("layout/item_have_relation_skin_0", R.layout.item_have_relation_skin);
            layoutIds.put("layout/item_have_scenes_skin_0", R.layout.item_have_scenes_skin);
            layoutIds.put("layout/item_intercepted_follow_user_0", R.layout.item_intercepted_follow_user);
            layoutIds.put("layout/item_invite_exclusive_space_0", R.layout.item_invite_exclusive_space);
            layoutIds.put("layout/item_invite_red_packet_help_record_0", R.layout.item_invite_red_packet_help_record);
            layoutIds.put("layout/item_leave_msg_black_list_0", R.layout.item_leave_msg_black_list);
            layoutIds.put("layout/item_my_fans_tab_0", R.layout.item_my_fans_tab);
            layoutIds.put("layout/item_my_follow_tab_0", R.layout.item_my_follow_tab);
            layoutIds.put("layout/item_my_friend_playing_0", R.layout.item_my_friend_playing);
            layoutIds.put("layout/item_my_invite_red_packet_0", R.layout.item_my_invite_red_packet);
            layoutIds.put("layout/item_noble_value_expired_notice_0", R.layout.item_noble_value_expired_notice);
            layoutIds.put("layout/item_old_friend_bounty_exchange_record_0", R.layout.item_old_friend_bounty_exchange_record);
            layoutIds.put("layout/item_old_friend_bounty_reward_record_0", R.layout.item_old_friend_bounty_reward_record);
            layoutIds.put("layout/item_old_friend_contract_0", R.layout.item_old_friend_contract);
            layoutIds.put("layout/item_old_friend_contract_empty_0", R.layout.item_old_friend_contract_empty);
            layoutIds.put("layout/item_old_friend_contract_top_0", R.layout.item_old_friend_contract_top);
            layoutIds.put("layout/item_old_friend_get_task_0", R.layout.item_old_friend_get_task);
            layoutIds.put("layout/item_old_friend_store_0", R.layout.item_old_friend_store);
            layoutIds.put("layout/item_person_nickname_record_0", R.layout.item_person_nickname_record);
            layoutIds.put("layout/item_person_nickname_record_current_0", R.layout.item_person_nickname_record_current);
            layoutIds.put("layout/item_person_nickname_record_empty_0", R.layout.item_person_nickname_record_empty);
            layoutIds.put("layout/item_playing_nearby_0", R.layout.item_playing_nearby);
            layoutIds.put("layout/item_quietly_follow_0", R.layout.item_quietly_follow);
            layoutIds.put("layout/item_quietly_follow_top_0", R.layout.item_quietly_follow_top);
            layoutIds.put("layout/item_re_back_promise_score_task_0", R.layout.item_re_back_promise_score_task);
            layoutIds.put("layout/item_recall_child_item1_0", R.layout.item_recall_child_item1);
            layoutIds.put("layout/item_recall_child_item2_0", R.layout.item_recall_child_item2);
            layoutIds.put("layout/item_receive_order_great_god_0", R.layout.item_receive_order_great_god);
            layoutIds.put("layout/item_receive_order_great_god_online_0", R.layout.item_receive_order_great_god_online);
            layoutIds.put("layout/item_receive_order_great_god_title_0", R.layout.item_receive_order_great_god_title);
            layoutIds.put("layout/item_redemption_code_record_0", R.layout.item_redemption_code_record);
            layoutIds.put("layout/item_relation_material_child_0", R.layout.item_relation_material_child);
            layoutIds.put("layout/item_relation_material_record_0", R.layout.item_relation_material_record);
            layoutIds.put("layout/item_relation_material_remark_0", R.layout.item_relation_material_remark);
            layoutIds.put("layout/item_relation_recently_users_0", R.layout.item_relation_recently_users);
            layoutIds.put("layout/item_relation_sign_record_0", R.layout.item_relation_sign_record);
            layoutIds.put("layout/item_relation_syn_my_materials_0", R.layout.item_relation_syn_my_materials);
            layoutIds.put("layout/item_relation_upgrade_invite_0", R.layout.item_relation_upgrade_invite);
            layoutIds.put("layout/item_relation_upgrade_material_task_0", R.layout.item_relation_upgrade_material_task);
            layoutIds.put("layout/item_relation_upgrade_material_task_title_0", R.layout.item_relation_upgrade_material_task_title);
            layoutIds.put("layout/item_room_order_recently_boss_0", R.layout.item_room_order_recently_boss);
            layoutIds.put("layout/item_room_order_recently_boss_title_0", R.layout.item_room_order_recently_boss_title);
            layoutIds.put("layout/item_sing_cabaret_info_0", R.layout.item_sing_cabaret_info);
            layoutIds.put("layout/item_singer_album_bg_0", R.layout.item_singer_album_bg);
            layoutIds.put("layout/item_singer_edit_song_0", R.layout.item_singer_edit_song);
            layoutIds.put("layout/item_singer_info_song_0", R.layout.item_singer_info_song);
            layoutIds.put("layout/item_singer_mission_0", R.layout.item_singer_mission);
            layoutIds.put("layout/item_singer_mission_top_0", R.layout.item_singer_mission_top);
            layoutIds.put("layout/item_singer_order_0", R.layout.item_singer_order);
            layoutIds.put("layout/item_singer_recommend_0", R.layout.item_singer_recommend);
            layoutIds.put("layout/item_singer_user_songs_0", R.layout.item_singer_user_songs);
            layoutIds.put("layout/item_star_god_info_0", R.layout.item_star_god_info);
            layoutIds.put("layout/item_star_god_level_record_0", R.layout.item_star_god_level_record);
            layoutIds.put("layout/item_star_god_level_record_complete_0", R.layout.item_star_god_level_record_complete);
            layoutIds.put("layout/item_star_god_level_record_no_data_0", R.layout.item_star_god_level_record_no_data);
            layoutIds.put("layout/item_star_god_level_record_reward_0", R.layout.item_star_god_level_record_reward);
            layoutIds.put("layout/item_tools_record_head_0", R.layout.item_tools_record_head);
            layoutIds.put("layout/item_tools_record_item_0", R.layout.item_tools_record_item);
            layoutIds.put("layout/item_tools_record_tips_0", R.layout.item_tools_record_tips);
            layoutIds.put("layout/item_user_gift_wall_set_0", R.layout.item_user_gift_wall_set);
            layoutIds.put("layout/item_user_relation_task_0", R.layout.item_user_relation_task);
            layoutIds.put("layout/item_user_state_pond_0", R.layout.item_user_state_pond);
            layoutIds.put("layout/item_user_state_pond_empty_0", R.layout.item_user_state_pond_empty);
            layoutIds.put("layout/item_user_state_pond_record_0", R.layout.item_user_state_pond_record);
            layoutIds.put("layout/item_user_voice_match_record_0", R.layout.item_user_voice_match_record);
            layoutIds.put("layout/item_user_voice_match_record_foot_0", R.layout.item_user_voice_match_record_foot);
            layoutIds.put("layout/item_zone_action_0", R.layout.item_zone_action);
            layoutIds.put("layout/item_zone_dynamic_commemoration_day_0", R.layout.item_zone_dynamic_commemoration_day);
            layoutIds.put("layout/item_zone_dynamic_image_text_0", R.layout.item_zone_dynamic_image_text);
            layoutIds.put("layout/item_zone_dynamic_relation_upgrade_0", R.layout.item_zone_dynamic_relation_upgrade);
            layoutIds.put("layout/item_zone_dynamic_title_0", R.layout.item_zone_dynamic_title);
            layoutIds.put("layout/item_zone_interactive_message_0", R.layout.item_zone_interactive_message);
            layoutIds.put("layout/layout_user_gift_wall_head_0", R.layout.layout_user_gift_wall_head);
            layoutIds.put("layout/layout_user_gift_wall_search_0", R.layout.layout_user_gift_wall_search);
            layoutIds.put("layout/layout_user_gift_wall_tab_0", R.layout.layout_user_gift_wall_tab);
            // This is the last of the 321 entries. All puts stay inside the static block, which
            // the JVM runs once, on first use of LayoutIdHolder, before any other thread can read
            // the map.
            layoutIds.put("layout/view_person_page_error_tip_0", R.layout.view_person_page_error_tip);
        }

        /**
         * Private so the holder is never instantiated. Only its static map is used.
         */
        private LayoutIdHolder() {}
    }

    // Maps each binding variable id to its variable name.
    public static class BrIdNameHolder {
        /**
         * Capacity 4 matches the four variable ids put below, so the backing arrays never grow.
         */
        static final SparseArray<String> variableNamesById = new SparseArray<String>(4);
        static {
            // Id 0 is the data binding library's "_all" entry. A change reported with this id
            // stands for every variable of a binding, not one named variable.
            variableNamesById.put(0, "_all");
            // SparseArray keeps its keys sorted. Putting ids in ascending order adds each one at
            // the end, with no shifting. Each id must stay paired with its name, because lookups
            // go by the id alone. For an id that is not listed, get returns null.
            variableNamesById.put(1, "item");
            variableNamesById.put(2, "itemClick");
            variableNamesById.put(3, "vm");
        }

        /**
         * Private so the holder is never instantiated. Only its static array is used.
         */
        private BrIdNameHolder() {}
    }
}
