/*
 * Serializable holder of one field typed Object, accepting any value.
 */
package ShushuEvent;

import java.io.Serializable;

public class TabTitleEvent implements Serializable {
    public Object param0;
    public TabTitleEvent() {
    }
    public TabTitleEvent(Object param0) {
        this.param0 = param0;
    }
}
