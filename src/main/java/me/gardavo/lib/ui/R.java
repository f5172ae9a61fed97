package me.gardavo.lib.ui;

public final class R {

    private R() {
    }

    public static final class attr {

        public static final int fontColor = 2130969060;
        public static final int fontPressColor = 2130969062;
        public static final int fontSize = 2130969070;
        public static final int itemHeight = 2130969150;

        private attr() {
        }
    }

    public static final class color {

        public static final int c_888888 = 2131100262;
        public static final int c_e76049 = 2131100519;

        private color() {
        }
    }

    public static final class dimen {

        public static final int index_size = 2131165406;

        private dimen() {
        }
    }

    public static final class id {

        public static final int tag_time_key = 2131305940;

        private id() {
        }
    }

    public static final class styleable {

        public static final int[] IndexView = {2130969060, 2130969062, 2130969070, 2130969150};
        public static final int IndexView_fontColor = 0;
        public static final int IndexView_fontPressColor = 1;
        public static final int IndexView_fontSize = 2;
        public static final int IndexView_itemHeight = 3;

        private styleable() {
        }
    }
}
