/*
 * Holds one message text, set by its constructor or directly.
 */
package track;

import java.io.Serializable;

public class MessageEvent implements Serializable {
    public String message;
    public MessageEvent() {
    }
    public MessageEvent(String message) {
        this.message = message;
    }
}
