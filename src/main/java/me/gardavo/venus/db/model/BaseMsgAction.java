package me.gardavo.venus.db.model;

import java.io.Serializable;
import java.util.Observable;

/**
 * The state of one chat of the chat list (its last message, sender and time); the list entries
 * that show it observe it.
 */
public class BaseMsgAction extends Observable implements Serializable {
    public String lastNickname;
    public String lastHeadIcon;
    /** Milliseconds of the last message shown. */
    public long lastTimestamp;
    public long seq;
    public int lastItemType;
    public int lastMsgType;
    public int chatType;
    /** Milliseconds of the message before the last one, -1 when there is none. */
    public long lastTimestampAgo = -1;
    public String lastMsg;
    public String lastSender;
    /** The chat's count of unread messages; each kind of chat keeps it in its own field. */
    public int getUnreadCount() { return 0; }
    public void setUnreadCount(int count) { }
    public String getLastNickname() { return lastNickname; }
    public void setLastNickname(String lastNickname) { this.lastNickname = lastNickname; }
    public String getLastHeadIcon() { return lastHeadIcon; }
    public void setLastHeadIcon(String lastHeadIcon) { this.lastHeadIcon = lastHeadIcon; }
    public long getLastTimestamp() { return lastTimestamp; }
    /** Keeps the time of the message it replaces as the one before. */
    public void setLastTimestamp(long lastTimestamp) {
        if (this.lastTimestamp > 0) {
            this.lastTimestampAgo = this.lastTimestamp;
        }
        this.lastTimestamp = lastTimestamp;
    }
    public long getSeq() { return seq; }
    public void setSeq(long seq) { this.seq = seq; }
    public int getLastItemType() { return lastItemType; }
    public void setLastItemType(int lastItemType) { this.lastItemType = lastItemType; }
    public int getLastMsgType() { return lastMsgType; }
    public void setLastMsgType(int lastMsgType) { this.lastMsgType = lastMsgType; }
    public int getChatType() { return chatType; }
    public void setChatType(int chatType) { this.chatType = chatType; }
    public long getLastTimestampAgo() { return lastTimestampAgo; }
    public String getLastMsg() { return lastMsg; }
    public void setLastMsg(String lastMsg) { this.lastMsg = lastMsg; }
    public String getLastSender() { return lastSender; }
    public void setLastSender(String lastSender) { this.lastSender = lastSender; }

    @Override
    public synchronized void setChanged() {
        super.setChanged();
    }
}
