package me.gardavo.venus.db.model;

import java.io.Serializable;

public class BaseHistory implements Serializable {
    public String timestamp;
    public String friendJid;
    public int itemType;
    public String content;
    public int msgType;
    public int chatType;
    public String chatDate;
    public String msgXml;
    public String meta;
    public boolean empty;
    public int state;
    public boolean isOut;
    public int msgId;
    public int size;
    public String getTimestamp() { return timestamp; }
    public String getFriendJid() { return friendJid; }
    public int getItemType() { return itemType; }
    public void setItemType(int itemType) { this.itemType = itemType; }
    public String getContent() { return content; }
    public void setMsgType(int msgType) { this.msgType = msgType; }
    public void setChatType(int chatType) { this.chatType = chatType; }
    public void setChatDate(String chatDate) { this.chatDate = chatDate; }
    public void setMsgXml(String msgXml) { this.msgXml = msgXml; }
    public String getMeta() { return meta; }
    public void setMeta(String meta) { this.meta = meta; }
    public boolean isEmpty() { return empty; }
    public int getState() { return state; }
    public boolean getIsOut() { return isOut; }
    public int getMsgId() { return msgId; }
    public int size() { return 0; } // TODO-REVIEW
    public void get(String a0) {  } // TODO-REVIEW
}
