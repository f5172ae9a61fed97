package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomType implements Serializable {
    public int roomType;
    public String name;
    public RoomType() {
    }
    public int getRoomType() { return roomType; }
    public void setRoomType(int roomType) { this.roomType = roomType; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public static void getAllRoomModes(boolean a0) {  } // TODO-REVIEW
}
