package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomAccompanyInfo implements Serializable {
    /** The users on the accompany room's micro seats, and whether its mics are on (the room's microAllState). */
    public java.util.List<VoiceRoomSeat> microUsers;
    public int microEnable;
    public java.util.List<VoiceRoomSeat> getMicroUsers() { return microUsers; }
    public int getMicroEnable() { return microEnable; }
}
