/*
 * A serializable event that carries one flag, false unless the one-argument constructor sets it.
 */
package ShushuEvent;

import java.io.Serializable;

public class ReceiveOrderTabEvent implements Serializable {
    public boolean isB;
    public ReceiveOrderTabEvent() {
    }
    public ReceiveOrderTabEvent(boolean isB) {
        this.isB = isB;
    }
}
