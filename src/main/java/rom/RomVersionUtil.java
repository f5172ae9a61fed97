package rom;

import java.lang.reflect.Method;

/** The version of the maker's system (ROM), read from its build property; "" where it names none. */
public final class RomVersionUtil {

    private RomVersionUtil() {
    }

    /** E.g. "5.0" for Magic OS 5 ("ro.build.version.magic"), else the EMUI version, else "". */
    public static String getVersionName() {
        String version = systemProperty("ro.build.version.magic");
        return version.isEmpty() ? systemProperty("ro.build.version.emui") : version;
    }

    private static String systemProperty(String key) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            Object value = get.invoke(null, key);
            return value == null ? "" : value.toString();
        } catch (ReflectiveOperationException | RuntimeException e) {
            return "";
        }
    }
}
