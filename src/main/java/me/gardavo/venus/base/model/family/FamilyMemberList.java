package me.gardavo.venus.base.model.family;

import java.io.Serializable;
import java.util.List;

/** A family's members by role (family.member.list), with the limits of each role and the viewer's own role. */
public class FamilyMemberList implements Serializable {
    public FamilyMemberInfo patriarch;
    public List<FamilyMemberInfo> deputyPatriarchList;
    public int maxDeputyPatriarch;
    public List<FamilyMemberInfo> elderList;
    public int maxElderCnt;
    public List<FamilyMemberInfo> eliteList;
    public int maxElite;
    public List<FamilyMemberInfo> ordinaryMemberList;
    /** The viewer's role in this family (1 patriarch ... 5 member, 0 when not a member). */
    public int roleTitle;
    public String explainUrl;
    public int curMember;
    public int maxMember;
    public FamilyMemberInfo getPatriarch() { return patriarch; }
    public List<FamilyMemberInfo> getDeputyPatriarchList() { return deputyPatriarchList; }
    public int getMaxDeputyPatriarch() { return maxDeputyPatriarch; }
    public List<FamilyMemberInfo> getElderList() { return elderList; }
    public int getMaxElderCnt() { return maxElderCnt; }
    public List<FamilyMemberInfo> getEliteList() { return eliteList; }
    public int getMaxElite() { return maxElite; }
    public List<FamilyMemberInfo> getOrdinaryMemberList() { return ordinaryMemberList; }
    public int getRoleTitle() { return roleTitle; }
    public String getExplainUrl() { return explainUrl; }
    public int getCurMember() { return curMember; }
    public int getMaxMember() { return maxMember; }
}
