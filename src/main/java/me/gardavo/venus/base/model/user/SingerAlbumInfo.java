package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class SingerAlbumInfo implements Serializable {
    public int albumId;
    public String albumName;
    public String albumImg;
    public int songNum;
    /** 0 in review, 1 approved. */
    public int state;
    public int getAlbumId() { return albumId; }
}
