/*
 * Gives the base module's classes one table of names for the resource values they use, split by
 * kind into nested holders for views, strings, layouts, styles, drawables, colours, dimensions,
 * arrays and animations, with some kinds appearing again under lower-case holders such as id,
 * layout and color. Every field is a public static final int, and all but ColorIds.RULE_TEXT_COLOR
 * copy a field of R. There are no methods and no mutable state, so no call order matters. Many
 * names resolve to one target, and because every value is a plain int, only the holder and field
 * name separate a string id from a view id.
 */
package me.venus.base;

/**
 * Resources of the base module that its classes name through this table.
 */
public final class ResourceIds {

    /**
     * Every member is static, so no instance is ever needed; the private constructor stops code
     * outside this class from creating one.
     */
    private ResourceIds() {
    }

    /** Icons of the chat bottom menu bar and its panels (ChatBottomMenuManager). */
    public static final class ChatIconRes {
        /**
         * The normal and pressed image icons are the same drawable, chat_input_menu_image, so
         * switching between the two shows no visible change. Giving the press its own look means
         * re-pointing IMAGE_PRESSED alone, because nothing ties the two fields together.
         */
        public static final int IMAGE_NORMAL = R.drawable.chat_input_menu_image;
        public static final int IMAGE_PRESSED = R.drawable.chat_input_menu_image;
        /**
         * The room game entry has three names but only two drawables: OFF uses
         * res_chat_ic_room_game, while ON and PRESSED both use res_chat_ic_room_game_selected, so
         * a press on an unselected entry looks the same as the selected state.
         */
        public static final int ROOM_GAME_OFF = R.drawable.res_chat_ic_room_game;
        public static final int ROOM_GAME_ON = R.drawable.res_chat_ic_room_game_selected;
        public static final int ROOM_GAME_PRESSED = R.drawable.res_chat_ic_room_game_selected;
        /**
         * The more button is described by an inactive and an active drawable only; unlike the
         * image, gift and truth entries around it, it has no PRESSED name in this holder.
         */
        public static final int MORE_OFF = R.drawable.res_chat_more_inactive;
        public static final int MORE_ON = R.drawable.res_chat_more_active;
        /**
         * As with the image icon, GIFT_NORMAL and GIFT_PRESSED both name chat_input_menu_gift, and
         * the truth pair below repeats the pattern with chat_input_menu_truth, so for both entries
         * the two states share one image.
         */
        public static final int GIFT_NORMAL = R.drawable.chat_input_menu_gift;
        public static final int GIFT_PRESSED = R.drawable.chat_input_menu_gift;
        public static final int TRUTH_NORMAL = R.drawable.chat_input_menu_truth;
        public static final int TRUTH_PRESSED = R.drawable.chat_input_menu_truth;
        /**
         * NDJ_ICON, TREASURY_ICON and FLEET_SPACE_ICON carry a single drawable each, with no
         * separate state names listed for them.
         */
        public static final int NDJ_ICON = R.drawable.chat_input_menu_ndj;
        public static final int TREASURY_ICON = R.drawable.chat_input_menu_treasury;
        public static final int FLEET_SPACE_ICON = R.drawable.chat_input_menu_fleet;
        /**
         * The three child menu names resolve to one drawable, chat_input_menu_child, so their
         * values compare equal: CHILD_MENU_1 == CHILD_MENU_3 is true, and a switch or map keyed on
         * these values cannot keep them as separate cases.
         */
        public static final int CHILD_MENU_1 = R.drawable.chat_input_menu_child;
        public static final int CHILD_MENU_2 = R.drawable.chat_input_menu_child;
        public static final int CHILD_MENU_3 = R.drawable.chat_input_menu_child;
    }

    /**
     * View ids, in runs headed by the page or helper that names them. One id can sit under several
     * names here and in the id holder, and look-alike names can differ: ViewIds.titleBar holds
     * country_code_title_bar while id.titleBar holds half_browser_title_bar.
     */
    public static final class ViewIds {

        // the relation cards of a personal page (UserRelationCardTopHolder, UserRelationCardHolder, RelationshipCardAdapter)
        public static final int cardRoot = R.id.layoutCard;
        /**
         * The head, name and relation views use camelCase field names that differ from their ids
         * (friendHead is ivFriendHead, relationLayout is layoutRelation), so tracing a field in
         * the layouts means searching for the id on the right, not the field name.
         */
        public static final int friendHead = R.id.ivFriendHead;
        public static final int friendName = R.id.tvFriendName;
        public static final int relationLayout = R.id.layoutRelation;
        /**
         * tagPosition here and tag_position in the user rows' run both hold R.id.tag_position. The
         * two are interchangeable as keys, and re-pointing one without the other would split any
         * code that stores under one name and reads under the other.
         */
        public static final int tagPosition = R.id.tag_position;
        /**
         * tagBean and relation_info_tag below are the same id, tag_relation_card, under two naming
         * styles; a value keyed by one is found by the other, and they stay equal only while both
         * fields point at the same id.
         */
        public static final int tagBean = R.id.tag_relation_card;
        public static final int relation_info_tag = R.id.tag_relation_card;
        /**
         * The card background image and view keep their ids' own snake_case names, so for these
         * two the field name and the id text match, unlike the camelCase names above them.
         */
        public static final int card_bg_image = R.id.card_bg_image;
        public static final int card_bg_view = R.id.card_bg_view;

        // the relation skin selector's gift rows (RelationSkinAdapter)
        public static final int IMAGE_VIEW = R.id.image_view;
        /**
         * NAME_VIEW shares R.id.name_view with ViewIds.name_view in the second binding run, so
         * both names reach one view; IMAGE_VIEW and DESC_VIEW have no twin in this holder.
         */
        public static final int NAME_VIEW = R.id.name_view;
        public static final int DESC_VIEW = R.id.desc_view;

        // the order share page (ShareOrderActivity): the panel under the dimmed top
        public static final int top_container = R.id.top_container;

        // the gacha rule page (NiuDanJiRuleActivity)
        public static final int TOOLBAR = R.id.ndj_rule_title_bar;

        // the room search pop-up (SearchRoomPopWindow)
        public static final int search_container = R.id.search_container;
        /**
         * The search input and its tv_search trigger; the pop-up's empty-input message is
         * Strings.search_content_empty, and its tag shape, colours and size are under the same
         * heading in DrawableIds, ColorIds and AppDimenRes.
         */
        public static final int et_search = R.id.et_search;
        public static final int tv_search = R.id.tv_search;
        public static final int btn_clear = R.id.btn_clear;
        public static final int layout_history = R.id.layout_history;
        /**
         * empty_view here is R.id.empty_view, distinct from emptyViewId (R.id.emptyView) and
         * id.EMPTY_VIEW (R.id.EMPTY_VIEW); LayoutIds.empty_view is a layout with the same name,
         * not a view, so passing it to a view lookup finds nothing.
         */
        public static final int empty_view = R.id.empty_view;
        public static final int flow_tags = R.id.flow_tags;
        public static final int layout_recommend = R.id.layout_recommend;
        public static final int tab_group = R.id.tab_group;
        /**
         * view_pager is R.id.view_pager; viewPager and viewPagerId further down are other ids, so
         * a lookup with the wrong one returns a different view or null.
         */
        public static final int view_pager = R.id.view_pager;

        // the room's guides (me.gardavo.venus.module.room.helper.RoomGuideHelper3)
        public static final int guideContent = R.id.guide_content;
        /**
         * The love CP and KTV guide images have matching layout names in LayoutIds,
         * roomLoveCpGuide and roomKtvGuide, which sit there without a heading of their own.
         */
        public static final int loveCpGuideImage = R.id.love_cp_guide_image;
        public static final int ktvGuideImage = R.id.ktv_guide_image;

        // the text page (me.gardavo.venus.module.chat.ui.Content)
        public static final int contentText = R.id.contentText;

        // the empty state (EmptyViewHelper)
        public static final int no_data = R.id.no_data;
        /**
         * The empty state's message and action sit beside no_data; none of the three overlaps with
         * the search pop-up's empty_view or the bindings' emptyViewId.
         */
        public static final int empty_message = R.id.empty_message;
        public static final int empty_action = R.id.empty_action;

        // the user pages' rows (star god skills, relation groups)
        public static final int skill_image = R.id.skill_image;
        /**
         * Second name for R.id.tag_position, also held as tagPosition in the relation cards' run;
         * both must keep the same target for rows that mix the two names to agree.
         */
        public static final int tag_position = R.id.tag_position;
        /**
         * The relation group row's icon and name; LayoutIds.relationGroupItem and
         * item_user_star_god_skill are the layouts under the matching heading there, and
         * skill_image above is the star god skill row's image by name.
         */
        public static final int relationIcon = R.id.relationIcon;
        public static final int relationName = R.id.relationName;

        // the countdown (CountdownPanel)
        public static final int tv_hour = R.id.tv_hour;
        /**
         * The countdown is split over three text views, one each for hours, minutes and seconds,
         * so each part has its own id and its own view to update.
         */
        public static final int tv_minute = R.id.tv_minute;
        public static final int tv_second = R.id.tv_second;

        // the recharge page (one/activity/RechargeActivity)
        public static final int tv_price = R.id.tv_price;
        /**
         * The protocol checkbox and its text; under the same page in Strings sit
         * agree_protocol_tip, pay_success_tip and select_pay_channel_tip, and the price colour is
         * ColorIds.price_color.
         */
        public static final int cb_protocol = R.id.cb_protocol;
        public static final int tv_protocol = R.id.tv_protocol;
        public static final int tv_pay = R.id.tv_pay;
        /**
         * layout_coupon and layout_coupon_entry are separate views despite the shared prefix, and
         * layout_alternate and layout_protocol_agree are two more; each has its own id.
         */
        public static final int layout_coupon = R.id.layout_coupon;
        public static final int layout_alternate = R.id.layout_alternate;
        public static final int layout_protocol_agree = R.id.layout_protocol_agree;
        public static final int layout_coupon_entry = R.id.layout_coupon_entry;

        // the tag a list item carries its user under (the timed-out voice match page's friends)
        public static final int itemTag = R.id.tag_user;

        // the signature dialog of the profile card (UserProfileCardView)
        public static final int et_remark = R.id.et_remark;
        /**
         * The remark count pairs with et_remark; the profile card's strings for the same subject
         * are Strings.edit_signature_title and modify_success.
         */
        public static final int tv_remark_count = R.id.tv_remark_count;
        public static final int cb_color_remark = R.id.cb_color_remark;
        /**
         * tv_vip_link and tv_preview are also held further down as layout_color_remark_vip and
         * tv_color_remark_preview, so one pair of views is reached under two sets of names.
         */
        public static final int tv_vip_link = R.id.tv_vip_link;
        public static final int tv_preview = R.id.tv_preview;

        // the gift panel (GiftDialogFragment) and its helpers
        public static final int delayCheckBoxId = R.id.gift_delay_check_box;
        /**
         * nobelListId keeps the spelling of its id, gift_nobel_list; the gift panel's
         * nobelDividerSize in AppDimenRes is the same dimension Dimens.userDividerWidth names.
         */
        public static final int nobelListId = R.id.gift_nobel_list;
        /**
         * The camelCase fields in this run end in Id or Btn while fans_banner_gift keeps the id's
         * own name, so the field name is no guide to the id text: intimateGiftBtn is
         * gift_intimate_button.
         */
        public static final int intimateGiftBtn = R.id.gift_intimate_button;
        public static final int fans_banner_gift = R.id.fans_banner_gift;

        // the voice call page (one.assistant.VoiceCallActivity)
        public static final int member_pager = R.id.member_pager;
        /**
         * The call page's status text and state icon; the page's strings, including
         * voice_call_waiting and voice_call_invite_suffix, sit under the same heading in Strings,
         * and LayoutIds holds a layout named activity_voice_call.
         */
        public static final int status_text = R.id.status_text;
        public static final int state_icon = R.id.state_icon;
        public static final int owner_layout = R.id.owner_layout;
        public static final int invite_layout = R.id.invite_layout;
        public static final int wave_view = R.id.wave_view;
        public static final int tip_text = R.id.tip_text;
        public static final int back_button = R.id.back_button;
        /**
         * The page's buttons each have their own id: back, add, chat, switch, mute and speaker;
         * back_button is distinct from btn_back, backImage and backViewId elsewhere in this
         * holder.
         */
        public static final int add_button = R.id.add_button;
        public static final int chat_button = R.id.chat_button;
        public static final int switch_button = R.id.switch_button;
        public static final int mute_button = R.id.mute_button;
        public static final int speaker_button = R.id.speaker_button;

        /**
         * password_input has no heading of its own; Strings.password_too_short,
         * enter_room_password_title and password_confirm and the layout dialog_room_password share
         * its subject by name.
         */
        public static final int password_input = R.id.password_input;

        // the country / area code picker (one.bindphone.CountryCodeActivity)
        public static final int titleBar = R.id.country_code_title_bar;
        /**
         * indexView is the picker's index, and titleBar above holds country_code_title_bar, which
         * is not id.titleBar (half_browser_title_bar) and not title_bar (R.id.title_bar).
         */
        public static final int indexView = R.id.country_code_index;

        // the sex and level badge of a user (AccountUtils.bind*)
        public static final int genderIcon = R.id.user_sex_iv;
        /**
         * valueText is R.id.user_level_tv and genderIcon above is R.id.user_sex_iv; the drawables
         * and colours listed under the same heading in DrawableIds and ColorIds belong to this
         * badge.
         */
        public static final int valueText = R.id.user_level_tv;

        /** The stub an MVVM page inflates its tips (empty, error) into. */
        public static final int viewStubId = R.id.ext_tips_layout;

        // the half-screen browser and young-mode password pages (their bindings)
        public static final int contentViewId = R.id.contentViewId;
        /**
         * contentViewId, contentFrameId and viewFlipperId keep ids named like their fields, so
         * here the Id suffix is part of the id text, unlike buttonId or checkBoxId in the binding
         * run.
         */
        public static final int contentFrameId = R.id.contentFrameId;
        public static final int viewFlipperId = R.id.viewFlipperId;

