package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;
import me.gardavo.venus.base.model.chat.RoomInfo;

public class C2cNeedSendGiftEvent implements Serializable {
    public String intimacy;
    public String action;
    public String rawX;
    public String rawY;
    public String fromClass;
    public int updateType;
    public String eventName;
    public String value;
    public RoomInfo roomInfo;
    public String shareMedia;
    public int autoMin;
    public String autoOpenGame;
    public int uid;
    public boolean isSend;
    public UserInfo userInfo;
    public int code;
    public String content;
    public int from;
    public PokeMsg pokeMsg;
    public String getAction() { return action; }
    public String getRawX() { return rawX; }
    public String getRawY() { return rawY; }
    public String getFromClass() { return fromClass; }
    public int getUpdateType() { return updateType; }
    public String getEventName() { return eventName; }
    public int getUid() { return uid; }
    public UserInfo getUserInfo() { return userInfo; }
    public int getCode() { return code; }
    public static class UserInfo implements Serializable {
        public int uid;
        public int getUid() { return uid; }
    }
    public static class PokeMsg implements Serializable {
        public int uid;
        public int getUid() { return uid; }
    }
}
