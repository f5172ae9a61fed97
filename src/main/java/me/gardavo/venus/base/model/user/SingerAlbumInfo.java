package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class SingerAlbumInfo implements Serializable {
    public int albumId;
    public int getAlbumId() { return albumId; }
}
