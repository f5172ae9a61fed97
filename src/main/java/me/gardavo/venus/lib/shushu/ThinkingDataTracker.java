package me.gardavo.venus.lib.shushu;

import me.venus.base.util.SpUtil;

/**
 * Binds the analytics to the user kept from the last login, once the analytics SDK is set up.
 */
public final class ThinkingDataTracker {

    private ThinkingDataTracker() {
    }

    public static void init() {
        ThinkingDataHelper.login(SpUtil.getString("user_uid", "0"));
    }
}
