package tracking;

import java.io.Serializable;

public class RoomEventLog implements Serializable {
    public int param0;
    public String param1;
    public String param2;
    public String param3;
    public RoomEventLog() {
    }
    public RoomEventLog(int param0, String param1, String param2, String param3) {
        this.param0 = param0;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
    }
}
