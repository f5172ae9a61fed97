package me.gardavo.venus.lib.im.common;

import me.gardavo.venus.db.model.WELoversUserInfo;
import me.venus.WeApplicationContext;
import notification.NotificationHelper;

/** Read marks of a single chat. */
public final class ChatTextParser {

    private ChatTextParser() {
    }

    /** The messages of the chat with friendUid are read: its chat list entry shows no unread count. */
    public static void markMessagesRead(String friendUid) {
        WeApplicationContext.getInstance().msgActionManager.clear(WELoversUserInfo.createMapKey(friendUid));
    }

    /** The chat with friendUid is on screen again: its messages are read and their notifications go. */
    public static void onChatResumed(String friendUid) {
        markMessagesRead(friendUid);
        NotificationHelper.clearAll();
    }
}
