/*
 * Maps a large set of the user module's resources, of every kind from animations, colors and
 * dimensions to layouts, strings, view ids and styles, onto static int fields sorted into nested
 * holder classes. Each field simply holds the int of one R entry, so it always equals that R
 * constant and carries no state of its own. Holder names overlap in meaning (ColorIds, ColorRes,
 * Colors and color all hold color ids), and several fields are aliases of one resource, so
 * equality between two fields, not their names, shows whether they point to the same thing.
 */
package me.gardavo.venus.module.user;

import me.gardavo.venus.module.user.R;

/**
 * Resources of the user module that its classes name through this table.
 */
public final class UserRes {

    /**
     * Never instantiated; each nested class below hides its constructor too, so every access is a
     * static read such as UserRes.ColorRes.divider.
     */
    private UserRes() {
    }

    /**
     * Animation ids, passable to calls that take an R.anim value such as overridePendingTransition
     * or AnimationUtils.loadAnimation. slideIn and slideOut point to res_user_slide_in and
     * res_user_slide_out, which are separate resources from the four directional slide entries in
     * AnimRes.
     */
    public static final class AnimIds {
        public static final int slideIn = R.anim.res_user_slide_in;
        public static final int slideOut = R.anim.res_user_slide_out;

        private AnimIds() {
        }
    }

    /** The relation skin selector's closing transition. */
    public static final class BrIdNames {
        /**
         * Despite the holder's name these are R.anim ids, not data-binding BR ids; they point at
         * the unprefixed page_close_enter and page_close_exit, unlike the res_user_ animations in
         * the neighbouring holders.
         */
        public static final int activity_close_enter = R.anim.page_close_enter;
        public static final int activity_close_exit = R.anim.page_close_exit;

        private BrIdNames() {
        }
    }

    /**
     * Six more R.anim ids, each naming its own res_user_ file, so slideInNext here and slideIn in
     * AnimIds are different animations even though their names overlap.
     */
    public static final class AnimRes {
        public static final int enterAnim = R.anim.res_user_enter_anim;
        public static final int exitAnim = R.anim.res_user_exit_anim;
        public static final int slideInNext = R.anim.res_user_slide_in_next;
        public static final int slideInPrev = R.anim.res_user_slide_in_prev;
        public static final int slideOutNext = R.anim.res_user_slide_out_next;
        public static final int slideOutPrev = R.anim.res_user_slide_out_prev;

        private AnimRes() {
        }
    }

    /**
     * Color ids. ColorIds, ColorRes, Colors and the lower-case color holder all hold R.color
     * values, so the holder a color sits in says nothing about its type or use. COLOR_BUTTON keeps
     * the upper-case spelling of its resource name, res_user_COLOR_BUTTON.
     */
    public static final class ColorIds {
        public static final int COLOR_BUTTON = R.color.res_user_COLOR_BUTTON;
        public static final int youthModeTitleColor = R.color.res_user_youthModeTitleColor;

        private ColorIds() {
        }
    }

    /**
     * The main color table. In this holder each resource name is res_user_ followed by the field
     * name verbatim, case included, so COLOR_START maps to res_user_COLOR_START, and a field can
     * be found from its resource name by dropping the prefix. A value is read with
     * ContextCompat.getColor(context, UserRes.ColorRes.textColor) or similar.
     */
    public static final class ColorRes {
        public static final int COLOR_END = R.color.res_user_COLOR_END;
        public static final int COLOR_HIGHLIGHT = R.color.res_user_COLOR_HIGHLIGHT;
        public static final int COLOR_START = R.color.res_user_COLOR_START;
        /**
         * DIVIDER_COLOR, and further down divider, dividerColor and divider_color, are four
         * different color resources whose names differ only in case and separators; swapping one
         * field for another switches to a different resource.
         */
        public static final int DIVIDER_COLOR = R.color.res_user_DIVIDER_COLOR;
        public static final int backgroundColor = R.color.res_user_backgroundColor;
        public static final int bindPhoneColor = R.color.res_user_bindPhoneColor;
        public static final int bottom_dialog_bg = R.color.res_user_bottom_dialog_bg;
        public static final int bottom_dialog_checked_text = R.color.res_user_bottom_dialog_checked_text;
        public static final int button_text = R.color.res_user_button_text;
        public static final int colorInfo = R.color.res_user_colorInfo;
        public static final int colorWarning = R.color.res_user_colorWarning;
        public static final int color_full_text = R.color.res_user_color_full_text;
        /**
         * color_highlight, COLOR_HIGHLIGHT above and color_text_highlight below, together with
         * highlight, highlightColor and highlightTextColor further on, are six distinct resources;
         * none of them is an alias of another.
         */
        public static final int color_highlight = R.color.res_user_color_highlight;
        public static final int color_subject_text = R.color.res_user_color_subject_text;
        public static final int color_text_highlight = R.color.res_user_color_text_highlight;
        public static final int common_text_color = R.color.res_user_common_text_color;
        public static final int contact_highlight = R.color.res_user_contact_highlight;
        public static final int countdown_text = R.color.res_user_countdown_text;
        public static final int cp_zone_photo_dialog_text = R.color.res_user_cp_zone_photo_dialog_text;
        public static final int default_name_color = R.color.res_user_default_name_color;
        public static final int dialog_cancel_text = R.color.res_user_dialog_cancel_text;
        public static final int dialog_confirm_text = R.color.res_user_dialog_confirm_text;
        public static final int dialog_content = R.color.res_user_dialog_content;
        public static final int disabledText = R.color.res_user_disabledText;
        public static final int divider = R.color.res_user_divider;
        public static final int dividerColor = R.color.res_user_dividerColor;
        public static final int divider_color = R.color.res_user_divider_color;
        public static final int gift_item_color = R.color.res_user_gift_item_color;
        /**
         * gradientStart and gradientEnd, gradient_color_first to gradient_color_third and
         * COLOR_START with COLOR_END are separate sets of color resources that share no entry.
         */
        public static final int gradientEnd = R.color.res_user_gradientEnd;
        public static final int gradientStart = R.color.res_user_gradientStart;
        public static final int gradient_color_first = R.color.res_user_gradient_color_first;
        public static final int gradient_color_second = R.color.res_user_gradient_color_second;
        public static final int gradient_color_third = R.color.res_user_gradient_color_third;
        public static final int gradient_gray = R.color.res_user_gradient_gray;
        public static final int highlight = R.color.res_user_highlight;
        public static final int highlightColor = R.color.res_user_highlightColor;
        public static final int highlightTextColor = R.color.res_user_highlightTextColor;
        public static final int indicatorColor = R.color.res_user_indicatorColor;
        public static final int link_highlight = R.color.res_user_link_highlight;
        public static final int name_highlight = R.color.res_user_name_highlight;
        public static final int nickname_default = R.color.res_user_nickname_default;
        public static final int noble_highlight = R.color.res_user_noble_highlight;
        public static final int noble_original_gap = R.color.res_user_noble_original_gap;
        public static final int noble_original_score = R.color.res_user_noble_original_score;
        public static final int popupBackground = R.color.res_user_popupBackground;
        public static final int popupText = R.color.res_user_popupText;
        public static final int protocolLink = R.color.res_user_protocolLink;
        public static final int record_accent = R.color.res_user_record_accent;
        public static final int record_timer_active = R.color.res_user_record_timer_active;
        public static final int refresh_text_color = R.color.res_user_refresh_text_color;
        public static final int reply_user_name = R.color.res_user_reply_user_name;
        public static final int send_code_text_color = R.color.res_user_send_code_text_color;
        public static final int sign_toast_text = R.color.res_user_sign_toast_text;
        public static final int skillDivider = R.color.res_user_skillDivider;
        public static final int skinStateSelectedText = R.color.res_user_skinStateSelectedText;
        public static final int skinTextDefault = R.color.res_user_skinTextDefault;
        public static final int status_bar = R.color.res_user_status_bar;
        /**
         * tabSelectedTextColor with tabTextColor, and tab_text_normal with tab_text_selected, are
         * two separate pairs of resources; changing the values behind one pair leaves the other as
         * it is.
         */
        public static final int tabSelectedTextColor = R.color.res_user_tabSelectedTextColor;
        public static final int tabTextColor = R.color.res_user_tabTextColor;
        public static final int tab_text_normal = R.color.res_user_tab_text_normal;
        public static final int tab_text_selected = R.color.res_user_tab_text_selected;
        public static final int tagTextColor = R.color.res_user_tagTextColor;
        public static final int tag_selected_text_color = R.color.res_user_tag_selected_text_color;
        public static final int task_action_text = R.color.res_user_task_action_text;
        public static final int task_done_text = R.color.res_user_task_done_text;
        /**
         * textColor, text_primary, text_secondary and common_text_color are four distinct color
         * resources, not names for one value.
         */
        public static final int textColor = R.color.res_user_textColor;
        public static final int text_highlight = R.color.res_user_text_highlight;
        public static final int text_primary = R.color.res_user_text_primary;
        public static final int text_secondary = R.color.res_user_text_secondary;
        public static final int titleBgColor = R.color.res_user_titleBgColor;
        public static final int title_text_color = R.color.res_user_title_text_color;
        public static final int toolsLabelText = R.color.res_user_toolsLabelText;
        public static final int toolsPriceText = R.color.res_user_toolsPriceText;
        public static final int toolsRemainText = R.color.res_user_toolsRemainText;
        public static final int toolsUnusedLabelText = R.color.res_user_toolsUnusedLabelText;
        public static final int youngModeLink = R.color.res_user_youngModeLink;
        public static final int zone_action_normal = R.color.res_user_zone_action_normal;
        public static final int zone_action_unbind = R.color.res_user_zone_action_unbind;

        private ColorRes() {
        }
    }

    /**
     * A third color holder with two great_star entries; being R.color ids they are read the same
     * way as ColorRes entries, e.g. ContextCompat.getColor(context,
     * UserRes.Colors.great_star_left_text).
     */
    public static final class Colors {
        public static final int great_star_left_text = R.color.res_user_great_star_left_text;
        public static final int great_star_right_text = R.color.res_user_great_star_right_text;

        private Colors() {
        }
    }

    /**
     * Dimension ids, read through calls such as Resources.getDimensionPixelSize, which converts
     * the dp or sp value to whole pixels for the current density and rounds a non-zero result up
     * to at least one pixel: a 0.3dp divider at density 2.0 gives 0.6, returned as 1.
     * DIVIDER_HEIGHT and dividerHeight, and dividerSize and divider_size, are separate resources
     * despite near-equal names.
     */
    public static final class DimenRes {
        public static final int DIVIDER_HEIGHT = R.dimen.res_user_DIVIDER_HEIGHT;
        public static final int GRID_DIVIDER_HEIGHT = R.dimen.res_user_GRID_DIVIDER_HEIGHT;
        public static final int album_divider = R.dimen.res_user_album_divider;
        public static final int coupon_divider = R.dimen.res_user_coupon_divider;
        public static final int dividerHeight = R.dimen.res_user_dividerHeight;
        public static final int dividerSize = R.dimen.res_user_dividerSize;
        public static final int divider_size = R.dimen.res_user_divider_size;
        public static final int honourDividerHeight = R.dimen.res_user_honourDividerHeight;
        public static final int skillDividerWidth = R.dimen.res_user_skillDividerWidth;
        public static final int tiny = R.dimen.res_user_tiny;

        private DimenRes() {
        }
    }

    /**
     * A second dimension holder; its two fields behave exactly like DimenRes entries and differ
     * only in the holder that names them.
     */
    public static final class Dimens {
        public static final int order_divider_height = R.dimen.res_user_order_divider_height;
        public static final int recommend_divider_height = R.dimen.res_user_recommend_divider_height;

        private Dimens() {
        }
    }

    /**
     * Every field in this holder is an R.dimen id, including the one named drawable, which maps to
     * the dimension res_user_drawable and does not name a drawable resource.
     */
    public static final class DividerRes {
        /**
         * DividerRes.DIVIDER and DrawableIds.DIVIDER share a field name but point to different
         * resources, the dimension res_user_DIVIDER and the drawable res_user_divider, so their
         * ints differ.
         */
        public static final int DIVIDER = R.dimen.res_user_DIVIDER;
        public static final int divider_height = R.dimen.res_user_divider_height;
        public static final int drawable = R.dimen.res_user_drawable;
        public static final int gridDivider = R.dimen.res_user_gridDivider;

        private DividerRes() {
        }
    }

