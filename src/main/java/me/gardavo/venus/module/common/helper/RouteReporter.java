package me.gardavo.venus.module.common.helper;

import me.venus.base.util.LogUtil;

/**
 * Reports how the main screen was reached and set up: 1 a route opened from a push or link (with
 * its url), 2 notifications allowed, 3 notifications not allowed.
 */
public class RouteReporter {
    public static final int ROUTE_OPENED = 1;
    public static final int NOTIFY_ON = 2;
    public static final int NOTIFY_OFF = 3;

    public static void report(int type, String url) {
        if (type == ROUTE_OPENED) {
            LinkHelper.record(type, url);
        } else {
            LogUtil.i("route", "notify permission " + (type == NOTIFY_ON ? "on" : "off"));
        }
    }
}
