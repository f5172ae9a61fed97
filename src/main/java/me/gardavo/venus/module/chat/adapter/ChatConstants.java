package me.gardavo.venus.module.chat.adapter;

/**
 * Fixed values of the chat lists: the official account is the CP assistant (uid 1, as
 * UserSessionHelper.CP_ASSISTANT_UID). Uids at or below it are the official account and the
 * list's function entries (negative uids).
 */
public class ChatConstants {
    public static final int OFFICIAL_UID = 1;
}
