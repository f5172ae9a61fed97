package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomParkingLotBean implements Serializable {
    public int curExp;
    public int nextExp;
}
