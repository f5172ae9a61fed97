/*
 * A serializable event that pairs a flag with a message string, and the two-argument constructor
 * sets both together.
 */
package ShushuEvent;

import java.io.Serializable;

public class ChatStateEvent implements Serializable {
    public boolean param0;
    public String msg;
    public ChatStateEvent() {
    }
    public ChatStateEvent(boolean param0, String msg) {
        this.param0 = param0;
        this.msg = msg;
    }
}
