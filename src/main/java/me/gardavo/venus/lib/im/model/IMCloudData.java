package me.gardavo.venus.lib.im.model;

import java.io.Serializable;

public class IMCloudData implements Serializable {
    public User user;
    public long createTime;
    public String question;
    public int requestId;
    public String source;
    public Extras extras;
    public IMCloudData() {
    }
    public User getUser() { return user; }
    public void setUser(User user) { this.user = user; }
    public long getCreateTime() { return createTime; }
    public String getQuestion() { return question; }
    public int getRequestId() { return requestId; }
    public String getSource() { return source; }
    public Extras getExtras() { return extras; }
    public void getStringExtra(String a0) {  } // TODO-REVIEW
    public static class User implements Serializable {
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
    public static class Extras implements Serializable {
        public void getSerializable(String a0) {  } // TODO-REVIEW
    }
}
