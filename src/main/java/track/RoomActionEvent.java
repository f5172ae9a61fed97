package track;

import java.io.Serializable;

public class RoomActionEvent implements Serializable {
    public int roomId;
    public String action;
    public String param2;
    public RoomActionEvent() {
    }
    public RoomActionEvent(int roomId, String action, String param2) {
        this.roomId = roomId;
        this.action = action;
        this.param2 = param2;
    }
}
