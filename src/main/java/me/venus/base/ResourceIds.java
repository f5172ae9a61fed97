package me.venus.base;

/**
 * Resources of the base module that its classes name through this table.
 */
public final class ResourceIds {

    private ResourceIds() {
    }

    public static final class ViewIds {

        // the country / area code picker (one.bindphone.CountryCodeActivity)
        public static final int titleBar = R.id.country_code_title_bar;
        public static final int indexView = R.id.country_code_index;
        public static final int listView = R.id.country_code_list;

        // the sex and level badge of a user (AccountUtils.bind*)
        public static final int genderIcon = R.id.user_sex_iv;
        public static final int valueText = R.id.user_level_tv;

        /** The stub an MVVM page inflates its tips (empty, error) into. */
        public static final int viewStubId = R.id.ext_tips_layout;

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

        public static final int countryCodeTitle = R.string.country_code_title;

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
        public static final int activityCountryCode = R.layout.activity_country_code;
        public static final int headerSearchCountryCode = R.layout.header_search_country_code;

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
