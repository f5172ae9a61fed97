/*
 * A serializable event that carries one boolean result, false when built without arguments.
 */
package ShushuEvent;

import java.io.Serializable;

public class KtvGrabResultEvent implements Serializable {
    public boolean param0;
    public KtvGrabResultEvent() {
    }
    public KtvGrabResultEvent(boolean param0) {
        this.param0 = param0;
    }
}
