/*
 * Collects integer resource identifiers, each copied from a field of R, into a table of nested
 * holder classes grouped by kind: colours, dimensions, drawables, view ids, layouts and strings. A
 * value is read as AppResources, then the holder, then the constant name. There are no methods and
 * no mutable state, so no call order matters. Several holders come in variants that differ only by
 * case or plural, such as Color and Colors, Id and id, or String, Strings and string. The kind of
 * R field a holder reads does not always match the holder's name.
 */
package me.gardavo.venus.module.family;

import me.gardavo.venus.module.family.R;

/**
 * Resources of the family module that its classes name through this table.
 */
public final class AppResources {

    /**
     * The private constructor keeps code outside this class from creating an instance. An instance
     * would carry nothing, since the class has no instance fields or methods, and every value is
     * reached through the static nested holders.
     */
    private AppResources() {
    }

    /**
     * Colour identifiers read from R.color, where each R field name is the constant's own name
     * with a res_family_ prefix. For example, nobleColor reads res_family_nobleColor. Colors below
     * also reads R.color, so a lookup must name the holder that actually declares the colour.
     */
    public static final class Color {
        /**
         * Color.divider, Dimen.dividerHeight and Divider.line read fields of R.color, R.dimen and
         * R.dimen respectively, so each names a separate resource despite the shared word in their
         * names.
         */
        public static final int divider = R.color.res_family_divider;
        public static final int nickname_default = R.color.res_family_nickname_default;
        /**
         * Color.nobleColor is a colour identifier, while Id.NOBLE_COLOR is a view id read from
         * R.id. The similar names point at different R kinds and cannot stand in for each other.
         */
        public static final int nobleColor = R.color.res_family_nobleColor;
        public static final int titleTextColor = R.color.res_family_titleTextColor;

        /**
         * Like every nested holder's constructor, this one is private. Java still lets code
         * anywhere inside AppResources call it, but nothing outside can, so the holder stays a
         * pure namespace of constants.
         */
        private Color() {
        }
    }

    /**
     * A second holder of R.color identifiers, mixing upper-case names such as ROW_EVEN with
     * camel-case and snake-case ones. None of its R fields is also read by Color, so each colour
     * here is reachable through this holder only.
     */
    public static final class Colors {
        /**
         * REACHED_COLOR and UN_REACH_COLOR share their naming with REACHED_ICON and UN_REACH_ICON
         * in Drawables and with REACHED and UN_REACH in Strings. The likeness is in names only,
         * since each constant reads its own R field of its own kind.
         */
        public static final int REACHED_COLOR = R.color.res_family_REACHED_COLOR;
        public static final int ROW_EVEN = R.color.res_family_ROW_EVEN;
        public static final int ROW_ODD = R.color.res_family_ROW_ODD;
        public static final int UN_REACH_COLOR = R.color.res_family_UN_REACH_COLOR;
        public static final int clickSpanColor = R.color.res_family_clickSpanColor;
        public static final int friendNameColor = R.color.res_family_friendNameColor;
        public static final int primaryColor = R.color.res_family_primaryColor;
        public static final int secondaryColor = R.color.res_family_secondaryColor;
        public static final int tab_normal = R.color.res_family_tab_normal;
        public static final int tab_selected = R.color.res_family_tab_selected;

        private Colors() {
        }
    }

    /**
     * Dimension identifiers from R.dimen. dividerHeight and divider_height differ only in spelling
     * but read two different fields, res_family_dividerHeight and res_family_divider_height. They
     * need not be equal, and one cannot replace the other.
     */
    public static final class Dimen {
        public static final int dividerHeight = R.dimen.res_family_dividerHeight;
        public static final int dividerMargin = R.dimen.res_family_dividerMargin;
        public static final int divider_height = R.dimen.res_family_divider_height;

        private Dimen() {
        }
    }

