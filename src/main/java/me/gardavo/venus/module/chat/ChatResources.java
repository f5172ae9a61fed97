/*
 * A central table of the chat module's resource ids, grouped into nested classes by resource kind:
 * animations, colors, dimensions, drawables, view ids, layouts and strings. Each field holds the
 * id of the R field it names, so a caller using these fields needs only one line changed here when
 * a resource is renamed. Some fields are second names for the same R entry, while some names that
 * look alike point at distinct resources. The outer class and every nested class hold only static
 * ids and have private constructors, so none is ever instantiated.
 */
package me.gardavo.venus.module.chat;

import me.gardavo.venus.module.chat.R;

/**
 * Resources of the chat module that its classes name through this table.
 */
public final class ChatResources {

    /**
     * The outer class only scopes the nested tables and is never created.
     */
    private ChatResources() {
    }

    /**
     * R.anim ids are references, not Animation objects: they must be loaded, for example with
     * AnimationUtils.loadAnimation, or passed to an API that takes anim resource ids.
     */
    public static final class Anims {
        public static final int closeEnter = R.anim.res_chat_close_enter;
        public static final int closeExit = R.anim.res_chat_close_exit;

        private Anims() {
        }
    }

    /**
     * These are separate resources from those in Anims despite the similar names; closeEnterAnim
     * points at res_chat_close_enter_anim, not res_chat_close_enter.
     */
    public static final class ChatAnims {
        public static final int closeEnterAnim = R.anim.res_chat_close_enter_anim;
        public static final int closeExitAnim = R.anim.res_chat_close_exit_anim;
        public static final int enterAnim = R.anim.res_chat_enter_anim;
        public static final int exitAnim = R.anim.res_chat_exit_anim;

        private ChatAnims() {
        }
    }

    /**
     * R.color ids are not ARGB values. Passing one straight to setTextColor or Paint.setColor uses
     * the id's integer as a color, so resolve it first with ContextCompat.getColor or
     * getResources().getColor.
     */
    public static final class ChatColors {
        public static final int BADGE_TEXT_COLOR = R.color.res_chat_BADGE_TEXT_COLOR;
        public static final int accompany_text = R.color.res_chat_accompany_text;
        public static final int adopt_spark_text = R.color.res_chat_adopt_spark_text;
        public static final int color_divider = R.color.res_chat_color_divider;
        public static final int default_action_text = R.color.res_chat_default_action_text;
        /**
         * color_divider, dividerColor, divider_color and member_divider are four separate color
         * resources; changing one leaves the others as they are.
         */
        public static final int dividerColor = R.color.res_chat_dividerColor;
        public static final int divider_color = R.color.res_chat_divider_color;
        public static final int fleet_type_text = R.color.res_chat_fleet_type_text;
        public static final int member_divider = R.color.res_chat_member_divider;
        public static final int menu_text = R.color.res_chat_menu_text;
        public static final int menu_text_selected = R.color.res_chat_menu_text_selected;
        public static final int remote_setting_item_text = R.color.res_chat_remote_setting_item_text;
        public static final int tab_bar_background = R.color.res_chat_tab_bar_background;
        public static final int tab_text_checked = R.color.res_chat_tab_text_checked;
        public static final int tab_text_normal = R.color.res_chat_tab_text_normal;

        private ChatColors() {
        }
    }

    /**
     * R.dimen ids: getDimensionPixelSize turns one into whole pixels for the current density, and
     * getDimension into a float.
     */
    public static final class ChatDimens {
        /**
         * dividerWidth, divider_height, gridDividerWidth and member_divider_size are separate
         * dimens, and Dimens.dividerHeight at the end of this class is yet another.
         */
        public static final int dividerWidth = R.dimen.res_chat_dividerWidth;
        public static final int divider_height = R.dimen.res_chat_divider_height;
        public static final int gridDividerWidth = R.dimen.res_chat_gridDividerWidth;
        public static final int member_divider_size = R.dimen.res_chat_member_divider_size;

        private ChatDimens() {
        }
    }

    public static final class ChatDrawables {
        /**
         * list_divider is a drawable; the divider colors and sizes in ChatColors and ChatDimens
         * are separate resources, so a change to one doesn't reach the others.
         */
        public static final int list_divider = R.drawable.res_chat_list_divider;

