package me.gardavo.venus.module.room.model;

import java.io.Serializable;

public class RoomPKQualifyingPkRecordInfo implements Serializable {
    public String fromRoomId;
    public int winner;
    public int fromBeans;
    public int toBeans;
    public String fromCoverImg;
    public String fromRoomName;
    public String toCoverImg;
    public String toRoomName;
    public int valid;
    public long pkEndTime;
}
