package me.venus.base;

/**
 * Resources of the base module that its classes name through this table.
 */
public final class ResourceIds {

    private ResourceIds() {
    }

    public static final class ViewIds {

        /** The stub an MVVM page inflates its tips (empty, error) into. */
        public static final int viewStubId = R.id.ext_tips_layout;

        private ViewIds() {
        }
    }

    public static final class Strings {

        public static final int appName = R.string.app_name;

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
}
