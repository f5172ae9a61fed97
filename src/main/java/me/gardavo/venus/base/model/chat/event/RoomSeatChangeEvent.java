/*
 * Holds a mic index string, an at-user, a uid, an action, an int ai flag, a nickname and a long
 * room id. Only mic index, uid and room id have getters.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class RoomSeatChangeEvent implements Serializable {
    public String micIndex;
    public String atUser;
    public int uid;
    public String action;
    public int isAi;
    public String nickname;
    public long roomId;
    public String getMicIndex() { return micIndex; }
    public int getUid() { return uid; }
    public long getRoomId() { return roomId; }
}
