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
    }

    public static boolean isExcludedItemType(int itemType) {
        return TIP_ITEM_TYPES.contains(itemType);
    }
}
