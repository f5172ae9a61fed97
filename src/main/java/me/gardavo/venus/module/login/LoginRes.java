/*
 * Gathers the login module's resource ids by kind into nested holder classes, so screens name them
 * through one table. Each field copies a value of the module's R class when its holder class
 * loads, and no class here can be created. Some names share one resource: ErrorCode has upper- and
 * lower-case twins for three strings, and some field names differ from their resource names.
 */
package me.gardavo.venus.module.login;

/**
 * Resources of the login module that its screens name through this table.
 */
public final class LoginRes {

    /**
     * Only static fields, so no instance is needed; each nested holder has the same private
     * constructor.
     */
    private LoginRes() {
    }

    /**
     * Layout ids; field names can differ from resource names, for example activityLogin2 is
     * login_activity_login2 and activity_third_login is login_activity_third_login2, so a renamed
     * resource needs only its right side changed here.
     */
    public static final class LayoutRes {
        public static final int activityLogin2 = R.layout.login_activity_login2;
        public static final int splash_ad = R.layout.login_splash_ad;
        public static final int activity_sms_code = R.layout.login_activity_sms_code;
        public static final int activity_login_code = R.layout.login_activity_login_code;
        public static final int activity_account_switch = R.layout.login_activity_account_switch;
        public static final int activity_third_login = R.layout.login_activity_third_login2;
        public static final int loading_panel = R.layout.login_loading_panel;
        public static final int phone_login_panel = R.layout.login_phone_login_panel;

        private LayoutRes() {
        }
    }

    public static final class IdRes {
        /**
         * Ids with the login_ prefix, renamed here to camel-case names ending in Id.
         */
        public static final int titleBarId = R.id.login_title_bar;
        public static final int logoImageViewId = R.id.login_logo_image;
        public static final int logoViewId = R.id.login_logo;
        public static final int oneKeyParentId = R.id.login_one_key_parent;
        public static final int agreementTextViewId = R.id.login_agreement_text;
        public static final int feedbackViewId = R.id.login_feedback;
        public static final int debugPanelId = R.id.login_debug_panel;
        public static final int debugStatusTextViewId = R.id.login_debug_status;
        /**
         * Four ids of the debug panel's options, beside the panel and its status text above.
         */
        public static final int debugOptionDefaultId = R.id.login_debug_default;
        public static final int debugOptionDevId = R.id.login_debug_dev;
        public static final int debugOptionTestId = R.id.login_debug_test;
        public static final int debugOptionOnlineId = R.id.login_debug_online;
        public static final int areaCodeTextViewId = R.id.login_area_code;
        public static final int phoneEditTextId = R.id.login_phone_edit;
        public static final int getCodeButtonId = R.id.login_get_code;
        public static final int huaweiLoginViewId = R.id.login_huawei;
        public static final int agreementCheckBoxId = R.id.login_agreement_check;
        public static final int phoneLoginEntryId = R.id.login_phone_entry;
        public static final int phoneLoginContainerId = R.id.login_phone_container;
        public static final int footerViewId = R.id.login_footer;
        public static final int contentContainerId = R.id.login_content;
        public static final int oneKeyContainerId = R.id.login_one_key_container;

        /**
         * From here the field names are the resource ids' own names, without any prefix.
         */
        public static final int video_view = R.id.video_view;
        public static final int ad_image = R.id.ad_image;
        public static final int skip_text = R.id.skip_text;
        public static final int tv_phone = R.id.tv_phone;
        public static final int et_code = R.id.et_code;
        public static final int tv_send_code = R.id.tv_send_code;
        public static final int tv_confirm = R.id.tv_confirm;
        public static final int iv_back = R.id.iv_back;
        public static final int tv_get_code = R.id.tv_get_code;
        public static final int user_list = R.id.user_list;
        public static final int device_entry = R.id.device_entry;
        public static final int back = R.id.back;
        public static final int content_layout = R.id.content_layout;
        public static final int qq_login = R.id.qq_login;
        public static final int weixin_login = R.id.weixin_login;
        public static final int layout_bypass = R.id.layout_bypass;
        public static final int login_half = R.id.login_half;
        public static final int loading_animation = R.id.loading_animation;
        public static final int area_code = R.id.area_code;
        public static final int phone_input = R.id.phone_input;
        public static final int login_tip = R.id.login_tip;
        public static final int agreement_layout = R.id.agreement_layout;
        public static final int phone_login = R.id.phone_login;
        public static final int clear_phone = R.id.clear_phone;

        private IdRes() {
        }
    }

    /** Strings of the login screens: hints, errors and the agreement text. */
    public static final class ErrorCode {
        /**
         * AGREEMENT_UNCHECKED and agreement_unchecked hold the same value, as do the PHONE_EMPTY
         * and PHONE_INVALID pairs, so code using either name matches the same string.
         */
        public static final int AGREEMENT_UNCHECKED = R.string.login_agreement_unchecked;
        public static final int agreement_unchecked = R.string.login_agreement_unchecked;
        public static final int PHONE_EMPTY = R.string.login_phone_empty;
        public static final int phone_empty = R.string.login_phone_empty;
        public static final int PHONE_INVALID = R.string.login_phone_invalid;
        public static final int phone_invalid = R.string.login_phone_invalid;
        /**
         * These five have only the upper-case name.
         */
        public static final int ONE_KEY_TOO_FAST = R.string.login_one_key_too_fast;
        public static final int OPEN_AUTH_FAIL = R.string.login_open_auth_fail;
        public static final int AGREEMENT_PREFIX = R.string.login_agreement_prefix;
        public static final int USER_AGREEMENT = R.string.login_user_agreement;
        public static final int PRIVACY_POLICY = R.string.login_privacy_policy;
        /**
         * These six have only the lower-case name.
         */
        public static final int skip_format = R.string.login_skip_format;
        public static final int sms_code_error = R.string.login_sms_code_error;
        public static final int current_account = R.string.login_current_account;
        public static final int code_countdown = R.string.login_code_countdown;
        public static final int get_code_again = R.string.login_get_code_again;

        private ErrorCode() {
        }
    }

    public static final class AnimRes {
        /**
         * Animation pair for entering and leaving a screen.
         */
        public static final int enter_anim = R.anim.login_enter_anim;
        public static final int exit_anim = R.anim.login_exit_anim;

        private AnimRes() {
        }
    }

    public static final class DrawableRes {
        /**
         * Only one drawable is named through this table.
         */
        public static final int loginBackground = R.drawable.login_background;

        private DrawableRes() {
        }
    }

    public static final class ColorRes {
        /**
         * Only one color is named through this table.
         */
        public static final int agreementLink = R.color.login_agreement_link;

        private ColorRes() {
        }
    }
}
