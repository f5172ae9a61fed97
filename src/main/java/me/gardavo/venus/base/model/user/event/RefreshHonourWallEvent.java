package me.gardavo.venus.base.model.user.event;

import java.io.Serializable;

public class RefreshHonourWallEvent implements Serializable {
    public String showing;
    public String voiceUrl;
    public long voiceTime;
    public int showVoice;
    public int showKtv;
    public String petTips;
    public boolean showPet;
    public RefreshHonourWallEvent() {
    }
    public RefreshHonourWallEvent(String showing) {
        this.showing = showing;
    }
    public String isShowing() { return showing; }
}
