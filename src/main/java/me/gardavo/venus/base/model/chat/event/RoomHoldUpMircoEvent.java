/*
 * Pairs a mic index string with a uid, and the two-argument constructor sets both at once.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class RoomHoldUpMircoEvent implements Serializable {
    public String microIndex;
    public int uid;
    public RoomHoldUpMircoEvent() {
    }
    public RoomHoldUpMircoEvent(String microIndex, int uid) {
        this.microIndex = microIndex;
        this.uid = uid;
    }
}