    /**
     * Despite the holder's name, its only constant, line, reads an R.dimen field. It is therefore
     * a dimension identifier of the same kind as those in Dimen, and a caller looking for it must
     * go through Divider rather than Dimen.
     */
    public static final class Divider {
        public static final int line = R.dimen.res_family_line;

        private Divider() {
        }
    }

    /**
     * Drawable identifiers whose camel-case names map to snake-case R fields with a res_family_
     * prefix. For example, arrowDown reads res_family_arrow_down, and familyToolsTabBackground
     * reads res_family_family_tools_tab_background.
     */
    public static final class Drawable {
        public static final int arrowDown = R.drawable.res_family_arrow_down;
        public static final int arrowUp = R.drawable.res_family_arrow_up;
        public static final int avatar_placeholder = R.drawable.res_family_avatar_placeholder;
        public static final int avatar_placeholder_first = R.drawable.res_family_avatar_placeholder_first;
        public static final int defaultArrow = R.drawable.res_family_default_arrow;
        /**
         * Drawables.emptyIcon reads the same field, res_family_empty_icon, so both constants hold
         * one value and either may be used. Editing the right-hand side of only one of them would
         * make the two diverge.
         */
        public static final int emptyIcon = R.drawable.res_family_empty_icon;
        public static final int familyToolsTabBackground = R.drawable.res_family_family_tools_tab_background;
        public static final int familyTreasuryDynamicTabBackground = R.drawable.res_family_family_treasury_dynamic_tab_background;

        private Drawable() {
        }
    }

    /**
     * Another R.drawable holder, with upper-case names for the reached, unreached and right icons.
     * Of its constants, only emptyIcon also appears in Drawable.
     */
    public static final class Drawables {
        public static final int REACHED_ICON = R.drawable.res_family_reached_icon;
        public static final int RIGHT_ICON = R.drawable.res_family_right_icon;
        public static final int UN_REACH_ICON = R.drawable.res_family_un_reach_icon;
        public static final int emptyIcon = R.drawable.res_family_empty_icon;

        private Drawables() {
        }
    }

    /**
     * Both constants also read R.drawable fields, so they are drawable identifiers like those in
     * Drawable and Drawables. Only the holder name sets them apart.
     */
    public static final class Icons {
        public static final int ic_more = R.drawable.res_family_ic_more;
        public static final int tab_indicator = R.drawable.res_family_tab_indicator;

        private Icons() {
        }
    }

