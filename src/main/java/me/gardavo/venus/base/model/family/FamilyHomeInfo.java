package me.gardavo.venus.base.model.family;

import java.io.Serializable;
import java.util.List;

/** A family's home page (family.home.info), as the viewer sees it. */
public class FamilyHomeInfo implements Serializable {
    public boolean familyAdmin;
    public Integer waitJoinApplyCnt;
    public String familyNotice;
    public List<FamilyMemberInfo> familyMembers;
    public List<FamilyRoomInfo> familyRooms;
    /** The viewer's role: 1 patriarch ... 5 member, 0 not a member, -1 hidden. */
    public int familyRole;
    public int familyId;
    public String familyLevel;
    public FamilyTreasuryShow familyTreasuryShow;
    public List<String> familyAnnouncements;
    public Integer familyRank;
    public String familyAwardUrl;
    public String familyImg;
    public String familyName;
    public String familyLevelImg;
    public String highlightImg;
    public String familyHeadName;
    public Long familyPrestige;
    public String familyPrestigeUrl;
    /** 1 the family may level up, -1 it may not yet, else nothing is shown. */
    public int canUpgrade;
    public int memberNum;
    public int maxMemberNum;
    public FamilyStatisticsInfo familyStatisticsInfo;
    public Integer joinType;
    public int familyFlag;
    public int joinApplyState;
    public int groupId;
    public Integer myFamilyId;
    public List<FamilyMemberInfo> birthdayMemberList;
    public String explainUrl;
    public boolean isFamilyAdmin() { return familyAdmin; }
    public Integer getWaitJoinApplyCnt() { return waitJoinApplyCnt; }
    public String getFamilyNotice() { return familyNotice; }
    public List<FamilyMemberInfo> getFamilyMembers() { return familyMembers; }
    public List<FamilyRoomInfo> getFamilyRooms() { return familyRooms; }
    public int getFamilyRole() { return familyRole; }
    public int getFamilyId() { return familyId; }
    public String getFamilyLevel() { return familyLevel; }
    public FamilyTreasuryShow getFamilyTreasuryShow() { return familyTreasuryShow; }
    public List<String> getFamilyAnnouncements() { return familyAnnouncements; }
    public Integer getFamilyRank() { return familyRank; }
    public String getFamilyAwardUrl() { return familyAwardUrl; }
    public String getFamilyImg() { return familyImg; }
    public String getFamilyName() { return familyName; }
    public String getFamilyLevelImg() { return familyLevelImg; }
    public String getHighlightImg() { return highlightImg; }
    public String getFamilyHeadName() { return familyHeadName; }
    public Long getFamilyPrestige() { return familyPrestige; }
    public String getFamilyPrestigeUrl() { return familyPrestigeUrl; }
    public int getCanUpgrade() { return canUpgrade; }
    public int getMemberNum() { return memberNum; }
    public int getMaxMemberNum() { return maxMemberNum; }
    public FamilyStatisticsInfo getFamilyStatisticsInfo() { return familyStatisticsInfo; }
    public Integer getJoinType() { return joinType; }
    public int getFamilyFlag() { return familyFlag; }
    public int getJoinApplyState() { return joinApplyState; }
    public int getGroupId() { return groupId; }
    public Integer getMyFamilyId() { return myFamilyId; }
    public List<FamilyMemberInfo> getBirthdayMemberList() { return birthdayMemberList; }

    /** The family treasury as the home page shows it: its fund and shields, and a notice to pop up once. */
    public static class FamilyTreasuryShow implements Serializable {
        public long fund;
        public int shieldNum;
        /** A notice of the treasury (such as an attack) to show once, empty when none. */
        public String popupTip;
    }
}
