/*
 * Plain data for one chat message, holding the fields that single and group records share. Every
 * field is public, and most have a getter and setter pair. MsgHistoryDao.query builds records by
 * parsing each row's JSON body with fastjson into the MsgHistory subclass, then overwrites id with
 * the row's own id column. Subclasses add what is specific to their kind of chat, such as
 * GroupMsgHistory's sender and group fields.
 */
package me.gardavo.venus.db.model;

import java.io.Serializable;

/** One message of a chat as it is kept and shown: the fields single and group chats share. */
public class BaseHistory implements Serializable {
    /**
     * Row id in the history table: MsgHistoryDao.query sets it from the id column after parsing,
     * so any id inside the JSON body is replaced. findOlder pages by it with id < beforeId.
     */
    public int id;
    /**
     * The value MsgActionDao.findByMsgId passes on to look a single record up.
     */
    public String msgId;
    /** Milliseconds. */
    public long timestamp;
    /**
     * Kept as text here, while BaseMsgAction keeps its seq as a long.
     */
    public String seq;
    /** The chat: the friend's uid in a single chat, the group id in a group chat. */
    public String friendJid;
    public String myJid;
    /**
     * MsgActionDao.findHistories and queryHistories pass this value to select a chat's records of
     * one type.
     */
    public int itemType;
    public int msgType;
    public int chatType;
    public String content;
    public String chatDate;
    public String msgXml;
    public String meta;
    public String ext;
    public String bigImg;
    /** MessageDirection: 1 sent by the user, 0 received. */
    public int isOut;
    public int state;
    /**
     * Has a getter but no setter, so it is only set through the public field or by parsing.
     */
    public boolean empty;
    /** The unread mark of the message (MessageStatus). */
    public String unread;
    public long getTimestamp() { return timestamp; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
    public String getSeq() { return seq; }
    public void setSeq(String seq) { this.seq = seq; }
    public String getFriendJid() { return friendJid; }
    public void setFriendJid(String friendJid) { this.friendJid = friendJid; }
    public int getItemType() { return itemType; }
    public void setItemType(int itemType) { this.itemType = itemType; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public int getMsgType() { return msgType; }
    public void setMsgType(int msgType) { this.msgType = msgType; }
    public int getChatType() { return chatType; }
    public void setChatType(int chatType) { this.chatType = chatType; }
    public String getChatDate() { return chatDate; }
    public void setChatDate(String chatDate) { this.chatDate = chatDate; }
    public String getMsgXml() { return msgXml; }
    public void setMsgXml(String msgXml) { this.msgXml = msgXml; }
    public String getMeta() { return meta; }
    public void setMeta(String meta) { this.meta = meta; }
    public boolean isEmpty() { return empty; }
    public int getState() { return state; }
    public void setState(int state) { this.state = state; }
    public int getIsOut() { return isOut; }
    public void setIsOut(int isOut) { this.isOut = isOut; }
    public String getMsgId() { return msgId; }
    public void setMsgId(String msgId) { this.msgId = msgId; }
    /**
     * No setter: the DAO writes the public field directly.
     */
    public int getId() { return id; }
    public String getBigImg() { return bigImg; }
    public void setBigImg(String bigImg) { this.bigImg = bigImg; }
    public String getMyJid() { return myJid; }
    public void setMyJid(String myJid) { this.myJid = myJid; }
    public String getUnread() { return unread; }
    public void setUnread(String unread) { this.unread = unread; }
    /**
     * Stores the number as decimal text, so 3 becomes "3", the same form the String setter takes.
     */
    public void setUnread(int unread) { this.unread = String.valueOf(unread); }
    public String getExt() { return ext; }
    public void setExt(String ext) { this.ext = ext; }
}
