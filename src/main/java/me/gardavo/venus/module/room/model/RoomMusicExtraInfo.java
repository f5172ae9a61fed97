package me.gardavo.venus.module.room.model;

import java.io.Serializable;

import me.gardavo.venus.base.model.chat.RoomMusicInfo;

/**
 * The room's music settings: play mode (1 in order, 2 repeat, 3 shuffle), volume (0-100), whether
 * members may add songs (showAddMusic 1), the playlist that plays, and the song playing.
 */
public class RoomMusicExtraInfo implements Serializable {
    public Integer playModel = 2;
    public Integer volume = 50;
    public int showAddMusic;
    public int playingPlaylistId;
    public RoomMusicInfo music;
}
