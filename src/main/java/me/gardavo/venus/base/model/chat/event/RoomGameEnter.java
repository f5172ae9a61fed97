/*
 * Carries one room game category, read through getGameInfo and null until assigned.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;
import me.gardavo.venus.base.model.chat.RoomGameCategory;

public class RoomGameEnter implements Serializable {
    public RoomGameCategory gameInfo;
    public RoomGameCategory getGameInfo() { return gameInfo; }
}
