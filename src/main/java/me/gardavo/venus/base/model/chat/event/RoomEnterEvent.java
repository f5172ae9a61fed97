package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;
import me.gardavo.venus.base.model.chat.RoomInfo;

public class RoomEnterEvent implements Serializable {
    public RoomInfo roomInfo;
    public String shareMedia;
    /** The room is made small at once on entry, and its game opened. */
    public boolean autoMin;
    public boolean autoOpenGame;
}
