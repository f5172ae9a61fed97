package me.venus.base.util;

/** File names made from URLs. */
public final class FileNameUtil {
    private FileNameUtil() {
    }

    /**
     * The URL's last path segment without its query, with characters not allowed in file names
     * replaced by '_'; "" for null.
     */
    public static String toFileName(String url) {
        if (url == null) {
            return "";
        }
        String s = url;
        int q = s.indexOf('?');
        if (q >= 0) {
            s = s.substring(0, q);
        }
        int slash = s.lastIndexOf('/');
        if (slash >= 0) {
            s = s.substring(slash + 1);
        }
        return s.replaceAll("[^A-Za-z0-9._-]", "_");
    }
}
