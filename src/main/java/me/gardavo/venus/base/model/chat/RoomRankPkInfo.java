package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

/** One row of a room's PK contribution rank: the user and what they gave to the room in that PK. */
public class RoomRankPkInfo implements Serializable {
    public int uid;
    public String nickname;
    public String headimgurl;
    public long score;
    public int rank;
}
