package tracking;

import java.io.Serializable;

public class ShushuFollowEvent implements Serializable {
    public String param0;
    public int subjectId;
    public String name;
    public int param3;
    public ShushuFollowEvent() {
    }
    public ShushuFollowEvent(String param0, int subjectId, String name, int param3) {
        this.param0 = param0;
        this.subjectId = subjectId;
        this.name = name;
        this.param3 = param3;
    }
}