    /**
     * Holds one drawable, res_user_divider. The entry name res_user_divider also exists as a color
     * (ColorRes.divider) and as a dimension (dimen.divider); in an aapt id, laid out as a package
     * byte, a type byte and a 16-bit entry index, the type byte differs, so the three fields never
     * compare equal.
     */
    public static final class DrawableIds {
        public static final int DIVIDER = R.drawable.res_user_divider;

        private DrawableIds() {
        }
    }

    /**
     * Drawable ids for ContextCompat.getDrawable, ImageView.setImageResource or a view background.
     * The upper-case group ADD_FIRST_PHOTO to PLACEHOLDER comes first only because upper case
     * sorts before lower case.
     */
    public static final class DrawableRes {
        public static final int ADD_FIRST_PHOTO = R.drawable.res_user_add_first_photo;
        public static final int ADD_PHOTO = R.drawable.res_user_add_photo;
        public static final int EMPTY_PHOTO = R.drawable.res_user_empty_photo;
        /**
         * PLACEHOLDER and the lower-case placeholder further down both copy
         * R.drawable.res_user_placeholder, so they always compare equal; placeholderDrawable,
         * placeholderGift, photo_placeholder and album_bg_placeholder are other resources.
         */
        public static final int PLACEHOLDER = R.drawable.res_user_placeholder;
        public static final int album_bg_placeholder = R.drawable.res_user_album_bg_placeholder;
        public static final int bgItemNormal = R.drawable.res_user_bg_item_normal;
        public static final int bgItemSelected = R.drawable.res_user_bg_item_selected;
        public static final int bgSkinStateSelected = R.drawable.res_user_bg_skin_state_selected;
        public static final int bgSkinStateUnselected = R.drawable.res_user_bg_skin_state_unselected;
        public static final int bgToolsStateInUse = R.drawable.res_user_bg_tools_state_in_use;
        public static final int bgToolsStateUnused = R.drawable.res_user_bg_tools_state_unused;
        public static final int bg_add_game_dialog = R.drawable.res_user_bg_add_game_dialog;
        public static final int bg_add_game_tag = R.drawable.res_user_bg_add_game_tag;
        public static final int bg_charm = R.drawable.res_user_bg_charm;
        public static final int bg_dialog_cancel = R.drawable.res_user_bg_dialog_cancel;
        public static final int bg_dialog_confirm = R.drawable.res_user_bg_dialog_confirm;
        public static final int bg_head_border = R.drawable.res_user_bg_head_border;
        public static final int bg_head_container = R.drawable.res_user_bg_head_container;
        public static final int bg_next_step_button = R.drawable.res_user_bg_next_step_button;
        public static final int bg_popup = R.drawable.res_user_bg_popup;
        public static final int bg_profile_default = R.drawable.res_user_bg_profile_default;
        public static final int bg_profile_placeholder = R.drawable.res_user_bg_profile_placeholder;
        public static final int bg_receive_button = R.drawable.res_user_bg_receive_button;
        public static final int bg_state = R.drawable.res_user_bg_state;
        public static final int bg_state_empty = R.drawable.res_user_bg_state_empty;
        public static final int bg_tag_normal = R.drawable.res_user_bg_tag_normal;
        public static final int bg_tag_selected = R.drawable.res_user_bg_tag_selected;
        public static final int bg_task_action = R.drawable.res_user_bg_task_action;
        public static final int bg_task_action_disabled = R.drawable.res_user_bg_task_action_disabled;
        public static final int bg_task_remind = R.drawable.res_user_bg_task_remind;
        public static final int bg_title_right = R.drawable.res_user_bg_title_right;
        public static final int bg_title_right_button = R.drawable.res_user_bg_title_right_button;
        public static final int bg_treasure = R.drawable.res_user_bg_treasure;
        public static final int bg_voice_item = R.drawable.res_user_bg_voice_item;
        public static final int btnBgDisable = R.drawable.res_user_btn_bg_disable;
        public static final int btnBgEnable = R.drawable.res_user_btn_bg_enable;
        public static final int cp_zone_event_add_image = R.drawable.res_user_cp_zone_event_add_image;
        public static final int cp_zone_event_default_image = R.drawable.res_user_cp_zone_event_default_image;
        public static final int cp_zone_photo_dialog_bg = R.drawable.res_user_cp_zone_photo_dialog_bg;
        public static final int cp_zone_photo_dialog_bottom_bg = R.drawable.res_user_cp_zone_photo_dialog_bottom_bg;
        /**
         * defaultAvatar and default_avatar are one resource under two names,
         * res_user_default_avatar, so id == DrawableRes.default_avatar is true for either field;
         * defaultCover and default_photo are different drawables.
         */
        public static final int defaultAvatar = R.drawable.res_user_default_avatar;
        public static final int defaultCover = R.drawable.res_user_default_cover;
        public static final int defaultShareBg = R.drawable.res_user_default_share_bg;
        public static final int default_avatar = R.drawable.res_user_default_avatar;
        public static final int default_photo = R.drawable.res_user_default_photo;
        /**
         * dialogBg and dialog_bg likewise both copy res_user_dialog_bg, while
         * dialog_left_button_bg, dialog_right_button_bg, bg_dialog_cancel and bg_dialog_confirm
         * are four further, distinct drawables.
         */
        public static final int dialogBg = R.drawable.res_user_dialog_bg;
        public static final int dialog_bg = R.drawable.res_user_dialog_bg;
        public static final int dialog_left_button_bg = R.drawable.res_user_dialog_left_button_bg;
        public static final int dialog_right_button_bg = R.drawable.res_user_dialog_right_button_bg;
        public static final int emptyIcon = R.drawable.res_user_empty_icon;
        public static final int flyIcon = R.drawable.res_user_fly_icon;
        public static final int followedBg = R.drawable.res_user_followed_bg;
        public static final int icBadgeActivityLimit = R.drawable.res_user_ic_badge_activity_limit;
        public static final int icBadgeCharmLimit = R.drawable.res_user_ic_badge_charm_limit;
        public static final int icBadgeExclusive = R.drawable.res_user_ic_badge_exclusive;
        public static final int icBadgeRecharge = R.drawable.res_user_ic_badge_recharge;
        public static final int icBadgeTreasureLimit = R.drawable.res_user_ic_badge_treasure_limit;
        public static final int icPriceCurrency = R.drawable.res_user_ic_price_currency;
        public static final int icTabContract = R.drawable.res_user_ic_tab_contract;
        public static final int icTabContractChecked = R.drawable.res_user_ic_tab_contract_checked;
        public static final int icTabGetTask = R.drawable.res_user_ic_tab_get_task;
        public static final int icTabGetTaskChecked = R.drawable.res_user_ic_tab_get_task_checked;
        public static final int ic_add_game_tag = R.drawable.res_user_ic_add_game_tag;
        public static final int ic_add_photo_large = R.drawable.res_user_ic_add_photo_large;
        public static final int ic_add_photo_small = R.drawable.res_user_ic_add_photo_small;
        public static final int ic_arrow_down = R.drawable.res_user_ic_arrow_down;
        public static final int ic_bottom_dialog_choose = R.drawable.res_user_ic_bottom_dialog_choose;
        public static final int ic_coin = R.drawable.res_user_ic_coin;
        /**
         * The three contract-type icons are independent drawables. Their ints come from the build
         * and need not be consecutive, so a caller holding a number must map it to a field itself,
         * e.g. 2 to ic_contract_type_2, rather than add to ic_contract_type_1.
         */
        public static final int ic_contract_type_1 = R.drawable.res_user_ic_contract_type_1;
        public static final int ic_contract_type_2 = R.drawable.res_user_ic_contract_type_2;
        public static final int ic_contract_type_3 = R.drawable.res_user_ic_contract_type_3;
        public static final int ic_coupon_empty = R.drawable.res_user_ic_coupon_empty;
        public static final int ic_dream_voyage_help = R.drawable.res_user_ic_dream_voyage_help;
        /**
         * Listed 1, 10, 5 because of character order, not by value; the three multiple icons are
         * separate drawables.
         */
        public static final int ic_dream_voyage_multiple_1 = R.drawable.res_user_ic_dream_voyage_multiple_1;
        public static final int ic_dream_voyage_multiple_10 = R.drawable.res_user_ic_dream_voyage_multiple_10;
        public static final int ic_dream_voyage_multiple_5 = R.drawable.res_user_ic_dream_voyage_multiple_5;
        public static final int ic_dream_voyage_title = R.drawable.res_user_ic_dream_voyage_title;
        public static final int ic_noble_explain = R.drawable.res_user_ic_noble_explain;
        public static final int ic_notice_comment = R.drawable.res_user_ic_notice_comment;
        public static final int ic_notice_like = R.drawable.res_user_ic_notice_like;
        public static final int ic_pond_record_interact = R.drawable.res_user_ic_pond_record_interact;
        public static final int ic_pond_record_interacted = R.drawable.res_user_ic_pond_record_interacted;
        public static final int ic_record_play = R.drawable.res_user_ic_record_play;
        public static final int ic_record_start = R.drawable.res_user_ic_record_start;
        public static final int ic_record_stop = R.drawable.res_user_ic_record_stop;
        public static final int ic_refresh = R.drawable.res_user_ic_refresh;
        public static final int ic_state_default = R.drawable.res_user_ic_state_default;
        public static final int ic_task_placeholder = R.drawable.res_user_ic_task_placeholder;
        public static final int ic_voice_like = R.drawable.res_user_ic_voice_like;
        public static final int ic_voice_play = R.drawable.res_user_ic_voice_play;
        public static final int ic_voice_post_cover = R.drawable.res_user_ic_voice_post_cover;
        public static final int ic_voice_record = R.drawable.res_user_ic_voice_record;
        public static final int img_game_image_empty = R.drawable.res_user_img_game_image_empty;
        public static final int img_game_image_placeholder = R.drawable.res_user_img_game_image_placeholder;
        public static final int leftBtnBg = R.drawable.res_user_left_btn_bg;
        public static final int noSignBg = R.drawable.res_user_no_sign_bg;
        public static final int photo_empty = R.drawable.res_user_photo_empty;
        public static final int photo_placeholder = R.drawable.res_user_photo_placeholder;
        public static final int placeholder = R.drawable.res_user_placeholder;
        public static final int placeholderDrawable = R.drawable.res_user_placeholder_drawable;
        public static final int placeholderGift = R.drawable.res_user_placeholder_gift;
        public static final int rankBadge = R.drawable.res_user_rank_badge;
        public static final int rankFirst = R.drawable.res_user_rank_first;
        public static final int rankSecond = R.drawable.res_user_rank_second;
        public static final int rankThird = R.drawable.res_user_rank_third;
        public static final int red_dot = R.drawable.res_user_red_dot;
        public static final int resignBtnBg = R.drawable.res_user_resign_btn_bg;
        public static final int rightBtnBg = R.drawable.res_user_right_btn_bg;
        public static final int signBtnBg = R.drawable.res_user_sign_btn_bg;
        public static final int signCardBg = R.drawable.res_user_sign_card_bg;
        public static final int signItemBg = R.drawable.res_user_sign_item_bg;
        public static final int sign_toast_bg = R.drawable.res_user_sign_toast_bg;
        /**
         * tabIndicator and tab_indicator both copy R.drawable.res_user_tab_indicator. With
         * placeholder, default avatar and dialog background this makes four aliased pairs in this
         * holder, each a camel-case or upper-case name beside a snake-case or lower-case one.
         */
        public static final int tabIndicator = R.drawable.res_user_tab_indicator;
        public static final int tab_indicator = R.drawable.res_user_tab_indicator;
        public static final int tagBgHighlight = R.drawable.res_user_tag_bg_highlight;
        /**
         * tagBgNormal, tagNormal and bg_tag_normal map to res_user_tag_bg_normal,
         * res_user_tag_normal and res_user_bg_tag_normal, three distinct drawables despite sharing
         * the same words.
         */
        public static final int tagBgNormal = R.drawable.res_user_tag_bg_normal;
        public static final int tagNormal = R.drawable.res_user_tag_normal;
        public static final int tagSelected = R.drawable.res_user_tag_selected;
        public static final int titleInfoIcon = R.drawable.res_user_title_info_icon;
        public static final int typeOneIcon = R.drawable.res_user_type_one_icon;
        public static final int typeThreeIcon = R.drawable.res_user_type_three_icon;
        public static final int typeTwoIcon = R.drawable.res_user_type_two_icon;
        public static final int unfollowedBg = R.drawable.res_user_unfollowed_bg;
        public static final int voice_progress = R.drawable.res_user_voice_progress;

