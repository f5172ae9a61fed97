/*
 * A serializable holder of one state label string, null when built without arguments.
 */
package ShushuEvent;

import java.io.Serializable;

public class MatchRoomHelper implements Serializable {
    public String stateLabel;
    public MatchRoomHelper() {
    }
    public MatchRoomHelper(String stateLabel) {
        this.stateLabel = stateLabel;
    }
}
