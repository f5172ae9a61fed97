package me.venus.base.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Digests for request signatures and cache keys: MD5 as hex, raw digests, hex and Base64 forms. */
public final class DigestUtil {

    private DigestUtil() {
    }

    /** The MD5 of the text (UTF-8) as 32 lower-case hex digits. */
    public static String md5(String text) {
        return toHexString(digest(text), true);
    }

    /** The MD5 digest of the text (UTF-8). */
    public static byte[] digest(String text) {
        try {
            return MessageDigest.getInstance("MD5").digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The bytes as hex digits, lower-case when asked. */
    public static String toHexString(byte[] bytes, boolean lowerCase) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format(lowerCase ? "%02x" : "%02X", b & 0xff));
        }
        return sb.toString();
    }

    /** The bytes in Base64 on one line. */
    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
