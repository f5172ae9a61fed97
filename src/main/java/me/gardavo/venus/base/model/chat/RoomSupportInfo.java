/*
 * Serializable support entry: room id, role, type, master and room names, and a state. Only type
 * and state have getters.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomSupportInfo implements Serializable {
    public int roomId;
    public int role;
    public int type;
    public String masterName;
    public String roomName;
    public int state;
    public int getType() { return type; }
    public int getState() { return state; }
}
