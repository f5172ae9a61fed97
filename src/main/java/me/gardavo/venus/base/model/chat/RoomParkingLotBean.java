package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

/** A room's parking lot (chat.room.parking.lot.info): its art, spaces, level and experience. */
public class RoomParkingLotBean implements Serializable {
    public String parkingLotBgUrl;
    public int parkingSpaceNum;
    public int freeSparkingSpaceNum;
    public Integer level;
    public int curExp;
    public int nextExp;
    public int diffExp;
    public java.util.List<ParkingSpaceInfo> spaceList;
}
