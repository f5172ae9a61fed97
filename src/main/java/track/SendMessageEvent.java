package track;

import java.io.Serializable;

public class SendMessageEvent implements Serializable {
    public int roomType;
    public String stTag;
    public boolean isMaster;
    public int roomIntoType;
    public String roomIntoSource;
    public int msgType;
    public String rolePlayName;
    public boolean isMysteryMan;
    public SendMessageEvent() {
    }
    public SendMessageEvent(int roomType, String stTag, boolean isMaster, int roomIntoType, String roomIntoSource, int msgType, String rolePlayName, boolean isMysteryMan) {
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
