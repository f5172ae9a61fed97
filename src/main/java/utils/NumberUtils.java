package utils;

/** Lenient number parsing. */
public final class NumberUtils {
    private NumberUtils() {
    }

    /** The int in the value's text, or def when there is none. */
    public static int toInt(Object value, int def) {
        if (value == null) {
            return def;
        }
        try {
            return Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
