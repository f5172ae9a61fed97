package ShushuEvent;

import java.io.Serializable;

public class ClickEvent implements Serializable {
    public String param0;
    public ClickEvent() {
    }
    public ClickEvent(String param0) {
        this.param0 = param0;
    }
}
