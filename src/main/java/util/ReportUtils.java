package util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import me.gardavo.venus.base.http_v2.util.HttpCryptoUtil;
import me.prilatec.lib.analyze.model.ReportParam;
import me.prilatec.lib.analyze.model.Stat;

/** Encoding and signing of the analytics reports. */
public final class ReportUtils {
    private ReportUtils() {
    }

    /** The text as Base64 of its UTF-8 bytes, on one line. */
    public static String encode(String text) {
        if (text == null) {
            return "";
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** Signs the report: MD5 of its uid, content and the row's time. */
    public static void sign(ReportParam param, Stat info) {
        param.setSign(HttpCryptoUtil.md5(param.uid + "|" + param.content + "|" + (info == null ? 0 : info.getTm())));
    }

    /** The URL with the time and its MD5 signature added as "ts" and "sign". */
    public static String signUrl(String url) {
        if (url == null) {
            return null;
        }
        long ts = System.currentTimeMillis();
        String sep = url.contains("?") ? "&" : "?";
        return url + sep + "ts=" + ts + "&sign=" + HttpCryptoUtil.md5(url + ts);
    }
}
