/*
 * Data for one noble level: its name, number, picture and score, its list of privileges, and two
 * counts (privilegeCnt and privilegeTotal). Each getter returns the stored field itself, so a
 * caller that changes the returned list changes this object's list.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import java.util.List;

public class NoblePrivilege implements Serializable {
    public List<NoblePrivilegeInfo> privilegeList;
    public int privilegeCnt;
    public int privilegeTotal;
    public String levelName;
    public int level;
    public String levelImg;
    public int levelScore;
    public List<NoblePrivilegeInfo> getPrivilegeList() { return privilegeList; }
    public int getPrivilegeCnt() { return privilegeCnt; }
    public int getPrivilegeTotal() { return privilegeTotal; }
    public String getLevelName() { return levelName; }
    public int getLevel() { return level; }
    public String getLevelImg() { return levelImg; }
    public int getLevelScore() { return levelScore; }
}
