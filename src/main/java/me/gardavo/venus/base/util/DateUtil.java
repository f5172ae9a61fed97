package me.gardavo.venus.base.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Day strings ("yyyy-MM-dd") of times, and back. */
public final class DateUtil {
    private DateUtil() {
    }

    public static SimpleDateFormat getDayFormat() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    }

    public static String format(SimpleDateFormat format, long millis) {
        return format.format(new Date(millis));
    }

    /** The start of the day in milliseconds, or 0 for text that is no day. */
    public static long parseDay(String day) {
        try {
            return getDayFormat().parse(day).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0L;
        }
    }
}
