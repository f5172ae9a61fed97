package rom;

import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

import app.chat.enums.PhoneBrand;

/**
 * The maker's system (ROM) the app runs on, told apart by Build.MANUFACTURER and BRAND, where the
 * pages need to word a permission tip for it.
 */
public final class RomUtil {

    private RomUtil() {
    }

    private static boolean is(String... names) {
        String maker = (Build.MANUFACTURER + " " + Build.BRAND).toLowerCase(Locale.ENGLISH);
        for (String name : names) {
            if (maker.contains(name)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isHuawei() {
        return is("huawei");
    }

    public static boolean isMagicOs() {
        return is("honor");
    }

    public static boolean isMiui() {
        return is("xiaomi", "redmi");
    }

    public static boolean isOppo() {
        return is("oppo", "realme", "oneplus");
    }

    public static boolean isVivo() {
        return is("vivo");
    }

    public static boolean isMeizu() {
        return is("meizu");
    }

    /** A maker's system with its own permission settings (not plain Android). */
    public static boolean isCustomRom() {
        return isHuawei() || isMagicOs() || isMiui() || isOppo() || isVivo() || isMeizu();
    }

    /** An old maker system whose floating-window setting is elsewhere (Android 6 on these makers). */
    public static boolean isLegacyRom() {
        return Build.VERSION.SDK_INT <= 23 && (isVivo() || isMeizu());
    }

    /** Systems whose permissions are set in a "phone manager" app. */
    public static boolean hasPhoneManager() {
        return isHuawei() || isMagicOs();
    }

    public static PhoneBrand getRomName() {
        if (isMiui()) {
            return PhoneBrand.miui;
        }
        if (isMeizu()) {
            return PhoneBrand.flyme;
        }
        if (isHuawei() || isMagicOs()) {
            return PhoneBrand.emui;
        }
        if (isOppo()) {
            return PhoneBrand.coloros;
        }
        return PhoneBrand.other;
    }

    public static String getBrand() {
        return TextUtils.isEmpty(Build.BRAND) ? Build.MANUFACTURER : Build.BRAND;
    }

    /** The processor's first instruction set (arm64-v8a, x86_64, ...). */
    public static String getCpuType() {
        String[] abis = Build.SUPPORTED_ABIS;
        return abis != null && abis.length > 0 ? abis[0] : "";
    }
}
