package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomGameCategory implements Serializable {
    public String route;
    public int gameId;
    public int getGameId() { return gameId; }
    public static class Each implements Serializable {
    }
}
