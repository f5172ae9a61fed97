/*
 * Holds a send-message tracking event in eight public fields (five strings, two booleans and one
 * int), which the full constructor sets in declared order. The empty constructor leaves the
 * strings null, both flags false and roomIntoType at 0.
 */
package track;

import java.io.Serializable;

public class SendMessageEvent implements Serializable {
    public String roomType;
    public String stTag;
    public boolean isMaster;
    public int roomIntoType;
    public String roomIntoSource;
    public String msgType;
    public String rolePlayName;
    public boolean isMysteryMan;
    public SendMessageEvent() {
    }
    public SendMessageEvent(String roomType, String stTag, boolean isMaster, int roomIntoType, String roomIntoSource, String msgType, String rolePlayName, boolean isMysteryMan) {
        this.roomType = roomType;
        this.stTag = stTag;
        this.isMaster = isMaster;
        this.roomIntoType = roomIntoType;
        this.roomIntoSource = roomIntoSource;
        this.msgType = msgType;
        this.rolePlayName = rolePlayName;
        this.isMysteryMan = isMysteryMan;
    }
}
