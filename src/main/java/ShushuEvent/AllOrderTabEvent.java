/*
 * A serializable event that carries one flag, false unless the one-argument constructor sets it.
 */
package ShushuEvent;

import java.io.Serializable;

public class AllOrderTabEvent implements Serializable {
    public boolean isB;
    public AllOrderTabEvent() {
    }
    public AllOrderTabEvent(boolean isB) {
        this.isB = isB;
    }
}
