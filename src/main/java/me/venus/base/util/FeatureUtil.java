package me.venus.base.util;

import me.gardavo.venus.base.model.app.ConfigTable;

/**
 * Features the server turns on for this app (switches of the system configuration).
 */
public final class FeatureUtil {

    private FeatureUtil() {
    }

    /** Whether the room settings show the change state of the room types (roomTypeStateSwitch). */
    public static boolean isRoomTypeStateEnabled() {
        return ConfigTable.config != null && ConfigTable.config.roomTypeStateSwitch == 1;
    }
}
