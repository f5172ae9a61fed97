package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;

public class BbsNewKTVShareInfo implements Serializable {
    /** The song sung, empty when the post shares the KTV room alone. */
    public String songId;
    public String songName;
    public int roomId;
    public String roomName;
    public String coverUrl;
}
