package me.venus.base.util;

import me.gardavo.venus.base.model.app.ConfigTable;

/**
 * The forum's sign-in (clock-in) switch: on when the configuration's bbsLocationSignSwitch is 1.
 */
public final class SignUtil {

    private SignUtil() {
    }

    public static boolean isSignEnabled() {
        return ConfigTable.config.bbsLocationSignSwitch == 1;
    }
}
