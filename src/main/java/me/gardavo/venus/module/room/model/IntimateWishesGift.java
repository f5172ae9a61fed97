package me.gardavo.venus.module.room.model;

import java.io.Serializable;

/** A gift of the wishes page: one of the pool its gift wheel shows, or one a wish brought (num of it). */
public class IntimateWishesGift implements Serializable {
    public int vgId;
    public String vgName;
    public String vgImg;
    public int price;
    public int num;
}
