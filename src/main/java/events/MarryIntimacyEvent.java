/*
 * Serializable event pairing an int param0 with a message String; the empty constructor leaves
 * zero and null.
 */
package events;

import java.io.Serializable;

public class MarryIntimacyEvent implements Serializable {
    public int param0;
    public String message;
    public MarryIntimacyEvent() {
    }
    public MarryIntimacyEvent(int param0, String message) {
        this.param0 = param0;
        this.message = message;
    }
}
