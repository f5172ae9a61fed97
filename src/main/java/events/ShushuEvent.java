package events;

import java.io.Serializable;

public class ShushuEvent implements Serializable {
    public String param0;
    public ShushuEvent() {
    }
    public ShushuEvent(String param0) {
        this.param0 = param0;
    }
}
