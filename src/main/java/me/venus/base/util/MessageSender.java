package me.venus.base.util;

import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;

/**
 * The messaging of the signed-in user outside the chat screens.
 */
public final class MessageSender {

    private MessageSender() {
    }

    /**
     * Starts the messaging of a signed-in user when the process came back into a page without the
     * splash (which does it otherwise): the chat list from the store and the IM login.
     */
    public static void init() {
        if (!UserSessionHelper.isLoggedIn()) {
            return;
        }
        UserSessionHelper.initChatData();
        ImManager.autoLogin();
    }

    /** What the splash calls for a kept session: the same start of the messaging as init. */
    public static void send() {
        init();
    }

    /** Drops the stored messages of a chat the user left (a group: 3, a team: 7). */
    public static void send(String chatId, int chatType) {
        me.gardavo.venus.db.ChatDbManager.deleteHistory(chatId, chatType);
    }

    /** Ends the messaging of this process (the app is closing): the IM session is logged out. */
    public static void release() {
        if (ImManager.isLoggedIn()) {
            ImManager.logout2(null);
        }
    }

    /**
     * A tip line in a chat (a room: chatType 4), shown by the chat's page: broadcast as a received
     * group message with the tip as its content.
     */
    public static void sendTip(String tip, String chatId, int msgType, int chatType, boolean local) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("group_id", chatId);
        bundle.putInt("chatType", chatType);
        bundle.putInt("msgType", msgType);
        bundle.putString("content", tip);
        bundle.putBoolean("local", local);
        me.gardavo.venus.base.system.BroadcastSender.send(bundle, "Group_Message_Action_Receive");
    }
}
