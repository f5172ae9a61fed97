/*
 * Collects the bbs module's resource ids into nested classes, one per resource type: animations,
 * colors, dimensions, dividers, drawables, view ids, layouts and two string tables. Each constant
 * is initialized from the matching field of the module's generated R class. Its value is therefore
 * the same int the R field holds, and it can be passed wherever that type of id is expected. The R
 * type in each initializer, not the nested class's name, decides which lookup reads it;
 * DividerRes, for example, holds R.dimen ids.
 */
package me.gardavo.venus.module.bbs;

import me.gardavo.venus.module.bbs.R;

/**
 * Resources of the bbs module that its classes name through this table.
 */
public final class BbsResources {

    /**
     * Private and empty, so code outside the class cannot create a BbsResources; its members are
     * reached statically, and each nested class below repeats the same guard.
     */
    private BbsResources() {
    }

    /**
     * Animation ids from R.anim, which can be loaded with AnimationUtils.loadAnimation or passed
     * as a transition resource. Field and resource names differ by the res_bbs_ prefix and
     * sometimes by case: ENTER_ANIM reads res_bbs_enter_anim and closeEnterAnim reads
     * res_bbs_close_enter_anim. Search by the R name to find the XML file.
     */
    public static final class AnimRes {
        public static final int ENTER_ANIM = R.anim.res_bbs_enter_anim;
        public static final int EXIT_ANIM = R.anim.res_bbs_exit_anim;
        /**
         * closeEnterAnim and closeExitAnim are two resources separate from ENTER_ANIM and
         * EXIT_ANIM; editing one pair's files leaves the other pair's motion unchanged.
         */
        public static final int closeEnterAnim = R.anim.res_bbs_close_enter_anim;
        public static final int closeExitAnim = R.anim.res_bbs_close_exit_anim;
        /**
         * An R.anim id, so it names an animation, not an image. The drawable
         * DrawableRes.ic_loading is a separate resource, and passing one id where the other type
         * is expected does not load the other file.
         */
        public static final int rotate_loading = R.anim.res_bbs_rotate_loading;

        private AnimRes() {
        }
    }

    /**
     * Color ids from R.color. A field holds a resource id, not an ARGB value, so it must go
     * through ContextCompat.getColor or Resources.getColor first. Handing the raw id to
     * setTextColor or setBackgroundColor paints whatever color its bits happen to encode.
     */
    public static final class ColorRes {
        /**
         * R keeps each name's case: SUBMIT_TEXT_DISABLED reads res_bbs_SUBMIT_TEXT_DISABLED in
         * upper case, while accentColor reads res_bbs_accentColor in camel case. Each color
         * entry's name must match that spelling exactly.
         */
        public static final int SUBMIT_TEXT_DISABLED = R.color.res_bbs_SUBMIT_TEXT_DISABLED;
        public static final int SUBMIT_TEXT_ENABLED = R.color.res_bbs_SUBMIT_TEXT_ENABLED;
        public static final int accentColor = R.color.res_bbs_accentColor;
        public static final int colorNegative = R.color.res_bbs_colorNegative;
        public static final int colorNeutral = R.color.res_bbs_colorNeutral;
        public static final int colorPositive = R.color.res_bbs_colorPositive;
        /**
         * ColorRes.divider, DrawableRes.divider and IdRes.divider share a simple name but read
         * R.color, R.drawable and R.id. Statically importing two of them makes an unqualified
         * divider ambiguous, so refer to each through its nested class.
         */
        public static final int divider = R.color.res_bbs_divider;
        public static final int hintText = R.color.res_bbs_hintText;
        public static final int progress_color = R.color.res_bbs_progress_color;
        public static final int statusBarColor = R.color.res_bbs_statusBarColor;
        public static final int subject_text_default = R.color.res_bbs_subject_text_default;
        public static final int subject_text_highlight = R.color.res_bbs_subject_text_highlight;
        public static final int subject_text_selected = R.color.res_bbs_subject_text_selected;
        /**
         * submit_gradient_start and submit_gradient_end are two separate color entries. Which end
         * of a gradient each lands on is set by whatever builds the gradient, not by this table.
         */
        public static final int submit_gradient_end = R.color.res_bbs_submit_gradient_end;
        public static final int submit_gradient_start = R.color.res_bbs_submit_gradient_start;
        public static final int tab_indicator_color = R.color.res_bbs_tab_indicator_color;
        public static final int textColor = R.color.res_bbs_textColor;
        /**
         * An R.color id can name either a single color or a color state list, depending on its
         * resource file. For a state list, getColorStateList returns the per-state colors, while
         * getColor returns only the default color.
         */
        public static final int textColorStateList = R.color.res_bbs_textColorStateList;
        public static final int text_normal = R.color.res_bbs_text_normal;
        /**
         * The fields here run in alphabetical order with upper-case names first, so placing a new
         * entry by the same order keeps it easy to find.
         */
        public static final int title_right_text = R.color.res_bbs_title_right_text;

        private ColorRes() {
        }
    }

    /**
     * Dimension ids from R.dimen. Resolving one scales it for the display: getDimension returns a
     * float in pixels, getDimensionPixelSize rounds it to a whole pixel count, and
     * getDimensionPixelOffset truncates it instead.
     */
    public static final class DimenRes {
        public static final int dividerSize = R.dimen.res_bbs_dividerSize;
        /**
         * spanTextSize is an id. A text span that takes a size in pixels, such as
         * AbsoluteSizeSpan, needs the resolved value; passing the id itself would set a size equal
         * to the id's large int.
         */
        public static final int spanTextSize = R.dimen.res_bbs_spanTextSize;

