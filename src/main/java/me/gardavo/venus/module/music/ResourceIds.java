/*
 * Gathers resource ids of the music module into nested holder classes, each a set of static int
 * constants that copy an R value. Every holder has a private constructor, so it is only read and
 * never created. Some names point at the same resource, such as ColorIds.navigationBar and
 * color.navigationBar, which both hold R.color.res_music_navigationBar. Other similar names do
 * not.
 */
package me.gardavo.venus.module.music;

import me.gardavo.venus.module.music.R;

/**
 * Resources of the music module that its classes name through this table.
 */
public final class ResourceIds {

    /**
     * The table is only a namespace for its nested classes, so it has no instances.
     */
    private ResourceIds() {
    }

    public static final class ColorIds {
        public static final int navigationBar = R.color.res_music_navigationBar;
        public static final int rightButtonText = R.color.res_music_rightButtonText;

        private ColorIds() {
        }
    }

    public static final class Colors {
        public static final int navigation_bar_color = R.color.res_music_navigation_bar_color;

        private Colors() {
        }
    }

    public static final class Dimens {
        public static final int divider_height = R.dimen.res_music_divider_height;

        private Dimens() {
        }
    }

    public static final class DrawableIds {
        public static final int rightButtonBackground = R.drawable.res_music_right_button_background;

        private DrawableIds() {
        }
    }

    public static final class Ids {
        /**
         * This is R.id.title_bar, a different id from ViewIds.titleBar, which holds R.id.titleBar.
         */
        public static final int title_bar = R.id.title_bar;

        private Ids() {
        }
    }

    public static final class LayoutIds {
        /**
         * The field name differs from the resource name; it holds R.layout.activity_music_edit.
         */
        public static final int activityMusicEdit = R.layout.activity_music_edit;
        public static final int activity_music_dislike = R.layout.activity_music_dislike;

        private LayoutIds() {
        }
    }

    public static final class StringIds {
        /**
         * String constants hold resource ids, not text; the text is looked up from the id at
         * runtime.
         */
        public static final int titleDefault = R.string.res_music_titleDefault;
        public static final int titleEdit = R.string.res_music_titleEdit;

        private StringIds() {
        }
    }

    public static final class Strings {
        public static final int music_dislike_empty = R.string.res_music_music_dislike_empty;
        public static final int music_dislike_title = R.string.res_music_music_dislike_title;

        private Strings() {
        }
    }

    public static final class ViewIds {
        public static final int titleBar = R.id.titleBar;

        private ViewIds() {
        }
    }

    public static final class color {
        public static final int navigationBar = R.color.res_music_navigationBar;

        private color() {
        }
    }

    /**
     * Holds the ids of views named deleteView, playAnimView, timeText and toolbar, so classes can
     * find them without R.
     */
    public static final class id {
        public static final int deleteView = R.id.deleteView;
        public static final int playAnimView = R.id.playAnimView;
        public static final int timeText = R.id.timeText;
        public static final int toolbar = R.id.toolbar;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_music_main = R.layout.activity_music_main;

        private layout() {
        }
    }

    public static final class string {
        public static final int titleMusic = R.string.res_music_titleMusic;

        private string() {
        }
    }
}
