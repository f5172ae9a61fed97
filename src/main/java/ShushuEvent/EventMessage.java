package ShushuEvent;

import java.io.Serializable;

public class EventMessage implements Serializable {
    public String param0;
    public EventMessage() {
    }
    public EventMessage(String param0) {
        this.param0 = param0;
    }
}
