package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomKTVInfo implements Serializable {
    public long startTime;
    public int status;
    public long getStartTime() { return startTime; }
    public int getStatus() { return status; }
}
