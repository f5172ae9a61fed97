package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomKTVGrabInfo implements Serializable {
    public int grabId;
    public boolean isGrabUser;
    public SongInfo songInfo;
    public boolean isHelpUser;
    public boolean isLeadSinger;
    public int pushStreamUid;
    public int state;
    public int getGrabId() { return grabId; }
    public static class SongInfo implements Serializable {
        public String upperHalfVoiceUrl;
    }
}
