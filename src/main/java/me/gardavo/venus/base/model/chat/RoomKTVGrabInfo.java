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
    public int startFlag;
    public String grabUser;
    public int getGrabId() { return grabId; }
    public int getState() { return state; }
    public int getStartFlag() { return startFlag; }
    public String getGrabUser() { return grabUser; }
    public boolean isReady(int a0) { return false; } // TODO-REVIEW
    public RoomKTVGrabScoreInfo getUserGrabScore(int a0) { return null; } // TODO-REVIEW
    public static class SongInfo implements Serializable {
        public String upperHalfVoiceUrl;
    }
}
