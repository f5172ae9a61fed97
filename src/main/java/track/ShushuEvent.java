package track;

import java.io.Serializable;

public class ShushuEvent implements Serializable {
    public String moduleName;
    public String btnName;
    public Object friendUid;
    public Object isRoomHighGrade;
    public String cateName;
    public ShushuEvent() {
    }
    public ShushuEvent(String moduleName, String btnName, Object friendUid, Object isRoomHighGrade) {
        this.moduleName = moduleName;
        this.btnName = btnName;
        this.friendUid = friendUid;
        this.isRoomHighGrade = isRoomHighGrade;
    }
    public ShushuEvent(String cateName) {
        this.cateName = cateName;
    }
}
