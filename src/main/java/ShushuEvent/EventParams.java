package ShushuEvent;

import java.io.Serializable;

public class EventParams implements Serializable {
    public String param0;
    public String roomInfo;
    public EventParams() {
    }
    public EventParams(String param0, String roomInfo) {
        this.param0 = param0;
        this.roomInfo = roomInfo;
    }
}
