package me.gardavo.venus.lib.im.common;

import me.gardavo.venus.db.ChatDbManager;

/** What the IM side knows of a chat. */
public final class ImMessageUtil {

    private ImMessageUtil() {
    }

    /** The last text of the chat of myUid with friendUid as the IM handed it on (IMCommonHelper.saveFriendText), or null. */
    public static String getLastMessage(int myUid, String friendUid) {
        return ChatDbManager.getValue("friendText_" + myUid + "_" + friendUid);
    }
}
