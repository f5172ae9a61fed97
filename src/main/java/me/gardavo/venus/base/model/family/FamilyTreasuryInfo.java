package me.gardavo.venus.base.model.family;

import java.io.Serializable;

/** A family's treasury (family.treasury.info): its fund and the shields that block attacks on it. */
public class FamilyTreasuryInfo implements Serializable {
    public int familyId;
    public String familyName;
    public long fund;
    public int shieldNum;
}
