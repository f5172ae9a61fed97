package events;

import java.io.Serializable;

public class AddFriendClickEvent implements Serializable {
    public String param0;
    public long param1;
    public int matchType;
    public String param3;
    public String param4;
    public String param5;
    public AddFriendClickEvent() {
    }
    public AddFriendClickEvent(String param0, long param1, int matchType, String param3, String param4, String param5) {
        this.param0 = param0;
        this.param1 = param1;
        this.matchType = matchType;
        this.param3 = param3;
        this.param4 = param4;
        this.param5 = param5;
    }
}
