package me.gardavo.venus.db.model;

import java.io.Serializable;

public class MsgHistory implements Serializable {
    public int cpValue;
    public int id;
    public long timestamp;
    public String seq;
    public int state;
    public int itemType;
    public String friendJid;
    public boolean isOut;
    public String content;
    public String meta;
    public String ext;
    public String msgId;
    public String unread;
    public String msgHistory;
    public String what;
    public int obj;
    public int getCpValue() { return cpValue; }
    public void setCpValue(int cpValue) { this.cpValue = cpValue; }
    public int getId() { return id; }
    public long getTimestamp() { return timestamp; }
    public String getSeq() { return seq; }
    public int getState() { return state; }
    public void setState(int state) { this.state = state; }
    public int getItemType() { return itemType; }
    public String getFriendJid() { return friendJid; }
    public void setFriendJid(String friendJid) { this.friendJid = friendJid; }
    public boolean getIsOut() { return isOut; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getMeta() { return meta; }
    public void setMeta(String meta) { this.meta = meta; }
    public String getExt() { return ext; }
    public void setExt(String ext) { this.ext = ext; }
    public String getMsgId() { return msgId; }
    public void setMsgId(String msgId) { this.msgId = msgId; }
    public void setUnread(String unread) { this.unread = unread; }
    public void setMsgHistory(String msgHistory) { this.msgHistory = msgHistory; }
    public int size() { return 0; } // TODO-REVIEW
}
