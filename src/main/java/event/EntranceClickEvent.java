package event;

import java.io.Serializable;

public class EntranceClickEvent implements Serializable {
    public String param0;
    public EntranceClickEvent() {
    }
    public EntranceClickEvent(String param0) {
        this.param0 = param0;
    }
}
