package me.gardavo.venus.lib.im.model;

import java.io.Serializable;

public class IMUserCloudData implements Serializable {
    public String badgeIDs;
    public IMUserCloudData() {
    }
    public void setBadgeIDs(String badgeIDs) { this.badgeIDs = badgeIDs; }
    /** The sender's game card of a square's board, as its options read ("区服 | 段位 | ..."). */
    public String gameTags;
    public void setGameTags(String gameTags) { this.gameTags = gameTags; }
    public String nickname;
    public String iconUrl;
    public String getNickname() { return nickname; }
    /** The sender's place in his family, when he writes in its group chat. */
    public String familyRole;
    public String familyHonoraryTitle;
    public Integer nobleLevel;
    public String familyTitleUrl;
    public void setFamilyRole(String familyRole) { this.familyRole = familyRole; }
    public void setFamilyHonoraryTitle(String familyHonoraryTitle) { this.familyHonoraryTitle = familyHonoraryTitle; }
    public void setNobleLevel(Integer nobleLevel) { this.nobleLevel = nobleLevel; }
    public void setFamilyTitleUrl(String familyTitleUrl) { this.familyTitleUrl = familyTitleUrl; }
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
