/*
 * Serializable event carrying a boolean param0 and a String param1, both at their defaults when
 * built empty.
 */
package event;

import java.io.Serializable;

public class BindEvent implements Serializable {
    public boolean param0;
    public String param1;
    public BindEvent() {
    }
    public BindEvent(boolean param0, String param1) {
        this.param0 = param0;
        this.param1 = param1;
    }
}
