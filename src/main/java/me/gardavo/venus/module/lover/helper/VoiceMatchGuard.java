package me.gardavo.venus.module.lover.helper;

import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.venus.base.util.SpUtil;

/**
 * The voice match guide of the CP page is shown to a user once: after that it is blocked.
 */
public final class VoiceMatchGuard {

    private static final String KEY = "voiceMatchGuideShown_";

    private VoiceMatchGuard() {
    }

    public static boolean isBlocked() {
        return SpUtil.getBoolean(KEY + UserSessionHelper.getUserId(), false);
    }

    public static void markGuideShown() {
        SpUtil.putBoolean(KEY + UserSessionHelper.getUserId(), true);
    }
}
