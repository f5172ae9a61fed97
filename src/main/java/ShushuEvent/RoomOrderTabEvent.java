/*
 * Serializable holder of one public flag, false unless the constructor sets it.
 */
package ShushuEvent;

import java.io.Serializable;

public class RoomOrderTabEvent implements Serializable {
    public boolean isB;
    public RoomOrderTabEvent() {
    }
    public RoomOrderTabEvent(boolean isB) {
        this.isB = isB;
    }
}
