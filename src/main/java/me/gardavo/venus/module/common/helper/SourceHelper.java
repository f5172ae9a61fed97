package me.gardavo.venus.module.common.helper;

/**
 * The source a page was opened from, as the analytics events take it.
 */
public class SourceHelper {

    /** The source its caller handed in; none is an empty source. */
    public static String convertSource(String source) {
        return source == null ? "" : source;
    }
}
