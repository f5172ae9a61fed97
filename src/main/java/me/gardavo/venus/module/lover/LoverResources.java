/*
 * Gathers the lover module's resource ids under nested holder classes by kind, so the module's
 * classes can name a resource through this table instead of through R. Every field is read once
 * from R, and one field is a plain colour value. Several fields under different names point at the
 * same resource, so changing one file on disk changes each screen that reads any of its aliases.
 * No holder can be instantiated; they are only read statically.
 */
package me.gardavo.venus.module.lover;

import me.gardavo.venus.module.lover.R;

/**
 * Resources of the lover module that its classes name through this table.
 */
public final class LoverResources {

    /**
     * The private constructor keeps the table from being instantiated; every member is a static
     * field or a holder class.
     */
    private LoverResources() {
    }

    /**
     * These are two R.anim ids, one entering and one leaving animation of this module.
     */
    public static final class AnimIds {
        public static final int ENTER_ANIM = R.anim.res_lover_enter_anim;
        public static final int EXIT_ANIM = R.anim.res_lover_exit_anim;

        private AnimIds() {
        }
    }

    /**
     * These hold colour resource ids, not colour values, so each must be resolved through the
     * Resources before it can be painted.
     */
    public static final class ColorResources {
        public static final int colorEnd = R.color.res_lover_colorEnd;
        public static final int colorStart = R.color.res_lover_colorStart;
        /**
         * color_nickname_default and nickname_default are two different colour resources, so the
         * one to use depends on which the screen expects.
         */
        public static final int color_nickname_default = R.color.res_lover_color_nickname_default;
        public static final int dividerColor = R.color.res_lover_dividerColor;
        public static final int gift_name = R.color.res_lover_gift_name;
        public static final int highlightColor = R.color.res_lover_highlightColor;
        /**
         * This is the same resource as color.nickname_default further down.
         */
        public static final int nickname_default = R.color.res_lover_nickname_default;

        private ColorResources() {
        }
    }

    /**
     * Despite the holder's name, it mixes dimension ids, drawable ids and one raw colour value;
     * read each field's kind from its R class, not from the holder.
     */
    public static final class DimenResources {
        /**
         * TYPE_FILTER_1 to TYPE_FILTER_8 are eight separate dimension resources, one for each
         * number.
         */
        public static final int TYPE_FILTER_1 = R.dimen.res_lover_TYPE_FILTER_1;
        public static final int TYPE_FILTER_2 = R.dimen.res_lover_TYPE_FILTER_2;
        public static final int TYPE_FILTER_3 = R.dimen.res_lover_TYPE_FILTER_3;
        public static final int TYPE_FILTER_4 = R.dimen.res_lover_TYPE_FILTER_4;
        public static final int TYPE_FILTER_5 = R.dimen.res_lover_TYPE_FILTER_5;
        public static final int TYPE_FILTER_6 = R.dimen.res_lover_TYPE_FILTER_6;
        public static final int TYPE_FILTER_7 = R.dimen.res_lover_TYPE_FILTER_7;
        public static final int TYPE_FILTER_8 = R.dimen.res_lover_TYPE_FILTER_8;
        /**
         * This is a drawable id.
         */
        public static final int badge_placeholder = R.drawable.res_lover_badge_placeholder;
        /**
         * The three heart contract break drawables share their resources with leftButtonBg,
         * rightButtonBg, dialogBg and heartSignalDialogBg. Editing one of those drawables changes
         * both the break dialog and the heart signal dialog.
         */
        public static final int bg_heart_contract_break_cancel = R.drawable.res_lover_bg_heart_dialog_cancel;
        public static final int bg_heart_contract_break_confirm = R.drawable.res_lover_bg_heart_dialog_confirm;
        public static final int bg_heart_contract_break_dialog = R.drawable.res_lover_bg_heart_dialog;
        /**
         * The relation rank backgrounds here are dimension ids, not drawables.
         */
        public static final int bg_relation_rank_1_left = R.dimen.res_lover_bg_relation_rank_1_left;
        public static final int bg_relation_rank_1_right = R.dimen.res_lover_bg_relation_rank_1_right;
        public static final int bg_relation_rank_2 = R.dimen.res_lover_bg_relation_rank_2;
        public static final int dialogBg = R.drawable.res_lover_bg_heart_dialog;
        public static final int exampleOneRes = R.drawable.res_lover_example_one;
        public static final int exampleTwoRes = R.drawable.res_lover_example_two;
        /**
         * This is the same drawable as drawable.default_avatar.
         */
        public static final int head_placeholder = R.drawable.res_lover_default_avatar;
        public static final int heartSignalDialogBg = R.drawable.res_lover_bg_heart_dialog;
        /**
         * This is a dimension id, not a drawable.
         */
        public static final int ic_default_avatar = R.dimen.res_lover_ic_default_avatar;
        public static final int leftButtonBg = R.drawable.res_lover_bg_heart_dialog_cancel;
        public static final int placeholderRes = R.drawable.res_lover_photo_placeholder;
        public static final int rightButtonBg = R.drawable.res_lover_bg_heart_dialog_confirm;
        /**
         * These are three ring icon drawables, for none, one and two.
         */
        public static final int ringIconNone = R.drawable.res_lover_ring_none;
        public static final int ringIconOne = R.drawable.res_lover_ring_one;
        public static final int ringIconTwo = R.drawable.res_lover_ring_two;
        /**
         * Unlike every other field in the table, this holds an ARGB colour value and not a
         * resource id. It must only go to a setter that takes a colour, because resolving it as an
         * id would fail.
         */
        public static final int title_bar_background = 0xFFFFFFFF; // the title bar's colour (TitleBarHelper.setBackgroundColor takes a colour)

