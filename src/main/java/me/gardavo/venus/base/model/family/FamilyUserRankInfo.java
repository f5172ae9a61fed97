package me.gardavo.venus.base.model.family;

import java.io.Serializable;

/** A member on the family's attack contribution rank; isMyFamily marks the viewer's own row. */
public class FamilyUserRankInfo implements Serializable {
    public int rank;
    public int uid;
    public String nickname;
    public String headImgUrl;
    public long score;
    public boolean isMyFamily;
}