        private DrawableRes() {
        }
    }

    /**
     * A third drawable holder; its three great_star backgrounds are plain R.drawable ids, read the
     * same way as DrawableRes entries.
     */
    public static final class Drawables {
        public static final int bg_great_star_dialog = R.drawable.res_user_bg_great_star_dialog;
        public static final int bg_great_star_left_button = R.drawable.res_user_bg_great_star_left_button;
        public static final int bg_great_star_right_button = R.drawable.res_user_bg_great_star_right_button;

        private Drawables() {
        }
    }

    /**
     * Despite the holder's name, signPlaceholder is an ordinary R.drawable id,
     * res_user_sign_placeholder.
     */
    public static final class Images {
        public static final int signPlaceholder = R.drawable.res_user_sign_placeholder;

        private Images() {
        }
    }

    /**
     * Layout ids for setContentView, LayoutInflater.inflate or data-binding inflation. Not every
     * entry carries the res_user_ prefix: ACTIVITY_SING_CABARET_INFO maps to
     * activity_sing_cabaret_info and ITEM_RELATION_RECENTLY_USERS to item_relation_recently_users,
     * so a layout file's name cannot be derived from the field name alone.
     */
    public static final class LayoutIds {
        public static final int ACTIVITY_SING_CABARET_INFO = R.layout.activity_sing_cabaret_info;
        public static final int FRAGMENT_MY_ORDER = R.layout.res_user_fragment_my_order;
        public static final int FRAGMENT_MY_TOOLS = R.layout.res_user_fragment_my_tools;
        public static final int ITEM_RELATION_RECENTLY_USERS = R.layout.item_relation_recently_users;
        public static final int LAYOUT_BIND_PHONE = R.layout.res_user_layout_bind_phone;
        /**
         * LAYOUT_RELATION_SIGN_RECORD points to item_relation_sign_record: the field's LAYOUT_
         * prefix does not follow the file's item_ prefix.
         */
        public static final int LAYOUT_RELATION_SIGN_RECORD = R.layout.item_relation_sign_record;
        public static final int activityChatSet = R.layout.activity_chat_set;
        public static final int activityGuruSkillAuth = R.layout.res_user_activity_guru_skill_auth;
        public static final int activityHonourWall = R.layout.res_user_activity_honour_wall;
        public static final int activityInterceptedFollowUser = R.layout.activity_intercepted_follow_user;
        /**
         * The trailing 2 is part of the layout file name activity_invite_income2; no unnumbered
         * activityInviteIncome entry is kept in this holder.
         */
        public static final int activityInviteIncome2 = R.layout.activity_invite_income2;
        public static final int activityInviteRedPacket = R.layout.activity_invite_red_packet;
        public static final int activityNewUserTask = R.layout.activity_new_user_task;
        public static final int activityNobleAchieve = R.layout.activity_noble_achieve;
        public static final int activityOldFriendBounty = R.layout.activity_old_friend_bounty;
        public static final int activityOrderList = R.layout.activity_order_list;
        public static final int activityOrderMsg = R.layout.activity_order_msg;
        public static final int activityPayRecord = R.layout.activity_pay_record;
        public static final int activityPersonCard = R.layout.activity_person_card;
        public static final int activityRecharge = R.layout.res_user_activity_recharge;
        public static final int activityRelationMaterial = R.layout.activity_relation_material;
        public static final int activityRelationMaterialRecord = R.layout.activity_relation_material_record;
        public static final int activityRequest = R.layout.res_user_activity_request;
        public static final int activitySimpleTitle = R.layout.res_user_activity_simple_title;
        public static final int activitySingerApply = R.layout.activity_singer_apply;
        public static final int activitySingerCertification = R.layout.activity_singer_certification;
        public static final int activitySingerInfo = R.layout.activity_singer_info;
        public static final int activityUnBindPhoneSelf = R.layout.activity_un_bind_phone_self;
        public static final int activityUnBindPhoneSelfInputNewPhone = R.layout.activity_un_bind_phone_self_input_new_phone;
        public static final int activityUserMySongList = R.layout.activity_user_my_song_list;
        public static final int activity_account = R.layout.res_user_activity_account;
        public static final int activity_bind_phone = R.layout.res_user_activity_bind_phone;
        public static final int activity_change_history_head_img = R.layout.activity_change_history_head_img;
        public static final int activity_coupon_list = R.layout.activity_coupon_list;
        public static final int activity_dream_voyage = R.layout.activity_dream_voyage;
        public static final int activity_gex_label = R.layout.activity_gex_label;
        public static final int activity_identity_auth = R.layout.res_user_activity_identity_auth;
        public static final int activity_join_chat_group_set = R.layout.activity_join_chat_group_set;
        public static final int activity_log_off_identity = R.layout.res_user_activity_log_off_identity;
        public static final int activity_medal_wall = R.layout.res_user_activity_medal_wall;
        public static final int activity_noble_privilege = R.layout.res_user_activity_noble_privilege;
        public static final int activity_regression_sign = R.layout.res_user_activity_regression_sign;
        public static final int activity_relation_sign_record = R.layout.activity_relation_sign_record;
        public static final int activity_relation_skin_selector = R.layout.activity_relation_skin_selector;
        public static final int activity_relation_upgrade_material_task = R.layout.activity_relation_upgrade_material_task;
        public static final int activity_singer_request_song_pay = R.layout.activity_singer_request_song_pay;
        public static final int activity_singer_upload_song = R.layout.activity_singer_upload_song;
        public static final int activity_tools_store = R.layout.res_user_activity_tools_store;
        public static final int activity_un_bind_phone_self_input_id = R.layout.activity_un_bind_phone_self_input_id;
        public static final int activity_user_face_identify_fail = R.layout.activity_user_face_identify_fail;
        public static final int activity_user_self_unbinding = R.layout.activity_user_self_unbinding;
        public static final int activity_verify_old_phone = R.layout.activity_verify_old_phone;
        public static final int awardHeader = R.layout.res_user_award_header;
        public static final int awardItemNoRegister = R.layout.res_user_award_item_no_register;
        public static final int awardItemWithRegister = R.layout.res_user_award_item_with_register;
        public static final int awardPopup = R.layout.res_user_award_popup;
        public static final int bindPhoneDone = R.layout.res_user_bind_phone_done;
        public static final int cdKeyPopup = R.layout.res_user_cd_key_popup;
        public static final int cdKeyResultItem = R.layout.res_user_cd_key_result_item;
        /**
         * changeHistoryCover maps to activity_change_history_cover, dropping the activity word
         * that the neighbouring activity_change_history_head_img entry keeps in its field name.
         */
        public static final int changeHistoryCover = R.layout.activity_change_history_cover;
        public static final int cpZoneAlbumBackground = R.layout.res_user_cp_zone_album_background;
        public static final int cpZoneSignBackground = R.layout.res_user_cp_zone_sign_background;
        public static final int cpZoneSystemNotifyBackground = R.layout.res_user_cp_zone_system_notify_background;
        public static final int defaultTab = R.layout.res_user_default_tab;
        public static final int dialogConfirmInfo = R.layout.res_user_dialog_confirm_info;
        /**
         * dialogOldFriendInvite maps to dialog_old_friend_invite_friend; the field name leaves out
         * the file name's last word.
         */
        public static final int dialogOldFriendInvite = R.layout.dialog_old_friend_invite_friend;
        public static final int dialog_cp_zone_100_event_edit = R.layout.dialog_cp_zone_100_event_edit;
        public static final int dialog_great_star_content = R.layout.res_user_dialog_great_star_content;
        public static final int dialog_great_star_tip = R.layout.res_user_dialog_great_star_tip;
        public static final int dialog_star_god_apply_add_game = R.layout.res_user_dialog_star_god_apply_add_game;
        public static final int exchangeGiftDetail = R.layout.res_user_exchange_gift_detail;
        public static final int exchangeRecord = R.layout.res_user_exchange_record;
        public static final int exclusiveSpaceLayout = R.layout.res_user_exclusive_space_layout;
        public static final int feedback_activity = R.layout.res_user_feedback_activity;
        public static final int fragmentCpZoneSetBg = R.layout.fragment_cp_zone_set_bg;
        /**
         * fragmentOrderGuruInfo and fragment_order_guru_info, two lines down, both copy
         * R.layout.fragment_order_guru_info, so inflating either gives the same layout and the two
         * fields always compare equal.
         */
        public static final int fragmentOrderGuruInfo = R.layout.fragment_order_guru_info;
        public static final int fragmentOrderStarGodInfo = R.layout.fragment_order_star_god_info;
        public static final int fragment_order_guru_info = R.layout.fragment_order_guru_info;
        public static final int fragment_room_order_common = R.layout.res_user_fragment_room_order_common;
        public static final int giftCardItem = R.layout.res_user_gift_card_item;
        public static final int itemCpZoneLeaveMessage = R.layout.item_cp_zone_leave_message;
        public static final int itemInviteRedPacketAnnounce = R.layout.res_user_item_invite_red_packet_announce;
        public static final int itemNobleAchieve = R.layout.res_user_item_noble_achieve;
        public static final int itemNobleRelation = R.layout.res_user_item_noble_relation;
        public static final int itemNotice = R.layout.res_user_item_notice;
        public static final int itemOldFriendGetTask = R.layout.item_old_friend_get_task;
        public static final int itemOldFriendNotice = R.layout.res_user_item_old_friend_notice;
        public static final int itemRelationMaterialRecord = R.layout.item_relation_material_record;
        public static final int itemRelationMaterialRemark = R.layout.item_relation_material_remark;
        public static final int itemToolsStore = R.layout.res_user_item_tools_store;
        public static final int itemVoucherTool = R.layout.res_user_item_voucher_tool;
        public static final int item_cp_zone_main_dynamic_empty = R.layout.item_cp_zone_main_dynamic_empty;
        public static final int item_dream_voyage_island_top = R.layout.res_user_item_dream_voyage_island_top;
        public static final int item_my_friend_playing = R.layout.item_my_friend_playing;
        public static final int item_my_invite_red_packet = R.layout.item_my_invite_red_packet;
        public static final int item_old_friend_contract = R.layout.item_old_friend_contract;
        public static final int item_old_friend_contract_task = R.layout.res_user_item_old_friend_contract_task;
        public static final int item_receive_order_great_god = R.layout.item_receive_order_great_god;
        public static final int item_receive_order_great_god_online = R.layout.item_receive_order_great_god_online;
        public static final int item_regression_sign_reward = R.layout.res_user_item_regression_sign_reward;
        public static final int item_relation_continue_sign_task = R.layout.res_user_item_relation_continue_sign_task;
        public static final int item_relation_level_task = R.layout.res_user_item_relation_level_task;
        public static final int item_selected_label = R.layout.res_user_item_selected_label;
        public static final int item_singer_song = R.layout.res_user_item_singer_song;
        public static final int item_star_god_game_image = R.layout.res_user_item_star_god_game_image;
        public static final int item_star_god_game_tag = R.layout.res_user_item_star_god_game_tag;
        public static final int item_star_god_tag = R.layout.res_user_item_star_god_tag;
        public static final int item_unbinding_condition = R.layout.res_user_item_unbinding_condition;
        public static final int item_unbinding_recharge_option = R.layout.res_user_item_unbinding_recharge_option;
        public static final int item_user_song = R.layout.item_user_song;
        public static final int item_user_state_pond_record = R.layout.item_user_state_pond_record;
        public static final int item_zone_action = R.layout.item_zone_action;
        public static final int item_zone_dynamic_image_text = R.layout.item_zone_dynamic_image_text;
        public static final int item_zone_interactive_message = R.layout.item_zone_interactive_message;
        public static final int layout_bubble_tip = R.layout.res_user_layout_bubble_tip;
        public static final int layout_room_order_boss_guide = R.layout.res_user_layout_room_order_boss_guide;
        public static final int layout_star_god_game_apply = R.layout.res_user_layout_star_god_game_apply;
        public static final int layout_user_profile_header = R.layout.res_user_layout_user_profile_header;
        public static final int noticeItem = R.layout.res_user_notice_item;
        public static final int passwordVerify = R.layout.res_user_password_verify;
        public static final int personCardPart2 = R.layout.res_user_person_card_part2;
        public static final int personPage = R.layout.res_user_person_page;
        public static final int person_card_tag_panel = R.layout.res_user_person_card_tag_panel;
        public static final int phoneOneClickLayout = R.layout.res_user_phone_one_click_layout;
        public static final int popupVoucherTools = R.layout.res_user_popup_voucher_tools;
        public static final int rechargeFooter = R.layout.res_user_recharge_footer;
        public static final int rechargeHeader = R.layout.res_user_recharge_header;
        public static final int relationMaterialItem = R.layout.res_user_relation_material_item;
        public static final int signInActivity = R.layout.res_user_sign_in_activity;
        /**
         * singerCertificationInReview maps to activity_singer_certification_in_review, without the
         * activity word in the field name.
         */
        public static final int singerCertificationInReview = R.layout.activity_singer_certification_in_review;
        public static final int tagItem = R.layout.res_user_tag_item;
        public static final int userOtherSongList = R.layout.res_user_user_other_song_list;
        public static final int view_unbinding_certification = R.layout.res_user_view_unbinding_certification;
        public static final int view_unbinding_change_phone = R.layout.res_user_view_unbinding_change_phone;
        public static final int view_unbinding_recharge = R.layout.res_user_view_unbinding_recharge;
        public static final int view_unbinding_register_time = R.layout.res_user_view_unbinding_register_time;
        public static final int view_unbinding_relation_card = R.layout.res_user_view_unbinding_relation_card;
        public static final int youngModeHome = R.layout.res_user_young_mode_home;
        public static final int youthModeLayout = R.layout.res_user_youth_mode_layout;

