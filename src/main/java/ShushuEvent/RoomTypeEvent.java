package ShushuEvent;

import java.io.Serializable;

/** The room naming entry was tapped, in a room of this type (an analytics event). */
public class RoomTypeEvent implements Serializable {
    public int roomType;

    public RoomTypeEvent() {
    }

    public RoomTypeEvent(int roomType) {
        this.roomType = roomType;
    }
}
