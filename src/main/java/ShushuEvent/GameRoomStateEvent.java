package ShushuEvent;

import java.io.Serializable;

public class GameRoomStateEvent implements Serializable {
    public String param0;
    public boolean isMaster;
    public int roomIntoType;
    public String param3;
    public boolean error;
    public String name;
    public GameRoomStateEvent() {
    }
    public GameRoomStateEvent(String param0, boolean isMaster, int roomIntoType, String param3, boolean error, String name) {
        this.param0 = param0;
        this.isMaster = isMaster;
        this.roomIntoType = roomIntoType;
        this.param3 = param3;
        this.error = error;
        this.name = name;
    }
}
