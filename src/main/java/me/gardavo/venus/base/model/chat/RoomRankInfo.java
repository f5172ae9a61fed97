/*
 * Serializable rank page: a top list of SocialRank rows plus one RoomMyRank row, both returned by
 * getters as stored and possibly null.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;
import me.gardavo.venus.base.model.lover.SocialRank;

public class RoomRankInfo implements Serializable {
    public List<SocialRank> topList;
    public RoomMyRank myRank;
    public List<SocialRank> getTopList() { return topList; }
    public RoomMyRank getMyRank() { return myRank; }
}