        // the wheel, photo and say-hello dialogs of me.gardavo.venus.base.view
        public static final int tv_title = R.id.choose_single_title;
        /**
         * tv_title and wv_single hold choose_single_title and choose_single_wheel, the same ids
         * the id holder lists under those names; the layout dialog_choose_single_bottom appears in
         * both LayoutIds and layout.
         */
        public static final int wv_single = R.id.choose_single_wheel;
        /**
         * tv_wheel_item matches the row layout named item_wheel_text in LayoutIds, whose id is
         * views_item_wheel_text.
         */
        public static final int tv_wheel_item = R.id.tv_wheel_item;
        /**
         * The left, centre and right wheels are three ids, but their centre drawables in
         * DrawableIds are three names for one drawable, views_wheel_center.
         */
        public static final int leftWheel = R.id.leftWheel;
        public static final int centerWheel = R.id.centerWheel;
        public static final int rightWheel = R.id.rightWheel;
        public static final int changeAddressLayout = R.id.changeAddressLayout;
        public static final int changeAddressChildLayout = R.id.changeAddressChildLayout;
        /**
         * btnSure, tvTitle and titleTips bring a third naming style into the run, so names here
         * mix snake_case, btn and tv prefixes and plain camelCase; each still matches its id text.
         */
        public static final int btnSure = R.id.btnSure;
        public static final int tvTitle = R.id.tvTitle;
        public static final int titleTips = R.id.titleTips;
        public static final int itemText = R.id.itemText;
        /**
         * StyleIds.say_hello_dialog, the style name for the say-hello dialog, is the same
         * ViewsBottomDialog that bottom_dialog holds, and the layout of that name is
         * dialog_choose_say_hello in LayoutIds.
         */
        public static final int iv_close = R.id.iv_close;
        public static final int tv_change = R.id.tv_change;
        public static final int et_guid_content = R.id.et_guid_content;
        public static final int tv_send = R.id.tv_send;
        public static final int tv_custom_input = R.id.tv_custom_input;
        public static final int bodyLayout = R.id.bodyLayout;
        /**
         * useCard, camera, album and video sit with the change-photo names; the layout
         * dialogChangePhoto and the strings useRoomCardBg, useCardBg, useCardHd and
         * cameraPermissionDenied share the same subject by name.
         */
        public static final int useCard = R.id.useCard;
        public static final int camera = R.id.camera;
        public static final int album = R.id.album;
        public static final int video = R.id.video;
        public static final int delBgLayout = R.id.delBgLayout;
        public static final int delImageLayout = R.id.delImageLayout;
        public static final int delImage = R.id.delImage;
        public static final int delBg = R.id.delBg;
        /**
         * cancel here is R.id.cancel, the same id as cancelText in the binding run; Strings.cancel
         * and Strings.cancelText share these field names but are string ids, so the holder is what
         * decides the kind.
         */
        public static final int cancel = R.id.cancel;
        /**
         * updateCntLayout, updateCnt and updateCntDesc go by name with Strings.updateCntFormat,
         * updateCntDescDefault and the two identifier variants, and with
         * DrawableIds.updateCntDescEndIcon.
         */
        public static final int updateCntLayout = R.id.updateCntLayout;
        public static final int updateCnt = R.id.updateCnt;
        public static final int updateCntDesc = R.id.updateCntDesc;
        public static final int aiImage = R.id.aiImage;
        public static final int seeHeadImg = R.id.seeHeadImg;
        public static final int seeBgImg = R.id.seeBgImg;

        // views that the base module's bindings look up
        public static final int actionText = R.id.action_text;
        /**
         * The first run of binding ids, down to voiceView, is in name order, so a new one fits by
         * name; several differ only by case or suffix, such as avatarImage, avatarImageId and
         * avatar_image, and each of those is its own id.
         */
        public static final int ageText = R.id.ageText;
        public static final int amountTextId = R.id.amountTextId;
        public static final int arrow_image = R.id.arrow_image;
        public static final int avatar = R.id.avatar;
        public static final int avatarImage = R.id.avatarImage;
        public static final int avatarImageId = R.id.avatarImageId;
        /**
         * avatar, avatarImage, avatarImageId and avatar_image are four different ids, and
         * id.avatarContainer and iv_avatar in the profile edit run are two more.
         */
        public static final int avatar_image = R.id.avatar_image;
        public static final int badgeFrame = R.id.badgeFrame;
        /**
         * badgeImage and badge_image are two names for R.id.badge_image, while badgeImageId is
         * R.id.badgeImageId, a different view, and badgeFrame is another.
         */
        public static final int badgeImage = R.id.badge_image;
        public static final int badgeImageId = R.id.badgeImageId;
        public static final int badge_image = R.id.badge_image;
        public static final int balanceTextId = R.id.balanceTextId;
        public static final int banner = R.id.banner;
        public static final int bottom_container = R.id.bottom_container;
        public static final int bottom_layout = R.id.bottom_layout;
        /**
         * For buttonId, checkBoxId, firstTextId and thirdTextId the Id suffix is only in the field
         * name (buttonId is R.id.button), while amountTextId and many others carry it in the id
         * too; read the right-hand side before assuming.
         */
        public static final int buttonId = R.id.button;
        /**
         * cancelText holds R.id.cancel, the same id as ViewIds.cancel in the dialogs' run, while
         * cancelTextId is R.id.cancelTextId, a different view.
         */
        public static final int cancelText = R.id.cancel;
        public static final int cancelTextId = R.id.cancelTextId;
        public static final int card_layout = R.id.card_layout;
        public static final int category_list = R.id.category_list;
        public static final int chatMenuBottom = R.id.chatMenuBottom;
        public static final int chatMenuContent = R.id.chatMenuContent;
        public static final int chatMenuIndicator = R.id.chatMenuIndicator;
        public static final int chatMenuViewPager = R.id.chatMenuViewPager;
        /**
         * checkBoxId, ViewIds.checkBox and id.checkBox all hold R.id.checkBox; re-pointing one
         * leaves the other two on the old id.
         */
        public static final int checkBoxId = R.id.checkBox;
        public static final int checkImageId = R.id.checkImageId;
        public static final int cityText = R.id.cityText;
        public static final int closeImage = R.id.closeImage;
        public static final int closeTextId = R.id.closeTextId;
        /**
         * close_button is separate from closeImage, closeTextId and iv_close; four ids with close
         * in their names point at four views.
         */
        public static final int close_button = R.id.close_button;
        public static final int confirmText = R.id.confirmText;
        public static final int container = R.id.container;
        /**
         * container and containerId are different ids, as are contentLayout, contentLayoutId and
         * content_layout below; the names differ only in suffix or separator.
         */
        public static final int containerId = R.id.containerId;
        public static final int contentLayout = R.id.contentLayout;
        public static final int contentLayoutId = R.id.contentLayoutId;
        public static final int content_layout = R.id.content_layout;
        public static final int countTextId = R.id.countTextId;
        /**
         * count_text, countTextId and counterTextId are three separate ids.
         */
        public static final int count_text = R.id.count_text;
        public static final int counterTextId = R.id.counterTextId;
        public static final int coverImage = R.id.coverImage;
        public static final int cover_image = R.id.cover_image;
        public static final int customInputLabel = R.id.customInputLabel;
        public static final int customInputText = R.id.customInputText;
        public static final int date_text = R.id.date_text;
        public static final int descText = R.id.descText;
        public static final int desc_text = R.id.desc_text;
        public static final int descriptionViewId = R.id.descriptionViewId;
        public static final int dividerView = R.id.dividerView;
        /**
         * dividerView, dividerViewId and divider_view are three ids for three views.
         */
        public static final int dividerViewId = R.id.dividerViewId;
        public static final int divider_view = R.id.divider_view;
        public static final int dynamicImage = R.id.dynamicImage;
        public static final int dynamicImageId = R.id.dynamicImageId;
        public static final int extraTextId = R.id.extraTextId;
        public static final int extra_frame = R.id.extra_frame;
        public static final int firstImage = R.id.firstImage;
        public static final int firstOptionCheckId = R.id.firstOptionCheckId;
        public static final int firstOptionFrameId = R.id.firstOptionFrameId;
        public static final int firstOptionTextId = R.id.firstOptionTextId;
        public static final int firstText = R.id.firstText;
        /**
         * firstTextId is R.id.firstText, the same id as firstText above it; thirdTextId does the
         * same for thirdText, while secondText has no Id twin.
         */
        public static final int firstTextId = R.id.firstText;
        public static final int floatTitle = R.id.floatTitle;
        public static final int flow_layout = R.id.flow_layout;
        public static final int footer = R.id.footer;
        public static final int footer_layout = R.id.footer_layout;
        public static final int fourthOptionTextId = R.id.fourthOptionTextId;
        public static final int frameImage = R.id.frameImage;
        public static final int frameLayoutId = R.id.frameLayoutId;
        public static final int gameNameInput = R.id.gameNameInput;
        public static final int giftBanViewId = R.id.giftBanViewId;
        public static final int giftImage = R.id.giftImage;
        public static final int giftImageId = R.id.giftImageId;
        public static final int giftTags = R.id.giftTags;
        public static final int gridViewId = R.id.gridViewId;
        public static final int headImage = R.id.headImage;
        public static final int headRippleId = R.id.headRippleId;
        /**
         * headImage, headRippleId, headWidget, headWidgetId and head_widget are five ids, and
         * id.HEAD_WIDGET with its capital id is a sixth.
         */
        public static final int headWidget = R.id.headWidget;
        public static final int headWidgetId = R.id.headWidgetId;
        public static final int head_widget = R.id.head_widget;
        public static final int header = R.id.header;
        public static final int headerViewId = R.id.headerViewId;
        public static final int hint_text = R.id.hint_text;
        /**
         * The horn's avatar, container, icon, message and name; by name they go with
         * LayoutIds.itemRoomHorn, and the marquee's text, marqueeText, with the layout
         * viewSuperHornMarquee.
         */
        public static final int hornAvatar = R.id.hornAvatar;
        public static final int hornContainer = R.id.hornContainer;
        public static final int hornIcon = R.id.hornIcon;
        public static final int hornMessage = R.id.hornMessage;
        public static final int hornName = R.id.hornName;
        public static final int icon = R.id.icon;
        public static final int iconId = R.id.iconId;
        public static final int iconImageId = R.id.iconImageId;
        public static final int icon_image = R.id.icon_image;
        public static final int imageBottomId = R.id.imageBottomId;
        public static final int imageFrame = R.id.imageFrame;
        public static final int imageTopId = R.id.imageTopId;
        /**
         * imageView1 to imageView7 and textView1 to textView6 are numbered ids with different
         * counts, seven images against six texts, so a loop pairing them by index runs out of text
         * views at the seventh image.
         */
        public static final int imageView1 = R.id.imageView1;
        public static final int imageView2 = R.id.imageView2;
        public static final int imageView3 = R.id.imageView3;
        public static final int imageView4 = R.id.imageView4;
        public static final int imageView5 = R.id.imageView5;
        public static final int imageView6 = R.id.imageView6;
        public static final int imageView7 = R.id.imageView7;
        public static final int image_icon = R.id.image_icon;
        public static final int incomeTextId = R.id.incomeTextId;
        public static final int infoLayout = R.id.infoLayout;
        public static final int infoLayoutId = R.id.infoLayoutId;
        public static final int inputText = R.id.inputText;
        public static final int input_layout = R.id.input_layout;
        public static final int inviteCodeInputId = R.id.inviteCodeInputId;
        public static final int label = R.id.label;
        public static final int labelIcon = R.id.labelIcon;
        public static final int layout_first = R.id.layout_first;
        public static final int layout_fourth = R.id.layout_fourth;
        public static final int layout_second = R.id.layout_second;
        public static final int layout_third = R.id.layout_third;
        public static final int left_icon = R.id.left_icon;
        public static final int levelText = R.id.levelText;
        /**
         * levelText and level_text are two ids, level_icon and levelIcon further down are two
         * more, and the sex badge's level text is valueText, R.id.user_level_tv.
         */
        public static final int level_text = R.id.level_text;
        public static final int listView = R.id.listView;
        public static final int listViewId = R.id.listViewId;
        public static final int media_frame = R.id.media_frame;
        public static final int mic_menu_icon = R.id.mic_menu_icon;
        public static final int mic_menu_subtitle = R.id.mic_menu_subtitle;
        public static final int mic_menu_title = R.id.mic_menu_title;
        /**
         * moqiwenda_text shares its name with the row layout item_moqiwenda in LayoutIds.
         */
        public static final int moqiwenda_text = R.id.moqiwenda_text;
        public static final int moreTextId = R.id.moreTextId;
        /**
         * The five movie_double_ ids, play icon, poster, rating, thumbnail and title, share their
         * prefix with the layout item_movie_double in LayoutIds.
         */
        public static final int movie_double_play_icon = R.id.movie_double_play_icon;
        public static final int movie_double_poster = R.id.movie_double_poster;
        public static final int movie_double_rating = R.id.movie_double_rating;
        public static final int movie_double_thumbnail = R.id.movie_double_thumbnail;
        public static final int movie_double_title = R.id.movie_double_title;
        public static final int nameText = R.id.nameText;
        public static final int nameTextId = R.id.nameTextId;
        public static final int name_area = R.id.name_area;
        public static final int name_text = R.id.name_text;
        public static final int newFriendGuideAction = R.id.newFriendGuideAction;
        public static final int newFriendGuideHint = R.id.newFriendGuideHint;
        public static final int newFriendGuideSubtitle = R.id.newFriendGuideSubtitle;
        public static final int newFriendGuideTitle = R.id.newFriendGuideTitle;
        public static final int pageIndicatorId = R.id.pageIndicatorId;
        public static final int payTextId = R.id.payTextId;
        /**
         * quick_room_badge, cover, desc and title share a name with
         * LayoutIds.item_more_quick_room; id.quick_img and id.quick_title in the room lists' run
         * are different ids.
         */
        public static final int quick_room_badge = R.id.quick_room_badge;
        public static final int quick_room_cover = R.id.quick_room_cover;
        public static final int quick_room_desc = R.id.quick_room_desc;
        public static final int quick_room_title = R.id.quick_room_title;
        public static final int rankImage = R.id.rankImage;
        public static final int rankTextId = R.id.rankTextId;
        public static final int ratio_frame = R.id.ratio_frame;
        /**
         * recyclerView, recyclerViewId and recycler_view are three ids; RECYCLER_VIEW in the room
         * tabs' run is a fourth, multiplayer_common_recycler.
         */
        public static final int recyclerView = R.id.recyclerView;
        public static final int recyclerViewId = R.id.recyclerViewId;
        public static final int recycler_view = R.id.recycler_view;
        public static final int refreshLayoutId = R.id.refreshLayoutId;
        public static final int relation_card_detail = R.id.relation_card_detail;
        public static final int relation_card_name = R.id.relation_card_name;
        public static final int relativeLayout = R.id.relativeLayout;
        public static final int rewardTitleTextId = R.id.rewardTitleTextId;
        public static final int roundImage = R.id.roundImage;
        public static final int ruleTextId = R.id.ruleTextId;
        public static final int saveTextId = R.id.saveTextId;
        public static final int secondImage = R.id.secondImage;
        public static final int secondOptionCheckId = R.id.secondOptionCheckId;
        public static final int secondOptionFrameId = R.id.secondOptionFrameId;
        public static final int secondOptionTextId = R.id.secondOptionTextId;
        public static final int secondText = R.id.secondText;
        public static final int second_ratio_frame = R.id.second_ratio_frame;
        public static final int sexIcon = R.id.sexIcon;
        public static final int sexView = R.id.sexView;
        public static final int shareTextId = R.id.shareTextId;
        public static final int signText = R.id.signText;
        public static final int spacer_view = R.id.spacer_view;
        public static final int statusTextId = R.id.statusTextId;
        public static final int stubViewId = R.id.stubViewId;
        public static final int subjectImage = R.id.subjectImage;
        public static final int subjectTitle = R.id.subjectTitle;
        public static final int submitTextId = R.id.submitTextId;
        public static final int subtitle = R.id.subtitle;
        public static final int subtitleText = R.id.subtitleText;
        public static final int subtitleTextId = R.id.subtitleTextId;
        /**
         * subtitle, subtitleText, subtitleTextId and subtitle_text are four different ids;
         * subtitleView in the local video run is a fifth, local_video_subtitle.
         */
        public static final int subtitle_text = R.id.subtitle_text;
        public static final int tabGroupId = R.id.tabGroupId;
        /**
         * tabLayout is apart from tab_group, tabGroupId, tab_container, tab_indicator and
         * tab_scroll_view; six tab ids, six views.
         */
        public static final int tabLayout = R.id.tabLayout;
        public static final int tagFlowLayoutId = R.id.tagFlowLayoutId;
        public static final int tagLayout = R.id.tagLayout;
        public static final int tag_container = R.id.tag_container;
        public static final int tag_flow_layout = R.id.tag_flow_layout;
        public static final int tag_layout = R.id.tag_layout;
        public static final int textId = R.id.textId;
        public static final int textView = R.id.textView;
        public static final int textView1 = R.id.textView1;
        public static final int textView2 = R.id.textView2;
        public static final int textView3 = R.id.textView3;
        public static final int textView4 = R.id.textView4;
        public static final int textView5 = R.id.textView5;
        public static final int textView6 = R.id.textView6;
        public static final int text_content = R.id.text_content;
        public static final int thirdOptionCheckId = R.id.thirdOptionCheckId;
        public static final int thirdOptionFrameId = R.id.thirdOptionFrameId;
        public static final int thirdOptionTextId = R.id.thirdOptionTextId;
        public static final int thirdText = R.id.thirdText;
        /**
         * thirdTextId repeats R.id.thirdText, as firstTextId does for firstText.
         */
        public static final int thirdTextId = R.id.thirdText;
        /**
         * timeText is the same id as id.timeText, both R.id.timeText, while time_text is separate.
         */
        public static final int timeText = R.id.timeText;
        public static final int time_text = R.id.time_text;
        public static final int tipTextId = R.id.tipTextId;
        /**
         * title, titleText, titleTextId and title_text are separate ids, and titleView, titleBar
         * and title_bar elsewhere in this holder are further ones; match by the id text, not the
         * field name.
         */
        public static final int title = R.id.title;
        public static final int titleText = R.id.titleText;
        public static final int titleTextId = R.id.titleTextId;
        public static final int title_text = R.id.title_text;
        public static final int topGreatSkillBanner = R.id.topGreatSkillBanner;
        public static final int topNavigatorTaskIcon = R.id.topNavigatorTaskIcon;
        public static final int topNavigatorTaskSubtitle = R.id.topNavigatorTaskSubtitle;
        public static final int topNavigatorTaskTitle = R.id.topNavigatorTaskTitle;
        public static final int top_banner = R.id.top_banner;
        public static final int topicListViewId = R.id.topicListViewId;
        public static final int user_info = R.id.user_info;
        public static final int videoImage = R.id.videoImage;
        public static final int viewPager = R.id.viewPager;
        public static final int viewPagerId = R.id.viewPagerId;
        /**
         * voiceView is R.id.voice_view and ends the first name-ordered run; from MVP_textId a
         * second run starts its own order.
         */
        public static final int voiceView = R.id.voice_view;
        public static final int MVP_textId = R.id.MVP_textId;
        /**
         * The second run of binding ids is again in name order, from action_layout to
         * vp_testViewId, and holds ids the first run lacks, such as backImage and crownImage.
         */
        public static final int action_layout = R.id.action_layout;
        public static final int backImage = R.id.backImage;
        public static final int badge_container = R.id.badge_container;
        public static final int checked_text = R.id.checked_text;
        public static final int clear_container = R.id.clear_container;
        public static final int clear_icon = R.id.clear_icon;
        public static final int collect_check = R.id.collect_check;
        public static final int comment_icon = R.id.comment_icon;
        public static final int confirm_button = R.id.confirm_button;
        public static final int content_text = R.id.content_text;
        public static final int cpTrade = R.id.cpTrade;
        public static final int crownImage = R.id.crownImage;
        public static final int day_info = R.id.day_info;
        public static final int exclusiveSpace = R.id.exclusiveSpace;
        public static final int extra_container = R.id.extra_container;
        public static final int fans_text = R.id.fans_text;
        public static final int firstIcon = R.id.firstIcon;
        public static final int follow_check = R.id.follow_check;
        public static final int follow_container = R.id.follow_container;
        public static final int follow_count_text = R.id.follow_count_text;
        public static final int follow_text = R.id.follow_text;
        public static final int gender_icon = R.id.gender_icon;
        public static final int gender_image = R.id.gender_image;
        public static final int helpImage = R.id.helpImage;
        public static final int hot_comment = R.id.hot_comment;
        public static final int id_text = R.id.id_text;
        public static final int imageViewId = R.id.imageViewId;
        public static final int input_field = R.id.input_field;
        public static final int intro_view = R.id.intro_view;
        public static final int label_flow_layout = R.id.label_flow_layout;
        public static final int label_layout = R.id.label_layout;
        public static final int layoutId = R.id.layoutId;
        public static final int level_container = R.id.level_container;
        public static final int level_icon = R.id.level_icon;
        public static final int like_icon = R.id.like_icon;
        public static final int like_text = R.id.like_text;
        public static final int link_flow_layout = R.id.link_flow_layout;
        public static final int lock_icon = R.id.lock_icon;
        public static final int marqueeText = R.id.marqueeText;
        public static final int media_layout = R.id.media_layout;
        public static final int more_icon = R.id.more_icon;
        /**
         * name_view is R.id.name_view, the same id as NAME_VIEW in the skin rows; nameView is
         * R.id.nameView, and nameText, nameTextId and name_text are still other ids.
         */
        public static final int name_view = R.id.name_view;
        public static final int other_room_include = R.id.other_room_include;
        public static final int picture_image = R.id.picture_image;
        public static final int play_icon = R.id.play_icon;
        public static final int rel_up_info = R.id.rel_up_info;
        public static final int reply_text = R.id.reply_text;
        public static final int rollViewId = R.id.rollViewId;
        public static final int score_text = R.id.score_text;
        public static final int secondIcon = R.id.secondIcon;
        public static final int send_icon = R.id.send_icon;
        public static final int share_icon = R.id.share_icon;
        public static final int share_info = R.id.share_info;
        public static final int sharedTextId = R.id.sharedTextId;
        public static final int spacer = R.id.spacer;
        public static final int stats_layout = R.id.stats_layout;
        public static final int subtitleMy = R.id.subtitleMy;
        public static final int subtitleSkill = R.id.subtitleSkill;
        public static final int tagImage = R.id.tagImage;
        public static final int testId = R.id.testId;
        public static final int text33Id = R.id.text33Id;
        public static final int texttId = R.id.texttId;
        public static final int titleLabel = R.id.titleLabel;
        public static final int top_icon = R.id.top_icon;
        public static final int top_layout = R.id.top_layout;
        public static final int topic_flow_layout = R.id.topic_flow_layout;
        public static final int topic_nums = R.id.topic_nums;
        public static final int video_icon = R.id.video_icon;
        public static final int vip_icon = R.id.vip_icon;
        public static final int vip_image = R.id.vip_image;
        public static final int vp_testViewId = R.id.vp_testViewId;

