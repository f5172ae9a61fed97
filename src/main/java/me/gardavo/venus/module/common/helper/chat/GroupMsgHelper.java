package me.gardavo.venus.module.common.helper.chat;

/**
 * The group message list. Its simple name keys the list's own entry in the action store
 * (MsgActionManager), which is reset when the chat data of a user is built anew.
 */
public final class GroupMsgHelper {
    private GroupMsgHelper() {
    }
}