        private DimenResources() {
        }
    }

    /**
     * All three divider entries are dimension ids, so a divider's size comes from the resources.
     */
    public static final class DividerResIds {
        public static final int DIVIDER = R.dimen.res_lover_DIVIDER;
        public static final int dividerRes = R.dimen.res_lover_dividerRes;
        public static final int gridDividerSize = R.dimen.res_lover_gridDividerSize;

        private DividerResIds() {
        }
    }

    /**
     * Each of the two tabs has one drawable for normal and one for selected, and the tab's state
     * picks between them.
     */
    public static final class DrawableIds {
        public static final int firstTabNormal = R.drawable.res_lover_first_tab_normal;
        public static final int firstTabSelected = R.drawable.res_lover_first_tab_selected;
        public static final int secondTabNormal = R.drawable.res_lover_second_tab_normal;
        public static final int secondTabSelected = R.drawable.res_lover_second_tab_selected;

        private DrawableIds() {
        }
    }

    /**
     * Some of these layouts carry no res_lover_ prefix, so renaming such a layout file also
     * renames its R field and breaks this table.
     */
    public static final class LayoutIds {
        public static final int FRAGMENT_HEART_CONTRACT_STAGE = R.layout.fragment_heart_contract_stage;
        public static final int LBS_FRAGMENT = R.layout.res_lover_lbs_fragment;
        public static final int LBS_NEW_USER_FRAGMENT = R.layout.res_lover_lbs_new_user_fragment;
        public static final int RELATION_SQUARE = R.layout.activity_relation_square;
        public static final int TS_ACCEPT_APPRENTICE_REQUIRE = R.layout.activity_ts_accept_apprentice_require_half;
        public static final int activityHeartSignalSetting = R.layout.activity_heart_signal_setting;
        public static final int activity_announcement = R.layout.res_lover_activity_announcement;
        public static final int contentLayout = R.layout.res_lover_content_layout;
        public static final int contractLayout = R.layout.res_lover_contract_layout;
        public static final int dialog_heart_contract_break = R.layout.res_lover_dialog_heart_contract_break;
        public static final int fragmentGiftList = R.layout.res_lover_fragment_gift_list;
        public static final int fragmentGiftSet = R.layout.res_lover_fragment_gift_set;
        public static final int header_announcement = R.layout.res_lover_header_announcement;
        public static final int item_newly_rich_bubble = R.layout.res_lover_item_newly_rich_bubble;
        public static final int item_open_member_notice = R.layout.res_lover_item_open_member_notice;
        public static final int item_relation_level_rank_1_2 = R.layout.res_lover_item_relation_level_rank_1_2;
        public static final int layoutId = R.layout.activity_cp_voice_match_unblock_apply;
        public static final int proposalDialogLayout = R.layout.res_lover_proposal_dialog_layout;

