package me.gardavo.venus.module.common.helper;

import android.text.TextUtils;

/** Nicknames as the cards show them: at most 8 characters, longer ones cut with "...". */
public final class NameHelper {

    private static final int MAX_LENGTH = 8;

    private NameHelper() {
    }

    public static String formatNickname(String nickname) {
        if (TextUtils.isEmpty(nickname)) {
            return "";
        }
        return nickname.length() > MAX_LENGTH ? nickname.substring(0, MAX_LENGTH) + "..." : nickname;
    }
}
