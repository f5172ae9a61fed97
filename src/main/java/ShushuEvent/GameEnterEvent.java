package ShushuEvent;

import java.io.Serializable;

public class GameEnterEvent implements Serializable {
    public int param0;
    public String param1;
    public String param2;
    public boolean canJoin;
    public int param4;
    public GameEnterEvent() {
    }
    public GameEnterEvent(int param0, String param1, String param2, boolean canJoin, int param4) {
        this.param0 = param0;
        this.param1 = param1;
        this.param2 = param2;
        this.canJoin = canJoin;
        this.param4 = param4;
    }
}
