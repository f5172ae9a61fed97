package me.gardavo.venus.module.user.helper;

import me.venus.base.R;

/** The icon of a great god's level (1 to 5; other levels show the level-1 icon). The mark draws no icon of its own. */
public final class GreatLevelHelper {

    private GreatLevelHelper() {
    }

    public static int getGreatLevelIcon(int greatLevel, String greatMark) {
        switch (greatLevel) {
            case 2:
                return R.drawable.icon_tag_great_lv2;
            case 3:
                return R.drawable.icon_tag_great_lv3;
            case 4:
                return R.drawable.icon_tag_great_lv4;
            case 5:
                return R.drawable.icon_tag_great_lv5;
            default:
                return R.drawable.icon_tag_great_lv1;
        }
    }

    /** The icon of the level; a marked great god shows the same icon. */
    public static int getLevelIcon(int greatLevel, boolean marked) {
        return getGreatLevelIcon(greatLevel, marked ? "1" : null);
    }

    public static int levelIcon(int greatLevel, String greatMark) {
        return getGreatLevelIcon(greatLevel, greatMark);
    }
}
