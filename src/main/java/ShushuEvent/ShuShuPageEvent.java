/*
 * Serializable holder of a single string field with no behavior.
 */
package ShushuEvent;

import java.io.Serializable;

public class ShuShuPageEvent implements Serializable {
    public String param0;
    public ShuShuPageEvent() {
    }
    public ShuShuPageEvent(String param0) {
        this.param0 = param0;
    }
}