        private DimenRes() {
        }
    }

    /**
     * These are also R.dimen ids, even though the class is named for dividers. They resolve
     * through the same dimension lookups as DimenRes, and TRIBE_DIVIDER and UPGRADE_DIVIDER are
     * two independent sizes.
     */
    public static final class DividerRes {
        public static final int TRIBE_DIVIDER = R.dimen.res_bbs_TRIBE_DIVIDER;
        public static final int UPGRADE_DIVIDER = R.dimen.res_bbs_UPGRADE_DIVIDER;

        private DividerRes() {
        }
    }

    /**
     * Drawable ids from R.drawable, resolved with ContextCompat.getDrawable or set directly with
     * setImageResource or setBackgroundResource. Upper-case fields map to lower-case file names
     * with the res_bbs_ prefix; for example, ICON_VOICE_ON reads res_bbs_icon_voice_on. This is
     * because resource file names may hold only lower-case letters, digits and underscores.
     */
    public static final class DrawableRes {
        /**
         * BG_SUBMIT_DISABLED and BG_SUBMIT_ENABLED read res_bbs_bg_submit_*, while
         * SUBMIT_DISABLED_BG and SUBMIT_ENABLED_BG further down read res_bbs_submit_*_bg. These
         * are four separate drawables despite the similar names, so changing one file leaves the
         * other pair as it was.
         */
        public static final int BG_SUBMIT_DISABLED = R.drawable.res_bbs_bg_submit_disabled;
        public static final int BG_SUBMIT_ENABLED = R.drawable.res_bbs_bg_submit_enabled;
        /**
         * DEFAULT_GAME_ICON reads res_bbs_default_game_icon and defaultGameImage reads
         * res_bbs_default_game_image; the two are distinct files.
         */
        public static final int DEFAULT_GAME_ICON = R.drawable.res_bbs_default_game_icon;
        public static final int ICON_ADD_MEDIA = R.drawable.res_bbs_icon_add_media;
        /**
         * ICON_RECORDING and ICON_RECORD_STOPPED are separate from ic_record_start and
         * ic_record_close below; each of the four reads its own file.
         */
        public static final int ICON_RECORDING = R.drawable.res_bbs_icon_recording;
        public static final int ICON_RECORD_STOPPED = R.drawable.res_bbs_icon_record_stopped;
        /**
         * Text-image, video and voice each have an _ON and an _OFF drawable, six files in all;
         * changing one state's art never changes the other's.
         */
        public static final int ICON_TEXT_IMAGE_OFF = R.drawable.res_bbs_icon_text_image_off;
        public static final int ICON_TEXT_IMAGE_ON = R.drawable.res_bbs_icon_text_image_on;
        public static final int ICON_VIDEO_OFF = R.drawable.res_bbs_icon_video_off;
        public static final int ICON_VIDEO_ON = R.drawable.res_bbs_icon_video_on;
        public static final int ICON_VOICE_OFF = R.drawable.res_bbs_icon_voice_off;
        public static final int ICON_VOICE_ON = R.drawable.res_bbs_icon_voice_on;
        public static final int MAX_PHOTO_COUNT = R.drawable.res_bbs_max_photo_count;
        public static final int ROUND_TAG_BG = R.drawable.res_bbs_round_tag_bg;
        public static final int SUBMIT_DISABLED_BG = R.drawable.res_bbs_submit_disabled_bg;
        public static final int SUBMIT_ENABLED_BG = R.drawable.res_bbs_submit_enabled_bg;
        public static final int add_media_icon = R.drawable.res_bbs_add_media_icon;
        public static final int buttonBackground = R.drawable.res_bbs_button_background;
        public static final int choose_friend_placeholder = R.drawable.res_bbs_choose_friend_placeholder;
        public static final int defaultGameImage = R.drawable.res_bbs_default_game_image;
        /**
         * default_avatar reads res_bbs_default_avatar and ic_default_avatar reads
         * res_bbs_ic_default_avatar. They are different images, and choose_friend_placeholder is a
         * third.
         */
        public static final int default_avatar = R.drawable.res_bbs_default_avatar;
        public static final int divider = R.drawable.res_bbs_divider;
        public static final int guideImage = R.drawable.res_bbs_guide_image;
        public static final int ic_add_image = R.drawable.res_bbs_ic_add_image;
        public static final int ic_anonymous_normal = R.drawable.res_bbs_ic_anonymous_normal;
        public static final int ic_background_normal = R.drawable.res_bbs_ic_background_normal;
        /**
         * Normal and selected variants, such as ic_background_normal and ic_background_selected,
         * ic_emoji_*, ic_subject_* and ic_vote_*, each read a separate drawable file.
         */
        public static final int ic_background_selected = R.drawable.res_bbs_ic_background_selected;
        public static final int ic_bottle_normal = R.drawable.res_bbs_ic_bottle_normal;
        public static final int ic_btn_camera_new = R.drawable.res_bbs_ic_btn_camera_new;
        public static final int ic_cancel_normal = R.drawable.res_bbs_ic_cancel_normal;
        public static final int ic_close_normal = R.drawable.res_bbs_ic_close_normal;
        public static final int ic_default_avatar = R.drawable.res_bbs_ic_default_avatar;
        public static final int ic_emoji_normal = R.drawable.res_bbs_ic_emoji_normal;
        public static final int ic_emoji_selected = R.drawable.res_bbs_ic_emoji_selected;
        public static final int ic_image_placeholder = R.drawable.res_bbs_ic_image_placeholder;
        public static final int ic_loading = R.drawable.res_bbs_ic_loading;
        public static final int ic_record_close = R.drawable.res_bbs_ic_record_close;
        public static final int ic_record_start = R.drawable.res_bbs_ic_record_start;
        public static final int ic_subject_default = R.drawable.res_bbs_ic_subject_default;
        public static final int ic_subject_selected = R.drawable.res_bbs_ic_subject_selected;
        public static final int ic_subject_tag = R.drawable.res_bbs_ic_subject_tag;
        /**
         * The ic_tab_ icons come in mixed sets. Image, subject, video and voice have a selected
         * file; add-image, emoji and subject have a normal one; only subject has both.
         */
        public static final int ic_tab_add_image_normal = R.drawable.res_bbs_ic_tab_add_image_normal;
        public static final int ic_tab_emoji_normal = R.drawable.res_bbs_ic_tab_emoji_normal;
        public static final int ic_tab_image_selected = R.drawable.res_bbs_ic_tab_image_selected;
        public static final int ic_tab_subject_normal = R.drawable.res_bbs_ic_tab_subject_normal;
        public static final int ic_tab_subject_selected = R.drawable.res_bbs_ic_tab_subject_selected;
        public static final int ic_tab_video_selected = R.drawable.res_bbs_ic_tab_video_selected;
        public static final int ic_tab_voice_selected = R.drawable.res_bbs_ic_tab_voice_selected;
        public static final int ic_title_back = R.drawable.res_bbs_ic_title_back;
        public static final int ic_title_left = R.drawable.res_bbs_ic_title_left;
        public static final int ic_type_placeholder = R.drawable.res_bbs_ic_type_placeholder;
        public static final int new_user_post_option = R.drawable.res_bbs_new_user_post_option;
        public static final int ic_vote_normal = R.drawable.res_bbs_ic_vote_normal;
        public static final int ic_vote_selected = R.drawable.res_bbs_ic_vote_selected;
        /**
         * iconDown and iconUp are two files, res_bbs_icon_down and res_bbs_icon_up, so each
         * direction's art is edited on its own.
         */
        public static final int iconDown = R.drawable.res_bbs_icon_down;
        public static final int iconUp = R.drawable.res_bbs_icon_up;
        public static final int rightIcon = R.drawable.res_bbs_right_icon;
        public static final int subjectPlaceholder = R.drawable.res_bbs_subject_placeholder;
        public static final int voiceEmptyIcon = R.drawable.res_bbs_voice_empty_icon;
        /**
         * The voice icons come in three files (empty, idle and playing), so each state's art is
         * changed in its own resource.
         */
        public static final int voiceIdleIcon = R.drawable.res_bbs_voice_idle_icon;
        public static final int voicePlayingIcon = R.drawable.res_bbs_voice_playing_icon;

