package me.venus.base.util;

/**
 * Small app-wide helpers the room pages call under this name; each hands on to AppCommonUtils.
 */
public final class CommonUtil {

    private CommonUtil() {
    }

    /** Saves whether the user's microphone is on in rooms. */
    public static void saveRoomMicState(boolean openMicro) {
        AppCommonUtils.saveRoomMicState(openMicro);
    }
}
