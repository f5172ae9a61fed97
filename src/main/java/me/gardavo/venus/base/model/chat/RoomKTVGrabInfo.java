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
    /** Who grabbed the song of this round, and who helps that singer. */
    public GrabUser grabUser;
    public GrabUser helpUser;
    /** The game runs; the user plays in it; the user sings now. */
    public boolean gaming;
    public boolean joinGaming;
    public boolean currentSinger;
    /** When the current state ends (ms), and how long (s) a song may be grabbed. */
    public long currentStateEndTime;
    public int musicGrabTotalTime;
    /** The round sung now, of how many. */
    public int curRound;
    public int grabRound;
    public int getGrabId() { return grabId; }
    public int getState() { return state; }
    public int getStartFlag() { return startFlag; }
    public GrabUser getGrabUser() { return grabUser; }
    public boolean isGaming() { return gaming; }
    public boolean isJoinGaming() { return joinGaming; }
    public boolean isCurrentSinger() { return currentSinger; }
    /** The signed-in user's score of this game, or null when the user plays in none. */
    public RoomKTVGrabScoreInfo getMyGrabScore() {
        return getUserGrabScore(me.gardavo.venus.module.common.helper.UserSessionHelper.currentUid);
    }
    /** The users who are ready for the next round, the users who play this game, and each player's score of it. */
    public java.util.List<Integer> readyUids;
    public java.util.List<Integer> uidList;
    public java.util.List<RoomKTVGrabScoreInfo> grabScores;
    public boolean isReady(int uid) { return uid > 0 && readyUids != null && readyUids.contains(uid); }
    /** The user's score of this game, or null for one who has none. */
    public RoomKTVGrabScoreInfo getUserGrabScore(int uid) {
        if (grabScores != null) {
            for (RoomKTVGrabScoreInfo score : grabScores) {
                if (score != null && score.uid == uid) {
                    return score;
                }
            }
        }
        return null;
    }
    public static class GrabUser implements Serializable {
        public int uid;
        public String nickname;
    }
    public static class SongInfo implements Serializable {
        public String upperHalfVoiceUrl;
        /** The round's song, its original singer, and the user who picked it. */
        public int songId;
        public String songName;
        public String singerName;
        public String nickname;
        public String headImgUrl;
        /** The song's two halves: the lyric of each and how long (ms) it is sung. */
        public String upperHalfLyric;
        public long upperHalfVoiceTime;
        public String lowerHalfLyric;
        public long lowerHalfVoiceTime;
    }
}
