package me.venus.base;

/**
 * Resources of the base module that its classes name through this table.
 */
public final class ResourceIds {

    private ResourceIds() {
    }

    public static final class ViewIds {

        // the sex and level badge of a user (AccountUtils.bind*)
        public static final int genderIcon = R.id.user_sex_iv;
        public static final int valueText = R.id.user_level_tv;

        /** The stub an MVVM page inflates its tips (empty, error) into. */
        public static final int viewStubId = R.id.ext_tips_layout;

        // the half-screen browser and young-mode password pages (their bindings)
        public static final int contentViewId = R.id.contentViewId;
        public static final int contentFrameId = R.id.contentFrameId;
        public static final int viewFlipperId = R.id.viewFlipperId;

        // the wheel, photo and say-hello dialogs of me.gardavo.venus.base.view
        public static final int tv_title = R.id.choose_single_title;
        public static final int wv_single = R.id.choose_single_wheel;
        public static final int tv_wheel_item = R.id.tv_wheel_item;
        public static final int leftWheel = R.id.leftWheel;
        public static final int centerWheel = R.id.centerWheel;
        public static final int rightWheel = R.id.rightWheel;
        public static final int changeAddressLayout = R.id.changeAddressLayout;
        public static final int changeAddressChildLayout = R.id.changeAddressChildLayout;
        public static final int btnSure = R.id.btnSure;
        public static final int tvTitle = R.id.tvTitle;
        public static final int titleTips = R.id.titleTips;
        public static final int itemText = R.id.itemText;
        public static final int iv_close = R.id.iv_close;
        public static final int tv_change = R.id.tv_change;
        public static final int et_guid_content = R.id.et_guid_content;
        public static final int tv_send = R.id.tv_send;
        public static final int tv_custom_input = R.id.tv_custom_input;
        public static final int bodyLayout = R.id.bodyLayout;
        public static final int useCard = R.id.useCard;
        public static final int camera = R.id.camera;
        public static final int album = R.id.album;
        public static final int video = R.id.video;
        public static final int delBgLayout = R.id.delBgLayout;
        public static final int delImageLayout = R.id.delImageLayout;
        public static final int delImage = R.id.delImage;
        public static final int delBg = R.id.delBg;
        public static final int cancel = R.id.cancel;
        public static final int updateCntLayout = R.id.updateCntLayout;
        public static final int updateCnt = R.id.updateCnt;
        public static final int updateCntDesc = R.id.updateCntDesc;
        public static final int aiImage = R.id.aiImage;
        public static final int seeHeadImg = R.id.seeHeadImg;
        public static final int seeBgImg = R.id.seeBgImg;

        private ViewIds() {
        }
    }

    public static final class Strings {

        // the system entries of the chat list and the user titles (AccountUtils)
        public static final int nameLoverAssistant = R.string.cp_assistant;
        public static final int nameRequest = R.string.i_request;
        public static final int nameOrderHall = R.string.order_hall;
        public static final int nameFirstMeet = R.string.first_meet;
        public static final int nameAssistantCommunity = R.string.about_assistant;
        public static final int certLabelFormat = R.string.diamond_number;
        public static final int anonymousName = R.string.not_set_name;
        public static final int nicknameFormat = R.string.convert_gold;

        public static final int appName = R.string.app_name;
        public static final int cameraPermissionDenied = R.string.views_camera_permission_denied;
        public static final int updateCntFormat = R.string.views_update_cnt_format;
        public static final int updateCntDescDefault = R.string.views_update_cnt_desc_default;
        public static final int updateCntDescIdentifier1 = R.string.views_update_cnt_desc_identifier1;
        public static final int updateCntDescIdentifier2 = R.string.views_update_cnt_desc_identifier2;
        public static final int useRoomCardBg = R.string.views_use_room_card_bg;
        public static final int useCardBg = R.string.views_use_card_bg;
        public static final int useCardHd = R.string.views_use_card_hd;
        public static final int emojiPlaceholder = R.string.start2_emoji_placeholder;
        public static final int chatSettings = R.string.start2_chat_settings;
        public static final int sendGift = R.string.start2_send_gift;
        public static final int chatCfPrefix = R.string.start2_chat_cf_prefix;
        public static final int chatCfLinkText = R.string.start2_chat_cf_link;
        public static final int phoneEmpty = R.string.start2_phone_empty;
        public static final int passwordTooShort = R.string.start2_password_too_short;
        public static final int fileSizeFormat = R.string.start2_file_size;

