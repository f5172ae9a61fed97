package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

/** A message of the chat's cloud roaming (userinfo.chat.roam.message.list): its id, sender, time (ms) and body. */
public class ChatRemoteBean implements Serializable {
    public String id;
    public String fromUid;
    public long sendTime;
    /** A text's words. */
    public String content;
    /** A card's body, and its item type. */
    public String meta;
    public int itemType;
}
