/*
 * Holds one game category of a room: its id, name and route.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomGameCategory implements Serializable {
    public String route;
    public int gameId;
    public String name;
    public int getGameId() { return gameId; }
    public String getName() { return name; }
    /**
     * Each holds no fields.
     */
    public static class Each implements Serializable {
    }
}
