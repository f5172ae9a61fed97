package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class UserChargeEntry implements Serializable {
    public int type;
    public int rebackState;
    public String clickActivityUrl;
    public String imgUrl;
    public FreeGiftInfo freeGiftInfo;
    public String oldFriendBountyReback;
    public boolean showOldFriendBountyReward;
    public int getType() { return type; }
    public String getClickActivityUrl() { return clickActivityUrl; }
    public String getImgUrl() { return imgUrl; }
    public static class FreeGiftInfo implements Serializable {
        public String img_url;
    }
}
