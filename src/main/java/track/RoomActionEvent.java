/*
 * Holds a room id, an action and a further text, all as strings; the room id is text here, unlike
 * the int roomId of OrderClickEvent.
 */
package track;

import java.io.Serializable;

public class RoomActionEvent implements Serializable {
    public String roomId;
    public String action;
    public String param2;
    public RoomActionEvent() {
    }
    public RoomActionEvent(String roomId, String action, String param2) {
        this.roomId = roomId;
        this.action = action;
        this.param2 = param2;
    }
}
