/*
 * Groups fixed integer identifiers into nested holder classes by kind: colors, strings, layouts,
 * drawables and styles. The outer class and each nested class have private constructors, so none
 * can be instantiated. Each id is read statically, as in
 * OcrEngineResourceIds.DrawableIds.firstDrawable. All values are compile-time constants that
 * callers copy in when they compile.
 */
package ocr.engine.res;

public final class OcrEngineResourceIds {

    private OcrEngineResourceIds() {
        // no instance
    }

    public static final class ColorIds {
        private ColorIds() {
            // no instance
        }

        public static final int firstColor = 2131100901;

        public static final int secondColor = 2131100902;

        public static final int thirdColor = 2131100903;

    }

    public static final class StringIds {
        private StringIds() {
            // no instance
        }

        public static final int main = 2131298760;

    }

    public static final class LayoutIds {
        private LayoutIds() {
            // no instance
        }

        public static final int main = 2131493041;

    }

    public static final class DrawableIds {
        private DrawableIds() {
            // no instance
        }

        public static final int firstDrawable = 2131757252;

        public static final int secondDrawable = 2131757253;

        public static final int thirdDrawable = 2131757254;

        public static final int fourthDrawable = 2131757255;

        public static final int fifthDrawable = 2131757256;

        /**
         * The drawable ids above run one after another, but this one skips a value.
         */
        public static final int sixthDrawable = 2131757258;

    }

    public static final class StyleIds {
        private StyleIds() {
            // no instance
        }

        public static final int main = 2131820786;

    }
}
