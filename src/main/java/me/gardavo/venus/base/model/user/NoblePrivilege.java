package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import java.util.List;

public class NoblePrivilege implements Serializable {
    public int privilegeCnt;
    public int privilegeTotal;
    public List<NoblePrivilegeInfo> privilegeList;
    public int level;
    public String levelImg;
    public int levelScore;
    public String levelName;
    public int getPrivilegeCnt() { return privilegeCnt; }
    public int getPrivilegeTotal() { return privilegeTotal; }
    public List<NoblePrivilegeInfo> getPrivilegeList() { return privilegeList; }
    public int getLevel() { return level; }
    public String getLevelImg() { return levelImg; }
    public int getLevelScore() { return levelScore; }
    public String getLevelName() { return levelName; }
}
