package shushu;

import java.io.Serializable;

public class ShushuEvent implements Serializable {
    public String param0;
    public String param1;
    public String param2;
    public String stTag;
    public boolean master;
    public int roomIntoType;
    public String param6;
    public String extraInfo;
    public boolean param8;
    public String shuShuRoleName;
    public boolean targetOnMic;
    public boolean selfOnMic;
    public String param3;
    public ShushuEvent() {
    }
    public ShushuEvent(String param0, String param1, String param2, String stTag, boolean master, int roomIntoType, String param6, String extraInfo, boolean param8, String shuShuRoleName) {
        this.param0 = param0;
        this.param1 = param1;
        this.param2 = param2;
        this.stTag = stTag;
        this.master = master;
        this.roomIntoType = roomIntoType;
        this.param6 = param6;
        this.extraInfo = extraInfo;
        this.param8 = param8;
        this.shuShuRoleName = shuShuRoleName;
    }
    public ShushuEvent(String param0, boolean targetOnMic, boolean selfOnMic, String param3, String stTag, int roomIntoType, String param6, String shuShuRoleName, boolean param8) {
        this.param0 = param0;
        this.targetOnMic = targetOnMic;
        this.selfOnMic = selfOnMic;
        this.param3 = param3;
        this.stTag = stTag;
        this.roomIntoType = roomIntoType;
        this.param6 = param6;
        this.shuShuRoleName = shuShuRoleName;
        this.param8 = param8;
    }
    public ShushuEvent(String param0) {
        this.param0 = param0;
    }
    public static void track(Object a0) {  } // TODO-REVIEW
}
