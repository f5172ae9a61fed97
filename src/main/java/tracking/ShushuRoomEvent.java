/*
 * Holds two ints for a room tracking event, both 0 after the empty constructor.
 */
package tracking;

import java.io.Serializable;

public class ShushuRoomEvent implements Serializable {
    public int roomIdValue;
    public int extraValue;
    public ShushuRoomEvent() {
    }
    public ShushuRoomEvent(int roomIdValue, int extraValue) {
        this.roomIdValue = roomIdValue;
        this.extraValue = extraValue;
    }
}
