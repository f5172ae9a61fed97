/*
 * Serializable event with six values: String param0, long param1, the strings matchType and
 * param3, and two untyped Objects, param4 and param5. The full constructor sets them in that
 * order; the empty one leaves defaults.
 */
package events;

import java.io.Serializable;

public class AddFriendClickEvent implements Serializable {
    public String param0;
    public long param1;
    public String matchType;
    public String param3;
    public Object param4;
    public Object param5;
    public AddFriendClickEvent() {
    }
    public AddFriendClickEvent(String param0, long param1, String matchType, String param3, Object param4, Object param5) {
        this.param0 = param0;
        this.param1 = param1;
        this.matchType = matchType;
        this.param3 = param3;
        this.param4 = param4;
        this.param5 = param5;
    }
}
