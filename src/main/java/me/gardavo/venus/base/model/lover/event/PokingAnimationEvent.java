package me.gardavo.venus.base.model.lover.event;

import java.io.Serializable;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.lib.im.model.IMOtherPb;

public class PokingAnimationEvent implements Serializable {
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
    /** The poke this event animates. */
    public IMOtherPb.IMPokeMsg pokeMsg;
    public PokingAnimationEvent() {
    }
    public PokingAnimationEvent(IMOtherPb.IMPokeMsg pokeMsg) {
        this.pokeMsg = pokeMsg;
    }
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
}
