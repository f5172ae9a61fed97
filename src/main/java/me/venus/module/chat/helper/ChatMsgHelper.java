package me.venus.module.chat.helper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Kinds of chat records. */
public final class ChatMsgHelper {
    /**
     * Item types of tips the app shows in a chat (the tips image, the chat fire's tips, the
     * both-sides tips): they are no one's message.
     */
    private static final Set<Integer> TIP_ITEM_TYPES = new HashSet<>(Arrays.asList(123, 134, 135, 137, 142));

    private ChatMsgHelper() {
        this(null, null);
    }

    public static boolean isExcludedItemType(int itemType) {
        return TIP_ITEM_TYPES.contains(itemType);
    }

    // What the chat screen (ChatFragment) asks of its messages.

    /** The chat's sender and receiver, for the messages this helper sends (null for the kinds above). */
    public final me.gardavo.venus.lib.im.send.ImSendRequest imSender;
    public final me.gardavo.venus.lib.im.model.IMTO imTo;

    public ChatMsgHelper(me.gardavo.venus.lib.im.send.ImSendRequest imSender, me.gardavo.venus.lib.im.model.IMTO imTo) {
        this.imSender = imSender;
        this.imTo = imTo;
    }

    /** A tip: it marks nothing read. */
    public static boolean isSilentType(int itemType) {
        return isExcludedItemType(itemType);
    }

    /** A message someone sends (not a tip). */
    public static boolean isSendType(int itemType) {
        return !isExcludedItemType(itemType);
    }

    /** A message the friend sent counts among the chat's received ones (all time and today). */
    public void recordMessage(me.gardavo.venus.db.model.MsgHistory history) {
        me.gardavo.venus.db.ChatStatsStore.recordValidReceive(history, 1);
        me.gardavo.venus.db.ChatStatsStore.recordReceive(history, 1);
    }
}
