/*
 * Carries what a room guide shows: the room's id and cover, its host's name and tips.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomGuide implements Serializable {
    public int roomId;
    public String roomCover;
    public String hostName;
    public String tips;
    public int getRoomId() { return roomId; }
    public String getRoomCover() { return roomCover; }
    public String getHostName() { return hostName; }
}
