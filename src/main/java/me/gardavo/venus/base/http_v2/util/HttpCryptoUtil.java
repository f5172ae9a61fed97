package me.gardavo.venus.base.http_v2.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import com.alibaba.fastjson.JSON;

/** Checks and digests used on request and answer text. */
public final class HttpCryptoUtil {
    private HttpCryptoUtil() {
    }

    /** True when the text is a JSON object or array. */
    public static boolean isJson(String text) {
        if (text == null) {
            return false;
        }
        String t = text.trim();
        if (!(t.startsWith("{") && t.endsWith("}")) && !(t.startsWith("[") && t.endsWith("]"))) {
            return false;
        }
        try {
            JSON.parse(t);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Lower-case hex MD5 of the UTF-8 text. */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
