package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class FriendShipTreeRewardWebInfo implements Serializable {
    public int type;
    public String imgUrl;
    public long expireTime;
    public int discount;
    public FriendShipTreeRewardWebInfo() {
    }
    public void setType(int type) { this.type = type; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    public void setExpireTime(long expireTime) { this.expireTime = expireTime; }
    public void setDiscount(int discount) { this.discount = discount; }
}
