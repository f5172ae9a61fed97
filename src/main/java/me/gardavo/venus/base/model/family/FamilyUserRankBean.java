package me.gardavo.venus.base.model.family;

import java.io.Serializable;
import java.util.List;

/** A page of the family's member rank, and the viewer's own place on it. */
public class FamilyUserRankBean implements Serializable {
    public FamilyUserRankInfo myRankInfo;
    public List<FamilyUserRankInfo> familyUserRankInfo;
}