        private ChatDrawables() {
        }
    }

    /**
     * R.drawable ids for icons and backgrounds; several fields in this table are second names for
     * the same drawable.
     */
    public static final class ChatIconRes {
        public static final int APPLY_DOT_BACKGROUND = R.drawable.res_chat_apply_dot_background;
        public static final int BADGE_BACKGROUND = R.drawable.res_chat_badge_background;
        public static final int BIRTHDAY_ICON = R.drawable.res_chat_birthday_icon;
        public static final int CHAT_SUBJECT_ICON = R.drawable.res_chat_chat_subject_icon;
        /**
         * DEFAULT_AVATAR and default_group_avatar point at two different drawables.
         */
        public static final int DEFAULT_AVATAR = R.drawable.res_chat_default_avatar;
        public static final int EXCHANGE_ICON = R.drawable.res_chat_exchange_icon;
        public static final int FINGER_GUESS_ICON = R.drawable.res_chat_finger_guess_icon;
        public static final int HEART_CONTRACT_ICON = R.drawable.res_chat_heart_contract_icon;
        public static final int HINT_ICON_GREETING = R.drawable.res_chat_hint_icon_greeting;
        public static final int LEADER_ICON = R.drawable.res_chat_leader_icon;
        public static final int LOVE_ICON = R.drawable.res_chat_love_icon;
        public static final int MISS_ICON = R.drawable.res_chat_miss_icon;
        public static final int MORE_ACTIVE = R.drawable.res_chat_more_active;
        public static final int MORE_INACTIVE = R.drawable.res_chat_more_inactive;
        public static final int ONLINE_ICON = R.drawable.res_chat_online_icon;
        public static final int PLAYING_ICON = R.drawable.res_chat_playing_icon;
        public static final int START_BUTTON_BACKGROUND = R.drawable.res_chat_start_button_background;
        public static final int TIP_BUBBLE_ICON = R.drawable.res_chat_tip_bubble_icon;
        public static final int anim_accompany = R.drawable.res_chat_anim_accompany;
        public static final int anim_default = R.drawable.res_chat_anim_default;
        public static final int bg_accompany_button = R.drawable.res_chat_bg_accompany_button;
        public static final int bg_adopt_spark = R.drawable.res_chat_bg_adopt_spark;
        public static final int bg_black_square_bar = R.drawable.res_chat_bg_black_square_bar;
        public static final int bg_black_square_input = R.drawable.res_chat_bg_black_square_input;
        public static final int bg_black_square_panel = R.drawable.res_chat_bg_black_square_panel;
        public static final int bg_default_button = R.drawable.res_chat_bg_default_button;
        public static final int bg_fleet_type = R.drawable.res_chat_bg_fleet_type;
        public static final int bg_remote_setting_check = R.drawable.res_chat_bg_remote_setting_check;
        public static final int bg_remote_setting_item = R.drawable.res_chat_bg_remote_setting_item;
        public static final int default_group_avatar = R.drawable.res_chat_default_group_avatar;
        public static final int emptyIcon = R.drawable.res_chat_empty_icon;
        public static final int familyHomeEntry = R.drawable.res_chat_family_home_entry;
        public static final int guideIcon = R.drawable.res_chat_guide_icon;
        public static final int ic_adopt_spark = R.drawable.res_chat_ic_adopt_spark;
        public static final int ic_black_square_close = R.drawable.res_chat_ic_black_square_close;
        public static final int ic_black_square_left = R.drawable.res_chat_ic_black_square_left;
        public static final int ic_black_square_right = R.drawable.res_chat_ic_black_square_right;
        public static final int ic_black_square_title = R.drawable.res_chat_ic_black_square_title;
        public static final int ic_create_group = R.drawable.res_chat_ic_create_group;
        public static final int ic_room_game = R.drawable.res_chat_ic_room_game;
        public static final int ic_room_game_selected = R.drawable.res_chat_ic_room_game_selected;
        // The group chat's bottom menu (ChatBottomMenuManager).
        public static final int IMAGE_NORMAL = R.drawable.res_chat_image_normal;
        public static final int IMAGE_PRESSED = R.drawable.res_chat_image_pressed;
        /**
         * ROOM_GAME_OFF shares its drawable with ic_room_game, and ROOM_GAME_ON and
         * ROOM_GAME_PRESSED both share ic_room_game_selected. The on and pressed states therefore
         * draw the same image, and replacing the file behind ic_room_game_selected changes all
         * three fields.
         */
        public static final int ROOM_GAME_OFF = R.drawable.res_chat_ic_room_game;
        public static final int ROOM_GAME_ON = R.drawable.res_chat_ic_room_game_selected;
        public static final int ROOM_GAME_PRESSED = R.drawable.res_chat_ic_room_game_selected;
        public static final int NDJ_ICON = R.drawable.res_chat_ndj_icon;
        public static final int GIFT_NORMAL = R.drawable.res_chat_gift_normal;
        public static final int GIFT_PRESSED = R.drawable.res_chat_gift_pressed;
        public static final int TREASURY_ICON = R.drawable.res_chat_treasury_icon;
        /**
         * MORE_ON and MORE_OFF point at the same two drawables as MORE_ACTIVE and MORE_INACTIVE
         * above.
         */
        public static final int MORE_ON = R.drawable.res_chat_more_active;
        public static final int MORE_OFF = R.drawable.res_chat_more_inactive;
        public static final int FLEET_SPACE_ICON = R.drawable.res_chat_fleet_space_icon;
        public static final int TRUTH_NORMAL = R.drawable.res_chat_truth_normal;
        public static final int TRUTH_PRESSED = R.drawable.res_chat_truth_pressed;
        public static final int CHILD_MENU_1 = R.drawable.res_chat_child_menu_1;
        public static final int CHILD_MENU_2 = R.drawable.res_chat_child_menu_2;
        public static final int CHILD_MENU_3 = R.drawable.res_chat_child_menu_3;

