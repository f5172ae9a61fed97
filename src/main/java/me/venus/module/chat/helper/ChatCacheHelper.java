package me.venus.module.chat.helper;

import me.gardavo.venus.module.common.helper.UserSessionHelper;

/**
 * What the chat pages keep in memory about the users shown in chats (their tags), dropped when the
 * user signs out.
 */
public final class ChatCacheHelper {

    private ChatCacheHelper() {
    }

    public static void clear() {
        if (UserSessionHelper.userTagMap != null) {
            UserSessionHelper.userTagMap.clear();
        }
    }
}
