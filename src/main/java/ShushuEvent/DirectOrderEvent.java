package ShushuEvent;

import java.io.Serializable;

public class DirectOrderEvent implements Serializable {
    public String skillName;
    public String param1;
    public String param2;
    public int param3;
    public String param4;
    public DirectOrderEvent() {
    }
    public DirectOrderEvent(String skillName, String param1, String param2, int param3, String param4) {
        this.skillName = skillName;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.param4 = param4;
    }
}