    /**
     * View identifiers from R.id. Unlike most other holders, every name here except FAMILY_ACTION
     * equals its R field name exactly, with no res_family_ prefix. A view id can therefore be
     * checked against R by name alone.
     */
    public static final class Id {
        public static final int AREA_NAME = R.id.AREA_NAME;
        public static final int AREA_NUM = R.id.AREA_NUM;
        public static final int AREA_ROW = R.id.AREA_ROW;
        public static final int AREA_TITLE = R.id.AREA_TITLE;
        public static final int AWARD_CURRENCY = R.id.AWARD_CURRENCY;
        public static final int CONSUME_FUND = R.id.CONSUME_FUND;
        public static final int CONTAINER = R.id.CONTAINER;
        public static final int CONTENT_LAYOUT = R.id.CONTENT_LAYOUT;
        public static final int EXTRA = R.id.EXTRA;
        /**
         * This is the one entry in Id whose name differs from its source. It reads
         * R.id.updateFamilyTvView, so searching R for FAMILY_ACTION finds nothing.
         */
        public static final int FAMILY_ACTION = R.id.updateFamilyTvView;
        public static final int FRIENDS = R.id.FRIENDS;
        public static final int GASHAPON = R.id.GASHAPON;
        /**
         * HEAD_MAIN and head_main further down read two different R.id fields that differ only in
         * case. They are separate ids that need not be equal, so swapping one for the other may
         * address a different view.
         */
        public static final int HEAD_MAIN = R.id.HEAD_MAIN;
        public static final int LEVEL_NAME = R.id.LEVEL_NAME;
        public static final int MASTER_NAMES = R.id.MASTER_NAMES;
        public static final int MAX_FUND = R.id.MAX_FUND;
        public static final int MAX_MEMBER = R.id.MAX_MEMBER;
        public static final int NOBLE_COLOR = R.id.NOBLE_COLOR;
        public static final int NOBLE_NUM = R.id.NOBLE_NUM;
        public static final int NOBLE_ROW = R.id.NOBLE_ROW;
        public static final int RELEGATION_FUND = R.id.RELEGATION_FUND;
        public static final int ROOM_COUNT = R.id.ROOM_COUNT;
        public static final int ROW_CONTAINER = R.id.ROW_CONTAINER;
        public static final int ROW_CONTAINER_TWO = R.id.ROW_CONTAINER_TWO;
        public static final int SEX_COLOR = R.id.SEX_COLOR;
        public static final int SEX_COUNT = R.id.SEX_COUNT;
        public static final int SEX_NAME = R.id.SEX_NAME;
        public static final int SEX_ROW = R.id.SEX_ROW;
        public static final int STAR_LEVEL = R.id.STAR_LEVEL;
        public static final int TABLE_ONE_RECYCLER = R.id.TABLE_ONE_RECYCLER;
        public static final int TABLE_TWO_RECYCLER = R.id.TABLE_TWO_RECYCLER;
        public static final int UPGRADE_INDEX_TEXT = R.id.UPGRADE_INDEX_TEXT;
        public static final int UPGRADE_MEMBER_COUNT = R.id.UPGRADE_MEMBER_COUNT;
        public static final int UPGRADE_STATUS_TEXT = R.id.UPGRADE_STATUS_TEXT;
        public static final int USER_UID_TAG = R.id.USER_UID_TAG;
        /**
         * firstImage and firstImageId read separate R fields, as do secondImage and secondImageId.
         * Each pair names two ids, not one id twice.
         */
        public static final int firstImage = R.id.firstImage;
        public static final int firstImageId = R.id.firstImageId;
        public static final int firstLayout = R.id.firstLayout;
        public static final int firstList = R.id.firstList;
        public static final int fourthImage = R.id.fourthImage;
        public static final int head_main = R.id.head_main;
        public static final int layout_first = R.id.layout_first;
        public static final int layout_second = R.id.layout_second;
        public static final int layout_third = R.id.layout_third;
        public static final int secondImage = R.id.secondImage;
        public static final int secondImageId = R.id.secondImageId;
        public static final int secondLayout = R.id.secondLayout;
        public static final int secondList = R.id.secondList;
        public static final int tab_layout = R.id.tab_layout;
        public static final int tag_user_data = R.id.tag_user_data;
        public static final int textId = R.id.textId;
        public static final int thirdImage = R.id.thirdImage;
        public static final int titleBar = R.id.titleBar;
        public static final int toolbar = R.id.toolbar;

        private Id() {
        }
    }

