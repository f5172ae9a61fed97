package me.gardavo.venus.base.model.family;

import java.io.Serializable;

/** A family on the attack or defence rank: its place, name, image and score. */
public class FamilyRankInfo implements Serializable {
    public int rank;
    public int familyId;
    public String familyName;
    public String familyImg;
    public long score;
}