        // the sale rank's rows (SaleRankAdapter)
        public static final int leftHead = R.id.saleRankLeftHead;
        /**
         * The sale rank row's views, with its layout LayoutIds.saleRankItem; rankBgFirst to
         * rankBgThird in DrawableIds cover places one to three, and the four auctionLevel
         * drawables cover the auction levels.
         */
        public static final int rightHead = R.id.saleRankRightHead;
        public static final int rankView = R.id.saleRankView;
        public static final int rankBadge = R.id.saleRankBadge;
        /**
         * levelIcon here is R.id.saleRankLevelIcon; labelIcon, level_icon and levelText elsewhere
         * are other ids, so the short name does not make it a shared one.
         */
        public static final int levelIcon = R.id.saleRankLevelIcon;
        public static final int modeBar = R.id.saleRankModeBar;
        public static final int firepowerText = R.id.saleRankFirepowerText;
        public static final int endTimeText = R.id.saleRankEndTimeText;

        // named by the album, gallery, post list and chat menu pages
        public static final int background_image = R.id.background_image;
        /**
         * This run comes from several pages at once and is ordered by name rather than by page, so
         * the heading alone does not tell which page still names a field; check its users before
         * re-pointing it.
         */
        public static final int btn_voice_play = R.id.btn_voice_play;
        public static final int cancel_button = R.id.cancel_button;
        public static final int emoji_recycler_view = R.id.emoji_recycler_view;
        public static final int entry_view = R.id.entry_view;
        public static final int gender_view = R.id.gender_view;
        public static final int gridView = R.id.gridView;
        public static final int ivSubjectIcon = R.id.ivSubjectIcon;
        public static final int iv_check = R.id.iv_check;
        public static final int ll_comment_voices = R.id.ll_comment_voices;
        public static final int ll_voices = R.id.ll_voices;
        /**
         * mask is a lone short id; video_mask is a separate view and gridItemMask in ColorIds is a
         * colour, not a view.
         */
        public static final int mask = R.id.mask;
        public static final int medal_container = R.id.medal_container;
        /**
         * positionTag is R.id.positionTag, not the tag_position id that tagPosition and
         * tag_position share, so a position stored under one key is not found under the other.
         */
        public static final int positionTag = R.id.positionTag;
        public static final int post_text = R.id.post_text;
        public static final int praise_wall_view = R.id.praise_wall_view;
        public static final int previewButton = R.id.previewButton;
        public static final int subject_image = R.id.subject_image;
        public static final int subject_layout = R.id.subject_layout;
        public static final int subject_text = R.id.subject_text;
        public static final int thumbnail = R.id.thumbnail;
        public static final int tvSubjectSubtitle = R.id.tvSubjectSubtitle;
        public static final int tvSubjectTitle = R.id.tvSubjectTitle;
        public static final int tv_duration = R.id.tv_duration;
        public static final int tv_select_number = R.id.tv_select_number;
        public static final int user_card_view = R.id.user_card_view;
        public static final int user_container = R.id.user_container;
        public static final int video_mask = R.id.video_mask;
        public static final int video_overlay = R.id.video_overlay;
        public static final int viewSubjectBg = R.id.viewSubjectBg;
        // the forum's post rows (PostPraiseBinder): the body the praise tag moves into, the praise entry
        public static final int post_body_layout = R.id.post_body_layout;
        /**
         * praise_entry reads R.id.post_gift_count: the field name and the id differ, so search by
         * the id when tracing the layout.
         */
        public static final int praise_entry = R.id.post_gift_count;
        /**
         * backViewId, emptyViewId and tipViewId carry an Id that their ids lack (backView,
         * emptyView, tipView), the reverse of fields such as cancelTextId.
         */
        public static final int backViewId = R.id.backView;
        public static final int charm_layout = R.id.charm_layout;
        public static final int charm_text = R.id.charm_text;
        /**
         * checkBox repeats checkBoxId and id.checkBox; confirmButton is R.id.confirmButton,
         * distinct from confirm_button and from the confirmText id.
         */
        public static final int checkBox = R.id.checkBox;
        public static final int confirmButton = R.id.confirmButton;
        public static final int content_view = R.id.content_view;
        public static final int coverImageId = R.id.coverImageId;
        /**
         * emptyViewId is R.id.emptyView; empty_view, no_data, ll_empty and star_god_empty_view are
         * all other ids.
         */
        public static final int emptyViewId = R.id.emptyView;
        public static final int head_view = R.id.head_view;
        public static final int item_container = R.id.item_container;
        public static final int iv_cover = R.id.iv_cover;
        public static final int nickname_text = R.id.nickname_text;
        public static final int placeholder_view = R.id.placeholder_view;
        public static final int select_area = R.id.select_area;
        /**
         * tipViewId is R.id.tipView while tipView in the local video run is R.id.local_video_tip,
         * so the two similar names point at different views.
         */
        public static final int tipViewId = R.id.tipView;
        public static final int treasure_layout = R.id.treasure_layout;
        public static final int treasure_text = R.id.treasure_text;

        // named by the tab bar, the account and room pages
        public static final int EXTRA_VIEW = R.id.EXTRA_VIEW;
        /**
         * The four subject slots each have count, image, name and view ids, sixteen in all, listed
         * in name order rather than slot order, so FOURTH comes before SECOND.
         */
        public static final int FIRST_SUBJECT_COUNT = R.id.FIRST_SUBJECT_COUNT;
        public static final int FIRST_SUBJECT_IMAGE = R.id.FIRST_SUBJECT_IMAGE;
        public static final int FIRST_SUBJECT_NAME = R.id.FIRST_SUBJECT_NAME;
        public static final int FIRST_SUBJECT_VIEW = R.id.FIRST_SUBJECT_VIEW;
        public static final int FOURTH_SUBJECT_COUNT = R.id.FOURTH_SUBJECT_COUNT;
        public static final int FOURTH_SUBJECT_IMAGE = R.id.FOURTH_SUBJECT_IMAGE;
        public static final int FOURTH_SUBJECT_NAME = R.id.FOURTH_SUBJECT_NAME;
        public static final int FOURTH_SUBJECT_VIEW = R.id.FOURTH_SUBJECT_VIEW;
        public static final int SECOND_SUBJECT_COUNT = R.id.SECOND_SUBJECT_COUNT;
        public static final int SECOND_SUBJECT_IMAGE = R.id.SECOND_SUBJECT_IMAGE;
        public static final int SECOND_SUBJECT_NAME = R.id.SECOND_SUBJECT_NAME;
        public static final int SECOND_SUBJECT_VIEW = R.id.SECOND_SUBJECT_VIEW;
        public static final int SEE_ALL_TEXT = R.id.SEE_ALL_TEXT;
        public static final int THIRD_SUBJECT_COUNT = R.id.THIRD_SUBJECT_COUNT;
        public static final int THIRD_SUBJECT_IMAGE = R.id.THIRD_SUBJECT_IMAGE;
        public static final int THIRD_SUBJECT_NAME = R.id.THIRD_SUBJECT_NAME;
        public static final int THIRD_SUBJECT_VIEW = R.id.THIRD_SUBJECT_VIEW;
        public static final int TRIBE_HEADER = R.id.TRIBE_HEADER;
        public static final int TRIBE_NAME = R.id.TRIBE_NAME;
        public static final int btn_remove = R.id.btn_remove;
        public static final int cornerIcon = R.id.cornerIcon;
        public static final int cropImageView = R.id.cropImageView;
        public static final int gradientBg = R.id.gradientBg;
        public static final int tab_indicator = R.id.tab_indicator;
        public static final int tab_scroll_view = R.id.tab_scroll_view;
        /**
         * btn_back is separate from back_button, backImage and backViewId; four ids with back in
         * their names, four views.
         */
        public static final int btn_back = R.id.btn_back;
        public static final int cancelButton = R.id.cancelButton;
        public static final int descView = R.id.descView;
        /**
         * iconView is R.id.icon, the same as ViewIds.icon, so it is a second name for one view,
         * not a separate one.
         */
        public static final int iconView = R.id.icon;
        public static final int nameView = R.id.nameView;
        public static final int tab_container = R.id.tab_container;
        /**
         * title_bar is R.id.title_bar, neither titleBar (country code) nor id.titleBar (half
         * browser).
         */
        public static final int title_bar = R.id.title_bar;

        // the room tabs' room lists (MultiplayerCommonNewFragment)
        public static final int REFRESH_LAYOUT = R.id.multiplayer_common_refresh;
        /**
         * RECYCLER_VIEW is multiplayer_common_recycler and the refresh layout above it
         * multiplayer_common_refresh; the same page's layout, empty tip and divider are
         * LayoutIds.MULTIPLAYER_COMMON_NEW, Strings.EMPTY_TIP and AppDimenRes.DIVIDER_SIZE.
         */
        public static final int RECYCLER_VIEW = R.id.multiplayer_common_recycler;
        // the forum's bottom sheets (BottomSheetBase)
        public static final int sheet_overlay = R.id.sheet_overlay;
        /**
         * The sheet ids share one sheet_ prefix; the sheet's layout is
         * LayoutIds.layout_bottom_sheet and its collapsed and expanded icons are in DrawableIds.
         */
        public static final int sheet_icon = R.id.sheet_icon;
        public static final int sheet_content = R.id.sheet_content;
        public static final int sheet_layout = R.id.sheet_layout;
        public static final int sheet_title = R.id.sheet_title;
        public static final int sheet_action = R.id.sheet_action;

        // the forum's local video sheet (LocalVideoHelper)
        public static final int tipView = R.id.local_video_tip;
        /**
         * titleView and subtitleView, like tipView above, hold local_video_ ids; the unprefixed
         * names look generic, so check the target before reusing them for another page.
         */
        public static final int titleView = R.id.local_video_title;
        public static final int subtitleView = R.id.local_video_subtitle;
        public static final int cameraButton = R.id.local_video_camera;

