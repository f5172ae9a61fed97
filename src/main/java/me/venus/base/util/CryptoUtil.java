package me.venus.base.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.gardavo.venus.module.common.helper.UserSessionHelper;

/**
 * Encryption of a one-time code sent back to the server (AES over the session's key, Base64 text):
 * the key is the MD5 of the session token, which the server also holds.
 */
public final class CryptoUtil {

    private CryptoUtil() {
    }

    /** The key of the current session (16 bytes, from the session token). */
    public static byte[] getKey() {
        String token = UserSessionHelper.getSessionToken();
        try {
            return MessageDigest.getInstance("MD5")
                    .digest((token == null ? "" : token).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text AES-encrypted with the key, as Base64 text. */
    public static String encrypt(String text, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return encode(cipher.doFinal((text == null ? "" : text).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The bytes of a text encrypted as encrypt does, with the current session's key. */
    public static byte[] decrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(getKey(), "AES"));
            return cipher.doFinal(Base64.decode(text, Base64.NO_WRAP | Base64.URL_SAFE));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The bytes as URL-safe Base64 text without line breaks. */
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP | Base64.URL_SAFE);
    }
}
