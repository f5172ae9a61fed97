package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomFansGiftBanner implements Serializable {
    public int state;
    public int curLevel;
    public int getState() { return state; }
    public int getCurLevel() { return curLevel; }
    public static void getShuShuState(int a0) {  } // TODO-REVIEW
}
