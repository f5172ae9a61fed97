package me.gardavo.venus.base.model.family;

import java.io.Serializable;
import java.util.List;

public class FamilyHomeInfo implements Serializable {
    public boolean familyAdmin;
    public int waitJoinApplyCnt;
    public String familyNotice;
    public String familyMembers;
    public List<Object> familyRooms;
    public int familyRole;
    public int familyId;
    public int familyLevel;
    public String familyTreasuryShow;
    public String familyAnnouncements;
    public int familyRank;
    public String familyAwardUrl;
    public String familyImg;
    public String familyName;
    public String familyLevelImg;
    public String highlightImg;
    public FamilyStatisticsInfo familyStatisticsInfo;
    public int joinType;
    public int familyFlag;
    public int joinApplyState;
    public int groupId;
    public String myFamilyId;
    public List<Object> birthdayMemberList;
    public String explainUrl;
    public boolean isFamilyAdmin() { return familyAdmin; }
    public int getWaitJoinApplyCnt() { return waitJoinApplyCnt; }
    public String getFamilyNotice() { return familyNotice; }
    public String getFamilyMembers() { return familyMembers; }
    public List<Object> getFamilyRooms() { return familyRooms; }
    public int getFamilyRole() { return familyRole; }
    public int getFamilyId() { return familyId; }
    public int getFamilyLevel() { return familyLevel; }
    public String getFamilyTreasuryShow() { return familyTreasuryShow; }
    public String getFamilyAnnouncements() { return familyAnnouncements; }
    public int getFamilyRank() { return familyRank; }
    public String getFamilyAwardUrl() { return familyAwardUrl; }
    public String getFamilyImg() { return familyImg; }
    public String getFamilyName() { return familyName; }
    public String getFamilyLevelImg() { return familyLevelImg; }
    public String getHighlightImg() { return highlightImg; }
    public FamilyStatisticsInfo getFamilyStatisticsInfo() { return familyStatisticsInfo; }
    public int getJoinType() { return joinType; }
    public int getFamilyFlag() { return familyFlag; }
    public int getJoinApplyState() { return joinApplyState; }
    public int getGroupId() { return groupId; }
    public String getMyFamilyId() { return myFamilyId; }
    public List<Object> getBirthdayMemberList() { return birthdayMemberList; }
}
