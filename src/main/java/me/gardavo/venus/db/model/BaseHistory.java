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
    public String isOut;
    public int msgId;
    public int size;
    public int id;
    public MessageHolder messageHolder;
    public String bigImg;
    public int myJid;
    public String ext;
    public int unread;
    public String getTimestamp() { return timestamp; }
    public String getFriendJid() { return friendJid; }
    public void setFriendJid(String friendJid) { this.friendJid = friendJid; }
    public int getItemType() { return itemType; }
    public void setItemType(int itemType) { this.itemType = itemType; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public void setMsgType(int msgType) { this.msgType = msgType; }
    public void setChatType(int chatType) { this.chatType = chatType; }
    public void setChatDate(String chatDate) { this.chatDate = chatDate; }
    public void setMsgXml(String msgXml) { this.msgXml = msgXml; }
    public String getMeta() { return meta; }
    public void setMeta(String meta) { this.meta = meta; }
    public boolean isEmpty() { return empty; }
    public int getState() { return state; }
    public String getIsOut() { return isOut; }
    public void setIsOut(String isOut) { this.isOut = isOut; }
    public int getMsgId() { return msgId; }
    public int getId() { return id; }
    public void setBigImg(String bigImg) { this.bigImg = bigImg; }
    public int getMyJid() { return myJid; }
    public void setExt(String ext) { this.ext = ext; }
    public void setUnread(int unread) { this.unread = unread; }
    public int size() { return 0; } // TODO-REVIEW
    public void get(String a0) {  } // TODO-REVIEW
    public static class MessageHolder implements Serializable {
        public Message message;
        public boolean isSelf;
        public static class Message implements Serializable {
            public String body;
            public String getBody() { return body; }
        }
    }
}
