package me.gardavo.venus.db.model;

import java.io.Serializable;
import java.util.List;

public class MsgHistory implements Serializable {
    public int cpValue;
    public int id;
    public long timestamp;
    public String seq;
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
    public String msgId;
    public String msgHistory;
    public int itemType;
    public String content;
    public boolean empty;
    public int state;
    public boolean isOut;
    public String friendJid;
    public String meta;
    public String what;
    public int obj;
    public String ext;
    public String unread;
    public boolean isSupported;
    public String result;
    public String luckBagName;
    public List<Object> giftList;
    public int getCpValue() { return cpValue; }
    public void setCpValue(int cpValue) { this.cpValue = cpValue; }
    public int getId() { return id; }
    public long getTimestamp() { return timestamp; }
    public String getSeq() { return seq; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public void setHeadImgUrl(String headImgUrl) { this.headImgUrl = headImgUrl; }
    public void setInviteId(int inviteId) { this.inviteId = inviteId; }
    public void setUid(int uid) { this.uid = uid; }
    public void setSource(String source) { this.source = source; }
    public void setSex(int sex) { this.sex = sex; }
    public String getMsgId() { return msgId; }
    public void setMsgId(String msgId) { this.msgId = msgId; }
    public void setMsgHistory(String msgHistory) { this.msgHistory = msgHistory; }
    public int getItemType() { return itemType; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public boolean isEmpty() { return empty; }
    public int getState() { return state; }
    public void setState(int state) { this.state = state; }
    public boolean getIsOut() { return isOut; }
    public String getFriendJid() { return friendJid; }
    public void setFriendJid(String friendJid) { this.friendJid = friendJid; }
    public String getMeta() { return meta; }
    public void setMeta(String meta) { this.meta = meta; }
    public String getExt() { return ext; }
    public void setExt(String ext) { this.ext = ext; }
    public void setUnread(String unread) { this.unread = unread; }
    public void putString(String a0, int a1) {  } // TODO-REVIEW
    public int size() { return 0; } // TODO-REVIEW
    public void get(String a0) {  } // TODO-REVIEW
    public void getGlobalVisibleRect(String a0) {  } // TODO-REVIEW
}