        private DrawableRes() {
        }
    }

    /**
     * View ids from R.id. These carry no res_bbs_ prefix: each field equals the id as written in
     * layout XML. findViewById with one of them returns a view only when the inflated layout
     * declares that exact id, and null otherwise.
     */
    public static final class IdRes {
        /**
         * Ids are sensitive to both case and spelling. CONFIRM_BUTTON, confirmButton and the other
         * near twins below are separate ids, and a view declared with one is not found through
         * another.
         */
        public static final int CONFIRM_BUTTON = R.id.CONFIRM_BUTTON;
        public static final int CONTENT_VIEW = R.id.CONTENT_VIEW;
        public static final int COVER_IMAGE = R.id.COVER_IMAGE;
        public static final int COVER_UPLOAD = R.id.COVER_UPLOAD;
        public static final int COVER_VIEW = R.id.COVER_VIEW;
        /**
         * EMPTY_VIEW, emptyText and tv_empty are three ids; the one a lookup uses must match the
         * layout being searched.
         */
        public static final int EMPTY_VIEW = R.id.EMPTY_VIEW;
        /**
         * FRAGMENT_CONTAINER and fragment_container are two ids. A fragment transaction naming one
         * fails to find its container in a layout that declares only the other.
         */
        public static final int FRAGMENT_CONTAINER = R.id.FRAGMENT_CONTAINER;
        public static final int GROUP_NAME_COUNTER = R.id.GROUP_NAME_COUNTER;
        public static final int GROUP_NAME_EDIT = R.id.GROUP_NAME_EDIT;
        public static final int ID_RECORD_BUTTON = R.id.ID_RECORD_BUTTON;
        public static final int ID_RECORD_CONFIRM = R.id.ID_RECORD_CONFIRM;
        public static final int ID_RECORD_PROGRESS = R.id.ID_RECORD_PROGRESS;
        public static final int ID_RECORD_RESET = R.id.ID_RECORD_RESET;
        public static final int ID_RECORD_STATE_ICON = R.id.ID_RECORD_STATE_ICON;
        public static final int ID_RECORD_STATE_TEXT = R.id.ID_RECORD_STATE_TEXT;
        public static final int ID_RECORD_TIME = R.id.ID_RECORD_TIME;
        public static final int ID_RECORD_TIPS = R.id.ID_RECORD_TIPS;
        /**
         * Each *_COUNTER id pairs by name with an *_EDIT id (INTRO, NAME and REASON here, and
         * GROUP_NAME above). The pairing is by name only, since nothing here links the two views.
         */
        public static final int INTRO_COUNTER = R.id.INTRO_COUNTER;
        public static final int INTRO_EDIT = R.id.INTRO_EDIT;
        public static final int NAME_COUNTER = R.id.NAME_COUNTER;
        public static final int NAME_EDIT = R.id.NAME_EDIT;
        public static final int REASON_COUNTER = R.id.REASON_COUNTER;
        public static final int REASON_EDIT = R.id.REASON_EDIT;
        /**
         * RECYCLER_VIEW, recyclerView and recycler_view are three ids, and REFRESH_LAYOUT,
         * refreshLayout and refresh_layout are another three; the spelling must follow the layout
         * being searched.
         */
        public static final int RECYCLER_VIEW = R.id.RECYCLER_VIEW;
        public static final int REFRESH_LAYOUT = R.id.REFRESH_LAYOUT;
        public static final int SUBMIT_BUTTON = R.id.SUBMIT_BUTTON;
        /**
         * TAG_RECORD_STATE, record_state_tag and tag_record_state are three separate ids, so a
         * value stored under one is not read back under another. Being resource ids, they are
         * valid keys for View.setTag(int, Object), which throws on keys that are not.
         */
        public static final int TAG_RECORD_STATE = R.id.TAG_RECORD_STATE;
        /**
         * TITLE_BAR, titleBar and title_bar are three ids, separate again from message_title_bar,
         * my_comment_title_bar and privacy_title_bar.
         */
        public static final int TITLE_BAR = R.id.TITLE_BAR;
        public static final int TOOLBAR = R.id.TOOLBAR;
        public static final int add_image_icon = R.id.add_image_icon;
        public static final int add_subject = R.id.add_subject;
        public static final int add_video_icon = R.id.add_video_icon;
        public static final int add_voice_layout = R.id.add_voice_layout;
        public static final int anonymous_toggle = R.id.anonymous_toggle;
        /**
         * Names ending in Id, such as appBarId, keep that suffix in the XML: a layout writes
         * @+id/appBarId, not @+id/appBar.
         */
        public static final int appBarId = R.id.appBarId;
        public static final int areaFlowId = R.id.areaFlowId;
        public static final int attach_container = R.id.attach_container;
        public static final int backButton = R.id.backButton;
        public static final int backId = R.id.backId;
        public static final int backToTop = R.id.backToTop;
        public static final int bindPhoneId = R.id.bindPhoneId;
        public static final int bottle_icon = R.id.bottle_icon;
        public static final int bottom_bar = R.id.bottom_bar;
        public static final int bottom_container = R.id.bottom_container;
        public static final int cancelButton = R.id.cancelButton;
        public static final int cancel_icon = R.id.cancel_icon;
        public static final int checkedId = R.id.checkedId;
        public static final int checkedTagId = R.id.checkedTagId;
        public static final int close_button = R.id.close_button;
        public static final int collapsingToolbarId = R.id.collapsingToolbarId;
        public static final int confirmButton = R.id.confirmButton;
        public static final int content_edit = R.id.content_edit;
        public static final int send_button = R.id.send_button;
        public static final int count_view = R.id.count_view;
        public static final int coverImageId = R.id.coverImageId;
        /**
         * cover_image, coverImageId, COVER_IMAGE and COVER_VIEW are four ids; only the declaring
         * layout decides which one names a given view.
         */
        public static final int cover_image = R.id.cover_image;
        /**
         * ctv_select_all and selectAllBox are separate ids, as are ctv_select_invalid and
         * selectInvalidBox.
         */
        public static final int ctv_select_all = R.id.ctv_select_all;
        public static final int ctv_select_invalid = R.id.ctv_select_invalid;
        public static final int cursor = R.id.cursor;
        public static final int deleteButton = R.id.deleteButton;
        public static final int desc_count = R.id.desc_count;
        public static final int desc_edit = R.id.desc_edit;
        public static final int descriptionId = R.id.descriptionId;
        public static final int divider = R.id.divider;
        public static final int durationText = R.id.durationText;
        public static final int editBar = R.id.editBar;
        public static final int editPanelId = R.id.editPanelId;
        public static final int emoji_button = R.id.emoji_button;
        public static final int emptyText = R.id.emptyText;
        /**
         * et_content and content_edit are two ids, as are et_form_text and the *_edit ids; each
         * lookup uses the spelling of the layout it searches.
         */
        public static final int et_content = R.id.et_content;
        public static final int firstImageId = R.id.firstImageId;
        public static final int fl_images = R.id.fl_images;
        public static final int followButtonId = R.id.followButtonId;
        public static final int footer_layout = R.id.footer_layout;
        public static final int fragment_container = R.id.fragment_container;
        public static final int headTabId = R.id.headTabId;
        public static final int headerBar = R.id.headerBar;
        public static final int headerPlaceholderId = R.id.headerPlaceholderId;
        public static final int headerViewId = R.id.headerViewId;
        public static final int header_title = R.id.header_title;
        public static final int hint_text = R.id.hint_text;
        public static final int ivSubjectCover = R.id.ivSubjectCover;
        public static final int iv_add = R.id.iv_add;
        public static final int iv_recording = R.id.iv_recording;
        public static final int iv_subject_delete = R.id.iv_subject_delete;
        public static final int iv_type = R.id.iv_type;
        public static final int fl_form_options = R.id.fl_form_options;
        public static final int et_form_text = R.id.et_form_text;
        public static final int laneFlowId = R.id.laneFlowId;
        public static final int layout_edit = R.id.layout_edit;
        /**
         * listView and list_view differ, as do view_pager and viewPagerId further down. Whichever
         * one a screen declares decides which field finds its view.
         */
        public static final int listView = R.id.listView;
        public static final int list_view = R.id.list_view;
        /**
         * ll_first_row, ll_second_row and ll_third_row are three plain ids; their order as rows
         * comes from a layout, not from these ints.
         */
        public static final int ll_first_row = R.id.ll_first_row;
        public static final int ll_second_row = R.id.ll_second_row;
        public static final int ll_third_row = R.id.ll_third_row;
        public static final int media_container = R.id.media_container;
        public static final int message_title_bar = R.id.message_title_bar;
        public static final int more_text = R.id.more_text;
        public static final int my_comment_title_bar = R.id.my_comment_title_bar;
        public static final int onlineFlowId = R.id.onlineFlowId;
        public static final int optionTextId = R.id.optionTextId;
        public static final int photoContainerId = R.id.photoContainerId;
        public static final int photo_remove = R.id.photo_remove;
        public static final int placeholderId = R.id.placeholderId;
        public static final int popupId = R.id.popupId;
        public static final int privacy_title_bar = R.id.privacy_title_bar;
        public static final int publishButtonId = R.id.publishButtonId;
        public static final int purposeFlowId = R.id.purposeFlowId;
        public static final int rangeContainer = R.id.rangeContainer;
        public static final int rankFlowId = R.id.rankFlowId;
        public static final int reasonText = R.id.reasonText;
        public static final int record_state_tag = R.id.record_state_tag;
        public static final int recyclerView = R.id.recyclerView;
        public static final int recycler_view = R.id.recycler_view;
        public static final int refreshLayout = R.id.refreshLayout;
        public static final int refresh_layout = R.id.refresh_layout;
        public static final int scrollId = R.id.scrollId;
        public static final int secondImageId = R.id.secondImageId;
        public static final int selectAllBox = R.id.selectAllBox;
        public static final int selectInvalidBox = R.id.selectInvalidBox;
        public static final int statsId = R.id.statsId;
        public static final int statusBarId = R.id.statusBarId;
        public static final int status_text = R.id.status_text;
        public static final int subjectImageId = R.id.subjectImageId;
        public static final int subject_delete = R.id.subject_delete;
        public static final int submit = R.id.submit;
        public static final int sync_check = R.id.sync_check;
        public static final int tabGroupId = R.id.tabGroupId;
        public static final int tab_layout = R.id.tab_layout;
        public static final int tag_flow_layout = R.id.tag_flow_layout;
        /**
         * tag_message, tag_position and tag_state are ids like the rest. Whether they name views
         * or tag keys depends on the code that uses them, and any R.id works for either use.
         */
        public static final int tag_message = R.id.tag_message;
        public static final int tag_position = R.id.tag_position;
        public static final int tag_record_state = R.id.tag_record_state;
        public static final int tag_state = R.id.tag_state;
        public static final int textPreviewId = R.id.textPreviewId;
        public static final int thumbnailList = R.id.thumbnailList;
        public static final int titleBar = R.id.titleBar;
        public static final int titleBarContainer = R.id.titleBarContainer;
        public static final int titleId = R.id.titleId;
        public static final int title_back = R.id.title_back;
        public static final int title_bar = R.id.title_bar;
        public static final int title_count = R.id.title_count;
        public static final int title_edit = R.id.title_edit;
        public static final int title_text = R.id.title_text;
        public static final int top_bar = R.id.top_bar;
        public static final int topicSquareEntry = R.id.topicSquareEntry;
        public static final int tribeContainerId = R.id.tribeContainerId;
        public static final int tribeEntryId = R.id.tribeEntryId;
        public static final int tribeNameId = R.id.tribeNameId;
        public static final int tvSubjectCount = R.id.tvSubjectCount;
        public static final int tvSubjectFollow = R.id.tvSubjectFollow;
        public static final int tvSubjectName = R.id.tvSubjectName;
        public static final int tvSubjectTag = R.id.tvSubjectTag;
        public static final int tv_cancel = R.id.tv_cancel;
        public static final int tv_delete = R.id.tv_delete;
        public static final int tv_empty = R.id.tv_empty;
        public static final int tv_guru_action = R.id.tv_guru_action;
        public static final int tv_subject_name = R.id.tv_subject_name;
        public static final int tv_text_count = R.id.tv_text_count;
        public static final int videoView = R.id.videoView;
        public static final int viewPagerId = R.id.viewPagerId;
        public static final int view_pager = R.id.view_pager;
        public static final int voice_view = R.id.voice_view;

