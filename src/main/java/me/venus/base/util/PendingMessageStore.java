package me.venus.base.util;

/** The text waiting to be sent in the chat with a user, kept until the chat opens and sends it ("" for none). */
public final class PendingMessageStore {

    private PendingMessageStore() {
    }

    private static String key(String friendUid) {
        return "pendingMessage_" + friendUid;
    }

    public static String get(String friendUid) {
        return SpUtil.getString(key(friendUid), "");
    }

    public static void put(String friendUid, String text) {
        SpUtil.putString(key(friendUid), text);
    }
}
