package me.venus.base.util;

import me.gardavo.venus.lib.im.model.IMRoomFire;

/** Reading of chat messages before they are sent. */
public final class ChatUtil {
    private ChatUtil() {
    }

    /** Keeps whether the chat fire (the daily mutual-chat spark) is lit with this friend. */
    public static void markFireOpen(String friendJid, boolean open) {
        SpUtil.putBoolean("c2c", "fireOpen_" + friendJid, open);
    }

    /** Today the user and friendJid have not chatted both ways yet: the fire is not lit today. */
    public static void showNotChatYet(String friendJid) {
        markFireOpen(friendJid, false);
    }

    /** The mutual chat with friendJid broke off: its fire is out. */
    public static void showChatBroken(String friendJid) {
        markFireOpen(friendJid, false);
    }

    /**
     * The room fire (a room message's special effect) a message asks for. The message segments
     * (AtContentHelper.parse) of this version carry no fire, and IMRoomFire holds no details, so
     * a message never asks for one.
     */
    public static IMRoomFire parseRoomFire(String[][] segments) {
        return null;
    }
}
