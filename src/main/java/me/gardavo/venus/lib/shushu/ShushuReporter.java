package me.gardavo.venus.lib.shushu;

/**
 * Another name under which pages send analytics events: every call goes to ShushuTracker.
 */
public final class ShushuReporter {

    private ShushuReporter() {
    }

    public static void track(Object event) {
        ShushuTracker.track(event);
    }

    public static void post(Object event) {
        ShushuTracker.track(event);
    }

    public static void report(Object event) {
        ShushuTracker.track(event);
    }
}
