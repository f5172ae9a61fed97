/*
 * A state code, with this side's type and mic index, and another room's id, type and mic index.
 */
package me.gardavo.venus.base.model.app.event;

import java.io.Serializable;

public class CmdZegoPushEvent implements Serializable {
    public int state;
    public int otherRoomId;
    public int otherType;
    public int type;
    public int otherRoomMicIndex;
    public int microIndex;
    public int getState() { return state; }
}
