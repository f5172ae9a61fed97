package me.gardavo.venus.base.model.room;

import java.io.Serializable;

public class RoomGiftLuckyEvent implements Serializable {
    public String micro;
    public String micros;
    public String nickname;
    public String headimgurl;
    public RoomGiftLuckyEvent() {
    }
    public void setMicro(String micro) { this.micro = micro; }
    public void setMicros(String micros) { this.micros = micros; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public void setHeadimgurl(String headimgurl) { this.headimgurl = headimgurl; }
}
