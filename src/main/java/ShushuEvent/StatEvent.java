package ShushuEvent;

import java.io.Serializable;

public class StatEvent implements Serializable {
    public String param0;
    public StatEvent() {
    }
    public StatEvent(String param0) {
        this.param0 = param0;
    }
}
