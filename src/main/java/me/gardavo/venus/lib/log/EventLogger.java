package me.gardavo.venus.lib.log;

/** Logs exposure and click events through the app's Analytics. */
public final class EventLogger {

    private static final EventLogger INSTANCE = new EventLogger();

    public static EventLogger getInstance() {
        return INSTANCE;
    }

    public void logEvent(String event) {
        Analytics.getInstance().logEvent(event);
    }
}
