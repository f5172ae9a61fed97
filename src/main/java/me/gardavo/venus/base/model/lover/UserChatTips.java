package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

/** The tip shown under a chat of the chat list (such as what the other user last did), by the other user's uid. */
public class UserChatTips implements Serializable {
    public int uid;
    public String tips;
}
