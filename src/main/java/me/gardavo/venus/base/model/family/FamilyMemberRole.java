package me.gardavo.venus.base.model.family;

import java.io.Serializable;
import java.util.List;

/** The roles a member may be given (family.member.level.cnt): each with its holders' count and limit, and the member's role now. */
public class FamilyMemberRole implements Serializable {
    public int curRoleTitle;
    public List<RoleLevel> roleList;
    public int getCurRoleTitle() { return curRoleTitle; }
    public List<RoleLevel> getRoleList() { return roleList; }

    public static class RoleLevel implements Serializable {
        public int roleTitle;
        public String roleName;
        public int curCnt;
        /** 0: no limit. */
        public int maxCnt;
    }
}
