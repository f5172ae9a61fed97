package me.gardavo.venus.module.user.helper;

import me.venus.base.util.SpUtil;

/**
 * Checks on a user's account before a pay: whether the account is restricted, as kept on this
 * device under the user's id.
 */
public class UserCheckHelper {

    private UserCheckHelper() {
    }

    public static boolean isBlocked(int uid) {
        return SpUtil.getBoolean("account_blocked_" + uid, false);
    }
}
