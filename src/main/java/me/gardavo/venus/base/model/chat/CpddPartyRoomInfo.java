package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

/** A dating party room the CP page's notice bar names: its id and name. */
public class CpddPartyRoomInfo implements Serializable {
    public int roomId;
    public String roomName;
    public CpddPartyRoomInfo() {
    }
    public int getRoomId() { return roomId; }
    public String getRoomName() { return roomName; }
}
