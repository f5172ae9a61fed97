package me.gardavo.venus.module.common.helper.chat;

/** The users whose messages were dispatched to the signed-in user (the list entry with uid -7). */
public class DispatchMsgCollection extends ChatDataCache {
}
