package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

/** Songs of a room shared with a friend: their mids (comma-separated) and how many. */
public class RoomMusicShare implements Serializable {
    public String mids;
    public int count;

    public RoomMusicShare() {
    }
}
