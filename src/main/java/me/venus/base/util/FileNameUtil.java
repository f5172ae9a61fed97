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

    /** The text's bytes xor-ed with the key (Base64, as given) and written in URL-safe Base64: a web page's token. */
    public static String encode(String text, String key) {
        byte[] plain = (text == null ? "" : text).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        byte[] k = android.util.Base64.decode(key, android.util.Base64.DEFAULT);
        for (int i = 0; i < plain.length; i++) {
            plain[i] ^= k[i % k.length];
        }
        return android.util.Base64.encodeToString(plain, android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP);
    }
}
