package me.gardavo.venus.base.model.app;

import java.io.Serializable;

/** One of a user's game cards: the game, the area played in and the rank reached. */
public class RoomDarkGameUserCard implements Serializable {
    public int uid;
    public String gameName;
    public String area;
    public String rank;
}
