/*
 * Holds the one field of a shake tracking event, the friendUid string.
 */
package track;

import java.io.Serializable;

public class ShakeEvent implements Serializable {
    public String friendUid;
    public ShakeEvent() {
    }
    public ShakeEvent(String friendUid) {
        this.friendUid = friendUid;
    }
}