        // the room's score labels (ScoreLabelAdapter)
        public static final int labelView = R.id.labelView;

        // the gift rank list (FragmentVgiftRankChild): the user's own rank above the list
        public static final int my_rank_layout = R.id.vgiftrank_my_rank_layout;
        /**
         * The my_ fields drop the vgiftrank_ prefix of their ids: my_rank_text is
         * R.id.vgiftrank_my_rank_text.
         */
        public static final int my_rank_text = R.id.vgiftrank_my_rank_text;
        public static final int my_head_view = R.id.vgiftrank_my_head_view;
        public static final int my_nickname_text = R.id.vgiftrank_my_nickname_text;
        public static final int my_user_num_text = R.id.vgiftrank_my_user_num_text;
        public static final int my_badge_layout = R.id.vgiftrank_my_badge_layout;
        public static final int my_score_text = R.id.vgiftrank_my_score_text;
        /**
         * refresh_layout is R.id.refresh_layout without the vgiftrank_ prefix the rest of the run
         * has, and REFRESH_LAYOUT in the room tabs' run is a different id.
         */
        public static final int refresh_layout = R.id.refresh_layout;
        public static final int rank_list_view = R.id.vgiftrank_list_view;
        /**
         * The private constructor sits among the fields; its place has no effect, since static
         * fields are initialised in textual order whatever the constructors are, and it only keeps
         * ViewIds from being instantiated elsewhere.
         */
        private ViewIds() {
        }

        // the star god's skill section of the room card (StarGodSkillBinder)
        public static final int star_god_entry = R.id.star_god_entry;
        /**
         * The star god section's entry, texts, list and empty view; star_god_empty_view is
         * separate from the generic empty ids above.
         */
        public static final int star_god_certified_text = R.id.star_god_certified_text;
        public static final int star_god_skills_text = R.id.star_god_skills_text;
        public static final int star_god_skill_list = R.id.star_god_skill_list;
        public static final int star_god_empty_view = R.id.star_god_empty_view;

        // the friend picker (one.assistant.FriendSelectActivity, FriendSelectDialogActivity)
        public static final int fragmentContainer = R.id.friend_select_container;
        /**
         * panel and background are short names for friend_select_panel and
         * friend_select_background; the panel colour is ColorIds.panelBackground and the picker's
         * background drawables are backgroundSpecial and backgroundNormal.
         */
        public static final int panel = R.id.friend_select_panel;
        public static final int background = R.id.friend_select_background;
        /**
         * From tv_country_code the run moves to phone and code inputs without a new heading;
         * Strings.phone_empty_hint, phone_invalid_hint and code_empty_hint and the layout
         * activity_log_off_phone share that subject by name.
         */
        public static final int tv_country_code = R.id.tv_country_code;
        public static final int phone_input = R.id.phone_input;
        public static final int tv_send_code = R.id.tv_send_code;
        public static final int et_code = R.id.et_code;
        public static final int btn_submit = R.id.btn_submit;

        /**
         * This run has no heading; the layout activity_user_info_edit and strings such as
         * edit_info_title and photo_count_format share its subject by name.
         */
        public static final int head_audit_view = R.id.head_audit_view;
        public static final int tv_sex = R.id.tv_sex;
        public static final int tv_age = R.id.tv_age;
        public static final int tv_city = R.id.tv_city;
        public static final int rv_album = R.id.rv_album;
        public static final int bg_audit_view = R.id.bg_audit_view;
        /**
         * The remark, background and city hints each have their own id, separate from tv_remark,
         * iv_bg and tv_city.
         */
        public static final int tv_remark_hint = R.id.tv_remark_hint;
        public static final int tv_bg_hint = R.id.tv_bg_hint;
        public static final int tv_city_hint = R.id.tv_city_hint;
        public static final int tv_character_card = R.id.tv_character_card;
        public static final int layout_album_empty = R.id.layout_album_empty;
        public static final int layout_photo_add = R.id.layout_photo_add;
        public static final int tv_photo_hint = R.id.tv_photo_hint;
        /**
         * pb_progress and tv_progress are a bar and its text; Strings.info_progress_format shares
         * their subject by name.
         */
        public static final int pb_progress = R.id.pb_progress;
        public static final int tv_progress = R.id.tv_progress;
        public static final int layout_card = R.id.layout_card;
        public static final int layout_nickname = R.id.layout_nickname;
        public static final int layout_remark = R.id.layout_remark;
        public static final int layout_cover = R.id.layout_cover;
        public static final int layout_portrait = R.id.layout_portrait;
        public static final int layout_address = R.id.layout_address;
        public static final int iv_avatar = R.id.iv_avatar;
        public static final int tv_nickname = R.id.tv_nickname;
        public static final int tv_remark = R.id.tv_remark;
        public static final int layout_birthday = R.id.layout_birthday;
        public static final int iv_bg = R.id.iv_bg;
        public static final int tv_photo_count = R.id.tv_photo_count;
        /**
         * layout_color_remark_vip holds R.id.tv_vip_link, not a layout_ id, so it is the same view
         * as tv_vip_link in the signature dialog run.
         */
        public static final int layout_color_remark_vip = R.id.tv_vip_link;
        /**
         * tv_color_remark_preview is R.id.tv_preview, the same as tv_preview in the signature
         * dialog run.
         */
        public static final int tv_color_remark_preview = R.id.tv_preview;
        public static final int iv_clear_nickname = R.id.iv_clear_nickname;
        public static final int layout_buy_card = R.id.layout_buy_card;
        public static final int layout_my_card = R.id.layout_my_card;
        public static final int iv_card = R.id.iv_card;
        public static final int tv_my_card = R.id.tv_my_card;
        public static final int et_nickname = R.id.et_nickname;
        public static final int tv_name_record = R.id.tv_name_record;
        public static final int iv_album_photo = R.id.iv_album_photo;
        /**
         * tag_album_position is a third position key, separate from tag_position and positionTag.
         */
        public static final int tag_album_position = R.id.tag_album_position;

        // the echo valley page (EchoValleyActivity): its amount menu and a sample row's text
        public static final int option1000 = R.id.option1000;
        /**
         * The amount options are named by their amounts, option1000 down to option20, then
         * optionFree and optionCustom, eight ids in all.
         */
        public static final int option888 = R.id.option888;
        public static final int option500 = R.id.option500;
        public static final int option100 = R.id.option100;
        public static final int option60 = R.id.option60;
        public static final int option20 = R.id.option20;
        public static final int optionFree = R.id.optionFree;
        public static final int optionCustom = R.id.optionCustom;
        /**
         * echoValleyItemText goes with the row layout LayoutIds.itemEchoValley, beside the amount
         * pop-up layout popupEchoValleyCount.
         */
        public static final int echoValleyItemText = R.id.echoValleyItemText;

        // the share page of an invite (ShareThirdFragment)
        public static final int tv_invite_tip = R.id.tv_invite_tip;
        /**
         * The copy code and copy link ids are separate views, as are the three share targets that
         * follow; the copy result text is Strings.share_copy_tip.
         */
        public static final int tv_copy_code = R.id.tv_copy_code;
        public static final int tv_copy_link = R.id.tv_copy_link;
        public static final int tv_share_wechat = R.id.tv_share_wechat;
        public static final int tv_share_friend = R.id.tv_share_friend;
        public static final int tv_share_moment = R.id.tv_share_moment;
        /**
         * ll_content and ll_empty are separate areas, and tv_invite_friend closes the run.
         */
        public static final int ll_content = R.id.ll_content;
        public static final int ll_empty = R.id.ll_empty;
        public static final int tv_invite_friend = R.id.tv_invite_friend;
    }

    /**
     * String ids, by page as in ViewIds. Several share one string: appName and app_name, confirm
     * and confirmText, cancel and cancelText, and UPLOAD_FAILED and upload_image_failed each name
     * a single id.
     */
    public static final class Strings {

        // the relation cards of a personal page (UserRelationCardTopHolder, RelationshipCardVM)
        public static final int noRelation = R.string.relation_card_none;
        /**
         * relationGiftTip is R.string.relation_card_gift_tip and noRelation above is
         * relation_card_none; the camelCase names drop the ids' relation_card_ prefix.
         */
        public static final int relationGiftTip = R.string.relation_card_gift_tip;

        // the gift rank list (FragmentVgiftRankChild)
        public static final int rank_empty = R.string.vgiftrank_empty;
        /**
         * user_num_format and rank_empty drop the vgiftrank_ prefix of their ids, as the rank
         * list's view ids do.
         */
        public static final int user_num_format = R.string.vgiftrank_user_num_format;

        // the share results of the invite red packet page (InviteRedPacketActivity)
        public static final int shareCanceled = R.string.share_canceled;
        /**
         * The three share outcomes of the invite red packet page; the order share page below has
         * its own pair with near names, which are other strings.
         */
        public static final int shareFailed = R.string.share_failed;
        public static final int shareSucceeded = R.string.share_succeeded;
        // the order share page (ShareOrderActivity)
        public static final int share_success = R.string.share_order_success;
        /**
         * share_success is R.string.share_order_success and share_failed
         * R.string.share_order_failed, so these and shareSucceeded and shareFailed above are four
         * separate strings.
         */
        public static final int share_failed = R.string.share_order_failed;

        // the gallery preview page (GalleryPreviewActivity): its confirm button
        public static final int confirm_do2 = R.string.confirm_do2;

        // the gacha rule page (NiuDanJiRuleActivity)
        public static final int TITLE = R.string.ndj_rule_title;

        // the room search pop-up (SearchRoomPopWindow)
        public static final int search_content_empty = R.string.search_content_empty;
        /**
         * young_mode_trigger_content and its _alt variant are two separate strings, and a layout
         * named activity_yong_mode_trigger_dialog sits in LayoutIds.
         */
        public static final int young_mode_trigger_content = R.string.young_mode_trigger_content;
        public static final int young_mode_trigger_content_alt = R.string.young_mode_trigger_content_alt;

        // the sign-in page (SignInActivity)
        public static final int reSignLabel = R.string.sign_resign_label;

        // the order receiver chooser (one/room/ChooseReceiverActivity)
        public static final int assignSuccess = R.string.choose_receiver_assign_success;
        /**
         * changeGreatSuccess is R.string.choose_receiver_change_success; the field name and id
         * name differ.
         */
        public static final int changeGreatSuccess = R.string.choose_receiver_change_success;

        // the live count (CountdownHelper)
        public static final int count_format = R.string.count_format;

        // the recharge page (one/activity/RechargeActivity)
        public static final int recharge_title = R.string.recharge_title;
        /**
         * In the recharge run each field name equals its id name, recharge_title included.
         */
        public static final int pay_success_tip = R.string.pay_success_tip;
        public static final int select_pay_channel_tip = R.string.select_pay_channel_tip;
        public static final int agree_protocol_tip = R.string.agree_protocol_tip;

        // the room data dialog (RoomDataDialog)
        public static final int pk_modify_forbidden = R.string.pk_modify_forbidden;
        /**
         * setting_update_success and pk_modify_forbidden above keep their ids' names.
         */
        public static final int setting_update_success = R.string.setting_update_success;

        // the profile card (UserProfileCardView)
        public static final int edit_signature_title = R.string.user_edit_signature_title;
        /**
         * edit_signature_title and modify_success drop the user_ prefix of their ids.
         */
        public static final int modify_success = R.string.user_modify_success;

        // the gift panel (GiftDialogFragment)
        public static final int gift_annce_confirm_content = R.string.gift_annce_confirm_content;
        /**
         * The three gift_annce_confirm strings keep their ids' names exactly.
         */
        public static final int gift_annce_confirm_keep = R.string.gift_annce_confirm_keep;
        public static final int gift_annce_confirm_cancel = R.string.gift_annce_confirm_cancel;
        /**
         * From here many fields reorder the gift_ prefix: selectSeatFirst is
         * R.string.gift_select_seat_first and broadcastOneSeatOnly is
         * R.string.gift_broadcast_one_seat.
         */
        public static final int gift_count_invalid = R.string.gift_count_invalid;
        public static final int giftNotFound = R.string.gift_not_found;
        public static final int giftAmountInvalid = R.string.gift_amount_invalid;
        public static final int selectSeatFirst = R.string.gift_select_seat_first;
        /**
         * The one-seat strings for broadcast, room, relation, box and pair gifts are five separate
         * strings, beside multiSeatNotAllowed.
         */
        public static final int broadcastOneSeatOnly = R.string.gift_broadcast_one_seat;
        public static final int multiSeatNotAllowed = R.string.gift_multi_seat_not_allowed;
        public static final int roomGiftOneSeat = R.string.gift_room_one_seat;
        public static final int relationGiftOneSeat = R.string.gift_relation_one_seat;
        public static final int boxGiftOneSeat = R.string.gift_box_one_seat;
        public static final int pairGiftOneSeat = R.string.gift_pair_one_seat;
        /**
         * insufficientBalance and amountNotEnough are different strings, gift_insufficient_balance
         * and gift_amount_not_enough, as are giftAmountInvalid and gift_count_invalid.
         */
        public static final int insufficientBalance = R.string.gift_insufficient_balance;
        public static final int broadcastNotAllowedAllType = R.string.gift_broadcast_not_all;
        public static final int amountNotEnough = R.string.gift_amount_not_enough;
        public static final int relationTypeBlocked = R.string.gift_relation_type_blocked;
        public static final int seatConfirmContent = R.string.gift_seat_confirm_content;
        public static final int giftTitleText = R.string.gift_title_text;
        /**
         * auction_price, auction_price_diff and auction_firepower_diff are three separate strings
         * with gift_auction_ ids.
         */
        public static final int auction_price = R.string.gift_auction_price;
        public static final int auction_price_diff = R.string.gift_auction_price_diff;
        public static final int auction_firepower_diff = R.string.gift_auction_firepower_diff;
        public static final int sendSuccess = R.string.gift_send_success;
        /**
         * sendSuccess is R.string.gift_send_success and send_gift_success is
         * R.string.send_gift_success, two strings with near names.
         */
        public static final int send_gift_success = R.string.send_gift_success;
        /**
         * tipText is gift_system_tip; the field name matches id.tipText, a view id, and
         * ViewIds.tipTextId, so the holder decides what it is.
         */
        public static final int tipText = R.string.gift_system_tip;
        public static final int all_gift_tip = R.string.gift_all_tip;

        // the voice call page (one.assistant.VoiceCallActivity)
        public static final int app_name = R.string.app_name;
        /**
         * app_name here and appName in the views run hold one string, R.string.app_name.
         */
        public static final int float_window_tip = R.string.float_window_tip;
        public static final int float_window_tip_coloros = R.string.float_window_tip_coloros;
        /**
         * room_conflict_tip and voice_match_conflict_tip are two separate conflict strings.
         */
        public static final int room_conflict_tip = R.string.room_conflict_tip;
        public static final int voice_match_conflict_tip = R.string.voice_match_conflict_tip;
        public static final int voice_call_waiting = R.string.voice_call_waiting;
        public static final int voice_call_invite_suffix = R.string.voice_call_invite_suffix;

