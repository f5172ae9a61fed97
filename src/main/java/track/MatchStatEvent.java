package track;

import java.io.Serializable;

public class MatchStatEvent implements Serializable {
    public String param0;
    public String param1;
    public String str2;
    public String str3;
    public boolean param4;
    public MatchStatEvent() {
    }
    public MatchStatEvent(String param0, String param1, String str2, String str3, boolean param4) {
        this.param0 = param0;
        this.param1 = param1;
        this.str2 = str2;
        this.str3 = str3;
        this.param4 = param4;
    }
}
