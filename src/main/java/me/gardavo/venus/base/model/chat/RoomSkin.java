package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomSkin implements Serializable {
    public int skinId;
    public String bgUrl;
    public int state;
    public String skinName;
    /** 1: the skin is bought before it is used. */
    public int needBuy;
    public int price;
}
