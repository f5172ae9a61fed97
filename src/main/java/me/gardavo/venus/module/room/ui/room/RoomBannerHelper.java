package me.gardavo.venus.module.room.ui.room;

import java.util.HashSet;
import java.util.Set;

/**
 * The room's banners already shown in the running room session (each shows once a session);
 * forgotten when the room closes.
 */
public final class RoomBannerHelper {
    private static final Set<String> shown = new HashSet<>();

    private RoomBannerHelper() {
    }

    public static void reset() {
        shown.clear();
    }
}
