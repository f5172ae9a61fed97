package event;

import java.io.Serializable;

public class PhotoAddClickEvent implements Serializable {
    public boolean param0;
    public PhotoAddClickEvent() {
    }
    public PhotoAddClickEvent(boolean param0) {
        this.param0 = param0;
    }
}
