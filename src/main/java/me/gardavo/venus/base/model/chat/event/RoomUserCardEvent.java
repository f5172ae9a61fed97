/*
 * Holds a uid set by the one-argument constructor, plus source, role, mystery flag, a gift ext
 * string and a message time. Source, role and flag have setters; the rest are assigned directly.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class RoomUserCardEvent implements Serializable {
    public String source;
    public int roleId;
    public int mysteryManFlag;
    public String giftExt;
    public int uid;
    public long messageTime;
    public RoomUserCardEvent() {
    }
    public RoomUserCardEvent(int uid) {
        this.uid = uid;
    }
    public void setSource(String source) { this.source = source; }
    public void setRoleId(int roleId) { this.roleId = roleId; }
    public void setMysteryManFlag(int mysteryManFlag) { this.mysteryManFlag = mysteryManFlag; }
}
