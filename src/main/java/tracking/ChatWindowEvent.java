/*
 * Holds a chat window tracking event: param0 is an Object so any value fits, and the matchScene,
 * friendUid and fromWhere strings follow in constructor order.
 */
package tracking;

import java.io.Serializable;

public class ChatWindowEvent implements Serializable {
    public Object param0;
    public String matchScene;
    public String friendUid;
    public String fromWhere;
    public ChatWindowEvent() {
    }
    public ChatWindowEvent(Object param0, String matchScene, String friendUid, String fromWhere) {
        this.param0 = param0;
        this.matchScene = matchScene;
        this.friendUid = friendUid;
        this.fromWhere = fromWhere;
    }
}
