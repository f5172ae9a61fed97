/*
 * Kick notice record: room, uid, tips and the kicker's noble info. Its setters take long ids and
 * narrow them to int.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class GroupKickUser implements Serializable {
    public int roomId;
    public int uid;
    public NobleUserInfo nobleUserInfo;
    public String tips;
    public GroupKickUser() {
    }
    /**
     * The cast to int keeps only the low 32 bits. For example, 4294967297 becomes 1, while values
     * within int range pass through unchanged.
     */
    public void setRoomId(long roomId) { this.roomId = (int) roomId; }
    public int getUid() { return uid; }
    /**
     * Narrows the long to int in the same way as setRoomId.
     */
    public void setUid(long uid) { this.uid = (int) uid; }
    public NobleUserInfo getNobleUserInfo() { return nobleUserInfo; }
    public String getTips() { return tips; }
    public void setTips(String tips) { this.tips = tips; }
    /**
     * Noble info, holding an int role and a name, each with a getter.
     */
    public static class NobleUserInfo implements Serializable {
        public int role;
        public String name;
        public int getRole() { return role; }
        public String getName() { return name; }
    }
}
