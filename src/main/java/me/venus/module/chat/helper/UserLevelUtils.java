package me.venus.module.chat.helper;

import me.gardavo.venus.db.model.WELoversUserInfo;

/** A chat partner's intimacy with the user, and the intimacy level it reaches. */
public final class UserLevelUtils {
    /** The intimacy each level starts at: level 1 at 1, level 2 at 10, ... level 8 at 520. */
    static final int[] LEVELS = {1, 10, 30, 60, 88, 150, 300, 520};
    /** The message kind of a gift, the kind that adds intimacy. */
    private static final int ITEM_TYPE_GIFT = 23;

    private UserLevelUtils() {
    }

    /** The intimacy with the partner (0 without one). */
    public static int getIntimacyScore(WELoversUserInfo info) {
        return info == null ? 0 : info.getIntimacy();
    }

    /** The value the chat's love button shows: the intimacy. */
    public static int getCpLoveValue(WELoversUserInfo info) {
        return getIntimacyScore(info);
    }

    /** The value the intimacy label counts up to and the menus unlock by: the intimacy. */
    public static int computeLevel(WELoversUserInfo info) {
        return getIntimacyScore(info);
    }

    public static int getLevel(WELoversUserInfo info) {
        return levelOf(getIntimacyScore(info));
    }

    /** The level of an intimacy: how many level starts it has reached. */
    static int levelOf(int intimacy) {
        int level = 0;
        while (level < LEVELS.length && intimacy >= LEVELS[level]) {
            level++;
        }
        return level;
    }

    /** The level and intimacy as reported, e.g. "Lv3/45". */
    public static String getLevelInfo(WELoversUserInfo info) {
        return "Lv" + getLevel(info) + "/" + getIntimacyScore(info);
    }

    /** Whether a message of this kind changes the intimacy. */
    public static boolean isSpecialType(int itemType) {
        return itemType == ITEM_TYPE_GIFT;
    }
}
