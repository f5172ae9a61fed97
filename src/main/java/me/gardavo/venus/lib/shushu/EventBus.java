package me.gardavo.venus.lib.shushu;

/**
 * Analytics events of the login and main pages: every call goes to ShushuTracker.
 */
public final class EventBus {

    private EventBus() {
    }

    /** The app's event bus, for pages that register on it under this name. */
    public static org.greenrobot.eventbus.EventBus getDefault() {
        return org.greenrobot.eventbus.EventBus.getDefault();
    }

    public static void post(Object event) {
        ShushuTracker.track(event);
    }

    public static void track(Object event) {
        ShushuTracker.track(event);
    }

    public static void report(Object event) {
        ShushuTracker.track(event);
    }

    public static void sendEvent(Object event) {
        ShushuTracker.track(event);
    }

    public static void shushuEventRequest(Object event) {
        ShushuTracker.track(event);
    }

    public static void register(Object event) {
        ShushuTracker.track(event);
    }

    /** A login button was tapped (its step number). */
    public static void trackLoginClick(String step) {
        ShushuTracker.track("login_click_" + step);
    }

    public static void trackLoginResult(String platform, boolean success) {
        ShushuTracker.report(platform, success);
    }

    /** A main tab was shown. */
    public static void trackPage(String pageName) {
        ShushuTracker.track("page_" + pageName);
    }


    /** A tab of a panel was tapped: where the panel was opened from, and the tab. */
    public static void trackTabClick(String source, String tab) {
        ShushuTracker.trackGiftTab(source, tab);
    }

    /** The bind phone page opened: its clicks are tracked from now on. */
    public static void init() {
        ShushuTracker.track("bind_phone_show");
    }

    /** The bind button was tapped: whether a phone was typed, a code asked for and a code typed. */
    public static void trackBindClick(boolean hasPhone, boolean codeRequested, boolean hasCode) {
        ShushuTracker.track("bind_phone_click_" + hasPhone + "_" + codeRequested + "_" + hasCode);
    }
}
