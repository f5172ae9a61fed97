package me.gardavo.venus.base.model.family;

import java.io.Serializable;

/**
 * The family home's statistics card: the members' most common area, sex and noble counts, the
 * user's friends in the family and the family's masters (names and uids, comma-separated, in the
 * same order). A null or non-positive count hides its row.
 */
public class FamilyStatisticsInfo implements Serializable {
    public String areaName;
    public Integer areaNum;
    public String sexName;
    public Integer sexNum;
    public Integer nobleNum;
    public String friendNames;
    public Integer friendNum;
    public String masterNames;
    public String masterUids;

    public FamilyStatisticsInfo() {
    }
}
