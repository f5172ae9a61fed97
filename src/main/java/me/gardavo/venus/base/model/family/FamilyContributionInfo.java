package me.gardavo.venus.base.model.family;

import java.io.Serializable;

/** A member's contribution to the family over a month, with the member's noble level. */
public class FamilyContributionInfo implements Serializable {
    public int rank;
    public int uid;
    public String nickname;
    public String headImgUrl;
    public int nobleLevel;
    public long contribution;
}
