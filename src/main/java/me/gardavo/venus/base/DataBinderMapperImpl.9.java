package me.gardavo.venus.base;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Holds two static lookup tables, binding variable names by id and layout resource ids by layout
 * tag. Each table lives in its own nested holder class, so it is built only when first used and
 * independently of the other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int GROUP_INDEX_0 = 1;

  // Binding variable ids mapped to their names.
  public static class BrIdStrings {
    /**
     * SparseArray keys by int without boxing and finds an id by binary search over its sorted
     * keys. The initial capacity of 4 matches the four ids put below. get with an id that is not
     * listed returns null.
     */
    static final SparseArray<String> VARIABLE_NAMES = new SparseArray<>(4);
    static {
      // Id 0 is "_all", the name data binding uses for a change to every property of an observable
      // at once. BaseObservable.notifyChange reports that change with id 0.
      VARIABLE_NAMES.put(0, "_all");
      // The ids run from 0 to 3 in the sorted order of the names, since "_" sorts before
      // lower-case letters. Each id is unique. A put with an id that is already present replaces
      // that name. Renumbering would make any stored id resolve to a different name.
      VARIABLE_NAMES.put(1, "item");
      VARIABLE_NAMES.put(2, "itemClick");
      VARIABLE_NAMES.put(3, "vm");
    }
    /**
     * The private constructor leaves this class usable only through its static field. The static
     * block runs once, when VARIABLE_NAMES is first read, not when DataBinderMapperImpl loads.
     * Java class initialization finishes the block before any other thread can see the array, so
     * readers need no lock of their own as long as nothing writes to it afterwards.
     */
    private BrIdStrings() {}
  }

  // Layout tags mapped to their layout resource ids.
  public static class LayoutIdLookup {
    /**
     * The capacity 219 equals the number of put calls below. HashMap rounds it up to a power of
     * two, 256 slots, and with the default load factor of 0.75 the resize threshold is 256 × 0.75
     * = 192. HashMap grows on its own past that point, so adding entries never fails. Keep this
     * count equal to the number of puts when entries are added or removed.
     */
    static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>(219);
    static {
        // Every key is the layout file name with "layout/" in front and "_0" after it. For
        // example, fragment_task becomes "layout/fragment_task_0". Matching is exact and case
        // sensitive. HashMap.get returns null for a tag not listed here, so a caller that unboxes
        // the Integer to an int must check for null first. The entries are in alphabetical order
        // of key, grouped by prefix (activity_, dialog_, exclusive_, fragment_, include_, item_,
        // view_). HashMap keeps no order, so this order only helps reading, and a new entry may go
        // anywhere. A key put twice keeps only the later value, and nothing reports it.
        LAYOUT_IDS.put("layout/activity_demo_vm_0", AppResources.BindingVariables.ACTIVITY_DEMO_VM);
        LAYOUT_IDS.put("layout/activity_echo_valley_0", AppResources.BindingVariables.ACTIVITY_ECHO_VALLEY);
        LAYOUT_IDS.put("layout/activity_exclusive_space_0", AppResources.BindingVariables.ACTIVITY_EXCLUSIVE_SPACE);
        LAYOUT_IDS.put("layout/activity_gallery_preview_0", AppResources.BindingVariables.ACTIVITY_GALLERY_PREVIEW);
        LAYOUT_IDS.put("layout/activity_gex_label_0", AppResources.BindingVariables.ACTIVITY_GEX_LABEL);
        LAYOUT_IDS.put("layout/activity_half_browser_0", AppResources.BindingVariables.ACTIVITY_HALF_BROWSER);
        LAYOUT_IDS.put("layout/activity_mine_more_0", AppResources.BindingVariables.ACTIVITY_MINE_MORE);
        LAYOUT_IDS.put("layout/activity_ndj_rule_0", AppResources.BindingVariables.ACTIVITY_NDJ_RULE);
        LAYOUT_IDS.put("layout/activity_phone_binding_0", AppResources.BindingVariables.ACTIVITY_PHONE_BINDING);
        LAYOUT_IDS.put("layout/activity_send_gift_wish_0", AppResources.BindingVariables.ACTIVITY_SEND_GIFT_WISH);
        LAYOUT_IDS.put("layout/activity_set_gift_wish_0", AppResources.BindingVariables.ACTIVITY_SET_GIFT_WISH);
        LAYOUT_IDS.put("layout/activity_verify_old_phone_0", AppResources.BindingVariables.ACTIVITY_VERIFY_OLD_PHONE);
        LAYOUT_IDS.put("layout/activity_yong_mode_trigger_dialog_0", AppResources.BindingVariables.ACTIVITY_YONG_MODE_TRIGGER_DIALOG);
        LAYOUT_IDS.put("layout/dialog_ai_diversion_cp_match_0", AppResources.BindingVariables.DIALOG_AI_DIVERSION_CP_MATCH);
        LAYOUT_IDS.put("layout/dialog_ai_diversion_relation_card_0", AppResources.BindingVariables.DIALOG_AI_DIVERSION_RELATION_CARD);
        LAYOUT_IDS.put("layout/dialog_ai_diversion_room_lover_0", AppResources.BindingVariables.DIALOG_AI_DIVERSION_ROOM_LOVER);
        LAYOUT_IDS.put("layout/dialog_ai_diversion_room_player_0", AppResources.BindingVariables.DIALOG_AI_DIVERSION_ROOM_PLAYER);
        LAYOUT_IDS.put("layout/dialog_ai_qa_0", AppResources.BindingVariables.DIALOG_AI_QA);
        LAYOUT_IDS.put("layout/dialog_ai_room_invite_0", AppResources.BindingVariables.DIALOG_AI_ROOM_INVITE);
        LAYOUT_IDS.put("layout/dialog_bbs_cover_floor_got_reward_0", AppResources.BindingVariables.DIALOG_BBS_COVER_FLOOR_GOT_REWARD);
        LAYOUT_IDS.put("layout/dialog_bbs_game_card_0", AppResources.BindingVariables.DIALOG_BBS_GAME_CARD);
        LAYOUT_IDS.put("layout/dialog_bbs_group_invite_0", AppResources.BindingVariables.DIALOG_BBS_GROUP_INVITE);
        LAYOUT_IDS.put("layout/dialog_break_up_lover_0", AppResources.BindingVariables.DIALOG_BREAK_UP_LOVER);
        LAYOUT_IDS.put("layout/dialog_break_up_more_than_one_lover_0", AppResources.BindingVariables.DIALOG_BREAK_UP_MORE_THAN_ONE_LOVER);
        // "part2" belongs to the layout name. The "_0" after it is the suffix shared by every key,
        // not a second index.
        LAYOUT_IDS.put("layout/dialog_choose_state_part2_0", AppResources.BindingVariables.DIALOG_CHOOSE_STATE_PART2);
        LAYOUT_IDS.put("layout/dialog_choose_status_purple_0", AppResources.BindingVariables.DIALOG_CHOOSE_STATUS_PURPLE);
        LAYOUT_IDS.put("layout/dialog_cp_space_create_album_0", AppResources.BindingVariables.DIALOG_CP_SPACE_CREATE_ALBUM);
        LAYOUT_IDS.put("layout/dialog_cp_voice_match_buy_cards_success_0", AppResources.BindingVariables.DIALOG_CP_VOICE_MATCH_BUY_CARDS_SUCCESS);
        LAYOUT_IDS.put("layout/dialog_cp_voice_match_package_0", AppResources.BindingVariables.DIALOG_CP_VOICE_MATCH_PACKAGE);
        LAYOUT_IDS.put("layout/dialog_cp_voice_match_recharge_record_0", AppResources.BindingVariables.DIALOG_CP_VOICE_MATCH_RECHARGE_RECORD);
        LAYOUT_IDS.put("layout/dialog_fish_pond_kick_out_0", AppResources.BindingVariables.DIALOG_FISH_POND_KICK_OUT);
        LAYOUT_IDS.put("layout/dialog_fleet_invite_join_0", AppResources.BindingVariables.DIALOG_FLEET_INVITE_JOIN);
        LAYOUT_IDS.put("layout/dialog_fleet_play_comment_0", AppResources.BindingVariables.DIALOG_FLEET_PLAY_COMMENT);
        LAYOUT_IDS.put("layout/dialog_friendship_tree_relation_0", AppResources.BindingVariables.DIALOG_FRIENDSHIP_TREE_RELATION);
        LAYOUT_IDS.put("layout/dialog_game_edit_lane_0", AppResources.BindingVariables.DIALOG_GAME_EDIT_LANE);
        LAYOUT_IDS.put("layout/dialog_game_edit_rank_0", AppResources.BindingVariables.DIALOG_GAME_EDIT_RANK);
        LAYOUT_IDS.put("layout/dialog_game_edit_server_0", AppResources.BindingVariables.DIALOG_GAME_EDIT_SERVER);
        LAYOUT_IDS.put("layout/dialog_game_edit_tag_0", AppResources.BindingVariables.DIALOG_GAME_EDIT_TAG);
        LAYOUT_IDS.put("layout/dialog_gift_box_0", AppResources.BindingVariables.DIALOG_GIFT_BOX);
        LAYOUT_IDS.put("layout/dialog_gift_box_result_0", AppResources.BindingVariables.DIALOG_GIFT_BOX_RESULT);
        LAYOUT_IDS.put("layout/dialog_gift_box_result_new_0", AppResources.BindingVariables.DIALOG_GIFT_BOX_RESULT_NEW);
        LAYOUT_IDS.put("layout/dialog_gift_double_send_0", AppResources.BindingVariables.DIALOG_GIFT_DOUBLE_SEND);
        LAYOUT_IDS.put("layout/dialog_gift_freeze_tip_0", AppResources.BindingVariables.DIALOG_GIFT_FREEZE_TIP);
        LAYOUT_IDS.put("layout/dialog_gift_heart_connect_0", AppResources.BindingVariables.DIALOG_GIFT_HEART_CONNECT);
        LAYOUT_IDS.put("layout/dialog_gift_heart_connect_receive_0", AppResources.BindingVariables.DIALOG_GIFT_HEART_CONNECT_RECEIVE);
        LAYOUT_IDS.put("layout/dialog_gift_heart_connect_receive_result_0", AppResources.BindingVariables.DIALOG_GIFT_HEART_CONNECT_RECEIVE_RESULT);
        LAYOUT_IDS.put("layout/dialog_gift_pair_matching_card_0", AppResources.BindingVariables.DIALOG_GIFT_PAIR_MATCHING_CARD);
        LAYOUT_IDS.put("layout/dialog_gift_pair_matching_rebate_reject_0", AppResources.BindingVariables.DIALOG_GIFT_PAIR_MATCHING_REBATE_REJECT);
        LAYOUT_IDS.put("layout/dialog_gift_pair_matching_receive_0", AppResources.BindingVariables.DIALOG_GIFT_PAIR_MATCHING_RECEIVE);
        LAYOUT_IDS.put("layout/dialog_gift_scrawl_0", AppResources.BindingVariables.DIALOG_GIFT_SCRAWL);
        LAYOUT_IDS.put("layout/dialog_gift_voucher_0", AppResources.BindingVariables.DIALOG_GIFT_VOUCHER);
        LAYOUT_IDS.put("layout/dialog_gold_teacher_allocation_contribution_0", AppResources.BindingVariables.DIALOG_GOLD_TEACHER_ALLOCATION_CONTRIBUTION);
        // The name itself starts with "dialog_" and ends with "_dialog", so "dialog" appears twice
        // in the key. Both must stay for the tag to match.
        LAYOUT_IDS.put("layout/dialog_guide_into_anonymous_dating_room_dialog_0", AppResources.BindingVariables.DIALOG_GUIDE_INTO_ANONYMOUS_DATING_ROOM_DIALOG);
        LAYOUT_IDS.put("layout/dialog_heart_contract_send_remarry_0", AppResources.BindingVariables.DIALOG_HEART_CONTRACT_SEND_REMARRY);
        LAYOUT_IDS.put("layout/dialog_into_room_input_pwd_0", AppResources.BindingVariables.DIALOG_INTO_ROOM_INPUT_PWD);
        LAYOUT_IDS.put("layout/dialog_invite_order_0", AppResources.BindingVariables.DIALOG_INVITE_ORDER);
        LAYOUT_IDS.put("layout/dialog_invite_you_become_great_0", AppResources.BindingVariables.DIALOG_INVITE_YOU_BECOME_GREAT);
        LAYOUT_IDS.put("layout/dialog_limited_time_black_market_package_0", AppResources.BindingVariables.DIALOG_LIMITED_TIME_BLACK_MARKET_PACKAGE);
        LAYOUT_IDS.put("layout/dialog_limited_time_black_market_package_result_0", AppResources.BindingVariables.DIALOG_LIMITED_TIME_BLACK_MARKET_PACKAGE_RESULT);
        LAYOUT_IDS.put("layout/dialog_limited_time_black_market_package_rule_0", AppResources.BindingVariables.DIALOG_LIMITED_TIME_BLACK_MARKET_PACKAGE_RULE);
        LAYOUT_IDS.put("layout/dialog_limited_time_gold_jar_0", AppResources.BindingVariables.DIALOG_LIMITED_TIME_GOLD_JAR);
        LAYOUT_IDS.put("layout/dialog_limited_time_gold_jar_rule_0", AppResources.BindingVariables.DIALOG_LIMITED_TIME_GOLD_JAR_RULE);
        LAYOUT_IDS.put("layout/dialog_limited_time_speed_card_sell_0", AppResources.BindingVariables.DIALOG_LIMITED_TIME_SPEED_CARD_SELL);
        LAYOUT_IDS.put("layout/dialog_limited_time_speed_card_sell_result_0", AppResources.BindingVariables.DIALOG_LIMITED_TIME_SPEED_CARD_SELL_RESULT);
        LAYOUT_IDS.put("layout/dialog_limited_time_speed_card_sell_rule_0", AppResources.BindingVariables.DIALOG_LIMITED_TIME_SPEED_CARD_SELL_RULE);
        LAYOUT_IDS.put("layout/dialog_limited_time_voice_gift_pack_0", AppResources.BindingVariables.DIALOG_LIMITED_TIME_VOICE_GIFT_PACK);
        LAYOUT_IDS.put("layout/dialog_lovers_batch_pull_black_0", AppResources.BindingVariables.DIALOG_LOVERS_BATCH_PULL_BLACK);
        LAYOUT_IDS.put("layout/dialog_main_new_user_seven_day_sign_0", AppResources.BindingVariables.DIALOG_MAIN_NEW_USER_SEVEN_DAY_SIGN);
        LAYOUT_IDS.put("layout/dialog_main_re_back_0", AppResources.BindingVariables.DIALOG_MAIN_RE_BACK);
        LAYOUT_IDS.put("layout/dialog_message_party_exposure_pay_0", AppResources.BindingVariables.DIALOG_MESSAGE_PARTY_EXPOSURE_PAY);
        LAYOUT_IDS.put("layout/dialog_message_party_reward_pay_0", AppResources.BindingVariables.DIALOG_MESSAGE_PARTY_REWARD_PAY);
        LAYOUT_IDS.put("layout/dialog_mystery_main_setting_0", AppResources.BindingVariables.DIALOG_MYSTERY_MAIN_SETTING);
        LAYOUT_IDS.put("layout/dialog_navigator_summon_0", AppResources.BindingVariables.DIALOG_NAVIGATOR_SUMMON);
        LAYOUT_IDS.put("layout/dialog_new_user_guide_first_0", AppResources.BindingVariables.DIALOG_NEW_USER_GUIDE_FIRST);
        LAYOUT_IDS.put("layout/dialog_new_user_task_over_0", AppResources.BindingVariables.DIALOG_NEW_USER_TASK_OVER);
        LAYOUT_IDS.put("layout/dialog_new_user_task_sign_reward_0", AppResources.BindingVariables.DIALOG_NEW_USER_TASK_SIGN_REWARD);
        LAYOUT_IDS.put("layout/dialog_noble_gift_receive_0", AppResources.BindingVariables.DIALOG_NOBLE_GIFT_RECEIVE);
        LAYOUT_IDS.put("layout/dialog_old_friend_recall_0", AppResources.BindingVariables.DIALOG_OLD_FRIEND_RECALL);
        LAYOUT_IDS.put("layout/dialog_old_friend_recall_success_0", AppResources.BindingVariables.DIALOG_OLD_FRIEND_RECALL_SUCCESS);
        LAYOUT_IDS.put("layout/dialog_one_key_send_gift_0", AppResources.BindingVariables.DIALOG_ONE_KEY_SEND_GIFT);
        LAYOUT_IDS.put("layout/dialog_permission_deny_0", AppResources.BindingVariables.DIALOG_PERMISSION_DENY);
        LAYOUT_IDS.put("layout/dialog_permission_pre_0", AppResources.BindingVariables.DIALOG_PERMISSION_PRE);
        LAYOUT_IDS.put("layout/dialog_person_marry_card_change_0", AppResources.BindingVariables.DIALOG_PERSON_MARRY_CARD_CHANGE);
        LAYOUT_IDS.put("layout/dialog_pk_gift_voucher_0", AppResources.BindingVariables.DIALOG_PK_GIFT_VOUCHER);
        LAYOUT_IDS.put("layout/dialog_recharge_reward_send_out_0", AppResources.BindingVariables.DIALOG_RECHARGE_REWARD_SEND_OUT);
        LAYOUT_IDS.put("layout/dialog_recommend_fleet_join_0", AppResources.BindingVariables.DIALOG_RECOMMEND_FLEET_JOIN);
        LAYOUT_IDS.put("layout/dialog_relation_bottle_require_0", AppResources.BindingVariables.DIALOG_RELATION_BOTTLE_REQUIRE);
        LAYOUT_IDS.put("layout/dialog_relation_find_require_0", AppResources.BindingVariables.DIALOG_RELATION_FIND_REQUIRE);
        LAYOUT_IDS.put("layout/dialog_relation_gift_package_0", AppResources.BindingVariables.DIALOG_RELATION_GIFT_PACKAGE);
        LAYOUT_IDS.put("layout/dialog_relation_re_back_invite_0", AppResources.BindingVariables.DIALOG_RELATION_RE_BACK_INVITE);
        LAYOUT_IDS.put("layout/dialog_relation_request_receive_0", AppResources.BindingVariables.DIALOG_RELATION_REQUEST_RECEIVE);
        LAYOUT_IDS.put("layout/dialog_relation_upgrade_fail_0", AppResources.BindingVariables.DIALOG_RELATION_UPGRADE_FAIL);
        LAYOUT_IDS.put("layout/dialog_relation_upgrade_get_material_0", AppResources.BindingVariables.DIALOG_RELATION_UPGRADE_GET_MATERIAL);
        LAYOUT_IDS.put("layout/dialog_relation_upgrade_suc_0", AppResources.BindingVariables.DIALOG_RELATION_UPGRADE_SUC);
        LAYOUT_IDS.put("layout/dialog_room_boss_pre_orders_0", AppResources.BindingVariables.DIALOG_ROOM_BOSS_PRE_ORDERS);
        LAYOUT_IDS.put("layout/dialog_room_marry_exchange_rings_0", AppResources.BindingVariables.DIALOG_ROOM_MARRY_EXCHANGE_RINGS);
        LAYOUT_IDS.put("layout/dialog_room_marry_oath_0", AppResources.BindingVariables.DIALOG_ROOM_MARRY_OATH);
        LAYOUT_IDS.put("layout/dialog_room_marry_receive_certificate_0", AppResources.BindingVariables.DIALOG_ROOM_MARRY_RECEIVE_CERTIFICATE);
        LAYOUT_IDS.put("layout/dialog_room_micro_name_edit_0", AppResources.BindingVariables.DIALOG_ROOM_MICRO_NAME_EDIT);
        LAYOUT_IDS.put("layout/dialog_room_micro_name_set_0", AppResources.BindingVariables.DIALOG_ROOM_MICRO_NAME_SET);
        LAYOUT_IDS.put("layout/dialog_room_party_invite_0", AppResources.BindingVariables.DIALOG_ROOM_PARTY_INVITE);
        LAYOUT_IDS.put("layout/dialog_room_playmate_master_invite_0", AppResources.BindingVariables.DIALOG_ROOM_PLAYMATE_MASTER_INVITE);
        LAYOUT_IDS.put("layout/dialog_room_seat_game_edit_0", AppResources.BindingVariables.DIALOG_ROOM_SEAT_GAME_EDIT);
        LAYOUT_IDS.put("layout/dialog_room_voice_match_system_check_0", AppResources.BindingVariables.DIALOG_ROOM_VOICE_MATCH_SYSTEM_CHECK);
        LAYOUT_IDS.put("layout/dialog_send_impression_sign_0", AppResources.BindingVariables.DIALOG_SEND_IMPRESSION_SIGN);
        LAYOUT_IDS.put("layout/dialog_show_image_dialog_0", AppResources.BindingVariables.DIALOG_SHOW_IMAGE_DIALOG);
        LAYOUT_IDS.put("layout/dialog_singer_recommend_card_0", AppResources.BindingVariables.DIALOG_SINGER_RECOMMEND_CARD);
        LAYOUT_IDS.put("layout/dialog_soul_match_become_friend_0", AppResources.BindingVariables.DIALOG_SOUL_MATCH_BECOME_FRIEND);
        LAYOUT_IDS.put("layout/dialog_soul_match_qa_0", AppResources.BindingVariables.DIALOG_SOUL_MATCH_QA);
        LAYOUT_IDS.put("layout/dialog_speed_card_free_get_0", AppResources.BindingVariables.DIALOG_SPEED_CARD_FREE_GET);
        LAYOUT_IDS.put("layout/dialog_stage_performance_ani_0", AppResources.BindingVariables.DIALOG_STAGE_PERFORMANCE_ANI);
        LAYOUT_IDS.put("layout/dialog_stage_performance_show_0", AppResources.BindingVariables.DIALOG_STAGE_PERFORMANCE_SHOW);
        LAYOUT_IDS.put("layout/dialog_super_work_0", AppResources.BindingVariables.DIALOG_SUPER_WORK);
        LAYOUT_IDS.put("layout/dialog_super_work_record_0", AppResources.BindingVariables.DIALOG_SUPER_WORK_RECORD);
        LAYOUT_IDS.put("layout/dialog_system_fleet_invite_0", AppResources.BindingVariables.DIALOG_SYSTEM_FLEET_INVITE);
        LAYOUT_IDS.put("layout/dialog_system_score_b_dialog_0", AppResources.BindingVariables.DIALOG_SYSTEM_SCORE_B_DIALOG);
        LAYOUT_IDS.put("layout/dialog_system_score_b_full_star_0", AppResources.BindingVariables.DIALOG_SYSTEM_SCORE_B_FULL_STAR);
        LAYOUT_IDS.put("layout/dialog_treasure_explain_0", AppResources.BindingVariables.DIALOG_TREASURE_EXPLAIN);
        LAYOUT_IDS.put("layout/dialog_ts_accept_apprentices_edit_day_0", AppResources.BindingVariables.DIALOG_TS_ACCEPT_APPRENTICES_EDIT_DAY);
        LAYOUT_IDS.put("layout/dialog_ts_apprenticeship_0", AppResources.BindingVariables.DIALOG_TS_APPRENTICESHIP);
        LAYOUT_IDS.put("layout/dialog_ts_break_0", AppResources.BindingVariables.DIALOG_TS_BREAK);
        LAYOUT_IDS.put("layout/dialog_ts_choose_contribution_type_0", AppResources.BindingVariables.DIALOG_TS_CHOOSE_CONTRIBUTION_TYPE);
        LAYOUT_IDS.put("layout/dialog_ts_choose_refuse_reason_0", AppResources.BindingVariables.DIALOG_TS_CHOOSE_REFUSE_REASON);
        LAYOUT_IDS.put("layout/dialog_ts_form_relation_0", AppResources.BindingVariables.DIALOG_TS_FORM_RELATION);
        LAYOUT_IDS.put("layout/dialog_ts_master_upgrade_level_0", AppResources.BindingVariables.DIALOG_TS_MASTER_UPGRADE_LEVEL);
        LAYOUT_IDS.put("layout/dialog_user_banner_0", AppResources.BindingVariables.DIALOG_USER_BANNER);
        LAYOUT_IDS.put("layout/dialog_user_relation_change_show_top_0", AppResources.BindingVariables.DIALOG_USER_RELATION_CHANGE_SHOW_TOP);
        LAYOUT_IDS.put("layout/dialog_user_relation_upgrade_0", AppResources.BindingVariables.DIALOG_USER_RELATION_UPGRADE);
        LAYOUT_IDS.put("layout/dialog_user_remarry_0", AppResources.BindingVariables.DIALOG_USER_REMARRY);
        LAYOUT_IDS.put("layout/dialog_user_request_become_friend_0", AppResources.BindingVariables.DIALOG_USER_REQUEST_BECOME_FRIEND);
        LAYOUT_IDS.put("layout/dialog_user_skill_card_0", AppResources.BindingVariables.DIALOG_USER_SKILL_CARD);
        LAYOUT_IDS.put("layout/dialog_user_skill_card_type_0", AppResources.BindingVariables.DIALOG_USER_SKILL_CARD_TYPE);
        LAYOUT_IDS.put("layout/dialog_venus_cp_choose_0", AppResources.BindingVariables.DIALOG_VENUS_CP_CHOOSE);
        LAYOUT_IDS.put("layout/dialog_voice_match_finish_invite_0", AppResources.BindingVariables.DIALOG_VOICE_MATCH_FINISH_INVITE);
        LAYOUT_IDS.put("layout/dialog_voice_match_other_used_continue_time_card_0", AppResources.BindingVariables.DIALOG_VOICE_MATCH_OTHER_USED_CONTINUE_TIME_CARD);
        LAYOUT_IDS.put("layout/dialog_we_record_voice_0", AppResources.BindingVariables.DIALOG_WE_RECORD_VOICE);
        // This key has none of the activity_, dialog_, fragment_, include_, item_ or view_
        // prefixes. It still follows the "layout/<name>_0" form and sits where its name falls
        // alphabetically, between the dialog_ and fragment_ groups.
        LAYOUT_IDS.put("layout/exclusive_cp_value_0", AppResources.BindingVariables.EXCLUSIVE_CP_VALUE);
        LAYOUT_IDS.put("layout/fragment_cp_voice_match_dating_0", AppResources.BindingVariables.FRAGMENT_CP_VOICE_MATCH_DATING);
        LAYOUT_IDS.put("layout/fragment_cp_voice_match_package_child_0", AppResources.BindingVariables.FRAGMENT_CP_VOICE_MATCH_PACKAGE_CHILD);
        LAYOUT_IDS.put("layout/fragment_cp_zone_leave_message_0", AppResources.BindingVariables.FRAGMENT_CP_ZONE_LEAVE_MESSAGE);
        LAYOUT_IDS.put("layout/fragment_cp_zone_notice_action_0", AppResources.BindingVariables.FRAGMENT_CP_ZONE_NOTICE_ACTION);
        LAYOUT_IDS.put("layout/fragment_cp_zone_notice_interactive_message_0", AppResources.BindingVariables.FRAGMENT_CP_ZONE_NOTICE_INTERACTIVE_MESSAGE);
        LAYOUT_IDS.put("layout/fragment_cp_zone_recent_visitors_0", AppResources.BindingVariables.FRAGMENT_CP_ZONE_RECENT_VISITORS);
        LAYOUT_IDS.put("layout/fragment_cp_zone_set_bg_0", AppResources.BindingVariables.FRAGMENT_CP_ZONE_SET_BG);
        LAYOUT_IDS.put("layout/fragment_current_play_friend_0", AppResources.BindingVariables.FRAGMENT_CURRENT_PLAY_FRIEND);
        LAYOUT_IDS.put("layout/fragment_exclusive_space_0", AppResources.BindingVariables.FRAGMENT_EXCLUSIVE_SPACE);
        LAYOUT_IDS.put("layout/fragment_gift_wish_rule_0", AppResources.BindingVariables.FRAGMENT_GIFT_WISH_RULE);
        LAYOUT_IDS.put("layout/fragment_half_browser_0", AppResources.BindingVariables.FRAGMENT_HALF_BROWSER);
        LAYOUT_IDS.put("layout/fragment_limited_time_black_market_gift_0", AppResources.BindingVariables.FRAGMENT_LIMITED_TIME_BLACK_MARKET_GIFT);
        LAYOUT_IDS.put("layout/fragment_my_room_party_list_0", AppResources.BindingVariables.FRAGMENT_MY_ROOM_PARTY_LIST);
        LAYOUT_IDS.put("layout/fragment_new_user_task_info_0", AppResources.BindingVariables.FRAGMENT_NEW_USER_TASK_INFO);
        LAYOUT_IDS.put("layout/fragment_recharge_first_a_gift_0", AppResources.BindingVariables.FRAGMENT_RECHARGE_FIRST_A_GIFT);
        LAYOUT_IDS.put("layout/fragment_relationship_card_0", AppResources.BindingVariables.FRAGMENT_RELATIONSHIP_CARD);
        LAYOUT_IDS.put("layout/fragment_reward_0", AppResources.BindingVariables.FRAGMENT_REWARD);
        // Each value is the AppResources.BindingVariables constant whose name is the layout name
        // in upper case, for example fragment_task gives FRAGMENT_TASK. When a layout is renamed,
        // the key string and the constant have to change together. Otherwise the key no longer
        // matches the tag, or the value points at another entry.
        LAYOUT_IDS.put("layout/fragment_task_0", AppResources.BindingVariables.FRAGMENT_TASK);
        LAYOUT_IDS.put("layout/fragment_voice_reward_0", AppResources.BindingVariables.FRAGMENT_VOICE_REWARD);
        LAYOUT_IDS.put("layout/fragment_wish_list_info_0", AppResources.BindingVariables.FRAGMENT_WISH_LIST_INFO);
        LAYOUT_IDS.put("layout/include_zone_dynamic_bottom_common_0", AppResources.BindingVariables.INCLUDE_ZONE_DYNAMIC_BOTTOM_COMMON);
        LAYOUT_IDS.put("layout/include_zone_dynamic_left_common_0", AppResources.BindingVariables.INCLUDE_ZONE_DYNAMIC_LEFT_COMMON);
        LAYOUT_IDS.put("layout/include_zone_interactive_message_top_0", AppResources.BindingVariables.INCLUDE_ZONE_INTERACTIVE_MESSAGE_TOP);
        LAYOUT_IDS.put("layout/item_ai_qa_text_0", AppResources.BindingVariables.ITEM_AI_QA_TEXT);
        LAYOUT_IDS.put("layout/item_auction_content_review_0", AppResources.BindingVariables.ITEM_AUCTION_CONTENT_REVIEW);
        LAYOUT_IDS.put("layout/item_cp_voice_match_card_goods_0", AppResources.BindingVariables.ITEM_CP_VOICE_MATCH_CARD_GOODS);
        LAYOUT_IDS.put("layout/item_cp_voice_match_continuous_recharge_0", AppResources.BindingVariables.ITEM_CP_VOICE_MATCH_CONTINUOUS_RECHARGE);
        LAYOUT_IDS.put("layout/item_cp_voice_match_dating_card_0", AppResources.BindingVariables.ITEM_CP_VOICE_MATCH_DATING_CARD);
        LAYOUT_IDS.put("layout/item_cp_voice_match_fairy_card_0", AppResources.BindingVariables.ITEM_CP_VOICE_MATCH_FAIRY_CARD);
        LAYOUT_IDS.put("layout/item_cp_voice_match_lover_experience_card_0", AppResources.BindingVariables.ITEM_CP_VOICE_MATCH_LOVER_EXPERIENCE_CARD);
        LAYOUT_IDS.put("layout/item_cp_voice_match_package_child_0", AppResources.BindingVariables.ITEM_CP_VOICE_MATCH_PACKAGE_CHILD);
        LAYOUT_IDS.put("layout/item_cp_voice_match_recharge_record_0", AppResources.BindingVariables.ITEM_CP_VOICE_MATCH_RECHARGE_RECORD);
        LAYOUT_IDS.put("layout/item_cp_voice_match_shop_cards_0", AppResources.BindingVariables.ITEM_CP_VOICE_MATCH_SHOP_CARDS);
        LAYOUT_IDS.put("layout/item_cp_voice_match_speed_card_0", AppResources.BindingVariables.ITEM_CP_VOICE_MATCH_SPEED_CARD);
        // Keys are compared character for character, so "receve" must stay spelled exactly as in
        // the tag being looked up. Changing the spelling here alone makes that lookup return null.
        LAYOUT_IDS.put("layout/item_cp_voice_match_vip_receve_card_0", AppResources.BindingVariables.ITEM_CP_VOICE_MATCH_VIP_RECEVE_CARD);
        LAYOUT_IDS.put("layout/item_current_play_friend_0", AppResources.BindingVariables.ITEM_CURRENT_PLAY_FRIEND);
        LAYOUT_IDS.put("layout/item_exclusive_invite_card_0", AppResources.BindingVariables.ITEM_EXCLUSIVE_INVITE_CARD);
        LAYOUT_IDS.put("layout/item_family_sign_user_0", AppResources.BindingVariables.ITEM_FAMILY_SIGN_USER);
        LAYOUT_IDS.put("layout/item_feedback_0", AppResources.BindingVariables.ITEM_FEEDBACK);
        LAYOUT_IDS.put("layout/item_friendship_tree_relation_card_0", AppResources.BindingVariables.ITEM_FRIENDSHIP_TREE_RELATION_CARD);
        LAYOUT_IDS.put("layout/item_gift_announcement_0", AppResources.BindingVariables.ITEM_GIFT_ANNOUNCEMENT);
        LAYOUT_IDS.put("layout/item_gift_box_gift_0", AppResources.BindingVariables.ITEM_GIFT_BOX_GIFT);
        LAYOUT_IDS.put("layout/item_gift_ddp_reward_0", AppResources.BindingVariables.ITEM_GIFT_DDP_REWARD);
        LAYOUT_IDS.put("layout/item_great_skill_type_0", AppResources.BindingVariables.ITEM_GREAT_SKILL_TYPE);
        LAYOUT_IDS.put("layout/item_limited_time_speed_card_sell_0", AppResources.BindingVariables.ITEM_LIMITED_TIME_SPEED_CARD_SELL);
        LAYOUT_IDS.put("layout/item_limited_time_voice_gift_pack_0", AppResources.BindingVariables.ITEM_LIMITED_TIME_VOICE_GIFT_PACK);
        LAYOUT_IDS.put("layout/item_my_room_party_type_0", AppResources.BindingVariables.ITEM_MY_ROOM_PARTY_TYPE);
        // The "_0" suffix is added after the full name even when the name already ends in a digit.
        // Here type2 gives "layout/item_my_room_party_type2_0", and type3 on the next line follows
        // the same rule.
        LAYOUT_IDS.put("layout/item_my_room_party_type2_0", AppResources.BindingVariables.ITEM_MY_ROOM_PARTY_TYPE2);
        LAYOUT_IDS.put("layout/item_my_room_party_type3_0", AppResources.BindingVariables.ITEM_MY_ROOM_PARTY_TYPE3);
        LAYOUT_IDS.put("layout/item_mysterious_black_market_package_result_0", AppResources.BindingVariables.ITEM_MYSTERIOUS_BLACK_MARKET_PACKAGE_RESULT);
        LAYOUT_IDS.put("layout/item_new_user_task_0", AppResources.BindingVariables.ITEM_NEW_USER_TASK);
        LAYOUT_IDS.put("layout/item_new_user_task_sign_award_0", AppResources.BindingVariables.ITEM_NEW_USER_TASK_SIGN_AWARD);
        LAYOUT_IDS.put("layout/item_nobel_gift_0", AppResources.BindingVariables.ITEM_NOBEL_GIFT);
        LAYOUT_IDS.put("layout/item_pick_star_record_0", AppResources.BindingVariables.ITEM_PICK_STAR_RECORD);
        LAYOUT_IDS.put("layout/item_pk_voucher_gift_0", AppResources.BindingVariables.ITEM_PK_VOUCHER_GIFT);
        LAYOUT_IDS.put("layout/item_receive_exclusive_space_0", AppResources.BindingVariables.ITEM_RECEIVE_EXCLUSIVE_SPACE);
        LAYOUT_IDS.put("layout/item_record_exclusive_space_0", AppResources.BindingVariables.ITEM_RECORD_EXCLUSIVE_SPACE);
        LAYOUT_IDS.put("layout/item_relation_bottle_require_0", AppResources.BindingVariables.ITEM_RELATION_BOTTLE_REQUIRE);
        LAYOUT_IDS.put("layout/item_relation_card_0", AppResources.BindingVariables.ITEM_RELATION_CARD);
        LAYOUT_IDS.put("layout/item_relation_card_top_0", AppResources.BindingVariables.ITEM_RELATION_CARD_TOP);
        LAYOUT_IDS.put("layout/item_relation_find_require_0", AppResources.BindingVariables.ITEM_RELATION_FIND_REQUIRE);
        LAYOUT_IDS.put("layout/item_relation_upgrade_get_material_0", AppResources.BindingVariables.ITEM_RELATION_UPGRADE_GET_MATERIAL);
        LAYOUT_IDS.put("layout/item_relation_upgrade_suc_0", AppResources.BindingVariables.ITEM_RELATION_UPGRADE_SUC);
        LAYOUT_IDS.put("layout/item_super_work_material_0", AppResources.BindingVariables.ITEM_SUPER_WORK_MATERIAL);
        LAYOUT_IDS.put("layout/item_super_work_record_0", AppResources.BindingVariables.ITEM_SUPER_WORK_RECORD);
        LAYOUT_IDS.put("layout/item_super_work_reward_0", AppResources.BindingVariables.ITEM_SUPER_WORK_REWARD);
        LAYOUT_IDS.put("layout/item_super_work_synthesis_0", AppResources.BindingVariables.ITEM_SUPER_WORK_SYNTHESIS);
        LAYOUT_IDS.put("layout/item_user_category_0", AppResources.BindingVariables.ITEM_USER_CATEGORY);
        LAYOUT_IDS.put("layout/item_user_friend_state_purple_0", AppResources.BindingVariables.ITEM_USER_FRIEND_STATE_PURPLE);
        LAYOUT_IDS.put("layout/item_user_gift_title_0", AppResources.BindingVariables.ITEM_USER_GIFT_TITLE);
        LAYOUT_IDS.put("layout/item_user_label_0", AppResources.BindingVariables.ITEM_USER_LABEL);
        LAYOUT_IDS.put("layout/item_user_other_song_0", AppResources.BindingVariables.ITEM_USER_OTHER_SONG);
        LAYOUT_IDS.put("layout/item_user_relation_change_show_top_0", AppResources.BindingVariables.ITEM_USER_RELATION_CHANGE_SHOW_TOP);
        LAYOUT_IDS.put("layout/item_user_similar_state_purple_0", AppResources.BindingVariables.ITEM_USER_SIMILAR_STATE_PURPLE);
        LAYOUT_IDS.put("layout/item_user_song_0", AppResources.BindingVariables.ITEM_USER_SONG);
        LAYOUT_IDS.put("layout/item_voice_reward_0", AppResources.BindingVariables.ITEM_VOICE_REWARD);
        LAYOUT_IDS.put("layout/item_wish_list_0", AppResources.BindingVariables.ITEM_WISH_LIST);
        LAYOUT_IDS.put("layout/view_room_music_empty_0", AppResources.BindingVariables.VIEW_ROOM_MUSIC_EMPTY);
        LAYOUT_IDS.put("layout/view_room_naming_empty_0", AppResources.BindingVariables.VIEW_ROOM_NAMING_EMPTY);
        LAYOUT_IDS.put("layout/view_room_party_invite_birthday_0", AppResources.BindingVariables.VIEW_ROOM_PARTY_INVITE_BIRTHDAY);
        LAYOUT_IDS.put("layout/view_room_party_invite_perform_0", AppResources.BindingVariables.VIEW_ROOM_PARTY_INVITE_PERFORM);
        // This is the last entry. Counting every put from the first one to here gives 219, the
        // capacity passed to the HashMap above.
        LAYOUT_IDS.put("layout/view_room_party_invite_wedding_0", AppResources.BindingVariables.VIEW_ROOM_PARTY_INVITE_WEDDING);
    }
    /**
     * This uses the same holder pattern as BrIdStrings. The 219 puts run once, on the first read
     * of LAYOUT_IDS, and class initialization makes the filled map visible to every thread that
     * reads it afterwards.
     */
    private LayoutIdLookup() {}
  }

}
