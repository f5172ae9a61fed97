package me.gardavo.venus.module.common.helper;

/**
 * The logged-in user's local data, loaded before the start screen goes on to login when a
 * session is kept: the saved login prefs and the current user's cached info.
 */
public class ResourceIds {
    private static boolean loaded;

    public static void load() {
        if (loaded && UserSessionHelper.currentUser != null) {
            return;
        }
        UserSessionHelper.refreshUserCache();
        loaded = UserSessionHelper.currentUser != null;
    }
}
