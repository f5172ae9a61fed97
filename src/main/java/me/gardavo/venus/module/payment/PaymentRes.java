/*
 * Groups the payment module's integer resource ids into nested holder classes by kind: colors,
 * drawables, view ids, layouts and strings. Each field is assigned straight from the matching
 * entry of the module's R class, so PaymentRes.StringIds.cancel and R.string.res_payment_cancel
 * hold the same value. Nothing here runs logic or keeps state. Several kinds appear twice under
 * differently styled holder names (ColorIds and color, DrawableIds and drawable, Ids, ViewIds and
 * id), and each holder of a pair lists different entries, so a lookup must use the class that
 * declares the name.
 */
package me.gardavo.venus.module.payment;

import me.gardavo.venus.module.payment.R;

/**
 * Resources of the payment module that its classes name through this table.
 */
public final class PaymentRes {

    /**
     * The private constructor keeps the table from being instantiated, since every member is
     * static; each nested holder repeats the same pattern.
     */
    private PaymentRes() {
    }

    /**
     * Color ids named without the res_payment_ prefix that the resources carry: title_text
     * resolves to R.color.res_payment_title_text.
     */
    public static final class ColorIds {
        public static final int button_disabled_text = R.color.res_payment_button_disabled_text;
        public static final int button_enabled_text = R.color.res_payment_button_enabled_text;
        public static final int title_text = R.color.res_payment_title_text;

        private ColorIds() {
        }
    }

    /**
     * Drawable ids, again with the res_payment_ prefix dropped; the enabled and disabled button
     * states take two separate background resources.
     */
    public static final class DrawableIds {
        public static final int button_disabled_bg = R.drawable.res_payment_button_disabled_bg;
        public static final int button_enabled_bg = R.drawable.res_payment_button_enabled_bg;
        public static final int ic_back = R.drawable.res_payment_ic_back;

        private DrawableIds() {
        }
    }

    /**
     * View ids whose names equal the R.id names, so each field is a plain alias; nameTextId holds
     * R.id.nameTextId.
     */
    public static final class Ids {
        public static final int avatarImageId = R.id.avatarImageId;
        public static final int backgroundImageId = R.id.backgroundImageId;
        public static final int contentLayoutId = R.id.contentLayoutId;
        public static final int dividerId = R.id.dividerId;
        public static final int expiryTextId = R.id.expiryTextId;
        public static final int iconImageId = R.id.iconImageId;
        public static final int levelTextId = R.id.levelTextId;
        public static final int messageTextId = R.id.messageTextId;
        public static final int nameTextId = R.id.nameTextId;
        public static final int progressBarId = R.id.progressBarId;
        public static final int successIconImageId = R.id.successIconImageId;
        public static final int titleTextId = R.id.titleTextId;

        private Ids() {
        }
    }

    /**
     * LAYOUT_VIP_CENTER holds the same id as LayoutIds.activity_vip_center below, because both
     * name R.layout.activity_vip_center, so changing that layout file affects users of either
     * field.
     */
    public static final class Layout {
        public static final int LAYOUT_VIP_CENTER = R.layout.activity_vip_center;

        private Layout() {
        }
    }

