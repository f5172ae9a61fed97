package me.gardavo.venus.module.room.model;

import java.io.Serializable;

/** A pair's relation shown scrolling on the wishes page: both users and the relation's name. */
public class IntimateWishesRelation implements Serializable {
    public String nickname;
    public String headimgurl;
    public String toNickname;
    public String toHeadimgurl;
    public String relationName;
}
