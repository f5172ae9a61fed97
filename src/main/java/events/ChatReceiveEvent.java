/*
 * Serializable event about a friend's chat, holding friendUid, the ints itemType and recCount,
 * mutual and online flags, and topMatchScene. The full constructor sets all six in that order. The
 * empty one leaves nulls, zeros and false.
 */
package events;

import java.io.Serializable;

public class ChatReceiveEvent implements Serializable {
    public String friendUid;
    public int itemType;
    public int recCount;
    public boolean isMutual;
    public boolean isOnline;
    public String topMatchScene;
    public ChatReceiveEvent() {
    }
    public ChatReceiveEvent(String friendUid, int itemType, int recCount, boolean isMutual, boolean isOnline, String topMatchScene) {
        this.friendUid = friendUid;
        this.itemType = itemType;
        this.recCount = recCount;
        this.isMutual = isMutual;
        this.isOnline = isOnline;
        this.topMatchScene = topMatchScene;
    }
}
