package me.gardavo.venus.lib.shushu;

/** Values as the analytics events carry them. */
public final class ShushuUtil {

    private ShushuUtil() {
    }

    /** A user id as an event property: trimmed, "" when unknown. */
    public static String formatUid(String uid) {
        return uid == null ? "" : uid.trim();
    }
}
