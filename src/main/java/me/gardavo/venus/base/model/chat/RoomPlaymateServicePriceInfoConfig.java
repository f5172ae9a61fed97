package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomPlaymateServicePriceInfoConfig implements Serializable {
    public int num;
    public int type;
    public int price;
}