    /**
     * Layout identifiers from R.layout. Every snake-case constant reads the field of the same
     * name. Each upper-case or camel-case constant reads either a res_family_ prefixed field or an
     * unprefixed field that also has a snake-case constant here.
     */
    public static final class Layout {
        /**
         * Reads the same field as activity_family_level below, so both constants hold one value.
         * The same holds for activityFamilyAllShout, activityFamilyContribution,
         * activityFamilyTools and activityFamilyTreasuryDynamic with their snake-case twins.
         */
        public static final int ACTIVITY_FAMILY_LEVEL = R.layout.activity_family_level;
        public static final int FAMILY_STATISTICS_CARD = R.layout.res_family_family_statistics_card;
        public static final int ITEM_UPGRADE_CONDITION = R.layout.res_family_item_upgrade_condition;
        public static final int TABLE_ONE_ITEM = R.layout.res_family_table_one_item;
        public static final int TABLE_ONE_ROW = R.layout.res_family_table_one_row;
        public static final int TABLE_TWO_ITEM = R.layout.res_family_table_two_item;
        public static final int TABLE_TWO_ROW = R.layout.res_family_table_two_row;
        public static final int activityFamilyAllShout = R.layout.activity_family_all_shout;
        public static final int activityFamilyContribution = R.layout.activity_family_contribution;
        public static final int activityFamilyTools = R.layout.activity_family_tools;
        public static final int activityFamilyTreasuryDynamic = R.layout.activity_family_treasury_dynamic;
        public static final int activity_create_or_edit_family = R.layout.activity_create_or_edit_family;
        public static final int activity_family_add_room = R.layout.activity_family_add_room;
        public static final int activity_family_all_shout = R.layout.activity_family_all_shout;
        public static final int activity_family_apply_list = R.layout.activity_family_apply_list;
        public static final int activity_family_champion = R.layout.activity_family_champion;
        public static final int activity_family_coin = R.layout.activity_family_coin;
        public static final int activity_family_coin_record = R.layout.activity_family_coin_record;
        public static final int activity_family_contribution = R.layout.activity_family_contribution;
        public static final int activity_family_fund = R.layout.activity_family_fund;
        public static final int activity_family_fund_record = R.layout.activity_family_fund_record;
        public static final int activity_family_fund_shop = R.layout.activity_family_fund_shop;
        public static final int activity_family_home = R.layout.activity_family_home;
        public static final int activity_family_land_game = R.layout.activity_family_land_game;
        public static final int activity_family_land_game_battle = R.layout.activity_family_land_game_battle;
        public static final int activity_family_level = R.layout.activity_family_level;
        public static final int activity_family_members = R.layout.activity_family_members;
        public static final int activity_family_rank = R.layout.activity_family_rank;
        public static final int activity_family_room_manage = R.layout.activity_family_room_manage;
        public static final int activity_family_setting = R.layout.activity_family_setting;
        public static final int activity_family_square = R.layout.activity_family_square;
        public static final int activity_family_task = R.layout.activity_family_task;
        public static final int activity_family_tools = R.layout.activity_family_tools;
        public static final int activity_family_treasury = R.layout.activity_family_treasury;
        public static final int activity_family_treasury_dynamic = R.layout.activity_family_treasury_dynamic;
        public static final int activity_invite_into_family = R.layout.activity_invite_into_family;
        /**
         * bottomLayout reads res_family_bottom_layout, a different field from the one
         * include_family_bottom_layout reads. The same split holds for gradeTableLayout and
         * include_family_grade_table_layout, so these pairs are not aliases.
         */
        public static final int bottomLayout = R.layout.res_family_bottom_layout;
        public static final int dialog_family_add_shield_dialog = R.layout.dialog_family_add_shield_dialog;
        public static final int dialog_family_choose_member = R.layout.dialog_family_choose_member;
        public static final int dialog_family_distribute_coin = R.layout.dialog_family_distribute_coin;
        public static final int dialog_family_donate_shield = R.layout.dialog_family_donate_shield;
        public static final int dialog_family_land_game_add_shield = R.layout.dialog_family_land_game_add_shield;
        public static final int dialog_family_land_game_at_war = R.layout.dialog_family_land_game_at_war;
        public static final int dialog_family_land_game_convene = R.layout.dialog_family_land_game_convene;
        public static final int dialog_family_land_game_get_reward = R.layout.dialog_family_land_game_get_reward;
        public static final int dialog_family_land_game_notice = R.layout.dialog_family_land_game_notice;
        public static final int dialog_family_land_game_request_support = R.layout.dialog_family_land_game_request_support;
        public static final int dialog_family_land_game_result = R.layout.dialog_family_land_game_result;
        public static final int dialog_family_land_game_territory = R.layout.dialog_family_land_game_territory;
        public static final int dialog_family_land_game_tip = R.layout.dialog_family_land_game_tip;
        public static final int dialog_family_remove_room = R.layout.dialog_family_remove_room;
        public static final int dialog_family_set_honour_title = R.layout.dialog_family_set_honour_title;
        public static final int dialog_family_set_member_role = R.layout.dialog_family_set_member_role;
        public static final int dialog_family_single_distribute_coin = R.layout.dialog_family_single_distribute_coin;
        public static final int dialog_family_upgrade_room = R.layout.dialog_family_upgrade_room;
        public static final int dialog_family_upgrade_users = R.layout.dialog_family_upgrade_users;
        public static final int dialog_publish_shout = R.layout.dialog_publish_shout;
        public static final int fragment_family_attack_rank = R.layout.fragment_family_attack_rank;
        public static final int fragment_family_home = R.layout.fragment_family_home;
        public static final int fragment_family_land_game_battle_info = R.layout.fragment_family_land_game_battle_info;
        public static final int fragment_family_land_game_main = R.layout.fragment_family_land_game_main;
        public static final int fragment_family_land_game_rank = R.layout.fragment_family_land_game_rank;
        public static final int fragment_family_space = R.layout.fragment_family_space;
        public static final int fragment_family_square_champion_calendar = R.layout.fragment_family_square_champion_calendar;
        public static final int fragment_family_square_month_rank = R.layout.fragment_family_square_month_rank;
        public static final int fragment_family_square_reco = R.layout.fragment_family_square_reco;
        public static final int fragment_family_title = R.layout.fragment_family_title;
        public static final int fragment_family_treasury_dynamic_record = R.layout.fragment_family_treasury_dynamic_record;
        public static final int fragment_family_user_rank = R.layout.fragment_family_user_rank;
        public static final int fragment_family_v_rank = R.layout.fragment_family_v_rank;
        public static final int fragment_task_all_member = R.layout.fragment_task_all_member;
        public static final int gradeTableLayout = R.layout.res_family_grade_table_layout;
        public static final int include_family_announcement = R.layout.include_family_announcement;
        public static final int include_family_attack_rank = R.layout.include_family_attack_rank;
        public static final int include_family_birthday = R.layout.include_family_birthday;
        public static final int include_family_bottom_layout = R.layout.include_family_bottom_layout;
        public static final int include_family_grade_table_layout = R.layout.include_family_grade_table_layout;
        public static final int include_family_treasury_dynamic = R.layout.include_family_treasury_dynamic;
        public static final int include_family_treasury_top = R.layout.include_family_treasury_top;
        public static final int include_family_treasury_war_situation = R.layout.include_family_treasury_war_situation;
        public static final int item_birthday_month = R.layout.item_birthday_month;
        public static final int item_birthday_today = R.layout.item_birthday_today;
        public static final int item_champion_calendar = R.layout.item_champion_calendar;
        public static final int item_family_add_room_member = R.layout.item_family_add_room_member;
        public static final int item_family_add_room_member_title = R.layout.item_family_add_room_member_title;
        public static final int item_family_all_shout = R.layout.item_family_all_shout;
        public static final int item_family_apply_list = R.layout.item_family_apply_list;
        public static final int item_family_attack_defend = R.layout.item_family_attack_defend;
        public static final int item_family_champ_cal_day = R.layout.item_family_champ_cal_day;
        public static final int item_family_champ_cal_month = R.layout.item_family_champ_cal_month;
        public static final int item_family_choose_member = R.layout.item_family_choose_member;
        public static final int item_family_coin = R.layout.item_family_coin;
        public static final int item_family_coin_head = R.layout.item_family_coin_head;
        public static final int item_family_coin_record = R.layout.item_family_coin_record;
        public static final int item_family_contribution = R.layout.item_family_contribution;
        public static final int item_family_fund_record = R.layout.item_family_fund_record;
        public static final int item_family_home_contribution = R.layout.item_family_home_contribution;
        public static final int item_family_home_room = R.layout.item_family_home_room;
        public static final int item_family_invite = R.layout.item_family_invite;
        public static final int item_family_land_game_battle_info = R.layout.item_family_land_game_battle_info;
        public static final int item_family_land_game_home_battle = R.layout.item_family_land_game_home_battle;
        public static final int item_family_land_game_rank = R.layout.item_family_land_game_rank;
        public static final int item_family_member = R.layout.item_family_member;
        public static final int item_family_member_simple = R.layout.item_family_member_simple;
        public static final int item_family_member_title = R.layout.item_family_member_title;
        public static final int item_family_prop = R.layout.item_family_prop;
        public static final int item_family_prop_empty = R.layout.item_family_prop_empty;
        public static final int item_family_prop_tip = R.layout.item_family_prop_tip;
        public static final int item_family_rank = R.layout.item_family_rank;
        public static final int item_family_rank_top_three = R.layout.item_family_rank_top_three;
        public static final int item_family_room = R.layout.item_family_room;
        public static final int item_family_set_member_role = R.layout.item_family_set_member_role;
        public static final int item_family_square = R.layout.item_family_square;
        public static final int item_family_treasury_dynamic = R.layout.item_family_treasury_dynamic;
        public static final int item_family_treasury_dynamic_title = R.layout.item_family_treasury_dynamic_title;
        public static final int item_family_upgrade_room_info = R.layout.item_family_upgrade_room_info;
        public static final int item_family_upgrade_users_info = R.layout.item_family_upgrade_users_info;
        public static final int item_family_user_rank = R.layout.item_family_user_rank;
        public static final int item_hight_model = R.layout.item_hight_model;
        /**
         * layoutFamilyAttackRank and layoutTaskAllMember are second names for
         * fragment_family_attack_rank and fragment_task_all_member above. Both spellings yield the
         * same identifier, so either can be used where a layout id is expected.
         */
        public static final int layoutFamilyAttackRank = R.layout.fragment_family_attack_rank;
        public static final int layoutTaskAllMember = R.layout.fragment_task_all_member;

