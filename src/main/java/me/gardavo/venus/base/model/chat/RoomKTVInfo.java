package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomKTVInfo implements Serializable {
    public int ktvId;
    public Long startTime;
    public int status;
    public int getKtvId() { return ktvId; }
    public Long getStartTime() { return startTime; }
    public int getStatus() { return status; }
}
