package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class CoinItem implements Serializable {
    public int bsId;
    public int fee;
    public int type;
    public String img;
    public String name;
    public long validTime;
    public int amount;
    /** The coupon the package is paid with, if any. */
    public me.gardavo.venus.base.model.user.Coupon coupon;
    /** The tools that come with the package. */
    public java.util.List<me.gardavo.venus.base.model.user.StoreTools> tools;
    public int getType() { return type; }
    public String getImg() { return img; }
    public String getName() { return name; }
    public long getValidTime() { return validTime; }
}
