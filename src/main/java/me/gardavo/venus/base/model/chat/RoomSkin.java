package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomSkin implements Serializable {
    public int skinId;
    public String bgUrl;
    public int state;
}
