/*
 * Serializable holder of eight public fields, set positionally by the full constructor without
 * checks.
 */
package analytics;

import java.io.Serializable;

public class SendGiftClickEvent implements Serializable {
    public String param0;
    public boolean param1;
    public boolean param2;
    public String param3;
    public String stTag;
    public int roomIntoType;
    public String param6;
    public String shuShuRoleName;
    public SendGiftClickEvent() {
    }
    /**
     * The two booleans sit side by side, as do several strings, so swapping either pair still
     * compiles; pass the arguments in field order.
     */
    public SendGiftClickEvent(String param0, boolean param1, boolean param2, String param3, String stTag, int roomIntoType, String param6, String shuShuRoleName) {
        this.param0 = param0;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.stTag = stTag;
        this.roomIntoType = roomIntoType;
        this.param6 = param6;
        this.shuShuRoleName = shuShuRoleName;
    }
}
