package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;

public class RoomInfoPlaymate implements Serializable {
    public int hornLeftCnt;
    public int roomId;
    public int uid;
    public boolean master;
    /** The voice engine's room of the playmate room, the user's seat (null when not seated), the music. */
    public int zegoRoomId;
    public VoiceRoomSeat mySeat;
    public List<VoiceRoomSeat> seats;
    public int playingMid;
    public int volume;
    public RoomInfo.Music music;
    public int getHornLeftCnt() { return hornLeftCnt; }
    public void setHornLeftCnt(int hornLeftCnt) { this.hornLeftCnt = hornLeftCnt; }
    public boolean isMaster() { return master; }
    public boolean isOnSeat() { return mySeat != null; }

    /** The seat this user sits on, or null. */
    public VoiceRoomSeat getSeat(int uid) {
        if (seats != null && uid != 0) {
            for (VoiceRoomSeat seat : seats) {
                if (seat != null && seat.uid == uid) {
                    return seat;
                }
            }
        }
        return null;
    }
}
