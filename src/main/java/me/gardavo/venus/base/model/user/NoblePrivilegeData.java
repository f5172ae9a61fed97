/*
 * Serializable data on the user's noble standing: current level, score and level picture, an
 * expiry value, the level name shown for demotion with its maintain score, discount entries, and
 * the privilege lists for each level. The getters return fields directly. maintainScore and
 * oldFriendBountyRebackExpRate have no getter, so code reads them as public fields.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import java.util.List;

public class NoblePrivilegeData implements Serializable {
    public int myLevel;
    public int myScore;
    public List<DiscountInfo> discountInfo;
    public String myLevelImg;
    public int expireDate;
    public String demoteLevelName;
    public int maintainScore;
    public List<NoblePrivilege> noblePrivilegeList;
    public int oldFriendBountyRebackExpRate;
    public int getMyLevel() { return myLevel; }
    public int getMyScore() { return myScore; }
    public List<DiscountInfo> getDiscountInfo() { return discountInfo; }
    public String getMyLevelImg() { return myLevelImg; }
    public int getExpireDate() { return expireDate; }
    public String getDemoteLevelName() { return demoteLevelName; }
    public List<NoblePrivilege> getNoblePrivilegeList() { return noblePrivilegeList; }
}
