package event;

import java.io.Serializable;

public class ShushuEvent implements Serializable {
    public String sensorsEventName;
    public String param0;
    public String param1;
    public ShushuEvent(String sensorsEventName) {
        this.sensorsEventName = sensorsEventName;
    }
    public ShushuEvent() {
    }
    public ShushuEvent(String param0, String param1) {
        this.param0 = param0;
        this.param1 = param1;
    }
}
