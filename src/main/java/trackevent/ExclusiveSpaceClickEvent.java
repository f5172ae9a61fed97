/*
 * Holds one string, param0, for an exclusive space click tracking event; it is null if the event
 * is built empty.
 */
package trackevent;

import java.io.Serializable;

public class ExclusiveSpaceClickEvent implements Serializable {
    public String param0;
    public ExclusiveSpaceClickEvent() {
    }
    public ExclusiveSpaceClickEvent(String param0) {
        this.param0 = param0;
    }
}
