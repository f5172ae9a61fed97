package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

/** A top friend of a grown friendship tree, hung on the tree with the time of its company. */
public class FriendShipTreeRankInfo implements Serializable {
    public int uid;
    public String headImgUrl;
    /** Seconds of company. */
    public Integer accompanyTime;
}