        public static final int photo_limit_reached_content = R.string.user_photo_limit_reached_content;
        public static final int photo_limit_ok = R.string.user_photo_limit_ok;
        public static final int photo_limit_confirm_title = R.string.user_photo_limit_confirm_title;
        public static final int photo_limit_confirm_content = R.string.user_photo_limit_confirm_content;
        public static final int photo_limit_cancel = R.string.user_photo_limit_cancel;
        public static final int photo_limit_continue = R.string.user_photo_limit_continue;
        public static final int UPLOAD_FAILED = R.string.user_upload_failed;
        public static final int BG_IMG_UPDATED = R.string.user_bg_img_updated;

        private Strings() {
        }
    }

    public static final class LayoutIds {

        public static final int dialog_choose_single_bottom = R.layout.dialog_choose_single_bottom;
        public static final int item_wheel_text = R.layout.views_item_wheel_text;
        public static final int dialogLayout = R.layout.views_dialog_room_party_time;
        public static final int itemLayout = R.layout.views_item_party_time;
        public static final int dialog_choose_say_hello = R.layout.views_dialog_choose_say_hello;
        public static final int dialogChangePhoto = R.layout.views_dialog_change_photo;
        public static final int activityHalfBrowser = R.layout.activity_half_browser;
        public static final int dialogGuideIntoAnonymousDatingRoomDialog = R.layout.dialog_guide_into_anonymous_dating_room_dialog;

