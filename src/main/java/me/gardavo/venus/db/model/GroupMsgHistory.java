package me.gardavo.venus.db.model;

import java.io.Serializable;

public class GroupMsgHistory implements Serializable {
    public String friendUsername;
    public int rankId;
    public int role;
    public String friendHeadimgurl;
    public String badgesV2;
    public int nl;
    public String awards;
    public String timestamp;
    public String seq;
    public int id;
    public String msgId;
    public String state;
    public String isOut;
    public String Null;
    public String groupId;
    public int msgType;
    public String meta;
    public String unread;
    public String content;
    public String friendJid;
    public int chatType;
    public String chatDate;
    public int itemType;
    public void setFriendUsername(String friendUsername) { this.friendUsername = friendUsername; }
    public void setRankId(int rankId) { this.rankId = rankId; }
    public void setRole(int role) { this.role = role; }
    public void setFriendHeadimgurl(String friendHeadimgurl) { this.friendHeadimgurl = friendHeadimgurl; }
    public void setBadgesV2(String badgesV2) { this.badgesV2 = badgesV2; }
    public void setNl(int nl) { this.nl = nl; }
    public void setAwards(String awards) { this.awards = awards; }
    public String getTimestamp() { return timestamp; }
    public String getSeq() { return seq; }
    public int getId() { return id; }
    public String getMsgId() { return msgId; }
    public String getState() { return state; }
    public void setState(String state) { this.state = state; }
    public String getIsOut() { return isOut; }
    public void setIsOut(String isOut) { this.isOut = isOut; }
    public String getGroupId() { return groupId; }
    public void setGroupId(String groupId) { this.groupId = groupId; }
    public int getMsgType() { return msgType; }
    public void setMsgType(int msgType) { this.msgType = msgType; }
    public String getMeta() { return meta; }
    public String getUnread() { return unread; }
    public void setUnread(String unread) { this.unread = unread; }
    public void setContent(String content) { this.content = content; }
    public String getFriendJid() { return friendJid; }
    public void setFriendJid(String friendJid) { this.friendJid = friendJid; }
    public void setChatType(int chatType) { this.chatType = chatType; }
    public void setChatDate(String chatDate) { this.chatDate = chatDate; }
    public void setItemType(int itemType) { this.itemType = itemType; }
}
