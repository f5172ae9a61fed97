/*
 * Holds one text value, set by its constructor or assigned directly.
 */
package track;

import java.io.Serializable;

public class ExclusiveSpaceEvent implements Serializable {
    public String param0;
    public ExclusiveSpaceEvent() {
    }
    public ExclusiveSpaceEvent(String param0) {
        this.param0 = param0;
    }
}
