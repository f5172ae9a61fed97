/*
 * Gathers the common module's resource ids into nested tables by kind, so its classes read
 * ResourceIds.LayoutIds.x and the like instead of R. Every field is read from the module's R
 * class. Most point to resources whose names start with res_common_, a prefix the field name
 * drops; a few fields point to unprefixed resources or are named in camel case. Neither the outer
 * class nor any nested class can be instantiated, since every constructor is private.
 */
package me.gardavo.venus.module.common;

import me.gardavo.venus.module.common.R;

/**
 * Resources of the common module that its classes name through this table.
 */
public final class ResourceIds {

    private ResourceIds() {
    }

    /**
     * Colour resources; the field name drops the res_common_ prefix of the resource.
     */
    public static final class ColorIds {
        public static final int report_tag_text = R.color.res_common_report_tag_text;

        /**
         * Private in every nested class, which only holds static ids.
         */
        private ColorIds() {
        }
    }

    /**
     * Dimension resources, named the same way as the colours.
     */
    public static final class DimenIds {
        public static final int divider_height = R.dimen.res_common_divider_height;

        private DimenIds() {
        }
    }

    /**
     * Drawable resources. The two report tag backgrounds are a pair, one for the normal state and
     * one for the selected state.
     */
    public static final class DrawableIds {
        public static final int bg_report_tag_normal = R.drawable.res_common_bg_report_tag_normal;
        public static final int bg_report_tag_selected = R.drawable.res_common_bg_report_tag_selected;
        public static final int ic_search_empty = R.drawable.res_common_ic_search_empty;

        private DrawableIds() {
        }
    }

    /**
     * Layout resources. Most point to res_common_ layouts; activity_find_friend and
     * activityNewMessageSetting point to layouts without that prefix.
     */
    public static final class LayoutIds {
        /**
         * The field name need not match the layout: activityBindPhone reads
         * res_common_activity_bind_phone.
         */
        public static final int activityBindPhone = R.layout.res_common_activity_bind_phone;
        /**
         * Points to the unprefixed layout of the same name.
         */
        public static final int activity_find_friend = R.layout.activity_find_friend;
        public static final int activity_not_disturb_setting = R.layout.res_common_activity_not_disturb_setting;
        public static final int activity_report = R.layout.res_common_activity_report;
        public static final int activity_search_user = R.layout.res_common_activity_search_user;
        /**
         * Camel-case field for res_common_fragment_host_layout; it holds fragmentContainer from
         * ResIds.
         */
        public static final int fragmentHostLayout = R.layout.res_common_fragment_host_layout;
        public static final int item_find_friend_history = R.layout.res_common_item_find_friend_history;
        public static final int item_search_record = R.layout.res_common_item_search_record;
        public static final int permission_guide = R.layout.res_common_permission_guide;
        /**
         * Reads activity_new_message_setting, so the field is renamed to camel case as well as
         * unprefixed.
         */
        public static final int activityNewMessageSetting = R.layout.activity_new_message_setting;

        private LayoutIds() {
        }
    }

    /**
     * View ids from R.id; each field here has exactly the name of its id.
     */
    public static final class ResIds {
        /**
         * Field names mix camel case and underscores because they copy the id names as they are.
         */
        public static final int bindPhoneLayout = R.id.bindPhoneLayout;
        public static final int btn_clear_record = R.id.btn_clear_record;
        public static final int btn_notify = R.id.btn_notify;
        public static final int btn_protect = R.id.btn_protect;
        public static final int chat_set_layout = R.id.chat_set_layout;
        public static final int chat_set_red_point = R.id.chat_set_red_point;
        public static final int echo_valley_check = R.id.echo_valley_check;
        public static final int echo_valley_layout = R.id.echo_valley_layout;
        public static final int et_search = R.id.et_search;
        public static final int flow_search_record = R.id.flow_search_record;
        public static final int fragmentContainer = R.id.fragmentContainer;
        public static final int iv_back = R.id.iv_back;
        public static final int iv_clear_text = R.id.iv_clear_text;
        public static final int join_chat_group_layout = R.id.join_chat_group_layout;
        public static final int join_chat_group_mode_text = R.id.join_chat_group_mode_text;
        public static final int kaihei_invite_check = R.id.kaihei_invite_check;
        public static final int layout_detail = R.id.layout_detail;
        public static final int layout_permission = R.id.layout_permission;
        public static final int layout_search_record = R.id.layout_search_record;
        public static final int ll_delete = R.id.ll_delete;
        public static final int master_apprentice_check = R.id.master_apprentice_check;
        public static final int match_chat_mode_text = R.id.match_chat_mode_text;
        public static final int navigator_conch_check = R.id.navigator_conch_check;
        public static final int new_rich_floating_window_check = R.id.new_rich_floating_window_check;
        public static final int new_rich_show_me_check = R.id.new_rich_show_me_check;
        public static final int phoneText = R.id.phoneText;
        public static final int room_trace_check = R.id.room_trace_check;
        public static final int room_trace_label = R.id.room_trace_label;
        public static final int rv_search_result = R.id.rv_search_result;
        public static final int search_user_item = R.id.search_user_item;
        public static final int signal_tower_check = R.id.signal_tower_check;
        public static final int signal_tower_label = R.id.signal_tower_label;
        public static final int thirdLoginLayout = R.id.thirdLoginLayout;
        public static final int thirdLoginText = R.id.thirdLoginText;
        /**
         * titleBar and title_bar are two separate ids, not two names for one.
         */
        public static final int titleBar = R.id.titleBar;
        public static final int title_bar = R.id.title_bar;
        public static final int tv_action = R.id.tv_action;
        public static final int tv_desc = R.id.tv_desc;
        public static final int tv_detail = R.id.tv_detail;
        public static final int tv_header = R.id.tv_header;
        public static final int tv_record_content = R.id.tv_record_content;
        public static final int tv_search_name = R.id.tv_search_name;
        public static final int tv_title = R.id.tv_title;
        /**
         * From here on, the ids all use camel-case names.
         */
        public static final int messageVoice = R.id.messageVoice;
        public static final int switchVoice = R.id.switchVoice;
        public static final int messageShock = R.id.messageShock;
        public static final int chatNotice = R.id.chatNotice;
        public static final int matchNotice = R.id.matchNotice;
        public static final int orderNotify = R.id.orderNotify;
        public static final int noticeShowDetail = R.id.noticeShowDetail;
        public static final int bbsMentionMeNotice = R.id.bbsMentionMeNotice;
        public static final int appPullNotice = R.id.appPullNotice;
        public static final int atNotice = R.id.atNotice;
        public static final int nearbyBbsNotice = R.id.nearbyBbsNotice;
        public static final int showQuickComment = R.id.showQuickComment;
        public static final int oldFriendBountyNotice = R.id.oldFriendBountyNotice;
        public static final int permissionSetting = R.id.permissionSetting;

