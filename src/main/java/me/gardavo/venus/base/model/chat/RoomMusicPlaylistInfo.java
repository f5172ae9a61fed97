package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

/** A playlist of a room's music: id 0 is the room's own list; its name and number of songs. */
public class RoomMusicPlaylistInfo implements Serializable {
    public int id;
    public String name;
    public int count;
    /** True for the playlist the page shows now. */
    public boolean selected;
}
