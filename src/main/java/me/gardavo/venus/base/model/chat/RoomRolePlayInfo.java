package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomRolePlayInfo implements Serializable {
    public int roleId;
    public String uid;
    public String nickname;
    public int sex;
    public SettingInfo settingInfo;
    public int getRoleId() { return roleId; }
    public String getUid() { return uid; }
    public static class SettingInfo implements Serializable {
        public boolean isSetLabel;
    }
}
