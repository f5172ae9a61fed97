package me.venus.base.util;

/** Marks of what the signed-in user has already done (seen a page, opened a tab). */
public final class UserActionHelper {
    private UserActionHelper() {
    }

    private static String key(String action) {
        return AppConfig.PrefKeys.appendMainSuffix(action);
    }

    public static void putBoolean(String action, boolean done) {
        SpUtil.putBoolean(key(action), done);
    }

    /** True until the action is marked done for this user. */
    public static boolean isFirstEnter(String action) {
        return !SpUtil.getBoolean(key(action), false);
    }
}