        // entering a room (me.gardavo.venus.module.common.helper.room.RoomIntoHelper)
        public static final int confirm = R.string.confirm;
        /**
         * confirm above is R.string.confirm, the same as confirmText further down;
         * voice_match_exit_confirm is its own string.
         */
        public static final int voice_match_exit_confirm = R.string.voice_match_exit_confirm;
        public static final int enter_room_retry_failed = R.string.enter_room_retry_failed;
        /**
         * change_playmate_tip_master and change_playmate_tip are separate strings, with
         * do_not_remind beside them.
         */
        public static final int change_playmate_tip_master = R.string.change_playmate_tip_master;
        public static final int change_playmate_tip = R.string.change_playmate_tip;
        public static final int do_not_remind = R.string.do_not_remind;
        public static final int interactive_mic_busy = R.string.interactive_mic_busy;
        public static final int already_in_other_room = R.string.already_in_other_room;
        public static final int pk_in_progress_tip = R.string.pk_in_progress_tip;
        /**
         * password_too_short here is R.string.password_too_short, while passwordTooShort in the
         * views run is R.string.start2_password_too_short; two strings under near-identical names.
         */
        public static final int password_too_short = R.string.password_too_short;
        public static final int enter_room_send_text = R.string.enter_room_send_text;
        public static final int enter_room_failed = R.string.enter_room_failed;
        public static final int tip_title = R.string.tip_title;
        public static final int enter_room_need_auth = R.string.enter_room_need_auth;
        public static final int got_it = R.string.got_it;
        public static final int go_authenticate = R.string.go_authenticate;
        public static final int enter_room_error_default = R.string.enter_room_error_default;
        public static final int enter_room_password_title = R.string.enter_room_password_title;
        /**
         * password_confirm is R.string.password_confirm, not the shared confirm string.
         */
        public static final int password_confirm = R.string.password_confirm;

        /**
         * countryCodeTitle goes with the picker's ids in ViewIds and the layouts
         * activityCountryCode and headerSearchCountryCode by name.
         */
        public static final int countryCodeTitle = R.string.country_code_title;

        // the system entries of the chat list and the user titles (AccountUtils)
        public static final int nameLoverAssistant = R.string.cp_assistant;
        /**
         * nameRequest, nameOrderHall, nameFirstMeet and nameAssistantCommunity read i_request,
         * order_hall, first_meet and about_assistant; the field names are not the id names.
         */
        public static final int nameRequest = R.string.i_request;
        public static final int nameOrderHall = R.string.order_hall;
        public static final int nameFirstMeet = R.string.first_meet;
        public static final int nameAssistantCommunity = R.string.about_assistant;
        /**
         * certLabelFormat reads R.string.diamond_number, anonymousName reads not_set_name and
         * nicknameFormat reads convert_gold; go by the ids on the right when tracing the text.
         */
        public static final int certLabelFormat = R.string.diamond_number;
        public static final int anonymousName = R.string.not_set_name;
        public static final int nicknameFormat = R.string.convert_gold;

        /**
         * appName repeats R.string.app_name; the views_ strings that follow drop that prefix in
         * their field names.
         */
        public static final int appName = R.string.app_name;
        public static final int cameraPermissionDenied = R.string.views_camera_permission_denied;
        public static final int updateCntFormat = R.string.views_update_cnt_format;
        public static final int updateCntDescDefault = R.string.views_update_cnt_desc_default;
        /**
         * updateCntDescIdentifier1 and updateCntDescIdentifier2 are two separate strings beside
         * updateCntDescDefault.
         */
        public static final int updateCntDescIdentifier1 = R.string.views_update_cnt_desc_identifier1;
        public static final int updateCntDescIdentifier2 = R.string.views_update_cnt_desc_identifier2;
        public static final int useRoomCardBg = R.string.views_use_room_card_bg;
        public static final int useCardBg = R.string.views_use_card_bg;
        public static final int useCardHd = R.string.views_use_card_hd;
        /**
         * The start2_ strings drop the prefix: chatCfLinkText is R.string.start2_chat_cf_link, and
         * chat link colour is ColorIds.linkColor.
         */
        public static final int emojiPlaceholder = R.string.start2_emoji_placeholder;
        public static final int chatSettings = R.string.start2_chat_settings;
        public static final int sendGift = R.string.start2_send_gift;
        public static final int chatCfPrefix = R.string.start2_chat_cf_prefix;
        public static final int chatCfLinkText = R.string.start2_chat_cf_link;
        public static final int phoneEmpty = R.string.start2_phone_empty;
        /**
         * passwordTooShort is R.string.start2_password_too_short, not the room entry's
         * password_too_short.
         */
        public static final int passwordTooShort = R.string.start2_password_too_short;
        public static final int fileSizeFormat = R.string.start2_file_size;

        /**
         * The photo limit strings form two groups by name: a reached notice with its OK, and a
         * confirm with title, content, cancel and continue.
         */
        public static final int photo_limit_reached_content = R.string.user_photo_limit_reached_content;
        public static final int photo_limit_ok = R.string.user_photo_limit_ok;
        public static final int photo_limit_confirm_title = R.string.user_photo_limit_confirm_title;
        public static final int photo_limit_confirm_content = R.string.user_photo_limit_confirm_content;
        public static final int photo_limit_cancel = R.string.user_photo_limit_cancel;
        public static final int photo_limit_continue = R.string.user_photo_limit_continue;
        /**
         * UPLOAD_FAILED and upload_image_failed further down both hold
         * R.string.user_upload_failed.
         */
        public static final int UPLOAD_FAILED = R.string.user_upload_failed;
        public static final int BG_IMG_UPDATED = R.string.user_bg_img_updated;

        // named by the album, gallery, post list and chat menu pages
        public static final int blacklist = R.string.base_blacklist;
        /**
         * The base_ strings drop that prefix in their field names, so blacklist is
         * R.string.base_blacklist.
         */
        public static final int blacklist_user_success = R.string.base_blacklist_user_success;
        public static final int cameraPermissionTip = R.string.base_camera_permission_tip;
        public static final int cancel_blacklist = R.string.base_cancel_blacklist;
        public static final int cancel_highlight = R.string.base_cancel_highlight;
        public static final int cancel_sync = R.string.base_cancel_sync;
        public static final int cancel_top = R.string.base_cancel_top;
        public static final int cancel_top_success = R.string.base_cancel_top_success;
        public static final int delete = R.string.base_delete;
        /**
         * delete, delete_confirm and delete_success are base_ strings, while deleteSuccess in the
         * message pages is R.string.delete_success, a different one.
         */
        public static final int delete_confirm = R.string.base_delete_confirm;
        public static final int delete_lover_post_cost = R.string.base_delete_lover_post_cost;
        public static final int delete_post_tip = R.string.base_delete_post_tip;
        public static final int delete_success = R.string.base_delete_success;
        public static final int denyMessage = R.string.base_deny_message;
        public static final int galleryConfirm = R.string.base_gallery_confirm;
        public static final int galleryNoPhotoSelected = R.string.base_gallery_no_photo_selected;
        public static final int galleryPreview = R.string.base_gallery_preview;
        /**
         * galleryUnsupportedType is base_gallery_unsupported_type; image_type_unsupported in the
         * profile edit run is a different string.
         */
        public static final int galleryUnsupportedType = R.string.base_gallery_unsupported_type;
        public static final int highlight = R.string.base_highlight;
        public static final int localVideoTitle = R.string.base_local_video_title;
        public static final int lover_delete_cancel = R.string.base_lover_delete_cancel;
        public static final int lover_delete_confirm = R.string.base_lover_delete_confirm;
        public static final int move_post = R.string.base_move_post;
        public static final int report = R.string.base_report;
        public static final int set_top = R.string.base_set_top;
        public static final int set_top_success = R.string.base_set_top_success;
        public static final int shield = R.string.base_shield;
        public static final int sync = R.string.base_sync;
        public static final int titleAlbum = R.string.base_title_album;
        public static final int tribe_set_top = R.string.base_tribe_set_top;
        /**
         * The five video size and duration strings are separate, and the local video sheet has its
         * own set, such as minVideoDurationTip and errorFileTooLarge, under local_video_ ids.
         */
        public static final int videoDurationTooLong = R.string.base_video_duration_too_long;
        public static final int videoDurationTooShort = R.string.base_video_duration_too_short;
        public static final int videoSizeExceedsLimit = R.string.base_video_size_exceeds_limit;
        public static final int videoSizeTooLarge = R.string.base_video_size_too_large;
        public static final int videoSizeTooSmall = R.string.base_video_size_too_small;
        /**
         * cancel is R.string.cancel, also held as cancelText below; ViewIds.cancel shares the name
         * but is a view id.
         */
        public static final int cancel = R.string.cancel;

        // named by the tab bar, the account and room pages
        public static final int cancelText = R.string.cancel;
        /**
         * removeAccountMessage is R.string.remove_account_message; the account removal page's
         * title string is title_account_remove further down.
         */
        public static final int removeAccountMessage = R.string.remove_account_message;
        /**
         * confirmText and the room entry's confirm are one string, R.string.confirm.
         */
        public static final int confirmText = R.string.confirm;

        // the room tabs' room lists (MultiplayerCommonNewFragment)
        public static final int EMPTY_TIP = R.string.empty_data;
        // the forum's message pages (LikeToMeFragment)
        public static final int deleteSuccess = R.string.delete_success;

        // the forum's local video sheet (LocalVideoHelper)
        public static final int errorInvalidVideo = R.string.local_video_invalid;
        /**
         * errorInvalidVideo and errorFileTooLarge keep the local_video_ ids, as do the duration,
         * one-video and subtitle strings after them.
         */
        public static final int errorFileTooLarge = R.string.local_video_too_large;
        public static final int minVideoDurationTip = R.string.local_video_too_short;
        public static final int maxVideoDurationTip = R.string.local_video_too_long;
        public static final int errorOnlyOneVideo = R.string.local_video_only_one;
        public static final int subtitleModeTip = R.string.local_video_mode_subtitle;

        // the chat records of the IM message actions (me/venus/lib/im/business/action/custom)
        public static final int CP_ZONE_SHARE_OUT = R.string.im_cp_zone_share_out;
        /**
         * The CP zone share strings come as an outgoing and a received form, with
         * random_lovers_content after them, all with im_ ids.
         */
        public static final int CP_ZONE_SHARE_RECEIVE = R.string.im_cp_zone_share_receive;
        public static final int random_lovers_content = R.string.im_random_lovers_content;

        /**
         * As in ViewIds, the private constructor between field runs only blocks instances; field
         * initialisation follows textual order whatever its place.
         */
        private Strings() {
        }

        // the friend picker (one.assistant.FriendSelectActivity, FriendSelectDialogActivity)
        public static final int friendTitle = R.string.friend_select_title;
        /**
         * sendVipCard and selectFriend drop the friend_select_ prefix of their ids.
         */
        public static final int sendVipCard = R.string.friend_select_send_vip_card;
        public static final int selectFriend = R.string.friend_select_confirm;
        /**
         * title_account_remove and log_off_phone_title drop the account_ prefix of their ids and
         * sit in this run without a heading, as do the phone and code hints below.
         */
        public static final int title_account_remove = R.string.account_title_account_remove;
        public static final int log_off_phone_title = R.string.account_log_off_phone_title;
        public static final int phone_empty_hint = R.string.account_phone_empty_hint;
        public static final int phone_invalid_hint = R.string.account_phone_invalid_hint;
        /**
         * phone_empty_hint is R.string.account_phone_empty_hint; phoneEmpty in the views run is a
         * different string, start2_phone_empty.
         */
        public static final int code_empty_hint = R.string.account_code_empty_hint;

        /**
         * bg_image_auditing and head_image_auditing keep their ids' names, and
         * ViewIds.head_audit_view and bg_audit_view share their subject by name.
         */
        public static final int bg_image_auditing = R.string.bg_image_auditing;
        public static final int head_image_auditing = R.string.head_image_auditing;
        public static final int edit_info_title = R.string.edit_info_title;
        public static final int underage_tip = R.string.underage_tip;
        public static final int underage_confirm = R.string.underage_confirm;
        public static final int info_progress_format = R.string.info_progress_format;
        /**
         * upload_image_failed holds the same string as UPLOAD_FAILED, R.string.user_upload_failed.
         */
        public static final int upload_image_failed = R.string.user_upload_failed;
        public static final int photo_count_format = R.string.photo_count_format;
        public static final int edit_remark_title = R.string.edit_remark_title;
        public static final int edit_nickname_title = R.string.edit_nickname_title;
        public static final int nickname_empty = R.string.nickname_empty;
        public static final int delete_bg_success = R.string.delete_bg_success;
        /**
         * image_type_unsupported differs from galleryUnsupportedType, so the two messages can be
         * changed apart.
         */
        public static final int image_type_unsupported = R.string.image_type_unsupported;

        // the share page of an invite (ShareThirdFragment)
        public static final int share_copy_tip = R.string.chatbbs_share_copy_tip;
    }

    /**
     * Layout ids, by page as in ViewIds. Many layouts appear twice: activity_share_order and
     * activityShareOrder, ACTIVITY_NDJ_RULE and activityNdjRuleLayout, and activityHalfBrowser,
     * activityHalfBrowserLayout and layout.activity_half_browser each name one layout.
     */
    public static final class LayoutIds {

        // the relation skin selector's gift tab (RelationSkinAdapter)
        public static final int ITEM_SKIN = R.layout.item_relation_skin_gift;

        // the order share page (ShareOrderActivity)
        public static final int activity_share_order = R.layout.activity_share_order;

        // the gift rank list (FragmentVgiftRankChild)
        public static final int fragment_vgift_rank_child = R.layout.fragment_vgift_rank_child;

        // the gallery preview page (GalleryPreviewActivity)
        public static final int activity_gallery_preview = R.layout.activity_gallery_preview;

        // the gacha rule page (NiuDanJiRuleActivity)
        public static final int ACTIVITY_NDJ_RULE = R.layout.activity_ndj_rule;

        // the room search pop-up (SearchRoomPopWindow)
        public static final int pop_search_room = R.layout.pop_search_room;

        /**
         * roomLoveCpGuide and roomKtvGuide match the guide ids in ViewIds by name; empty_view
         * below is a layout, while ViewIds.empty_view is a view id of the same name.
         */
        public static final int roomLoveCpGuide = R.layout.room_love_cp_guide;
        public static final int roomKtvGuide = R.layout.room_ktv_guide;
        public static final int empty_view = R.layout.empty_view;
        public static final int dialog_image_pick = R.layout.dialog_image_pick;
        /**
         * countdown_panel matches the countdown's tv_hour, tv_minute and tv_second in ViewIds by
         * name.
         */
        public static final int countdown_panel = R.layout.countdown_panel;

        // the user pages (young mode prompt, star god skills, relation groups)
        public static final int activity_yong_mode_trigger_dialog = R.layout.activity_yong_mode_trigger_dialog;
        /**
         * item_user_star_god_skill and relationGroupItem sit under the same heading as
         * skill_image, relationIcon and relationName in ViewIds.
         */
        public static final int item_user_star_god_skill = R.layout.item_user_star_god_skill;
        public static final int relationGroupItem = R.layout.item_relation_group;

        /**
         * activityContent is R.layout.activity_content and matches the text page's contentText in
         * ViewIds by name.
         */
        public static final int activityContent = R.layout.activity_content;

        public static final int activity_recharge = R.layout.activity_recharge;

        public static final int dialog_edit_remark = R.layout.dialog_edit_remark;

        public static final int activity_voice_call = R.layout.activity_voice_call;

        public static final int dialog_room_password = R.layout.dialog_room_password;

