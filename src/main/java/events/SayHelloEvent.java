/*
 * Serializable event naming a friend by friendUid, with an int itemType and a topMatchScene
 * string. The full constructor sets all three.
 */
package events;

import java.io.Serializable;

public class SayHelloEvent implements Serializable {
    public String friendUid;
    public int itemType;
    public String topMatchScene;
    public SayHelloEvent() {
    }
    public SayHelloEvent(String friendUid, int itemType, String topMatchScene) {
        this.friendUid = friendUid;
        this.itemType = itemType;
        this.topMatchScene = topMatchScene;
    }
}
