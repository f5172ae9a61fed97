package me.venus.base.util;

import me.gardavo.venus.base.http_v2.util.HttpCryptoUtil;

/** File names and cache keys of resource URLs. */
public final class UrlUtils {
    private UrlUtils() {
    }

    /** The last path segment without query and extension: ".../a/b/gift.svga?x=1" gives "gift". */
    public static String baseName(String url) {
        String name = FileNameUtil.toFileName(url);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /** A stable cache key of the URL (MD5 of it). */
    public static String buildKey(String url) {
        return HttpCryptoUtil.md5(url == null ? "" : url);
    }

    /** The URL of an image on the server; a relative path is put under the API base URL. */
    public static String buildImageUrl(String url) {
        if (url == null || url.isEmpty()) {
            return "";
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        String base = AppConfig.ApiEndpoints.baseUrl();
        return base + (url.startsWith("/") ? url.substring(1) : url);
    }
}
