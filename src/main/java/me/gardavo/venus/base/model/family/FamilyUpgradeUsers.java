package me.gardavo.venus.base.model.family;

import java.io.Serializable;

/** The next step of the family's member limit (family.member.level.preview): the limit now and after, and its price in family fund. */
public class FamilyUpgradeUsers implements Serializable {
    /** 1 when the limit is already at its top. */
    public int fullLevel;
    public int curMaxMember;
    public int nextMaxMember;
    public long needFund;
    public long curFund;
    public int getFullLevel() { return fullLevel; }
}
