package me.gardavo.venus.base.model.family;

import java.io.Serializable;
import java.util.List;

/** A page of the families' attack or defence rank, and the viewer's family on it. */
public class FamilyRankBean implements Serializable {
    public List<FamilyRankInfo> rankList;
    public FamilyRankInfo myFamilyRank;
}
