package track;

import java.io.Serializable;

public class CpZoneClickEvent implements Serializable {
    public String param0;
    public CpZoneClickEvent() {
    }
    public CpZoneClickEvent(String param0) {
        this.param0 = param0;
    }
}
