/*
 * Holds a room id, an isSupergod value kept as text rather than a flag, a further text, a flag, an
 * order channel and a doSth text; the six-argument constructor sets them in that order.
 */
package track;

import java.io.Serializable;

public class OrderClickEvent implements Serializable {
    public int roomId;
    public String isSupergod;
    public String param2;
    public boolean param3;
    public String orderChannel;
    public String doSth;
    public OrderClickEvent() {
    }
    public OrderClickEvent(int roomId, String isSupergod, String param2, boolean param3, String orderChannel, String doSth) {
        this.roomId = roomId;
        this.isSupergod = isSupergod;
        this.param2 = param2;
        this.param3 = param3;
        this.orderChannel = orderChannel;
        this.doSth = doSth;
    }
}