        // the layouts of the base module's data-binding mapper (DataBinderMapperImpl), by its names
        public static final int activityDemoVmLayout = R.layout.activity_demo_vm;
        public static final int activityEchoValleyLayout = R.layout.activity_echo_valley;
        public static final int activityExclusiveSpaceLayout = R.layout.activity_exclusive_space;
        public static final int activityGalleryPreviewLayout = R.layout.activity_gallery_preview;
        public static final int activityGexLabelLayout = R.layout.activity_gex_label;
        public static final int activityHalfBrowserLayout = R.layout.activity_half_browser;
        public static final int activityMineMoreLayout = R.layout.activity_mine_more;
        public static final int activityNdjRuleLayout = R.layout.activity_ndj_rule;
        public static final int activityPhoneBindingLayout = R.layout.activity_phone_binding;
        public static final int activitySendGiftWishLayout = R.layout.activity_send_gift_wish;
        public static final int activitySetGiftWishLayout = R.layout.activity_set_gift_wish;
        public static final int activityVerifyOldPhoneLayout = R.layout.activity_verify_old_phone;
        public static final int activityYongModeTriggerDialogLayout = R.layout.activity_yong_mode_trigger_dialog;
        public static final int dialogAiDiversionCpMatchLayout = R.layout.dialog_ai_diversion_cp_match;
        public static final int dialogAiDiversionRelationCardLayout = R.layout.dialog_ai_diversion_relation_card;
        public static final int dialogAiDiversionRoomLoverLayout = R.layout.dialog_ai_diversion_room_lover;
        public static final int dialogAiDiversionRoomPlayerLayout = R.layout.dialog_ai_diversion_room_player;
        public static final int dialogAiQaLayout = R.layout.dialog_ai_qa;
        public static final int dialogAiRoomInviteLayout = R.layout.dialog_ai_room_invite;
        public static final int dialogBbsCoverFloorGotRewardLayout = R.layout.dialog_bbs_cover_floor_got_reward;
        public static final int dialogBbsGameCardLayout = R.layout.dialog_bbs_game_card;
        public static final int dialogBreakUpLoverLayout = R.layout.dialog_break_up_lover;
        public static final int dialogBreakUpMoreThanOneLoverLayout = R.layout.dialog_break_up_more_than_one_lover;
        public static final int dialogChooseStatePart2Layout = R.layout.dialog_choose_state_part2;
        public static final int dialogChooseStatusPurpleLayout = R.layout.dialog_choose_status_purple;
        public static final int dialogCpSpaceCreateAlbumLayout = R.layout.dialog_cp_space_create_album;
        public static final int dialogCpVoiceMatchBuyCardsSuccessLayout = R.layout.dialog_cp_voice_match_buy_cards_success;
        public static final int dialogCpVoiceMatchPackageLayout = R.layout.dialog_cp_voice_match_package;
        public static final int dialogCpVoiceMatchRechargeRecordLayout = R.layout.dialog_cp_voice_match_recharge_record;
        public static final int dialogFishPondKickOutLayout = R.layout.dialog_fish_pond_kick_out;
        public static final int dialogFleetInviteJoinLayout = R.layout.dialog_fleet_invite_join;
        public static final int dialogFleetPlayCommentLayout = R.layout.dialog_fleet_play_comment;
        public static final int dialogFriendshipTreeRelationLayout = R.layout.dialog_friendship_tree_relation;
        public static final int dialogGameEditLaneLayout = R.layout.dialog_game_edit_lane;
        public static final int dialogGameEditRankLayout = R.layout.dialog_game_edit_rank;
        public static final int dialogGameEditServerLayout = R.layout.dialog_game_edit_server;
        public static final int dialogGameEditTagLayout = R.layout.dialog_game_edit_tag;
        public static final int dialogGiftBoxLayout = R.layout.dialog_gift_box;
        public static final int dialogGiftBoxResultLayout = R.layout.dialog_gift_box_result;
        public static final int dialogGiftBoxResultNewLayout = R.layout.dialog_gift_box_result_new;
        public static final int dialogGiftDoubleSendLayout = R.layout.dialog_gift_double_send;
        public static final int dialogGiftFreezeTipLayout = R.layout.dialog_gift_freeze_tip;
        public static final int dialogGiftHeartConnectLayout = R.layout.dialog_gift_heart_connect;
        public static final int dialogGiftHeartConnectReceiveLayout = R.layout.dialog_gift_heart_connect_receive;
        public static final int dialogGiftHeartConnectReceiveResultLayout = R.layout.dialog_gift_heart_connect_receive_result;
        public static final int dialogGiftPairMatchingCardLayout = R.layout.dialog_gift_pair_matching_card;
        public static final int dialogGiftPairMatchingRebateRejectLayout = R.layout.dialog_gift_pair_matching_rebate_reject;
        public static final int dialogGiftPairMatchingReceiveLayout = R.layout.dialog_gift_pair_matching_receive;
        public static final int dialogGiftScrawlLayout = R.layout.dialog_gift_scrawl;
        public static final int dialogGiftVoucherLayout = R.layout.dialog_gift_voucher;
        public static final int dialogGuideIntoAnonymousDatingRoomDialogLayout = R.layout.dialog_guide_into_anonymous_dating_room_dialog;
        public static final int dialogIntoRoomInputPwdLayout = R.layout.dialog_into_room_input_pwd;
        public static final int dialogInviteOrderLayout = R.layout.dialog_invite_order;
        public static final int dialogInviteYouBecomeGreatLayout = R.layout.dialog_invite_you_become_great;
        public static final int dialogLimitedTimeBlackMarketPackageLayout = R.layout.dialog_limited_time_black_market_package;
        public static final int dialogLimitedTimeBlackMarketPackageResultLayout = R.layout.dialog_limited_time_black_market_package_result;
        public static final int dialogLimitedTimeBlackMarketPackageRuleLayout = R.layout.dialog_limited_time_black_market_package_rule;
        public static final int dialogLimitedTimeGoldJarLayout = R.layout.dialog_limited_time_gold_jar;
        public static final int dialogLimitedTimeGoldJarRuleLayout = R.layout.dialog_limited_time_gold_jar_rule;
        public static final int dialogLimitedTimeSpeedCardSellLayout = R.layout.dialog_limited_time_speed_card_sell;
        public static final int dialogLimitedTimeSpeedCardSellResultLayout = R.layout.dialog_limited_time_speed_card_sell_result;
        public static final int dialogLimitedTimeSpeedCardSellRuleLayout = R.layout.dialog_limited_time_speed_card_sell_rule;
        public static final int dialogLimitedTimeVoiceGiftPackLayout = R.layout.dialog_limited_time_voice_gift_pack;
        public static final int dialogLoversBatchPullBlackLayout = R.layout.dialog_lovers_batch_pull_black;
        public static final int dialogMainNewUserSevenDaySignLayout = R.layout.dialog_main_new_user_seven_day_sign;
        public static final int dialogMainReBackLayout = R.layout.dialog_main_re_back;
        public static final int dialogMessagePartyExposurePayLayout = R.layout.dialog_message_party_exposure_pay;
        public static final int dialogMessagePartyRewardPayLayout = R.layout.dialog_message_party_reward_pay;
        public static final int dialogMysteryMainSettingLayout = R.layout.dialog_mystery_main_setting;
        public static final int dialogNavigatorSummonLayout = R.layout.dialog_navigator_summon;
        public static final int dialogNewUserGuideFirstLayout = R.layout.dialog_new_user_guide_first;
        public static final int dialogNewUserTaskOverLayout = R.layout.dialog_new_user_task_over;
        public static final int dialogNewUserTaskSignRewardLayout = R.layout.dialog_new_user_task_sign_reward;
        public static final int dialogNobleGiftReceiveLayout = R.layout.dialog_noble_gift_receive;
        public static final int dialogOldFriendRecallLayout = R.layout.dialog_old_friend_recall;
        public static final int dialogOldFriendRecallSuccessLayout = R.layout.dialog_old_friend_recall_success;
        public static final int dialogOneKeySendGiftLayout = R.layout.dialog_one_key_send_gift;
        public static final int dialogPermissionDenyLayout = R.layout.dialog_permission_deny;
        public static final int dialogPermissionPreLayout = R.layout.dialog_permission_pre;
        public static final int dialogPersonMarryCardChangeLayout = R.layout.dialog_person_marry_card_change;
        public static final int dialogPkGiftVoucherLayout = R.layout.dialog_pk_gift_voucher;
        public static final int dialogRechargeRewardSendOutLayout = R.layout.dialog_recharge_reward_send_out;
        public static final int dialogRecommendFleetJoinLayout = R.layout.dialog_recommend_fleet_join;
        public static final int dialogRelationBottleRequireLayout = R.layout.dialog_relation_bottle_require;
        public static final int dialogRelationFindRequireLayout = R.layout.dialog_relation_find_require;
        public static final int dialogRelationGiftPackageLayout = R.layout.dialog_relation_gift_package;
        public static final int dialogRelationReBackInviteLayout = R.layout.dialog_relation_re_back_invite;
        public static final int dialogRelationRequestReceiveLayout = R.layout.dialog_relation_request_receive;
        public static final int dialogRelationUpgradeFailLayout = R.layout.dialog_relation_upgrade_fail;
        public static final int dialogRelationUpgradeGetMaterialLayout = R.layout.dialog_relation_upgrade_get_material;
        public static final int dialogRelationUpgradeSucLayout = R.layout.dialog_relation_upgrade_suc;
        public static final int dialogRoomBossPreOrdersLayout = R.layout.dialog_room_boss_pre_orders;
        public static final int dialogRoomMarryReceiveCertificateLayout = R.layout.dialog_room_marry_receive_certificate;
        public static final int dialogRoomMicroNameEditLayout = R.layout.dialog_room_micro_name_edit;
        public static final int dialogRoomMicroNameSetLayout = R.layout.dialog_room_micro_name_set;
        public static final int dialogRoomPartyInviteLayout = R.layout.dialog_room_party_invite;
        public static final int dialogRoomPlaymateMasterInviteLayout = R.layout.dialog_room_playmate_master_invite;
        public static final int dialogRoomSeatGameEditLayout = R.layout.dialog_room_seat_game_edit;
        public static final int dialogRoomVoiceMatchSystemCheckLayout = R.layout.dialog_room_voice_match_system_check;
        public static final int dialogSendImpressionSignLayout = R.layout.dialog_send_impression_sign;
        public static final int dialogShowImageDialogLayout = R.layout.dialog_show_image_dialog;
        public static final int dialogSingerRecommendCardLayout = R.layout.dialog_singer_recommend_card;
        public static final int dialogSpeedCardFreeGetLayout = R.layout.dialog_speed_card_free_get;
        public static final int dialogStagePerformanceAniLayout = R.layout.dialog_stage_performance_ani;
        public static final int dialogStagePerformanceShowLayout = R.layout.dialog_stage_performance_show;
        public static final int dialogSuperWorkLayout = R.layout.dialog_super_work;
        public static final int dialogSuperWorkRecordLayout = R.layout.dialog_super_work_record;
        public static final int dialogSystemFleetInviteLayout = R.layout.dialog_system_fleet_invite;
        public static final int dialogSystemScoreBDialogLayout = R.layout.dialog_system_score_b_dialog;
        public static final int dialogSystemScoreBFullStarLayout = R.layout.dialog_system_score_b_full_star;
        public static final int dialogTreasureExplainLayout = R.layout.dialog_treasure_explain;
        public static final int dialogTsAcceptApprenticesEditDayLayout = R.layout.dialog_ts_accept_apprentices_edit_day;
        public static final int dialogTsApprenticeshipLayout = R.layout.dialog_ts_apprenticeship;
        public static final int dialogTsBreakLayout = R.layout.dialog_ts_break;
        public static final int dialogTsChooseContributionTypeLayout = R.layout.dialog_ts_choose_contribution_type;
        public static final int dialogTsChooseRefuseReasonLayout = R.layout.dialog_ts_choose_refuse_reason;
        public static final int dialogTsFormRelationLayout = R.layout.dialog_ts_form_relation;
        public static final int dialogTsMasterUpgradeLevelLayout = R.layout.dialog_ts_master_upgrade_level;
        public static final int dialogUserBannerLayout = R.layout.dialog_user_banner;
        public static final int dialogUserRelationUpgradeLayout = R.layout.dialog_user_relation_upgrade;
        public static final int dialogUserRequestBecomeFriendLayout = R.layout.dialog_user_request_become_friend;
        public static final int dialogUserSkillCardLayout = R.layout.dialog_user_skill_card;
        public static final int dialogUserSkillCardTypeLayout = R.layout.dialog_user_skill_card_type;
        public static final int dialogVenusCpChooseLayout = R.layout.dialog_venus_cp_choose;
        public static final int dialogVoiceMatchFinishInviteLayout = R.layout.dialog_voice_match_finish_invite;
        public static final int dialogVoiceMatchOtherUsedContinueTimeCardLayout = R.layout.dialog_voice_match_other_used_continue_time_card;
        public static final int dialogWeRecordVoiceLayout = R.layout.dialog_we_record_voice;
        public static final int exclusiveCpValueLayout = R.layout.exclusive_cp_value;
        public static final int fragmentCpVoiceMatchDatingLayout = R.layout.fragment_cp_voice_match_dating;
        public static final int fragmentCpVoiceMatchPackageChildLayout = R.layout.fragment_cp_voice_match_package_child;
        public static final int fragmentCpZoneLeaveMessageLayout = R.layout.fragment_cp_zone_leave_message;
        public static final int fragmentCpZoneNoticeActionLayout = R.layout.fragment_cp_zone_notice_action;
        public static final int fragmentCpZoneNoticeInteractiveMessageLayout = R.layout.fragment_cp_zone_notice_interactive_message;
        public static final int fragmentCpZoneRecentVisitorsLayout = R.layout.fragment_cp_zone_recent_visitors;
        public static final int fragmentCpZoneSetBgLayout = R.layout.fragment_cp_zone_set_bg;
        public static final int fragmentCurrentPlayFriendLayout = R.layout.fragment_current_play_friend;
        public static final int fragmentExclusiveSpaceLayout = R.layout.fragment_exclusive_space;
        public static final int fragmentGiftWishRuleLayout = R.layout.fragment_gift_wish_rule;
        public static final int fragmentHalfBrowserLayout = R.layout.fragment_half_browser;
        public static final int fragmentLimitedTimeBlackMarketGiftLayout = R.layout.fragment_limited_time_black_market_gift;
        public static final int fragmentMyRoomPartyListLayout = R.layout.fragment_my_room_party_list;
        public static final int fragmentNewUserTaskInfoLayout = R.layout.fragment_new_user_task_info;
        public static final int fragmentRechargeFirstAGiftLayout = R.layout.fragment_recharge_first_a_gift;
        public static final int fragmentRelationshipCardLayout = R.layout.fragment_relationship_card;
        public static final int fragmentRewardLayout = R.layout.fragment_reward;
        public static final int fragmentTaskLayout = R.layout.fragment_task;
        public static final int fragmentWishListInfoLayout = R.layout.fragment_wish_list_info;
        public static final int includeZoneDynamicBottomCommonLayout = R.layout.include_zone_dynamic_bottom_common;
        public static final int includeZoneDynamicLeftCommonLayout = R.layout.include_zone_dynamic_left_common;
        public static final int includeZoneInteractiveMessageTopLayout = R.layout.include_zone_interactive_message_top;
        public static final int itemAiQaTextLayout = R.layout.item_ai_qa_text;
        public static final int itemAuctionContentReviewLayout = R.layout.item_auction_content_review;
        public static final int itemCpVoiceMatchCardGoodsLayout = R.layout.item_cp_voice_match_card_goods;
        public static final int itemCpVoiceMatchContinuousRechargeLayout = R.layout.item_cp_voice_match_continuous_recharge;
        public static final int itemCpVoiceMatchDatingCardLayout = R.layout.item_cp_voice_match_dating_card;
        public static final int itemCpVoiceMatchFairyCardLayout = R.layout.item_cp_voice_match_fairy_card;
        public static final int itemCpVoiceMatchLoverExperienceCardLayout = R.layout.item_cp_voice_match_lover_experience_card;
        public static final int itemCpVoiceMatchPackageChildLayout = R.layout.item_cp_voice_match_package_child;
        public static final int itemCpVoiceMatchRechargeRecordLayout = R.layout.item_cp_voice_match_recharge_record;
        public static final int itemCpVoiceMatchShopCardsLayout = R.layout.item_cp_voice_match_shop_cards;
        public static final int itemCpVoiceMatchSpeedCardLayout = R.layout.item_cp_voice_match_speed_card;
        public static final int itemCpVoiceMatchVipReceveCardLayout = R.layout.item_cp_voice_match_vip_receve_card;
        public static final int itemCurrentPlayFriendLayout = R.layout.item_current_play_friend;
        public static final int itemExclusiveInviteCardLayout = R.layout.item_exclusive_invite_card;
        public static final int itemFamilySignUserLayout = R.layout.item_family_sign_user;
        public static final int itemFeedbackLayout = R.layout.item_feedback;
        public static final int itemFriendshipTreeRelationCardLayout = R.layout.item_friendship_tree_relation_card;
        public static final int itemGiftAnnouncementLayout = R.layout.item_gift_announcement;
        public static final int itemGiftBoxGiftLayout = R.layout.item_gift_box_gift;
        public static final int itemGiftDdpRewardLayout = R.layout.item_gift_ddp_reward;
        public static final int itemGreatSkillTypeLayout = R.layout.item_great_skill_type;
        public static final int itemLimitedTimeSpeedCardSellLayout = R.layout.item_limited_time_speed_card_sell;
        public static final int itemLimitedTimeVoiceGiftPackLayout = R.layout.item_limited_time_voice_gift_pack;
        public static final int itemMyRoomPartyType2Layout = R.layout.item_my_room_party_type2;
        public static final int itemMyRoomPartyType3Layout = R.layout.item_my_room_party_type3;
        public static final int itemMyRoomPartyTypeLayout = R.layout.item_my_room_party_type;
        public static final int itemMysteriousBlackMarketPackageResultLayout = R.layout.item_mysterious_black_market_package_result;
        public static final int itemNewUserTaskLayout = R.layout.item_new_user_task;
        public static final int itemNewUserTaskSignAwardLayout = R.layout.item_new_user_task_sign_award;
        public static final int itemNobelGiftLayout = R.layout.item_nobel_gift;
        public static final int itemPickStarRecordLayout = R.layout.item_pick_star_record;
        public static final int itemPkVoucherGiftLayout = R.layout.item_pk_voucher_gift;
        public static final int itemReceiveExclusiveSpaceLayout = R.layout.item_receive_exclusive_space;
        public static final int itemRecordExclusiveSpaceLayout = R.layout.item_record_exclusive_space;
        public static final int itemRelationBottleRequireLayout = R.layout.item_relation_bottle_require;
        public static final int itemRelationCardLayout = R.layout.item_relation_card;
        public static final int itemRelationCardTopLayout = R.layout.item_relation_card_top;
        public static final int itemRelationFindRequireLayout = R.layout.item_relation_find_require;
        public static final int itemRelationUpgradeGetMaterialLayout = R.layout.item_relation_upgrade_get_material;
        public static final int itemRelationUpgradeSucLayout = R.layout.item_relation_upgrade_suc;
        public static final int itemSuperWorkMaterialLayout = R.layout.item_super_work_material;
        public static final int itemSuperWorkRecordLayout = R.layout.item_super_work_record;
        public static final int itemSuperWorkRewardLayout = R.layout.item_super_work_reward;
        public static final int itemSuperWorkSynthesisLayout = R.layout.item_super_work_synthesis;
        public static final int itemUserCategoryLayout = R.layout.item_user_category;
        public static final int itemUserFriendStatePurpleLayout = R.layout.item_user_friend_state_purple;
        public static final int itemUserGiftTitleLayout = R.layout.item_user_gift_title;
        public static final int itemUserLabelLayout = R.layout.item_user_label;
        public static final int itemUserOtherSongLayout = R.layout.item_user_other_song;
        public static final int itemUserSimilarStatePurpleLayout = R.layout.item_user_similar_state_purple;
        public static final int itemUserSongLayout = R.layout.item_user_song;
        public static final int itemWishListLayout = R.layout.item_wish_list;
        public static final int viewRoomMusicEmptyLayout = R.layout.view_room_music_empty;
        public static final int viewRoomNamingEmptyLayout = R.layout.view_room_naming_empty;
        public static final int viewRoomPartyInviteBirthdayLayout = R.layout.view_room_party_invite_birthday;
        public static final int viewRoomPartyInvitePerformLayout = R.layout.view_room_party_invite_perform;
        public static final int viewRoomPartyInviteWeddingLayout = R.layout.view_room_party_invite_wedding;

