package me.gardavo.venus.module.common.helper.chat;

/**
 * The one-to-one message list. Its simple name keys the list's own entry in the action store
 * (MsgActionManager), which is reset when the chat data of a user is built anew.
 */
public final class MsgListHelper {
    private MsgListHelper() {
    }
}
