package me.gardavo.venus.module.room.model;

import java.io.Serializable;

/** A song of the user's own library (the songs the user uploaded), ticked on my playlist to go to the room. */
public class RoomMusicMyPlaylistBean implements Serializable {
    public int id;
    public String name;
    public String singer;
    public long duration;
    public transient boolean isChecked;
}
