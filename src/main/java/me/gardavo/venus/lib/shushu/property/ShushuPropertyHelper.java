package me.gardavo.venus.lib.shushu.property;

import me.gardavo.venus.lib.shushu.ShushuSession;

/**
 * The analytics' login properties, cleared when the main page goes (the user left or logged out).
 */
public final class ShushuPropertyHelper {

    private ShushuPropertyHelper() {
    }

    public static void clear() {
        ShushuSession.clear();
    }
}
