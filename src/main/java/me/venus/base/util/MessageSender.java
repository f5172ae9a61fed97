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

    /**
     * Shows a system line in a chat on this device only (local) or for everyone: the room's notice
     * changed, ... It goes to the chat's page through the bus key "roomSystemMessage" (with the
     * chat id), where the room's message layer shows it.
     */
    public static void sendSystemMessage(String text, String chatId, int fromUid, int messageType, int chatType, boolean local) {
        me.gardavo.venus.base.system.bus.LiveDataBus.getInstance().<String[]>with("roomSystemMessage")
                .postValue(new String[]{chatId, text});
    }

    /** Ends the messaging of this process (the app is closing): the IM session is logged out. */
    public static void release() {
        if (ImManager.isLoggedIn()) {
            ImManager.logout2(null);
        }
    }

    /**
     * A tip line in a chat (a room: chatType 4) on this device: it goes to the chat's page through
     * the bus key "roomSystemMessage" (with the chat id), where the room's message layer shows it.
     */
    public static void sendTip(String tip, String chatId, int msgType, int chatType, boolean local) {
        me.gardavo.venus.base.system.bus.LiveDataBus.getInstance().<String[]>with("roomSystemMessage")
                .postValue(new String[]{chatId, tip});
    }

    /** A text line in a room's chat on this device (from the user fromUid), shown like a tip. */
    public static void sendText(String text, String roomId, String fromUid, boolean local) {
        sendTip(text, roomId, 0, 4, local);
    }
}
