/*
 * A voice room member as shown: icon, name, uid, noble level, a mystery man flag, and a nested
 * role play object that holds only a role id.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomVoiceMember implements Serializable {
    public String iconUrl;
    public String name;
    public int nobleLevel;
    public int uid;
    public RolePlayInfo rolePlayInfo;
    public int mysteryManFlag;
    public String getIconUrl() { return iconUrl; }
    public String getName() { return name; }
    public int getUid() { return uid; }
    public static class RolePlayInfo implements Serializable {
        public int roleId;
        public int getRoleId() { return roleId; }
    }
}
