package me.gardavo.venus.base.model.chat.imtype;

import java.io.Serializable;

/** An IM message inviting the room to an order: who invites, and the words shown. */
public class IMInviteOrderMsg implements Serializable {
    public String nickname;
    public String content;
}