    /**
     * Layout ids; most keep the layout file's own name, while the camel-case entries at the end
     * rename theirs.
     */
    public static final class LayoutIds {
        public static final int activity_vip_center = R.layout.activity_vip_center;
        public static final int activity_vip_center_half = R.layout.activity_vip_center_half;
        public static final int activity_vip_continue_pay_explain = R.layout.activity_vip_continue_pay_explain;
        public static final int activity_vip_loyalty_center = R.layout.activity_vip_loyalty_center;
        public static final int activity_vip_member_record = R.layout.activity_vip_member_record;
        public static final int activity_vip_rank = R.layout.activity_vip_rank;
        public static final int dialog_pay_continue = R.layout.dialog_pay_continue;
        public static final int dialog_pay_incomplete = R.layout.dialog_pay_incomplete;
        public static final int dialog_pay_way = R.layout.dialog_pay_way;
        public static final int dialog_vip_center_get_preferential = R.layout.dialog_vip_center_get_preferential;
        public static final int dialog_vip_gift_package = R.layout.dialog_vip_gift_package;
        public static final int dialog_vip_send_friend_success = R.layout.dialog_vip_send_friend_success;
        public static final int dialog_vip_thanking = R.layout.dialog_vip_thanking;
        public static final int dialog_vip_update_tip = R.layout.dialog_vip_update_tip;
        public static final int dialog_vip_upgrade_preferential = R.layout.dialog_vip_upgrade_preferential;
        public static final int fragment_vip_hall_of_fame = R.layout.fragment_vip_hall_of_fame;
        public static final int fragment_vip_member_record = R.layout.fragment_vip_member_record;
        public static final int fragment_vip_rank_child = R.layout.fragment_vip_rank_child;
        public static final int item_vip_club = R.layout.item_vip_club;
        public static final int item_vip_gift_reward = R.layout.item_vip_gift_reward;
        public static final int item_vip_gift_shift = R.layout.item_vip_gift_shift;
        public static final int item_vip_gift_shift_title = R.layout.item_vip_gift_shift_title;
        public static final int item_vip_hall_of_fame = R.layout.item_vip_hall_of_fame;
        public static final int item_vip_member_record = R.layout.item_vip_member_record;
        public static final int item_vip_payment_view = R.layout.item_vip_payment_view;
        public static final int item_vip_rank_child = R.layout.item_vip_rank_child;
        public static final int item_vip_rank_child_top3 = R.layout.item_vip_rank_child_top3;
        public static final int item_vip_vote = R.layout.item_vip_vote;
        /**
         * memberTaskLayout and vipAnimationLayout point at res_payment_ prefixed layouts, whereas
         * viewVipStatus and viewVipSuccess point at unprefixed view_ layouts, so the field name
         * alone does not show which file is used.
         */
        public static final int memberTaskLayout = R.layout.res_payment_member_task_layout;
        public static final int viewVipStatus = R.layout.view_vip_status;
        public static final int viewVipSuccess = R.layout.view_vip_success;
        public static final int vipAnimationLayout = R.layout.res_payment_vip_animation_layout;

        private LayoutIds() {
        }
    }

    /**
     * String ids, each the res_payment_ resource with the same suffix; confirm is
     * R.string.res_payment_confirm.
     */
    public static final class StringIds {
        public static final int cancel = R.string.res_payment_cancel;
        public static final int confirm = R.string.res_payment_confirm;
        public static final int exchange = R.string.res_payment_exchange;
        public static final int month_growth_score_format = R.string.res_payment_month_growth_score_format;
        public static final int not_exchangeable = R.string.res_payment_not_exchangeable;
        public static final int send_vip_card_title = R.string.res_payment_send_vip_card_title;

        private StringIds() {
        }
    }

    /**
     * A single view id for the title bar, kept apart from id.titleBar further down, which names a
     * different R.id entry.
     */
    public static final class ViewIds {
        public static final int title_bar_layout = R.id.title_bar_layout;

        private ViewIds() {
        }
    }

    /**
     * Lower-case holder with one color; titleColor maps to R.color.res_payment_titleColor, a
     * resource distinct from ColorIds.title_text.
     */
    public static final class color {
        public static final int titleColor = R.color.res_payment_titleColor;

        private color() {
        }
    }

    /**
     * Field names are camel case while the resources use underscores: firstBanner is
     * R.drawable.res_payment_first_banner, and defaultBanner1 is
     * R.drawable.res_payment_default_banner1.
     */
    public static final class drawable {
        public static final int backIcon = R.drawable.res_payment_back_icon;
        public static final int defaultBanner1 = R.drawable.res_payment_default_banner1;
        public static final int defaultBanner2 = R.drawable.res_payment_default_banner2;
        public static final int fifthBanner = R.drawable.res_payment_fifth_banner;
        public static final int firstBanner = R.drawable.res_payment_first_banner;
        public static final int fourthBanner = R.drawable.res_payment_fourth_banner;
        public static final int indicatorDrawable = R.drawable.res_payment_indicator_drawable;
        public static final int maleBanner1 = R.drawable.res_payment_male_banner1;
        public static final int maleBanner2 = R.drawable.res_payment_male_banner2;
        public static final int sixthBanner = R.drawable.res_payment_sixth_banner;
        public static final int statusNotRenew = R.drawable.res_payment_status_not_renew;
        public static final int statusRenew = R.drawable.res_payment_status_renew;
        public static final int thirdBanner = R.drawable.res_payment_third_banner;

        private drawable() {
        }
    }

    /**
     * View ids that alias R.id entries of the same name, kept apart from Ids and ViewIds, so a
     * view id may be in any of the three holders.
     */
    public static final class id {
        public static final int animationView = R.id.animationView;
        public static final int buttonView = R.id.buttonView;
        public static final int descView = R.id.descView;
        public static final int statusImage = R.id.statusImage;
        public static final int taskNameView = R.id.taskNameView;
        public static final int titleBar = R.id.titleBar;

        private id() {
        }
    }
}
