package cpzone;

/** The CP zone being shown, as "fromUid_toUid" (set when its detail loads). */
public final class CpZoneSpaceKey {

    private static String currentKey;

    private CpZoneSpaceKey() {
    }

    public static void setCurrentKey(String key) {
        currentKey = key;
    }
}
