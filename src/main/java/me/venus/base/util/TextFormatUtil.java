package me.venus.base.util;

/** Text as it is kept in records: trimmed, never null. */
public final class TextFormatUtil {

    private TextFormatUtil() {
    }

    public static String format(String text) {
        return text == null ? "" : text.trim();
    }
}
