package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomGameInfo implements Serializable {
    public static final int openMicUserId = 1;
    public int times;
    public String gameId;
    public String cover;
    public String name;
    public int internal;
    public RoomGameInfo() {
    }
    public String getGameId() { return gameId; }
    public String getCover() { return cover; }
    public String getName() { return name; }
    public static boolean isGameNewSeatUI(int a0) { return false; } // TODO-REVIEW
    /** isGameNewSeatUI for a game id as the room names it (a number; no game: false). */
    public static boolean isGameNewSeatUI(String gameId) {
        try {
            return gameId != null && isGameNewSeatUI(Integer.parseInt(gameId.trim()));
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
