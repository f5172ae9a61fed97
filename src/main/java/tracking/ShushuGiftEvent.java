/*
 * Holds a gift tracking event. The constructor sets only five of its eight fields, leaving toUids
 * and vGift null and giftNum at 0 until they are assigned.
 */
package tracking;

import java.io.Serializable;

public class ShushuGiftEvent implements Serializable {
    public String toUids;
    public int giftNum;
    public String vGift;
    public String param0;
    public Object roomId;
    public Object param2;
    public String param3;
    public int vgId;
    public ShushuGiftEvent() {
    }
    public ShushuGiftEvent(String param0, Object roomId, Object param2, String param3, int vgId) {
        this.param0 = param0;
        this.roomId = roomId;
        this.param2 = param2;
        this.param3 = param3;
        this.vgId = vgId;
    }
}
