package me.venus.base.util;

/** Cleaning of names and message text typed by users or received from the server. */
public final class NameFormatUtil {
    private NameFormatUtil() {
    }

    /** null as "", and "\r\n" or "\r" line breaks as "\n". */
    public static String normalize(CharSequence text) {
        return text == null ? "" : text.toString().replace("\r\n", "\n").replace('\r', '\n');
    }

    /** The text without styling spans, with normalized line breaks. */
    public static CharSequence toPlainText(CharSequence text) {
        return normalize(text);
    }

    public static CharSequence normalizeText(CharSequence text) {
        return normalize(text);
    }

    /** A name on one line: line breaks and tabs become spaces, the ends are trimmed. */
    public static String formatName(CharSequence name) {
        return normalize(name).replace('\n', ' ').replace('\t', ' ').trim();
    }

    /** Text with normalized line breaks and no control characters other than line breaks. */
    public static String format(CharSequence text) {
        return normalize(text).replaceAll("[\\p{Cntrl}&&[^\n]]", "");
    }

    public static String filterText(CharSequence text) {
        return format(text);
    }

    public static String formatContent(CharSequence text) {
        return format(text);
    }

    public static String formatText(CharSequence text) {
        return format(text);
    }

    /** "<@" as "&lt;@", so typed text can't open a mention tag. */
    public static String escapeAtTags(String text) {
        return text == null ? "" : text.replace("<@", "&lt;@");
    }
}
