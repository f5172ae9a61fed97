package me.gardavo.venus.module.common.helper;

/** Small helpers of the media messages. */
public final class MediaHelper {
    private MediaHelper() {
    }

    /** The text, or "" for null (message fields are never null). */
    public static String orEmpty(String text) {
        return text == null ? "" : text;
    }
}
