/*
 * Serializable holder of one string field, null unless set, with no other state or behavior.
 */
package ShushuEvent;

import java.io.Serializable;

public class SkipEvent implements Serializable {
    public String param0;
    public SkipEvent() {
    }
    public SkipEvent(String param0) {
        this.param0 = param0;
    }
}
