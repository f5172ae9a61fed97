package me.gardavo.venus.module.common.helper;

/** Texts for fields that take no null (IM message builders). */
public final class StringHelper {

    private StringHelper() {
    }

    public static String safeString(String text) {
        return text == null ? "" : text;
    }
}
