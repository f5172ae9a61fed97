package me.venus.base.util;

import me.gardavo.venus.module.common.helper.UserSessionHelper;

/**
 * The minor notice of the request page: whether the system found that the user's chats touch on minors. The
 * finding is kept per user under PREF_MINOR_CHAT_DETECTED; nothing here writes it, so the tip
 * stays hidden until it is set.
 */
public final class AgeUtils {
    static final String PREF_MINOR_CHAT_DETECTED = "minor_chat_detected_";

    private AgeUtils() {
    }

    public static boolean isMinorChatDetected() {
        return SpUtil.getBoolean(PREF_MINOR_CHAT_DETECTED + UserSessionHelper.getUid(), false);
    }
}
