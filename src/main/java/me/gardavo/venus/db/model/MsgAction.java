package me.gardavo.venus.db.model;

import java.io.Serializable;

/** The state of one chat of the list; the list entries that show it observe it. */
public class MsgAction extends BaseMsgAction implements Serializable {
    public String unread;
    public String nickname;
    public int friendJid;
    public int msgType;
    public int lastType;
    public String getUnread() { return unread; }
    @Override
    public int getUnreadCount() { return me.venus.base.util.NumberFormatUtil.getInstance().parseInt(unread); }
    @Override
    public void setUnreadCount(int count) { unread = String.valueOf(count); }
    /** Sets the unread count and the time of the last message, and tells the observers. */
    public void update(String unread, long lastTimestamp) {
        this.unread = unread;
        setLastTimestamp(lastTimestamp);
        setChanged();
        notifyObservers();
    }
    public String getNickname() { return nickname; }
    public int getFriendJid() { return friendJid; }
    public int getMsgType() { return msgType; }
    public int getLastType() { return lastType; }
}
