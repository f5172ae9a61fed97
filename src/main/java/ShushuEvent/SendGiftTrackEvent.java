/*
 * Serializable holder of eleven public fields, ten strings and one boolean, which the full
 * constructor fills in declaration order with no checks.
 */
package ShushuEvent;

import java.io.Serializable;

public class SendGiftTrackEvent implements Serializable {
    public String roomId;
    public String roomInfoType;
    public String roomTag;
    public boolean isMaster;
    public String enterType;
    public String roomEnterFrom;
    public String str3;
    public String sendGiftMode;
    public String giftFrom;
    public String giftName;
    /**
     * Kept as a string, so the constructor accepts any text here and nothing checks that it is
     * numeric.
     */
    public String giftCount;
    public SendGiftTrackEvent() {
    }
    /**
     * Ten of these parameters are strings, so a swapped pair still compiles; pass them in the
     * field order above.
     */
    public SendGiftTrackEvent(String roomId, String roomInfoType, String roomTag, boolean isMaster, String enterType, String roomEnterFrom, String str3, String sendGiftMode, String giftFrom, String giftName, String giftCount) {
        this.roomId = roomId;
        this.roomInfoType = roomInfoType;
        this.roomTag = roomTag;
        this.isMaster = isMaster;
        this.enterType = enterType;
        this.roomEnterFrom = roomEnterFrom;
        this.str3 = str3;
        this.sendGiftMode = sendGiftMode;
        this.giftFrom = giftFrom;
        this.giftName = giftName;
        this.giftCount = giftCount;
    }
}
