/*
 * Serializable holder of four string fields; since all four constructor parameters are strings,
 * the compiler cannot catch arguments passed in the wrong order.
 */
package ShushuEvent;

import java.io.Serializable;

public class RoomToggleEvent implements Serializable {
    public String roomId;
    public String param1;
    public String stTag;
    public String param3;
    public RoomToggleEvent() {
    }
    public RoomToggleEvent(String roomId, String param1, String stTag, String param3) {
        this.roomId = roomId;
        this.param1 = param1;
        this.stTag = stTag;
        this.param3 = param3;
    }
}
