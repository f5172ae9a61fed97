/*
 * Serializable event naming a tribe by int tribeId and tribeName, along with a source string. The
 * empty constructor leaves zero and nulls.
 */
package event;

import java.io.Serializable;

public class TribeRoomEvent implements Serializable {
    public String source;
    public int tribeId;
    public String tribeName;
    public TribeRoomEvent() {
    }
    public TribeRoomEvent(String source, int tribeId, String tribeName) {
        this.source = source;
        this.tribeId = tribeId;
        this.tribeName = tribeName;
    }
}
