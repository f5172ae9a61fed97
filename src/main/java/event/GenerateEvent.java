/*
 * Serializable event pairing a String param0 with a boolean param1; the empty constructor leaves
 * null and false.
 */
package event;

import java.io.Serializable;

public class GenerateEvent implements Serializable {
    public String param0;
    public boolean param1;
    public GenerateEvent() {
    }
    public GenerateEvent(String param0, boolean param1) {
        this.param0 = param0;
        this.param1 = param1;
    }
}
