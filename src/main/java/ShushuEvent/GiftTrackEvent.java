/*
 * A serializable event of seven tracking values: sid, cover type, page name, room-owner flag, room
 * entry source, room entry type and tag.
 */
package ShushuEvent;

import java.io.Serializable;

public class GiftTrackEvent implements Serializable {
    public String sid;
    public String sCoverType;
    public String sPageName;
    /**
     * This is a boxed Boolean, so it can be null as well as true or false, and unboxing a null
     * value throws.
     */
    public Boolean sRoomOwner;
    public String sRoomIntoSource;
    public String sRoomIntoType;
    public String tag;
    public GiftTrackEvent() {
    }
    public GiftTrackEvent(String sid, String sCoverType, String sPageName, Boolean sRoomOwner, String sRoomIntoSource, String sRoomIntoType, String tag) {
        this.sid = sid;
        this.sCoverType = sCoverType;
        this.sPageName = sPageName;
        this.sRoomOwner = sRoomOwner;
        this.sRoomIntoSource = sRoomIntoSource;
        this.sRoomIntoType = sRoomIntoType;
        this.tag = tag;
    }
}
