/*
 * Holds a fans light board's level and state as plain serializable ints.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomFansLightBoard implements Serializable {
    public int level;
    public int state;
    public int getLevel() { return level; }
    public int getState() { return state; }
}