        private Layout() {
        }
    }

    /**
     * Inside AppResources the simple name String means this nested holder, not java.lang.String,
     * so any text-typed code added within the outer class must write java.lang.String in full.
     * Code outside is affected only if it imports this holder. Its constants are R.string
     * identifiers.
     */
    public static final class String {
        public static final int allShoutTitle = R.string.res_family_allShoutTitle;
        public static final int family_champion_title = R.string.res_family_family_champion_title;
        public static final int family_square_entry = R.string.res_family_family_square_entry;
        public static final int noBalanceTip = R.string.res_family_noBalanceTip;
        public static final int rank_vacant = R.string.res_family_rank_vacant;
        public static final int shoutTitle = R.string.res_family_shoutTitle;

        private String() {
        }
    }

    /**
     * Message and title string identifiers named in three styles, such as FamilyUpgradeRoomSuc,
     * HONOUR_TITLE_EMPTY and homepage. Each reads an R.string field formed by adding the
     * res_family_ prefix to the constant's name unchanged.
     */
    public static final class Strings {
        public static final int FamilyUpgradeRoomSuc = R.string.res_family_FamilyUpgradeRoomSuc;
        public static final int HONOUR_TITLE_DELETE_SUCCESS = R.string.res_family_HONOUR_TITLE_DELETE_SUCCESS;
        public static final int HONOUR_TITLE_EMPTY = R.string.res_family_HONOUR_TITLE_EMPTY;
        public static final int HONOUR_TITLE_SET_SUCCESS = R.string.res_family_HONOUR_TITLE_SET_SUCCESS;
        public static final int REACHED = R.string.res_family_REACHED;
        public static final int ROOM_REMOVE_SUCCESS = R.string.res_family_ROOM_REMOVE_SUCCESS;
        public static final int TITLE_FAMILY_LEVEL = R.string.res_family_TITLE_FAMILY_LEVEL;
        public static final int TITLE_RIGHT = R.string.res_family_TITLE_RIGHT;
        public static final int UN_REACH = R.string.res_family_UN_REACH;
        /**
         * Text.emptyText reads the same field, res_family_emptyText, so the two constants are
         * always equal.
         */
        public static final int emptyText = R.string.res_family_emptyText;
        public static final int familyToolsTitle = R.string.res_family_familyToolsTitle;
        public static final int familyTreasuryDynamicTitle = R.string.res_family_familyTreasuryDynamicTitle;
        public static final int family_title = R.string.res_family_family_title;
        public static final int homepage = R.string.res_family_homepage;
        public static final int space = R.string.res_family_space;

