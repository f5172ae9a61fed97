package me.gardavo.venus.module.user.helper;

/**
 * The flags kept for a user: here the youth mode that the youth mode page switches.
 */
public class UserFlagHelper {

    public static boolean hasUserFlag(String uid) {
        return YoungModeHelper.isYoungMode(uid);
    }
}
