package track;

import java.io.Serializable;

public class RoomEnterEvent2 implements Serializable {
    public String param0;
    public String param1;
    public String stTag;
    public int roomIntoType;
    public String param4;
    public RoomEnterEvent2() {
    }
    public RoomEnterEvent2(String param0, String param1, String stTag, int roomIntoType, String param4) {
        this.param0 = param0;
        this.param1 = param1;
        this.stTag = stTag;
        this.roomIntoType = roomIntoType;
        this.param4 = param4;
    }
}