        private LayoutIds() {
        }
    }

    /**
     * These are string resource ids; each is resolved with getString, with format arguments
     * wherever the string takes them.
     */
    public static final class StringIds {
        public static final int EMPTY_HINT = R.string.res_lover_EMPTY_HINT;
        public static final int HINT_COUNT_FORMAT = R.string.res_lover_HINT_COUNT_FORMAT;
        public static final int TITLE_RES = R.string.res_lover_TITLE_RES;
        public static final int announcement_empty_tip = R.string.res_lover_announcement_empty_tip;
        public static final int announcement_empty_title = R.string.res_lover_announcement_empty_title;
        public static final int announcement_gift = R.string.res_lover_announcement_gift;
        public static final int announcement_send_to = R.string.res_lover_announcement_send_to;
        public static final int announcement_series_gift = R.string.res_lover_announcement_series_gift;
        public static final int announcement_title = R.string.res_lover_announcement_title;
        public static final int emptyMessage = R.string.res_lover_emptyMessage;
        public static final int heartSignalCloseCancel = R.string.res_lover_heartSignalCloseCancel;
        public static final int heartSignalCloseConfirm = R.string.res_lover_heartSignalCloseConfirm;
        public static final int heartSignalCloseContent = R.string.res_lover_heartSignalCloseContent;
        public static final int heartSignalCloseTitle = R.string.res_lover_heartSignalCloseTitle;
        public static final int heartSignalOpened = R.string.res_lover_heartSignalOpened;
        public static final int heartSignalSettingTitle = R.string.res_lover_heartSignalSettingTitle;
        public static final int newly_rich_type_default = R.string.res_lover_newly_rich_type_default;
        public static final int newly_rich_type_one = R.string.res_lover_newly_rich_type_one;

        private StringIds() {
        }
    }

    /**
     * Several names here differ only in case or underscores, such as RECYCLER_VIEW, recyclerView,
     * REFRESH_LAYOUT, refreshLayout and refresh_layout. Each is a distinct id, so use the one the
     * layout declares.
     */
    public static final class ViewIds {
        public static final int CONTAINER_LAYOUT = R.id.CONTAINER_LAYOUT;
        public static final int FRAGMENT_CONTAINERID = R.id.FRAGMENT_CONTAINERID;
        public static final int HELPER_VIEWID = R.id.HELPER_VIEWID;
        public static final int HINT_CONTAINER = R.id.HINT_CONTAINER;
        public static final int HINT_TEXT = R.id.HINT_TEXT;
        public static final int LOCATION_BUTTON = R.id.LOCATION_BUTTON;
        public static final int RECYCLER_VIEW = R.id.RECYCLER_VIEW;
        public static final int REFRESH_LAYOUT = R.id.REFRESH_LAYOUT;
        public static final int action_text = R.id.action_text;
        public static final int back_to_top = R.id.back_to_top;
        public static final int bubble_view = R.id.bubble_view;
        public static final int chatroom_text = R.id.chatroom_text;
        public static final int collectButton = R.id.collectButton;
        public static final int dowryList = R.id.dowryList;
        public static final int from_head = R.id.from_head;
        public static final int giftSetRecyclerView = R.id.giftSetRecyclerView;
        public static final int gift_image = R.id.gift_image;
        public static final int gift_text = R.id.gift_text;
        public static final int guide_view = R.id.guide_view;
        public static final int header_card = R.id.header_card;
        public static final int list_view = R.id.list_view;
        public static final int love_msg_text = R.id.love_msg_text;
        public static final int nameText = R.id.nameText;
        public static final int newly_rich_empty = R.id.newly_rich_empty;
        public static final int newly_rich_entry = R.id.newly_rich_entry;
        public static final int newly_rich_head = R.id.newly_rich_head;
        public static final int newly_rich_nickname = R.id.newly_rich_nickname;
        public static final int newly_rich_time = R.id.newly_rich_time;
        public static final int newly_rich_tip = R.id.newly_rich_tip;
        public static final int newly_rich_type = R.id.newly_rich_type;
        public static final int notCollectedText = R.id.notCollectedText;
        public static final int notice_text = R.id.notice_text;
        public static final int progressContainer = R.id.progressContainer;
        public static final int proposalText = R.id.proposalText;
        public static final int recyclerView = R.id.recyclerView;
        public static final int refreshLayout = R.id.refreshLayout;
        public static final int refresh_layout = R.id.refresh_layout;
        public static final int ringIconView = R.id.ringIconView;
        public static final int stageContainer = R.id.stageContainer;
        public static final int tabBackground = R.id.tabBackground;
        public static final int tag_relation_bean = R.id.tag_relation_bean;
        public static final int time_text = R.id.time_text;
        /**
         * titleBar and title_bar are two distinct ids, and so are toolbarId and the title_* ids
         * below.
         */
        public static final int titleBar = R.id.titleBar;
        public static final int titleText = R.id.titleText;
        public static final int title_back = R.id.title_back;
        public static final int title_bar = R.id.title_bar;
        public static final int title_menu = R.id.title_menu;
        public static final int to_head = R.id.to_head;
        public static final int toolbarId = R.id.toolbarId;
        public static final int tv_content = R.id.tv_content;

