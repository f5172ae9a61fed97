package me.gardavo.venus.module.room.model;

import java.io.Serializable;

/** A wish someone made, as the wishes page's notice carousel shows it: who, the gift it brought and how many. */
public class IntimateWishesNotice implements Serializable {
    public String nickname;
    public String vgName;
    public int num;
}
