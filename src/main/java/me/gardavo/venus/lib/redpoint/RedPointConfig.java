package me.gardavo.venus.lib.redpoint;

/** Red points whose views read their state from elsewhere and are told to show it again. */
public final class RedPointConfig {

    public static final String FALSE_LOVERS_MAIN = "FALSE_LOVERS_MAIN";

    private RedPointConfig() {
    }

    /** The lovers list changed: its red point views show their node again. */
    public static void refreshFalseLovers() {
        RedPointManager.getInstance().notifyNode(FALSE_LOVERS_MAIN);
    }
}
