package me.gardavo.venus.base.model.music;

import java.io.Serializable;

/**
 * A song of the KTV grab game as a user adds it: the song, its two halves' lyrics and the user's recordings of them
 * (local files, lengths in ms); as a record of the user's added songs, its review state; as a dislike row, how often
 * and why it was disliked.
 */
public class MusicBean implements Serializable {
    /** Review states of an added song. */
    public static final int STATE_WAIT = 0;
    public static final int STATE_PASS = 1;
    public static final int STATE_REJECT = 2;

    public String id;
    public String songName;
    public String singerName;
    public String upperHalfLyric;
    public String lowerHalfLyric;
    public String upperHalfFilePath;
    public String lowerHalfFilePath;
    public long upperHalfVoiceTime;
    public long lowerHalfVoiceTime;
    public int state;
    /** Why the review refused it (state 2). */
    public String reason;
    public long createTime;
    public int dislikeCnt;
    /** The reasons given by those who disliked it, joined. */
    public String dislikeReasons;
}
