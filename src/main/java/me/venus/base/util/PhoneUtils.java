package me.venus.base.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.user.CountryCode;

/** Phone numbers with their country code ("86" or "+86"). */
public final class PhoneUtils {
    private PhoneUtils() {
    }

    private static String digits(String code) {
        return code == null ? "" : code.replace("+", "").trim();
    }

    /** Mainland numbers are 11 digits starting with 1; other countries 5 to 15 digits. */
    public static boolean isValidPhone(String countryCode, String phone) {
        if (phone == null) {
            return false;
        }
        String p = phone.replace(" ", "");
        String code = digits(countryCode);
        if (code.isEmpty() || "86".equals(code)) {
            return p.matches("1\\d{10}");
        }
        return p.matches("\\d{5,15}");
    }

    public static boolean isValid(String countryCode, String phone) {
        return isValidPhone(countryCode, phone);
    }

    /** The number as sent to the server: mainland as is, other countries as code + number. */
    public static String formatPhone(String countryCode, String phone, boolean isOverseas) {
        String p = phone == null ? "" : phone.replace(" ", "");
        String code = digits(countryCode);
        return isOverseas && !code.isEmpty() && !"86".equals(code) ? code + p : p;
    }

    /** Country code and number, e.g. "+8613800000001" (or "86..." without the plus). */
    public static String formatFullPhone(String countryCode, String phone, boolean appendPlus) {
        String p = phone == null ? "" : phone.replace(" ", "");
        String code = digits(countryCode);
        return (appendPlus ? "+" : "") + (code.isEmpty() ? "86" : code) + p;
    }

    /**
     * The carrier's one-tap login token for the number. The carrier service can't be reached
     * here, so there is none: "" (the caller then uses the SMS code login).
     */
    public static String getPhoneAuthToken(String countryCode, String phone, boolean isTest) {
        return "";
    }

    /** The countries and area codes the phone screens offer (res array "country_codes", "name|code"). */
    public static List<CountryCode> getCountryCodes(Context context) {
        List<CountryCode> list = new ArrayList<>();
        for (String item : context.getResources().getStringArray(me.venus.base.R.array.country_codes)) {
            int bar = item.indexOf('|');
            if (bar <= 0) {
                continue;
            }
            CountryCode code = new CountryCode();
            code.country = item.substring(0, bar);
            code.areaCode = item.substring(bar + 1);
            list.add(code);
        }
        return list;
    }
}
