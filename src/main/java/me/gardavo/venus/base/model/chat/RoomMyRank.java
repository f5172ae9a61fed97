package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;

public class RoomMyRank implements Serializable {
    public String nickname;
    public String headimgurl;
    public String myTreasure;
    public String myCharm;
    public String treasure;
    public String awards;
    public int rank;
    public List<Object> medalList;
    public String familyBadgeUrl;
    public int mysteryManFlag;
}
