package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * What the singer request song pay page is opened with (extra "payParams"): the room, the songs asked of each singer
 * (singer uid to song ids), what the page shows of them, and whether every receiver's fee must be met (userType 0).
 */
public class SingerRequestSongPayParams implements Serializable {
    public String roomId;
    public String singerName;
    public String singerMicroName;
    public String songsName;
    public HashMap<Integer, ArrayList<Integer>> userSongsMap;
    public int userType;
}
