package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

/** A gift of a gift set: the gift, its price, how many the user received (giftAmt), and state 1 when it can be sent. */
public class GiftSetInfo implements Serializable {
    public String imgUrl;
    public int price;
    public String vgName;
    public int vgId;
    public int state;
    public int giftAmt;
}