        private ChatIconRes() {
        }
    }

    /**
     * R.id ids: findViewById returns null when the inflated layout has no view with that id, so
     * each id must be used with a layout that declares it.
     */
    public static final class ChatIds {
        public static final int AVATAR_IMAGE = R.id.AVATAR_IMAGE;
        public static final int BACK_BUTTON = R.id.BACK_BUTTON;
        public static final int BOTTOM_SHEET_ROOT = R.id.BOTTOM_SHEET_ROOT;
        /**
         * Any R.id entry can also act as a key for View.setTag(int, Object), which throws for keys
         * that are not resource ids.
         */
        public static final int CHAT_VIEW_TAG = R.id.CHAT_VIEW_TAG;
        public static final int CLEAR_BUTTON = R.id.CLEAR_BUTTON;
        public static final int CONFIRM_BUTTON = R.id.CONFIRM_BUTTON;
        public static final int ITEM_GIFT = R.id.ITEM_GIFT;
        public static final int LIST_VIEW = R.id.LIST_VIEW;
        public static final int NAME_EDIT_TEXT = R.id.NAME_EDIT_TEXT;
        public static final int REFRESH_LAYOUT = R.id.REFRESH_LAYOUT;
        public static final int SHEET_CONTAINER = R.id.SHEET_CONTAINER;
        public static final int START_BUTTON_ID = R.id.START_BUTTON_ID;
        public static final int STATE_TIP_VIEW = R.id.STATE_TIP_VIEW;
        public static final int SUBTITLE_VIEW = R.id.SUBTITLE_VIEW;
        public static final int TAG_GIFT = R.id.TAG_GIFT;
        public static final int TITLE_BAR = R.id.TITLE_BAR;
        public static final int TITLE_VIEW = R.id.TITLE_VIEW;
        public static final int agreeButton = R.id.agreeButton;
        public static final int blackSquareContainer = R.id.blackSquareContainer;
        public static final int chatRecordReportList = R.id.chatRecordReportList;
        public static final int chatRecordReportTitleBar = R.id.chatRecordReportTitleBar;
        public static final int chat_container = R.id.chat_container;
        public static final int chat_group_category_indicator = R.id.chat_group_category_indicator;
        public static final int chat_group_category_tab_container = R.id.chat_group_category_tab_container;
        public static final int chat_group_category_tab_scroll_view = R.id.chat_group_category_tab_scroll_view;
        public static final int chat_group_category_view_pager = R.id.chat_group_category_view_pager;
        public static final int chat_panel_container = R.id.chat_panel_container;
        public static final int chat_root = R.id.chat_root;
        public static final int complainFinishTitleBar = R.id.complainFinishTitleBar;
        /**
         * complainOptionOne through complainOptionFour are independent generated ids; their values
         * carry no order, so one must never be derived from another by arithmetic.
         */
        public static final int complainOptionFour = R.id.complainOptionFour;
        public static final int complainOptionOne = R.id.complainOptionOne;
        public static final int complainOptionThree = R.id.complainOptionThree;
        public static final int complainOptionTwo = R.id.complainOptionTwo;
        public static final int complainOtherTitleBar = R.id.complainOtherTitleBar;
        public static final int cp_menu_container = R.id.cp_menu_container;
        public static final int et_search = R.id.et_search;
        public static final int familyHomeButton = R.id.familyHomeButton;
        public static final int fire_label = R.id.fire_label;
        public static final int head_layout = R.id.head_layout;
        public static final int hint_text = R.id.hint_text;
        public static final int item_layout = R.id.item_layout;
        public static final int iv_avatar = R.id.iv_avatar;
        public static final int iv_clear = R.id.iv_clear;
        public static final int iv_manage = R.id.iv_manage;
        public static final int list_container = R.id.list_container;
        public static final int message_list = R.id.message_list;
        public static final int moreButton = R.id.moreButton;
        /**
         * recyclerView and recycler_view are distinct ids, as are refreshLayout, refresh_layout
         * and REFRESH_LAYOUT, and titleBar, title_bar and TITLE_BAR; the field chosen must match
         * the id written in the layout being searched.
         */
        public static final int recyclerView = R.id.recyclerView;
        public static final int recycler_view = R.id.recycler_view;
        public static final int refreshLayout = R.id.refreshLayout;
        public static final int refresh_layout = R.id.refresh_layout;
        public static final int rejectButton = R.id.rejectButton;
        public static final int remote_setting_index = R.id.remote_setting_index;
        public static final int share_layout = R.id.share_layout;
        public static final int tag_cooldown = R.id.tag_cooldown;
        public static final int tag_fleet_type = R.id.tag_fleet_type;
        public static final int tag_holder = R.id.tag_holder;
        public static final int tag_item_type = R.id.tag_item_type;
        public static final int tipContainerId = R.id.tipContainerId;
        public static final int tipTextId = R.id.tipTextId;
        public static final int titleBar = R.id.titleBar;
        public static final int title_bar = R.id.title_bar;
        public static final int tv_content = R.id.tv_content;
        public static final int tv_time = R.id.tv_time;
        public static final int tv_tip = R.id.tv_tip;
        public static final int tv_title = R.id.tv_title;
        public static final int userContent = R.id.userContent;
        public static final int user_card = R.id.user_card;

