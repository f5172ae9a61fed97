/*
 * A serializable event that carries one boolean result, false when built without arguments.
 */
package ShushuEvent;

import java.io.Serializable;

public class PraiseGiftResultEvent implements Serializable {
    public boolean param0;
    public PraiseGiftResultEvent() {
    }
    public PraiseGiftResultEvent(boolean param0) {
        this.param0 = param0;
    }
}