        /**
         * dialog_choose_single_bottom is also held by layout.dialog_choose_single_bottom; both
         * hold one layout.
         */
        public static final int dialog_choose_single_bottom = R.layout.dialog_choose_single_bottom;
        /**
         * item_wheel_text, dialogLayout, itemLayout and dialogChangePhoto drop the views_ prefix
         * of their layouts; dialogLayout is views_dialog_room_party_time, a name that does not
         * show its subject.
         */
        public static final int item_wheel_text = R.layout.views_item_wheel_text;
        public static final int dialogLayout = R.layout.views_dialog_room_party_time;
        public static final int itemLayout = R.layout.views_item_party_time;
        public static final int dialog_choose_say_hello = R.layout.views_dialog_choose_say_hello;
        public static final int dialogChangePhoto = R.layout.views_dialog_change_photo;
        public static final int activityCountryCode = R.layout.activity_country_code;
        public static final int cropper = R.layout.cropper;
        public static final int headerSearchCountryCode = R.layout.header_search_country_code;
        /**
         * activityHalfBrowser is R.layout.activity_half_browser, also held as
         * activityHalfBrowserLayout and layout.activity_half_browser.
         */
        public static final int activityHalfBrowser = R.layout.activity_half_browser;
        /**
         * layoutAlbum and itemFolder hold activity_album and item_album_folder, and
         * galleryActivity and galleryGridItem hold activity_gallery and item_gallery_grid.
         */
        public static final int layoutAlbum = R.layout.activity_album;
        public static final int itemFolder = R.layout.item_album_folder;
        public static final int galleryActivity = R.layout.activity_gallery;
        public static final int galleryGridItem = R.layout.item_gallery_grid;
        /**
         * dialogGuideIntoAnonymousDatingRoomDialog is held again as
         * dialogGuideIntoAnonymousDatingRoomDialogLayout in the mapper run.
         */
        public static final int dialogGuideIntoAnonymousDatingRoomDialog = R.layout.dialog_guide_into_anonymous_dating_room_dialog;

        // the layouts of the base module's data-binding mapper, by its names
        public static final int activityDemoVmLayout = R.layout.activity_demo_vm;
        /**
         * From here to viewRoomPartyInviteWeddingLayout the mapper's layouts run in name order,
         * each field ending in Layout; activityEchoValleyLayout repeats activityEchoValley and
         * activityGalleryPreviewLayout repeats activity_gallery_preview.
         */
        public static final int activityEchoValleyLayout = R.layout.activity_echo_valley;
        public static final int activityExclusiveSpaceLayout = R.layout.activity_exclusive_space;
        public static final int activityGalleryPreviewLayout = R.layout.activity_gallery_preview;
        public static final int activityGexLabelLayout = R.layout.activity_gex_label;
        public static final int activityHalfBrowserLayout = R.layout.activity_half_browser;
        public static final int activityMineMoreLayout = R.layout.activity_mine_more;
        /**
         * activityNdjRuleLayout and ACTIVITY_NDJ_RULE both hold R.layout.activity_ndj_rule.
         */
        public static final int activityNdjRuleLayout = R.layout.activity_ndj_rule;
        public static final int activityPhoneBindingLayout = R.layout.activity_phone_binding;
        public static final int activitySendGiftWishLayout = R.layout.activity_send_gift_wish;
        public static final int activitySetGiftWishLayout = R.layout.activity_set_gift_wish;
        public static final int activityVerifyOldPhoneLayout = R.layout.activity_verify_old_phone;
        /**
         * activityYongModeTriggerDialogLayout repeats activity_yong_mode_trigger_dialog from the
         * user pages' run.
         */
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
        /**
         * dialogGuideIntoAnonymousDatingRoomDialogLayout repeats the layout held without the
         * suffix above.
         */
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
        /**
         * itemRelationCardLayout and itemRelationCardTopLayout are two separate layouts,
         * item_relation_card and item_relation_card_top.
         */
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

        // the sale rank's rows (SaleRankAdapter)
        public static final int saleRankItem = R.layout.item_sale_rank;

        // layouts that the base module's bindings inflate
        public static final int activityAccountDetails = R.layout.activity_account_details;
        /**
         * The bindings' layouts mix naming styles, camelCase first, then head_bbs_find_cpdd and
         * other snake_case names, then a last group of camelCase ones.
         */
        public static final int activityActRankList = R.layout.activity_act_rank_list;
        public static final int activityAlbumList = R.layout.activity_album_list;
        public static final int activityAskForTools = R.layout.activity_ask_for_tools;
        public static final int activityHobby = R.layout.activity_hobby;
        public static final int activityImageViewer = R.layout.activity_image_viewer;
        public static final int activityInputInvitecode = R.layout.activity_input_invitecode;
        public static final int activityInviteIncomeLayout = R.layout.activity_invite_income;
        public static final int activityLocalVideoLayout = R.layout.activity_local_video;
        public static final int activityLogLayout = R.layout.activity_log;
        public static final int activitySetYongModePassword = R.layout.activity_set_yong_mode_password;
        public static final int activityShareObject = R.layout.activity_share_object;
        /**
         * activityShareOrder repeats activity_share_order from the order share page's run.
         */
        public static final int activityShareOrder = R.layout.activity_share_order;
        public static final int activityStart = R.layout.activity_start;
        public static final int activityTest = R.layout.activity_test;
        public static final int activityTest1 = R.layout.activity_test1;
        public static final int chatMenuPager = R.layout.chat_menu_pager;
        public static final int chatNewFriendGuid = R.layout.chat_new_friend_guid;
        public static final int chatTopGreatSkill = R.layout.chat_top_great_skill;
        public static final int chatTopNavigatorTask = R.layout.chat_top_navigator_task;
        public static final int customInputView = R.layout.custom_input_view;
        public static final int dialogBlackBottom = R.layout.dialog_black_bottom;
        public static final int dialogBottom = R.layout.dialog_bottom;
        public static final int dialogBottomBbs = R.layout.dialog_bottom_bbs;
        public static final int dialogBottomHint = R.layout.dialog_bottom_hint;
        public static final int dialogBottomPk1 = R.layout.dialog_bottom_pk1;
        public static final int dialogBottomPk2 = R.layout.dialog_bottom_pk2;
        public static final int dialogGreatGodBroadcastSetting = R.layout.dialog_great_god_broadcast_setting;
        public static final int dialogGreatGodMyBroadcast = R.layout.dialog_great_god_my_broadcast;
        public static final int dialogGreatGodSkillIntroduce = R.layout.dialog_great_god_skill_introduce;
        public static final int head_bbs_find_cpdd = R.layout.head_bbs_find_cpdd;
        public static final int head_bbs_find_new = R.layout.head_bbs_find_new;
        public static final int itemRoomHorn = R.layout.item_room_horn;
        public static final int itemRoomLabelSingleHolder = R.layout.item_room_label_single_holder;
        public static final int itemRoomMainCategoryQuick = R.layout.item_room_main_category_quick;
        public static final int itemRoomMainFloat = R.layout.item_room_main_float;
        public static final int itemRoomMainKtvGuide = R.layout.item_room_main_ktv_guide;
        public static final int item_fleet_play_comment = R.layout.item_fleet_play_comment;
        public static final int item_fleet_team_no_tag = R.layout.item_fleet_team_no_tag;
        public static final int item_fleet_team_tag = R.layout.item_fleet_team_tag;
        public static final int item_float_category = R.layout.item_float_category;
        public static final int item_mic_menu = R.layout.item_mic_menu;
        public static final int item_moqiwenda = R.layout.item_moqiwenda;
        public static final int item_more_quick_room = R.layout.item_more_quick_room;
        /**
         * roomMoreModuleItem sits among the snake_case names with a camelCase name; its layout is
         * item_room_more_module.
         */
        public static final int roomMoreModuleItem = R.layout.item_room_more_module;
        public static final int item_more_relation_card = R.layout.item_more_relation_card;
        public static final int item_movie_double = R.layout.item_movie_double;
        public static final int layout_bbs_common_text = R.layout.layout_bbs_common_text;
        public static final int layout_head_person_user_info = R.layout.layout_head_person_user_info;
        public static final int layout_input = R.layout.layout_input;
        public static final int layout_input_qv = R.layout.layout_input_qv;
        public static final int viewStarGodApplyAddGame = R.layout.view_star_god_apply_add_game;
        public static final int viewSubjectItem = R.layout.view_subject_item;
        public static final int viewSummonGiftResult = R.layout.view_summon_gift_result;
        public static final int viewSuperHornMarquee = R.layout.view_super_horn_marquee;
        public static final int viewSystemUpgradeStarGodTip = R.layout.view_system_upgrade_star_god_tip;
        public static final int viewToolVideo = R.layout.view_tool_video;
        /**
         * item_float_b_category reads R.layout.item_float_bcategory, without the underscore the
         * field has, so search for the id's spelling.
         */
        public static final int item_float_b_category = R.layout.item_float_bcategory;
        /**
         * newbieTaskLayoutId, nobleExplainLayoutId, offerTopicLayoutId and paymentLayoutId end in
         * LayoutId while their layouts start with activity_, such as activity_newbietask.
         */
        public static final int newbieTaskLayoutId = R.layout.activity_newbietask;
        public static final int nobleExplainLayoutId = R.layout.activity_noble_explain;
        public static final int offerTopicLayoutId = R.layout.activity_offertopic;
        public static final int paymentLayoutId = R.layout.activity_payment;
        /**
         * personOtherRoomNew, personPage and personPageNew hold three layout_head_person_ layouts;
         * personPage and personPageNew are different layouts.
         */
        public static final int personOtherRoomNew = R.layout.layout_head_person_other_room_new;
        public static final int personPage = R.layout.layout_head_person_page;
        public static final int personPageNew = R.layout.layout_head_person_page_new;
        public static final int radiostationVoiceRoomSeatLayout = R.layout.item_radiostation_voice_room_seat;
        /**
         * randomSubjectLayout and item_random_subject below both hold
         * R.layout.item_random_subject.
         */
        public static final int randomSubjectLayout = R.layout.item_random_subject;
        public static final int rankRoomLayout = R.layout.item_rank_room;
        public static final int reBackDialogGetRewardGiftLayout = R.layout.item_re_back_dialog_get_reward_gift;

        // named by the album, gallery, post list and chat menu pages
        public static final int item_random_subject = R.layout.item_random_subject;

        // the room tabs' room lists (MultiplayerCommonNewFragment)
        public static final int MULTIPLAYER_COMMON_NEW = R.layout.fragment_multiplayer_common_new;
        // the forum's bottom sheets (BottomSheetBase)
        public static final int layout_bottom_sheet = R.layout.layout_bottom_sheet;

        // the forum's local video sheet (LocalVideoHelper, LocalVideoRecyclerAdapter)
        public static final int bottomSheetLocalVideo = R.layout.bottom_sheet_local_video;
        /**
         * item_local_video keeps its layout's name, while bottomSheetLocalVideo above uses
         * camelCase.
         */
        public static final int item_local_video = R.layout.item_local_video;
        // the forum's local photo sheet (LocalPhotosAdapter)
        public static final int item_local_photo = R.layout.item_local_photo;
        // the forum post list's own rows (PostRecyclerViewAdapter: rooms, banner, tribe head, lovers,
        // user states, the person page's title, the waterfall tiles)
        public static final int item_post_person_page_title = R.layout.item_post_person_page_title;
        /**
         * item_post_hot_room, item_post_distance_room and item_post_dating_room are three separate
         * layouts.
         */
        public static final int item_post_hot_room = R.layout.item_post_hot_room;
        public static final int item_post_distance_room = R.layout.item_post_distance_room;
        public static final int item_post_dating_room = R.layout.item_post_dating_room;
        public static final int item_post_banner = R.layout.item_post_banner;
        public static final int item_post_waterfall_image = R.layout.item_post_waterfall_image;
        public static final int item_post_waterfall_video = R.layout.item_post_waterfall_video;
        public static final int item_post_head_tribe = R.layout.item_post_head_tribe;
        /**
         * The lover entry, white and black rows are three separate layouts.
         */
        public static final int item_post_lover_entry = R.layout.item_post_lover_entry;
        public static final int item_post_lover_white = R.layout.item_post_lover_white;
        public static final int item_post_lover_black = R.layout.item_post_lover_black;
        public static final int item_post_user_state_pond = R.layout.item_post_user_state_pond;
        // the recommend header's subject strip (BbsRecommendSubjectAdapter)
        public static final int itemBbsRecommendSubject = R.layout.item_bbs_recommend_subject;
        /**
         * itemBbsRecommendSubjectNoData is a separate layout from itemBbsRecommendSubject.
         */
        public static final int itemBbsRecommendSubjectNoData = R.layout.item_bbs_recommend_subject_no_data;
        // the forum's post list rows (PostRecyclerViewAdapter): the plain, voice and subject voice posts
        public static final int item_post_common = R.layout.item_post_common;
        /**
         * item_post_voice and item_post_voice_new are two different layouts.
         */
        public static final int item_post_voice = R.layout.item_post_voice;
        public static final int item_post_voice_new = R.layout.item_post_voice_new;
        public static final int item_post_head_find_cpdd = R.layout.item_post_head_find_cpdd;
        public static final int item_post_random_subject = R.layout.item_post_random_subject;
        /**
         * item_post_praise_wall shares its subject with the praise tag's drawables and colours
         * listed under PostPraiseBinder.
         */
        public static final int item_post_praise_wall = R.layout.item_post_praise_wall;

        // the room's score labels (ScoreLabelAdapter)
        public static final int scoreLabelItem = R.layout.item_score_label;
        /**
         * Blocks instances, like the other holders' constructors; the fields after it are
         * initialised just as those before it.
         */
        private LayoutIds() {
        }

        // the friend picker (one.assistant.FriendSelectActivity, FriendSelectDialogActivity)
        public static final int friendSelect = R.layout.activity_friend_select;
        /**
         * friendSelectDialog is a separate layout from friendSelect above; activity_account_remove
         * and activity_log_off_phone follow without a heading.
         */
        public static final int friendSelectDialog = R.layout.activity_friend_select_dialog;
        public static final int activity_account_remove = R.layout.activity_account_remove;
        public static final int activity_log_off_phone = R.layout.activity_log_off_phone;

        /**
         * activity_user_info_edit and dialog_edit_nickname share their subject with ids such as
         * et_nickname and strings such as edit_nickname_title by name.
         */
        public static final int activity_user_info_edit = R.layout.activity_user_info_edit;
        public static final int dialog_edit_nickname = R.layout.dialog_edit_nickname;

        // the echo valley page (EchoValleyActivity)
        public static final int activityEchoValley = R.layout.activity_echo_valley;
        /**
         * popupEchoValleyCount and itemEchoValley follow activityEchoValley, which is the same
         * layout as activityEchoValleyLayout in the mapper run.
         */
        public static final int popupEchoValleyCount = R.layout.popup_echo_valley_count;
        public static final int itemEchoValley = R.layout.item_echo_valley;

        // the share page of an invite (ShareThirdFragment)
        public static final int fragment_share_third = R.layout.fragment_share_third;
    }

    /**
     * Style ids: three styles, ViewsBottomDialog, ViewsBottomDialogAnimation and ViewsFullDialog,
     * under seven field names.
     */
    public static final class StyleIds {

        /**
         * bottom_dialog, bottomDialog, say_hello_dialog and bottom_dialog_theme are four names for
         * ViewsBottomDialog, so a change to that style reaches every dialog using any of them.
         */
        public static final int bottom_dialog = R.style.ViewsBottomDialog;
        public static final int bottomDialog = R.style.ViewsBottomDialog;
        /**
         * bottomDialogAnimation and bottom_dialog_animation are the same style,
         * ViewsBottomDialogAnimation.
         */
        public static final int bottomDialogAnimation = R.style.ViewsBottomDialogAnimation;
        /**
         * dialogTheme is ViewsFullDialog, the one style here held under a single name.
         */
        public static final int dialogTheme = R.style.ViewsFullDialog;
        public static final int say_hello_dialog = R.style.ViewsBottomDialog;

        // named by the album, gallery, post list and chat menu pages
        public static final int bottom_dialog_animation = R.style.ViewsBottomDialogAnimation;
        public static final int bottom_dialog_theme = R.style.ViewsBottomDialog;

        /**
         * Keeps StyleIds from being instantiated.
         */
        private StyleIds() {
        }
    }

