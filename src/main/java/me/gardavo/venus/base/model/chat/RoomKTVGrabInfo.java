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
    /** The users who are ready for the next round, and each player's score of this game. */
    public java.util.List<Integer> readyUids;
    public java.util.List<RoomKTVGrabScoreInfo> userScores;
    public boolean isReady(int uid) { return uid > 0 && readyUids != null && readyUids.contains(uid); }
    /** The user's score of this game, or null for one who has none. */
    public RoomKTVGrabScoreInfo getUserGrabScore(int uid) {
        if (userScores != null) {
            for (RoomKTVGrabScoreInfo score : userScores) {
                if (score != null && score.uid == uid) {
                    return score;
                }
            }
        }
        return null;
    }
    public static class SongInfo implements Serializable {
        public String upperHalfVoiceUrl;
    }
}
