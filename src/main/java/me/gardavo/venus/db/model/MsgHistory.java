package me.gardavo.venus.db.model;

import java.io.Serializable;
import java.util.List;

public class MsgHistory implements Serializable {
    public int cpValue;
    public int id;
    public long timestamp;
    public String seq;
    public boolean isOut;
    public String what;
    public int obj;
    public int itemType;
    public int state;
    public String ext;
    public String friendJid;
    public String content;
    public String meta;
    public String msgId;
    public String unread;
    public boolean isSupported;
    public String result;
    public String luckBagName;
    public List<Object> giftList;
    public String nickname;
    public String headImgUrl;
    public int inviteId;
    public int uid;
    public String source;
    public int sex;
    public String headimgurl;
    public String headImgIconUrl;
    public String intimacy;
    public long startTime;
    public String msgHistory;
    public boolean empty;
    public int getCpValue() { return cpValue; }
    public void setCpValue(int cpValue) { this.cpValue = cpValue; }
    public int getId() { return id; }
    public long getTimestamp() { return timestamp; }
    public String getSeq() { return seq; }
    public boolean getIsOut() { return isOut; }
    public int getItemType() { return itemType; }
    public int getState() { return state; }
    public void setState(int state) { this.state = state; }
    public String getExt() { return ext; }
    public void setExt(String ext) { this.ext = ext; }
    public String getFriendJid() { return friendJid; }
    public void setFriendJid(String friendJid) { this.friendJid = friendJid; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getMeta() { return meta; }
    public void setMeta(String meta) { this.meta = meta; }
    public String getMsgId() { return msgId; }
    public void setMsgId(String msgId) { this.msgId = msgId; }
    public void setUnread(String unread) { this.unread = unread; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public void setHeadImgUrl(String headImgUrl) { this.headImgUrl = headImgUrl; }
    public void setInviteId(int inviteId) { this.inviteId = inviteId; }
    public void setUid(int uid) { this.uid = uid; }
    public void setSource(String source) { this.source = source; }
    public void setSex(int sex) { this.sex = sex; }
    public void setMsgHistory(String msgHistory) { this.msgHistory = msgHistory; }
    public boolean isEmpty() { return empty; }
    public void getGlobalVisibleRect(String a0) {  } // TODO-REVIEW
    public void putString(String a0, int a1) {  } // TODO-REVIEW
    public int size() { return 0; } // TODO-REVIEW
    public void get(String a0) {  } // TODO-REVIEW
}