    /**
     * Drawable ids, plus two colour ids of the gift panel, bgStart and bgEnd, that sit here though
     * they are R.color values.
     */
    public static final class DrawableIds {

        // the top relation card's skin icon and level backgrounds (UserRelationCardTopHolder)
        public static final int defaultSkinIcon = R.drawable.relation_skin_icon_default;
        /**
         * bgLevelSkin and bgLevelDefault are two separate level backgrounds beside
         * defaultSkinIcon.
         */
        public static final int bgLevelSkin = R.drawable.bg_relation_level_skin;
        public static final int bgLevelDefault = R.drawable.bg_relation_level_default;

        // the relation skin selector's gift rows, picked and not (RelationSkinAdapter)
        public static final int BG_SELECTED = R.drawable.bg_relation_skin_gift_selected;
        /**
         * BG_SELECTED and BG_UNSELECTED are two separate drawables.
         */
        public static final int BG_UNSELECTED = R.drawable.bg_relation_skin_gift_unselected;

        // the fleet detail page's rows that open more (FleetDetailActivity)
        public static final int ic_arrow_right = R.drawable.ic_arrow_right;

        // the gallery preview page (GalleryPreviewActivity): the current thumbnail's frame, the select icon and the
        // selected photo's number
        public static final int thumb_selected_mask = R.drawable.thumb_selected_mask;
        /**
         * ic_select and bg_select_index sit with thumb_selected_mask; ColorIds holds colours named
         * select_number and select_number_alt.
         */
        public static final int ic_select = R.drawable.ic_select;
        public static final int bg_select_index = R.drawable.bg_select_index;

        // the new user post page's role poster (NewUserPostActivity), by the user's sex
        public static final int bg_poster_male = R.drawable.bg_poster_male;
        public static final int bg_poster_female = R.drawable.bg_poster_female;

        // the room search pop-up (SearchRoomPopWindow)
        public static final int bg_search_tag = R.drawable.bg_search_tag;

        // the sign-in page's cards for new users (SignInActivity)
        public static final int highlightDayBg = R.drawable.sign_highlight_day_bg;
        /**
         * canSignDayBg, canSignNameBg and canSignCardBg are separate drawables, and highlightDayBg
         * is another; the matching text colours are under the same heading in ColorIds.
         */
        public static final int canSignDayBg = R.drawable.sign_can_sign_day_bg;
        public static final int canSignNameBg = R.drawable.sign_can_sign_name_bg;
        public static final int canSignCardBg = R.drawable.sign_can_sign_card_bg;

        // the gift panel (GiftDialogFragment): its icons, and the colours of its guide tip
        public static final int giftIcon = R.drawable.ic_gift_banner_close;
        /**
         * giftIcon and gift_icon_placeholder both hold ic_gift_banner_close, so the icon and its
         * placeholder are one image.
         */
        public static final int gift_icon_placeholder = R.drawable.ic_gift_banner_close;
        /**
         * bgStart and bgEnd are colour ids, gift_guide_bg_start and gift_guide_bg_end, held in the
         * drawable holder; pass them where a colour id is expected.
         */
        public static final int bgStart = R.color.gift_guide_bg_start;
        public static final int bgEnd = R.color.gift_guide_bg_end;

        /**
         * default_avatar is res_chat_default_avatar, while avatar_default and defaultAvatar
         * further down hold R.drawable.default_avatar; the similar names point at two images.
         */
        public static final int default_avatar = R.drawable.res_chat_default_avatar;

        // the sex and level badge of a user (AccountUtils.bind*)
        public static final int bgFemale = R.drawable.shape_girl;
        /**
         * iconFemale is level_gril_in_room and iconMale below is level_boy_in_room, listed with
         * bgFemale and bgMale; the small icons have their own drawables.
         */
        public static final int iconFemale = R.drawable.level_gril_in_room;
        public static final int bgMale = R.drawable.shape_boy;
        public static final int iconMale = R.drawable.level_boy_in_room;
        /**
         * bgHighlight is shape_vip and bgNeutral is shape_room_boy; the field names give a role
         * and the ids name the shapes, so check both when re-pointing.
         */
        public static final int bgHighlight = R.drawable.shape_vip;
        public static final int bgNeutral = R.drawable.shape_room_boy;
        public static final int iconFemaleSmall = R.drawable.level_gril_ic;
        public static final int iconMaleSmall = R.drawable.level_boy_ic;

        /**
         * The left, centre and right centre drawables are one drawable, views_wheel_center, under
         * three names.
         */
        public static final int leftCenterDrawable = R.drawable.views_wheel_center;
        public static final int centerCenterDrawable = R.drawable.views_wheel_center;
        public static final int rightCenterDrawable = R.drawable.views_wheel_center;
        /**
         * updateCntDescEndIcon is views_ic_arrow_end.
         */
        public static final int updateCntDescEndIcon = R.drawable.views_ic_arrow_end;

        // the sale rank's rows (SaleRankAdapter): the top three's badges and the auctions' levels
        public static final int rankBgFirst = R.drawable.sale_rank_bg_first;
        /**
         * rankBgFirst, rankBgSecond and rankBgThird are one drawable per place, one to three.
         */
        public static final int rankBgSecond = R.drawable.sale_rank_bg_second;
        public static final int rankBgThird = R.drawable.sale_rank_bg_third;
        /**
         * auctionLevelNormal, Low, Sky and Top are four separate level drawables.
         */
        public static final int auctionLevelNormal = R.drawable.auction_level_normal;
        public static final int auctionLevelLow = R.drawable.auction_level_low;
        public static final int auctionLevelSky = R.drawable.auction_level_sky;
        public static final int auctionLevelTop = R.drawable.auction_level_top;

        // named by the album, gallery, post list and chat menu pages
        public static final int camera_cover = R.drawable.base_camera_cover;
        /**
         * Several names here have an _alt twin, such as camera_cover_alt and
         * image_placeholder_alt, each a separate drawable; check_selected_alt has no plain twin in
         * this holder.
         */
        public static final int camera_cover_alt = R.drawable.base_camera_cover_alt;
        public static final int check_selected_alt = R.drawable.base_check_selected_alt;
        public static final int check_unselected = R.drawable.base_check_unselected;
        public static final int check_unselected_alt = R.drawable.base_check_unselected_alt;
        public static final int imagePlaceholder = R.drawable.base_image_placeholder;
        /**
         * imagePlaceholder and image_placeholder are one drawable, base_image_placeholder, also
         * held as cover_placeholder below; image_placeholder_alt is another.
         */
        public static final int image_placeholder = R.drawable.base_image_placeholder;
        public static final int image_placeholder_alt = R.drawable.base_image_placeholder_alt;
        public static final int photo_check_selected = R.drawable.base_photo_check_selected;
        /**
         * placeholder is base_placeholder, also held as cover_default below;
         * drawable.PLACEHOLDER_IMAGE is base_placeholder_image, a different one.
         */
        public static final int placeholder = R.drawable.base_placeholder;
        public static final int praise_wall_default_bg = R.drawable.base_praise_wall_default_bg;
        public static final int recommendStarBottleIcon = R.drawable.base_recommend_star_bottle_icon;
        public static final int recommendSubjectBg1 = R.drawable.base_recommend_subject_bg1;
        public static final int recommendSubjectBg2 = R.drawable.base_recommend_subject_bg2;
        public static final int recommendSubjectBg3 = R.drawable.base_recommend_subject_bg3;
        /**
         * recommendSubjectBg1 to recommendSubjectBg4 are four separate backgrounds.
         */
        public static final int recommendSubjectBg4 = R.drawable.base_recommend_subject_bg4;
        public static final int recommendSubjectIconBg = R.drawable.base_recommend_subject_icon_bg;
        public static final int video_check_selected = R.drawable.base_video_check_selected;

        // named by the tab bar, the account and room pages
        public static final int ic_tab_dot = R.drawable.base_ic_tab_dot;

        // the forum's bottom sheets (BottomSheetBase)
        public static final int ic_sheet_collapsed = R.drawable.ic_sheet_collapsed;
        /**
         * ic_sheet_collapsed and ic_sheet_expanded are two separate icons.
         */
        public static final int ic_sheet_expanded = R.drawable.ic_sheet_expanded;

        // the forum's local video sheet (LocalVideoHelper)
        public static final int cameraButtonBackground = R.drawable.shape_local_video_camera_btn;

        // the praise tag of a praise-wall post (PostPraiseBinder)
        public static final int praise_tag_background = R.drawable.post_a_praise_tag_bg;
        public static final int praise_tag_icon = R.drawable.post_a_praise_tag_icon;

        /**
         * Blocks instances of DrawableIds.
         */
        private DrawableIds() {
        }

        // the friend picker's background (one.assistant.FriendSelectDialogActivity)
        public static final int backgroundSpecial = R.drawable.friend_select_bg_special;
        public static final int backgroundNormal = R.drawable.friend_select_bg_normal;
        /**
         * avatar_default and defaultAvatar below both hold R.drawable.default_avatar.
         */
        public static final int avatar_default = R.drawable.default_avatar;
        /**
         * cover_placeholder repeats base_image_placeholder and cover_default repeats
         * base_placeholder, so they change along with the shared placeholders.
         */
        public static final int cover_placeholder = R.drawable.base_image_placeholder;
        public static final int cover_default = R.drawable.base_placeholder;

        // the echo valley page (EchoValleyActivity): the amount arrow, the gender limit and the avatar
        public static final int arrowCollapsed = R.drawable.ic_arrow_down;
        /**
         * arrowCollapsed is ic_arrow_down and arrowExpanded is res_family_arrow_up.
         */
        public static final int arrowExpanded = R.drawable.res_family_arrow_up;
        public static final int genderMale = R.drawable.icon_male;
        public static final int genderFemale = R.drawable.icon_female;
        /**
         * genderUnlimited is echo_valley_gender_any; the male and female icons are icon_male and
         * icon_female.
         */
        public static final int genderUnlimited = R.drawable.echo_valley_gender_any;
        public static final int defaultAvatar = R.drawable.default_avatar;
    }

    /**
     * Colour ids, with one literal colour: RULE_TEXT_COLOR is 0xFF7435CA, a packed ARGB value with
     * alpha 0xFF, red 0x74, green 0x35 and blue 0xCA, which as a Java int is -9161270 because its
     * top bit is set; it must not go where a colour id is expected.
     */
    public static final class ColorIds {

        // the singer request song pay page (SingerRequestSongPayActivity): the gap between its users
        public static final int divider_color = R.color.base_divider_color;

        // the gallery preview page (GalleryPreviewActivity)
        public static final int title_bar_background = R.color.title_bar_background;

        // the gacha rule page: the colour of the links in its rule text (a colour, as buildLinkSpannable takes it)
        public static final int RULE_TEXT_COLOR = 0xFF7435CA;

        // the room search pop-up (SearchRoomPopWindow)
        public static final int popup_background = R.color.popup_background;
        /**
         * tag_background and tag_text sit with DrawableIds.bg_search_tag and
         * AppDimenRes.search_tag_size under the same heading.
         */
        public static final int tag_background = R.color.tag_background;
        public static final int tag_text = R.color.tag_text;

        // the sign-in page's cards for new users (SignInActivity)
        public static final int highlightTextColor = R.color.sign_highlight_text;
        /**
         * canSignTextColor and canResignTextColor are separate colours, with highlightTextColor a
         * third.
         */
        public static final int canSignTextColor = R.color.sign_can_sign_text;
        public static final int canResignTextColor = R.color.sign_can_resign_text;

        public static final int contentBackground = R.color.content_background;

        // the recharge page (one/activity/RechargeActivity)
        public static final int price_color = R.color.price_color;

        // the gift panel (GiftDialogFragment)
        public static final int dividerColor = R.color.gift_divider;
        /**
         * textColor is gift_guide_text, and dividerColor is gift_divider, the same id as
         * Colors.userDivider.
         */
        public static final int textColor = R.color.gift_guide_text;

        // the level text of the sex badge (AccountUtils.bind*)
        public static final int colorFemale = R.color.main_font_color;
        /**
         * colorFemale reads R.color.main_font_color and colorMale R.color.red_5; the names give
         * the role and the ids the palette entry.
         */
        public static final int colorMale = R.color.red_5;

        /** The colour of links in chat text. */
        public static final int linkColor = R.color.start2_link_color;

        // the sale rank's rows (SaleRankAdapter)
        public static final int highlightColor = R.color.sale_rank_highlight;

        // named by the album, gallery, post list and chat menu pages
        public static final int MENU_ICON_COLOR = R.color.base_menu_icon_color;
        /**
         * MENU_ICON_COLOR and MENU_TEXT_COLOR are two separate colours.
         */
        public static final int MENU_TEXT_COLOR = R.color.base_menu_text_color;
        public static final int default_nickname_color = R.color.base_default_nickname_color;
        public static final int emoji_divider_color = R.color.base_emoji_divider_color;
        /**
         * gridItemMask is a colour, unlike the mask view id in ViewIds.
         */
        public static final int gridItemMask = R.color.base_grid_item_mask;
        /**
         * select_number and select_number_alt are two different colours.
         */
        public static final int select_number = R.color.base_select_number;
        public static final int select_number_alt = R.color.base_select_number_alt;

        // named by the tab bar, the account and room pages
        public static final int tab_text_normal = R.color.base_tab_text_normal;
        /**
         * tab_text_normal and tab_text_selected are two colours; the tab dot is
         * DrawableIds.ic_tab_dot.
         */
        public static final int tab_text_selected = R.color.base_tab_text_selected;

        // the forum's local video sheet (LocalVideoHelper)
        public static final int gridDividerColor = R.color.local_video_divider;
        /**
         * modeTitleColor and modeSubtitleColor sit with gridDividerColor above, whose size is
         * AppDimenRes.gridDividerSize.
         */
        public static final int modeTitleColor = R.color.local_video_mode_title;
        public static final int modeSubtitleColor = R.color.local_video_mode_subtitle;

        // the praise-wall post rows (PostPraiseBinder)
        public static final int praise_tag_text = R.color.post_a_praise_tag_text;
        /**
         * praise_accent and post_time_text follow praise_tag_text; all three take post_a_ ids.
         */
        public static final int praise_accent = R.color.post_a_praise_accent;
        public static final int post_time_text = R.color.post_a_post_time_text;

        /**
         * Blocks instances of ColorIds.
         */
        private ColorIds() {
        }

        // the friend picker (one.assistant.FriendSelectDialogActivity)
        public static final int textSpecial = R.color.friend_select_text_special;
        /**
         * textNormal pairs with textSpecial by name, as backgroundNormal pairs with
         * backgroundSpecial in DrawableIds; panelBackground follows.
         */
        public static final int textNormal = R.color.friend_select_text_normal;
        public static final int panelBackground = R.color.friend_select_panel_bg;
    }

    /**
     * More view ids under the holder named id. Some repeat ViewIds: checkBox, choose_single_title,
     * choose_single_wheel, timeText, BANNER, CHARM_TEXT and TREASURE_TEXT point at ids ViewIds
     * also names.
     */
    public static final class id {

