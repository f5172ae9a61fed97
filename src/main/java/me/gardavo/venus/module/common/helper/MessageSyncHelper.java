package me.gardavo.venus.module.common.helper;

/**
 * The chat list's sync with the server, under the name the chat list page uses: the request, its
 * cache and its listeners are LoverChatListManager's.
 */
public class MessageSyncHelper extends LoverChatListManager {

    /** Told the result of a sync: type 1 when the list was applied, -1 with the error otherwise. */
    public interface MessageSyncListener extends ChatListener {
    }

    /** Syncs the chat list (see LoverChatListManager.refreshChatList). */
    public static void refreshMessages(boolean isCache, long duration, boolean onceOnly) {
        refreshChatList(isCache, duration, onceOnly);
    }
}
