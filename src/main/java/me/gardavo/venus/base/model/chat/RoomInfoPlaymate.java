package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomInfoPlaymate implements Serializable {
    public int hornLeftCnt;
    public int roomId;
    public int uid;
    public boolean master;
    public int getHornLeftCnt() { return hornLeftCnt; }
    public void setHornLeftCnt(int hornLeftCnt) { this.hornLeftCnt = hornLeftCnt; }
    public boolean isMaster() { return master; }
}
