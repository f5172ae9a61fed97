package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomInfoPlaymate implements Serializable {
    public int hornLeftCnt;
    public int roomId;
    public boolean master;
    /** The voice engine's room of the playmate room, the user's seat (null when not seated), the music. */
    public int zegoRoomId;
    public VoiceRoomSeat mySeat;
    public int playingMid;
    public int volume;
    public int getHornLeftCnt() { return hornLeftCnt; }
    public void setHornLeftCnt(int hornLeftCnt) { this.hornLeftCnt = hornLeftCnt; }
    public boolean isMaster() { return master; }
    public boolean isOnSeat() { return mySeat != null; }
}
