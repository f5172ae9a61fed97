package me.gardavo.venus.module.common.helper;

import me.venus.WeApplicationContext;

/** Which chats' messages count in the chat statistics. */
public final class FriendJidHelper {
    private FriendJidHelper() {
    }

    /** The system's and the service account's chats. */
    public static boolean isExcludedJid(String friendJid) {
        return String.valueOf(AccountUtils.systemUid).equals(friendJid) || String.valueOf(AccountUtils.serviceUid).equals(friendJid);
    }

    /** Chats with users the signed-in user blocked. */
    public static boolean isIgnoredJid(String friendJid) {
        return WeApplicationContext.getInstance().blacklist.contains(friendJid);
    }
}
