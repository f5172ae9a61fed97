package me.gardavo.venus.module.room.helper;

import android.text.TextUtils;

/**
 * The voice engine's reverb mode of a KTV effect: the effect's reverb value is the mode's number
 * (0, no reverb, when it is none).
 */
public final class ReverbHelper {

    private ReverbHelper() {
    }

    public static int convert(String reverb) {
        if (TextUtils.isEmpty(reverb) || !TextUtils.isDigitsOnly(reverb) || reverb.length() > 9) {
            return 0;
        }
        return Integer.parseInt(reverb);
    }
}
