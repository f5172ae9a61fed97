package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomKTVInfo implements Serializable {
    public int ktvId;
    public Long startTime;
    public int status;
    /** The song sung now: its id, name, who sings it, the score so far and the singer's level (a word and its art). */
    public int songId;
    public String songName;
    public int uid;
    public int score;
    public String songTips;
    public String level;
    public String levelUrl;
    /** The room's best singer of the song. */
    public int mvpUid;
    public int getKtvId() { return ktvId; }
    public Long getStartTime() { return startTime; }
    public int getStatus() { return status; }
}