        // views that the base module's bindings look up (under R's names)
        public static final int titleBar = R.id.half_browser_title_bar;
        /**
         * titleBar above is half_browser_title_bar, not ViewIds.titleBar; actionButton and the
         * rest keep their ids' names.
         */
        public static final int actionButton = R.id.actionButton;
        public static final int avatarContainer = R.id.avatarContainer;
        public static final int bubbleFrame = R.id.bubbleFrame;
        /**
         * The three chat_preview_ ids share a name with the layout dialog_chat_preview.
         */
        public static final int chat_preview_avatar = R.id.chat_preview_avatar;
        public static final int chat_preview_content = R.id.chat_preview_content;
        public static final int chat_preview_title = R.id.chat_preview_title;
        public static final int checkBox = R.id.checkBox;
        /**
         * check_bottom_confirm and check_bottom_layout share a name with the layout
         * dialog_check_bottom.
         */
        public static final int check_bottom_confirm = R.id.check_bottom_confirm;
        public static final int check_bottom_layout = R.id.check_bottom_layout;
        /**
         * choose_order_type_layout shares a name with the layout dialog_choose_order_type.
         */
        public static final int choose_order_type_layout = R.id.choose_order_type_layout;
        /**
         * choose_single_title and choose_single_wheel are the same ids as ViewIds.tv_title and
         * wv_single.
         */
        public static final int choose_single_title = R.id.choose_single_title;
        public static final int choose_single_wheel = R.id.choose_single_wheel;
        public static final int contentFrame = R.id.contentFrame;
        /**
         * footerLayout is R.id.footerLayout, apart from ViewIds.footer and footer_layout.
         */
        public static final int footerLayout = R.id.footerLayout;
        /**
         * headView is R.id.headView, not ViewIds.head_view.
         */
        public static final int headView = R.id.headView;
        /**
         * iconImage differs from ViewIds.iconImageId and icon_image.
         */
        public static final int iconImage = R.id.iconImage;
        /**
         * nicknameText differs from ViewIds.nickname_text.
         */
        public static final int nicknameText = R.id.nicknameText;
        public static final int progressBar = R.id.progressBar;
        public static final int readStatusText = R.id.readStatusText;
        /**
         * The five say_hello_ ids share a name with the layout dialog_chat_say_hello.
         */
        public static final int say_hello_avatar = R.id.say_hello_avatar;
        public static final int say_hello_input = R.id.say_hello_input;
        public static final int say_hello_name = R.id.say_hello_name;
        public static final int say_hello_send = R.id.say_hello_send;
        public static final int say_hello_title = R.id.say_hello_title;
        public static final int statusFrame = R.id.statusFrame;
        /**
         * timeText repeats ViewIds.timeText.
         */
        public static final int timeText = R.id.timeText;
        /**
         * tipText is R.id.tipText, apart from ViewIds.tipTextId, tipViewId and tip_text, while
         * Strings.tipText of the same name is a string id.
         */
        public static final int tipText = R.id.tipText;

        // named by the album, gallery, post list and chat menu pages
        public static final int BG_IMAGE = R.id.BG_IMAGE;
        /**
         * Down to USER_INFO_AREA the capitals are in the ids too; from BANNER on some ids are
         * capitals and some are not.
         */
        public static final int CHARM_CONTAINER = R.id.CHARM_CONTAINER;
        public static final int HOT_TAB = R.id.HOT_TAB;
        public static final int LAST_NEWS_TAB = R.id.LAST_NEWS_TAB;
        public static final int MEDAL_CONTAINER = R.id.MEDAL_CONTAINER;
        public static final int NEW_USER_TAB = R.id.NEW_USER_TAB;
        public static final int NICKNAME = R.id.NICKNAME;
        public static final int POST_CLICK_AREA = R.id.POST_CLICK_AREA;
        public static final int POST_TEXT = R.id.POST_TEXT;
        public static final int PRAISE_WALL_AREA = R.id.PRAISE_WALL_AREA;
        public static final int PRAISE_WALL_CONTAINER = R.id.PRAISE_WALL_CONTAINER;
        public static final int SEX_CHOICE_TEXT = R.id.SEX_CHOICE_TEXT;
        public static final int SEX_VIEW = R.id.SEX_VIEW;
        public static final int SUBJECT_LIST = R.id.SUBJECT_LIST;
        public static final int TREASURE_CONTAINER = R.id.TREASURE_CONTAINER;
        public static final int USER_INFO_AREA = R.id.USER_INFO_AREA;
        /**
         * BANNER, CHARM_TEXT and TREASURE_TEXT read banner, charm_text and treasure_text, the same
         * ids as ViewIds.banner, charm_text and treasure_text.
         */
        public static final int BANNER = R.id.banner;
        public static final int CHARM_TEXT = R.id.charm_text;
        /**
         * EMPTY_VIEW and HEAD_WIDGET keep capital ids, apart from ViewIds.emptyViewId, empty_view,
         * head_widget, headWidget and headWidgetId.
         */
        public static final int EMPTY_VIEW = R.id.EMPTY_VIEW;
        public static final int HEAD_WIDGET = R.id.HEAD_WIDGET;
        public static final int TREASURE_TEXT = R.id.treasure_text;
        public static final int USER_CARD = R.id.user_card;

        // named by the tab bar, the account and room pages
        public static final int logout_back = R.id.logout_back;
        /**
         * logout_back and logout_exit share a name with the layout activity_logout.
         */
        public static final int logout_exit = R.id.logout_exit;

        // the rows of the room lists' adapters (module/chat/adapter/room)
        public static final int quick_img = R.id.quick_img;
        public static final int quick_title = R.id.quick_title;
        /**
         * text, image and name are one-word ids, R.id.text, R.id.image and R.id.name, not textView
         * or nameText.
         */
        public static final int text = R.id.text;
        public static final int image = R.id.image;
        public static final int name = R.id.name;
        public static final int total_gift = R.id.total_gift;
        public static final int room_main_item_icon = R.id.room_main_item_icon;
        public static final int room_main_item_text = R.id.room_main_item_text;
        /**
         * Only blocks instances; ivPhoto and bgRemove after it are initialised like the rest.
         */
        private id() {
        }

        // a post's photo grid (PhotoGridHelper)
        public static final int ivPhoto = R.id.ivPhoto;
        /**
         * ivPhoto and bgRemove sit with layout_select_grid_photo, whose layout is
         * chatbbs_select_grid_photo.
         */
        public static final int bgRemove = R.id.bgRemove;
    }

    /**
     * More layouts under the holder named layout; activity_half_browser and
     * dialog_choose_single_bottom repeat LayoutIds entries.
     */
    public static final class layout {

        // layouts that the base module's bindings inflate (under R's names)
        public static final int activity_half_browser = R.layout.activity_half_browser;
        public static final int activity_logout = R.layout.activity_logout;
        /**
         * The adapter_message_common_ layouts come as left, live and right forms, with
         * adapter_message_unsupported beside them; each is a separate layout.
         */
        public static final int adapter_message_common_left = R.layout.adapter_message_common_left;
        public static final int adapter_message_common_live = R.layout.adapter_message_common_live;
        public static final int adapter_message_common_right = R.layout.adapter_message_common_right;
        public static final int adapter_message_unsupported = R.layout.adapter_message_unsupported;
        public static final int dialog_chat_preview = R.layout.dialog_chat_preview;
        public static final int dialog_chat_say_hello = R.layout.dialog_chat_say_hello;
        public static final int dialog_check_bottom = R.layout.dialog_check_bottom;
        public static final int dialog_choose_order_type = R.layout.dialog_choose_order_type;
        public static final int dialog_choose_single_bottom = R.layout.dialog_choose_single_bottom;

        // the rows of the room lists' adapters (module/chat/adapter/room)
        public static final int order_msg_lable = R.layout.order_msg_lable;
        public static final int quick_item = R.layout.quick_item;
        public static final int order_requirement = R.layout.order_requirement;
        public static final int room_red_details_items = R.layout.room_red_details_items;
        public static final int room_main_float_holder = R.layout.room_main_float_holder;
        /**
         * Blocks instances; layout_select_grid_photo after it is initialised like the rest.
         */
        private layout() {
        }

        // a post's photo grid (PhotoGridHelper)
        public static final int layout_select_grid_photo = R.layout.chatbbs_select_grid_photo;
    }

    /** Arrays of strings. */
    public static final class ArrayIds {

        // the group message settings, in MsgSettingFlags' order (FleetDetailActivity)
        public static final int group_msg_settings = R.array.group_msg_settings;
    }

    /** Arrays of strings, under the names the room models use. */
    public static final class string {

        // the lines a room's empty seat shows (the six- and ten-seat rooms' models)
        public static final int tanksTxt = R.array.room_tanks_txt;

        // the forum's subject opener (SubjectOpener)
        public static final int subject_not_found = R.string.subject_not_found;

        // an order comment's tags (OrderMsgLableAdapter)
        public static final int max_select = R.string.max_select;

        /**
         * The holder named string mixes kinds: tanksTxt is an R.array id while subject_not_found,
         * max_select and min_image_count_tip are R.string ids, so tanksTxt needs an array lookup
         * although its holder's name says string.
         */
        private string() {
        }

        // a post's photo grid (PhotoGridHelper)
        public static final int min_image_count_tip = R.string.chatbbs_min_image_count_tip;
    }

    /**
     * More base_ string ids from the same pages, separate from those in Strings.
     */
    public static final class StringIds {

        // named by the album, gallery, post list and chat menu pages
        public static final int image_reach_limited = R.string.base_image_reach_limited;
        /**
         * recommendSubjectCount, recommendSubjectName, starBottleTitle and starBottleDesc share
         * their subjects with the recommend subject and star bottle drawables in DrawableIds.
         */
        public static final int recommendSubjectCount = R.string.base_recommend_subject_count;
        public static final int recommendSubjectName = R.string.base_recommend_subject_name;
        public static final int starBottleDesc = R.string.base_star_bottle_desc;
        public static final int starBottleTitle = R.string.base_star_bottle_title;

        private StringIds() {
        }
    }

    /**
     * Lower-case colour holder; CURRENCY_COLORS is a single id, base_currency_colors.
     */
    public static final class color {

        // named by the album, gallery, post list and chat menu pages
        public static final int CURRENCY_COLORS = R.color.base_currency_colors;
        /**
         * DIVIDER_COLOR is the same id as ColorIds.divider_color, base_divider_color.
         */
        public static final int DIVIDER_COLOR = R.color.base_divider_color;
        public static final int TEXT_PRIMARY = R.color.base_text_primary;
        public static final int TEXT_SECONDARY = R.color.base_text_secondary;

        // an order comment's tags (OrderMsgLableAdapter)
        public static final int black = R.color.black;
        /**
         * black and dark_pink keep their ids' names.
         */
        public static final int dark_pink = R.color.dark_pink;

        private color() {
        }
    }

    /**
     * Dimension ids. base_divider_size is named three times, by DIVIDER_SIZE and dividerHeight
     * here and by dimen.DIVIDER_SIZE, so one change reaches all three.
     */
    public static final class AppDimenRes {

        // the singer request song pay page (SingerRequestSongPayActivity): the gap between its users
        public static final int divider_space = R.dimen.user_song_pay_divider_space;

        // the room search pop-up (SearchRoomPopWindow)
        public static final int search_tag_size = R.dimen.search_tag_size;

        // the room member card (RoomUserInfoDialog): gaps of its album and game cover rows
        public static final int album_item_divider = R.dimen.album_item_divider;
        /**
         * DIVIDER_WIDTH is room_card_divider_width, separate from album_item_divider above.
         */
        public static final int DIVIDER_WIDTH = R.dimen.room_card_divider_width;

        // the gift panel (GiftDialogFragment)
        public static final int dividerSize = R.dimen.gift_divider_size;
        /**
         * nobelDividerSize repeats as Dimens.userDividerWidth, gift_nobel_divider_size;
         * dividerSize is another dimension.
         */
        public static final int nobelDividerSize = R.dimen.gift_nobel_divider_size;

        // named by the album, gallery, post list and chat menu pages
        public static final int emoji_divider_size = R.dimen.base_emoji_divider_size;

        // named by the tab bar, the account and room pages
        public static final int tab_scroll_margin = R.dimen.base_tab_scroll_margin;

        // the room tabs' room lists (MultiplayerCommonNewFragment)
        public static final int DIVIDER_SIZE = R.dimen.base_divider_size;
        // the order chooser (one/room/RoomChooseOrderActivity)
        public static final int dividerHeight = R.dimen.base_divider_size;

        // the forum's local video sheet (LocalVideoHelper)
        public static final int gridDividerSize = R.dimen.local_video_divider_size;

        /**
         * Blocks instances; album_divider after it is initialised like the rest.
         */
        private AppDimenRes() {
        }
        /**
         * album_divider is R.dimen.album_divider, a different dimension from album_item_divider.
         */
        public static final int album_divider = R.dimen.album_divider;
    }

    /**
     * A second dimension holder with one field, DIVIDER_SIZE, the same base_divider_size as
     * AppDimenRes.DIVIDER_SIZE and dividerHeight.
     */
    public static final class dimen {

        // named by the album, gallery, post list and chat menu pages
        public static final int DIVIDER_SIZE = R.dimen.base_divider_size;

        private dimen() {
        }
    }

    /**
     * Lower-case drawable holder; PLACEHOLDER_IMAGE and placeholder_post both hold
     * base_placeholder_image.
     */
    public static final class drawable {

        // named by the album, gallery, post list and chat menu pages
        public static final int PLACEHOLDER_IMAGE = R.drawable.base_placeholder_image;
        /**
         * SEX_VIEW_BG is base_sex_view_bg; the view ids id.SEX_VIEW and ViewIds.sexView are two
         * different ids.
         */
        public static final int SEX_VIEW_BG = R.drawable.base_sex_view_bg;

        // the room modules' close entry (RoomMainBUserFloatAdapter)
        public static final int close_float = R.drawable.close_float;
        /**
         * Blocks instances; the fields after it are initialised like the rest.
         */
        private drawable() {
        }

        // a post's photo grid (PhotoGridHelper)
        public static final int post_add_image = R.drawable.res_bbs_ic_add_image;
        /**
         * placeholder_post repeats PLACEHOLDER_IMAGE, and post_add_image above reads
         * res_bbs_ic_add_image.
         */
        public static final int placeholder_post = R.drawable.base_placeholder_image;
    }

    /** Colours named by the gift panel's receiver list (GiftDialogFragment). */
    public static final class Colors {
        /**
         * userDivider is R.color.gift_divider, the same as ColorIds.dividerColor.
         */
        public static final int userDivider = R.color.gift_divider;
    }

    /** Sizes named by the gift panel's receiver list (GiftDialogFragment). */
    public static final class Dimens {
        /**
         * userDividerWidth is R.dimen.gift_nobel_divider_size, the same as
         * AppDimenRes.nobelDividerSize, not AppDimenRes.dividerSize.
         */
        public static final int userDividerWidth = R.dimen.gift_nobel_divider_size;
    }

    /** Animations of the friend picker's closing (one.assistant.FriendSelectDialogActivity). */
    /** The half browser's close animations. */
    public static final class anim {
        /**
         * enterAnim is anim_push_interval, the same as AnimResources.enterAnim, finishEnter and
         * finish_enter, so a change to that animation reaches all four.
         */
        public static final int enterAnim = R.anim.anim_push_interval;
        /**
         * exitAnim is anim_push_out_to_bottom, shared with AnimResources.exitAnim, finishExit and
         * finish_exit.
         */
        public static final int exitAnim = R.anim.anim_push_out_to_bottom;
    }

    /**
     * Repeats the anim pair under enterAnim and exitAnim, then twice more for the echo valley and
     * order share pages: six fields for two animations.
     */
    public static final class AnimResources {
        public static final int enterAnim = R.anim.anim_push_interval;
        public static final int exitAnim = R.anim.anim_push_out_to_bottom;
        // the echo valley page's close (EchoValleyActivity)
        public static final int finishEnter = R.anim.anim_push_interval;
        /**
         * finishExit and finish_exit below are one animation under two naming styles.
         */
        public static final int finishExit = R.anim.anim_push_out_to_bottom;
        // the order share page's close (ShareOrderActivity)
        public static final int finish_enter = R.anim.anim_push_interval;
        /**
         * finish_exit, like every field in AnimResources, points at one of the two animations anim
         * also holds.
         */
        public static final int finish_exit = R.anim.anim_push_out_to_bottom;
    }
}
