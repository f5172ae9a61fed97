package me.gardavo.venus.db.model;

import java.io.Serializable;

public class BaseMsgAction implements Serializable {
    public String lastNickname;
    public String lastHeadIcon;
    public String lastTimestamp;
    public String seq;
    public int lastItemType;
    public int lastMsgType;
    public int chatType;
    public long lastTimestampAgo;
    public String lastMsg;
    public int lastSender;
    public int unread;
    public void setLastNickname(String lastNickname) { this.lastNickname = lastNickname; }
    public void setLastHeadIcon(String lastHeadIcon) { this.lastHeadIcon = lastHeadIcon; }
    public String getLastTimestamp() { return lastTimestamp; }
    public void setLastTimestamp(String lastTimestamp) { this.lastTimestamp = lastTimestamp; }
    public String getSeq() { return seq; }
    public void setSeq(String seq) { this.seq = seq; }
    public void setLastItemType(int lastItemType) { this.lastItemType = lastItemType; }
    public void setLastMsgType(int lastMsgType) { this.lastMsgType = lastMsgType; }
    public void setChatType(int chatType) { this.chatType = chatType; }
    public long getLastTimestampAgo() { return lastTimestampAgo; }
    public String getLastMsg() { return lastMsg; }
    public void setLastMsg(String lastMsg) { this.lastMsg = lastMsg; }
    public void setLastSender(int lastSender) { this.lastSender = lastSender; }
    public int getUnread() { return unread; }
    public void setChanged() {  } // TODO-REVIEW
    public void notifyObservers() {  } // TODO-REVIEW
}
