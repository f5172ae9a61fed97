/*
 * A serializable event that carries a friend uid as a string and a second string, both null by
 * default.
 */
package ShushuEvent;

import java.io.Serializable;

public class ChatMenuEvent implements Serializable {
    public String friendUid;
    public String param1;
    public ChatMenuEvent() {
    }
    public ChatMenuEvent(String friendUid, String param1) {
        this.friendUid = friendUid;
        this.param1 = param1;
    }
}
