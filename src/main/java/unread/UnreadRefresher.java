package unread;

import me.venus.WeApplicationContext;

/** Shows the chats' unread counts anew (the chat list and the badges that watch it). */
public final class UnreadRefresher {
    private UnreadRefresher() {
    }

    public static void refresh() {
        WeApplicationContext.getInstance().loversManager.notifyChanged();
    }
}
