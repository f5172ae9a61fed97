/*
 * Static helpers that turn epoch-millisecond timestamps and durations into display strings, mostly
 * with Chinese unit suffixes or numeric clock and date patterns, parse such strings back, and
 * compute day starts and day counts. Every pattern getter builds a new SimpleDateFormat on each
 * call, so no formatter instance is shared between callers. Relative-time methods measure against
 * ConfigTable.config.getCurrentServerTimeStamp(), while several calendar checks (current year,
 * DateUtils.isToday, formatDayLabel, getDaysUntil) read the device clock instead. Day starts come
 * from formatting a time as yyyy-MM-dd and parsing that text back, so they follow the default time
 * zone. formatWithFormat and parseToMillis are the shared primitives underneath: they return "" or
 * 0 on bad or non-positive input instead of throwing.
 */
package me.venus.base.util;

import android.text.TextUtils;
import android.text.format.DateUtils;

import com.tencent.imsdk.v2.V2TIMManager;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import me.gardavo.venus.base.model.app.ConfigTable;

/**
 * Only static members and constants; the single non-constant field is LOCALE, fixed when the class
 * loads.
 */
public class DateTimeUtil {

    /**
     * The int products 1000*60*60 and 1000*60*60*24 (86,400,000) fit in an int, so they are exact
     * before being widened to long.
     */
    public static final long ONE_HOUR_MILLIS = 1000 * 60 * 60;
    public static final long ONE_MINUTE_MILLIS = 1000 * 60;
    public static final long ONE_DAY_MILLIS = 1000 * 60 * 60 * 24;
    /**
     * Thirty days, 30 × 86,400,000 = 2,592,000,000 ms, which exceeds the int range and so needs a
     * long literal; formatDurationMonths uses it as one month.
     */
    public static final long THIRTY_DAYS_MILLIS = 2592000000L;
    /**
     * Indexed by Calendar.DAY_OF_WEEK − 1, so index 0 is Sunday (DAY_OF_WEEK 1) and index 6
     * Saturday; getWeekdayName and formatWeekdayAmPm read this full form.
     */
    public static final String[] WEEK_DAY_NAMES_FULL = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    /**
     * Same Sunday-first order as WEEK_DAY_NAMES_FULL, in the short form that formatDayAndWeek
     * uses.
     */
    public static final String[] WEEK_DAY_NAMES_SHORT = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    /**
     * formatWeekdayAmPm picks index 0 for hours up to 12 and index 1 from 13 on.
     */
    public static final String[] AM_PM_NAMES = {"上午", "下午"};
    /**
     * getGreeting returns index 0 for 05:00–11:00, index 1 for 11:00–19:00 and index 2 for every
     * other hour.
     */
    public static final String[] DAY_PART_NAMES = {"早安", "午安", "晚安"};

    /**
     * Read once at class load, so formats built from it keep that locale even if the device
     * default changes later; the methods that call Locale.getDefault() themselves pick up the
     * current one.
     */
    private static final Locale LOCALE = Locale.getDefault();

    /** Year and month (2024-05): the key of a check made at most once a month. */
    public static SimpleDateFormat monthFormat() {
        return new SimpleDateFormat("yyyy-MM", LOCALE);
    }

    /**
     * Full year, month and day with a space before HH:mm; formatChatTime falls back to it for
     * times before the current year.
     */
    public static SimpleDateFormat getChineseDateTimeFormat() {
        return new SimpleDateFormat("yyyy年MM月dd日 HH:mm", LOCALE);
    }

    /** Date and time to the minute in Chinese form (getChineseDateTimeFormat under another name). */
    public static SimpleDateFormat getChineseDateHourMinuteFormat() {
        return getChineseDateTimeFormat();
    }

    public static SimpleDateFormat getChineseDateTimeFormatHm() {
        return new SimpleDateFormat("yyyy年MM月dd日 HH点mm分", LOCALE);
    }

    /**
     * Year, month, day then hour and minute with the 时 and 分 suffixes and no separating space;
     * there is no seconds field in the pattern.
     */
    public static SimpleDateFormat getChineseDateTimeFormatSecond() {
        return new SimpleDateFormat("yyyy年MM月dd日HH时mm分", LOCALE);
    }

    public static SimpleDateFormat getChineseMonthDayHourMinuteFormat() {
        return new SimpleDateFormat("MM月dd日HH时mm分", LOCALE);
    }

    public static SimpleDateFormat getChineseDateTimeFormatMinute() {
        return new SimpleDateFormat("yyyy年MM月dd日HH点mm分", LOCALE);
    }

    public static SimpleDateFormat getChineseDateHourFormat() {
        return new SimpleDateFormat("yyyy年MM月dd日HH时", LOCALE);
    }

    public static SimpleDateFormat getMonthDayHourCnFormat() {
        return new SimpleDateFormat("MM月dd日HH时", LOCALE);
    }

    /**
     * The pattern holds a literal newline, so the year and the month-day print on two separate
     * lines of text.
     */
    public static SimpleDateFormat getChineseDateNewlineFormat() {
        return new SimpleDateFormat("yyyy年\nMM月dd日", LOCALE);
    }

    public static SimpleDateFormat getDotDateTimeFormat() {
        return new SimpleDateFormat("yyyy.MM.dd HH:mm", LOCALE);
    }

    public static SimpleDateFormat getMonthDayChineseFormat() {
        return new SimpleDateFormat("MM月dd日", LOCALE);
    }

    public static SimpleDateFormat getMonthDayTimeCnFormat() {
        return new SimpleDateFormat("MM月dd日 HH:mm", LOCALE);
    }

    /**
     * Day first, then a slash and the month with its suffix; formatTimeAgoCn and
     * formatTimeAgoAdaptive use it for older times within the current year.
     */
    public static SimpleDateFormat getDayMonthCnFormat() {
        return new SimpleDateFormat("dd/MM月", LOCALE);
    }

    public static SimpleDateFormat getDayMonthYearFormat() {
        return new SimpleDateFormat("dd/MM月/yyyy", LOCALE);
    }

    public static SimpleDateFormat getChineseDateFormat() {
        return new SimpleDateFormat("yyyy年MM月dd日", LOCALE);
    }

    public static SimpleDateFormat getYearFormat() {
        return new SimpleDateFormat("yyyy", LOCALE);
    }

    public static SimpleDateFormat getSlashDateFormat() {
        return new SimpleDateFormat("yyyy/MM/dd", LOCALE);
    }

    public static SimpleDateFormat getSlashDateMinuteFormat() {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm", LOCALE);
    }

    public static SimpleDateFormat getMonthFormat() {
        return new SimpleDateFormat("MM", LOCALE);
    }

    public static SimpleDateFormat getMonthCnFormat() {
        return new SimpleDateFormat("MM月", LOCALE);
    }

    public static SimpleDateFormat getMonthCnShortFormat() {
        return new SimpleDateFormat("M月", LOCALE);
    }

    public static SimpleDateFormat getDayOfMonthFormat() {
        return new SimpleDateFormat("dd", LOCALE);
    }

    /**
     * Clock time before the date, the reverse order of getDateMinuteFormat; formatTimeAndDate uses
     * it.
     */
    public static SimpleDateFormat getTimeDateFormat() {
        return new SimpleDateFormat("HH:mm yyyy-MM-dd", LOCALE);
    }

    public static SimpleDateFormat getSlashDateTimeFormat() {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", LOCALE); // HH is in 24 hour format
    }

    public static SimpleDateFormat getYearMonthCnShortFormat() {
        return new SimpleDateFormat("yyyy年M月", LOCALE);
    }

    public static SimpleDateFormat getYearMonthCnFormat() {
        return new SimpleDateFormat("yyyy年MM月", LOCALE);
    }

