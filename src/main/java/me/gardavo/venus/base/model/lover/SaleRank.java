/*
 * One ranking entry with two users, auctionUid and uid, each with a nickname and head image, plus
 * auction level, content, firepower text and end time.
 */
package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class SaleRank implements Serializable {
    public String auctionLevel;
    public int auctionUid;
    public String auctionNickname;
    public int uid;
    public String nickname;
    public String auctionContent;
    public String auctionFirepower;
    public String headImgUrl;
    public String auctionHeadImgUrl;
    public long auctionEndTime;
    public int getUid() { return uid; }
    public String getNickname() { return nickname; }
}
