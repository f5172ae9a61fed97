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
    public RoomType(int roomType, String name) {
        this.roomType = roomType;
        this.name = name;
    }

    /**
     * The modes a room can be switched to in its settings, in the order they are offered: chat
     * (19), dating (7, with labels), game (9), and the modes that need a state first: lover (23),
     * kick protect (24) and heartbeat (30). Only the host switches modes, so others get none.
     */
    public static java.util.List<RoomType> getAllRoomModes(boolean isMaster) {
        java.util.List<RoomType> modes = new java.util.ArrayList<>();
        if (!isMaster) {
            return modes;
        }
        modes.add(new RoomType(19, "聊天"));
        modes.add(new RoomType(7, "交友"));
        modes.add(new RoomType(9, "游戏"));
        modes.add(new RoomType(23, "情侣"));
        modes.add(new RoomType(24, "守护"));
        modes.add(new RoomType(30, "心动"));
        return modes;
    }
}