    /**
     * The day-granularity pattern behind getTodayStartMillis, getDayStartMillis and the day-count
     * methods: formatting a time with it and parsing the text back drops the time of day, leaving
     * local midnight.
     */
    public static SimpleDateFormat getDateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd", LOCALE);
    }

    public static SimpleDateFormat getCompactDateFormat() {
        return new SimpleDateFormat("yyyyMMdd", LOCALE);
    }

    public static SimpleDateFormat getDateTimeFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LOCALE); // HH is in 24 hour format
    }

    /**
     * The 00 is literal text, since digits are not pattern letters, so any time prints as its hour
     * followed by :00 whatever its minutes are.
     */
    public static SimpleDateFormat getHourZeroFormat() {
        return new SimpleDateFormat("HH:00", LOCALE);
    }

    public static SimpleDateFormat getDateDotFormat() {
        return new SimpleDateFormat("yyyy.MM.dd", LOCALE);
    }

    public static SimpleDateFormat getHourMinuteFormat() {
        return new SimpleDateFormat("HH:mm", LOCALE);
    }

    public static SimpleDateFormat getTimeFormat() {
        return new SimpleDateFormat("HH:mm:ss", LOCALE);
    }

    public static SimpleDateFormat getMonthDayHourMinuteFormat() {
        return new SimpleDateFormat("MM-dd HH:mm", LOCALE);
    }

    public static SimpleDateFormat getMonthDayHourSlashFormat() {
        return new SimpleDateFormat("MM/dd HH:mm", LOCALE);
    }

    public static SimpleDateFormat getMonthDayFormat() {
        return new SimpleDateFormat("MM/dd", LOCALE);
    }

    public static SimpleDateFormat getDateTimeFormatCn() {
        return new SimpleDateFormat("yyyy年M月dd日 HH:mm", LOCALE);
    }

    public static SimpleDateFormat getDateMinuteFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", LOCALE);
    }

    public static SimpleDateFormat getYearMonthFormat() {
        return new SimpleDateFormat("yyyy-MM", LOCALE);
    }

    public static SimpleDateFormat getMinuteSecondFormat() {
        return new SimpleDateFormat("mm:ss", LOCALE);
    }

    public static SimpleDateFormat getMonthDayTimeFormat() {
        return new SimpleDateFormat("MM-dd HH:mm:ss", LOCALE);
    }

    /**
     * S is the millisecond field, so a time prints as six clock digits, a dot and three
     * millisecond digits.
     */
    public static SimpleDateFormat getTimeMillisFormat() {
        return new SimpleDateFormat("HHmmss.SSS", LOCALE);
    }

    public static SimpleDateFormat getMonthDotDayFormat() {
        return new SimpleDateFormat("MM.dd", LOCALE);
    }

    /**
     * HH here is the hour of day of an instant, not a count of hours, so this formats a clock time
     * with hour and minute suffixes.
     */
    public static SimpleDateFormat getHourMinuteCnFormat() {
        return new SimpleDateFormat("HH小时mm分", LOCALE);
    }

    /**
     * Parses date with fromFormat and re-renders it with toFormat, for example from yyyy-MM-dd to
     * the MM月dd日 form; text that fromFormat cannot parse prints a stack trace and gives "".
     */
    public static String convertDateString(SimpleDateFormat fromFormat, SimpleDateFormat toFormat, String date) {
        try {
            return toFormat.format(fromFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Builds days timestamps one fixed day (86,400,000 ms) apart and formats each; the first is
     * firstDate itself when addTimeFromFirst is true, otherwise firstDate plus one day.
     */
    public static List<String> listDatesFrom(long firstDate, int days, SimpleDateFormat dateFormat, boolean addTimeFromFirst) {
        List<String> dateStrs = new ArrayList<>();
        // days 0 gives an empty list, while a negative days throws NegativeArraySizeException from
        // this allocation.
        long[] dates = new long[days];
        for (int i = 0; i < days; i++) {
            if (i == 0) {
                // Example: days 3 with addTimeFromFirst false yields firstDate + 1, + 2 and + 3
                // days; with it true, firstDate, + 1 and + 2 days.
                dates[i] = addTimeFromFirst ? firstDate : firstDate + ONE_DAY_MILLIS;
            } else {
                dates[i] = dates[i - 1] + ONE_DAY_MILLIS;
            }
        }

        for (long date : dates) {
            dateStrs.add(dateFormat.format(new Date(date)));
        }
        return dateStrs;
    }

    /**
     * Buckets the age of timeStamp, measured from server time, into coarse labels: whole days past
     * one day, whole hours rounded up past one hour, then fixed steps of 30, 10, 5 and 1 minutes,
     * and the just-now label below that or for future times; non-positive timestamps give "".
     */
    public static String formatTimeAgo(long timeStamp) {
        if (timeStamp <= 0) {
            return "";
        }
        long serverTime = ConfigTable.config.getCurrentServerTimeStamp();
        long diff = serverTime - timeStamp;
        // Tests are strict, so an age of exactly one day falls to the hour branch and reads 24小时前,
        // while 25 hours reads 1天前.
        if (diff > ONE_DAY_MILLIS) {
            int rangeDiff = (int) Math.floor(diff * 1.0 / ONE_DAY_MILLIS);
            // Day counts above 30 are shown as 30, so anything older than a month reads the same.
            if (rangeDiff > 30) {
                rangeDiff = 30;
            }
            return rangeDiff + "天前";
        } else if (diff > ONE_HOUR_MILLIS) {
            // Rounded up: 90 minutes is 1.5 hours and becomes 2小时前.
            int rangeDiff = (int) Math.ceil(diff * 1.0 / ONE_HOUR_MILLIS);
            return rangeDiff + "小时前";
        } else if (diff > ONE_MINUTE_MILLIS * 30) {
            // The minute steps round down to a fixed value: an age of 25 minutes is above 10 but
            // not above 30 minutes, so it reads 10分钟前.
            return "30分钟前";
        } else if (diff > ONE_MINUTE_MILLIS * 10) {
            return "10分钟前";
        } else if (diff > ONE_MINUTE_MILLIS * 5) {
            return "5分钟前";
        } else if (diff > ONE_MINUTE_MILLIS) {
            return "1分钟前";
        } else {
            return "刚刚";
        }
    }

    /**
     * Same day cap and thresholds as formatTimeAgo, but hours and minutes are floored exact counts
     * instead of rounded or stepped values.
     */
    public static String formatTimeAgoShort(long timeStamp) {
        if (timeStamp <= 0) {
            return "";
        }
        long serverTime = ConfigTable.config.getCurrentServerTimeStamp();
        long diff = serverTime - timeStamp;
        if (diff > ONE_DAY_MILLIS) {
            int rangeDiff = (int) Math.floor(diff * 1.0 / ONE_DAY_MILLIS);
            if (rangeDiff > 30) {
                rangeDiff = 30;
            }
            return rangeDiff + "天前";
        } else if (diff > ONE_HOUR_MILLIS) {
            // Floored, unlike formatTimeAgo: 119 minutes gives 1小时前.
            int rangeDiff = (int) Math.floor(diff * 1.0 / ONE_HOUR_MILLIS);
            return rangeDiff + "小时前";
        } else if (diff > ONE_MINUTE_MILLIS) {
            // An age of 59.5 minutes floors to 59分钟前; ages of a minute or less, and future times,
            // read as just now.
            int rangeDiff = (int) Math.floor(diff * 1.0 / ONE_MINUTE_MILLIS);
            return rangeDiff + "分钟前";
        } else {
            return "刚刚";
        }
    }

    /**
     * Formats with the fixed-width yyyy-MM-dd HH:mm:ss pattern and cuts characters 11 and 12,
     * which hold HH; the formatter here uses the default locale current at the call.
     */
    public static String getHourOfDayString(long timeStamp) {
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(timeStamp);
        return date.substring(11,13);
    }

    public static String getDayOfMonthString(long timeStamp) {
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(timeStamp);
        // Characters 8 and 9 of the same fixed-width text are the day of month.
        return date.substring(8,10);
    }

    public static String getMinuteFromTime(long timeStamp) {
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(timeStamp);
        // Characters 14 and 15 are the minutes.
        return date.substring(14,16);
   }

    /**
     * Picks a form by where timeStamp lies: before the server-based start of today it prints MM/dd
     * HH:mm, today but more than an hour ago HH:mm, within the hour whole minutes, within the last
     * minute whole seconds, and a future time reads 0秒前.
     */
    public static String formatTimeAgoDetail(long timeStamp) {
        // Only exactly 0 returns "" here; a negative timestamp lies before today and reaches
        // formatWithFormat, which also gives "" for non-positive times.
        if (timeStamp == 0) {
            return "";
        }
        long serverTime = ConfigTable.config.getCurrentServerTimeStamp();
        long diff = serverTime - timeStamp;
        if (timeStamp < getTodayStartMillis()) {
            return formatWithFormat(getMonthDayHourSlashFormat(), timeStamp);
        } else if (timeStamp < serverTime - ONE_HOUR_MILLIS) {
            return formatWithFormat(getHourMinuteFormat(), timeStamp);
        } else if (timeStamp < serverTime - ONE_MINUTE_MILLIS) {
            // Integer division truncates: 150 seconds before server time gives 150,000 / 60,000 =
            // 2, so 2分钟前.
            return (diff / ONE_MINUTE_MILLIS) + "分钟前";
        } else if (timeStamp <= serverTime) {
            return (diff / 1000) + "秒前";
        } else {
            return "0秒前";
        }
    }

    /**
     * Under a minute (or in the future) gives the just-now label, under an hour floored minutes,
     * under a day hours rounded up, each number followed by a space and its suffix; older times
     * print as a day/month date, with the year added when it differs from the device clock's year.
     */
    public static String formatTimeAgoCn(long timeStamp) {
        if (timeStamp == 0) {
            return "";
        }
        long serverTime = ConfigTable.config.getCurrentServerTimeStamp();
        long diff = serverTime - timeStamp;
        if(diff < ONE_MINUTE_MILLIS){
            return "刚刚";
        }else if(diff < ONE_HOUR_MILLIS){
            return ((int) Math.floor(diff * 1.0 / ONE_MINUTE_MILLIS)) + " 分钟前";
        }else if(diff < ONE_DAY_MILLIS){
            // Rounded up: 2 hours 10 minutes reads 3 小时前.
            return ((int) Math.ceil(diff * 1.0 / ONE_HOUR_MILLIS)) + " 小时前";
        }else{
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            // Date.getYear counts years from 1900, hence the + 1900 before comparing with
            // Calendar.YEAR.
            int messageYear = new Date(timeStamp).getYear() + 1900;
            if(currentYear == messageYear){
                return formatWithFormat(getDayMonthCnFormat(), timeStamp);
            }
            return formatWithFormat(getDayMonthYearFormat(), timeStamp);
        }
    }

    /**
     * Floored minutes, hours and days up to 30 days, then whole calendar months or years found by
     * comparing the device clock's year and month with those of timeStamp.
     */
    public static String formatTimeAgoFull(long timeStamp) {
        if (timeStamp == 0) {
            return "";
        }
        long serverTime = ConfigTable.config.getCurrentServerTimeStamp();
        long diff = serverTime - timeStamp;
        if (diff < ONE_MINUTE_MILLIS) {
            return "刚刚";
        } else if (diff < 1*ONE_HOUR_MILLIS) {
            int rangeDiff = (int) Math.floor(diff * 1.0 / ONE_MINUTE_MILLIS);
            return rangeDiff + "分钟前";
        } else if (diff < 1*ONE_DAY_MILLIS) {
            int rangeDiff = (int) Math.floor(diff * 1.0 / ONE_HOUR_MILLIS);
            return rangeDiff + "小时前";
        } else if (diff < 30*ONE_DAY_MILLIS) {
            int rangeDiff = (int) Math.floor(diff * 1.0 / ONE_DAY_MILLIS);
            return rangeDiff + "天前";
        } else {
            // Calendar.MONTH and Date.getMonth are both 0-based, so the month arithmetic below
            // compares like with like.
            Calendar calendar = Calendar.getInstance();
            int currentMonth = calendar.get(Calendar.MONTH);
            int currentYear = calendar.get(Calendar.YEAR);
            java.util.Date date = new java.util.Date(timeStamp);
            int month = date.getMonth();
            int year = date.getYear() + 1900;
            // Reached only when more than 30 days passed inside one calendar month, as with a time
            // on the 1st seen late on the 31st; it still reads in days.
            if (currentYear == year && currentMonth == month) {
                int rangeDiff = (int) Math.floor(diff * 1.0 / ONE_DAY_MILLIS);
                return rangeDiff + "天前";
            } else if(currentYear == year) {
                int rangeDiff = currentMonth - month;
                return rangeDiff + "个月前";
            } else if (currentYear == year + 1 && currentMonth <= month) {
                // Wraps across one year boundary: a time in November seen in February gives 1 + 12
                // − 10 = 3个月前.
                int rangeDiff = currentMonth + 12 - month;
                return rangeDiff + "个月前";
            } else {
                // Otherwise whole calendar years, so a time in December seen in the following
                // January, more than 30 days later, reads 1年前.
                int rangeDiff = currentYear - year;
                return rangeDiff + "年前";
            }
        }
    }

    /**
     * Like formatTimeAgoDetail but with a separate yesterday band: before yesterday's start it
     * prints MM-dd HH:mm, yesterday prints the yesterday prefix with HH:mm, then today's hour,
     * minute and second bands as there.
     */
    public static String formatTimeAgoSeconds(long timeStamp) {
        if (timeStamp == 0) {
            return "";
        }
        long serverTime = ConfigTable.config.getCurrentServerTimeStamp();
        long diff = serverTime - timeStamp;
        long todayStart = getTodayStartMillis();
        // Yesterday is taken as the 24 hours before the server-based start of today.
        if (timeStamp < todayStart - ONE_DAY_MILLIS) {
            return formatWithFormat(getMonthDayHourMinuteFormat(), timeStamp);
        } else if (timeStamp < todayStart) {
            return "昨天" + formatWithFormat(getHourMinuteFormat(), timeStamp);
        } else if (timeStamp < serverTime - 1 * ONE_HOUR_MILLIS) {
            return formatWithFormat(getHourMinuteFormat(), timeStamp);
        } else if (timeStamp < serverTime - ONE_MINUTE_MILLIS) {
            return (diff / ONE_MINUTE_MILLIS) + "分钟前";
        } else if (timeStamp <= serverTime) {
            return (diff / 1000) + "秒前";
        } else {
            return "0秒前";
        }
    }

    /**
     * Same day cap and hour rounding as formatTimeAgo, floored minutes below an hour, and the
     * online label for an age of a minute or less or for future times.
     */
    public static String formatOnlineStatus(long timeStamp) {
        if (timeStamp <= 0) {
            return "";
        }
        long serverTime = ConfigTable.config.getCurrentServerTimeStamp();
        long diff = serverTime - timeStamp;
        if(diff > ONE_DAY_MILLIS){
            int rangeDiff = (int) Math.floor(diff * 1.0 / ONE_DAY_MILLIS);
            if(rangeDiff > 30){
                rangeDiff = 30;
            }
            return rangeDiff + "天前";
        }else if(diff > ONE_HOUR_MILLIS){
            int rangeDiff = (int) Math.ceil(diff * 1.0 / ONE_HOUR_MILLIS);
            return rangeDiff + "小时前";
        }else if(diff > ONE_MINUTE_MILLIS){
            int rangeDiff = (int) Math.floor(diff * 1.0 / ONE_MINUTE_MILLIS);
            return rangeDiff + "分钟前";
        }else{
            return "在线";
        }
    }

    /**
     * Gives a short activity prompt only for activity within the last day; older activity gives ""
     * so nothing is shown.
     */
    public static String formatActiveHint(long timeStamp) {
        if (timeStamp <= 0) {
            return "";
        }
        long serverTime = ConfigTable.config.getCurrentServerTimeStamp();
        long diff = serverTime - timeStamp;
        if (diff > ONE_DAY_MILLIS) {
            return "";
        } else if (diff > ONE_HOUR_MILLIS) {
            // Hours round up inside the prompt, so 61 minutes ago reads as two hours.
            int rangeDiff = (int) Math.ceil(diff * 1.0 / ONE_HOUR_MILLIS);
            return "他在" + rangeDiff + "小时前有活跃，敲ta聊聊？";
        } else if (diff > ONE_MINUTE_MILLIS) {
            int rangeDiff = (int) Math.floor(diff * 1.0 / ONE_MINUTE_MILLIS);
            return "他在" + rangeDiff + "分钟前有活跃，敲ta聊聊？";
        } else {
            // An age of a minute or less, or a future time, gives the currently-online prompt.
            return "他现在在线，敲ta聊聊？";
        }
    }

    /**
     * Takes the device-clock day count from getDaysUntil, shows 999+ above 999, and "" for 0.
     */
    public static String formatDaysSinceOrLater(long timeStamp, boolean afterDict) {
        // With afterDict true the first day is counted, so a time earlier today gives 1天 rather
        // than ""; timeStamp 0 always gives 1天 because getDayDiff returns 1 for it.
        int days = getDaysUntil(timeStamp, afterDict);
        if (days > 999) {
            return 999 + "+" + "天";
        } else if (days == 0) {
            return "";
        }
        return days + "天";
    }

    /**
     * Same count as formatDaysSinceOrLater without the 999+ cap.
     */
    public static String formatDaysSince(long timeStamp, boolean afterDict) {
        int days = getDaysUntil(timeStamp, afterDict);
        if (days == 0) {
            return "";
        }
        return days + "天";
    }

    /**
     * The absolute gap between the two instants in whole days; argument order does not matter
     * because of Math.abs.
     */
    public static int daysBetweenDates(Date earlierDate, Date laterDate) {
        long millisInDay = 86400000;
        // Both operands are long, so the division truncates before Math.ceil sees it: a gap of 36
        // hours gives 1.
        return (int) Math.ceil(Math.abs(laterDate.getTime() - earlierDate.getTime()) / millisInDay);
    }

    /**
     * Counts calendar days from timeStamp's day to today by the device clock (new Date()), not
     * server time; getDayDiff supplies the inclusive rule and the zero case.
     */
    public static int getDaysUntil(long timeStamp, boolean inclusive) {
        return getDayDiff(timeStamp, new Date().getTime(), inclusive);
    }

    /**
     * Truncates both instants to local midnight through a yyyy-MM-dd round trip before counting,
     * so the time of day has no effect; the count is absolute, so a future day gives the same
     * number as a past one.
     */
    public static int getDaysUntilToday(long timeStamp, boolean inclusive) {
        // A zero timestamp counts as one day, whatever inclusive is.
        if(timeStamp == 0){
            return 1;
        }
        try {
            Date currentDate = new Date();
            Date endDate = new Date(timeStamp);
            String currentDateString = getDateFormat().format(currentDate);
            String endDateString = getDateFormat().format(endDate);
            int days = daysBetweenDates(getDateFormat().parse(currentDateString), getDateFormat().parse(endDateString));
            return inclusive ? days+1 : days;
        }catch(Exception e){
            e.printStackTrace();
        }
        // Reached only when the parse throws; the failure gives 0.
        return 0;
    }


    /**
     * Counts calendar days between the days of two explicit instants, each first reduced to its
     * local midnight.
     */
    public static int getDayDiff(long timeBegin, long timeEnd, boolean inclusive) {
        // timeBegin 0 returns 1 regardless of inclusive.
        if (timeBegin == 0) {
            return 1;
        }
        int days = 0;
        try {
            Date endDate = new Date(timeBegin);
            Date currentDate = new Date(timeEnd);
            String endDateString = getDateFormat().format(endDate);
            String currentDateString = getDateFormat().format(currentDate);
            // Example: 23:00 on one day to 01:00 two days later gives midnights 48 hours apart, so
            // days is 2 (3 when inclusive) although only 26 hours passed.
            days = daysBetweenDates(getDateFormat().parse(endDateString), getDateFormat().parse(currentDateString));
            return inclusive ? days+1 : days;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // days is still 0 when the exception came before its assignment, so a failure gives 0.
        return days;
    }

    /**
     * Whole seconds from server time to timestamp, as text; a time already reached gives "0", and
     * 2,500 ms ahead gives "2".
     */
    public static String getSecondsUntil(long timestamp) {
        long serverTime = ConfigTable.config.getCurrentServerTimeStamp();
        long diff = timestamp - serverTime;
        if (diff <= 0) {
            return "0";
        }
        return (int) (diff / 1000) + "";
    }

    public static String toSecondsString(long millis) {
        try {
            // Negative input is clamped to 0 first, and 1,999 ms gives "1".
            return "" + Math.max(0L, millis) / 1000L;
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    public static String formatDateTime(long timeStamp) {
        Date date = new Date(timeStamp);
        return getDateTimeFormat().format(date);
    }

    public static String formatFullDateTime(long timeStamp) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(timeStamp);
    }

    /**
     * No guard for non-positive times here, unlike formatWithFormat: 0 formats as the epoch
     * instant in the local zone.
     */
    public static String formatDateMinute(long timeStamp) {
        try {
            Date date = new Date(timeStamp);
            return getDateMinuteFormat().format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Same as formatDateMinute with the dotted date pattern.
     */
    public static String formatDateDot(long timeStamp) {
        try {
            Date date = new Date(timeStamp);
            return getDotDateTimeFormat().format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Times from the server-based start of today on show HH:mm:ss, earlier ones yyyy/MM/dd; only
     * the lower bound is checked, so future days also print as clock times.
     */
    public static String formatDateRelative(long timeStamp) {
        if (timeStamp >= getTodayStartMillis()) {
            return formatWithFormat(getTimeFormat(), timeStamp);
        }
        return formatWithFormat(getSlashDateFormat(), timeStamp);
    }

    /**
     * Joins MM月dd日, the full weekday name and HH:mm with single spaces.
     */
    public static String formatDateTimeMixed(long timeStamp) {
        StringBuilder builder = new StringBuilder();
        Date date = null;
        try {
            date = new Date(timeStamp);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // For a non-positive timestamp both formatted parts are "" while getWeekdayName still
        // names that instant's weekday, leaving just the weekday between two spaces.
        builder.append(formatWithFormat(getMonthDayChineseFormat(), timeStamp)).append(" ").append(getWeekdayName(date)).append(" ").append(formatWithFormat(getHourMinuteFormat(), timeStamp));
        return builder.toString();
    }

    /**
     * Today by server time shows HH:mm; anything earlier shows MM-dd HH:mm.
     */
    public static String formatDateSmart(long timeStamp) {
        if (timeStamp >= getTodayStartMillis()) {
            return formatWithFormat(getHourMinuteFormat(), timeStamp);
        }
        return formatWithFormat(getMonthDayHourMinuteFormat(), timeStamp);
    }

    public static String formatDateSmartToday(long timeStamp) {
        // DateUtils.isToday judges by the device clock and zone, unlike the server-based day start
        // used by most methods here.
        if (DateUtils.isToday(timeStamp)) {
            return "今天";
        } else {
            SimpleDateFormat format = new SimpleDateFormat("MM月dd日", Locale.getDefault());
            return format.format(new Date(timeStamp));
        }
    }

    /**
     * Chat timestamp: today shows HH:mm, yesterday the yesterday prefix with HH:mm, earlier this
     * year MM月dd日 HH:mm, older the full Chinese date with time; each boundary comes from the
     * server clock.
     */
    public static String formatChatTime(long timeStamp) {
        long todayStart = getTodayStartMillis();
        long yesterdayStart = getYesterdayStartMillis();
        long yearStart = getYearStartMillis();
        // The order matters: a time at 08:00 yesterday also passes the year test but must be
        // caught first by the yesterday branch.
        if (timeStamp >= todayStart) {
            return formatWithFormat(getHourMinuteFormat(), timeStamp);
        } else if (timeStamp >= yesterdayStart) {
            return "昨天 " + formatWithFormat(getHourMinuteFormat(), timeStamp);
        } else {
            if (timeStamp >= yearStart) {
                return formatWithFormat(getMonthDayTimeCnFormat(), timeStamp);
            } else {
                return formatWithFormat(getChineseDateTimeFormat(), timeStamp);
            }
        }
    }

    /**
     * Today by server time shows HH:mm; any earlier time shows only MM月dd日 with no year.
     */
    public static String formatChatTimeSmart(long timeStamp) {
        if (timeStamp >= getTodayStartMillis()) {
            return formatWithFormat(getHourMinuteFormat(), timeStamp);
        } else {
            return formatWithFormat(getMonthDayChineseFormat(), timeStamp);
        }
    }

    /**
     * Same device-clock year prints MM/dd; any other year prints only its four-digit year number.
     */
    public static String formatYearIfNotThisYear(long timeStamp) {
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        Calendar calendar = Calendar.getInstance();
        java.util.Date date = new java.util.Date(timeStamp);
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        if (currentYear == year) {
            return formatWithFormat(getMonthDayFormat(), timeStamp);
        }
        return String.valueOf(year);
    }

    /**
     * The year test alone decides: a time on an earlier day of this year still shows just HH:mm,
     * and only other years show MM/dd.
     */
    public static String formatTimeOrMonthDay(long timeStamp) {
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(timeStamp));
        if (currentYear == calendar.get(Calendar.YEAR)) {
            return formatWithFormat(getHourMinuteFormat(), timeStamp);
        }
        return formatWithFormat(getMonthDayFormat(), timeStamp);
    }

    /**
     * When reminder lies ahead of serverTime by at most one hour, prints that gap as minutes
     * rounded up with the minute suffix; a past reminder or one further ahead prints MM-dd HH:mm.
     */
    public static String formatReminderTime(long reminder, long serverTime) {
        if (reminder > serverTime) {
            float unit = 1f * ONE_MINUTE_MILLIS;
            long mins = reminder - serverTime;
            if (mins <= ONE_HOUR_MILLIS) {
                // Example: 90 seconds ahead is 1.5 minutes and rounds up to 2.
                int rangeDiff = (int) Math.ceil(mins / unit);
                return rangeDiff + "分钟前";
            }
        }
        return formatWithFormat(getMonthDayHourMinuteFormat(), reminder);
    }

    public static String formatTimeAndDate(long timeStamp) {
        return formatWithFormat(getTimeDateFormat(), timeStamp);
    }

    /**
     * Parses str with a fresh formatter for the pattern sdf and returns its epoch milliseconds as
     * text; empty input gives "0" but a parse failure gives null, so callers must handle both.
     */
    public static String parseDateToMillisString(String str, String sdf) {
        if (TextUtils.isEmpty(str)) {
            return "0";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(sdf, Locale.getDefault());
        Date date = null;
        try {
            date = simpleDateFormat.parse(str);
            return String.valueOf(date.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 24 entries 00 to 23, zero-padded for a picker.
     */
    public static List<String> getHourStrings() {
        List<String> displayValues = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            displayValues.add(i < 10 ? "0" + i : i + "");
        }
        return displayValues;
    }

    /**
     * 60 entries 00 to 59, zero-padded.
     */
    public static List<String> getMinuteOptions() {
        List<String> displayValues = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            displayValues.add(i < 10 ? "0" + i : i + "");
        }
        return displayValues;
    }

    /**
     * 48 half-hour slots; hours are not padded, so the first entries are 0:00 and 0:30 and the
     * last 23:30.
     */
    public static List<String> getHalfHourSlots() {
        List<String> timeSlots = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            timeSlots.add(i + ":00");
            timeSlots.add(i + ":30");
        }
        return timeSlots;
    }

    /**
     * 24 whole-hour slots 0:00 to 23:00, hours unpadded.
     */
    public static List<String> getHourSlots() {
        List<String> timeSlots = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            timeSlots.add(i + ":00");
        }
        return timeSlots;
    }

    /**
     * Steps back exactly 24 hours from server time and truncates to that day's local midnight via
     * the yyyy-MM-dd round trip.
     */
    public static long getYesterdayStartMillis() {
        long yesterdayStart = ConfigTable.config.getCurrentServerTimeStamp() - 24 * 60 * 60 * 1000;
        // When that time is 0 or below, formatWithFormat gives "", parsing "" fails, and the
        // result is 0.
        String dateStr = formatWithFormat(getDateFormat(), yesterdayStart);
        return parseToMillis(getDateFormat(), dateStr);
    }

    /**
     * Local midnight of the server-time day; every today-based branch in the class depends on it,
     * and a non-positive server time makes it 0.
     */
    public static long getTodayStartMillis() {
        long serverTime = ConfigTable.config.getCurrentServerTimeStamp();
        String dateStr = formatWithFormat(getDateFormat(), serverTime);
        return parseToMillis(getDateFormat(), dateStr);
    }

    public static long getYearStartMillis() {
        long serverTime = ConfigTable.config.getCurrentServerTimeStamp();
        String year = formatWithFormat(getYearFormat(), serverTime);
        // The server-time year followed by -01-01, parsed in the default zone, gives local
        // midnight of the first day of that year.
        String dateString = new StringBuilder(year).append("-01-01").toString();
        return parseToMillis(getDateFormat(), dateString);
    }

    /**
     * Moves to the Monday of timeStamp's week, sets midnight and returns yyyy-MM-dd.
     */
    public static String getWeekStartDate(long timeStamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);
        // With Monday as the first day, a Sunday belongs to the week that began six days earlier,
        // so a Sunday maps back to that Monday.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return formatWithFormat(getDateFormat(), calendar.getTimeInMillis());
    }

    /**
     * Returns 0 when the text does not parse, which callers cannot tell apart from the epoch
     * itself.
     */
    public static long parseToMillis(SimpleDateFormat format, String date) {
        Date dateTime;
        try {
            dateTime = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
        return dateTime.getTime();
    }

    /**
     * Only yyyy-MM-dd text is accepted; anything else gives 0.
     */
    public static long parseDateToMillis(String date) {
        Date dateTime;
        try {
            dateTime = getDateFormat().parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        return dateTime.getTime();
    }

    /**
     * The shared formatting primitive: 0 or negative times give "", so unset timestamps render
     * blank instead of as the epoch, and a formatting exception also gives "".
     */
    public static String formatWithFormat(SimpleDateFormat format, long timeStamp) {
        if (timeStamp > 0) {
            try {
                return format.format(new Date(timeStamp));
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
        return "";
    }

    /** The time left, given in milliseconds as a string (a room background card's remainMs), as formatDurationHms writes it. */
    public static String formatRemainTime(String remainMs) {
        try {
            return formatDurationHms(Long.parseLong(remainMs));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * Splits whole seconds into days, hours, minutes and seconds and appends only the non-zero
     * parts; under one second or non-positive input gives "".
     */
    public static String formatDurationHms(long millis) {
        if (millis <= 0) {
            return "";
        }
        long secsTotal = millis / 1000;
        int hours = (int) Math.floor(secsTotal * 1.0 / 3600);
        // mins holds the seconds left within the hour, not minutes; it is split into minutes and
        // seconds below.
        int mins = (int) (secsTotal % 3600);
        int days = (int) Math.floor(hours * 1.0 / 24);
        int hoursRem = hours % 24;
        int minutes = (int) Math.floor(mins * 1.0 / 60);
        int secs = mins % 60;
        StringBuffer stringBuffer = new StringBuffer();
        // Example: 90,061,000 ms is 90,061 s, 25 hours, so 1 day and 1 hour; the remaining 61 s
        // give 1 minute 1 second, printing 1天1小时1分1秒.
        if (days > 0) {
            stringBuffer.append(days);
            stringBuffer.append("天");
        }
        if (hoursRem > 0) {
            stringBuffer.append(hoursRem);
            stringBuffer.append("小时");
        }
        if (minutes > 0) {
            stringBuffer.append(minutes);
            stringBuffer.append("分");
        }
        if (secs > 0) {
            stringBuffer.append(secs);
            stringBuffer.append("秒");
        }
        return stringBuffer.toString();
    }

    /**
     * Days appear only when non-zero; hours and minutes always appear, padded to two digits, and
     * seconds are left out of the text.
     */
    public static String formatDurationCnFloat(long millis) {
        float floatMillis = millis;
        int days = (int) Math.floor(floatMillis * 1.0f / ONE_DAY_MILLIS);
        floatMillis = (floatMillis * 1.0f - days * ONE_DAY_MILLIS);
        int hours = (int) Math.floor(floatMillis * 1.0f / ONE_HOUR_MILLIS);
        floatMillis = (floatMillis * 1.0f - hours * ONE_HOUR_MILLIS);
        int minutes = (int) Math.floor(floatMillis * 1.0f / ONE_MINUTE_MILLIS);
        floatMillis = (floatMillis * 1.0f - minutes * ONE_MINUTE_MILLIS);
        int seconds = (int) floatMillis / 1000;
        StringBuilder stringBuilder = new StringBuilder();
        // Example: 3,900,000 ms is 0 days, 1 hour and 300,000 ms, i.e. 5 minutes, giving 01小时05分.
        if (days != 0) {
            stringBuilder.append(days);
            stringBuilder.append("天");
        }
        if (hours != 0) {
            if (hours < 10) {
                stringBuilder.append("0");
            }
            stringBuilder.append(hours);
            stringBuilder.append("小时");
        } else {
            stringBuilder.append("00小时");
        }
        if (minutes != 0) {
            if (minutes < 10) {
                stringBuilder.append("0");
            }
            stringBuilder.append(minutes);
            stringBuilder.append("分");
        } else {
            stringBuilder.append("00分");
        }
        return stringBuilder.toString();
    }

    /**
     * Always three two-digit fields, days, hours and minutes, each padded with a leading 0 below
     * 10.
     */
    public static String formatDurationMinuteRound(long millis) {
        // Non-positive input returns the hour-minute form without a day field.
        if (millis <= 0) {
            return "00时00分";
        }
        long days = millis / ONE_DAY_MILLIS;
        long daysMillis = days * ONE_DAY_MILLIS;
        long hourRemQuery = millis - daysMillis;
        long hours = hourRemQuery / ONE_HOUR_MILLIS;
        long hoursMillis = hours * ONE_HOUR_MILLIS;
        long minuteRemQuery = hourRemQuery - hoursMillis;
        long minutes = minuteRemQuery / ONE_MINUTE_MILLIS;
        long minutesMillis = minutes * ONE_MINUTE_MILLIS;
        // only the seconds left within the current minute round the minutes up
        long secs = (millis - daysMillis - hoursMillis - minutesMillis) / 1000;

        // Example: 3,661,000 ms is 1 hour, 1 minute and 1 second, so the minute becomes 2 and the
        // text 00天01时02分; at 59 minutes with seconds left the value stays 59 instead of carrying
        // into the hour.
        if (secs > 0 && minutes < 59) {
            minutes = minutes + 1;
        }

        StringBuilder stringBuilder = new StringBuilder();
        if (days < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(days);
        stringBuilder.append("天");
        if (hours < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(hours);
        stringBuilder.append("时");
        if (minutes < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(minutes);
        stringBuilder.append("分");
        return stringBuilder.toString();
    }

    /**
     * A day prefix only when days is non-zero, then hours, minutes and seconds as HH:MM:SS, each
     * padded to two digits.
     */
    public static String formatDurationFull(long millis) {
        long days = millis / ONE_DAY_MILLIS;
        long daysMillis = days * ONE_DAY_MILLIS;
        long hourRemQuery = millis - daysMillis;
        long hours = hourRemQuery / ONE_HOUR_MILLIS;
        long hoursMillis = hours * ONE_HOUR_MILLIS;
        long minuteRemQuery = hourRemQuery - hoursMillis;
        long minutes = minuteRemQuery / ONE_MINUTE_MILLIS;
        long minutesMillis = minutes * ONE_MINUTE_MILLIS;
        long secsRemQuery = minuteRemQuery - minutesMillis;
        long secs = secsRemQuery / 1000;

        StringBuilder stringBuilder = new StringBuilder();
        // Example: 90,061,000 ms prints 1天01:01:01, and 65,000 ms prints 00:01:05.
        if (days != 0) {
            stringBuilder.append(days);
            stringBuilder.append("天");
        }
        if (hours != 0) {
            if (hours < 10) {
                stringBuilder.append("0");
            }
            stringBuilder.append(hours);
            stringBuilder.append(":");
        } else {
            stringBuilder.append("00:");
        }
        if (minutes != 0) {
            if (minutes < 10) {
                stringBuilder.append("0");
            }
            stringBuilder.append(minutes);
            stringBuilder.append(":");
        } else {
            stringBuilder.append("00:");
        }
        if (secs != 0) {
            if (secs < 10) {
                stringBuilder.append("0");
            }
            stringBuilder.append(secs);
        } else {
            stringBuilder.append("00");
        }
        return stringBuilder.toString();
    }

    /**
     * From one day up, shows days and any non-zero hours with minutes dropped; under a day, shows
     * hours when non-zero and then minutes, writing 0分 when minutes are zero.
     */
    public static String formatDurationCn(long millis) {
        if (millis <= 0) {
            return "0天";
        }
        long days = millis / ONE_DAY_MILLIS;
        long daysMillis = days * ONE_DAY_MILLIS;
        long hourRemQuery = millis - daysMillis;
        long hours = hourRemQuery / ONE_HOUR_MILLIS;
        long hoursMillis = hours * ONE_HOUR_MILLIS;
        long minuteRemQuery = hourRemQuery - hoursMillis;
        long minutes = minuteRemQuery / ONE_MINUTE_MILLIS;
        long minutesMillis = minutes * ONE_MINUTE_MILLIS;
        long secsRemQuery = minuteRemQuery - minutesMillis;
        long secs = secsRemQuery / 1000;

        StringBuffer str = new StringBuffer();
        // Example: 90,000,000 ms is 1 day and 3,600,000 ms left, giving 1天1小时; 5,400,000 ms gives
        // 1小时30分.
        if (days > 0) {
            str.append(days + "天");
            if (hours > 0) {
                str.append(hours + "小时");
            }
        } else {
            if (hours > 0) {
                str.append(hours + "小时");
            }
            if (minutes > 0) {
                str.append(minutes + "分");
            } else {
                str.append("0分");
            }
        }
        return str.toString();
    }

    /**
     * Like formatDurationCn but with the 时 suffix: with days, non-zero hours and minutes follow;
     * under a day, hours always print, even 0, so 120,000 ms gives 0时2分.
     */
    public static String formatDurationHourMinuteBrief(long millis) {
        if (millis <= 0) {
            return "0时0分";
        }
        long days = millis / ONE_DAY_MILLIS;
        long hourRemQuery = millis - days * ONE_DAY_MILLIS;
        long hours = hourRemQuery / ONE_HOUR_MILLIS;
        long minuteRemQuery = hourRemQuery - hours * ONE_HOUR_MILLIS;
        long minutes = minuteRemQuery / ONE_MINUTE_MILLIS;

        StringBuffer str = new StringBuffer();
        if (days > 0) {
            str.append(days + "天");
            if (hours > 0) {
                str.append(hours + "时");
            }
            if (minutes > 0) {
                str.append(minutes + "分");
            }
        } else {
            str.append(hours + "时");
            if (minutes > 0) {
                str.append(minutes + "分");
            } else {
                str.append("0分");
            }
        }
        return str.toString();
    }

    /**
     * Non-positive input returns the one-second label; otherwise non-zero days, hours and minutes
     * in turn.
     */
    public static String formatDurationFullDetail(long millis) {
        if (millis <= 0) {
            return "1秒钟";
        }
        float floatMillis = millis;
        int days = (int) Math.floor(floatMillis * 1.0f / ONE_DAY_MILLIS);
        floatMillis = (floatMillis * 1.0f - days * ONE_DAY_MILLIS);
        int hours = (int) Math.floor(floatMillis * 1.0f / ONE_HOUR_MILLIS);
        floatMillis = (floatMillis * 1.0f - hours * ONE_HOUR_MILLIS);
        int minutes = (int) Math.floor(floatMillis * 1.0f / ONE_MINUTE_MILLIS);
        floatMillis = (floatMillis * 1.0f - minutes * ONE_MINUTE_MILLIS);
        int seconds = (int) floatMillis / 1000;
        StringBuilder stringBuilder = new StringBuilder();
        if (days != 0) {
            stringBuilder.append(days);
            stringBuilder.append("天");
        }
        if (hours != 0) {
            stringBuilder.append(hours);
            stringBuilder.append("小时");
        }
        if (minutes != 0) {
            stringBuilder.append(minutes);
            stringBuilder.append("分钟");
        }
        // Seconds show only when no larger unit was written, so 61,000 ms gives 1分钟 and 5,000 ms
        // gives 5秒钟, while under one second gives "".
        if (seconds != 0 && stringBuilder.length() == 0) {
            stringBuilder.append(seconds);
            stringBuilder.append("秒钟");
        }

        return stringBuilder.toString();
    }

    /**
     * All four units always print, unpadded; non-positive input returns the all-zero form.
     */
    public static String formatDurationDetail(long millis) {
        if (millis <= 0) {
            return "0天0小时0分0秒";
        }
        float floatMillis = millis;
        int days = (int) Math.floor(floatMillis / ONE_DAY_MILLIS);
        floatMillis = floatMillis - days * ONE_DAY_MILLIS;
        int hours = (int) Math.floor(floatMillis / ONE_HOUR_MILLIS);
        floatMillis = floatMillis - hours * ONE_HOUR_MILLIS;
        int minutes = (int) Math.floor(floatMillis / ONE_MINUTE_MILLIS);
        // Example: 3,723,000 ms is 1 hour plus 123,000 ms, so 2 minutes and 3 seconds, giving
        // 0天1小时2分3秒.
        return days + "天" + hours + "小时" + minutes + "分" + (int) (floatMillis - minutes * ONE_MINUTE_MILLIS) / 1000 + "秒";
    }

    public static String formatDurationShort(long millis) {
        StringBuffer str = new StringBuffer();
        // From two days up only days and non-zero hours are shown; between 0 and two days an
        // HH:mm:ss clock whose hour may pass 24; 0 or negative gives "".
        if (millis >= 172800000L) { //两天
            long days = millis / ONE_DAY_MILLIS;
            long daysMillis = days * ONE_DAY_MILLIS;
            long hours = (millis - daysMillis) / ONE_HOUR_MILLIS;
            str.append(days + "天");
            str.append(hours > 0 ? (hours + "小时") : "");
        } else if (millis > 0) {
            long hours = millis / ONE_HOUR_MILLIS;
            long hoursMillis = hours * ONE_HOUR_MILLIS;
            long minuteRemQuery = millis - hoursMillis;
            long minutes = minuteRemQuery / ONE_MINUTE_MILLIS;
            long minutesMillis = minutes * ONE_MINUTE_MILLIS;
            long secsRemQuery = minuteRemQuery - minutesMillis;
            long secs = secsRemQuery / 1000;

            // Example: 97,200,000 ms (27 hours) is below the two-day threshold and prints
            // 27:00:00.
            str.append(hours > 9 ? hours : "0" + hours);
            str.append(minutes > 9 ? (":" + minutes) : (":0" + minutes));
            str.append(secs > 9 ? (":" + secs) : (":0" + secs));
        }
        return str.toString();
    }

    /**
     * A short duration in words, its largest unit first and zero units left out: 95,000 ms gives "1分35秒",
     * 3,600,000 ms "1小时", under a second "0秒".
     */
    public static String formatDurationSmart(long millis) {
        long secs = Math.max(0, millis) / 1000;
        StringBuilder str = new StringBuilder();
        if (secs >= 3600) {
            str.append(secs / 3600).append("小时");
        }
        // secs % 3600 keeps only the part below an hour, so minutes never exceed 59 and an exact
        // hour prints no minute part.
        if (secs % 3600 >= 60) {
            str.append(secs % 3600 / 60).append("分");
        }
        if (secs % 60 > 0 || str.length() == 0) {
            str.append(secs % 60).append("秒");
        }
        return str.toString();
    }

    /** The hour of day (00-23) of a time in milliseconds. */
    public static String formatHour(long millis) {
        return new SimpleDateFormat("HH", Locale.getDefault()).format(new Date(millis));
    }

    /** The hour of day (00-23) of a time given as milliseconds in text; "" when it is no number. */
    public static String formatHour(String millis) {
        try {
            // trim allows surrounding whitespace; a null argument throws NullPointerException and
            // a non-number NumberFormatException, both RuntimeExceptions, so either gives "".
            return new SimpleDateFormat("HH", Locale.getDefault()).format(new Date(Long.parseLong(millis.trim())));
        } catch (RuntimeException e) {
            return "";
        }
    }

    /**
     * Whole days are removed first, so 25 hours reads as 01时; hours and minutes appear only when
     * non-zero, padded to two digits, and seconds always appear.
     */
    public static String formatHourMinuteSecondCn(long millis) {
        if (millis <= 0) {
            return "00秒";
        }
        long hourRemQuery = millis - millis / ONE_DAY_MILLIS * ONE_DAY_MILLIS;
        long hours = hourRemQuery / ONE_HOUR_MILLIS;
        long minuteRemQuery = hourRemQuery - hours * ONE_HOUR_MILLIS;
        long minutes = minuteRemQuery / ONE_MINUTE_MILLIS;
        long secs = (minuteRemQuery - minutes * ONE_MINUTE_MILLIS) / 1000;

        StringBuffer str = new StringBuffer();
        // Example: 3,605,000 ms is 1 hour, 0 minutes and 5 seconds, giving 01时05秒.
        if (hours > 9) {
            str.append(hours + "时");
        } else if (hours > 0) {
            str.append("0" + hours + "时");
        }
        if (minutes > 9) {
            str.append(minutes + "分");
        } else if (minutes > 0) {
            str.append("0" + minutes + "分");
        }
        if (secs > 9) {
            str.append(secs + "秒");
        } else {
            str.append("0" + secs + "秒");
        }
        return str.toString();
    }

    public static String formatDurationMonths(long millis) {
        // 31,449,600,000 ms is 364 × ONE_DAY_MILLIS; above it the one-year label is returned.
        if (millis > 31449600000L) {
            return "1年";
        }
        if (millis >= THIRTY_DAYS_MILLIS) {
            double monthMillis = THIRTY_DAYS_MILLIS * 1.0;
            // Months are counted as 30-day blocks; a remainder under 12 months adds the 多 marker,
            // so 45 days gives 1个多月 and exactly 60 days gives 2个月.
            int months = (int) Math.floor(millis / monthMillis);
            if (months < 12 && (int) (millis % monthMillis) > 0) {
                return months + "个多月";
            }
            return months + "个月";
        }
        // Under 30 days rounds up to whole days: 36 hours gives 2天.
        return (int) Math.ceil(millis / (ONE_DAY_MILLIS * 1.0)) + "天";
    }

    /**
     * Labels a day relative to the device clock: today, yesterday, or otherwise the unpadded M月d日
     * form.
     */
    public static String formatDayLabel(long dateMillis) {
        // Create Calendar objects for the input date and the current date
        Calendar inputCalendar = Calendar.getInstance();
        inputCalendar.setTimeInMillis(dateMillis);

        Calendar todayCalendar = Calendar.getInstance();
        Calendar yesterdayCalendar = Calendar.getInstance();
        // add(DATE, -1) rolls the month and year over, so on the first of a month yesterday is the
        // previous month's last day.
        yesterdayCalendar.add(Calendar.DATE, -1);

        // Check if the input date is today
        if (isSameDay(inputCalendar, todayCalendar)) {
            return "今天";
        }

        // Check if the input date is yesterday
        if (isSameDay(inputCalendar, yesterdayCalendar)) {
            return "昨天";
        }

        // If it's neither today nor yesterday, format the date as "M月d日"
        SimpleDateFormat dateFormat = new SimpleDateFormat("M月d日", Locale.getDefault());
        return dateFormat.format(new Date(dateMillis));
    }

    // Helper method to check if two Calendar objects represent the same day
    private static boolean isSameDay(Calendar cal1, Calendar cal2) {
        // Compares year, month and day-of-month fields; both calendars come from
        // Calendar.getInstance, so they share the default zone.
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * By the device clock, the same day of the same year shows HH:mm, another day of this year
     * MM/dd HH:mm, and any other year yyyy/MM/dd HH:mm.
     */
    public static String formatMessageTime(long timeStamp) {
        Calendar now = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);
        String pattern;
        if (calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && calendar.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
            pattern = "HH:mm";
        } else if (calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            pattern = "MM/dd HH:mm";
        } else {
            pattern = "yyyy/MM/dd HH:mm";
        }
        DateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        // Setting the formatter's zone to the calendar's keeps the printed time in the same zone
        // used for the day and year comparisons.
        format.setTimeZone(now.getTimeZone());
        return format.format(new Date(timeStamp));
    }

    public static long getServerTimeMillis() {
        // The SDK value is multiplied by 1000, so it is taken as seconds; this is a different
        // clock source from the ConfigTable server time used by the other methods.
        return V2TIMManager.getInstance().getServerTime() * 1000L;
    }

    /**
     * Hours are not reduced by days, so 26 hours prints as 26时; non-positive input gives 0时0分.
     */
    public static String formatHourMinute(long millis) {
        if (millis <= 0) {
            return "0时0分";
        }
        long hours = millis / ONE_HOUR_MILLIS;
        long hoursMillis = hours * ONE_HOUR_MILLIS;
        long minuteRemQuery = millis - hoursMillis;
        long minutes = minuteRemQuery / ONE_MINUTE_MILLIS;
        long minutesMillis = minutes * ONE_MINUTE_MILLIS;
        long secsRemQuery = minuteRemQuery - minutesMillis;
        long secs = secsRemQuery / 1000;
        StringBuilder stringBuilder = new StringBuilder();
        // A leftover of at least one whole second rounds the minute up, and 60 minutes carry into
        // the hour: 3,599,500 ms is 59 minutes 59 seconds, becomes 60 minutes and prints 1时0分.
        if (secs > 0) {
            minutes = minutes + 1;
        }
        if (minutes == 60) {
            hours = hours + 1;
            minutes = 0;
        }
        stringBuilder.append(hours);
        stringBuilder.append("时");
        if (minutes > 0) {
            stringBuilder.append(minutes);
            stringBuilder.append("分");
        } else {
            stringBuilder.append("0分");
        }
        return stringBuilder.toString();
    }

    public static String formatHourMinuteSimple(long millis) {
        // Clock time of the instant, using a formatter built with the default locale current at
        // the call.
        return new SimpleDateFormat("HH:mm").format(millis);
    }

    /**
     * Hours uncapped and minutes within the hour, each printed only when non-zero: exactly one
     * hour gives 1时, under a minute gives "".
     */
    public static String formatHourMinuteDuration(long millis) {
        if (millis <= 0) {
            return "";
        }
        long hours = millis / ONE_HOUR_MILLIS;
        long minutesTotal = millis / (ONE_MINUTE_MILLIS);
        // Total minutes less 60 per whole hour leaves the minutes within the hour: 5,400,000 ms is
        // 90 minutes less 60, so 30.
        long minutes = minutesTotal - (60 * hours);

        StringBuffer stringBuffer = new StringBuffer();
        if (hours > 0) {
            stringBuffer.append(hours);
            stringBuffer.append("时");
        }
        if (minutes > 0) {
            stringBuffer.append(minutes);
            stringBuffer.append("分");
        }
        return stringBuffer.toString();
    }

    /**
     * An hour field only from one hour up, padded and allowed past 24, then mm:ss always.
     */
    public static String formatMillisToClock(long millis) {
        StringBuilder stringBuffer = new StringBuilder();
        float floatMillis = millis;
        if (floatMillis >= ONE_HOUR_MILLIS) {
            int hour = (int) Math.floor(floatMillis / ONE_HOUR_MILLIS);
            stringBuffer.append(hour < 10 ? "0" : "");
            stringBuffer.append(hour);
            stringBuffer.append(":");
        }
        // Example: 65,000 ms gives 01:05, and 3,725,000 ms gives 01:02:05 since 125,000 ms remain
        // after the hour.
        float minuteRem = (long) (floatMillis % ONE_HOUR_MILLIS);
        if (minuteRem >= ONE_MINUTE_MILLIS) {
            int minute = (int) Math.floor(minuteRem / ONE_MINUTE_MILLIS);
            stringBuffer.append(minute < 10 ? "0" : "");
            stringBuffer.append(minute);
            stringBuffer.append(":");
        } else {
            stringBuffer.append("00:");
        }
        int seconds = (int) Math.floor((long) (minuteRem % ONE_MINUTE_MILLIS) / 1000L);
        stringBuffer.append(seconds < 10 ? "0" : "");
        stringBuffer.append(seconds);
        return stringBuffer.toString();
    }

    /**
     * Same as formatMillisToClock without seconds: under an hour only the two-digit minutes print,
     * so 300,000 ms gives 05.
     */
    public static String formatHoursMinutesShort(long millis) {
        StringBuilder stringBuffer = new StringBuilder();
        float floatMillis = millis;
        if (floatMillis >= ONE_HOUR_MILLIS) {
            int hour = (int) Math.floor(floatMillis / ONE_HOUR_MILLIS);
            stringBuffer.append(hour < 10 ? "0" : "");
            stringBuffer.append(hour);
            stringBuffer.append(":");
        }
        float minuteRem = (long) (floatMillis % ONE_HOUR_MILLIS);
        if (minuteRem >= ONE_MINUTE_MILLIS) {
            int minute = (int) Math.floor(minuteRem / ONE_MINUTE_MILLIS);
            stringBuffer.append(minute < 10 ? "0" : "");
            stringBuffer.append(minute);
        } else {
            stringBuffer.append("00");
        }
        return stringBuffer.toString();
    }

    /**
     * Minutes are not capped and an apostrophe separates them from two-digit seconds: 125 gives
     * 02'05.
     */
    public static String formatMinutesSeconds(int totalSeconds) {
        long min = totalSeconds / 60;
        long sec = totalSeconds % 60;
        String minString = (min < 10 ? "" + "0" : "") + min + "'";
        String secString = (sec < 10 ? "" + "0" : "") + sec;
        return minString + secString;
    }

    public static String formatSecondsToClock(int totalSeconds) {
        // The hour wraps every 24 hours and prints only when non-zero: 3,725 s gives 01:02:05 and
        // 90,000 s (25 hours) gives 01:00:00.
        long hour = (totalSeconds % (24 * 3600)) / 3600;
        long minute = (totalSeconds % 3600) / 60;
        long second = totalSeconds % 60;
        String time = "";

        if (hour > 0) {
            time = (hour < 10 ? "" + "0" : "") + hour + ":";
        }
        time += (minute < 10 ? "" + "0" : "") + minute + ":";
        time += (second < 10 ? "" + "0" : "") + second;
        return time;
    }

    /**
     * Always three padded fields with hours uncapped: 90,000 s gives 25:00:00.
     */
    public static String formatSecondsHms(long totalSeconds) {
        StringBuilder stringBuffer = new StringBuilder();
        long hour = totalSeconds / 3600;
        long minute = (totalSeconds % 3600) / 60;
        long second = totalSeconds % 60;
        if (hour < 10) {
            stringBuffer.append("0");
        }
        stringBuffer.append(hour);
        stringBuffer.append(":");
        if (minute < 10) {
            stringBuffer.append("0");
        }
        stringBuffer.append(minute);
        stringBuffer.append(":");
        if (second < 10) {
            stringBuffer.append("0");
        }
        stringBuffer.append(second);
        return stringBuffer.toString();
    }

    /**
     * Same three-field clock from milliseconds; non-positive input gives 00:00:00.
     */
    public static String formatClockHms(long millis) {
        StringBuilder stringBuffer = new StringBuilder();
        if (millis <= 0) {
            return "00:00:00";
        }
        long hours = millis / (ONE_HOUR_MILLIS);
        long minute = millis / (60 * 1000);
        long seconds = (millis / 1000) % 60;
        // Total minutes less 60 per hour leaves the minutes within the hour.
        minute = minute - (hours * 60);
        stringBuffer.append(hours < 10 ? "0" : "");
        stringBuffer.append(hours);
        stringBuffer.append(":");
        stringBuffer.append(minute < 10 ? "0" : "");
        stringBuffer.append(minute);
        stringBuffer.append(":");
        stringBuffer.append(seconds < 10 ? "0" : "");
        stringBuffer.append(seconds);
        return stringBuffer.toString();
    }

    /**
     * Minutes are total minutes and not capped: 3,700,000 ms gives 61分40秒; only negative input
     * takes the early return, and 0 reaches the same text through the normal path.
     */
    public static String formatMinuteSecondCn(long millis) {
        StringBuilder stringBuffer = new StringBuilder();
        if (millis < 0) {
            return "00分00秒";
        }
        stringBuffer.append(millis / ONE_MINUTE_MILLIS >= 10 ? "" : "0").append(millis / ONE_MINUTE_MILLIS).append("分");
        stringBuffer.append(((millis / 1000) % 60) < 10 ? "0" : "").append(((millis / 1000) % 60)).append("秒");
        return stringBuffer.toString();
    }

    /**
     * Colon form of formatMinuteSecondCn, minutes again uncapped.
     */
    public static String formatMinuteSecondColon(long millis) {
        StringBuilder stringBuffer = new StringBuilder();
        if (millis < 0) {
            return "00:00";
        }
        stringBuffer.append(millis / ONE_MINUTE_MILLIS >= 10 ? "" : "0").append(millis / ONE_MINUTE_MILLIS).append(":");
        stringBuffer.append(((millis / 1000) % 60) < 10 ? "0" : "").append(((millis / 1000) % 60));
        return stringBuffer.toString();
    }

    /**
     * Full weekday name, a space, then the morning label for HOUR_OF_DAY up to 12 and the
     * afternoon label from 13, so 12:30 counts as morning.
     */
    public static String formatWeekdayAmPm(long timestamp) {
        StringBuilder stringBuffer = new StringBuilder();
        Date date = null;
        try {
            date = new Date(timestamp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int i = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        try {
            if (i < 0 || i > WEEK_DAY_NAMES_FULL.length) {
                i = WEEK_DAY_NAMES_FULL.length - 1;
            }
            stringBuffer.append(WEEK_DAY_NAMES_FULL[i]);
        } catch (Exception ex) {
            stringBuffer.append(WEEK_DAY_NAMES_FULL[WEEK_DAY_NAMES_FULL.length - 1]);
        }
        stringBuffer.append(" ");
        if (calendar.get(Calendar.HOUR_OF_DAY) <= 12) {
            stringBuffer.append(AM_PM_NAMES[0]);
        } else {
            stringBuffer.append(AM_PM_NAMES[1]);
        }
        return stringBuffer.toString();
    }

    /**
     * Only three answers: after the start of tomorrow the tomorrow label, before today's start the
     * yesterday label even for days further back, otherwise today; timestamp 0 gives "".
     */
    public static String formatRelativeDay(long timestamp) {
        if (timestamp == 0) {
            return "";
        }
        long todayStart = getTodayStartMillis();
        long tomorrowStart = todayStart + DateTimeUtil.ONE_DAY_MILLIS;
        // The test is strict, so a time exactly at the start of tomorrow still reads as today.
        if (timestamp > tomorrowStart) {
            return "明天";
        } else if (timestamp < todayStart) {
            return "昨天";
        } else {
            return "今天";
        }

    }

    /**
     * Element 0 is the unpadded day of month; element 1 is the short weekday name, a newline, a
     * slash and yyyy年MM月.
     */
    public static String[] formatDayAndWeek(long timestamp) {
        String[] text = new String[2];
        Date date = new Date(timestamp);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        text[0] = String.valueOf(calendar.get(Calendar.DATE));
        int i = dayOfWeek - 1;
        if (i < 0 || i > WEEK_DAY_NAMES_SHORT.length) {
            i = WEEK_DAY_NAMES_SHORT.length - 1;
        }
        try {
            text[1] = WEEK_DAY_NAMES_SHORT[i];
        } catch (Exception e) {
            text[1] = WEEK_DAY_NAMES_SHORT[WEEK_DAY_NAMES_SHORT.length - 1];
        }
        text[1] += "\n" + "/" + formatWithFormat(getYearMonthCnFormat(), timestamp);
        return text;
    }

    /**
     * A fixed 24 hours minus the time already elapsed in the current local day: at 18:30 it gives
     * 5.5 hours, 19,800,000 ms.
     */
    public static long getMillisUntilTomorrow() {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());

        return ONE_DAY_MILLIS -
                (now.get(Calendar.HOUR_OF_DAY) * 60 * 60 * 1000 +
                        now.get(Calendar.MINUTE) * 60 * 1000 +
                        now.get(Calendar.SECOND) * 1000 +
                        now.get(Calendar.MILLISECOND));
    }

    /**
     * Local midnight of time's day via the yyyy-MM-dd round trip; a non-positive time gives 0.
     */
    public static long getDayStartMillis(long time) {
        String dateStr = formatWithFormat(getDateFormat(), time);
        return parseToMillis(getDateFormat(), dateStr);
    }

    public static String getGreeting(long time) {
        // Hours are measured from the local midnight of the same instant, so the greeting bands
        // follow the default zone.
        long dayStart = getDayStartMillis(time);
        // 05:00-11:00 morning, 11:00-19:00 afternoon, otherwise evening
        if (time >= dayStart + 5 * ONE_HOUR_MILLIS && time < dayStart + 11 * ONE_HOUR_MILLIS) {
            return DAY_PART_NAMES[0];
        }
        if (time >= dayStart + 11 * ONE_HOUR_MILLIS && time < dayStart + 19 * ONE_HOUR_MILLIS) {
            return DAY_PART_NAMES[1];
        }
        return DAY_PART_NAMES[2];
    }

    public static String addDaysFormatted(long timestamp, int count) {
        Date date = new Date(timestamp);
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // The lenient Calendar normalises a day past the month's end: day 30 plus 5 in a 31-day
        // month lands on the 4th of the next month.
        c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) + count);

        Date dateTime = null;
        try {
            dateTime = getDateFormat().parse(getDateFormat().format(c.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return getDateFormat().format(dateTime);
    }

    /**
     * From two days up whole days, else whole hours, else whole minutes, all floored; under a
     * minute, including times already past, gives the less-than-a-minute label.
     */
    public static String formatTimeUntil(long endTime) {
        long currentTime = ConfigTable.config.getCurrentServerTimeStamp();
        long timeInMillis = endTime - currentTime;
        StringBuilder builder = new StringBuilder();
        // The day threshold is two days, so 47 hours still reads 47小时.
        if (timeInMillis >= DateTimeUtil.ONE_DAY_MILLIS * 2) {
            int days = (int) Math.floor(timeInMillis * 1.0 / DateTimeUtil.ONE_DAY_MILLIS);
            builder.append(days);
            builder.append("天");
        } else if (timeInMillis >= DateTimeUtil.ONE_HOUR_MILLIS) {
            int hours = (int) Math.floor(timeInMillis * 1.0 / DateTimeUtil.ONE_HOUR_MILLIS);
            builder.append(hours);
            builder.append("小时");
        } else if (timeInMillis >= DateTimeUtil.ONE_MINUTE_MILLIS) {
            int minutes = (int) Math.floor(timeInMillis * 1.0 / DateTimeUtil.ONE_MINUTE_MILLIS);
            builder.append(minutes);
            builder.append("分钟");
        } else {
            builder.append("小于1分钟");
        }
        return builder.toString();
    }

    /**
     * From one day up whole days, else whole hours, else whole minutes, floored and prefixed with
     * the remaining label; a past or sub-minute end gives 剩余0分钟.
     */
    public static String formatRemainingTime(long endTime) {
        long currentTime = ConfigTable.config.getCurrentServerTimeStamp();
        long timeInMillis = endTime - currentTime;
        if (timeInMillis <= 0) {
            return "剩余0分钟";
        }
        if (timeInMillis >= DateTimeUtil.ONE_DAY_MILLIS) {
            // Example: 25 hours remaining floors to 1 day, giving 剩余1天.
            int days = (int) Math.floor(timeInMillis * 1.0f / DateTimeUtil.ONE_DAY_MILLIS);
            return "剩余" + days + "天";
        } else if (timeInMillis >= DateTimeUtil.ONE_HOUR_MILLIS) {
            int hours = (int) Math.floor(timeInMillis * 1.0f / DateTimeUtil.ONE_HOUR_MILLIS);
            return "剩余" + hours + "小时";
        } else if (timeInMillis >= DateTimeUtil.ONE_MINUTE_MILLIS) {
            int minutes = (int) Math.floor(timeInMillis * 1.0f / DateTimeUtil.ONE_MINUTE_MILLIS);
            return "剩余" + minutes + "分钟";
        } else {
            return "剩余0分钟";
        }
    }

    /**
     * Always prints days, hours and minutes until endTime by server time, each floored: 90,061,000
     * ms ahead gives 1天1小时1分.
     */
    public static String formatRemainingDayHour(long endTime) {
        long serverTimeStamp = ConfigTable.config.getCurrentServerTimeStamp();
        long subTime = endTime - serverTimeStamp;
        int day = (int) Math.floor(subTime * 1.0 / DateTimeUtil.ONE_DAY_MILLIS);
        subTime -= day * DateTimeUtil.ONE_DAY_MILLIS;
        int hour = (int) Math.floor(subTime * 1.0 / DateTimeUtil.ONE_HOUR_MILLIS);
        subTime -= hour * DateTimeUtil.ONE_HOUR_MILLIS;
        int minute = (int) Math.floor(subTime * 1.0 / DateTimeUtil.ONE_MINUTE_MILLIS);
        StringBuilder builder = new StringBuilder();
        builder.append(day);
        builder.append("天");
        builder.append(hour);
        builder.append("小时");
        builder.append(minute);
        builder.append("分");
        return builder.toString();
    }

    /**
     * Same day, hour and minute split as formatRemainingDayHour for a plain duration, using the 时
     * suffix for hours.
     */
    public static String formatDayHourMinute(long time) {
        int day = (int) Math.floor(time * 1.0 / DateTimeUtil.ONE_DAY_MILLIS);
        time -= day * DateTimeUtil.ONE_DAY_MILLIS;
        int hour = (int) Math.floor(time * 1.0 / DateTimeUtil.ONE_HOUR_MILLIS);
        time -= hour * DateTimeUtil.ONE_HOUR_MILLIS;
        int minute = (int) Math.floor(time * 1.0 / DateTimeUtil.ONE_MINUTE_MILLIS);
        StringBuilder builder = new StringBuilder();
        builder.append(day);
        builder.append("天");
        builder.append(hour);
        builder.append("时");
        builder.append(minute);
        builder.append("分");
        return builder.toString();
    }

    /**
     * currentTime is treated as the expiry instant and compared with server time; a time already
     * reached gives "".
     */
    public static String formatExpiresIn(long currentTime) {
        long timeInMillis = currentTime - ConfigTable.config.getCurrentServerTimeStamp();
        if (timeInMillis <= 0) {
            return "";
        }
        // Over an hour gives whole hours with the h suffix (150 minutes gives 2), over five
        // minutes up to an hour whole minutes, and five minutes or less the expiring-soon label.
        if (timeInMillis > DateTimeUtil.ONE_HOUR_MILLIS) {
            int hours = (int) Math.floor(timeInMillis / DateTimeUtil.ONE_HOUR_MILLIS);
            return hours + "h后过期";
        } else if (timeInMillis <= DateTimeUtil.ONE_HOUR_MILLIS && timeInMillis > 5 * DateTimeUtil.ONE_MINUTE_MILLIS) {
            int minutes = (int) Math.floor(timeInMillis / DateTimeUtil.ONE_MINUTE_MILLIS);
            return minutes + "分钟后过期";
        } else if (timeInMillis <= 5 * DateTimeUtil.ONE_MINUTE_MILLIS) {
            return "马上过期";
        }
        return "";
    }

    /**
     * Countdown to currentTime by server time: hours unpadded and only when non-zero, then mm:ss
     * padded; a time already reached gives 00:00.
     */
    public static String formatCountdown(long currentTime) {
        long timeInMillis = currentTime - ConfigTable.config.getCurrentServerTimeStamp();
        if (timeInMillis <= 0) {
            return "00:00";
        }
        int hours = (int) Math.floor(timeInMillis * 1.0f / DateTimeUtil.ONE_HOUR_MILLIS);
        float timeSub = timeInMillis * 1.0f - hours * DateTimeUtil.ONE_HOUR_MILLIS * 1.0f;
        int minutes = (int) Math.floor(timeSub * 1.0f / DateTimeUtil.ONE_MINUTE_MILLIS);
        // Example: 3,725,000 ms ahead gives 1 hour and 125,000 ms left, so 2 minutes and 5
        // seconds, printing 1:02:05.
        int seconds = (int) ((timeSub % DateTimeUtil.ONE_MINUTE_MILLIS * 1.0f) / 1000) ;
        StringBuilder builder = new StringBuilder();
        if (hours > 0) {
            builder.append(hours);
            builder.append(":");
        }
        builder.append(minutes < 10 ? ("0" + minutes) : minutes);
        builder.append(":");
        builder.append(seconds< 10 ? ("0" + seconds) : seconds);
        return builder.toString();
    }

    /**
     * Converts yyyy-MM-dd text to MM月dd日; empty or unparsable input gives "".
     */
    public static String toChineseMonthDay(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        String dateString = "";
        try {
            Date dateTime = getDateFormat().parse(date);
            if (dateTime != null) {
                dateString = getMonthDayChineseFormat().format(dateTime);
            }
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return dateString;
    }

    public static boolean isSameTime(long dateTime1, long dateTime2) {
        // True for two times on the same local day; two non-positive times both render "" and so
        // compare equal.
        return TextUtils.equals(formatWithFormat(getDateFormat(), dateTime1), formatWithFormat(getDateFormat(), dateTime2));
    }

    public static String getDayOfMonthPadded(long millis) {
        StringBuilder builder = new StringBuilder();
        // The count of whole days in millis, padded to two digits below 10: 259,200,000 ms gives
        // 03, and 100 days gives 100.
        int days = (int) Math.floor(millis * 1.0f / ONE_DAY_MILLIS);
        if(days!=0) {
            if (days < 10) {
                builder.append("0");
            }
            builder.append(days);
        }
        else {
            builder.append("00");
        }
        return builder.toString();
    }

    public static String formatHourPartPadded(long millis) {
        StringBuilder builder = new StringBuilder();
        float floatMillis = millis;
        // Hours within the last partial day, padded: 90,000,000 ms is 1 day and 1 hour, giving 01.
        int hours = (int) Math.floor((floatMillis - (int) Math.floor(floatMillis / ONE_DAY_MILLIS) * ONE_DAY_MILLIS) / ONE_HOUR_MILLIS);
        if (hours != 0) {
            if (hours < 10) {
                builder.append("0");
            }
            builder.append(hours);
        } else {
            builder.append("00");
        }
        return builder.toString();
    }

    public static String formatMinutePartPadded(long millis) {
        StringBuilder builder = new StringBuilder();
        float floatMillis = millis;
        // Removes whole days, then whole hours, leaving the minutes within the hour, padded to two
        // digits.
        float hourRem = floatMillis - (int) Math.floor(floatMillis / ONE_DAY_MILLIS) * ONE_DAY_MILLIS;
        int minutes = (int) Math.floor((hourRem - (int) Math.floor(hourRem / ONE_HOUR_MILLIS) * ONE_HOUR_MILLIS) / ONE_MINUTE_MILLIS);
        if (minutes != 0) {
            if (minutes < 10) {
                builder.append("0");
            }
            builder.append(minutes);
        } else {
            builder.append("00");
        }
        return builder.toString();
    }

    public static String formatSecondsPadded(long millis) {
        StringBuilder builder = new StringBuilder();
        float floatMillis = millis;
        float hourRem = floatMillis - (int) Math.floor(floatMillis / ONE_DAY_MILLIS) * ONE_DAY_MILLIS;
        float minuteRem = hourRem - (int) Math.floor(hourRem / ONE_HOUR_MILLIS) * ONE_HOUR_MILLIS;
        // Removes whole days, hours and minutes, leaving the seconds within the minute, padded to
        // two digits.
        int sec = (int) (minuteRem - (int) Math.floor(minuteRem / ONE_MINUTE_MILLIS) * ONE_MINUTE_MILLIS) / 1000;

        if(sec!=0) {
            if (sec < 10) {
                builder.append("0");
            }
            builder.append(sec);
        }
        else {
            builder.append("00");
        }
        return builder.toString();
    }

    /**
     * From one day up prints padded days and hours; under a day padded hours and minutes, so
     * 3,000,000 ms gives 00小时50分; non-positive input gives 0天.
     */
    public static String formatDurationHourMinuteCn(long millis) {
        if (millis <= 0) {
            return "0天";
        } else {
            long days = millis / ONE_DAY_MILLIS;
            long hours = (millis - (days * ONE_DAY_MILLIS)) / ONE_HOUR_MILLIS;
            long minutes = (millis - (days * ONE_DAY_MILLIS) - hours * ONE_HOUR_MILLIS) / ONE_MINUTE_MILLIS;

            StringBuilder builder = new StringBuilder();
            if (days > 0) {
                builder.append(days < 10 ? "0" : "");
                builder.append(days);
                builder.append("天");
                builder.append(hours < 10 ? "0" : "");
                builder.append(hours);
                builder.append("时");
            } else {
                builder.append(hours < 10 ? "0" : "");
                builder.append(hours);
                builder.append("小时");
                builder.append(minutes < 10 ? "0" : "");
                builder.append(minutes);
                builder.append("分");
            }
            return builder.toString();
        }
    }

    /**
     * Shows only the largest unit: whole days, else whole hours, else 0小时 under an hour;
     * non-positive input gives 0天.
     */
    public static String formatDurationDayOrHour(long millis) {
        if (millis <= 0) {
            return "0天";
        } else {
            long days = millis / ONE_DAY_MILLIS;
            long hours = (millis - (days * ONE_DAY_MILLIS)) / ONE_HOUR_MILLIS;

            StringBuilder builder = new StringBuilder();
            if (days > 0) {
                builder.append(days);
                builder.append("天");
            } else if (hours > 0) {
                builder.append(hours);
                builder.append("小时");
            } else {
                builder.append("0小时");
            }
            return builder.toString();
        }
    }

    /**
     * Same shape as formatDurationHourMinuteCn with 时 in both branches: 90,000,000 ms gives
     * 01天01时, 3,000,000 ms gives 00时50分.
     */
    public static String formatDurationDayHour(long millis) {
        if (millis <= 0) {
            return "00时00分";
        } else {
            long days = millis / ONE_DAY_MILLIS;
            millis -= days * ONE_DAY_MILLIS;
            long hours = millis / ONE_HOUR_MILLIS;
            millis -= hours * ONE_HOUR_MILLIS;
            long minutes = millis / ONE_MINUTE_MILLIS;

            StringBuilder builder = new StringBuilder();
            if (days > 0) {
                if (days < 10) {
                    builder.append("0");
                }
                builder.append(days);
                builder.append("天");
                if (hours < 10) {
                    builder.append("0");
                }
                builder.append(hours);
                builder.append("时");
            } else {
                if (hours < 10) {
                    builder.append("0");
                }
                builder.append(hours);
                builder.append("时");
                if (minutes < 10) {
                    builder.append("0");
                }
                builder.append(minutes);
                builder.append("分");
            }
            return builder.toString();
        }
    }

    /**
     * Days with any non-zero hours; under a day only the single largest non-zero unit, so
     * 5,400,000 ms gives 1小时 with the 30 minutes dropped.
     */
    public static String formatDurationDayHourMinute(long millis) {
        if (millis <= 0) {
            return "0天";
        } else {
            long days = millis / ONE_DAY_MILLIS;
            millis -= days * ONE_DAY_MILLIS;
            long hours = millis / ONE_HOUR_MILLIS;
            millis -= hours * ONE_HOUR_MILLIS;
            long minutes = millis / ONE_MINUTE_MILLIS;
            StringBuffer stringBuffer = new StringBuffer();
            if (days > 0) {
                stringBuffer.append(days).append("天");
                if (hours > 0) {
                    stringBuffer.append(hours).append("小时");
                }
            } else {
                if (hours > 0) {
                    stringBuffer.append(hours).append("小时");
                } else if (minutes > 0) {
                    stringBuffer.append(minutes).append("分");
                } else {
                    stringBuffer.append("0分");
                }
            }
            return stringBuffer.toString();
        }
    }

    /**
     * Truncates both times to local midnight and divides the absolute gap by 24 hours, so argument
     * order and times of day do not matter; a non-positive time is treated as 0.
     */
    public static int daysBetweenMillis(final long date1, final long date2) {
        long startDateTime = getDayStartMillis(date1);
        long endDateTime = getDayStartMillis(date2);
        long interval = ONE_DAY_MILLIS;
        return (int) (Math.abs(endDateTime - startDateTime) / interval);
    }

    /**
     * Signed count of whole days from date2's local midnight to date1's: positive when date1's day
     * is later.
     */
    public static long daysBetweenIgnoringTime(final long date1, final long date2) {
        Calendar calendar1 = Calendar.getInstance();
        Date date = new Date(date1);
        calendar1.setTime(date);
        calendar1.set(Calendar.HOUR_OF_DAY, 0);
        calendar1.set(Calendar.MINUTE, 0);
        calendar1.set(Calendar.SECOND, 0);
        calendar1.set(Calendar.MILLISECOND, 0);

        Calendar calendar2 = Calendar.getInstance();
        date = new Date(date2);
        calendar2.setTime(date);
        calendar2.set(Calendar.HOUR_OF_DAY, 0);
        calendar2.set(Calendar.MINUTE, 0);
        calendar2.set(Calendar.SECOND, 0);
        calendar2.set(Calendar.MILLISECOND, 0);
        return (calendar1.getTimeInMillis() - calendar2.getTimeInMillis()) / DateUtils.DAY_IN_MILLIS;
    }

    /**
     * From one hour up hours and minutes, from one minute up minutes, below a minute (including
     * negative values) the fixed 待收获 label.
     */
    public static String formatRemainingHourMinute(long time) {
        int hours = (int) Math.floor(time * 1.0f / ONE_HOUR_MILLIS);
        // Minutes here are within the hour: 5,400,000 ms gives 1 hour and 30 minutes.
        int minutes = (int) ((time - hours * ONE_HOUR_MILLIS) / ONE_MINUTE_MILLIS);
        if (time >= ONE_HOUR_MILLIS) {
            return "剩余" + hours + "时" + minutes + "分";
        } else {
            if (time >= ONE_MINUTE_MILLIS) {
                return "剩余" + minutes + "分";
            } else {
                return "待收获";
            }
        }
    }

    public static boolean isWithinTwoDays(long diffInMillis) {
        if (diffInMillis > 0) {
            // True only strictly between 0 and 172,800,000 ms; the int product fits without
            // overflow.
            if (diffInMillis < 2 * 24 * 60 * 60 * 1000) {
                return true;
            }
        }
        return false;
    }

    /**
     * Splits on 分 and then 秒, parses each leading part with NumberFormatUtil and combines them as
     * minutes × 60 + seconds, so 2 minutes and 5 seconds give 125.
     */
    public static int parseMinuteSecondToSeconds(String text) {
        int seconds = 0;
        try {
            if (TextUtils.isEmpty(text)) {
                return 0;
            }
            String[] minuteParts = text.split("分");
            if (minuteParts.length > 0) {
                int minutes = NumberFormatUtil.getInstance().parseInt(minuteParts[0]);
                // Text without 分 splits into one element, so this index throws and the catch
                // leaves the result at 0; empty text returns 0 directly.
                String[] secondParts = minuteParts[1].split("秒");
                int secs = NumberFormatUtil.getInstance().parseInt(secondParts[0]);
                seconds = minutes > 0 ? minutes * 60 + secs : secs;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return seconds;
    }

    /**
     * Builds yyyy-MM-dd HH:mm text from an M月d日 date and an HH:mm time; empty input or a date
     * without exactly one 月 returns the device's current time.
     */
    public static long parseMonthDayTimeToMillis(String date, String time) {
        Calendar cal = Calendar.getInstance();
        if (TextUtils.isEmpty(date) || TextUtils.isEmpty(time)) {
            return System.currentTimeMillis();
        }

        String[] monthDay = date.split("月");
        if (monthDay.length != 2) {
            return System.currentTimeMillis();
        }

        int year = cal.get(Calendar.YEAR);
        // A month earlier than the device's current month is taken to mean next year: in December,
        // a January date gets the following year.
        boolean isNextYear = NumberFormatUtil.getInstance().parseInt(monthDay[0]) < cal.get(Calendar.MONTH) + 1;
        if (isNextYear) {
            year += 1;
        }

        String[] day = monthDay[1].split("日");
        if (day.length == 0) {
            return System.currentTimeMillis();
        }
        date = year + "-" + monthDay[0] + "-" + day[0] + " " + time;
        // When parsing fails, parseDateToMillisString returns null and Long.valueOf throws
        // NumberFormatException.
        return Long.valueOf(parseDateToMillisString(date, "yyyy-MM-dd HH:mm"));
    }

    public static int toHours(long millis) {
        // Whole hours, floored through float division.
        return (int) Math.floor(millis * 1.0f / ONE_HOUR_MILLIS);
    }

    public static int getHoursCeil(long millis) {
        // Hours rounded up: 3,600,001 ms gives 2.
        return (int) Math.ceil(millis * 1.0f / ONE_HOUR_MILLIS);
    }

    public static int getMinutesCeil(long time, long compareTo, int minTime) {
        long diff = compareTo - time;
        // When the gap in milliseconds is at most minTime, minTime itself is returned.
        if (diff <= minTime) {
            return minTime;
        }
        // Integer ceiling of minutes: adding 59,999 before dividing rounds any partial minute up,
        // so 61,000 ms gives 2.
        return (int) ((diff + ONE_MINUTE_MILLIS - 1) / ONE_MINUTE_MILLIS);
    }

    /**
     * Fills count [year, month] pairs ending at time's month, oldest first: slot i − 1 receives
     * month − (count − i), wrapped into 1..12.
     */
    public static int[][] getRecentMonthPairs(long time, int count) {
        String currentYear = formatWithFormat(getYearFormat(), time);
        String currentMonth = formatWithFormat(getMonthFormat(), time);
        int[][] monthYear = new int[count][2];
        int year = NumberFormatUtil.getInstance().parseInt(currentYear);
        int month = NumberFormatUtil.getInstance().parseInt(currentMonth);
        for (int i = count; i > 0; i--) {
            int newMonth = month - (count - i);
            if (newMonth <= 0) {
                double newMonthD = 0;
                // year is decremented when the month reaches 0, and since the loop runs from the
                // newest slot down, it stays decremented for the older slots; for month 2 and
                // count 4 the slots read previous year 11, previous year 12, current year 1,
                // current year 2.
                if (newMonth % 12 == 0) {
                    year -= 1;
                    newMonthD = Math.floor(Math.abs(newMonth) / 12.0 + 1);
                } else {
                    newMonthD = Math.floor(Math.abs(newMonth) / 12.0 + 1);
                }
                newMonth = (int) (newMonth + 12 * newMonthD);
            }
            int[] dateNum = monthYear[i - 1];
            dateNum[0] = year;
            dateNum[1] = newMonth;
        }
        return monthYear;
    }

    /**
     * month is 1-based and converted to Calendar's 0-based MONTH.
     */
    public static int getMaxDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops today's day of month, so on the 31st setting a shorter month does not roll
        // into the next month before the maximum is read.
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        return calendar.getActualMaximum(Calendar.DATE);
    }

    /**
     * Takes count − 1 day strings from getRecentDateStrings, parses each back to find its weekday,
     * and keeps the part after 年 followed by the full weekday name.
     */
    public static List<String> getRecentDateWithWeek(int count) {
        List<String> strings = new ArrayList<>();
        List<String> datesString = getRecentDateStrings(count - 1);

        Date date = null;
        try {
            for (String dateStr : datesString) {
                date = getChineseDateFormat().parse(dateStr);
                String weekName = getWeekdayName(date);
                String[] parts = dateStr.split("年");
                if (parts.length != 2) {
                    strings.add(dateStr + " " + weekName);
                    continue;
                }
                strings.add(parts[1] + " " + weekName);
            }
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return strings;
    }

    /**
     * DAY_OF_WEEK runs 1 for Sunday to 7 for Saturday, so subtracting 1 indexes
     * WEEK_DAY_NAMES_FULL directly.
     */
    public static String getWeekdayName(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int i = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        String weekName = "";
        try {
            if (i < 0 || i > WEEK_DAY_NAMES_FULL.length) {
                i = WEEK_DAY_NAMES_FULL.length - 1;
            }
            weekName = WEEK_DAY_NAMES_FULL[i];
        } catch (Exception ex) {
            weekName = WEEK_DAY_NAMES_FULL[WEEK_DAY_NAMES_FULL.length - 1];
        }
        return weekName;
    }

    /**
     * count strings yyyy年MM月d日 for today and the following days in the GMT+8 zone, month padded
     * and day unpadded.
     */
    public static List<String> getRecentDateStrings(int count) {
        List<String> dates = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            for (int i = 0; i < count; i++) {
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH) + i;
                int max = getMaxDayOfMonth(year, month);
                int subtractDay = day - max;
                // A day past the month's length rolls into the next month, and past December into
                // the next year: count 3 from the 30th of a 31-day month gives the 30th, the 31st
                // and the 1st.
                if (subtractDay > 0) {
                    day = subtractDay;
                    month += 1;
                    if (month > 12) {
                        month = 1;
                        year += 1;
                    }
                }
                dates.add(year + "年" + (month < 10 ? "0" + month : month) + "月" + day + "日");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dates;
    }

    /**
     * Like formatChatTime without the year split: today HH:mm, yesterday the yesterday prefix with
     * HH:mm, anything older MM-dd HH:mm.
     */
    public static String formatChatTimeCondensed(long time) {
        long todayStart = getTodayStartMillis();
        long yesterday = getYesterdayStartMillis();
        if (time >= todayStart) {
            return formatWithFormat(getHourMinuteFormat(), time);
        } else if (time >= yesterday) {
            return "昨天 " + formatWithFormat(getHourMinuteFormat(), time);
        }
        return formatWithFormat(getMonthDayHourMinuteFormat(), time);
    }

    /**
     * The device clock's current year prints as the unpadded month M月; any other year as yyyy年M月.
     */
    public static String formatDateYearAware(long timestamp) {
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        Calendar calendar = Calendar.getInstance();
        java.util.Date date = new java.util.Date(timestamp);
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        if (currentYear == year) {
            return formatWithFormat(getMonthCnShortFormat(), timestamp);
        }
        return formatWithFormat(getYearMonthCnShortFormat(), timestamp);
    }

    /**
     * The device clock's current year prints MM月dd日HH时; other years add the year in front;
     * timestamp 0 gives "".
     */
    public static String formatDateAdaptive(long timestamp) {
        if (timestamp == 0) {
            return "";
        }
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        int messageYear = new Date(timestamp).getYear() + 1900;
        if (currentYear == messageYear) {
            return formatWithFormat(getMonthDayHourCnFormat(), timestamp);
        }
        return formatWithFormat(getChineseDateHourFormat(), timestamp);
    }

    /**
     * Same bands as formatTimeAgoCn, except that older years print yyyy/MM/dd instead of the
     * day/month form.
     */
    public static String formatTimeAgoAdaptive(long timeStamp) {
        if (timeStamp == 0) {
            return "";
        }
        long serverTime = ConfigTable.config.getCurrentServerTimeStamp();
        long diff = serverTime - timeStamp;
        if(diff < ONE_MINUTE_MILLIS){
            return "刚刚";
        }else if(diff < ONE_HOUR_MILLIS){
            return ((int) Math.floor(diff * 1.0 / ONE_MINUTE_MILLIS)) + " 分钟前";
        }else if(diff < ONE_DAY_MILLIS){
            return ((int) Math.ceil(diff * 1.0 / ONE_HOUR_MILLIS)) + " 小时前";
        }else{
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            int messageYear = new java.util.Date(timeStamp).getYear() + 1900;
            if(currentYear == messageYear){
                return formatWithFormat(getDayMonthCnFormat(), timeStamp);
            }
            return formatWithFormat(getSlashDateFormat(), timeStamp);
        }
    }

    /**
     * Hours, minutes and seconds as three strings, hours not reduced by days; negative input
     * returns an array of three nulls.
     */
    public static String[] splitTimeParts(long timeInMillis, boolean addLeadZero) {
        String[] times = new String[3];
        if(timeInMillis < 0) {
            return times;
        }
        long hours = timeInMillis / DateTimeUtil.ONE_HOUR_MILLIS;
        timeInMillis -= hours * DateTimeUtil.ONE_HOUR_MILLIS;
        long min = timeInMillis / DateTimeUtil.ONE_MINUTE_MILLIS;
        timeInMillis -= min * DateTimeUtil.ONE_MINUTE_MILLIS;
        long seconds = timeInMillis / 1000;

        // With padding, 3,725,000 ms gives 01, 02 and 05; without it 1, 2 and 5.
        if(hours < 10 && addLeadZero) {
            times[0] = "0" + hours;
        } else {
            times[0] = hours + "";
        }

        if(min < 10 && addLeadZero) {
            times[1] = "0" + min;
        } else {
            times[1] = min + "";
        }

        if(seconds < 10 && addLeadZero) {
            times[2] = "0" + seconds;
        } else {
            times[2] = seconds + "";
        }
        return times;
    }

    /**
     * Days, hours, minutes and seconds as four strings; negative input returns four nulls.
     */
    public static String[] splitDurationParts(long timeInMillis, boolean addLeadZero) {
        String[] times = new String[4];
        if(timeInMillis < 0) {
            return times;
        }
        // Example: 90,061,000 ms gives 1, 1, 1 and 1, padded to 01 each when addLeadZero is true.
        long days = timeInMillis / DateTimeUtil.ONE_DAY_MILLIS;
        timeInMillis -= days * DateTimeUtil.ONE_DAY_MILLIS;
        long hours = timeInMillis / DateTimeUtil.ONE_HOUR_MILLIS;
        timeInMillis -= hours * DateTimeUtil.ONE_HOUR_MILLIS;
        long min = timeInMillis / DateTimeUtil.ONE_MINUTE_MILLIS;
        timeInMillis -= min * DateTimeUtil.ONE_MINUTE_MILLIS;
        long seconds = timeInMillis / 1000;

        if(days < 10 && addLeadZero) {
            times[0] = "0" + days;
        } else {
            times[0] = days + "";
        }

        if(hours < 10 && addLeadZero) {
            times[1] = "0" + hours;
        } else {
            times[1] = hours + "";
        }

        if(min < 10 && addLeadZero) {
            times[2] = "0" + min;
        } else {
            times[2] = min + "";
        }

        if(seconds < 10 && addLeadZero) {
            times[3] = "0" + seconds;
        } else {
            times[3] = seconds + "";
        }
        return times;
    }

    /** The day pattern (yyyy-MM-dd) by which two times are told to fall on the same day. */
    public static SimpleDateFormat dayPattern() {
        return getDateFormat();
    }

    /** The time in the given format (callers' name for formatWithFormat). */
    public static String format(SimpleDateFormat format, long timeStamp) {
        return formatWithFormat(format, timeStamp);
    }

    /** A message's time as the chat lists show it. */
    public static String formatTime(long timeStamp) {
        return formatChatTime(timeStamp);
    }

    /** True when the time falls on today (from the server-time based start of today). */
    public static boolean isToday(long timeStamp) {
        long todayStart = getTodayStartMillis();
        // The window is [todayStart, todayStart + 86,400,000): a time exactly at the next local
        // midnight is not today.
        return timeStamp >= todayStart && timeStamp < todayStart + 24 * 3600 * 1000L;
    }

    public static String getFullPattern() {
        // Returns the pattern text, not a formatter; it pairs with formatTime(String, long) or
        // parseTime.
        return "yyyy-MM-dd HH:mm:ss";
    }

    /** The day (2024-05-17): the key of something shown at most once a day. */
    public static String getDayPattern() {
        return "yyyy-MM-dd";
    }

    /** The pattern of a time to the minute (2024-05-17 20:30), as the sale rank shows an auction's end. */
    public static String getCurrentTime() {
        return "yyyy-MM-dd HH:mm";
    }

    /** The time written in the pattern, in ms; 0 when it does not parse. */
    public static long parseTime(String pattern, String time) {
        try {
            // A null pattern or time ends in NullPointerException, caught like a parse error, so
            // both give 0; an invalid pattern throws IllegalArgumentException, which is not caught
            // here.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0L;
        }
    }

    /** As formatTime: the time in the given pattern. */
    public static String format(String pattern, long timeStamp) {
        return formatTime(pattern, timeStamp);
    }

    public static String formatTime(String pattern, long timeStamp) {
        // No guard for non-positive times, unlike formatWithFormat: 0 formats as the epoch instant
        // in the local zone.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeStamp));
    }

    /** Whole days between the two times' days. */
    public static int daysBetween(long date1, long date2) {
        return daysBetweenMillis(date1, date2);
    }

    /** Days from startTime's day to today (server time), the first day counted when countFirstDay. */
    public static int getDivDays(long startTime, boolean countFirstDay) {
        // Adds one when countFirstDay is true, so a start earlier today gives 1.
        return daysBetweenMillis(startTime, ConfigTable.config.getCurrentServerTimeStamp()) + (countFirstDay ? 1 : 0);
    }
}
