package me.venus.base.util;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/** Nicknames as they come from the IM side (URL-encoded) and as shown. */
public final class NickNameUtil {
    private NickNameUtil() {
    }

    /** The URL-decoded name; a name that is not encoded comes back as it is. */
    public static String decode(String name) {
        if (name == null) {
            return "";
        }
        if (!name.contains("%")) {
            return name;
        }
        try {
            return URLDecoder.decode(name, StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            return name;
        }
    }

    public static String format(String name) {
        return NameFormatUtil.formatName(name);
    }
}
