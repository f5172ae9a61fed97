package me.gardavo.venus.module.room.model;

import java.io.Serializable;

/** One of the user's intimate wishes (relation prayers): what it brought, how many, and when. */
public class IntimateWishesRecordBean implements Serializable {
    public String giftName;
    public int giftNum;
    public String createTime;
}
