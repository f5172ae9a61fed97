package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

/** A chat background to pick (inUse 1: the one the chat shows). */
public class ChatBackground implements Serializable {
    public int bgId;
    public String bgName;
    public String bgUrl;
    public int inUse;
    public String getBgName() { return bgName; }
}
