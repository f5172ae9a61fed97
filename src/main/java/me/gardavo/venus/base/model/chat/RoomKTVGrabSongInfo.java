package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomKTVGrabSongInfo implements Serializable {
    public int songId;
    public String upperHalfVoiceUrl;
}
