package ShushuEvent;

import java.io.Serializable;

public class GameInviteEvent implements Serializable {
    public int param0;
    public boolean param1;
    public String param2;
    public String param3;
    public GameInviteEvent() {
    }
    public GameInviteEvent(int param0, boolean param1, String param2, String param3) {
        this.param0 = param0;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
    }
}
