package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

/** A space of a room's parking lot: its car (and owner) when taken, blocked or not, locked until the lot's level opens it. */
public class ParkingSpaceInfo implements Serializable {
    public int spaceId;
    public String carImg;
    public String nickname;
    public Integer state;
    public Integer canUse;
    public String uid;
}
