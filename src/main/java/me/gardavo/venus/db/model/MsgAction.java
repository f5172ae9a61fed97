package me.gardavo.venus.db.model;

import java.io.Serializable;

public class MsgAction implements Serializable {
    public String unread;
    public long lastTimestamp;
    public String nickname;
    public int friendJid;
    public int msgType;
    public int lastType;
    public String getUnread() { return unread; }
    public long getLastTimestamp() { return lastTimestamp; }
    public String getNickname() { return nickname; }
    public int getFriendJid() { return friendJid; }
    public int getMsgType() { return msgType; }
    public int getLastType() { return lastType; }
}