        private IdRes() {
        }
    }

    /**
     * Layout ids from R.layout, passed to setContentView or a LayoutInflater. Most read res_bbs_
     * files, but several do not: ACTIVITY_DARK_GAME_CARD_EDIT reads activity_dark_game_card_edit
     * and findBuddyCardEditLayout reads activity_find_buddy_card_edit. Find the file by the R
     * name, not by the prefix.
     */
    public static final class LayoutRes {
        public static final int ACTIVITY_BBS_SUBJECT = R.layout.res_bbs_activity_bbs_subject;
        public static final int ACTIVITY_CREATE_TRIBE = R.layout.res_bbs_activity_create_tribe;
        public static final int ACTIVITY_DARK_GAME_CARD_EDIT = R.layout.activity_dark_game_card_edit;
        public static final int ACTIVITY_TRIBE_SELECT = R.layout.res_bbs_activity_tribe_select;
        public static final int ACTIVITY_TRIBE_UPGRADE = R.layout.res_bbs_activity_tribe_upgrade;
        public static final int TRIBE_SUBJECT_CREATE = R.layout.res_bbs_tribe_subject_create;
        public static final int VOICE_RECORD_PANEL = R.layout.res_bbs_voice_record_panel;
        public static final int activityNewUserPost = R.layout.res_bbs_new_user_report;
        public static final int activityTribeShieldBbs = R.layout.activity_bbs_tribe_shield_bbs;
        public static final int activityVideoTrim = R.layout.res_bbs_activity_video_trim;
        public static final int activity_all_tribe = R.layout.res_bbs_activity_all_tribe;
        public static final int activity_bbs_love_post_edit = R.layout.activity_bbs_love_post_edit;
        public static final int activity_bbs_message = R.layout.res_bbs_activity_bbs_message;
        public static final int activity_bbs_my_comment = R.layout.res_bbs_activity_bbs_my_comment;
        public static final int activity_bbs_privacy = R.layout.res_bbs_activity_bbs_privacy;
        /**
         * activity_create_subject and TRIBE_SUBJECT_CREATE read different files,
         * res_bbs_activity_create_subject and res_bbs_tribe_subject_create, and
         * ACTIVITY_CREATE_TRIBE reads a third.
         */
        public static final int activity_create_subject = R.layout.res_bbs_activity_create_subject;
        public static final int activity_new_user_post = R.layout.activity_new_user_post;
        public static final int activity_post_edit = R.layout.res_bbs_activity_post_edit;
        public static final int activity_subject_bbs_detail = R.layout.res_bbs_activity_subject_bbs_detail;
        public static final int activity_tribe = R.layout.res_bbs_activity_tribe;
        public static final int activity_venus_subject_clock_in = R.layout.activity_venus_subject_clock_in;
        public static final int findBuddyCardEditLayout = R.layout.activity_find_buddy_card_edit;
        public static final int fragmentLikeToMe = R.layout.res_bbs_fragment_like_to_me;
        public static final int fragmentTribeRoom = R.layout.res_bbs_fragment_tribe_room;
        public static final int fragment_bbs_my_comment = R.layout.res_bbs_fragment_bbs_my_comment;
        public static final int fragment_bbs_praise_me = R.layout.res_bbs_fragment_bbs_praise_me;
        public static final int itemBbsSubject = R.layout.res_bbs_item_bbs_subject;
        public static final int itemTopicSquareEntry = R.layout.res_bbs_item_topic_square_entry;
        /**
         * item_new_user_post_type and new_user_post_form read res_bbs_item_new_user_post_type and
         * res_bbs_new_user_post_form, two files separate from the activity layouts for new-user
         * posts.
         */
        public static final int item_new_user_post_type = R.layout.res_bbs_item_new_user_post_type;
        public static final int new_user_post_form = R.layout.res_bbs_new_user_post_form;
        /**
         * item_photo_grid and layout_photo_grid are two files, res_bbs_item_photo_grid and
         * res_bbs_layout_photo_grid, so editing one does not change the other.
         */
        public static final int item_photo_grid = R.layout.res_bbs_item_photo_grid;
        public static final int item_post_header = R.layout.res_bbs_item_post_header;
        public static final int item_post_subject = R.layout.res_bbs_item_post_subject;
        public static final int item_report_head = R.layout.res_bbs_item_report_head;
        /**
         * The layout_*_panel fields (guru, subject and vote) each read their own res_bbs_layout_
         * file.
         */
        public static final int layout_guru_panel = R.layout.res_bbs_layout_guru_panel;
        public static final int layout_photo_grid = R.layout.res_bbs_layout_photo_grid;
        public static final int layout_subject_panel = R.layout.res_bbs_layout_subject_panel;
        public static final int layout_vote_panel = R.layout.res_bbs_layout_vote_panel;
        public static final int matchImageView = R.layout.activity_bbs_tribe_manage;
        public static final int optionLayout = R.layout.res_bbs_option_layout;
        public static final int post_content_edit = R.layout.res_bbs_post_content_edit;
        public static final int shieldReasonItem = R.layout.res_bbs_shield_reason_item;
        /**
         * subjectDetail reads res_bbs_subject_detail, a separate file from
         * res_bbs_activity_subject_bbs_detail, which activity_subject_bbs_detail reads.
         */
        public static final int subjectDetail = R.layout.res_bbs_subject_detail;

