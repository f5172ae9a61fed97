/*
 * Carries one state int; setState returns this, so creation and setting fit in one expression.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class RoomSupportWriteInfoEvent implements Serializable {
    public int state;
    public RoomSupportWriteInfoEvent() {
    }
    public int getState() { return state; }
    public RoomSupportWriteInfoEvent setState(int state) { this.state = state; return this; }
}
