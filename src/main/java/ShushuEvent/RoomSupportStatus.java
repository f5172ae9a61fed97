package ShushuEvent;

import java.io.Serializable;

public class RoomSupportStatus implements Serializable {
    public String param0;
    public RoomSupportStatus() {
    }
    public RoomSupportStatus(String param0) {
        this.param0 = param0;
    }
}
