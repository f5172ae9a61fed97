package me.gardavo.venus.lib.im.model;

import java.io.Serializable;

public class IMUserCloudData implements Serializable {
    public String badgeIDs;
    public IMUserCloudData() {
    }
    public void setBadgeIDs(String badgeIDs) { this.badgeIDs = badgeIDs; }
    public String nickname;
    public String iconUrl;
    public String getNickname() { return nickname; }
    public String getIconUrl() { return iconUrl; }
    /** The room fire (a room's special speech effect) of the message, if any. */
    public IMRoomFire roomFire;
    /** The uids tagged in the message's tree tags, if any. */
    public java.util.List<String> treeTags;
    public IMRoomFire getRoomFire() { return roomFire; }
    public void setRoomFire(IMRoomFire roomFire) { this.roomFire = roomFire; }
    public java.util.List<String> getTreeTags() { return treeTags; }
    public void setTreeTags(java.util.List<String> treeTags) { this.treeTags = treeTags; }
    /** The sender's role in a role-play room, if any. */
    public me.gardavo.venus.base.model.chat.RoomRolePlayInfo rolePlayInfo;
    public me.gardavo.venus.base.model.chat.RoomRolePlayInfo getRolePlayInfo() { return rolePlayInfo; }
    public void setRolePlayInfo(me.gardavo.venus.base.model.chat.RoomRolePlayInfo rolePlayInfo) { this.rolePlayInfo = rolePlayInfo; }
}
