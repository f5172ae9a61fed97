/*
 * Serializable snapshot of room music playback. It covers timing (duration, startTimestamp, time,
 * startTime), the playing user, a nested Music, seat and PK data, and per-track fields. Getters
 * return fields directly with no conversion, so lists and objects stay null when unset. path,
 * state, downloadProgress and several other fields have no getter and are read as public fields.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;

public class RoomMusicPlayInfo implements Serializable {
    public long duration;
    public int mid;
    public int uid;
    /**
     * The nested Music carries its own uid, separate from the uid field of this class.
     */
    public Music music;
    public String nickname;
    public int nextStage;
    public boolean roomPKing;
    public long startTimestamp;
    public long time;
    public List<String> lightOnIndexList;
    /**
     * pkInfo is typed as one VoiceRoomSeat, not a list of seats.
     */
    public VoiceRoomSeat pkInfo;
    public int microAllState;
    /**
     * seats holds untyped Object entries, so readers cast each one.
     */
    public List<Object> seats;
    public boolean master;
    public int micIndex;
    public String The;
    public String path;
    public int refMid;
    public int isLocal;
    public int isPlaying;
    public int state;
    public int downloadProgress;
    public int collectState;
    public boolean checked;
    /**
     * seq is a long here, whereas RoomMusicInfo holds its seq as a String.
     */
    public long seq;
    public int playlistId;
    public String headImgIconUrl;
    public long startTime;
    public long getDuration() { return duration; }
    public int getMid() { return mid; }
    public int getUid() { return uid; }
    public Music getMusic() { return music; }
    public String getNickname() { return nickname; }
    public int getNextStage() { return nextStage; }
    public boolean isRoomPKing() { return roomPKing; }
    public long getStartTimestamp() { return startTimestamp; }
    public long getTime() { return time; }
    public List<String> getLightOnIndexList() { return lightOnIndexList; }
    public VoiceRoomSeat getPkInfo() { return pkInfo; }
    public List<Object> getSeats() { return seats; }
    public boolean isMaster() { return master; }
    public int getMicIndex() { return micIndex; }
    public long getStartTime() { return startTime; }
    public static class Music implements Serializable {
        public int uid;
    }
}
