package me.gardavo.venus.db.model;

import java.io.Serializable;

public class GroupMsgAction implements Serializable {
    public String lastNickname;
    public int at;
    public int atId;
    public String lastMsg;
    public String history;
    public int circleId;
    public String getLastNickname() { return lastNickname; }
    public int getAt() { return at; }
    public void setAt(int at) { this.at = at; }
    public int getAtId() { return atId; }
    public void setAtId(int atId) { this.atId = atId; }
    public String getLastMsg() { return lastMsg; }
    public void setLastMsg(String lastMsg) { this.lastMsg = lastMsg; }
    public String getHistory() { return history; }
    public int getCircleId() { return circleId; }
    public boolean dispatch() { return false; } // TODO-REVIEW
    public void revokeMessage() {  } // TODO-REVIEW
}
