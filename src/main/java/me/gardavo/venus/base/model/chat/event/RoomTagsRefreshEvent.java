/*
 * Wraps a nested game info holding one game id int, and both start unset.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class RoomTagsRefreshEvent implements Serializable {
    public GameInfo gameInfo;
    public RoomTagsRefreshEvent() {
    }
    public static class GameInfo implements Serializable {
        public int gameId;
    }
}
