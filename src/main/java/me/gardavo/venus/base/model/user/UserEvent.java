/*
 * A message object about a user that pages pass around. It holds the uid, an update type and a
 * code, the sending class name, and optional extras: intimacy, touch coordinates as strings, an
 * event name and value, a room, share media, game auto-open data, a user and a poke message.
 * Fields are public, and only some of them have getters and setters.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import me.gardavo.venus.base.model.chat.RoomInfo;

public class UserEvent implements Serializable {
    public int uid;
    public int updateType;
    public String fromClass;
    public String intimacy;
    public String action;
    public String rawX;
    public String rawY;
    public String eventName;
    public String value;
    public RoomInfo roomInfo;
    public String shareMedia;
    public int autoMin;
    public String autoOpenGame;
    public boolean isSend;
    public UserInfo userInfo;
    public int code;
    public String content;
    public int from;
    public PokeMsg pokeMsg;
    public UserEvent() {
    }
    /** An event of this code, which the profile's pages read as the update type (head image, labels, photos...). */
    public UserEvent(int code) {
        this.code = code;
        // Gives updateType the same number as code, so getCode and getUpdateType agree until one
        // of them is set again. The no-argument constructor leaves both at 0.
        this.updateType = code;
    }
    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public int getUpdateType() { return updateType; }
    public void setUpdateType(int updateType) { this.updateType = updateType; }
    public String getFromClass() { return fromClass; }
    public void setFromClass(String fromClass) { this.fromClass = fromClass; }
    public String getAction() { return action; }
    public String getRawX() { return rawX; }
    public String getRawY() { return rawY; }
    public String getEventName() { return eventName; }
    public UserInfo getUserInfo() { return userInfo; }
    public int getCode() { return code; }
    /**
     * Both nested types carry only a uid, one for the user and one for the poke message.
     */
    public static class UserInfo implements Serializable {
        public int uid;
        public int getUid() { return uid; }
    }
    public static class PokeMsg implements Serializable {
        public int uid;
        public int getUid() { return uid; }
    }
}
