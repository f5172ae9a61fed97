package me.gardavo.venus.base.model.family;

import java.io.Serializable;

/** A room of a family: its id, name, cover and how many are in it. */
public class FamilyRoomInfo implements Serializable {
    public String roomId;
    public String roomName;
    public String coverUrl;
    public int onlineNum;
    public String getRoomId() { return roomId; }
    public String getRoomName() { return roomName; }
    public String getCoverUrl() { return coverUrl; }
    public int getOnlineNum() { return onlineNum; }
}
