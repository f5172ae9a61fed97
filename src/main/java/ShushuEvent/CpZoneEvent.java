package ShushuEvent;

import java.io.Serializable;

public class CpZoneEvent implements Serializable {
    public String param0;
    public CpZoneEvent() {
    }
    public CpZoneEvent(String param0) {
        this.param0 = param0;
    }
}