        private LayoutIds() {
        }
    }

    /**
     * A single string id; string ids are read with Context.getString(id), or getString(id, args)
     * when the text holds format placeholders.
     */
    public static final class StringIds {
        public static final int song_order_count = R.string.res_user_song_order_count;

        private StringIds() {
        }
    }

    /**
     * A second string table. Its pageTitle is res_user_pageTitle, a different resource from
     * StringRes2.pageTitle, which points at res_user_mySongListTitle, so the two same-named fields
     * can show different text.
     */
    public static final class StringRes {
        public static final int chatSetting = R.string.res_user_chatSetting;
        public static final int emptyListTip = R.string.res_user_emptyListTip;
        public static final int exchangeGiftTitle = R.string.res_user_exchangeGiftTitle;
        public static final int exchangeRuleConfirm = R.string.res_user_exchangeRuleConfirm;
        public static final int exchangeRuleContent = R.string.res_user_exchangeRuleContent;
        public static final int exchangeTipPrefix = R.string.res_user_exchangeTipPrefix;
        /**
         * Fields named with Format are looked up by id like any string; if the text holds format
         * placeholders, getString(id, args) needs arguments matching them, and a mismatch surfaces
         * only when the string is formatted at run time.
         */
        public static final int orderUvFormat = R.string.res_user_orderUvFormat;
        public static final int pageTitle = R.string.res_user_pageTitle;
        public static final int rechargeForbidden = R.string.res_user_rechargeForbidden;
        public static final int rechargeTitle = R.string.res_user_rechargeTitle;
        public static final int rightButtonText = R.string.res_user_rightButtonText;
        public static final int titleRightText = R.string.res_user_titleRightText;
        public static final int toolValidTimeFormat = R.string.res_user_toolValidTimeFormat;
        public static final int totalCountFormat = R.string.res_user_totalCountFormat;

        private StringRes() {
        }
    }