        private ChatIds() {
        }
    }

    /**
     * R.layout ids for LayoutInflater.inflate or setContentView; some point at files with the
     * res_chat_ prefix and some at files without it.
     */
    public static final class ChatLayouts {
        /**
         * This is the same layout as layoutActivityFireInfo further down.
         */
        public static final int ACTIVITY_FIRE_INFO = R.layout.activity_fire_info;
        public static final int ACTIVITY_GROUP_EDIT = R.layout.res_chat_activity_group_edit;
        public static final int FIRE_INFO_SHEET = R.layout.res_chat_fire_info_sheet;
        public static final int GROUP_HISTORY = R.layout.res_chat_group_history;
        /**
         * Pairs that name one layout: activityChatNewNavigator and layoutActivityChatNewNavigator,
         * activityRemark and layoutActivityRemark, activity_blacklist_chat_record and
         * layoutActivityBlacklistChatRecord, activity_fleet_apply_list and
         * layoutActivityFleetApplyList, activity_fleet_detail and layoutActivityFleetDetail,
         * groupFamilyTask and layoutActivityGroupFamilyTask, and layoutActivityGroupFamilyUser and
         * layoutGroupFamilyUser.
         */
        public static final int activityChatNewNavigator = R.layout.activity_chat_new_navigator;
        public static final int activityChatRecordReport = R.layout.res_chat_activity_chat_record_report;
        public static final int activityComplainFinish = R.layout.res_chat_activity_complain_finish;
        public static final int activityComplainOther = R.layout.res_chat_activity_complain_other;
        public static final int activityRemark = R.layout.activity_remark;
        public static final int activity_blacklist_chat_record = R.layout.activity_blacklist_chat_record;
        /**
         * Not the same layout as layoutActivityChatRemoteSetting, which points at
         * res_chat_layout_activity_chat_remote_setting.
         */
        public static final int activity_chat_remote_setting = R.layout.activity_chat_remote_setting;
        /**
         * Not the same layout as layoutActivityExchangeAnswers, which points at
         * res_chat_layout_activity_exchange_answers.
         */
        public static final int activity_exchange_answers = R.layout.activity_exchange_answers;
        public static final int activity_fleet_apply_list = R.layout.activity_fleet_apply_list;
        public static final int activity_fleet_detail = R.layout.activity_fleet_detail;
        public static final int activity_group_category = R.layout.res_chat_activity_group_category;
        public static final int activity_group_member = R.layout.res_chat_activity_group_member;
        public static final int chat_guide_tip = R.layout.res_chat_chat_guide_tip;
        public static final int groupApply = R.layout.res_chat_group_apply;
        public static final int groupChatBlackSquare = R.layout.res_chat_group_chat_black_square;
        public static final int groupFamilyTask = R.layout.activity_group_family_task;
        public static final int heartContractTipLayout = R.layout.res_chat_heart_contract_tip_layout;
        public static final int layoutActivityAssistanCommunity = R.layout.res_chat_layout_activity_assistan_community;
        public static final int layoutActivityBlacklistChatRecord = R.layout.activity_blacklist_chat_record;
        public static final int layoutActivityChatAiSetting = R.layout.res_chat_layout_activity_chat_ai_setting;
        public static final int layoutActivityChatBackground = R.layout.activity_chat_background;
        public static final int layoutActivityChatCalendarRecord = R.layout.res_chat_layout_activity_chat_calendar_record;
        public static final int layoutActivityChatNewNavigator = R.layout.activity_chat_new_navigator;
        public static final int layoutActivityChatQuietlyFollow = R.layout.res_chat_layout_activity_chat_quietly_follow;
        public static final int layoutActivityChatRecord = R.layout.res_chat_layout_activity_chat_record;
        public static final int layoutActivityChatRemote = R.layout.activity_chat_remote;
        public static final int layoutActivityChatRemoteSetting = R.layout.res_chat_layout_activity_chat_remote_setting;
        public static final int layoutActivityChatSetting = R.layout.activity_chat_setting;
        public static final int layoutActivityChatSpecCare = R.layout.res_chat_layout_activity_chat_spec_care;
        public static final int layoutActivityChatViewSystemNoticeMsg = R.layout.res_chat_layout_activity_chat_view_system_notice_msg;
        public static final int layoutActivityExchangeAnswers = R.layout.res_chat_layout_activity_exchange_answers;
        public static final int layoutActivityFireFigure = R.layout.res_chat_layout_activity_fire_figure;
        public static final int layoutActivityFireInfo = R.layout.activity_fire_info;
        public static final int layoutActivityFleetApplyList = R.layout.activity_fleet_apply_list;
        public static final int layoutActivityFleetDetail = R.layout.activity_fleet_detail;
        public static final int layoutActivityFleetGroupChat = R.layout.res_chat_layout_activity_fleet_group_chat;
        public static final int layoutActivityFleetMedalWall = R.layout.res_chat_layout_activity_fleet_medal_wall;
        public static final int layoutActivityFleetPhotoDetail = R.layout.activity_fleet_photo_detail;
        public static final int layoutActivityFleetPhotoEdit = R.layout.res_chat_layout_activity_fleet_photo_edit;
        public static final int layoutActivityFleetSpace = R.layout.res_chat_layout_activity_fleet_space;
        public static final int layoutActivityFleetStart = R.layout.res_chat_layout_activity_fleet_start;
        public static final int layoutActivityGroupChatBlackSquare = R.layout.res_chat_layout_activity_group_chat_black_square;
        public static final int layoutActivityGroupFamilyTask = R.layout.activity_group_family_task;
        public static final int layoutActivityGroupFamilyUser = R.layout.activity_group_family_user;
        public static final int layoutActivityGroupFleetUser = R.layout.res_chat_layout_activity_group_fleet_user;
        public static final int layoutActivityRemark = R.layout.activity_remark;
        public static final int layoutChatTopicRecommendation = R.layout.res_chat_layout_chat_topic_recommendation;
        public static final int layoutDialogBlackSquareInQueue = R.layout.res_chat_layout_dialog_black_square_in_queue;
        public static final int layoutDialogChatAiAnalyzeImgTip = R.layout.res_chat_layout_dialog_chat_ai_analyze_img_tip;
        public static final int layoutDialogChatChooseWantToBuildRelation = R.layout.res_chat_layout_dialog_chat_choose_want_to_build_relation;
        public static final int layoutDialogChatRemoteExplain = R.layout.res_chat_layout_dialog_chat_remote_explain;
        public static final int layoutDialogChatSmallPay = R.layout.res_chat_layout_dialog_chat_small_pay;
        public static final int layoutDialogFireDisconnect = R.layout.res_chat_layout_dialog_fire_disconnect;
        public static final int layoutDialogFireEditName = R.layout.res_chat_layout_dialog_fire_edit_name;
        public static final int layoutDialogFireResume = R.layout.res_chat_layout_dialog_fire_resume;
        public static final int layoutDialogFireRevive = R.layout.res_chat_layout_dialog_fire_revive;
        public static final int layoutDialogFireToolsBuy = R.layout.res_chat_layout_dialog_fire_tools_buy;
        public static final int layoutDialogFireUpgrade = R.layout.res_chat_layout_dialog_fire_upgrade;
        public static final int layoutDialogFleetChangeMaster = R.layout.res_chat_layout_dialog_fleet_change_master;
        public static final int layoutDialogFleetCreatePhoto = R.layout.res_chat_layout_dialog_fleet_create_photo;
        public static final int layoutDialogFleetEditPhotoName = R.layout.res_chat_layout_dialog_fleet_edit_photo_name;
        public static final int layoutDialogFleetOutsideShow = R.layout.res_chat_layout_dialog_fleet_outside_show;
        public static final int layoutDialogGroupRoomFansJoinWay = R.layout.res_chat_layout_dialog_group_room_fans_join_way;
        public static final int layoutDialogInviteFollowRedpacket = R.layout.res_chat_layout_dialog_invite_follow_redpacket;
        public static final int layoutDialogInviteRedPacket = R.layout.res_chat_layout_dialog_invite_red_packet;
        public static final int layoutDialogUserCardAboutMe = R.layout.res_chat_layout_dialog_user_card_about_me;
        public static final int layoutFragmentFireFigureTools = R.layout.res_chat_layout_fragment_fire_figure_tools;
        public static final int layoutFragmentFleetNews = R.layout.res_chat_layout_fragment_fleet_news;
        public static final int layoutFragmentFleetPhoto = R.layout.res_chat_layout_fragment_fleet_photo;
        public static final int layoutFragmentFleetTeammate = R.layout.res_chat_layout_fragment_fleet_teammate;
        public static final int layoutGroupFamilyUser = R.layout.activity_group_family_user;
        public static final int layoutItemAssistantBanner = R.layout.res_chat_layout_item_assistant_banner;
        public static final int layoutItemBlackSquareInQueueLeft = R.layout.res_chat_layout_item_black_square_in_queue_left;
        public static final int layoutItemBlackSquareInQueueRight = R.layout.res_chat_layout_item_black_square_in_queue_right;
        public static final int layoutItemChatAiSetStyle = R.layout.res_chat_layout_item_chat_ai_set_style;
        public static final int layoutItemChatBackground = R.layout.res_chat_layout_item_chat_background;
        public static final int layoutItemChatCalendarRecord = R.layout.res_chat_layout_item_chat_calendar_record;
        public static final int layoutItemChatNewNavigator = R.layout.item_chat_new_navigator;
        public static final int layoutItemChatTopic = R.layout.res_chat_layout_item_chat_topic;
        public static final int layoutItemChatViewSystemNoticeMsg = R.layout.res_chat_layout_item_chat_view_system_notice_msg;
        public static final int layoutItemCommunity = R.layout.res_chat_layout_item_community;
        public static final int layoutItemFireFigureTools = R.layout.res_chat_layout_item_fire_figure_tools;
        public static final int layoutItemFleetApplyList = R.layout.res_chat_layout_item_fleet_apply_list;
        public static final int layoutItemFleetMedalWall = R.layout.res_chat_layout_item_fleet_medal_wall;
        public static final int layoutItemFleetNews1 = R.layout.res_chat_layout_item_fleet_news1;
        public static final int layoutItemFleetNews2 = R.layout.res_chat_layout_item_fleet_news2;
        public static final int layoutItemFleetNews3 = R.layout.res_chat_layout_item_fleet_news3;
        public static final int layoutItemFleetNews4 = R.layout.res_chat_layout_item_fleet_news4;
        public static final int layoutItemFleetPhoto = R.layout.res_chat_layout_item_fleet_photo;
        public static final int layoutItemFleetPhotoDetail = R.layout.res_chat_layout_item_fleet_photo_detail;
        public static final int layoutItemFleetPhotoDetailUserInfo = R.layout.res_chat_layout_item_fleet_photo_detail_user_info;
        public static final int layoutItemFleetPhotoPlus = R.layout.res_chat_layout_item_fleet_photo_plus;
        public static final int layoutItemFleetStart = R.layout.res_chat_layout_item_fleet_start;
        public static final int layoutItemFleetTeammate = R.layout.res_chat_layout_item_fleet_teammate;
        public static final int layoutItemGroupCategoryTitle = R.layout.res_chat_layout_item_group_category_title;
        public static final int layoutItemGroupFamilyOnlineRoom = R.layout.item_group_family_online_room;
        public static final int layoutItemGroupFamilyOnlineUser = R.layout.item_group_family_online_user;
        public static final int layoutItemGroupFleetOnlineRoom = R.layout.res_chat_layout_item_group_fleet_online_room;
        public static final int layoutItemGroupFleetUser = R.layout.res_chat_layout_item_group_fleet_user;
        public static final int layoutItemRemarkPhoto = R.layout.res_chat_layout_item_remark_photo;
        public static final int layoutPopupFleetTagChoose = R.layout.res_chat_layout_popup_fleet_tag_choose;

