package me.gardavo.venus.lib.shushu;

/**
 * Analytics of the gift panel's tabs: each tap goes to ShushuTracker.
 */
public final class AnalyticsHelper {

    private AnalyticsHelper() {
    }

    /** A tab of the gift panel was tapped: where the panel was opened from, and the tab. */
    public static void trackGiftTab(String source, String tab) {
        ShushuTracker.trackGiftTab(source, tab);
    }
}