    /**
     * The largest string table. Most fields map to res_user_ followed by the field name, but some
     * point elsewhere: chooseReceiverFirst, emptyOrderTip and orderMsgTitle to order_msg_ strings,
     * the guruSkill hints to guru_skill_ strings, pageTitle to res_user_mySongListTitle, and the
     * last field to account_feedback_incomplete.
     */
    public static final class StringRes2 {
        /**
         * BIND_SUCCESS, bindPhoneSuccess and bind_phone_success are three separate resources;
         * editing the text behind one leaves the other two unchanged.
         */
        public static final int BIND_SUCCESS = R.string.res_user_BIND_SUCCESS;
        /**
         * CANCEL, cancel and cancelText are three strings, and CONFIRM and confirm two; resource
         * names are case-sensitive, so res_user_CANCEL and res_user_cancel exist side by side.
         */
        public static final int CANCEL = R.string.res_user_CANCEL;
        public static final int CONFIRM = R.string.res_user_CONFIRM;
        public static final int DEADLINE_FORMAT = R.string.res_user_DEADLINE_FORMAT;
        public static final int DEADLINE_TITLE = R.string.res_user_DEADLINE_TITLE;
        public static final int EMPTY_ORDER_TEXT = R.string.res_user_EMPTY_ORDER_TEXT;
        public static final int EMPTY_ROOM_TOOLS_TEXT = R.string.res_user_EMPTY_ROOM_TOOLS_TEXT;
        public static final int EMPTY_TOOLS_TEXT = R.string.res_user_EMPTY_TOOLS_TEXT;
        /**
         * NETWORK_ERROR and network_error map to res_user_NETWORK_ERROR and
         * res_user_network_error, two distinct strings; System_error keeps its mixed-case spelling
         * in its resource name too.
         */
        public static final int NETWORK_ERROR = R.string.res_user_NETWORK_ERROR;
        /**
         * ONE_KEY_TOO_FREQUENT, oneKeyLoginTooFrequent, login_too_frequent and
         * operate_too_frequently are four distinct string resources.
         */
        public static final int ONE_KEY_TOO_FREQUENT = R.string.res_user_ONE_KEY_TOO_FREQUENT;
        public static final int PHONE_INVALID = R.string.res_user_PHONE_INVALID;
        /**
         * PHOTO_NOT_FOUND and photo_not_found, like UPLOAD_FAILED and uploadFailed below, are
         * pairs of different resources, not aliases.
         */
        public static final int PHOTO_NOT_FOUND = R.string.res_user_PHOTO_NOT_FOUND;
        public static final int System_error = R.string.res_user_System_error;
        public static final int TITLE_BIND_PHONE = R.string.res_user_TITLE_BIND_PHONE;
        public static final int UPLOAD_FAILED = R.string.res_user_UPLOAD_FAILED;
        public static final int VERIFY_CODE_EMPTY = R.string.res_user_VERIFY_CODE_EMPTY;
        public static final int account_title = R.string.res_user_account_title;
        public static final int actionTip = R.string.res_user_actionTip;
        public static final int activity_limit = R.string.res_user_activity_limit;
        public static final int aidouTabLabel = R.string.res_user_aidouTabLabel;
        public static final int alert_right_text = R.string.res_user_alert_right_text;
        public static final int appName = R.string.res_user_appName;
        public static final int auditingTip = R.string.res_user_auditingTip;
        public static final int bindPhoneSuccess = R.string.res_user_bindPhoneSuccess;
        public static final int bindPhoneTitle = R.string.res_user_bindPhoneTitle;
        public static final int bind_phone_deadline = R.string.res_user_bind_phone_deadline;
        public static final int bind_phone_success = R.string.res_user_bind_phone_success;
        public static final int buy_tools_confirm = R.string.res_user_buy_tools_confirm;
        public static final int camera_permission_denied = R.string.res_user_camera_permission_denied;
        public static final int cancel = R.string.res_user_cancel;
        public static final int cancelText = R.string.res_user_cancelText;
        public static final int cannot_record_in_room = R.string.res_user_cannot_record_in_room;
        public static final int charm_limit = R.string.res_user_charm_limit;
        /**
         * Points to order_msg_choose_first, outside the res_user_ naming used by most neighbours.
         */
        public static final int chooseReceiverFirst = R.string.order_msg_choose_first;
        public static final int comment_bbs_format = R.string.res_user_comment_bbs_format;
        public static final int completeText = R.string.res_user_completeText;
        public static final int confirm = R.string.res_user_confirm;
        public static final int continue_edit = R.string.res_user_continue_edit;
        public static final int coupon_empty = R.string.res_user_coupon_empty;
        public static final int coupon_title = R.string.res_user_coupon_title;
        public static final int cp_zone_date_after_today = R.string.res_user_cp_zone_date_after_today;
        public static final int cp_zone_empty_editable = R.string.res_user_cp_zone_empty_editable;
        public static final int cp_zone_empty_readonly = R.string.res_user_cp_zone_empty_readonly;
        public static final int cropFailed = R.string.res_user_cropFailed;
        public static final int dayFormat = R.string.res_user_dayFormat;
        public static final int delete = R.string.res_user_delete;
        public static final int deleteBgMessage = R.string.res_user_deleteBgMessage;
        public static final int deleteConfirm = R.string.res_user_deleteConfirm;
        public static final int deleteContent = R.string.res_user_deleteContent;
        public static final int deleteTitle = R.string.res_user_deleteTitle;
        public static final int delete_bg_confirm = R.string.res_user_delete_bg_confirm;
        public static final int emptyHint = R.string.res_user_emptyHint;
        /**
         * emptyOrderTip (order_msg_empty), EMPTY_ORDER_TEXT (res_user_EMPTY_ORDER_TEXT) and
         * no_order (res_user_no_order) are three different strings.
         */
        public static final int emptyOrderTip = R.string.order_msg_empty;
        public static final int emptySongList = R.string.res_user_emptySongList;
        public static final int empty_label_confirm = R.string.res_user_empty_label_confirm;
        public static final int exchangeRecordTitle = R.string.res_user_exchangeRecordTitle;
        public static final int exclusive_tools = R.string.res_user_exclusive_tools;
        public static final int expand_text = R.string.res_user_expand_text;
        public static final int face_identify_fail_title = R.string.res_user_face_identify_fail_title;
        public static final int feedback = R.string.res_user_feedback;
        public static final int feedback_success = R.string.res_user_feedback_success;
        public static final int followText = R.string.res_user_followText;
        public static final int followedText = R.string.res_user_followedText;
        public static final int forever = R.string.res_user_forever;
        public static final int formatCount = R.string.res_user_formatCount;
        public static final int formatCountAlt = R.string.res_user_formatCountAlt;
        public static final int gifNotAllowed = R.string.res_user_gifNotAllowed;
        public static final int gift_amount_limit = R.string.res_user_gift_amount_limit;
        public static final int gift_detail = R.string.res_user_gift_detail;
        public static final int gift_not_support_bean_pay = R.string.res_user_gift_not_support_bean_pay;
        public static final int goAuthenticationText = R.string.res_user_goAuthenticationText;
        public static final int goToBagText = R.string.res_user_goToBagText;
        public static final int goToLook = R.string.res_user_goToLook;
        public static final int goToRoomText = R.string.res_user_goToRoomText;
        public static final int great_star_apply = R.string.res_user_great_star_apply;
        /**
         * The four guruSkill hints map to guru_skill_count_hint, guru_skill_locked_hint,
         * guru_skill_max_hint and guru_skill_min_hint, so the field names are camel-case forms of
         * unprefixed resource names.
         */
        public static final int guruSkillCountHint = R.string.guru_skill_count_hint;
        public static final int guruSkillLockedHint = R.string.guru_skill_locked_hint;
        public static final int guruSkillMaxHint = R.string.guru_skill_max_hint;
        public static final int guruSkillMinHint = R.string.guru_skill_min_hint;
        public static final int haremRequestTab = R.string.res_user_haremRequestTab;
        public static final int haveSignText = R.string.res_user_haveSignText;
        public static final int have_skin = R.string.res_user_have_skin;
        public static final int honourStateActiveText = R.string.res_user_honourStateActiveText;
        public static final int honourStateInactiveText = R.string.res_user_honourStateInactiveText;
        public static final int honourWallTitle = R.string.res_user_honourWallTitle;
        public static final int i_know = R.string.res_user_i_know;
        public static final int identity_auth_title = R.string.res_user_identity_auth_title;
        public static final int identity_exit_confirm = R.string.res_user_identity_exit_confirm;
        public static final int identity_submit_success = R.string.res_user_identity_submit_success;
        public static final int input_code_hint = R.string.res_user_input_code_hint;
        public static final int input_correct_phone = R.string.res_user_input_correct_phone;
        public static final int inviteActCountdown = R.string.res_user_inviteActCountdown;
        public static final int inviteActEnded = R.string.res_user_inviteActEnded;
        public static final int inviteLinkCopiedTip = R.string.res_user_inviteLinkCopiedTip;
        public static final int inviteRecordEmpty = R.string.res_user_inviteRecordEmpty;
        public static final int lianghao_mall = R.string.res_user_lianghao_mall;
        public static final int like_post_default_content = R.string.res_user_like_post_default_content;
        public static final int location_unknown = R.string.res_user_location_unknown;
        public static final int log_off_identity_action = R.string.res_user_log_off_identity_action;
        public static final int log_off_identity_title = R.string.res_user_log_off_identity_title;
        public static final int loginRequiredMessage = R.string.res_user_loginRequiredMessage;
        public static final int login_too_frequent = R.string.res_user_login_too_frequent;
        public static final int loverRequestTab = R.string.res_user_loverRequestTab;
        public static final int matchText = R.string.res_user_matchText;
        public static final int mic_busy_tip = R.string.res_user_mic_busy_tip;
        public static final int my_tools = R.string.res_user_my_tools;
        public static final int network_error = R.string.res_user_network_error;
        public static final int noBgImageTip = R.string.res_user_noBgImageTip;
        public static final int noDataText = R.string.res_user_noDataText;
        public static final int noInviteEarnings = R.string.res_user_noInviteEarnings;
        public static final int noTag = R.string.res_user_noTag;
        public static final int no_bg_image = R.string.res_user_no_bg_image;
        public static final int no_order = R.string.res_user_no_order;
        public static final int no_playmate_room = R.string.res_user_no_playmate_room;
        public static final int noblePrivilegeTip = R.string.res_user_noblePrivilegeTip;
        public static final int noble_my_score = R.string.res_user_noble_my_score;
        public static final int noble_notice = R.string.res_user_noble_notice;
        public static final int noble_title = R.string.res_user_noble_title;
        public static final int noble_top_level = R.string.res_user_noble_top_level;
        public static final int noble_upgrade_score = R.string.res_user_noble_upgrade_score;
        public static final int oneKeyLoginTooFrequent = R.string.res_user_oneKeyLoginTooFrequent;
        public static final int operate_too_frequently = R.string.res_user_operate_too_frequently;
        public static final int orderMsgTitle = R.string.order_msg_title;
        public static final int order_link_micro_confirm = R.string.res_user_order_link_micro_confirm;
        /**
         * pageTitle here maps to res_user_mySongListTitle, not to res_user_pageTitle, which is
         * what StringRes.pageTitle holds.
         */
        public static final int pageTitle = R.string.res_user_mySongListTitle;
        public static final int permissionDeniedTip = R.string.res_user_permissionDeniedTip;
        public static final int personal_label_title = R.string.res_user_personal_label_title;
        public static final int photo_not_found = R.string.res_user_photo_not_found;
        public static final int price_valid_days = R.string.res_user_price_valid_days;
        public static final int privateChatText = R.string.res_user_privateChatText;
        public static final int protocolPrefix = R.string.res_user_protocolPrefix;
        public static final int put_fault = R.string.res_user_put_fault;
        public static final int qqNotInstalledTip = R.string.res_user_qqNotInstalledTip;
        public static final int record_hint_playing = R.string.res_user_record_hint_playing;
        public static final int record_hint_recording = R.string.res_user_record_hint_recording;
        public static final int record_max_duration = R.string.res_user_record_max_duration;
        public static final int record_title_idle = R.string.res_user_record_title_idle;
        public static final int record_title_playing = R.string.res_user_record_title_playing;
        public static final int record_title_recorded = R.string.res_user_record_title_recorded;
        public static final int record_title_recording = R.string.res_user_record_title_recording;
        public static final int record_too_short = R.string.res_user_record_too_short;
        public static final int regression_sign_title = R.string.res_user_regression_sign_title;
        public static final int removeFansMessage = R.string.res_user_removeFansMessage;
        public static final int reply_comment_format = R.string.res_user_reply_comment_format;
        public static final int requestRightAction = R.string.res_user_requestRightAction;
        public static final int requestTitle = R.string.res_user_requestTitle;
        public static final int resignText = R.string.res_user_resignText;
        public static final int reward_claimed = R.string.res_user_reward_claimed;
        public static final int reward_day_format = R.string.res_user_reward_day_format;
        public static final int reward_receive = R.string.res_user_reward_receive;
        public static final int reward_unavailable = R.string.res_user_reward_unavailable;
        public static final int rmbTabLabel = R.string.res_user_rmbTabLabel;
        public static final int room_id_format = R.string.res_user_room_id_format;
        public static final int room_trace_disabled = R.string.res_user_room_trace_disabled;
        /**
         * Five numbered room_type_ strings (6, 7, 9, 19, 21) sit beside room_type_chat and
         * room_type_format; their numbers sort as text, so 19 and 21 come before 6.
         */
        public static final int room_type_19 = R.string.res_user_room_type_19;
        public static final int room_type_21 = R.string.res_user_room_type_21;
        public static final int room_type_6 = R.string.res_user_room_type_6;
        public static final int room_type_7 = R.string.res_user_room_type_7;
        public static final int room_type_9 = R.string.res_user_room_type_9;
        public static final int room_type_chat = R.string.res_user_room_type_chat;
        public static final int room_type_format = R.string.res_user_room_type_format;
        public static final int save = R.string.res_user_save;
        public static final int save_anyway = R.string.res_user_save_anyway;
        public static final int sell_date = R.string.res_user_sell_date;
        public static final int send_skin = R.string.res_user_send_skin;
        public static final int set_state = R.string.res_user_set_state;
        public static final int shareCancelTip = R.string.res_user_shareCancelTip;
        public static final int shareErrorTip = R.string.res_user_shareErrorTip;
        public static final int shareSuccessTip = R.string.res_user_shareSuccessTip;
        public static final int signCountFormat = R.string.res_user_signCountFormat;
        public static final int signText = R.string.res_user_signText;
        public static final int skill_button_alternate = R.string.res_user_skill_button_alternate;
        public static final int skill_button_default = R.string.res_user_skill_button_default;
        public static final int skinStateSelected = R.string.res_user_skinStateSelected;
        public static final int skinStateUnselected = R.string.res_user_skinStateUnselected;
        public static final int songCountFormat = R.string.res_user_songCountFormat;
        public static final int tab_details_first = R.string.res_user_tab_details_first;
        public static final int tab_details_second = R.string.res_user_tab_details_second;
        public static final int task_claim = R.string.res_user_task_claim;
        public static final int task_done = R.string.res_user_task_done;
        public static final int task_go = R.string.res_user_task_go;
        public static final int task_sign = R.string.res_user_task_sign;
        public static final int task_undone = R.string.res_user_task_undone;
        public static final int tips = R.string.res_user_tips;
        public static final int title = R.string.res_user_title;
        public static final int titleNobleAchieve = R.string.res_user_titleNobleAchieve;
        public static final int title_change_bind = R.string.res_user_title_change_bind;
        public static final int title_medal_wall = R.string.res_user_title_medal_wall;
        public static final int title_order_guru = R.string.res_user_title_order_guru;
        public static final int title_verify_old_phone = R.string.res_user_title_verify_old_phone;
        public static final int toolbarTitle = R.string.res_user_toolbarTitle;
        public static final int toolsCustomTextDefault = R.string.res_user_toolsCustomTextDefault;
        public static final int toolsDefaultAction = R.string.res_user_toolsDefaultAction;
        public static final int toolsPermanent = R.string.res_user_toolsPermanent;
        public static final int toolsPriceFormat = R.string.res_user_toolsPriceFormat;
        public static final int toolsPriceFormatAlt = R.string.res_user_toolsPriceFormatAlt;
        public static final int toolsRechargeAction = R.string.res_user_toolsRechargeAction;
        public static final int toolsRechargeTag = R.string.res_user_toolsRechargeTag;
        public static final int toolsRemainTime = R.string.res_user_toolsRemainTime;
        public static final int toolsStateInUse = R.string.res_user_toolsStateInUse;
        public static final int toolsStateUnused = R.string.res_user_toolsStateUnused;
        public static final int toolsUnusedValidTime = R.string.res_user_toolsUnusedValidTime;
        public static final int tools_store = R.string.res_user_tools_store;
        public static final int treasure_limit = R.string.res_user_treasure_limit;
        public static final int uncertifiedMessage = R.string.res_user_uncertifiedMessage;
        public static final int unknown_city = R.string.res_user_unknown_city;
        public static final int unsaved_exit_tip = R.string.res_user_unsaved_exit_tip;
        public static final int uploadFailed = R.string.res_user_uploadFailed;
        public static final int userUnavailableText = R.string.res_user_userUnavailableText;
        public static final int user_self_unbinding_title = R.string.res_user_user_self_unbinding_title;
        public static final int verify_state_other = R.string.res_user_verify_state_other;
        public static final int verify_state_three = R.string.res_user_verify_state_three;
        public static final int verify_state_two = R.string.res_user_verify_state_two;
        public static final int voice_auditing = R.string.res_user_voice_auditing;
        public static final int voice_delete_confirm = R.string.res_user_voice_delete_confirm;
        public static final int voice_like_count_format = R.string.res_user_voice_like_count_format;
        public static final int voice_record_hint = R.string.res_user_voice_record_hint;
        public static final int youthModeOffAction = R.string.res_user_youthModeOffAction;
        public static final int youthModeOffTitle = R.string.res_user_youthModeOffTitle;
        public static final int youthModeOnAction = R.string.res_user_youthModeOnAction;
        public static final int youthModeOnTitle = R.string.res_user_youthModeOnTitle;
        /**
         * Java identifiers may use any Unicode letters, so this field name is legal; it maps to
         * account_feedback_incomplete, a string without the res_user_ prefix, and every reference
         * must spell the field with exactly the same characters.
         */
        public static final int 问题类型请填写完整 = R.string.account_feedback_incomplete;

        private StringRes2() {
        }
    }

    /**
     * One more string holder with a single entry, albumPhotoCount, mapping to
     * res_user_albumPhotoCount.
     */
    public static final class Strings {
        public static final int albumPhotoCount = R.string.res_user_albumPhotoCount;

        private Strings() {
        }
    }

