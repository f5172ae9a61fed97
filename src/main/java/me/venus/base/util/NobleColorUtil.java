/*
 * Maps a noble level to resource ids through four parallel arrays of seven entries, where level n
 * reads slot n - 1. Each lookup checks isNobleLevel first, so a level outside 1 to MAX_LEVEL never
 * indexes an array and gets the caller's default instead. Most short methods only forward to the
 * name-colour or badge lookup. getNobleName alone resolves a string, reaching the application by
 * reflection.
 */
package me.venus.base.util;

import me.venus.base.R;

/**
 * Colours, badges and names of the noble levels 1 to 7; any other level (0: no noble title)
 * takes the caller's default.
 */
public final class NobleColorUtil {
    /**
     * Upper bound of isNobleLevel. It must not exceed the arrays' length, or level - 1 would run
     * past them.
     */
    public static final int MAX_LEVEL = 7;
    /**
     * Slot i holds level i + 1; all four arrays must keep the same level order.
     */
    private static final int[] NAME_COLORS = {R.color.noble_name_level_1, R.color.noble_name_level_2,
            R.color.noble_name_level_3, R.color.noble_name_level_4, R.color.noble_name_level_5,
            R.color.noble_name_level_6, R.color.noble_name_level_7};
    private static final int[] BADGES = {R.drawable.noble_badge_level_1, R.drawable.noble_badge_level_2,
            R.drawable.noble_badge_level_3, R.drawable.noble_badge_level_4, R.drawable.noble_badge_level_5,
            R.drawable.noble_badge_level_6, R.drawable.noble_badge_level_7};
    private static final int[] BACKGROUNDS = {R.drawable.noble_background_level_1, R.drawable.noble_background_level_2,
            R.drawable.noble_background_level_3, R.drawable.noble_background_level_4, R.drawable.noble_background_level_5,
            R.drawable.noble_background_level_6, R.drawable.noble_background_level_7};
    private static final int[] NAMES = {R.string.noble_name_level_1, R.string.noble_name_level_2,
            R.string.noble_name_level_3, R.string.noble_name_level_4, R.string.noble_name_level_5,
            R.string.noble_name_level_6, R.string.noble_name_level_7};

    private NobleColorUtil() {
    }

    public static boolean isNobleLevel(int level) {
        return level >= 1 && level <= MAX_LEVEL;
    }

    /**
     * For levels read from nullable fields: null counts as no noble level instead of failing on
     * unboxing.
     */
    public static boolean isNobleLevel(Integer level) {
        return level != null && isNobleLevel(level.intValue());
    }

    /** The colour resource of the level's names, or defaultRes. */
    public static int getNameColorRes(int level, int defaultRes) {
        // Level 3 gives NAME_COLORS[2]; level 0 or 8 fails the range check and returns defaultRes.
        return isNobleLevel(level) ? NAME_COLORS[level - 1] : defaultRes;
    }

    /**
     * This method and the colour methods after it only forward to getNameColorRes, so a change
     * there changes them all.
     */
    public static int getNameColor(int level, int defaultRes) {
        return getNameColorRes(level, defaultRes);
    }

    public static int getColorByLevel(int level, int defaultRes) {
        return getNameColorRes(level, defaultRes);
    }

    public static int getColorRes(int level, int defaultRes) {
        return getNameColorRes(level, defaultRes);
    }

    public static int colorFor(int level, int defaultRes) {
        return getNameColorRes(level, defaultRes);
    }

    public static int getNicknameColor(int level, int defaultRes) {
        return getNameColorRes(level, defaultRes);
    }

    public static int getNicknameColorRes(int level, int defaultRes) {
        return getNameColorRes(level, defaultRes);
    }

    public static int getNobleColor(int level, int defaultRes) {
        return getNameColorRes(level, defaultRes);
    }

    public static int getNobleColorRes(int level, int defaultRes) {
        return getNameColorRes(level, defaultRes);
    }

    public static int getNobleColorIdByLevel(int level, int defaultRes) {
        return getNameColorRes(level, defaultRes);
    }

    /** The level's badge drawable, or defaultRes (0: none). */
    public static int getNobleIconRes(int level, int defaultRes) {
        return isNobleLevel(level) ? BADGES[level - 1] : defaultRes;
    }

    public static int getNobleIconResId(int level, int defaultRes) {
        return getNobleIconRes(level, defaultRes);
    }

    /**
     * Passes 0 as the default, so a non-noble level yields 0, meaning no icon.
     */
    public static int getNobleIcon(int level) {
        return getNobleIconRes(level, 0);
    }

    public static int iconFor(int level) {
        return getNobleIconRes(level, 0);
    }

    public static int nobleIconRes(int level) {
        return getNobleIconRes(level, 0);
    }

    public static int getNobleBackground(int level, int defaultRes) {
        return isNobleLevel(level) ? BACKGROUNDS[level - 1] : defaultRes;
    }

    /** The level's title, or "" for none. */
    public static String getNobleName(int level) {
        if (!isNobleLevel(level)) {
            return "";
        }
        try {
            // Fetches the running Application by reflection, since no Context is passed in.
            android.content.Context app = (android.content.Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return app.getString(NAMES[level - 1]);
        } catch (Exception e) {
            // Any failure, including a null application making getString throw, returns the same
            // "" as a non-noble level.
            return "";
        }
    }
}