        private LayoutIds() {
        }
    }

    public static final class StyleIds {

        public static final int bottom_dialog = R.style.ViewsBottomDialog;
        public static final int bottomDialog = R.style.ViewsBottomDialog;
        public static final int bottomDialogAnimation = R.style.ViewsBottomDialogAnimation;
        public static final int dialogTheme = R.style.ViewsFullDialog;
        public static final int say_hello_dialog = R.style.ViewsBottomDialog;

        private StyleIds() {
        }
    }

    public static final class DrawableIds {

        // the sex and level badge of a user (AccountUtils.bind*)
        public static final int bgFemale = R.drawable.shape_girl;
        public static final int iconFemale = R.drawable.level_gril_in_room;
        public static final int bgMale = R.drawable.shape_boy;
        public static final int iconMale = R.drawable.level_boy_in_room;
        public static final int bgHighlight = R.drawable.shape_vip;
        public static final int bgNeutral = R.drawable.shape_room_boy;
        public static final int iconFemaleSmall = R.drawable.level_gril_ic;
        public static final int iconMaleSmall = R.drawable.level_boy_ic;

        public static final int leftCenterDrawable = R.drawable.views_wheel_center;
        public static final int centerCenterDrawable = R.drawable.views_wheel_center;
        public static final int rightCenterDrawable = R.drawable.views_wheel_center;
        public static final int updateCntDescEndIcon = R.drawable.views_ic_arrow_end;

        private DrawableIds() {
        }
    }

    public static final class ColorIds {

        // the level text of the sex badge (AccountUtils.bind*)
        public static final int colorFemale = R.color.main_font_color;
        public static final int colorMale = R.color.red_5;

        /** The colour of links in chat text. */
        public static final int linkColor = R.color.start2_link_color;

        private ColorIds() {
        }
    }
}
