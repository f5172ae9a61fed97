package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class ChatBackground implements Serializable {
    public String bgName;
    public String getBgName() { return bgName; }
}
