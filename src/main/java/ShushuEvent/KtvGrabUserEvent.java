/*
 * A serializable event that carries an int uid, zero by default.
 */
package ShushuEvent;

import java.io.Serializable;

public class KtvGrabUserEvent implements Serializable {
    public int uid;
    public KtvGrabUserEvent() {
    }
    public KtvGrabUserEvent(int uid) {
        this.uid = uid;
    }
}
