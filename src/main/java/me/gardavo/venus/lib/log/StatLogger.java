package me.gardavo.venus.lib.log;

/** Counts statistic events through the app's Analytics. */
public final class StatLogger {

    private static final StatLogger INSTANCE = new StatLogger();

    public static StatLogger getInstance() {
        return INSTANCE;
    }

    public void onEvent(String event) {
        Analytics.getInstance().onEvent(event);
    }
}
