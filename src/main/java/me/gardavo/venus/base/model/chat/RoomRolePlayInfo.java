/*
 * Serializable role-play entry: role id, uid as a String, sex, nickname, head image, a role
 * sequence name and value, and a nested SettingInfo. Getters return the fields unchanged; sex and
 * settingInfo have none and are read as public fields.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomRolePlayInfo implements Serializable {
    public int roleId;
    /**
     * uid is a String here, while the other classes in this package hold uid as an int.
     */
    public String uid;
    public int sex;
    public String nickname;
    public SettingInfo settingInfo;
    public String headimgurl;
    public String roleSeqName;
    public String roleSeq;
    public int getRoleId() { return roleId; }
    public String getUid() { return uid; }
    public String getNickname() { return nickname; }
    public String getHeadimgurl() { return headimgurl; }
    public String getRoleSeqName() { return roleSeqName; }
    public String getRoleSeq() { return roleSeq; }
    /**
     * SettingInfo holds a single boolean, isSetLabel.
     */
    public static class SettingInfo implements Serializable {
        public boolean isSetLabel;
    }
}
