/*
 * Holds a room switch tracking event as five public strings, set in declared order by the full
 * constructor and left null by the empty one.
 */
package track;

import java.io.Serializable;

public class RoomSwitchEvent implements Serializable {
    public String roomId;
    public String param1;
    public String param2;
    public String identity;
    public String selectedGameName;
    public RoomSwitchEvent() {
    }
    public RoomSwitchEvent(String roomId, String param1, String param2, String identity, String selectedGameName) {
        this.roomId = roomId;
        this.param1 = param1;
        this.param2 = param2;
        this.identity = identity;
        this.selectedGameName = selectedGameName;
    }
}
