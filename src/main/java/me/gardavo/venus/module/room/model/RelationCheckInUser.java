package me.gardavo.venus.module.room.model;

import java.io.Serializable;

/** One of the caller's relations on today's check-in list: the relation, the other user, and whether the caller checked in today (1). */
public class RelationCheckInUser implements Serializable {
    public String relationId;
    public int uid;
    public String nickname;
    public String headimgurl;
    public int signed;
    public int continuousDay;
}
