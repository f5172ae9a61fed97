package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class ParkingSpaceInfo implements Serializable {
    public String carImg;
    public int state;
    public int uid;
}
