package me.gardavo.venus.lib.shushu;

/**
 * The analytics state of the logged-in user, cleared at logout.
 */
public final class ShushuSession {

    private ShushuSession() {
    }

    public static void clear() {
        ShushuTracker.clearLoginProperties();
    }
}
