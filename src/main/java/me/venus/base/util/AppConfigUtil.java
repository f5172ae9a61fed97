package me.venus.base.util;

import me.gardavo.venus.base.model.app.ConfigTable;

/**
 * Switches of the app's configuration (system.config) that pages read.
 */
public final class AppConfigUtil {

    private AppConfigUtil() {
    }

    /** Whether the forum's find header shows the activity banner. */
    public static boolean isActivityBannerEnabled() {
        return ConfigTable.config != null && ConfigTable.config.bbsActBannerSwitch == 1;
    }
}
