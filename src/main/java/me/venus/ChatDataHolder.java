package me.venus;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat data of the signed-in user as the main screen asks for it: the chats with unread
 * messages (chatHolder.getUnreadList()), and whether the start has loaded the chats' state yet.
 */
public class ChatDataHolder {

    /** The same holder, under the name the unread lookups use. */
    public final ChatDataHolder chatHolder = this;

    private volatile boolean loaded;

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /** The map keys of the chat list's entries that have unread messages, in list order. */
    public List<String> getUnreadList() {
        WeApplicationContext app = WeApplicationContext.getInstance();
        List<String> unread = new ArrayList<>();
        synchronized (app.loversManager.loversList) {
            for (String key : app.loversManager.loversList) {
                String count = app.msgActionManager.getMsgAction(key).unread;
                if (!TextUtils.isEmpty(count) && !"0".equals(count)) {
                    unread.add(key);
                }
            }
        }
        return unread;
    }
}
