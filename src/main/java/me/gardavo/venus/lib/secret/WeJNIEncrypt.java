package me.gardavo.venus.lib.secret;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the app's native header codec (its library is not part of the source): the signed
 * request header and the page ids of shared links are carried as URL-safe Base64 of their UTF-8
 * text, which the API server replacement reads back. The signature check cannot be made here
 * (the expected signing certificate is not known), so it never reports a pass.
 */
public final class WeJNIEncrypt {

    /** Status of a signature that was checked and matched; checkSignature never returns it here. */
    public static final int SIGNATURE_OK = 1;
    public static final int SIGNATURE_UNVERIFIED = 0;

    private WeJNIEncrypt() {
    }

    public static String encodeHeader(Context context, String plain) {
        if (plain == null) {
            return "";
        }
        return Base64.encodeToString(plain.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }

    /** The text of an encoded header or link id; "" when it is not one. */
    public static String decodeHeader(Context context, String encoded) {
        if (encoded == null) {
            return "";
        }
        try {
            return new String(Base64.decode(encoded, Base64.URL_SAFE | Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    public static int checkSignature(Context context) {
        return SIGNATURE_UNVERIFIED;
    }
}