    /**
     * View ids from R.id. Ids are shared by every layout in the module, so a field here finds a
     * view only inside whichever inflated layout declares that id, and findViewById returns null
     * otherwise. The upper-case run from ADD_BUTTON to TOOLS_REFRESH_LAYOUT comes first only
     * because upper case sorts before lower case.
     */
    public static final class ViewIds {
        public static final int ADD_BUTTON = R.id.ADD_BUTTON;
        public static final int CAPTION_TEXT_1 = R.id.CAPTION_TEXT_1;
        public static final int CAPTION_TEXT_2 = R.id.CAPTION_TEXT_2;
        public static final int CAPTION_TEXT_3 = R.id.CAPTION_TEXT_3;
        public static final int CAPTION_TEXT_4 = R.id.CAPTION_TEXT_4;
        public static final int CAPTION_TEXT_5 = R.id.CAPTION_TEXT_5;
        public static final int CAPTION_TEXT_6 = R.id.CAPTION_TEXT_6;
        public static final int CAPTION_TEXT_7 = R.id.CAPTION_TEXT_7;
        public static final int CODE_EDIT = R.id.CODE_EDIT;
        public static final int COUNTRY_CODE_VIEW = R.id.COUNTRY_CODE_VIEW;
        public static final int COUNT_TEXT = R.id.COUNT_TEXT;
        public static final int DEADLINE_VIEW = R.id.DEADLINE_VIEW;
        public static final int EMPTY_VIEW = R.id.EMPTY_VIEW;
        public static final int HINT_VIEW = R.id.HINT_VIEW;
        public static final int ITEM_ROOT = R.id.ITEM_ROOT;
        public static final int NOTICE_VIEW = R.id.NOTICE_VIEW;
        public static final int PHONE_EDIT = R.id.PHONE_EDIT;
        /**
         * The numbered photo ids come in runs of seven, here and in PHOTO_SLOT_, iv_photo_,
         * photo_cell_ and tv_photo_badge_ below. Their ints are assigned by the build and need not
         * be consecutive, so code must not compute PHOTO_SLOT_1 + 2 to reach PHOTO_SLOT_3; index 3
         * has to be mapped to each field explicitly.
         */
        public static final int PHOTO_CONTAINER_1 = R.id.PHOTO_CONTAINER_1;
        public static final int PHOTO_CONTAINER_2 = R.id.PHOTO_CONTAINER_2;
        public static final int PHOTO_CONTAINER_3 = R.id.PHOTO_CONTAINER_3;
        public static final int PHOTO_CONTAINER_4 = R.id.PHOTO_CONTAINER_4;
        public static final int PHOTO_CONTAINER_5 = R.id.PHOTO_CONTAINER_5;
        public static final int PHOTO_CONTAINER_6 = R.id.PHOTO_CONTAINER_6;
        public static final int PHOTO_CONTAINER_7 = R.id.PHOTO_CONTAINER_7;
        public static final int PHOTO_SLOT_1 = R.id.PHOTO_SLOT_1;
        public static final int PHOTO_SLOT_2 = R.id.PHOTO_SLOT_2;
        public static final int PHOTO_SLOT_3 = R.id.PHOTO_SLOT_3;
        public static final int PHOTO_SLOT_4 = R.id.PHOTO_SLOT_4;
        public static final int PHOTO_SLOT_5 = R.id.PHOTO_SLOT_5;
        public static final int PHOTO_SLOT_6 = R.id.PHOTO_SLOT_6;
        public static final int PHOTO_SLOT_7 = R.id.PHOTO_SLOT_7;
        public static final int RECYCLER_VIEW = R.id.RECYCLER_VIEW;
        public static final int REFRESH_LAYOUT = R.id.REFRESH_LAYOUT;
        public static final int SEND_CODE_VIEW = R.id.SEND_CODE_VIEW;
        public static final int SUBMIT_BUTTON = R.id.SUBMIT_BUTTON;
        /**
         * TAG_PHOTO_INDEX and the lower-case tag_photo_index further down are distinct ids, as are
         * TAG_PHOTO_INFO and tag_photo_image.
         */
        public static final int TAG_PHOTO_INDEX = R.id.TAG_PHOTO_INDEX;
        public static final int TAG_PHOTO_INFO = R.id.TAG_PHOTO_INFO;
        public static final int TITLE_BAR = R.id.TITLE_BAR;
        public static final int TOOLS_RECYCLER_VIEW = R.id.TOOLS_RECYCLER_VIEW;
        public static final int TOOLS_REFRESH_LAYOUT = R.id.TOOLS_REFRESH_LAYOUT;
        public static final int accountDetails = R.id.accountDetails;
        public static final int achieveIcon = R.id.achieveIcon;
        public static final int actionBar = R.id.actionBar;
        public static final int actionButton = R.id.actionButton;
        public static final int actionButtonId = R.id.actionButtonId;
        public static final int actionId = R.id.actionId;
        public static final int addSongEditView = R.id.addSongEditView;
        public static final int addSongView = R.id.addSongView;
        public static final int appBar = R.id.appBar;
        public static final int appBarLayout = R.id.appBarLayout;
        public static final int area_code_text = R.id.area_code_text;
        public static final int audit_status_text = R.id.audit_status_text;
        /**
         * avatarImage, avatarView, avatar_image and avatar_view are four distinct ids; a layout
         * that declares one of them is not found through the others.
         */
        public static final int avatarImage = R.id.avatarImage;
        public static final int avatarView = R.id.avatarView;
        public static final int avatar_image = R.id.avatar_image;
        public static final int avatar_view = R.id.avatar_view;
        public static final int awardContainer = R.id.awardContainer;
        public static final int awardImage = R.id.awardImage;
        public static final int awardLayout = R.id.awardLayout;
        public static final int back = R.id.back;
        public static final int backButton = R.id.backButton;
        public static final int back_button_iv = R.id.back_button_iv;
        public static final int background = R.id.background;
        public static final int balance = R.id.balance;
        public static final int banner = R.id.banner;
        public static final int bannerCloseButton = R.id.bannerCloseButton;
        public static final int bannerContainer = R.id.bannerContainer;
        public static final int bannerView = R.id.bannerView;
        public static final int bgImage = R.id.bgImage;
        public static final int bind_button = R.id.bind_button;
        public static final int bottom_layout = R.id.bottom_layout;
        public static final int btn_enter_room = R.id.btn_enter_room;
        public static final int btn_primary_action = R.id.btn_primary_action;
        public static final int btn_publish = R.id.btn_publish;
        public static final int btn_rule = R.id.btn_rule;
        public static final int btn_secondary_action = R.id.btn_secondary_action;
        public static final int btn_submit = R.id.btn_submit;
        public static final int bubble_close = R.id.bubble_close;
        public static final int bubble_shared = R.id.bubble_shared;
        public static final int bubble_state_one = R.id.bubble_state_one;
        public static final int bubble_state_two = R.id.bubble_state_two;
        public static final int button = R.id.button;
        public static final int cancelButton = R.id.cancelButton;
        public static final int cancelView = R.id.cancelView;
        public static final int cardFrame = R.id.cardFrame;
        public static final int cardLayout = R.id.cardLayout;
        public static final int card_tag_key = R.id.card_tag_key;
        public static final int charm_view = R.id.charm_view;
        public static final int chatButtonText = R.id.chatButtonText;
        public static final int chat_button = R.id.chat_button;
        public static final int close = R.id.close;
        public static final int codeInput = R.id.codeInput;
        public static final int code_input = R.id.code_input;
        public static final int collapsingToolbar = R.id.collapsingToolbar;
        public static final int collectProgress = R.id.collectProgress;
        public static final int collectorName = R.id.collectorName;
        public static final int confirmButton = R.id.confirmButton;
        public static final int confirmInput = R.id.confirmInput;
        public static final int contact_edit = R.id.contact_edit;
        public static final int contentFrame = R.id.contentFrame;
        public static final int contentLayoutId = R.id.contentLayoutId;
        public static final int contentTextId = R.id.contentTextId;
        public static final int contentView = R.id.contentView;
        public static final int content_edit = R.id.content_edit;
        public static final int coordinatorLayout = R.id.coordinatorLayout;
        public static final int coupon = R.id.coupon;
        public static final int couponNum = R.id.couponNum;
        public static final int coverView = R.id.coverView;
        public static final int ctv_tag_name = R.id.ctv_tag_name;
        public static final int dayText = R.id.dayText;
        public static final int deadline_text = R.id.deadline_text;
        public static final int deleteIcon = R.id.deleteIcon;
        public static final int detailLayout = R.id.detailLayout;
        public static final int div_award = R.id.div_award;
        public static final int div_only_nickname = R.id.div_only_nickname;
        public static final int div_voice_like = R.id.div_voice_like;
        public static final int div_voice_playing = R.id.div_voice_playing;
        public static final int divider = R.id.divider;
        public static final int dividerView = R.id.dividerView;
        public static final int dynamicIcon = R.id.dynamicIcon;
        public static final int editLayout = R.id.editLayout;
        public static final int errorContainer = R.id.errorContainer;
        public static final int et_code = R.id.et_code;
        public static final int et_game_name = R.id.et_game_name;
        public static final int et_id_card = R.id.et_id_card;
        public static final int et_name = R.id.et_name;
        public static final int et_phone = R.id.et_phone;
        public static final int et_recharge = R.id.et_recharge;
        public static final int exchangeAidou = R.id.exchangeAidou;
        public static final int exchangeBalance = R.id.exchangeBalance;
        public static final int exchangeFlag = R.id.exchangeFlag;
        public static final int exchangeGift = R.id.exchangeGift;
        public static final int exchangeRecord = R.id.exchangeRecord;
        public static final int exchangeRecyclerView = R.id.exchangeRecyclerView;
        public static final int exchangeRefreshLayout = R.id.exchangeRefreshLayout;
        public static final int exchangeRule = R.id.exchangeRule;
        public static final int exchangeTip = R.id.exchangeTip;
        public static final int exchangeTitleBar = R.id.exchangeTitleBar;
        public static final int exchangeTitleBarId = R.id.exchangeTitleBarId;
        public static final int filter_image = R.id.filter_image;
        public static final int fl_content = R.id.fl_content;
        public static final int fl_pretty_number = R.id.fl_pretty_number;
        public static final int flow_game_images = R.id.flow_game_images;
        public static final int flow_game_tags = R.id.flow_game_tags;
        public static final int flow_nameplate = R.id.flow_nameplate;
        public static final int flow_reward = R.id.flow_reward;
        public static final int flow_selected = R.id.flow_selected;
        public static final int followButton = R.id.followButton;
        public static final int follow_button = R.id.follow_button;
        public static final int footerId = R.id.footerId;
        public static final int forgetPasswordTextId = R.id.forgetPasswordTextId;
        public static final int fragmentContainer = R.id.fragmentContainer;
        public static final int freeze_tip_text = R.id.freeze_tip_text;
        public static final int giftButton = R.id.giftButton;
        public static final int giftCount = R.id.giftCount;
        public static final int giftDesc = R.id.giftDesc;
        public static final int giftFlowLayoutId = R.id.giftFlowLayoutId;
        public static final int giftItemView = R.id.giftItemView;
        public static final int giftList = R.id.giftList;
        public static final int goToLookButton = R.id.goToLookButton;
        public static final int haveSignIcon = R.id.haveSignIcon;
        public static final int haveSignMark = R.id.haveSignMark;
        public static final int headLayout = R.id.headLayout;
        public static final int headView = R.id.headView;
        public static final int head_main = R.id.head_main;
        public static final int head_view = R.id.head_view;
        public static final int headerBackground = R.id.headerBackground;
        public static final int headerFrame = R.id.headerFrame;
        public static final int help_layout = R.id.help_layout;
        public static final int highlightBadge = R.id.highlightBadge;
        public static final int hint_layout = R.id.hint_layout;
        public static final int honorLayout = R.id.honorLayout;
        public static final int honourRecyclerView = R.id.honourRecyclerView;
        public static final int iconId = R.id.iconId;
        public static final int image2 = R.id.image2;
        public static final int image3 = R.id.image3;
        public static final int image4 = R.id.image4;
        public static final int imageId = R.id.imageId;
        public static final int image_layout = R.id.image_layout;
        public static final int impressionSign = R.id.impressionSign;
        public static final int inputLayout = R.id.inputLayout;
        public static final int invite_button = R.id.invite_button;
        public static final int invite_layout = R.id.invite_layout;
        public static final int itemContent = R.id.itemContent;
        public static final int itemImage = R.id.itemImage;
        public static final int itemText = R.id.itemText;
        /**
         * From item_charm_limit to item_treasure_limit the field names are snake case while most
         * ids are camel case (R.id.itemCharmLimit, itemDisturb, itemFree, itemMatch, itemSomeUser,
         * itemTreasureLimit); item_root and item_song_action in between keep snake-case ids, so
         * searching layouts for the field name alone misses the camel-case ones.
         */
        public static final int item_charm_limit = R.id.itemCharmLimit;
        public static final int item_disturb = R.id.itemDisturb;
        public static final int item_free = R.id.itemFree;
        public static final int item_match = R.id.itemMatch;
        /**
         * item_root and the upper-case ITEM_ROOT near the top are two different ids.
         */
        public static final int item_root = R.id.item_root;
        public static final int item_some_user = R.id.itemSomeUser;
        public static final int item_song_action = R.id.item_song_action;
        public static final int item_treasure_limit = R.id.itemTreasureLimit;
        public static final int ivBadge = R.id.ivBadge;
        public static final int ivCornerMark = R.id.ivCornerMark;
        public static final int ivIcon = R.id.ivIcon;
        public static final int ivLevel = R.id.ivLevel;
        public static final int iv_avatar = R.id.iv_avatar;
        public static final int iv_bg = R.id.iv_bg;
        public static final int iv_bg_watermark = R.id.iv_bg_watermark;
        public static final int iv_boss_guide = R.id.iv_boss_guide;
        public static final int iv_claimed = R.id.iv_claimed;
        public static final int iv_delete = R.id.iv_delete;
        public static final int iv_game_image = R.id.iv_game_image;
        public static final int iv_game_image_delete = R.id.iv_game_image_delete;
        public static final int iv_great_level = R.id.iv_great_level;
        public static final int iv_great_star = R.id.iv_great_star;
        public static final int iv_head = R.id.iv_head;
        public static final int iv_honorary_title = R.id.iv_honorary_title;
        public static final int iv_ktv_rank = R.id.iv_ktv_rank;
        public static final int iv_mask = R.id.iv_mask;
        public static final int iv_member = R.id.iv_member;
        public static final int iv_my_level = R.id.iv_my_level;
        public static final int iv_new_user = R.id.iv_new_user;
        public static final int iv_official = R.id.iv_official;
        public static final int iv_photo = R.id.iv_photo;
        public static final int iv_photo_1 = R.id.iv_photo_1;
        public static final int iv_photo_2 = R.id.iv_photo_2;
        public static final int iv_photo_3 = R.id.iv_photo_3;
        public static final int iv_photo_4 = R.id.iv_photo_4;
        public static final int iv_photo_5 = R.id.iv_photo_5;
        public static final int iv_photo_6 = R.id.iv_photo_6;
        public static final int iv_photo_7 = R.id.iv_photo_7;
        public static final int iv_privilege = R.id.iv_privilege;
        public static final int iv_record_action = R.id.iv_record_action;
        public static final int iv_reward = R.id.iv_reward;
        public static final int iv_room_cover = R.id.iv_room_cover;
        public static final int iv_room_wave = R.id.iv_room_wave;
        public static final int iv_sample = R.id.iv_sample;
        public static final int iv_sign_reward = R.id.iv_sign_reward;
        public static final int iv_singer = R.id.iv_singer;
        public static final int iv_state = R.id.iv_state;
        public static final int iv_state_red_point = R.id.iv_state_red_point;
        public static final int iv_tag_checked = R.id.iv_tag_checked;
        public static final int iv_tag_delete = R.id.iv_tag_delete;
        public static final int iv_task_icon = R.id.iv_task_icon;
        public static final int iv_to_head = R.id.iv_to_head;
        public static final int iv_voice_delete = R.id.iv_voice_delete;
        public static final int iv_voice_icon = R.id.iv_voice_icon;
        public static final int iv_voice_play = R.id.iv_voice_play;
        public static final int iv_voice_wave = R.id.iv_voice_wave;
        public static final int labelText = R.id.labelText;
        public static final int layoutContainer = R.id.layoutContainer;
        public static final int layoutFooter = R.id.layoutFooter;
        public static final int layout_add_photo = R.id.layout_add_photo;
        public static final int layout_hint = R.id.layout_hint;
        public static final int layout_level_info = R.id.layout_level_info;
        public static final int layout_marry_card = R.id.layout_marry_card;
        public static final int layout_notice = R.id.layout_notice;
        public static final int layout_rate_tip = R.id.layout_rate_tip;
        public static final int layout_sex_age = R.id.layout_sex_age;
        public static final int layout_verify_tip = R.id.layout_verify_tip;
        public static final int layout_voice = R.id.layout_voice;
        public static final int leftIcon = R.id.leftIcon;
        public static final int levelIcon = R.id.levelIcon;
        public static final int level_image = R.id.level_image;
        public static final int level_tab = R.id.level_tab;
        public static final int link_price_layout = R.id.link_price_layout;
        public static final int link_price_text = R.id.link_price_text;
        public static final int listView = R.id.listView;
        public static final int liveAnim = R.id.liveAnim;
        public static final int liveTag = R.id.liveTag;
        public static final int ll_add_remark = R.id.ll_add_remark;
        public static final int ll_charm = R.id.ll_charm;
        public static final int ll_chat_room = R.id.ll_chat_room;
        public static final int ll_fans = R.id.ll_fans;
        public static final int ll_follow = R.id.ll_follow;
        public static final int ll_honour_wall = R.id.ll_honour_wall;
        public static final int ll_nameplate = R.id.ll_nameplate;
        public static final int ll_options = R.id.ll_options;
        public static final int ll_state = R.id.ll_state;
        public static final int ll_top_ranks = R.id.ll_top_ranks;
        public static final int ll_treasure = R.id.ll_treasure;
        public static final int ll_user_info = R.id.ll_user_info;
        public static final int ll_visitor = R.id.ll_visitor;
        public static final int lottie_voice = R.id.lottie_voice;
        public static final int loverLinkMicroLayout = R.id.loverLinkMicroLayout;
        public static final int materialName = R.id.materialName;
        public static final int memberTip = R.id.memberTip;
        public static final int minorTip = R.id.minorTip;
        public static final int minusButton = R.id.minusButton;
        public static final int moreButton = R.id.moreButton;
        public static final int nameText = R.id.nameText;
        public static final int nameView = R.id.nameView;
        public static final int nextButton = R.id.nextButton;
        public static final int next_step_button = R.id.next_step_button;
        public static final int nickname_text = R.id.nickname_text;
        public static final int normalLayout = R.id.normalLayout;
        public static final int noticeContent = R.id.noticeContent;
        public static final int noticeScroller = R.id.noticeScroller;
        public static final int noticeTextId = R.id.noticeTextId;
        public static final int one_key_retry = R.id.one_key_retry;
        public static final int orderUvText = R.id.orderUvText;
        public static final int order_button = R.id.order_button;
        public static final int order_hall_layout = R.id.order_hall_layout;
        public static final int order_recycler_view = R.id.order_recycler_view;
        public static final int order_view_pager = R.id.order_view_pager;
        public static final int passwordInput = R.id.passwordInput;
        public static final int payRefreshLayout = R.id.payRefreshLayout;
        public static final int pb_voice = R.id.pb_voice;
        public static final int petContainer = R.id.petContainer;
        public static final int petImageView = R.id.petImageView;
        public static final int petTipsText = R.id.petTipsText;
        public static final int phoneTextId = R.id.phoneTextId;
        public static final int phone_input = R.id.phone_input;
        public static final int photo_cell_1 = R.id.photo_cell_1;
        public static final int photo_cell_2 = R.id.photo_cell_2;
        public static final int photo_cell_3 = R.id.photo_cell_3;
        public static final int photo_cell_4 = R.id.photo_cell_4;
        public static final int photo_cell_5 = R.id.photo_cell_5;
        public static final int photo_cell_6 = R.id.photo_cell_6;
        public static final int photo_cell_7 = R.id.photo_cell_7;
        public static final int plantContainer = R.id.plantContainer;
        public static final int plantImageView = R.id.plantImageView;
        public static final int playmate_center_layout = R.id.playmate_center_layout;
        public static final int plusButton = R.id.plusButton;
        public static final int popupAction = R.id.popupAction;
        public static final int popupClose = R.id.popupClose;
        public static final int popupImage = R.id.popupImage;
        public static final int popupMemberTip = R.id.popupMemberTip;
        public static final int popupTitle = R.id.popupTitle;
        public static final int profileContainer = R.id.profileContainer;
        public static final int rankView = R.id.rankView;
        public static final int rebackEnterView = R.id.rebackEnterView;
        public static final int rechargeItem = R.id.rechargeItem;
        public static final int rechargeMode = R.id.rechargeMode;
        public static final int rechargeModeText = R.id.rechargeModeText;
        public static final int recommend_container = R.id.recommend_container;
        public static final int recommend_recycler_view = R.id.recommend_recycler_view;
        public static final int record_progress = R.id.record_progress;
        public static final int record_state_tag = R.id.record_state_tag;
        /**
         * recyclerView, recyclerViewId, recycler_view and RECYCLER_VIEW are four distinct ids;
         * recycler_view is also copied by id.recycler_view at the end of this class, and those two
         * fields hold equal values.
         */
        public static final int recyclerView = R.id.recyclerView;
        public static final int recyclerViewId = R.id.recyclerViewId;
        public static final int recycler_view = R.id.recycler_view;
        /**
         * refreshLayout, refresh_layout, REFRESH_LAYOUT, TOOLS_REFRESH_LAYOUT, payRefreshLayout
         * and exchangeRefreshLayout are six separate ids.
         */
        public static final int refreshLayout = R.id.refreshLayout;
        public static final int refresh_layout = R.id.refresh_layout;
        public static final int relationLevelIcon = R.id.relationLevelIcon;
        public static final int resultLayout = R.id.resultLayout;
        public static final int resultRecycler = R.id.resultRecycler;
        public static final int rewardNameText = R.id.rewardNameText;
        public static final int reward_remark_text = R.id.reward_remark_text;
        public static final int reward_title_text = R.id.reward_title_text;
        public static final int rightIcon = R.id.rightIcon;
        public static final int roomPartyEnterView = R.id.roomPartyEnterView;
        public static final int root = R.id.root;
        public static final int root_layout = R.id.root_layout;
        public static final int rv_category = R.id.rv_category;
        public static final int rv_honour = R.id.rv_honour;
        public static final int rv_label = R.id.rv_label;
        public static final int saveButton = R.id.saveButton;
        /**
         * Copies the same R.id.scrollView as ResourceIds.ViewIds.scrollView, so the two fields
         * always compare equal.
         */
        public static final int scrollView = R.id.scrollView;
        public static final int selectAllView = R.id.selectAllView;
        public static final int send_code_text = R.id.send_code_text;
        public static final int separatorView = R.id.separatorView;
        public static final int setCount = R.id.setCount;
        public static final int setPwdButtonId = R.id.setPwdButtonId;
        public static final int sexAgeView = R.id.sexAgeView;
        public static final int sex_age_view = R.id.sex_age_view;
        public static final int shadowView = R.id.shadowView;
        public static final int showAreaDividerId = R.id.showAreaDividerId;
        public static final int showAreaLayoutId = R.id.showAreaLayoutId;
        public static final int show_comment = R.id.show_comment;
        public static final int signButton = R.id.signButton;
        public static final int signCountView = R.id.signCountView;
        public static final int signedBadge = R.id.signedBadge;
        public static final int skillCheckedIcon = R.id.skillCheckedIcon;
        public static final int skillCountText = R.id.skillCountText;
        public static final int skillRecyclerView = R.id.skillRecyclerView;
        public static final int skill_edit_text = R.id.skill_edit_text;
        public static final int skill_list = R.id.skill_list;
        public static final int skill_list_layout = R.id.skill_list_layout;
        public static final int skinStateButton = R.id.skinStateButton;
        public static final int songCountView = R.id.songCountView;
        public static final int songListView = R.id.songListView;
        public static final int songRoomTag = R.id.songRoomTag;
        public static final int statusText = R.id.statusText;
        public static final int status_bar_view = R.id.status_bar_view;
        public static final int stub = R.id.stub;
        public static final int submitButton = R.id.submitButton;
        public static final int submit_btn = R.id.submit_btn;
        public static final int subtitleText = R.id.subtitleText;
        public static final int subtitleView = R.id.subtitleView;
        public static final int tabBarId = R.id.tabBarId;
        public static final int tabLayout = R.id.tabLayout;
        public static final int tabLayoutId = R.id.tabLayoutId;
        public static final int tab_container = R.id.tab_container;
        public static final int tab_group = R.id.tab_group;
        public static final int tab_layout = R.id.tab_layout;
        public static final int tagCheck = R.id.tagCheck;
        public static final int tagData = R.id.tagData;
        public static final int tagHaveSkinBean = R.id.tagHaveSkinBean;
        public static final int tagKey = R.id.tagKey;
        public static final int tagRecycler = R.id.tagRecycler;
        public static final int tagTitle = R.id.tagTitle;
        public static final int tag_contract_bean = R.id.tag_contract_bean;
        public static final int tag_contract_task = R.id.tag_contract_task;
        public static final int tag_flow_layout = R.id.tag_flow_layout;
        public static final int tag_info = R.id.tag_info;
        public static final int tag_item_info = R.id.tag_item_info;
        public static final int tag_order_info = R.id.tag_order_info;
        public static final int tag_original_text = R.id.tag_original_text;
        public static final int tag_photo_image = R.id.tag_photo_image;
        public static final int tag_photo_index = R.id.tag_photo_index;
        public static final int tag_task_item = R.id.tag_task_item;
        public static final int tag_task_position = R.id.tag_task_position;
        public static final int tag_user_info = R.id.tag_user_info;
        public static final int tag_value = R.id.tag_value;
        public static final int text1 = R.id.text1;
        public static final int text2 = R.id.text2;
        public static final int text3 = R.id.text3;
        public static final int text4 = R.id.text4;
        public static final int textViewId = R.id.textViewId;
        public static final int timeText = R.id.timeText;
        public static final int tipsText = R.id.tipsText;
        public static final int titleBackground = R.id.titleBackground;
        /**
         * titleBar, titleBarId, title_bar, TITLE_BAR, titleBarView, titleBarContainer and
         * title_bar_container are all separate ids.
         */
        public static final int titleBar = R.id.titleBar;
        public static final int titleBarContainer = R.id.titleBarContainer;
        public static final int titleBarId = R.id.titleBarId;
        public static final int titleBarRequest = R.id.titleBarRequest;
        public static final int titleBarView = R.id.titleBarView;
        public static final int titleText = R.id.titleText;
        public static final int titleTextId = R.id.titleTextId;
        public static final int titleView = R.id.titleView;
        public static final int title_back = R.id.title_back;
        public static final int title_bar = R.id.title_bar;
        public static final int title_bar_container = R.id.title_bar_container;
        public static final int title_right = R.id.title_right;
        public static final int toolIcon = R.id.toolIcon;
        public static final int toolName = R.id.toolName;
        public static final int toolValidTime = R.id.toolValidTime;
        public static final int toolbar = R.id.toolbar;
        public static final int toolbarView = R.id.toolbarView;
        public static final int toolsClose = R.id.toolsClose;
        public static final int toolsContainer = R.id.toolsContainer;
        public static final int totalCountText = R.id.totalCountText;
        public static final int totalDayView = R.id.totalDayView;
        public static final int treasure_view = R.id.treasure_view;
        public static final int tvAnnounce = R.id.tvAnnounce;
        public static final int tvConfirmInfo = R.id.tvConfirmInfo;
        public static final int tvCustomText = R.id.tvCustomText;
        public static final int tvDesc = R.id.tvDesc;
        public static final int tvName = R.id.tvName;
        public static final int tvNotice = R.id.tvNotice;
        public static final int tvPrice = R.id.tvPrice;
        public static final int tvRecharge = R.id.tvRecharge;
        public static final int tvState = R.id.tvState;
        public static final int tvTag = R.id.tvTag;
        public static final int tvVehiclePrefix = R.id.tvVehiclePrefix;
        public static final int tv_ask_for = R.id.tv_ask_for;
        public static final int tv_bounty_reback = R.id.tv_bounty_reback;
        public static final int tv_buy = R.id.tv_buy;
        public static final int tv_card_id = R.id.tv_card_id;
        public static final int tv_charm = R.id.tv_charm;
        public static final int tv_claimed_days = R.id.tv_claimed_days;
        public static final int tv_continuous_sign = R.id.tv_continuous_sign;
        public static final int tv_continuous_sign_desc = R.id.tv_continuous_sign_desc;
        public static final int tv_country_code = R.id.tv_country_code;
        public static final int tv_day = R.id.tv_day;
        public static final int tv_desc = R.id.tv_desc;
        public static final int tv_discount = R.id.tv_discount;
        public static final int tv_edit_info = R.id.tv_edit_info;
        public static final int tv_empty = R.id.tv_empty;
        public static final int tv_expire = R.id.tv_expire;
        public static final int tv_fans_count = R.id.tv_fans_count;
        public static final int tv_fans_red_point = R.id.tv_fans_red_point;
        public static final int tv_follow_count = R.id.tv_follow_count;
        public static final int tv_get_code = R.id.tv_get_code;
        public static final int tv_greeting = R.id.tv_greeting;
        public static final int tv_head_audit = R.id.tv_head_audit;
        public static final int tv_index = R.id.tv_index;
        public static final int tv_island_name = R.id.tv_island_name;
        public static final int tv_level_gap = R.id.tv_level_gap;
        public static final int tv_limit = R.id.tv_limit;
        public static final int tv_location = R.id.tv_location;
        public static final int tv_maintain = R.id.tv_maintain;
        public static final int tv_max_tip = R.id.tv_max_tip;
        public static final int tv_mbti = R.id.tv_mbti;
        public static final int tv_my_score = R.id.tv_my_score;
        public static final int tv_name = R.id.tv_name;
        public static final int tv_nickname = R.id.tv_nickname;
        public static final int tv_no_level = R.id.tv_no_level;
        public static final int tv_notice = R.id.tv_notice;
        public static final int tv_old_phone = R.id.tv_old_phone;
        public static final int tv_option = R.id.tv_option;
        public static final int tv_phone = R.id.tv_phone;
        public static final int tv_photo_badge_1 = R.id.tv_photo_badge_1;
        public static final int tv_photo_badge_2 = R.id.tv_photo_badge_2;
        public static final int tv_photo_badge_3 = R.id.tv_photo_badge_3;
        public static final int tv_photo_badge_4 = R.id.tv_photo_badge_4;
        public static final int tv_photo_badge_5 = R.id.tv_photo_badge_5;
        public static final int tv_photo_badge_6 = R.id.tv_photo_badge_6;
        public static final int tv_photo_badge_7 = R.id.tv_photo_badge_7;
        public static final int tv_photo_count = R.id.tv_photo_count;
        public static final int tv_price = R.id.tv_price;
        public static final int tv_rate_tip = R.id.tv_rate_tip;
        public static final int tv_receive = R.id.tv_receive;
        public static final int tv_record_description = R.id.tv_record_description;
        public static final int tv_record_hint = R.id.tv_record_hint;
        public static final int tv_record_reset = R.id.tv_record_reset;
        public static final int tv_record_timer = R.id.tv_record_timer;
        public static final int tv_record_title = R.id.tv_record_title;
        public static final int tv_register_time = R.id.tv_register_time;
        public static final int tv_reissue = R.id.tv_reissue;
        public static final int tv_relation_card = R.id.tv_relation_card;
        public static final int tv_remark = R.id.tv_remark;
        public static final int tv_reward_name = R.id.tv_reward_name;
        public static final int tv_room_id = R.id.tv_room_id;
        public static final int tv_room_type = R.id.tv_room_type;
        public static final int tv_score_hint = R.id.tv_score_hint;
        public static final int tv_selected_count = R.id.tv_selected_count;
        public static final int tv_sell_out = R.id.tv_sell_out;
        public static final int tv_sign = R.id.tv_sign;
        public static final int tv_song_name = R.id.tv_song_name;
        public static final int tv_state = R.id.tv_state;
        public static final int tv_tag_name = R.id.tv_tag_name;
        public static final int tv_task_action = R.id.tv_task_action;
        public static final int tv_task_desc = R.id.tv_task_desc;
        public static final int tv_task_name = R.id.tv_task_name;
        public static final int tv_task_reward = R.id.tv_task_reward;
        public static final int tv_time = R.id.tv_time;
        public static final int tv_title = R.id.tv_title;
        public static final int tv_top_ranks = R.id.tv_top_ranks;
        public static final int tv_tour_times = R.id.tv_tour_times;
        public static final int tv_treasure = R.id.tv_treasure;
        public static final int tv_upload_tip = R.id.tv_upload_tip;
        public static final int tv_user_id = R.id.tv_user_id;
        public static final int tv_verify_state = R.id.tv_verify_state;
        public static final int tv_visitor_count = R.id.tv_visitor_count;
        public static final int tv_visitor_red_point = R.id.tv_visitor_red_point;
        public static final int tv_voice_duration = R.id.tv_voice_duration;
        public static final int tv_voice_like_count = R.id.tv_voice_like_count;
        public static final int tv_voice_time = R.id.tv_voice_time;
        public static final int type_list = R.id.type_list;
        public static final int uidTag = R.id.uidTag;
        public static final int userInfoLayout = R.id.userInfoLayout;
        public static final int userSongTitleBar = R.id.userSongTitleBar;
        public static final int user_info = R.id.user_info;
        public static final int user_num_text = R.id.user_num_text;
        public static final int user_sex_view = R.id.user_sex_view;
        public static final int v_boss_guide_cover = R.id.v_boss_guide_cover;
        public static final int valueText = R.id.valueText;
        public static final int verifyButtonId = R.id.verifyButtonId;
        public static final int viewFlipper = R.id.viewFlipper;
        public static final int viewPager = R.id.viewPager;
        public static final int viewPagerId = R.id.viewPagerId;
        public static final int view_current_level = R.id.view_current_level;
        public static final int view_option_line = R.id.view_option_line;
        public static final int view_owner_hint = R.id.view_owner_hint;
        public static final int view_pager = R.id.view_pager;
        public static final int voice_bg_view = R.id.voice_bg_view;
        public static final int voice_item_view = R.id.voice_item_view;
        public static final int voice_level_layout = R.id.voice_level_layout;
        public static final int voice_level_text = R.id.voice_level_text;
        public static final int voucherRecord = R.id.voucherRecord;
        public static final int voucherTools = R.id.voucherTools;
        public static final int waterButton = R.id.waterButton;
        public static final int wateringContainer = R.id.wateringContainer;
        public static final int youngModeTip = R.id.youngModeTip;
        public static final int youngModeTitleBar = R.id.youngModeTitleBar;

