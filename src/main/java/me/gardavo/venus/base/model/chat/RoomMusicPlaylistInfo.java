package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomMusicPlaylistInfo implements Serializable {
    /** 0: the room's own list. */
    public int id;
    public String name;
    /** How many songs it holds. */
    public int count;
}