        private ResIds() {
        }
    }

    /**
     * String resources. All of them except newMessageSettingTitle read a res_common_ string with
     * the field's name as suffix.
     */
    public static final class TextIds {
        /**
         * For example, accountBindTitle reads res_common_accountBindTitle, keeping the field's
         * camel case in the resource name.
         */
        public static final int accountBindTitle = R.string.res_common_accountBindTitle;
        public static final int cancel = R.string.res_common_cancel;
        public static final int clear_record_confirm = R.string.res_common_clear_record_confirm;
        public static final int confirm = R.string.res_common_confirm;
        public static final int default_action_tip = R.string.res_common_default_action_tip;
        public static final int default_detail_tip = R.string.res_common_default_detail_tip;
        public static final int huawei_action_tip = R.string.res_common_huawei_action_tip;
        public static final int huawei_detail_tip = R.string.res_common_huawei_detail_tip;
        public static final int magic_detail_tip_legacy = R.string.res_common_magic_detail_tip_legacy;
        public static final int magic_detail_tip_v5 = R.string.res_common_magic_detail_tip_v5;
        public static final int magic_detail_tip_v6 = R.string.res_common_magic_detail_tip_v6;
        public static final int not_disturb_setting_title = R.string.res_common_not_disturb_setting_title;
        public static final int notify_permission_title = R.string.res_common_notify_permission_title;
        public static final int oppo_action_tip = R.string.res_common_oppo_action_tip;
        public static final int oppo_detail_tip = R.string.res_common_oppo_detail_tip;
        public static final int permission_guide_title = R.string.res_common_permission_guide_title;
        public static final int pick_photo = R.string.res_common_pick_photo;
        public static final int pick_video = R.string.res_common_pick_video;
        public static final int protect_permission_title = R.string.res_common_protect_permission_title;
        public static final int report_content_empty = R.string.res_common_report_content_empty;
        public static final int report_content_title = R.string.res_common_report_content_title;
        public static final int report_image_empty = R.string.res_common_report_image_empty;
        public static final int report_title = R.string.res_common_report_title;
        public static final int report_type_empty = R.string.res_common_report_type_empty;
        public static final int save_draft = R.string.res_common_save_draft;
        public static final int search_user_empty = R.string.res_common_search_user_empty;
        public static final int search_user_title = R.string.res_common_search_user_title;
        public static final int signal_tower_close_tip = R.string.res_common_signal_tower_close_tip;
        public static final int user_canceled_tip = R.string.res_common_user_canceled_tip;
        public static final int user_sealed_tip = R.string.res_common_user_sealed_tip;
        public static final int video_file_not_found = R.string.res_common_video_file_not_found;
        public static final int video_not_with_images = R.string.res_common_video_not_with_images;
        public static final int video_size_too_large = R.string.res_common_video_size_too_large;
        public static final int video_too_long = R.string.res_common_video_too_long;
        public static final int video_too_short = R.string.res_common_video_too_short;
        public static final int vivo_action_tip = R.string.res_common_vivo_action_tip;
        public static final int vivo_detail_tip = R.string.res_common_vivo_detail_tip;
        /**
         * Reads new_message_setting_title, which has no res_common_ prefix.
         */
        public static final int newMessageSettingTitle = R.string.new_message_setting_title;

        private TextIds() {
        }
    }

    /**
     * More view ids, kept apart from ResIds.
     */
    public static final class ViewIds {
        public static final int et_content = R.id.et_content;
        public static final int ll_tagLayout = R.id.ll_tagLayout;
        public static final int rl_imageContainer = R.id.rl_imageContainer;
        public static final int title_rl = R.id.title_rl;
        public static final int tv_submit = R.id.tv_submit;
        public static final int tv_tips = R.id.tv_tips;
        /**
         * The same R.id.tv_title value as ResIds.tv_title, so the two fields are interchangeable.
         */
        public static final int tv_title = R.id.tv_title;

        private ViewIds() {
        }
    }
}
