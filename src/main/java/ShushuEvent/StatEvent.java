/*
 * Serializable holder of one field typed Object, so it accepts any value.
 */
package ShushuEvent;

import java.io.Serializable;

public class StatEvent implements Serializable {
    public Object count;
    public StatEvent() {
    }
    public StatEvent(Object count) {
        this.count = count;
    }
}
