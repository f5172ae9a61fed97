package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomFansGiftBanner implements Serializable {
    public int state;
    public int curLevel;
    /** The fans club's name, the gift its members get free today (0 none) and the words the banner shows. */
    public String fansName;
    public int freeVgId;
    public String tip;
    public int getState() { return state; }
    public int getCurLevel() { return curLevel; }
    /** The fans-club state as the analytics name it: 0 not joined, 1 joined, 2 joined but not lit today. */
    public static String getShuShuState(Integer state) {
        if (state == null) {
            return "";
        }
        switch (state) {
            case 0:
                return "未加入";
            case 1:
                return "已加入";
            case 2:
                return "未点亮";
            default:
                return String.valueOf(state);
        }
    }
}
