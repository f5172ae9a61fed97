package me.gardavo.venus.base.model.family;

import java.io.Serializable;

public class FamilyMemberInfo implements Serializable {
    public int uid;
    public String nickname;
    public int roleCnt;
    public int maxRoleCnt;
    public int viewTypeBean;
    public FamilyMemberInfo() {
    }
    public int getUid() { return uid; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public void setRoleCnt(int roleCnt) { this.roleCnt = roleCnt; }
    public void setMaxRoleCnt(int maxRoleCnt) { this.maxRoleCnt = maxRoleCnt; }
    public void setViewTypeBean(int viewTypeBean) { this.viewTypeBean = viewTypeBean; }
    public static void getRankTextWithDefault(String a0) {  } // TODO-REVIEW
    public static int getRankIcon(String a0) { return 0; } // TODO-REVIEW
    public static String getRankText(String a0) { return null; } // TODO-REVIEW
    /** The name of a family role (MemberRole: 族长, 副族长, ...); "" for an unknown one. */
    public static String getRankText(Integer roleTitle) {
        userlevels.MemberRole role = roleTitle == null ? null : userlevels.MemberRole.fromCode(roleTitle);
        return role == null ? "" : role.label;
    }
}
