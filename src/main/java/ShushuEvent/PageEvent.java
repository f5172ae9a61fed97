/*
 * A serializable event that carries a string and a room id, and the one-argument constructor
 * leaves roomId at zero.
 */
package ShushuEvent;

import java.io.Serializable;

public class PageEvent implements Serializable {
    public String param0;
    public int roomId;
    public PageEvent() {
    }
    public PageEvent(String param0) {
        this.param0 = param0;
    }
    public PageEvent(String param0, int roomId) {
        this.param0 = param0;
        this.roomId = roomId;
    }
}
