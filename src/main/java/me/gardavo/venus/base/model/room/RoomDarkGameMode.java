package me.gardavo.venus.base.model.room;

import java.io.Serializable;

/** A game the room's dark (gaming) mode can be opened with. */
public class RoomDarkGameMode implements Serializable {
    public int gameId;
    public String name;
}
