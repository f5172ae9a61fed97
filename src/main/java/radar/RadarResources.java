/*
 * Attribute ids, plus a styleable array listing them and index constants for each attribute's
 * position in that array.
 */
package radar;

public final class RadarResources {
    private RadarResources() {
    }

    public static final class Attr {
        public static final int THIRD_RADAR_ATTR = 2130969659;
        public static final int FIRST_RADAR_ATTR = 2130969616;
        public static final int SECOND_RADAR_ATTR = 2130969634;

        private Attr() {
        }
    }

    public static final class Styleable {
        public static final int SECOND_RADAR_ATTR_INDEX = 1;
        public static final int FIRST_RADAR_ATTR_INDEX = 0;
        public static final int THIRD_RADAR_ATTR_INDEX = 2;
        /**
         * Order matters: FIRST is at 0, SECOND at 1 and THIRD at 2, so edit this array and the
         * index constants together.
         */
        public static final int[] STYLEABLE_ATTRS = new int[]{2130969616, 2130969634, 2130969659};

        private Styleable() {
        }
    }
}
