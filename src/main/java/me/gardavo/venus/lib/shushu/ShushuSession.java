package me.gardavo.venus.lib.shushu;

/**
 * The analytics state of the logged-in user (how they logged in), cleared at logout.
 */
public final class ShushuSession {

    /** How the user logged in ("onekey", a third-party platform); "" when unknown. */
    static volatile String accountProvider = "";

    private ShushuSession() {
    }

    public static void clear() {
        accountProvider = "";
    }
}
