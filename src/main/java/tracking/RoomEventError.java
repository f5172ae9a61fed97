package tracking;

import java.io.Serializable;

public class RoomEventError implements Serializable {
    public int param0;
    public String msg;
    public String param2;
    public RoomEventError() {
    }
    public RoomEventError(int param0, String msg, String param2) {
        this.param0 = param0;
        this.msg = msg;
        this.param2 = param2;
    }
}
