/*
 * Holds a friend's uid and one text value, set by the constructor or directly.
 */
package track;

import java.io.Serializable;

public class ChatMenuClickEvent implements Serializable {
    public int friendUid;
    public String param1;
    public ChatMenuClickEvent() {
    }
    public ChatMenuClickEvent(int friendUid, String param1) {
        this.friendUid = friendUid;
        this.param1 = param1;
    }
}