        private Strings() {
        }
    }

    /**
     * Two more R.string identifiers. title reads res_family_title, which is a different field from
     * res_family_family_title, the one Strings.family_title reads.
     */
    public static final class Text {
        public static final int emptyText = R.string.res_family_emptyText;
        public static final int title = R.string.res_family_title;

        private Text() {
        }
    }

    /**
     * Its one constant reads an R.string field, just as those in String and Strings do.
     * UPGRADE_SUCCESS and Strings.FamilyUpgradeRoomSuc read different fields, so they are two
     * separate strings.
     */
    public static final class Toasts {
        public static final int UPGRADE_SUCCESS = R.string.res_family_UPGRADE_SUCCESS;

        private Toasts() {
        }
    }

    /**
     * The lower-case holders from here on sit beside Drawable, Id, Layout and String, and Java
     * treats them as separate classes. Their constants do not repeat the capitalised holders'
     * fields, except layout.item_family_invite.
     */
    public static final class drawable {
        public static final int default_avatar = R.drawable.res_family_default_avatar;
        public static final int headline_placeholder = R.drawable.res_family_headline_placeholder;
        public static final int ic_headline_type2 = R.drawable.res_family_ic_headline_type2;
        public static final int ic_headline_type3 = R.drawable.res_family_ic_headline_type3;
        public static final int ic_headline_type4 = R.drawable.res_family_ic_headline_type4;
        public static final int ic_headline_type5 = R.drawable.res_family_ic_headline_type5;
        public static final int ic_headline_type6 = R.drawable.res_family_ic_headline_type6;

