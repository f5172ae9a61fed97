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

    /** Whether my playlist's empty page names the site where the user uploads songs (show_music_upload_site 1). */
    public static boolean isShowWebsite() {
        return ConfigTable.config != null && ConfigTable.config.show_music_upload_site == 1;
    }
}
