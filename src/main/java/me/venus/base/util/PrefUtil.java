package me.venus.base.util;

/** Int preferences of the app's default preference file (SpUtil). */
public final class PrefUtil {

    private PrefUtil() {
    }

    public static int getInt(String key, int def) {
        return SpUtil.getInt(key, def);
    }

    public static void putInt(String key, int value) {
        SpUtil.putInt(key, value);
    }
}
