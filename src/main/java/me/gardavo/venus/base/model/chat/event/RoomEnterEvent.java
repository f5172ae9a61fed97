package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;
import me.gardavo.venus.base.model.chat.RoomInfo;

public class RoomEnterEvent implements Serializable {
    public RoomInfo roomInfo;
    public String shareMedia;
    public int autoMin;
    public String autoOpenGame;
}
