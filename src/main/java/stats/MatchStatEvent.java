package stats;

import java.io.Serializable;

public class MatchStatEvent implements Serializable {
    public String param0;
    public String param1;
    public String reason;
    public String ratio;
    public boolean param4;
    public MatchStatEvent() {
    }
    public MatchStatEvent(String param0, String param1, String reason, String ratio, boolean param4) {
        this.param0 = param0;
        this.param1 = param1;
        this.reason = reason;
        this.ratio = ratio;
        this.param4 = param4;
    }
}
