/*
 * Holds where a receiver choice came from, the chosen seat and an order id, all public and set
 * directly after the empty constructor.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class ChooseReceiverEvent implements Serializable {
    public int fromType;
    /** The seat's user the order went to. */
    public me.gardavo.venus.base.model.chat.VoiceRoomSeat greatUser;
    public int orderId;
    public ChooseReceiverEvent() {
    }
    /**
     * Nested holder of a uid, a name and an image url, with getters for the first two.
     */
    public static class GreatUser implements Serializable {
        public int uid;
        public String name;
        public String headimgurl;
        public int getUid() { return uid; }
        public String getName() { return name; }
    }
}
