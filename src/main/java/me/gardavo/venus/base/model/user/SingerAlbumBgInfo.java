package me.gardavo.venus.base.model.user;

import java.io.Serializable;

/** A background an album may take (chat.room.singer.album.bg.config): its id, picture and name. */
public class SingerAlbumBgInfo implements Serializable {
    public int bgId;
    public String img;
    public String name;

    public SingerAlbumBgInfo() {
    }
}
