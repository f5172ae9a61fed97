package me.gardavo.venus.module.chat.adapter;

import me.gardavo.venus.module.common.helper.UserSessionHelper;

/**
 * Fixed values of the chat lists: the official account (the CP assistant, uid 1). Uids at or
 * below it are the official account and the list's function entries (negative uids).
 */
public class ChatConstants {
    public static final int OFFICIAL_UID = UserSessionHelper.CP_ASSISTANT_UID;
}
