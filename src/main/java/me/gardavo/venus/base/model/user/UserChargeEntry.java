/*
 * A recharge entry: its type, a return state, a click-through activity URL and picture, a gift
 * value, free-gift data and two bounty flags. Value names a gift by id with a count and cost type.
 * FreeGiftInfo gives the free gift's picture, id and name.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class UserChargeEntry implements Serializable {
    /**
     * Boxed, so getType may return null, and unboxing that null to int throws.
     */
    public Integer type;
    public int rebackState;
    public String clickActivityUrl;
    public String imgUrl;
    public Value value;
    public FreeGiftInfo freeGiftInfo;
    public Integer oldFriendBountyReback;
    public Integer showOldFriendBountyReward;
    public Integer getType() { return type; }
    public String getClickActivityUrl() { return clickActivityUrl; }
    public String getImgUrl() { return imgUrl; }
    public Value getValue() { return value; }
    public static class Value implements Serializable {
        public int vgId;
        public int vgCount;
        public int costType;
        public int getVgId() { return vgId; }
        public int getVgCount() { return vgCount; }
        public int getCostType() { return costType; }
    }
    public static class FreeGiftInfo implements Serializable {
        public String img_url;
        /** How many of the free gift the user holds. */
        public int amount;
        public int vgId;
        public String vgName;
    }
}
