package me.venus.base.util;

/** Number and count helpers of the pages (values from text). */
public final class AgeHelper {

    private static final AgeHelper INSTANCE = new AgeHelper();

    public static AgeHelper getInstance() {
        return INSTANCE;
    }

    /** The number a text holds, 0 when it holds none. */
    public int toInt(String value) {
        return NumberFormatUtil.getInstance().toInt(value);
    }

    /** How often part occurs in text, without overlaps. */
    public int countMatches(String text, String part) {
        if (text == null || part == null || part.isEmpty()) {
            return 0;
        }
        int count = 0;
        for (int i = text.indexOf(part); i >= 0; i = text.indexOf(part, i + part.length())) {
            count++;
        }
        return count;
    }
}