        private drawable() {
        }
    }

    /**
     * Lower-case counterpart of Id. As in Id, each constant name equals its R.id field name, and
     * none of these fields is also read by Id.
     */
    public static final class id {
        public static final int content_view = R.id.content_view;
        public static final int head_image = R.id.head_image;
        public static final int icon_image = R.id.icon_image;
        public static final int message_text = R.id.message_text;
        public static final int placeholder_view = R.id.placeholder_view;
        public static final int secondary_image = R.id.secondary_image;
        public static final int user_sex_age = R.id.user_sex_age;
        public static final int value_text = R.id.value_text;
        public static final int vg_image = R.id.vg_image;

        private id() {
        }
    }

    /**
     * item_family_headlines reads a res_family_ prefixed field. item_family_invite reads the same
     * field as Layout.item_family_invite, so that layout is reachable from both holders with one
     * value.
     */
    public static final class layout {
        public static final int item_family_headlines = R.layout.res_family_item_family_headlines;
        public static final int item_family_invite = R.layout.item_family_invite;

        private layout() {
        }
    }

    /**
     * Because Java names are case-sensitive, this lower-case holder does not shadow
     * java.lang.String inside AppResources, unlike the capitalised String holder. Each of its
     * constants reads an R.string field named with the res_family_ prefix.
     */
    public static final class string {
        public static final int headline_value = R.string.res_family_headline_value;
        public static final int invite_limit_reached = R.string.res_family_invite_limit_reached;
        public static final int invite_success = R.string.res_family_invite_success;
        public static final int online = R.string.res_family_online;
        public static final int shout_publish_success = R.string.res_family_shout_publish_success;

        private string() {
        }
    }
}