        private ChatLayouts() {
        }
    }

    /**
     * R.string ids: getString(id) on a Context or Resources returns the text, and getString(id,
     * formatArgs) fills any format specifiers the string holds.
     */
    public static final class ChatMessageType {
        public static final int AUTH_DIALOG_CONTENT = R.string.res_chat_AUTH_DIALOG_CONTENT;
        /**
         * These three come from chat_frag_a_ string resources rather than from the res_chat_ ones
         * around them.
         */
        public static final int alertTitle = R.string.chat_frag_a_alert_title;
        public static final int alertConfirm = R.string.chat_frag_a_alert_confirm;
        public static final int clearHistoryTip = R.string.chat_frag_a_clear_history_tip;
        public static final int AVATAR_LOCKED = R.string.res_chat_AVATAR_LOCKED;
        public static final int BUTTON_AUTHENTICATE = R.string.res_chat_BUTTON_AUTHENTICATE;
        public static final int BUTTON_CANCEL = R.string.res_chat_BUTTON_CANCEL;
        public static final int CLEAR_CHAT_SUCCESS = R.string.res_chat_CLEAR_CHAT_SUCCESS;
        public static final int GROUP_CREATED = R.string.res_chat_GROUP_CREATED;
        public static final int IMAGE_FORMAT_UNSUPPORTED = R.string.res_chat_IMAGE_FORMAT_UNSUPPORTED;
        public static final int LEADER_LABEL = R.string.res_chat_LEADER_LABEL;
        public static final int LEFT_BUTTON_TEXT = R.string.res_chat_LEFT_BUTTON_TEXT;
        public static final int ONLINE_NUM_FORMAT = R.string.res_chat_ONLINE_NUM_FORMAT;
        public static final int RIGHT_BUTTON_TEXT = R.string.res_chat_RIGHT_BUTTON_TEXT;
        public static final int SUBTITLE_GROUP_CREATE = R.string.res_chat_SUBTITLE_GROUP_CREATE;
        public static final int SUBTITLE_TEAM_CAR = R.string.res_chat_SUBTITLE_TEAM_CAR;
        public static final int TITLE_GROUP_CREATE = R.string.res_chat_TITLE_GROUP_CREATE;
        public static final int TITLE_GROUP_EDIT = R.string.res_chat_TITLE_GROUP_EDIT;
        public static final int TITLE_LEFT_DEFAULT = R.string.res_chat_TITLE_LEFT_DEFAULT;
        public static final int TITLE_TEAM_CAR = R.string.res_chat_TITLE_TEAM_CAR;
        public static final int TITLE_TEAM_CAR_EDIT = R.string.res_chat_TITLE_TEAM_CAR_EDIT;
        public static final int UPLOAD_FAILED = R.string.res_chat_UPLOAD_FAILED;
        /**
         * cancel, BUTTON_CANCEL and dialog_cancel are three separate strings, as are confirm,
         * dialog_confirm and alertConfirm; editing the text of one leaves the others unchanged.
         */
        public static final int cancel = R.string.res_chat_cancel;
        public static final int confirm = R.string.res_chat_confirm;
        public static final int default_action_text = R.string.res_chat_default_action_text;
        public static final int delete = R.string.res_chat_delete;
        public static final int delete_chat_content = R.string.res_chat_delete_chat_content;
        public static final int delete_chat_title = R.string.res_chat_delete_chat_title;
        public static final int delete_member = R.string.res_chat_delete_member;
        public static final int dialog_cancel = R.string.res_chat_dialog_cancel;
        public static final int dialog_confirm = R.string.res_chat_dialog_confirm;
        public static final int dialog_tip_title = R.string.res_chat_dialog_tip_title;
        public static final int emptyText = R.string.res_chat_emptyText;
        public static final int familyGroupHint = R.string.res_chat_familyGroupHint;
        public static final int fleet_id_fromat = R.string.res_chat_fleet_id_fromat;
        public static final int groupApplyTitle = R.string.res_chat_groupApplyTitle;
        public static final int group_category_title = R.string.res_chat_group_category_title;
        public static final int group_disbanded = R.string.res_chat_group_disbanded;
        public static final int input_count_format = R.string.res_chat_input_count_format;
        public static final int invite_member = R.string.res_chat_invite_member;
        public static final int manage = R.string.res_chat_manage;
        public static final int no_member = R.string.res_chat_no_member;
        public static final int remarkSave = R.string.res_chat_remarkSave;
        public static final int remarkTitle = R.string.res_chat_remarkTitle;
        public static final int sure_to_delete_num_user_format = R.string.res_chat_sure_to_delete_num_user_format;
        public static final int sure_to_delete_tourist_user = R.string.res_chat_sure_to_delete_tourist_user;

