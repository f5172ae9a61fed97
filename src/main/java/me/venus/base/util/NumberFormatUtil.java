package me.venus.base.util;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Number and text helpers: lenient parsing (bad text gives 0), counts shown as "1.2w" from ten
 * thousand on, shortened names, masked phone numbers, ages and seat positions.
 */
public final class NumberFormatUtil {
    private static final NumberFormatUtil INSTANCE = new NumberFormatUtil();

    private NumberFormatUtil() {
    }

    public static NumberFormatUtil getInstance() {
        return INSTANCE;
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value).trim();
    }

    /** A PK game's id as the analytics events name its type. */
    public String toPkType(int pkId) {
        return String.valueOf(pkId);
    }

    /** A room id as the requests send it: its number as text, "" for none. */
    public String formatRoomId(Object roomId) {
        int id = parseInt(roomId);
        return id > 0 ? String.valueOf(id) : "";
    }

    /** The int in the text (a decimal part is cut off); 0 when there is none. */
    public int parseInt(Object value) {
        String s = text(value);
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            try {
                return new BigDecimal(s).intValue();
            } catch (NumberFormatException e2) {
                return 0;
            }
        }
    }

    public long parseLong(Object value) {
        String s = text(value);
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            try {
                return new BigDecimal(s).longValue();
            } catch (NumberFormatException e2) {
                return 0L;
            }
        }
    }

    public int toInt(Object value) {
        return parseInt(value);
    }

    public long toLong(Object value) {
        return parseLong(value);
    }

    public int toIntId(Object value) {
        return parseInt(value);
    }

    public int getInt(Object value) {
        return parseInt(value);
    }

    public int parseNumber(Object value) {
        return parseInt(value);
    }

    /** The room id as the fans banner asks for it (0 when it is no number). */
    public int getRoomFansInfo(Object roomId) {
        return parseInt(roomId);
    }

    public int parseUid(Object value) {
        return parseInt(value);
    }

    public int parseCount(Object value) {
        return parseInt(value);
    }

    public int parseIndex(Object value) {
        return parseInt(value);
    }

    public int parseAmount(Object value) {
        return parseInt(value);
    }

    public int parseHeaderId(Object value) {
        return parseInt(value);
    }

    public int formatIdText(Object value) {
        return parseInt(value);
    }

    /** Sex codes: 1 male, 2 female, 0 unknown. */
    public int parseSex(Object value) {
        return parseInt(value);
    }

    public int parseGender(Object value) {
        return parseInt(value);
    }

    public float toFloat(Object value) {
        try {
            return Float.parseFloat(text(value));
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    public boolean isNumeric(Object value) {
        String s = text(value);
        return !s.isEmpty() && s.matches("-?\\d+");
    }

    public boolean isNumber(Object value) {
        return isNumeric(value);
    }

    /** A positive id. */
    public boolean isValid(Object value) {
        return parseLong(value) > 0;
    }

    /** How many uids a comma-separated list names. */
    public int countUids(String uids) {
        if (uids == null || uids.trim().isEmpty()) {
            return 0;
        }
        int n = 0;
        for (String part : uids.split(",")) {
            if (!part.trim().isEmpty()) {
                n++;
            }
        }
        return n;
    }

    /** A color "#RRGGBB"/"#AARRGGBB", or null when the text is none. */
    public Integer parseColor(String value) {
        try {
            return Color.parseColor(value.startsWith("#") ? value : "#" + value);
        } catch (Exception e) {
            return null;
        }
    }

    /** "12345" stays, 10000 and more become "1.2w", 100000000 and more "1.2亿". */
    public String formatCount(long value) {
        if (value >= 100000000L) {
            return trim(value / 100000000.0) + "亿";
        }
        if (value >= 10000L) {
            return trim(value / 10000.0) + "w";
        }
        return String.valueOf(value);
    }

    private static String trim(double value) {
        return new BigDecimal(value).setScale(1, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
    }

    public String formatCompact(long value) {
        return formatCount(value);
    }

    public String formatWanCount(double value) {
        return formatCount((long) value);
    }

    public String formatAmount(long value) {
        return formatCount(value);
    }

    public String formatIncome(long value) {
        return formatCount(value);
    }

    public String formatPkCount(long value) {
        return formatCount(value);
    }

    public String formatPkIncome(long value) {
        return formatCount(value);
    }

    public String formatPkScore(long value) {
        return formatCount(value);
    }

    public String formatScore(long value) {
        return formatCount(value);
    }

    public String formatNumber(long value) {
        return formatCount(value);
    }

    /** The value in a DecimalFormat pattern, e.g. 12.34 with "0.0" gives "12.3". */
    public String formatNumber(double value, String pattern) {
        DecimalFormat format = new DecimalFormat(pattern);
        format.setRoundingMode(RoundingMode.DOWN);
        return format.format(value);
    }

    public String formatAmount(int value) {
        return formatCount(value);
    }

    public String formatNumber(int value) {
        return formatCount(value);
    }

    /** A number given as text (empty or unreadable text counts as 0). */
    public String formatNumber(String value) {
        return formatCount((long) toFloat(value));
    }

    public String formatPlain(long value) {
        return String.valueOf(value);
    }

    public String formatInt(int value) {
        return String.valueOf(value);
    }

    /** value written with this DecimalFormat pattern (formatNumber under the name the cards call). */
    public String format(double value, String pattern) {
        return formatNumber(value, pattern);
    }

    public String format(long value) {
        return formatCount(value);
    }

    /** Text with null shown as "". */
    public String format(String value) {
        return value == null ? "" : value;
    }

    public String formatValue(String value) {
        return value == null ? "" : value;
    }

    /** Meters as "800m" or "1.2km". */
    public String formatDistance(double meters) {
        if (meters < 1000) {
            return ((int) meters) + "m";
        }
        return trim(meters / 1000.0) + "km";
    }

    public String formatDistance(String meters) {
        return formatDistance((double) toFloat(meters));
    }

    public String formatAge(int age) {
        return age > 0 ? String.valueOf(age) : "";
    }

    /** The age given as text (AppCommonUtils.calculateAge's answer). */
    public String formatAge(String age) {
        return formatAge((int) toFloat(age));
    }

    public String getAgeDescription(int age) {
        return formatAge(age);
    }

    /** Whole years from the date to today; 0 for none. */
    public int getAge(Date birthday) {
        if (birthday == null) {
            return 0;
        }
        Calendar born = Calendar.getInstance();
        born.setTime(birthday);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < born.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == born.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return Math.max(age, 0);
    }

    public int getAge(long birthdayMillis) {
        return birthdayMillis <= 0 ? 0 : getAge(new Date(birthdayMillis));
    }

    /** Phone shown as "138 0000 0001". */
    public String formatPhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7);
    }

    /** The characters from start to end (both inclusive) replaced by '*'. */
    public String mask(String text, int start, int end) {
        if (text == null) {
            return "";
        }
        int s = Math.max(0, Math.min(start, text.length()));
        int e = Math.max(s, Math.min(end + 1, text.length()));
        StringBuilder sb = new StringBuilder(text.substring(0, s));
        for (int i = s; i < e; i++) {
            sb.append('*');
        }
        return sb.append(text.substring(e)).toString();
    }

    public String maskMiddle(String text, int start, int end) {
        return mask(text, start, end);
    }

    public String maskPhone(String text, int start, int end) {
        return mask(text, start, end);
    }

    /** At most max characters; longer text is cut and ends with "...". */
    public String ellipsize(String text, int max) {
        if (text == null) {
            return "";
        }
        return text.codePointCount(0, text.length()) <= max ? text
                : text.substring(0, text.offsetByCodePoints(0, max)) + "...";
    }

    public String ellipsizeText(String text, int max) {
        return ellipsize(text, max);
    }

    public String truncate(String text, int max) {
        return ellipsize(text, max);
    }

    public String truncateName(String text, int max) {
        return ellipsize(text, max);
    }

    public String formatText(String text, int max) {
        return ellipsize(text, max);
    }

    public CharSequence limitLength(String text, int max) {
        return ellipsize(text, max);
    }

    /** Seat keys are "master" or the mic index; seat i sits at position i - 1. */
    public int getSeatIndex(String key) {
        return parseInt(key);
    }

    public int indexOf(String key) {
        return parseInt(key);
    }

    public int parseSeatNumber(int micIndex) {
        return micIndex;
    }

    public int getSeatPosition(int micIndex) {
        return Math.max(micIndex - 1, 0);
    }

    public int micIndexToPosition(int micIndex) {
        return getSeatPosition(micIndex);
    }

    /** Rank ids of group members: 1 for men, 2 for women, 0 unknown. */
    public int getRankId(int sex) {
        return sex == 1 || sex == 2 ? sex : 0;
    }

    public int getRankId(String sex) {
        return getRankId(parseInt(sex));
    }

    /** The MIME type of a share type word ("image", "video", "audio"; else text). */
    public String getMimeType(String type) {
        String t = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (t.contains("image")) {
            return "image/*";
        }
        if (t.contains("video")) {
            return "video/*";
        }
        if (t.contains("audio")) {
            return "audio/*";
        }
        return "text/plain";
    }

    /** Trims and folds runs of blank lines into one line break. */
    public String normalize(String content) {
        return content == null ? "" : content.trim().replaceAll("(\\r?\\n\\s*){2,}", "\n");
    }

    public void showSoftInput(View view) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** A byte count as B, KB, MB or GB with one decimal above bytes. */
    public String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = bytes / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(java.util.Locale.US, "%.1f%s", value, units[unit]);
    }

    /** Room messages of the new form carry a numeric type (the old ones a name). */
    public boolean isNewMessageType(String type) {
        return type != null && !type.isEmpty() && android.text.TextUtils.isDigitsOnly(type);
    }

    /** The longest text a chat input takes. */
    public static final int MAX_INPUT_LENGTH = 500;

    /** Limits an input to MAX_INPUT_LENGTH characters, beside the filters it already has. */
    public void attach(android.widget.EditText edit) {
        if (edit == null) {
            return;
        }
        android.text.InputFilter[] old = edit.getFilters();
        android.text.InputFilter[] filters = java.util.Arrays.copyOf(old, old.length + 1);
        filters[old.length] = new android.text.InputFilter.LengthFilter(MAX_INPUT_LENGTH);
        edit.setFilters(filters);
    }

    /** The business source of a room entered from the chat with friendUid (a friend's room card). */
    public int getEnterSource(String friendUid) {
        return me.gardavo.venus.module.common.helper.room.RoomIntoHelper.CODE_15;
    }
}