        private ViewIds() {
        }
    }

    /**
     * The lowercase holders color, drawable, id and layout copy R's own nested names, so a lookup
     * reads like LoverResources.id.x.
     */
    public static final class color {
        public static final int expired_end = R.color.res_lover_expired_end;
        public static final int expired_start = R.color.res_lover_expired_start;
        public static final int gradient_end = R.color.res_lover_gradient_end;
        public static final int gradient_start = R.color.res_lover_gradient_start;
        /**
         * This is the same colour resource as ColorResources.nickname_default.
         */
        public static final int nickname_default = R.color.res_lover_nickname_default;
        public static final int status_end = R.color.res_lover_status_end;
        public static final int status_start = R.color.res_lover_status_start;

        private color() {
        }
    }

    public static final class drawable {
        /**
         * This is the same drawable as DimenResources.head_placeholder.
         */
        public static final int default_avatar = R.drawable.res_lover_default_avatar;

        private drawable() {
        }
    }

    /**
     * These are further view ids. tag_relation_rank_bean is a different id from
     * ViewIds.tag_relation_bean.
     */
    public static final class id {
        public static final int btn_cancel = R.id.btn_cancel;
        public static final int btn_negative = R.id.btn_negative;
        public static final int btn_record = R.id.btn_record;
        public static final int btn_room = R.id.btn_room;
        public static final int iv_bride_avatar = R.id.iv_bride_avatar;
        public static final int iv_groom_avatar = R.id.iv_groom_avatar;
        public static final int iv_scene = R.id.iv_scene;
        public static final int tag_relation_rank_bean = R.id.tag_relation_rank_bean;
        public static final int tv_bride_name = R.id.tv_bride_name;
        public static final int tv_groom_name = R.id.tv_groom_name;
        public static final int tv_marry_status = R.id.tv_marry_status;
        public static final int tv_room_info = R.id.tv_room_info;
        public static final int tv_scene_name = R.id.tv_scene_name;
        public static final int tv_start_time = R.id.tv_start_time;
        public static final int tv_subtitle_gradient = R.id.tv_subtitle_gradient;
        public static final int tv_time_gradient = R.id.tv_time_gradient;
        public static final int tv_title_gradient = R.id.tv_title_gradient;
        public static final int view_positive = R.id.view_positive;

        private id() {
        }
    }

    /**
     * item_relation_level_rank is a different layout from LayoutIds.item_relation_level_rank_1_2.
     */
    public static final class layout {
        public static final int item_relation_level_rank = R.layout.item_relation_level_rank;
        public static final int item_relation_square_empty = R.layout.item_relation_square_empty;
        public static final int view_marry_card = R.layout.res_lover_view_marry_card;

        private layout() {
        }
    }
}
