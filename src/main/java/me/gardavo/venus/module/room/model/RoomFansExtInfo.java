package me.gardavo.venus.module.room.model;

import java.io.Serializable;

/** The room's fans club as the fans interaction form shows it: its name and how many fans it holds. */
public class RoomFansExtInfo implements Serializable {
    public String fansClubName;
    public int fansNum;
}
