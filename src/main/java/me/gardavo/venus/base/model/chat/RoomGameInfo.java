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
    /** The games whose room shows the new seat layer (RoomCenterSeatGamePacManUIHelper): none of this app's game list (gameId 1, 2) does. */
    private static final java.util.Set<Integer> NEW_SEAT_UI_GAME_IDS = java.util.Collections.emptySet();
    /** True for a game whose room shows the new seat layer and no label layer. */
    public static boolean isGameNewSeatUI(int gameId) { return NEW_SEAT_UI_GAME_IDS.contains(gameId); }
    /** isGameNewSeatUI for a game id as the room names it (a number; no game: false). */
    public static boolean isGameNewSeatUI(String gameId) {
        try {
            return gameId != null && isGameNewSeatUI(Integer.parseInt(gameId.trim()));
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
