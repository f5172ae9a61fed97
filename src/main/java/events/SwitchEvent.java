package events;

import java.io.Serializable;

public class SwitchEvent implements Serializable {
    public boolean param0;
    public String param1;
    public boolean param2;
    public String errorMessage;
    public SwitchEvent() {
    }
    public SwitchEvent(boolean param0, String param1, boolean param2, String errorMessage) {
        this.param0 = param0;
        this.param1 = param1;
        this.param2 = param2;
        this.errorMessage = errorMessage;
    }
}
