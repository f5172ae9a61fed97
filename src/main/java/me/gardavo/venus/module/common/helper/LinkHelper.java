package me.gardavo.venus.module.common.helper;

import me.venus.base.util.LogUtil;
import me.venus.base.util.SpUtil;

/**
 * Records the links the app was opened with (type 1: a link opened while the main screen runs),
 * keeping the last one with its type and time.
 */
public class LinkHelper {
    public static final String LAST_LINK_KEY = "lastOpenedLink";

    public static void record(int type, String link) {
        LogUtil.i("route", "open link type=" + type + " link=" + link);
        SpUtil.putString(LAST_LINK_KEY, type + "|" + System.currentTimeMillis() + "|" + link);
    }
}
