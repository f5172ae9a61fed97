/*
 * Holds a state with its getter, a type and a mic index, plus another room's id, type and mic
 * index.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class RoomMicStateChange implements Serializable {
    public int state;
    public int otherRoomId;
    public int otherType;
    public int type;
    public int otherRoomMicIndex;
    public int microIndex;
    public int getState() { return state; }
}