        private LayoutRes() {
        }
    }

    /**
     * String ids from R.string, resolved with getString, so the text follows the current locale's
     * values. follow, followed, recording_in_progress and upload_failed here have the same
     * initializers as the StringRes2 fields of those names, so both classes give equal ints and
     * the same text.
     */
    public static final class StringRes {
        public static final int follow = R.string.res_bbs_follow;
        public static final int followed = R.string.res_bbs_followed;
        /**
         * image_vote_conflict and StringRes2.image_vote_unsupported are different strings. So are
         * photoFail, uploadFail and the upload-failure fields in StringRes2, apart from the shared
         * upload_failed.
         */
        public static final int image_vote_conflict = R.string.res_bbs_image_vote_conflict;
        public static final int photoFail = R.string.res_bbs_photoFail;
        public static final int recording_in_progress = R.string.res_bbs_recording_in_progress;
        public static final int subjectPostCount = R.string.res_bbs_subjectPostCount;
        public static final int subject_edit_disabled = R.string.res_bbs_subject_edit_disabled;
        public static final int toastNeedLogin = R.string.res_bbs_toastNeedLogin;
        public static final int tribeManage = R.string.res_bbs_tribeManage;
        public static final int tribe_title = R.string.res_bbs_tribe_title;
        public static final int uploadFail = R.string.res_bbs_uploadFail;
        public static final int upload_failed = R.string.res_bbs_upload_failed;

