/*
 * One entry of a gift list: gift id, name, image, count, rank and display states, with an optional
 * naming user in VirGiftNamingInfo.
 */
package me.gardavo.venus.base.model.lover;

import java.io.Serializable;
import java.util.List;

public class GiftInfo implements Serializable {
    /** A section header's type (0-4) on the user's gift list; -1 for a gift. */
    public int uiType = -1;
    public int giftAmt;
    public int rank;
    public int vgId;
    public int showState;
    public int showAreaStatus;
    public int background;
    public String imgUrl;
    public String vgName;
    public VirGiftNamingInfo virGiftNamingInfo;
    public List<Object> cornerMarkList;
    public int sendStatus;
    public GiftInfo() {
    }
    /**
     * Static and Serializable so it serializes along with its gift.
     */
    public static class VirGiftNamingInfo implements Serializable {
        public String headImgUrl;
        public String nickname;
    }
}
