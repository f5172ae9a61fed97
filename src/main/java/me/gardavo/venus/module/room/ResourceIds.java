/*
 * Gathers the room module's resource ids into nested holders by kind (colors, drawables, seat
 * layouts, raw sounds, strings and view ids), so other code names ResourceIds.DrawableRes.SEAT_BG
 * and the like instead of R. Each constant copies its value from the module's R when the class
 * loads.
 */
package me.gardavo.venus.module.room;

import me.gardavo.venus.module.room.R;

/**
 * Resources of the room module that its classes name through this table.
 */
public final class ResourceIds {

    /**
     * A private constructor keeps the table from being instantiated; it is read only through its
     * static fields.
     */
    private ResourceIds() {
    }

    /**
     * Color ids; callers resolve them with a Context or resources to get the actual color value.
     */
    public static final class ColorRes {
        public static final int NAME_COLOR = R.color.res_room_NAME_COLOR;
        public static final int NAME_EMPTY_COLOR = R.color.res_room_NAME_EMPTY_COLOR;

        private ColorRes() {
        }
    }

    /**
     * Every field is an int resource id, passed to calls such as setImageResource or
     * setBackgroundResource, not a loaded drawable.
     */
    public static final class DrawableRes {
        public static final int HOST_AVATAR = R.drawable.res_room_host_avatar;
        public static final int INVITE_BG = R.drawable.res_room_invite_bg;
        public static final int INVITE_ICON = R.drawable.res_room_invite_icon;
        public static final int LABEL_BG = R.drawable.res_room_label_bg;
        public static final int LIGHT_OFF = R.drawable.res_room_light_off;
        public static final int LIGHT_ON = R.drawable.res_room_light_on;
        public static final int NUMBER_BG_DATING = R.drawable.res_room_number_bg_dating;
        public static final int NUMBER_BG_NORMAL = R.drawable.res_room_number_bg_normal;
        public static final int SEAT_BG = R.drawable.res_room_seat_bg;
        public static final int SEAT_EMPTY_AVATAR = R.drawable.res_room_seat_empty_avatar;
        public static final int SEAT_HALO = R.drawable.res_room_seat_halo;
        public static final int SEAT_LIGHT_SMALL = R.drawable.res_room_seat_light_small;

        private DrawableRes() {
        }
    }

    /**
     * Layout ids, one per seat kind, for LayoutInflater.inflate.
     */
    public static final class LayoutIds {
        public static final int LAYOUT_HOST_SEAT = R.layout.res_room_layout_host_seat;
        public static final int LAYOUT_MASTER_SEAT = R.layout.res_room_layout_master_seat;
        public static final int LAYOUT_SEAT = R.layout.res_room_layout_seat;

        private LayoutIds() {
        }
    }

    /**
     * Ids of raw resources; a player opens the audio by id, and the int is not the sound data
     * itself.
     */
    public static final class Sounds {
        public static final int ENTRY_SOUND = R.raw.res_room_entry_sound;
        public static final int LIGHT_FINISH_SOUND = R.raw.res_room_light_finish_sound;
        public static final int MEDIA_OPEN_SOUND = R.raw.res_room_media_open_sound;

        private Sounds() {
        }
    }

    /**
     * String ids; text is resolved with getString where it is used, so it follows the current
     * locale.
     */
    public static final class StringRes2 {
        public static final int EMPTY_TEXT = R.string.res_room_EMPTY_TEXT;
        public static final int GUEST_NAME_DEFAULT = R.string.res_room_GUEST_NAME_DEFAULT;
        public static final int HOST_LABEL = R.string.res_room_HOST_LABEL;
        public static final int INVITE_TEXT = R.string.res_room_INVITE_TEXT;
        public static final int LOCKED_TEXT = R.string.res_room_LOCKED_TEXT;
        public static final int MASTER_EMPTY_TEXT = R.string.res_room_MASTER_EMPTY_TEXT;
        public static final int MASTER_LABEL = R.string.res_room_MASTER_LABEL;
        public static final int SEAT_NAME_DEFAULT = R.string.res_room_SEAT_NAME_DEFAULT;

        private StringRes2() {
        }
    }

    /**
     * View ids for findViewById; an R id can also serve as a key for setTag(int, Object), which
     * requires keys that are resource ids.
     */
    public static final class ViewIds {
        public static final int HALO_IMAGE = R.id.HALO_IMAGE;
        public static final int HEAD_WIDGET = R.id.HEAD_WIDGET;
        public static final int LIGHT_IMAGE = R.id.LIGHT_IMAGE;
        public static final int MIC_ICON = R.id.MIC_ICON;
        public static final int RIPPLE_VIEW = R.id.RIPPLE_VIEW;
        public static final int SEAT_TAG_KEY = R.id.SEAT_TAG_KEY;
        public static final int TIMER_TEXT = R.id.TIMER_TEXT;

        private ViewIds() {
        }
    }
}