        private StringRes() {
        }
    }

    /**
     * A second string table over R.string ids. Four of its fields share names with StringRes and
     * read the same resources; every other field reads its own entry. Some differ only in case,
     * such as UPLOAD_FAILED and upload_failed.
     */
    public static final class StringRes2 {
        public static final int CREATE_SUCCESS = R.string.res_bbs_CREATE_SUCCESS;
        public static final int JOIN_SUCCESS_TIP = R.string.res_bbs_JOIN_SUCCESS_TIP;
        public static final int PHOTO_PICK_FAILED = R.string.res_bbs_PHOTO_PICK_FAILED;
        public static final int PICTURE_INVALID = R.string.res_bbs_PICTURE_INVALID;
        /**
         * TEXT_RECORDING, TEXT_RECORD_STOPPED and TEXT_RECORD_TIPS sit beside record_hint,
         * record_tip, tip_recording, recording_busy and TOAST_RECORD_BUSY. Each is a separate
         * entry, so changing one text leaves the rest as they were.
         */
        public static final int TEXT_RECORDING = R.string.res_bbs_TEXT_RECORDING;
        public static final int TEXT_RECORD_STOPPED = R.string.res_bbs_TEXT_RECORD_STOPPED;
        public static final int TEXT_RECORD_TIPS = R.string.res_bbs_TEXT_RECORD_TIPS;
        public static final int TITLE_BBS_SUBJECT = R.string.res_bbs_TITLE_BBS_SUBJECT;
        public static final int TITLE_BOTTOM_SHEET = R.string.res_bbs_TITLE_BOTTOM_SHEET;
        public static final int TITLE_CREATE_SUBJECT = R.string.res_bbs_TITLE_CREATE_SUBJECT;
        public static final int TITLE_CREATE_TRIBE = R.string.res_bbs_TITLE_CREATE_TRIBE;
        public static final int TOAST_RECORD_BUSY = R.string.res_bbs_TOAST_RECORD_BUSY;
        public static final int TOAST_VOICE_ONLY = R.string.res_bbs_TOAST_VOICE_ONLY;
        public static final int TOAST_VOTE_NOT_ALLOWED = R.string.res_bbs_TOAST_VOTE_NOT_ALLOWED;
        public static final int TRIBE_CREATE_SUCCESS = R.string.res_bbs_TRIBE_CREATE_SUCCESS;
        public static final int TRIBE_IMAGE_UPLOAD_FAIL = R.string.res_bbs_TRIBE_IMAGE_UPLOAD_FAIL;
        public static final int TRIBE_UPGRADE_TITLE = R.string.res_bbs_TRIBE_UPGRADE_TITLE;
        public static final int UNREAD_IMAGE = R.string.res_bbs_UNREAD_IMAGE;
        public static final int UPLOAD_FAILED = R.string.res_bbs_UPLOAD_FAILED;
        public static final int UPLOAD_IMAGE_FAILED = R.string.res_bbs_UPLOAD_IMAGE_FAILED;
        public static final int VIDEO_LIMIT_TIP = R.string.res_bbs_VIDEO_LIMIT_TIP;
        public static final int all_tribe_title = R.string.res_bbs_all_tribe_title;
        public static final int bbs_at_me = R.string.res_bbs_bbs_at_me;
        public static final int bbs_like_to_me = R.string.res_bbs_bbs_like_to_me;
        public static final int bbs_message_title = R.string.res_bbs_bbs_message_title;
        public static final int bbs_my_comment = R.string.res_bbs_bbs_my_comment;
        public static final int bbs_praise_me = R.string.res_bbs_bbs_praise_me;
        public static final int bbs_praise_me_empty = R.string.res_bbs_bbs_praise_me_empty;
        public static final int bbs_privacy_title = R.string.res_bbs_bbs_privacy_title;
        public static final int bbs_reply_me = R.string.res_bbs_bbs_reply_me;
        /**
         * cancel and cancelText read separate entries, as do confirm and dialog_confirm, so two
         * buttons showing the same word can use different fields.
         */
        public static final int cancel = R.string.res_bbs_cancel;
        public static final int cancelText = R.string.res_bbs_cancelText;
        public static final int choose_friend_hint = R.string.res_bbs_choose_friend_hint;
        public static final int choose_friend_tip = R.string.res_bbs_choose_friend_tip;
        public static final int choose_love_state_tip = R.string.res_bbs_choose_love_state_tip;
        public static final int choose_media_tip = R.string.res_bbs_choose_media_tip;
        public static final int choose_start_date_tip = R.string.res_bbs_choose_start_date_tip;
        public static final int click_too_fast = R.string.res_bbs_click_too_fast;
        public static final int confirm = R.string.res_bbs_confirm;
        public static final int content_hint = R.string.res_bbs_content_hint;
        /**
         * content_length_format, text_count_format and the post_content_* fields each read their
         * own entry. If an entry holds format placeholders, getString(id, args) fills them, while
         * plain getString returns them unfilled.
         */
        public static final int content_length_format = R.string.res_bbs_content_length_format;
        public static final int content_too_long = R.string.res_bbs_content_too_long;
        public static final int create_subject_success = R.string.res_bbs_create_subject_success;
        public static final int create_subject_title = R.string.res_bbs_create_subject_title;
        public static final int dialog_confirm = R.string.res_bbs_dialog_confirm;
        public static final int emptyHint = R.string.res_bbs_emptyHint;
        public static final int empty_comment = R.string.res_bbs_empty_comment;
        public static final int error_tip = R.string.res_bbs_error_tip;
        public static final int exit_confirm_content = R.string.res_bbs_exit_confirm_content;
        public static final int exit_confirm_left = R.string.res_bbs_exit_confirm_left;
        public static final int exit_confirm_right = R.string.res_bbs_exit_confirm_right;
        /**
         * Same initializer as StringRes.follow, so either field gives the same int; followTip is a
         * separate entry.
         */
        public static final int follow = R.string.res_bbs_follow;
        public static final int followTip = R.string.res_bbs_followTip;
        public static final int followed = R.string.res_bbs_followed;
        public static final int imageOptionText = R.string.res_bbs_imageOptionText;
        public static final int image_post_unavailable = R.string.res_bbs_image_post_unavailable;
        public static final int image_upload_failed = R.string.res_bbs_image_upload_failed;
        public static final int image_vote_unsupported = R.string.res_bbs_image_vote_unsupported;
        public static final int input_content_tip = R.string.res_bbs_input_content_tip;
        public static final int love_post_title = R.string.res_bbs_love_post_title;
        public static final int maxDurationHint = R.string.res_bbs_maxDurationHint;
        public static final int mediaExistsTip = R.string.res_bbs_mediaExistsTip;
        /**
         * mediaExistsTip and media_already_selected read two entries, and noImagesToast,
         * photo_file_missing and photo_not_found read three more.
         */
        public static final int media_already_selected = R.string.res_bbs_media_already_selected;
        public static final int noImagesToast = R.string.res_bbs_noImagesToast;
        public static final int photo_file_missing = R.string.res_bbs_photo_file_missing;
        public static final int photo_not_found = R.string.res_bbs_photo_not_found;
        public static final int post_content_over_limit = R.string.res_bbs_post_content_over_limit;
        public static final int post_content_too_long = R.string.res_bbs_post_content_too_long;
        public static final int post_content_too_short = R.string.res_bbs_post_content_too_short;
        public static final int post_image_text = R.string.res_bbs_post_image_text;
        public static final int post_media_required = R.string.res_bbs_post_media_required;
        public static final int post_need_image = R.string.res_bbs_post_need_image;
        public static final int post_need_video = R.string.res_bbs_post_need_video;
        public static final int post_need_voice = R.string.res_bbs_post_need_voice;
        public static final int post_param_missing = R.string.res_bbs_post_param_missing;
        public static final int post_video = R.string.res_bbs_post_video;
        public static final int record_finished = R.string.res_bbs_record_finished;
        public static final int record_hint = R.string.res_bbs_record_hint;
        public static final int record_tip = R.string.res_bbs_record_tip;
        public static final int record_too_short_format = R.string.res_bbs_record_too_short_format;
        public static final int recording_busy = R.string.res_bbs_recording_busy;
        /**
         * Same initializer as StringRes.recording_in_progress; recording_busy and
         * TOAST_RECORD_BUSY are other entries.
         */
        public static final int recording_in_progress = R.string.res_bbs_recording_in_progress;
        public static final int reportLimitToast = R.string.res_bbs_reportLimitToast;
        public static final int report_head_format = R.string.res_bbs_report_head_format;
        public static final int roomEmpty = R.string.res_bbs_roomEmpty;
        public static final int selectedDuration = R.string.res_bbs_selectedDuration;
        public static final int subjectNotFound = R.string.res_bbs_subjectNotFound;
        public static final int subjectStats = R.string.res_bbs_subjectStats;
        public static final int subject_default = R.string.res_bbs_subject_default;
        public static final int submitSuccessToast = R.string.res_bbs_submitSuccessToast;
        public static final int text_count_format = R.string.res_bbs_text_count_format;
        public static final int tip_recording = R.string.res_bbs_tip_recording;
        public static final int tip_video_not_allowed = R.string.res_bbs_tip_video_not_allowed;
        public static final int tip_vote_no_video = R.string.res_bbs_tip_vote_no_video;
        public static final int title_edit_post = R.string.res_bbs_title_edit_post;
        public static final int title_new_post = R.string.res_bbs_title_new_post;
        public static final int toolbarTitle = R.string.res_bbs_toolbarTitle;
        public static final int shieldSubmitText = R.string.res_bbs_shieldSubmitText;
        public static final int trimFailed = R.string.res_bbs_trimFailed;
        public static final int trimLoading = R.string.res_bbs_trimLoading;
        /**
         * typeOneTitle, typeTwoTitle and typeThreeTitle are three string ids; any numbering
         * between them lives in whatever code picks one, not in these ints.
         */
        public static final int typeOneTitle = R.string.res_bbs_typeOneTitle;
        public static final int typeThreeTitle = R.string.res_bbs_typeThreeTitle;
        public static final int typeTwoTitle = R.string.res_bbs_typeTwoTitle;
        /**
         * Same initializer as StringRes.upload_failed, so the two fields give the same int;
         * StringRes.uploadFail and UPLOAD_FAILED read other entries.
         */
        public static final int upload_failed = R.string.res_bbs_upload_failed;
        public static final int videoOptionText = R.string.res_bbs_videoOptionText;
        public static final int view_post = R.string.res_bbs_view_post;

        private StringRes2() {
        }
    }
}