        private ChatMessageType() {
        }
    }

    /**
     * A second table of R.string ids kept apart from ChatMessageType; a string may sit in either
     * table, so check both before adding one.
     */
    public static final class ChatStrings {
        public static final int chatRecordReportSubmit = R.string.res_chat_chatRecordReportSubmit;
        public static final int complainFinishDone = R.string.res_chat_complainFinishDone;
        public static final int complainFinishTitle = R.string.res_chat_complainFinishTitle;
        public static final int complainNoMessageSelected = R.string.res_chat_complainNoMessageSelected;
        public static final int complainTitle = R.string.res_chat_complainTitle;
        public static final int complainTooManyMessages = R.string.res_chat_complainTooManyMessages;

        private ChatStrings() {
        }
    }

    /**
     * A single R.string id in a table of its own.
     */
    public static final class ChatTextRes {
        public static final int CP_LIMIT_TIP = R.string.res_chat_CP_LIMIT_TIP;

        private ChatTextRes() {
        }
    }

    /**
     * dividerHeight points at res_chat_dividerHeight, a different dimen from
     * ChatDimens.divider_height (res_chat_divider_height).
     */
    public static final class Dimens {
        public static final int dividerHeight = R.dimen.res_chat_dividerHeight;

        private Dimens() {
        }
    }

    /**
     * messageHolderTag is an R.id of the same R as the ids in ChatIds, only listed in this
     * separate table.
     */
    public static final class Ids {
        public static final int messageHolderTag = R.id.messageHolderTag;

        private Ids() {
        }
    }
}
