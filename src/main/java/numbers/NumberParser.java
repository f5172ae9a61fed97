package numbers;

/**
 * Reads a count the server may send as a number or as text: its int value, or the default when
 * it is missing or not a number.
 */
public final class NumberParser {

    private NumberParser() {
    }

    public static int parseIntOrDefault(Object value, int defaultValue) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof CharSequence) {
            try {
                return Integer.parseInt(value.toString().trim());
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }
}
