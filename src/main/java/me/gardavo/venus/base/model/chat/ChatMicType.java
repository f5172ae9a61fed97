package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class ChatMicType implements Serializable {
    public int type;
    public int nobleLevel;
    public String imgUrl;
    public String titleUrl;
}
