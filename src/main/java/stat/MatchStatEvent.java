package stat;

import java.io.Serializable;

public class MatchStatEvent implements Serializable {
    public String param0;
    public String type;
    public String cancelReason;
    public String roomLevel;
    public boolean param4;
    public MatchStatEvent() {
    }
    public MatchStatEvent(String param0, String type, String cancelReason, String roomLevel, boolean param4) {
        this.param0 = param0;
        this.type = type;
        this.cancelReason = cancelReason;
        this.roomLevel = roomLevel;
        this.param4 = param4;
    }
}
