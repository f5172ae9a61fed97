package me.gardavo.venus.base.model.family;

import java.io.Serializable;

/** A family on the family square's month rank (family.top.rank). */
public class FamilySquareItemInfo implements Serializable {
    public int rank;
    public int familyId;
    public String familyName;
    public String familyImg;
    public String familyLevel;
    /** The prestige the family gained this month. */
    public long score;
}
