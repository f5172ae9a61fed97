package me.gardavo.venus.module.room.model;

import java.io.Serializable;

public class RoomFansExtInfo implements Serializable {
    public String roomStaticExtra;
}
