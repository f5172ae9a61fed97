package me.venus.base.util;

/** Phone numbers as shown to the user. */
public final class PhoneFormatUtil {
    private static final PhoneFormatUtil INSTANCE = new PhoneFormatUtil();

    private PhoneFormatUtil() {
    }

    public static PhoneFormatUtil getInstance() {
        return INSTANCE;
    }

    /** The middle digits hidden: "13800000001" shows as "138****0001". */
    public static String maskPhone(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone == null ? "" : phone;
        }
        return NumberFormatUtil.getInstance().mask(phone, 3, phone.length() - 5);
    }
}
