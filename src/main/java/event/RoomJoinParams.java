/*
 * Serializable holder of seven join values: the strings param0, param1, stTag, param5 and param6,
 * the master flag and the int roomIntoType. The full constructor assigns them in declaration
 * order. The empty constructor leaves nulls, false and zero.
 */
package event;

import java.io.Serializable;

public class RoomJoinParams implements Serializable {
    public String param0;
    public String param1;
    public String stTag;
    public boolean master;
    public int roomIntoType;
    public String param5;
    public String param6;
    public RoomJoinParams() {
    }
    public RoomJoinParams(String param0, String param1, String stTag, boolean master, int roomIntoType, String param5, String param6) {
        this.param0 = param0;
        this.param1 = param1;
        this.stTag = stTag;
        this.master = master;
        this.roomIntoType = roomIntoType;
        this.param5 = param5;
        this.param6 = param6;
    }
}