        private ViewIds() {
        }
    }

    /**
     * Lower-case holders from here on carry the names of R's own nested classes. Inside UserRes a
     * bare name such as color.divider would resolve to these holders, not to R.color, so every
     * initializer names R explicitly. Array ids are read with Resources.getStringArray or
     * obtainTypedArray.
     */
    public static final class array {
        public static final int room_order_manager_tabs = R.array.res_user_room_order_manager_tabs;
        public static final int room_order_user_tabs = R.array.res_user_room_order_user_tabs;

        private array() {
        }
    }

    /**
     * act_info_divider here is a color, while dimen.act_info_divider_height below is a dimension
     * with a related name but a different type.
     */
    public static final class color {
        public static final int act_info_divider = R.color.res_user_act_info_divider;
        public static final int order_guru_apply_text = R.color.res_user_order_guru_apply_text;

        private color() {
        }
    }

    /**
     * dimen.divider (res_user_divider) shares its entry name with ColorRes.divider and
     * DrawableIds.DIVIDER, yet as a dimension it is a third resource with its own int.
     */
    public static final class dimen {
        public static final int act_info_divider_height = R.dimen.res_user_act_info_divider_height;
        public static final int divider = R.dimen.res_user_divider;

        private dimen() {
        }
    }

    /**
     * Three item backgrounds from R.drawable, read the same way as DrawableRes entries.
     */
    public static final class drawable {
        public static final int bg_great_god_item = R.drawable.res_user_bg_great_god_item;
        public static final int bg_order_guru_apply = R.drawable.res_user_bg_order_guru_apply;
        public static final int bg_star_god_item = R.drawable.res_user_bg_star_god_item;

