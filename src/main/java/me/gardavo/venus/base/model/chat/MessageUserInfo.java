package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class MessageUserInfo implements Serializable {
    public String friendIcon;
    public String friendUid;
    public String awards;
    public String bgUrl;
    public String friendName;
    public String nl;
    public int id;
    public MessageUserInfo() {
    }
    public void setFriendIcon(String friendIcon) { this.friendIcon = friendIcon; }
    public String getAwards() { return awards; }
    public int getId() { return id; }
    public void fromWELoversUserInfo(String a0) {  } // TODO-REVIEW
    public void getTag(String a0) {  } // TODO-REVIEW
}
