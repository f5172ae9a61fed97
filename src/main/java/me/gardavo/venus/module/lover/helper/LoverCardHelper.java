package me.gardavo.venus.module.lover.helper;

import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.venus.base.util.SpUtil;

/**
 * The match card guide of the CP page: shown to a new user until they first tap match.
 */
public final class LoverCardHelper {

    private static final String KEY = "loverCardGuideShown_";

    private LoverCardHelper() {
    }

    public static boolean isGuideShown() {
        return SpUtil.getBoolean(KEY + UserSessionHelper.getUserId(), false);
    }

    /** The user tapped match: the guide has done its job. */
    public static void onMatchClick() {
        SpUtil.putBoolean(KEY + UserSessionHelper.getUserId(), true);
    }
}