        private drawable() {
        }
    }

    /**
     * id.recycler_view, refresh_layout, tab_layout and view_pager copy the same R.id entries as
     * the fields of the same names in ViewIds, so their values are equal; the other ids here
     * appear only in this holder within UserRes.
     */
    public static final class id {
        public static final int act_info_title_bar = R.id.act_info_title_bar;
        public static final int auto_order = R.id.auto_order;
        public static final int btn_cancel = R.id.btn_cancel;
        public static final int iv_close = R.id.iv_close;
        public static final int option_camera = R.id.option_camera;
        public static final int option_card = R.id.option_card;
        public static final int option_gallery = R.id.option_gallery;
        public static final int option_take_camera = R.id.option_take_camera;
        public static final int option_take_card = R.id.option_take_card;
        public static final int recycler_view = R.id.recycler_view;
        public static final int refresh_layout = R.id.refresh_layout;
        public static final int room_order_title_bar = R.id.room_order_title_bar;
        public static final int tab_layout = R.id.tab_layout;
        public static final int view_header = R.id.view_header;
        public static final int view_pager = R.id.view_pager;

        private id() {
        }
    }

    /**
     * Layout fields whose names drop the prefix of their files, e.g. activity_room_order maps to
     * res_user_activity_room_order.
     */
    public static final class layout {
        public static final int activity_room_order = R.layout.res_user_activity_room_order;
        public static final int activity_user_act_info = R.layout.res_user_activity_user_act_info;
        public static final int dialog_image_pick = R.layout.res_user_dialog_image_pick;
        public static final int dialog_relation_level_task = R.layout.res_user_dialog_relation_level_task;

        private layout() {
        }
    }

    /**
     * permission_camera_denied here (res_user_permission_camera_denied) and
     * StringRes2.camera_permission_denied (res_user_camera_permission_denied) are two different
     * strings despite sharing the same words.
     */
    public static final class string {
        public static final int act_info_empty = R.string.res_user_act_info_empty;
        public static final int act_info_title = R.string.res_user_act_info_title;
        public static final int order_guru_apply = R.string.res_user_order_guru_apply;
        public static final int permission_camera_denied = R.string.res_user_permission_camera_denied;
        public static final int room_order_title = R.string.res_user_room_order_title;

        private string() {
        }
    }

    /**
     * Style ids; a style id can be passed, for example, as the theme argument of a Dialog
     * constructor or to Window.setWindowAnimations.
     */
    public static final class style {
        public static final int BottomDialog = R.style.res_user_BottomDialog;
        public static final int BottomDialogAnimation = R.style.res_user_BottomDialogAnimation;

        private style() {
        }
    }
}
