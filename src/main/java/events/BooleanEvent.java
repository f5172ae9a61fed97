/*
 * Serializable event carrying a single boolean, param0, which is false when built empty.
 */
package events;

import java.io.Serializable;

public class BooleanEvent implements Serializable {
    public boolean param0;
    public BooleanEvent() {
    }
    public BooleanEvent(boolean param0) {
        this.param0 = param0;
    }
}
