/*
 * Holds a chat tool click tracking event: param0 is typed Object, so any value fits, and the three
 * strings follow in constructor order.
 */
package trackevent;

import java.io.Serializable;

public class ChatToolClickEvent implements Serializable {
    public Object param0;
    public String param1;
    public String friendUid;
    public String param3;
    public ChatToolClickEvent() {
    }
    public ChatToolClickEvent(Object param0, String param1, String friendUid, String param3) {
        this.param0 = param0;
        this.param1 = param1;
        this.friendUid = friendUid;
        this.param3 = param3;
    }
}
