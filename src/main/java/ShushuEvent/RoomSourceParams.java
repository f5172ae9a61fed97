/*
 * Serializable holder of five public fields, set positionally by the full constructor; a flag and
 * an int sit between the strings, so argument order matters when calling it.
 */
package ShushuEvent;

import java.io.Serializable;

public class RoomSourceParams implements Serializable {
    public String param0;
    public boolean isMaster;
    public int roomIntoType;
    public String param3;
    public String source;
    public RoomSourceParams() {
    }
    public RoomSourceParams(String param0, boolean isMaster, int roomIntoType, String param3, String source) {
        this.param0 = param0;
        this.isMaster = isMaster;
        this.roomIntoType = roomIntoType;
        this.param3 = param3;
        this.source = source;
    }
}
