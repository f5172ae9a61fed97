/*
 * Holds a chat topic click tracking event as two strings, with friendUid first in the constructor.
 */
package trackevent;

import java.io.Serializable;

public class ChatTopicClickEvent implements Serializable {
    public String friendUid;
    public String param1;
    public ChatTopicClickEvent() {
    }
    public ChatTopicClickEvent(String friendUid, String param1) {
        this.friendUid = friendUid;
        this.param1 = param1;
    }
}
